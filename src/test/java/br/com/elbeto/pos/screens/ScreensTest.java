/*
 * Robolectric tests that get an application with an open cashier from OpenCashier.open, and then
 * drive screens as the app would start them. The first test builds an order, cashless data and an
 * action, and starts each screen through a GeneralUtils helper or an explicit intent from one
 * caller activity. It reads the started intent back from the application's shadow and builds that
 * activity from the same intent, so the screen receives exactly the extras it was started with.
 * Each screen must show content and is then torn down before the next one starts. The other tests
 * open three screens with no extras, and fill the new-cashless form in customer-only mode and poll
 * the database for the stored row.
 */
package br.com.elbeto.pos.screens;

import static br.com.elbeto.pos.screens.OpenCashier.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.*;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.entity.CashlessAnticipation;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.CashlessStatusEnum;
import br.com.elbeto.pos.enumeration.PaymentErrorEnum;
import br.com.elbeto.pos.enumeration.PrintCashierActionEnum;
import br.com.elbeto.pos.exceptions.CardException;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.model.SubcategoryItem;
import br.com.elbeto.pos.util.GeneralUtils;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Consumer;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9: every screen a job reaches opens with the extras it reads; job 48; issue 15's customer-only insert. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit applies a class rule once around the whole class rather than around each test, so all
     * three tests share one Backend.
     */
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void everyScreenOpensWithTheExtrasItReads() throws Exception {
        // The returned application has a current cashier, which the action, the cashier screens
        // and the database poll below all read through getCurrentCashier().
        ElbetoApplication app = OpenCashier.open(false);
        DeviceConfiguration config = app.getDeviceConfiguration();
        AssocMenuProduct product = config.getMenu().getProducts().get(0);
        AssocOperationPaymentMethod money = app.getMoneyPaymentMethod();
        // Takes the first payment method of the operation whose payment method id is 1. If the
        // configuration has none, get() throws NoSuchElementException, and the test fails before
        // any screen opens.
        AssocOperationPaymentMethod credit = config.getOperation().getPaymentMethods().stream()
                .filter(m -> m.getPaymentMethod().getId() == 1).findFirst().get();
        app.createCurrentOrder();
        Order order = app.getCurrentOrder();
        // A successful money transaction of 10 gives the order a payment. The screens that receive
        // this order therefore see a paid order rather than an empty one.
        order.getTransactions().add(GeneralUtils.createSuccessTransaction(BigDecimal.TEN, money, "1.22.10"));
        // The order is written to the database before any screen starts, and blockingAwait holds
        // this thread until the insert completes. The lambda returns null only because db takes a
        // block that yields a value.
        db(() -> {
            app.getDatabase().orderDao().insertAll(order).blockingAwait();
            return null;
        });
        // This recharge is shared by the cashless transaction details screen and the cashless
        // refund screen, which both read it from their extras.
        CashlessTransaction recharge = app.createCashlessTransaction();
        recharge.setTransaction(GeneralUtils.createSuccessTransaction(BigDecimal.TEN, money, "1.22.10"));
        recharge.setAction(CashlessActionEnum.INSERT_BALANCE);
        // This tag content has a fresh ObjectId hex id, is ACTIVATED and has 10 remaining. It
        // feeds the print, details and return-tag screens, and its id alone feeds the receipt
        // screen.
        CashlessMoneyContent content = new CashlessMoneyContent();
        content.setId(new ObjectId().toHexString());
        content.setSerial("04C0FFEE");
        content.setStatus(CashlessStatusEnum.ACTIVATED);
        content.setRemaining(BigDecimal.TEN);
        ReturnedProduct returned = new ReturnedProduct();
        // The returned product reuses the order's cart, so the returned-products screens have
        // lines to show.
        returned.setCart(order.getCart());
        Action supply = new Action(ActionEnum.SUPPLY, app.getCurrentCashier().getUser());
        supply.setTotalParam(BigDecimal.TEN);
        Cashless cashless = app.createCashless();
        // The newTag intent travels as an extra through the cashless select-payment, payment and
        // action screens, with "new" set to true and the created cashless under "customer".
        Intent newTag = new Intent().putExtra("new", true).putExtra("customer", cashless);
        CashlessAnticipation anticipation = new CashlessAnticipation(new ObjectId().toHexString(), BigDecimal.TEN, config.getMasterCompany(),
                config.getSalesPanel(), "Ana", "52998224725", "ana@example.com", "11999990000", false, LocalDateTime.now(), LocalDateTime.now(), null, null, false);
        // Each entry starts exactly one screen from the caller. The loop reads only the next
        // recorded intent, so an entry that starts nothing would pass null to open and fail on
        // getComponent(). The first entry starts whatever the package's launch intent names.
        List<Consumer<Activity>> starts = List.of(
                c -> c.startActivity(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())),
                c -> GeneralUtils.startWelcomeActivity(c, "BLOCKED_DEVICE"),
                GeneralUtils::startTokenSetupActivity,
                GeneralUtils::startMainActivity,
                GeneralUtils::startCashlessActivity,
                GeneralUtils::startNotifyActivity,
                c -> c.startActivity(new Intent(c, MemberActivity.class)),
                c -> c.startActivity(new Intent(c, SubcategoryProductsActivity.class)
                        .putExtra("subcategory", new SubcategoryItem(product.getProduct().getSubcategory(), List.of(product), 1))),
                c -> GeneralUtils.startProductDetailsActivity(c, product),
                c -> GeneralUtils.startPaymentActivity(c, credit, order.getId(), 1),
                c -> GeneralUtils.startPartialPaymentActivity(c, credit, BigDecimal.ONE, 1, order.getId()),
                c -> GeneralUtils.startPaymentErrorActivity(c, AcquirerMessage.build("Recusada", "51"), credit, false),
                GeneralUtils::startChangeMoneyActivity,
                GeneralUtils::startPartialPaymentActivity,
                c -> GeneralUtils.startPrintTicketActivity(c, order, false),
                GeneralUtils::startAdministrationActivity,
                GeneralUtils::startCashierActivity,
                c -> GeneralUtils.startCashierDetailsActivity(c, app.getCurrentCashier()),
                c -> GeneralUtils.startCashierActionActivity(c, ActionEnum.SUPPLY),
                c -> GeneralUtils.startPrintCashierActionActivity(c, supply, app.getCurrentCashier()),
                c -> GeneralUtils.startPrintCashierActivity(c, PrintCashierActionEnum.NEW, app.getCurrentCashier(), false, false),
                c -> GeneralUtils.startPrintCashierProductsActivity(c, app.getCurrentCashier()),
                GeneralUtils::startTransactionActivity,
                c -> GeneralUtils.startTransactionDetailsActivity(c, order, 0),
                c -> c.startActivity(new Intent(c, RefundActivity.class).putExtra("order", order)),
                c -> GeneralUtils.startRefundErrorActivity(c, new CardException("Recusada", PaymentErrorEnum.UNKNOWN, "51")),
                c -> GeneralUtils.startSuccessActivity(c, "Feito"),
                c -> GeneralUtils.startErrorActivity(c, "Erro"),
                GeneralUtils::startReturnedProductsListActivity,
                c -> GeneralUtils.startReturnedProductsDetailActivity(c, returned, 0),
                c -> GeneralUtils.startPrintReturnedProductsActivity(c, returned),
                GeneralUtils::startCashlessTransactionActivity,
                c -> GeneralUtils.startCashlessTransactionDetailsActivity(c, recharge, 0),
                c -> c.startActivity(new Intent(c, CashlessRefundActivity.class).putExtra("cashlessTransaction", recharge)),
                GeneralUtils::startCashlessNewActivity,
                c -> GeneralUtils.startCashlessAmountActivity(c, cashless),
                c -> GeneralUtils.startCashlessSelectPaymentActivity(c, BigDecimal.TEN, newTag),
                c -> GeneralUtils.startCashlessPaymentActivity(c, BigDecimal.TEN, credit, newTag),
                c -> GeneralUtils.startCashlessActionActivity(c, BigDecimal.TEN, CashlessActionEnum.INSERT_BALANCE_AND_CREATE, money, recharge, newTag),
                c -> GeneralUtils.startPrintCashlessContentActivity(c, content, CashlessActionEnum.INSERT_BALANCE),
                GeneralUtils::startCashlessCheckBalanceActionActivity,
                c -> GeneralUtils.startCashlessDetailsActivity(c, content),
                c -> GeneralUtils.startPrintCashlessReceiptActivity(c, content.getId()),
                GeneralUtils::startCashlessReturnTagActivity,
                c -> GeneralUtils.startCashlessReturnTagDetailsActivity(c, content),
                GeneralUtils::startCashlessTransferActivity,
                c -> GeneralUtils.startCashlessTransferActionActivity(c, new Customer(), true),
                GeneralUtils::startCashlessClosureTagsActivity,
                GeneralUtils::startCashlessAnticipationActivity,
                c -> GeneralUtils.startCashlessAnticipationActionActivity(c, anticipation),
                c -> c.startActivity(new Intent(c, CashlessErrorActivity.class).putExtra("message", "Erro")),
                GeneralUtils::startCashlessFormatActivity,
                c -> c.startActivity(new Intent(c, CashlessCorrectTagBalanceActivity.class).putExtra("correctTagBalance", BigDecimal.TEN)),
                GeneralUtils::startConfigurationActivity,
                GeneralUtils::startDeviceNetworkActivity,
                GeneralUtils::startDeviceBatteryActivity,
                GeneralUtils::startBluetoothActivity);
        // A bare Activity is built and set up so that the entries have a real context to call
        // startActivity on. Nothing of it is checked.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        for (Consumer<Activity> start : starts) {
            start.accept(caller);
            // Robolectric records started intents instead of launching them, and this pops the
            // earliest one recorded.
            Intent intent = shadowOf(app).getNextStartedActivity();
            // The screen is built from the recorded intent, so it reads the extras exactly as the
            // entry put them.
            ActivityController<? extends Activity> screen = open(intent);
            // Some screens (RefundActivity) set their view once work on other threads answers.
            ViewGroup screenContent = screen.get().findViewById(android.R.id.content);
            // android.R.id.content is the frame that setContentView fills, so a child count above
            // zero means the layout has been set.
            Wait.until(() -> screenContent.getChildCount() > 0);
            // Running pause, stop and destroy ends each screen's lifecycle before the next one
            // opens, so two screens are never alive at once.
            screen.pause().stop().destroy();
            // Only the latest dialog is dismissed. This keeps a dialog left by this screen from
            // staying open while the next screen runs.
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            // A screen may itself start activities while it is created. Clearing the queue makes
            // the next getNextStartedActivity return what the next entry starts, not something
            // this screen left behind.
            shadowOf(app).clearNextStartedActivities();
        }
    }

    @Test
    public void screensNothingStartsShowTheirText() {
        OpenCashier.open(false);
        // Each screen is built with a default intent carrying no extras. The assertion compares
        // the text in its R.id.textView.
        assertEquals("Comandas", text(ComandaActivity.class));
        assertEquals("Fale conosco", text(SupportActivity.class));
        assertEquals("Atualização", text(UpdateActivity.class));
    }

    @Test
    public void customerInfoOnlyStoresTheCustomer() throws Exception {
        ElbetoApplication app = OpenCashier.open(false);
        // The extra insertCustomerInfoOnly set to true selects the mode under test. It is passed
        // at build time, so the screen sees it from onCreate on.
        CashlessNewActivity screen = Robolectric.buildActivity(CashlessNewActivity.class,
                new Intent(app, CashlessNewActivity.class).putExtra("insertCustomerInfoOnly", true)).setup().get();
        ((EditText) screen.findViewById(R.id.cashless_new_name)).setText("Ana Souza");
        ((EditText) screen.findViewById(R.id.cashless_new_document)).setText("52998224725");
        // The save may finish on another thread, so the click is followed by polling the database
        // rather than an immediate check.
        screen.findViewById(R.id.cashless_new_next).performClick();
        Wait.until(() -> {
            try {
                // The poll succeeds once any cashless row of the current cashier has both the name
                // and the document typed above.
                return db(() -> app.getDatabase().cashlessDao().findCashlessByCashierId(app.getCurrentCashier().getId()))
                        .stream().anyMatch(c -> "Ana Souza".equals(c.getName()) && "52998224725".equals(c.getDocument()));
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a database failure is rethrown as
                // an AssertionError and fails the test.
                throw new AssertionError(e);
            }
        });
        // The default of false means that a result intent without the "success" extra also fails
        // this assertion.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("success", false));
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded by the name in the intent's component. An intent without a
        // component would throw a NullPointerException here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the intent's extras.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Idling the main looper runs the tasks the screen posted during setup before the caller
        // looks at its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String text(Class<? extends Activity> screen) {
        // The screen is built with no intent extras, so this suits only screens that read none.
        return ((TextView) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.textView)).getText().toString();
    }
}
