/*
 * Drives card payment, ticket printing and refunds through the app's real activities under
 * Robolectric, with Backend supplying the configuration and a print folder, and PosDevice being
 * what the app's acquirer returns. Each test starts from an open cashier and a current order,
 * builds a screen, then follows the shadow application's queue of started activities to see which
 * screen comes next. Payment results are checked on the order read back from the database, and
 * prints on the PNG files in the Backend folder.
 */
package br.com.elbeto.pos.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.adapter.InstallmentsAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.fragment.SalesFragment;
import br.com.elbeto.pos.util.GeneralUtils;
import device.PosDevice;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Issue 12: card payment, ticket print and card refund over the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPaymentTest {

    /**
     * One Backend serves the whole class, so the print folder keeps earlier tests' PNGs until
     * cleared.
     */
    @ClassRule public static final Backend backend = new Backend();

    private ElbetoApplication app;
    private PosDevice device;
    /**
     * Kept so the order can be read back from the database after the activities have saved it.
     */
    private ObjectId orderId;

    /** An open cashier and a current order holding two beers (24.00), as the sales screen leaves them. */
    @Before
    public void openCashierAndOrder() {
        // Without this, prints() would also count PNGs left by earlier tests.
        backend.clearPrints();
        app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        device = (PosDevice) app.getAcquirer().getInstance();
        // A null token stores only the configuration, with no Configuration row.
        Backend.storeAndOpenCashier(null, Backend.configuration("K7P2Q9"), "Operador");
        app.createCurrentOrder();
        orderId = app.getCurrentOrder().getId();
        // Each menu entry whose product id is 12 gets its own cart line of quantity 2 at that
        // entry's price.
        for (AssocMenuProduct menuProduct : app.getDeviceConfiguration().getMenu().getProducts()) {
            if (menuProduct.getProduct().getId() == 12) {
                CartProduct cartProduct = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());
                cartProduct.setId(new ObjectId());
                cartProduct.setQuantity(2);
                app.getCurrentOrder().addProduct(cartProduct);
            }
        }
    }

    @Test
    public void cardPaymentReachesPaidAndPrintsTicket() throws Exception {
        Intent next = payByCredit();
        assertEquals(PrintTicketActivity.class.getName(), next.getComponent().getClassName());
        Order order = storedOrder();
        assertEquals(PaymentStatusTypeEnum.PAID, order.getPaymentStatus());
        // The last transaction is the one this payment added; any earlier entries are skipped.
        Transaction paid = order.getTransactions().get(order.getTransactions().size() - 1);
        assertEquals(PaymentStatusTypeEnum.PAID, paid.getStatus());
        // compareTo ignores scale, so 24 matches a stored 24.00, which equals would reject.
        assertEquals(0, new BigDecimal("24").compareTo(paid.getTotal()));
        assertEquals("VISA", paid.getCardBrand());
        assertEquals("1111", paid.getCardLastDigits());
        assertEquals(Integer.valueOf(2), paid.getInstallments());

        // The activity finishing is taken as the end of printing; only then is the folder read.
        PrintTicketActivity print = Robolectric.buildActivity(PrintTicketActivity.class, next).setup().get();
        Wait.until(print::isFinishing);
        File[] pngs = backend.prints();
        assertTrue(pngs.length > 0);
        BufferedImage ticket = ImageIO.read(pngs[0]);
        assertEquals(384, ticket.getWidth());
        boolean drawn = false;
        // Stops at the first pixel whose low byte (blue, in getRGB's ARGB layout) is below 128, a
        // dark dot; an all-white image leaves drawn false.
        for (int y = 0; y < ticket.getHeight() && !drawn; y++) {
            for (int x = 0; x < ticket.getWidth() && !drawn; x++) {
                drawn = (ticket.getRGB(x, y) & 0xFF) < 128;
            }
        }
        assertTrue("the ticket PNG holds drawn text", drawn);
    }

    @Test
    public void declinedCardShowsPaymentProblem() {
        // The third argument is 5 here against 1000 in payByCredit, with the order at 24; the test
        // expects the answer to contain SALDO INSUFICIENTE.
        device.presentCard("VISA", "4111111111111111", new BigDecimal("5"));
        Intent next = startPayment();
        assertEquals(PaymentProblemActivity.class.getName(), next.getComponent().getClassName());
        PaymentProblemActivity problem = Robolectric.buildActivity(PaymentProblemActivity.class, next).setup().get();
        String text = ((TextView) problem.findViewById(R.id.error_message)).getText().toString();
        assertTrue(text, text.contains("SALDO INSUFICIENTE"));
    }

    @Test
    public void cardRefundMarksOrderRefunded() {
        payByCredit();
        // Passes the order as stored after payment, so it carries the paid transaction the payment
        // saved.
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class,
                new Intent(app, RefundActivity.class).putExtra("order", storedOrder())).setup().get();
        Wait.until(() -> shadowOf(refund).getResultCode() == Activity.RESULT_OK);
        Order order = storedOrder();
        assertEquals(PaymentStatusTypeEnum.REFUNDED, order.getPaymentStatus());
        assertEquals(PaymentStatusTypeEnum.REFUNDED, order.getTransactions().get(order.getTransactions().size() - 1).getStatus());
    }

    @Test
    public void refundOfTransactionUnknownToTerminalShowsRefundProblem() {
        // A paid transaction of 12 with acquirer ids the test expects the terminal not to know,
        // added only to the in-memory current order.
        Transaction paid = GeneralUtils.createSuccessTransaction(new BigDecimal("12"), creditMethod(), app.getVersionName());
        paid.addCardBrand("VISA");
        paid.addCardLastDigits("1111");
        paid.addAcquirerTransactionId("999999");
        paid.addAcquirerAuthorizationId("A999999");
        app.getCurrentOrder().getTransactions().add(paid);
        app.getCurrentOrder().setPaymentStatus(PaymentStatusTypeEnum.PAID);
        Robolectric.buildActivity(RefundActivity.class, new Intent(app, RefundActivity.class).putExtra("order", app.getCurrentOrder())).setup();
        Wait.until(() -> shadowOf((Application) app).peekNextStartedActivity() != null);
        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(RefundProblemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRANSAÇÃO NÃO ENCONTRADA", next.getStringExtra("message"));
    }

    @Test
    public void printerWithoutPaperShowsPrintProblem() {
        // With the paper flag off, printing must fail before any PNG is written, as the last
        // assertion checks.
        device.setPaper(false);
        PrintTicketActivity print = Robolectric.buildActivity(PrintTicketActivity.class,
                new Intent(app, PrintTicketActivity.class).putExtra("order", app.getCurrentOrder()).putExtra("reprint", false)).setup().get();
        // The error view is looked up until it exists, since it may appear only after work on
        // other threads.
        Wait.until(() -> print.findViewById(R.id.print_error_message) != null);
        assertEquals("IMPRESSORA SEM PAPEL", ((TextView) print.findViewById(R.id.print_error_message)).getText().toString());
        assertEquals(0, backend.prints().length);
    }

    /**
     * Pays the current order with a VISA card from the sales screen, choosing 2 installments in its dialog as the
     * user does. Returns the next screen's intent.
     */
    private Intent payByCredit() {
        // 1000 here against 5 in declinedCardShowsPaymentProblem, where the lower value is
        // expected to decline.
        device.presentCard("VISA", "4111111111111111", new BigDecimal("1000"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MessageActivity.class.getName(), next().getComponent().getClassName()); // the configuration's message
        Wait.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView) != null);
        SalesFragment sales = (SalesFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        sales.onPaymentMethodSelected(creditMethod()); // what its "Crédito" button calls
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the dialog lays out its rows
        RecyclerView installments = dialog.findViewById(R.id.list);
        // Row 1 is the second option: 24.00 split in two gives the label 2 x R$ 12.00.
        View twice = installments.getChildAt(1);
        assertEquals("2 x R$ 12.00", ((TextView) twice.findViewById(R.id.value_tv)).getText().toString());
        twice.performClick();
        // Waits until the adapter marks the second entry selected, so the confirm click sees that
        // choice.
        Wait.until(() -> ((InstallmentsAdapter) installments.getAdapter()).getCurrentList().get(1).isSelected());
        dialog.findViewById(R.id.confirm).performClick();
        // This takes the intent queued by the confirm click; the MessageActivity intent was
        // already taken above.
        Intent payment = next();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        return pay(payment);
    }

    /**
     * Reaches PaymentActivity without the sales screen, passing 2 installments and the current
     * order's id as extras.
     */
    private Intent startPayment() {
        return pay(new Intent(app, PaymentActivity.class)
                .putExtra("paymentMethod", creditMethod())
                .putExtra("orderId", app.getCurrentOrder().getId())
                .putExtra("installments", 2));
    }

    private Intent pay(Intent intent) {
        Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        return next();
    }

    /**
     * Peeking keeps the intent queued during the wait; getNextStartedActivity then removes it, so
     * each call returns the next activity started.
     */
    private Intent next() {
        Wait.until(() -> shadowOf((Application) app).peekNextStartedActivity() != null);
        return shadowOf((Application) app).getNextStartedActivity();
    }

    /**
     * The first payment method of the operation whose method id is 1; get throws
     * NoSuchElementException if none matches.
     */
    private AssocOperationPaymentMethod creditMethod() {
        return app.getDeviceConfiguration().getOperation().getPaymentMethods().stream()
                .filter(m -> m.getPaymentMethod().getId() == 1).findFirst().get();
    }

    /**
     * Reads the order saved under orderId, not the in-memory current order, running the query on
     * the io scheduler and blocking for the result.
     */
    private Order storedOrder() {
        return app.getDatabase().orderDao().findOrderByIdSync(orderId).subscribeOn(Schedulers.io()).blockingGet();
    }
}
