/*
 * Drives the cashless tag flows end to end through the app's real activities under Robolectric.
 * Before each test, a cashier is opened against the Backend rule and a tag is presented to the
 * device's NFC reader. The helpers start a screen, assert which activity was launched next and
 * build it, so each test is a chain of open() and next() calls that follows the app's own
 * navigation. balance() reads the tag's remaining amount through the check-balance screen, so the
 * value can be asserted after every step. The fields share the application, a bare caller activity
 * used to launch flows, and the last PaymentActivity so its result can be delivered later.
 */
package br.com.elbeto.pos.cashless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.CashlessActionActivity;
import br.com.elbeto.pos.activity.CashlessCheckBalanceActionActivity;
import br.com.elbeto.pos.activity.CashlessCheckTagContentActivity;
import br.com.elbeto.pos.activity.CashlessDetailsActivity;
import br.com.elbeto.pos.activity.CashlessRefundActivity;
import br.com.elbeto.pos.activity.CashlessReturnTagDetailsActivity;
import br.com.elbeto.pos.activity.PaymentActivity;
import br.com.elbeto.pos.activity.PaymentProblemActivity;
import br.com.elbeto.pos.activity.PrintCashlessContentActivity;
import br.com.elbeto.pos.activity.RefundProblemActivity;
import br.com.elbeto.pos.activity.ResultSuccessActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.notifications.PartialPaymentNotification;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.util.GeneralUtils;

import com.google.common.eventbus.Subscribe;

import device.NfcReader;
import device.PosDevice;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 13: cashless tags through AcquirerNFC and the NFC reader stand-in, driven from the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class CashlessTagTest {
    /**
     * Class rule, so one backend serves every test in the class rather than being rebuilt per
     * test.
     */
    @ClassRule public static final Backend backend = new Backend();
    private ElbetoApplication app;
    /**
     * Used only as the context that the GeneralUtils start methods launch from.
     */
    private Activity caller;
    /**
     * Set by pay() and used afterwards, so the receipt result is fed back to the same
     * PaymentActivity instance that started the print.
     */
    private PaymentActivity paymentScreen;
    /**
     * Kept as a field so tag.getUid() can later be compared with the serial recorded on the
     * payment.
     */
    private final NfcReader.Tag tag = new NfcReader.Tag("04C0FFEE");

    @Before
    public void setUp() {
        app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        // Opens a cashier before every test; the first test later changes this cashier's drawer
        // supply.
        Backend.openCashier(Backend.configuration("K7P2Q9"), "Operador");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        ((PosDevice) app.getAcquirer().getInstance()).getNfcReader().present(tag);
    }

    @Test
    public void tagIsCreatedRechargedPaidWithAndReturned() {
        // Creates the tag: the action is INSERT_BALANCE_AND_CREATE with a customer extra and
        // new=true, and the print screen that follows carries the content whose id identifies the
        // tag.
        Intent print = action("50.00", CashlessActionEnum.INSERT_BALANCE_AND_CREATE,
                new Intent().putExtra("new", true).putExtra("customer", app.createCashless()));
        assertEquals(PrintCashlessContentActivity.class.getName(), print.getComponent().getClassName());
        String tagId = ((CashlessMoneyContent) print.getSerializableExtra("content")).getId();
        assertEquals(new BigDecimal("45.00"), balance()); // 50.00 less the tag price 5.00

        // Recharges the existing tag without extras, taking the balance from 45.00 + 20.00 to
        // 65.00.
        action("20.00", CashlessActionEnum.INSERT_BALANCE, new Intent());
        assertEquals(new BigDecimal("65.00"), balance());

        // Pays 15.00 from the 65.00 balance; the receipt print screen must come next, and the
        // payment only completes once its result comes back.
        Intent receipt = pay("15.00");
        assertEquals(PrintCashlessContentActivity.class.getName(), receipt.getComponent().getClassName());
        // A one-element array lets the anonymous subscriber set a flag that the test reads
        // afterwards.
        boolean[] endedOnMainThread = {false};
        // Registered before the result is delivered so the notification posted while handling it
        // is caught, and it records whether delivery happened on the main looper.
        app.getEventBus().register(new Object() {
            @Subscribe
            public void ended(PartialPaymentNotification notification) {
                endedOnMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
            }
        });
        shadowOf(paymentScreen).receiveResult(receipt, Activity.RESULT_OK, new Intent()); // the receipt is printed
        assertTrue(endedOnMainThread[0]);
        assertTrue(paymentScreen.isFinishing());
        // The order made by pay() holds this payment as its first transaction, with the reader's
        // tag serial and the tag id from the print content; the balance drops from 65.00 - 15.00
        // to 50.00.
        Transaction payment = app.getCurrentOrder().getTransactions().get(0);
        assertEquals(PaymentStatusTypeEnum.PAID, payment.getStatus());
        assertEquals(new BigDecimal("15.00"), payment.getTotal());
        assertEquals(tag.getUid(), payment.getCashlessSerial());
        assertEquals(tagId, payment.getCashlessTagId());
        assertEquals(new BigDecimal("50.00"), balance());

        // 52.00 is below the 50.00 + 5.00 = 55.00 a residual return would pay out, so that button
        // must be refused; updateCashier blocks on an io thread so the stored cashier has the new
        // supply before the screens read it.
        app.getCurrentCashier().setSupply(new BigDecimal("52.00")); // the drawer
        new CashierService().updateCashier(app, app.getCurrentCashier()).subscribeOn(Schedulers.io()).blockingAwait();
        // The check-tag screen reads the tag and must lead to the return details screen.
        open(CashlessCheckTagContentActivity.class, new Intent(app, CashlessCheckTagContentActivity.class));
        CashlessReturnTagDetailsActivity details = open(CashlessReturnTagDetailsActivity.class, next());
        details.findViewById(R.id.return_tag_residual_btn).performClick(); // 50.00 and the tag price 5.00 to hand out
        // The refusal arrives as a started Intent whose message extra is compared word for word.
        assertEquals("Dinheiro em caixa insuficiente\nFavor realizar suprimento", next().getStringExtra("message"));
        // Returning the tag without paying out the residual goes through CashlessActionActivity
        // and ends on the success screen, after which the balance reads 0.00.
        details.findViewById(R.id.return_tag_btn).performClick();
        open(CashlessActionActivity.class, next());
        assertEquals(ResultSuccessActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(new BigDecimal("0.00"), balance());
    }

    @Test
    public void paymentOverTheBalanceIsRefused() {
        // blockingSubscribe waits until the acquirer has written the 10.00 bonus tag before the
        // payment starts.
        app.getAcquirer().createBonusTag(new BigDecimal("10.00")).blockingSubscribe();
        // 15.00 exceeds the 10.00 balance, so the problem screen opens, no transaction is recorded
        // and the balance stays at 10.00.
        Intent problem = pay("15.00");
        assertEquals(PaymentProblemActivity.class.getName(), problem.getComponent().getClassName());
        assertEquals("Saldo insuficiente", problem.getStringExtra("code"));
        assertTrue(app.getCurrentOrder().getTransactions().isEmpty());
        assertEquals(new BigDecimal("10.00"), balance());
    }

    @Test
    public void refundCheckOnAnotherTagFails() {
        app.getAcquirer().createBonusTag(new BigDecimal("10.00")).blockingSubscribe();
        // Builds a recharge tied to a freshly generated tag id, which cannot match the tag on the
        // reader.
        Transaction recharge = GeneralUtils.createSuccessTransaction(new BigDecimal("10.00"), app.getMoneyPaymentMethod(), "1.22.10");
        recharge.addCashlessTagId(new ObjectId().toHexString());
        CashlessTransaction cashlessTransaction = app.createCashlessTransaction();
        cashlessTransaction.setTransaction(recharge);
        cashlessTransaction.setAction(CashlessActionEnum.INSERT_BALANCE);
        // The refund screen compares the transaction's tag id with the tag it reads and opens the
        // problem screen with the mismatch message.
        open(CashlessRefundActivity.class, new Intent(app, CashlessRefundActivity.class).putExtra("cashlessTransaction", cashlessTransaction));
        Intent problem = next();
        assertEquals(RefundProblemActivity.class.getName(), problem.getComponent().getClassName());
        assertEquals("O ID da tag não corresponde a transação selecionada", problem.getStringExtra("message"));
    }

    /** Runs CashlessActionActivity as the recharge screens start it; returns the screen it opens next. */
    private Intent action(String value, CashlessActionEnum action, Intent data) {
        // Builds what the recharge screens would pass: a successful money transaction of the same
        // value, labelled with the given action.
        CashlessTransaction cashlessTransaction = app.createCashlessTransaction();
        cashlessTransaction.setTransaction(GeneralUtils.createSuccessTransaction(new BigDecimal(value), app.getMoneyPaymentMethod(), "1.22.10"));
        cashlessTransaction.setAction(action);
        // The first next() picks up this launch of the action screen, and the second picks up the
        // screen that the action activity opens once it is done.
        GeneralUtils.startCashlessActionActivity(caller, new BigDecimal(value), action, app.getMoneyPaymentMethod(), cashlessTransaction, data);
        open(CashlessActionActivity.class, next());
        return next();
    }

    /** Pays part of a new order by cashless (job 14); returns the screen PaymentActivity opens next. */
    private Intent pay(String value) {
        // Each call makes a new current order, so every payment lands in a fresh order whose
        // transaction list starts empty.
        app.createCurrentOrder();
        GeneralUtils.startPartialPaymentActivity(caller, app.getCashlessPaymentMethod(), new BigDecimal(value), 1, app.getCurrentOrder().getId());
        paymentScreen = open(PaymentActivity.class, next());
        return next();
    }

    /** The balance the check-balance screen hands to the details screen (job 35). */
    private BigDecimal balance() {
        // Each call builds a new check-balance screen and consumes two started activities.
        open(CashlessCheckBalanceActionActivity.class, new Intent(app, CashlessCheckBalanceActionActivity.class));
        Intent details = next();
        assertEquals(CashlessDetailsActivity.class.getName(), details.getComponent().getClassName());
        // BigDecimal.equals compares scale, so the tests assert with two decimals, such as 45.00
        // rather than 45.
        return ((CashlessMoneyContent) details.getSerializableExtra("cashlessMoneyContent")).getRemaining();
    }

    /**
     * The class name is checked before the build, so a wrong navigation fails here with both
     * names; setup() then creates, starts and resumes the activity.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits until a start is recorded, then consumes it; starts are read in launch order, so each
     * launch must be taken in turn or later calls get a stale Intent.
     */
    private Intent next() {
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }
}
