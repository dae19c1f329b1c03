/*
 * Drives the cashless, tag and order-detail screens end to end under Robolectric, the way a
 * cashier would. Each test opens a screen from the intent the previous screen started, clicks its
 * views and dialogs, then checks the tag balance in the simulated NFC reader, the local database
 * rows, and what the shared backend rule printed or received. State is shared through the
 * application object, the class-wide backend rule and the reader, which the setup step leaves
 * holding one default tag. The helpers at the end wrap the plumbing: next() waits for and takes a
 * pending started intent, open() checks and launches it, and db() runs database reads on a
 * separate thread.
 */
package br.com.elbeto.pos.cashless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.AdministrationActivity;
import br.com.elbeto.pos.activity.CashlessActionActivity;
import br.com.elbeto.pos.activity.CashlessAmountActivity;
import br.com.elbeto.pos.activity.CashlessAnticipationActionActivity;
import br.com.elbeto.pos.activity.CashlessAnticipationActivity;
import br.com.elbeto.pos.activity.CashlessClosureTagsActivity;
import br.com.elbeto.pos.activity.CashlessCorrectTagBalanceActivity;
import br.com.elbeto.pos.activity.CashlessDetailsActivity;
import br.com.elbeto.pos.activity.CashlessDetailsTransactionActivity;
import br.com.elbeto.pos.activity.CashlessErrorActivity;
import br.com.elbeto.pos.activity.CashlessFormatActivity;
import br.com.elbeto.pos.activity.CashlessNewActivity;
import br.com.elbeto.pos.activity.CashlessPaymentActivity;
import br.com.elbeto.pos.activity.CashlessRefundActivity;
import br.com.elbeto.pos.activity.CashlessSelectPaymentActivity;
import br.com.elbeto.pos.activity.CashlessTransactionActivity;
import br.com.elbeto.pos.activity.CashlessTransferActionActivity;
import br.com.elbeto.pos.activity.CashlessTransferActivity;
import br.com.elbeto.pos.activity.ConfigurationActivity;
import br.com.elbeto.pos.activity.ErrorActivity;
import br.com.elbeto.pos.activity.PrintCashlessContentActivity;
import br.com.elbeto.pos.activity.PrintCashlessReceiptActivity;
import br.com.elbeto.pos.activity.PrintTicketActivity;
import br.com.elbeto.pos.activity.ResultSuccessActivity;
import br.com.elbeto.pos.activity.TransactionDetailsActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.ErrorActivityResult;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.model.CashlessReceipt;
import br.com.elbeto.pos.services.CashlessTransactionService;
import br.com.elbeto.pos.services.DataSyncService;
import br.com.elbeto.pos.services.OrderService;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.CashierViewModel;
import br.com.elbeto.pos.viewModel.PrintCashlessReceiptViewModel;

import device.NfcReader;
import device.PosDevice;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 16, jobs 28-32, 34, 37-41: order details, cashless transactions and the tag tools, from their screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashlessJobsTest {
    /**
     * One backend serves the whole class, so its print log is cleared before each test; only
     * prints made within a test are counted.
     */
    @ClassRule public static final Backend backend = new Backend();
    private ElbetoApplication app;
    /**
     * Simulated NFC reader taken from the acquirer's device; tests present, remove and cancel tags
     * on it to steer what the tag screens see and when.
     */
    private NfcReader reader;
    /**
     * Bare activity used only as the context for the GeneralUtils start helpers, so the intents
     * they start can be picked up with next().
     */
    private Activity caller;
    /**
     * Default tag, presented before each test and presented again whenever a test needs the reader
     * filled once more.
     */
    private final NfcReader.Tag tag = new NfcReader.Tag("04C0FFEE");

    @Before
    public void openCashier() {
        // Resets the print count so assertions such as exactly one print hold per test.
        backend.clearPrints();
        app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        // Must run before any helper that reads the device configuration or the current cashier,
        // such as method(), storeOrder() and cashierTransactions().
        Backend.openCashier(Backend.configuration("K7P2Q9"), "Operador");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Same acquirer instance that presentCard and createBonusTag are later called on.
        reader = ((PosDevice) app.getAcquirer().getInstance()).getNfcReader();
        // With a tag already present, tag screens can complete at once; tests that need a screen
        // to wait remove it first.
        reader.present(tag);
    }

    @Test
    public void reprintPrintsTicketAgainAndCountsIt() {
        Order order = storeOrder(GeneralUtils.createSuccessTransaction(new BigDecimal("12"), method(4), app.getVersionName()));
        TransactionDetailsActivity details = open(TransactionDetailsActivity.class, detailsOf(order));
        assertEquals("Reimprimir", text(details, R.id.reprint_ticket));
        assertEquals("Cancelar", text(details, R.id.transaction_details_action_cancel));
        details.findViewById(R.id.reprint_ticket).performClick();
        clickInDialog(R.id.confirm_dialog_yes);
        Intent print = next();
        assertTrue(print.getBooleanExtra("reprint", false));
        PrintTicketActivity printing = open(PrintTicketActivity.class, print);
        // The print screen finishes itself after printing, so prints are counted only after that.
        Wait.until(printing::isFinishing);
        assertTrue(backend.prints().length > 0);
        // The count is written asynchronously, so it is polled rather than asserted once.
        Wait.until(() -> db(() -> storedOrder(order).getReprints()) == 1);
    }

    @Test
    public void cvConfirmsPendingCardPayments() {
        // Two pending 12.00 payments, with method 1 at row 0 and method 3 at row 1.
        Order order = storeOrder(GeneralUtils.createPendingTransaction(new BigDecimal("12"), method(1), app.getVersionName()),
                GeneralUtils.createPendingTransaction(new BigDecimal("12"), method(3), app.getVersionName()));
        TransactionDetailsActivity details = open(TransactionDetailsActivity.class, detailsOf(order));
        assertEquals("Transação Pendente", text(details, R.id.transaction_title));
        // Reprint is hidden while the order is still pending.
        assertEquals(View.GONE, details.findViewById(R.id.reprint_ticket).getVisibility());
        RecyclerView payments = details.findViewById(R.id.transaction_list);
        assertFalse(row(payments, 1).findViewById(R.id.payment_layout).hasOnClickListeners()); // PIX has no CV
        row(payments, 0).findViewById(R.id.payment_layout).performClick();
        // Seven digits, one below the minimum the toast names.
        Dialog cv = typeInDialog(R.id.input, "1234567");
        cv.findViewById(R.id.confirm).performClick();
        assertEquals("O CV deve ter pelo menos 8 digitos", ShadowToast.getTextOfLatestToast());
        typeInDialog(R.id.input, "12345678").findViewById(R.id.confirm).performClick();
        Intent print = next();
        assertEquals(PrintTicketActivity.class.getName(), print.getComponent().getClassName());
        // Read back from the database to check what the confirmation stored, not what the screen
        // shows.
        Order stored = db(() -> storedOrder(order));
        assertEquals(PaymentStatusTypeEnum.PAID, stored.getPaymentStatus());
        assertEquals(1, stored.getTransactions().size()); // the pending PIX is dropped
        assertEquals("12345678", stored.getTransactions().get(0).getParams().get("cv"));

        // Unpaid recharge on method 2 with no tag yet.
        CashlessTransaction recharge = storeRecharge("30", method(2), false, CashlessActionEnum.INSERT_BALANCE, null);
        syncUntil(() -> db(this::syncItems).isEmpty()); // a sync pass: the pending recharge is not sent
        CashlessDetailsTransactionActivity cashless = open(CashlessDetailsTransactionActivity.class, detailsOf(recharge));
        // The details screen loads asynchronously, so its title is polled.
        Wait.until(() -> "Transação Pendente".equals(text(cashless, R.id.transaction_title)));
        row(cashless.findViewById(R.id.transaction_list), 0).findViewById(R.id.payment_layout).performClick();
        typeInDialog(R.id.input, "87654321").findViewById(R.id.confirm).performClick();
        // Once the CV is confirmed the title switches to the approved text and the stored status
        // becomes PAID.
        Wait.until(() -> app.getString(R.string.approved_transaction).equals(text(cashless, R.id.transaction_title)));
        assertEquals(PaymentStatusTypeEnum.PAID, db(() -> stored(recharge).getPaymentStatus()));
        // Unlike the earlier sync pass, this one must send the now-paid recharge.
        syncUntil(() -> received("cashlessTransactions", recharge.getId()));
    }

    @Test
    public void cashlessTransactionsOfTheCashierAreListedWithTheirStatus() {
        storeRecharge("20", method(4), true, CashlessActionEnum.INSERT_BALANCE, null);
        CashlessTransaction refunded = storeRecharge("15", method(4), true, CashlessActionEnum.INSERT_BALANCE, null);
        // Saved again after the status change so the stored row is the refunded one.
        refunded.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
        save(refunded);
        CashlessTransaction other = storeRecharge("99", method(4), true, CashlessActionEnum.CLOSED, null);
        // A fresh cashier id ties this row to no open cashier, so the list must leave it out.
        other.setCashierId(new ObjectId());
        save(other);
        // CLOSED action on method 6, which is expected to show the closed status.
        storeRecharge("10", method(6), true, CashlessActionEnum.CLOSED, null);

        open(AdministrationActivity.class, new Intent(app, AdministrationActivity.class)).findViewById(R.id.cashless_btn).performClick();
        RecyclerView list = open(CashlessTransactionActivity.class, next()).findViewById(R.id.cashless_transactions_view);
        Wait.until(() -> list.getAdapter() != null);
        // Three is the four stored rows less the one of the other cashier.
        assertEquals(3, list.getAdapter().getItemCount());
        // Both lists are sorted, so the check does not depend on the order the adapter shows the
        // rows in.
        List<String> statuses = List.of(0, 1, 2).stream().map(i -> text(row(list, i), R.id.transaction_status)).sorted().collect(Collectors.toList());
        assertEquals(List.of(app.getString(R.string.approved), app.getString(R.string.canceled), app.getString(R.string.closed))
                .stream().sorted().collect(Collectors.toList()), statuses);
        // Row 1's price is read before the click, to compare with the total on the details screen.
        String price = text(row(list, 1), R.id.transaction_price);
        row(list, 1).findViewById(R.id.transaction_view).performClick();
        Intent details = next();
        // The details intent carries the adapter position of the clicked row.
        assertEquals(1, details.getIntExtra("position", -1));
        CashlessDetailsTransactionActivity screen = open(CashlessDetailsTransactionActivity.class, details);
        Wait.until(() -> price.equals(text(screen, R.id.transaction_details_total)));
    }

    @Test
    public void cardRechargeRefundGoesBackToCardAndOffTheTag() {
        // Tag starts activated with 5.00; after the 20.00 card recharge it holds 25.00.
        bonus("5.00");
        ((PosDevice) app.getAcquirer().getInstance()).presentCard("VISA", "4111111111111111", new BigDecimal("1000"));
        GeneralUtils.startCashlessPaymentActivity(caller, new BigDecimal("20.00"), method(1), new Intent());
        open(CashlessPaymentActivity.class, next());
        open(CashlessActionActivity.class, next());
        assertEquals(PrintCashlessContentActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(new BigDecimal("25.00"), balance());

        // Taken as the recharge just made, the first of the cashier's rows.
        CashlessTransaction recharge = db(this::cashierTransactions).get(0);
        CashlessDetailsTransactionActivity details = open(CashlessDetailsTransactionActivity.class, detailsOf(recharge));
        assertEquals("Cancelar", text(details, R.id.transaction_details_action_cancel));
        details.findViewById(R.id.transaction_details_action_cancel).performClick();
        clickInDialog(R.id.confirm_dialog_yes);
        Intent refundIntent = next();
        CashlessRefundActivity refund = open(CashlessRefundActivity.class, refundIntent);
        // First dialog: the tag was checked and the card refund proceeds.
        clickInDialog(R.id.ok_dialog_ok); // tag checked: the card refund
        clickInDialog(R.id.ok_dialog_ok); // refunded: the tag again
        Intent print = next();
        assertEquals(PrintCashlessContentActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(CashlessActionEnum.REFUND, print.getSerializableExtra("action"));
        // 25.00 less the refunded 20.00 leaves the 5.00 the tag had before.
        assertEquals(new BigDecimal("5.00"), balance());
        assertEquals(PaymentStatusTypeEnum.REFUNDED, db(() -> stored(recharge).getPaymentStatus()));
        // A fresh view model loads the current cashier asynchronously, hence the wait on its
        // value.
        CashierViewModel totals = new CashierViewModel();
        totals.getCurrentCashier(app);
        Wait.until(() -> totals.getCurrentCashier().getValue() != null);
        // Compared with compareTo, so 0 and 0.00 are treated as equal.
        assertEquals(0, BigDecimal.ZERO.compareTo(totals.getCurrentCashier().getValue().getTotalTagsInserted()));

        // Hands the print screen's result to the refund screen, which then sets its own result;
        // that result is passed on to the details screen, which must hide its cancel button.
        shadowOf(refund).receiveResult(print, Activity.RESULT_OK, null);
        Wait.until(() -> shadowOf(refund).getResultIntent() != null);
        shadowOf(details).receiveResult(refundIntent, Activity.RESULT_OK, shadowOf(refund).getResultIntent());
        assertEquals(View.GONE, details.findViewById(R.id.transaction_details_action_cancel).getVisibility());
    }

    @Test
    public void paidRechargeIsLoadedOntoATagLater() {
        // 30.00 paid on method 1, action INSERT_BALANCE_AND_CREATE, tag id null.
        CashlessTransaction recharge = storeRecharge("30.00", method(1), true, CashlessActionEnum.INSERT_BALANCE_AND_CREATE, null);
        CashlessDetailsTransactionActivity details = open(CashlessDetailsTransactionActivity.class, detailsOf(recharge));
        View later = details.findViewById(R.id.action_insert_later_balance);
        Wait.until(() -> later.getVisibility() == View.VISIBLE);
        later.performClick();
        Intent customerIntent = next();
        CashlessNewActivity customer = open(CashlessNewActivity.class, customerIntent);
        ((TextView) customer.findViewById(R.id.cashless_new_name)).setText("Ana Lima");
        customer.findViewById(R.id.cashless_new_next).performClick();
        // The form's result goes back to the details screen, which then starts the action screen.
        shadowOf(details).receiveResult(customerIntent, Activity.RESULT_OK, shadowOf(customer).getResultIntent());
        Intent actionIntent = next();
        // The reader is emptied first so the action screen has to wait, and the cancel inside
        // leaveBeforeTheTag lands during that wait.
        reader.remove();
        CashlessActionActivity cancelled = open(CashlessActionActivity.class, actionIntent);
        leaveBeforeTheTag(() -> cancelled.findViewById(R.id.cashless_action_cancel).performClick());
        // The default tag is back in the reader by now; balance() is expected to fail on it,
        // showing the cancelled screen wrote nothing.
        assertThrows(RuntimeException.class, this::balance); // the next tag stays blank
        assertNull(db(() -> stored(recharge)).getTagId());
        // Same intent opened again, this time with the tag already present.
        CashlessActionActivity action = open(CashlessActionActivity.class, actionIntent);
        assertEquals(PrintCashlessContentActivity.class.getName(), next().getComponent().getClassName());
        // 30.00 paid less the 5.00 tag price.
        assertEquals(new BigDecimal("25.00"), balance());
        CashlessTransaction stored = db(() -> stored(recharge));
        assertEquals("Ana Lima", db(() -> app.getDatabase().cashlessDao().findCashlessById(stored.getTagId())).getName());

        Wait.until(() -> shadowOf(action).getResultIntent() != null);
        shadowOf(details).receiveResult(actionIntent, Activity.RESULT_OK, shadowOf(action).getResultIntent());
        // After the result arrives, the details screen shows the new tag id and hides the
        // insert-later button.
        Wait.until(() -> stored.getTagId().toString().equals(text(details, R.id.tag_id)));
        assertEquals(View.GONE, later.getVisibility());
    }

    @Test
    public void newTagIsCreatedWithCustomerData() {
        GeneralUtils.startCashlessNewActivity(caller);
        CashlessNewActivity form = open(CashlessNewActivity.class, next());
        ((TextView) form.findViewById(R.id.cashless_new_name)).setText("Bruno Dias");
        ((TextView) form.findViewById(R.id.cashless_new_document)).setText("390.533.447-05");
        form.findViewById(R.id.cashless_new_next).performClick();
        CashlessAmountActivity amount = open(CashlessAmountActivity.class, next());
        // The keys build the amount in cents: five then zero gives 0.50, below the 5.00 tag price.
        for (int key : new int[]{R.id.number_button_five, R.id.number_button_zero, R.id.number_button_check}) {
            amount.findViewById(key).performClick();
        }
        clickInDialog(R.id.ok_dialog_ok); // below the tag price (5.00): no payment
        // The refused amount starts no screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Two more zeros make 5000 cents, 50.00, which goes on to payment.
        for (int key : new int[]{R.id.number_button_zero, R.id.number_button_zero, R.id.number_button_check}) {
            amount.findViewById(key).performClick();
        }
        CashlessSelectPaymentActivity select = open(CashlessSelectPaymentActivity.class, next());
        // Picks whichever payment method the list shows first.
        row(select.findViewById(R.id.cashless_payment_methods), 0).findViewById(R.id.payment_method_button).performClick();
        open(CashlessActionActivity.class, next());
        Intent print = next();
        assertEquals(PrintCashlessContentActivity.class.getName(), print.getComponent().getClassName());
        // 50.00 less the 5.00 tag price.
        assertEquals(new BigDecimal("45.00"), balance());
        // The print intent's content carries the written tag's id, used to look up the stored
        // customer.
        String tagId = ((CashlessMoneyContent) print.getSerializableExtra("content")).getId();
        Cashless stored = db(() -> app.getDatabase().cashlessDao().findCashlessById(new ObjectId(tagId)));
        assertEquals("Bruno Dias", stored.getName());
        assertEquals("390.533.447-05", stored.getDocument());
    }

    @Test
    public void creditingAnActivatedTagAsBalanceSavesNoCustomerOnIt() {
        String tagId = bonus("10.00");
        GeneralUtils.startCashlessNewActivity(caller);
        CashlessNewActivity form = open(CashlessNewActivity.class, next());
        ((TextView) form.findViewById(R.id.cashless_new_name)).setText("Carla Nunes");
        form.findViewById(R.id.cashless_new_next).performClick();
        CashlessAmountActivity amount = open(CashlessAmountActivity.class, next());
        // Digits 2, 0, 0, 0 give 2000 cents, 20.00.
        for (int key : new int[]{R.id.number_button_two, R.id.number_button_zero, R.id.number_button_zero, R.id.number_button_zero, R.id.number_button_check}) {
            amount.findViewById(key).performClick();
        }
        CashlessSelectPaymentActivity select = open(CashlessSelectPaymentActivity.class, next());
        row(select.findViewById(R.id.cashless_payment_methods), 0).findViewById(R.id.payment_method_button).performClick();
        open(CashlessActionActivity.class, next());
        clickInDialog(R.id.confirm_dialog_no); // the tag is already activated: credit it as balance
        assertEquals(PrintCashlessContentActivity.class.getName(), next().getComponent().getClassName());
        // 10.00 already on the tag plus 20.00.
        assertEquals(new BigDecimal("30.00"), balance());
        assertNull(db(() -> app.getDatabase().cashlessDao().findCashlessById(new ObjectId(tagId))));
    }

    @Test
    public void aNewTagCanBePaidAtExactlyTheTagPrice() {
        Intent amountIntent = new Intent(app, CashlessAmountActivity.class).putExtra("new", true);
        CashlessAmountActivity amount = open(CashlessAmountActivity.class, amountIntent);
        for (int key : new int[]{R.id.number_button_five, R.id.number_button_zero, R.id.number_button_zero, R.id.number_button_check}) {
            amount.findViewById(key).performClick();
        }
        assertEquals(CashlessSelectPaymentActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void balanceIsTransferredFromACustomerTagWhichIsBlocked() {
        bonus("10.00");
        CashlessTransferActivity search = open(CashlessTransferActivity.class, new Intent(app, CashlessTransferActivity.class));
        RecyclerView list = search.findViewById(R.id.tag_list);
        // Two tags listed before filtering; the search text narrows them to one.
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        ((TextView) search.findViewById(R.id.search)).setText("Carlos");
        Wait.until(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.card_view).performClick();
        clickInDialog(R.id.confirm_dialog_no); // "Não": onto the tag in the reader
        open(CashlessTransferActionActivity.class, next());
        Intent done = next();
        assertEquals(ResultSuccessActivity.class.getName(), done.getComponent().getClassName());
        // 60.00 is the 10.00 already on the reader's tag plus the amount moved from the source
        // tag.
        assertEquals(new BigDecimal("60.00"), balance());
        // The source customer's record on the server must now be marked blocked.
        assertTrue(backend.server().customer("65f1a2b3c4d5e6f708192a3b").get("blocked").getAsBoolean());
        assertEquals(List.of("TRANSFER_INSERT", "TRANSFER_WITHDRAW"),
                db(this::cashierTransactions).stream().map(t -> t.getAction().name()).sorted().collect(Collectors.toList()));

        CashlessTransferActivity again = open(CashlessTransferActivity.class, new Intent(app, CashlessTransferActivity.class));
        RecyclerView found = again.findViewById(R.id.tag_list);
        Wait.until(() -> found.getAdapter().getItemCount() == 2);
        ((TextView) again.findViewById(R.id.search)).setText("Carlos");
        Wait.until(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.card_view).performClick(); // blocked now: no second transfer
        assertEquals("Esta tag não possui saldo", ShadowToast.getTextOfLatestToast());

        ((TextView) again.findViewById(R.id.search)).setText("Beatriz");
        // Polled until the filtered first row shows the expected customer.
        Wait.until(() -> "Beatriz Costa".equals(text(row(found, 0), R.id.name)));
        row(found, 0).findViewById(R.id.card_view).performClick(); // 120.50
        clickInDialog(R.id.confirm_dialog_yes); // onto a new tag
        clickInDialog(R.id.confirm_dialog_yes); // with Beatriz's data
        Intent transfer = next();
        // The reader is emptied again so the next screen waits.
        reader.remove();
        CashlessTransferActionActivity cancelled = open(CashlessTransferActionActivity.class, transfer);
        leaveBeforeTheTag(() -> cancelled.findViewById(R.id.cashless_action_cancel).performClick());
        assertEquals(new BigDecimal("60.00"), balance()); // the tag then in the reader got nothing
        reader.remove();
        CashlessTransferActionActivity retried = open(CashlessTransferActionActivity.class, transfer);
        // After 300 ms, cancel makes the pending read fail, which starts an error screen.
        pause(300);
        reader.cancel(); // the read fails
        Intent error = next();
        // A different serial is presented so the retry writes to a fresh tag, and balance() then
        // reads that tag.
        reader.present(new NfcReader.Tag("04BEA7C0"));
        // A TRY_AGAIN result from the error screen makes the transfer screen read again.
        shadowOf(retried).receiveResult(error, Activity.RESULT_OK, new Intent().putExtra("result", ErrorActivityResult.TRY_AGAIN));
        assertEquals(ResultSuccessActivity.class.getName(), next().getComponent().getClassName());
        // 120.50 moved less the 5.00 tag price.
        assertEquals(new BigDecimal("115.50"), balance());
    }

    @Test
    public void tagsAreClosedOneAfterAnother() {
        bonus("10.00");
        CashlessClosureTagsActivity closure = open(CashlessClosureTagsActivity.class, new Intent(app, CashlessClosureTagsActivity.class));
        Intent success = next();
        assertEquals("TAG FECHADA COM SUCESSO!", success.getStringExtra("message"));
        CashlessTransaction closed = db(this::cashierTransactions).get(0);
        assertEquals(CashlessActionEnum.CLOSED, closed.getAction());
        assertEquals(new BigDecimal("10.00"), closed.getTransaction().getTotal());

        reader.present(new NfcReader.Tag("04BADBAD")); // a blank tag next
        // Returning from the success screen makes the closure screen read the next tag, the blank
        // one presented just above.
        shadowOf(closure).receiveResult(success, Activity.RESULT_OK, null);
        Intent error = next();
        assertEquals(CashlessErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("Não foi possível identificar essa tag", error.getStringExtra("message"));

        reader.present(tag);
        // The default tag gets a balance again, so a late close would have something to record.
        bonus("22.50");
        reader.remove();
        // Built with the first closure screen's intent, then left by Back while no tag is present.
        ActivityController<CashlessClosureTagsActivity> left = Robolectric.buildActivity(CashlessClosureTagsActivity.class, closure.getIntent()).setup();
        leaveBeforeTheTag(() -> back(left));
        assertEquals(1, db(this::cashierTransactions).size()); // no second CLOSED row
    }

    @Test
    public void anticipationIsPutOnANewTag() {
        // Reader emptied so the first action screen waits and can be cancelled.
        reader.remove();
        CashlessAnticipationActivity search = open(CashlessAnticipationActivity.class, new Intent(app, CashlessAnticipationActivity.class));
        RecyclerView list = search.findViewById(R.id.tag_list);
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Fernanda Alves", text(row(list, 0), R.id.name));
        row(list, 0).findViewById(R.id.card_view).performClick();
        CashlessAnticipationActionActivity cancelled = open(CashlessAnticipationActionActivity.class, next());
        leaveBeforeTheTag(() -> cancelled.findViewById(R.id.cashless_action_cancel).performClick());
        assertThrows(RuntimeException.class, this::balance); // the blank tag got nothing
        // leaveBeforeTheTag put the default tag back, so this second attempt writes at once.
        row(list, 0).findViewById(R.id.card_view).performClick();
        Intent actionIntent = next();
        CashlessAnticipationActionActivity action = open(CashlessAnticipationActionActivity.class, actionIntent);
        assertEquals(ResultSuccessActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(new BigDecimal("95.00"), balance()); // 100.00 less the tag price
        CashlessTransaction stored = db(this::cashierTransactions).get(0);
        assertEquals(CashlessActionEnum.ANTICIPATION, stored.getAction());
        assertEquals("Fernanda Alves", db(() -> app.getDatabase().cashlessDao().findCashlessById(stored.getTagId())).getName());

        // Passing the action's result to the list screen removes that entry, dropping the count
        // from two to one.
        shadowOf(search).receiveResult(actionIntent, Activity.RESULT_OK, shadowOf(action).getResultIntent());
        Wait.until(() -> list.getAdapter().getItemCount() == 1);

        // The anticipation must reach the server before a fresh list screen is opened.
        syncUntil(() -> received("cashlessTransactions", stored.getId()));
        RecyclerView later = open(CashlessAnticipationActivity.class, new Intent(app, CashlessAnticipationActivity.class)).findViewById(R.id.tag_list);
        Wait.until(() -> later.getAdapter().getItemCount() == 1); // not offered again
        assertEquals("Gustavo Rocha", text(row(later, 0), R.id.name));
    }

    @Test
    public void formatBlanksTagsUntilCancelled() throws Exception {
        bonus("10.00");
        open(ConfigurationActivity.class, new Intent(app, ConfigurationActivity.class)).findViewById(R.id.cashless_format_btn).performClick();
        CashlessFormatActivity format = open(CashlessFormatActivity.class, next());
        // First message after formatting the tag that was present from the start.
        Wait.until(() -> "Tag formatada, retire a tag".equals(text(format, R.id.cashless_format_message_realtime)));
        reader.remove();
        // After removal the screen asks for the next tag.
        Wait.until(() -> "Aproxime a tag do leitor".equals(text(format, R.id.cashless_format_message_realtime)));
        Thread.sleep(300); // the next format waits for its tag
        format.findViewById(R.id.cashless_format_cancel).performClick();
        clickInDialog(R.id.ok_dialog_ok);
        assertTrue(format.isFinishing());
        // A tag with the default serial is presented again; balance() is expected to fail because
        // the format blanked it.
        reader.present(new NfcReader.Tag("04C0FFEE"));
        assertThrows(RuntimeException.class, this::balance);

        // Default tag again, given 50.00 before the leave-early check.
        reader.present(tag);
        bonus("50.00");
        reader.remove();
        ActivityController<CashlessFormatActivity> left = Robolectric.buildActivity(CashlessFormatActivity.class, format.getIntent()).setup();
        leaveBeforeTheTag(() -> back(left));
        // The 50.00 survives, so the abandoned screen formatted nothing.
        assertEquals(new BigDecimal("50.00"), balance());
    }

    @Test
    public void tagBalanceIsCorrectedAfterFiveTapsAndPassword() throws Exception {
        bonus("10.00");
        ConfigurationActivity configuration = open(ConfigurationActivity.class, new Intent(app, ConfigurationActivity.class));
        View toolbar = configuration.findViewById(R.id.base_toolbar);
        for (int i = 0; i < 4; i++) toolbar.performClick();
        // Runs pending main-thread work so any dialog the four taps might open would already be
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        toolbar.performClick();
        // The decor view is used to read the dialog's title and buttons.
        View password = typeInDialog(R.id.auth_input_pwd_dialog, "1111").getWindow().getDecorView();
        assertEquals("Digite a senha", text(password, R.id.confirm_dialog_title));
        assertEquals("Confirmar", text(password, R.id.confirm_dialog_yes));
        assertEquals("Cancelar", text(password, R.id.confirm_dialog_no));
        password.findViewById(R.id.confirm_dialog_yes).performClick();
        // The first password is rejected with this message.
        assertEquals("Usuário não autorizado", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_dialog_message));
        Thread.sleep(1100); // its button takes one click a second
        typeInDialog(R.id.auth_input_pwd_dialog, "4321").findViewById(R.id.confirm_dialog_yes).performClick();
        CashlessAmountActivity amount = open(CashlessAmountActivity.class, next());
        // 7, 5, 0 give 750 cents, 7.50.
        for (int key : new int[]{R.id.number_button_seven, R.id.number_button_five, R.id.number_button_zero, R.id.number_button_check}) {
            amount.findViewById(key).performClick();
        }
        CashlessCorrectTagBalanceActivity correct = open(CashlessCorrectTagBalanceActivity.class, next());
        Wait.until(correct::isFinishing);
        // 7.50 replaces the 10.00 the tag held rather than adding to it.
        assertEquals(new BigDecimal("7.50"), balance());

        reader.remove();
        // A correction to 1 is passed in directly; after leaving early the balance must still be
        // 7.50.
        ActivityController<CashlessCorrectTagBalanceActivity> left = Robolectric.buildActivity(CashlessCorrectTagBalanceActivity.class,
                new Intent(app, CashlessCorrectTagBalanceActivity.class).putExtra("correctTagBalance", BigDecimal.ONE)).setup();
        leaveBeforeTheTag(() -> back(left));
        assertEquals(new BigDecimal("7.50"), balance());
    }

    @Test
    public void receiptOfACustomerTagIsPrintedFromTheDetailsScreen() {
        String carlos = "65f1a2b3c4d5e6f708192a3b";
        Transaction payment = GeneralUtils.createSuccessTransaction(new BigDecimal("12"), app.getCashlessPaymentMethod(), app.getVersionName());
        // Links the cashless payment to the customer's tag id, which the receipt lookup later
        // uses.
        payment.addCashlessTagId(carlos);
        Order order = storeOrder(payment);
        // The service is started inline because the wait matches on the order's id; destroy runs
        // even if the wait fails.
        ServiceController<DataSyncService> sync = Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        try {
            Wait.until(() -> backend.server().received("orders").stream().anyMatch(o -> o.get("id").getAsString().equals(order.getId().toHexString())));
        } finally {
            sync.destroy();
        }
        PrintCashlessReceiptActivity printing = receipt(carlos);
        Wait.until(printing::isFinishing);
        assertEquals(1, backend.prints().length);
        assertTrue(shadowOf(printing).getResultIntent().getBooleanExtra("success", false));
        // The view model is fetched from the finished activity's store, so its success value is
        // the receipt that was printed.
        CashlessReceipt printed = new ViewModelProvider(printing).get(PrintCashlessReceiptViewModel.class).getSuccess().getValue();
        assertEquals("Carlos Andrade", printed.getName());
        // The single beer that storeOrder puts in the order.
        assertEquals(1, printed.getProducts().get(0).getCount());

        // A fresh id matches no stored tag.
        Wait.until(receipt(new ObjectId().toHexString())::isFinishing);
        assertEquals("Tag não encontrada", text(open(ErrorActivity.class, next()), R.id.error_title));
        // Still one print: the failed lookup printed nothing.
        assertEquals(1, backend.prints().length);
    }

    // --- state the earlier screens leave, and the user's hands ---

    /** Leaves a tag screen (Back or "Cancelar") while it waits for the tag, which comes a moment later. */
    private void leaveBeforeTheTag(Runnable leave) {
        pause(300); // the screen waits for its tag
        leave.run();
        // Gives the leave action time to take effect before the tag appears.
        pause(300);
        reader.present(tag);
        pause(300); // a wait still armed writes the tag now
        // Drops any screens started by the late tag, so later next() calls do not pick them up.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Back: the screen finishes and goes. */
    private static void back(ActivityController<?> screen) {
        // Drives the lifecycle through to destroyed after Back, so any work tied to the screen's
        // lifecycle ends as it would on a real exit.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    private static void pause(long millis) {
        // Waits by polling the clock through Wait.until, the same loop every other condition in
        // this class uses.
        long end = System.currentTimeMillis() + millis;
        Wait.until(() -> System.currentTimeMillis() >= end);
    }

    /** Runs the data sync service until done holds. */
    private static void syncUntil(BooleanSupplier done) {
        // Start flags 0, start id 1; the service runs only while done is awaited.
        ServiceController<DataSyncService> sync = Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        try {
            Wait.until(done);
        } finally {
            sync.destroy();
        }
    }

    private static boolean received(String kind, ObjectId id) {
        // Matches the server's received items of this kind by their id as a hex string.
        return backend.server().received(kind).stream().anyMatch(o -> o.get("id").getAsString().equals(id.toHexString()));
    }

    private List<?> syncItems() throws InterruptedException {
        // findItemsToSync is a suspending DAO call, so runBlocking with the empty coroutine
        // context calls it from Java, passing the continuation c; callers wrap it in db().
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.getDatabase().synchronizationItemDao().findItemsToSync(c));
    }

    /** The details screen after a balance check of this tag; its receipt button opens the print screen. */
    private PrintCashlessReceiptActivity receipt(String tagId) {
        // Only the id is set, as the details screen expects after a balance check.
        CashlessMoneyContent content = new CashlessMoneyContent();
        content.setId(tagId);
        open(CashlessDetailsActivity.class, new Intent(app, CashlessDetailsActivity.class).putExtra("cashlessMoneyContent", content))
                .findViewById(R.id.cashless_receipt_btn).performClick();
        return open(PrintCashlessReceiptActivity.class, next());
    }

    private AssocOperationPaymentMethod method(int id) {
        // Picks the operation's payment method with this id; get() throws, failing the test, if
        // the configuration has none.
        return app.getDeviceConfiguration().getOperation().getPaymentMethods().stream()
                .filter(m -> m.getPaymentMethod().getId() == id).findFirst().get();
    }

    /** A stored order of one beer (12.00) with these payments, as the payment screens leave it. */
    private Order storeOrder(Transaction... payments) {
        // Replaces the application's current order before filling it.
        app.createCurrentOrder();
        for (AssocMenuProduct menuProduct : app.getDeviceConfiguration().getMenu().getProducts()) {
            // Each menu entry whose product id is 12 adds one line of quantity 1 with a fresh id.
            if (menuProduct.getProduct().getId() == 12) {
                CartProduct beer = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());
                beer.setId(new ObjectId());
                beer.setQuantity(1);
                app.getCurrentOrder().addProduct(beer);
            }
        }
        // Payments are added as given; their statuses are what the detail screens later show.
        app.getCurrentOrder().getTransactions().addAll(List.of(payments));
        // Blocks until the save completes on the io scheduler, so the read below sees the order.
        new OrderService().save(app, app.getCurrentOrder()).subscribeOn(Schedulers.io()).blockingAwait();
        // Returns the stored copy read back from the database, not the in-memory order.
        return db(() -> storedOrder(app.getCurrentOrder()));
    }

    private Order storedOrder(Order order) {
        return app.getDatabase().orderDao().findOrderByIdSync(order.getId()).blockingGet();
    }

    /** A stored cashless transaction of this cashier, paid or pending, on a tag or not yet. */
    private CashlessTransaction storeRecharge(String total, AssocOperationPaymentMethod method, boolean paid, CashlessActionEnum action, String tagId) {
        // paid chooses a successful or a pending transaction of the same total and method.
        Transaction payment = paid ? GeneralUtils.createSuccessTransaction(new BigDecimal(total), method, app.getVersionName())
                : GeneralUtils.createPendingTransaction(new BigDecimal(total), method, app.getVersionName());
        CashlessTransaction recharge = app.createCashlessTransaction();
        recharge.setTransaction(payment);
        // The stored status mirrors the transaction's status, so a pending payment gives a pending
        // recharge.
        recharge.setPaymentStatus(payment.getStatus());
        recharge.setAction(action);
        // With a null tag id the row stays without a tag, which the insert-later flow needs.
        if (tagId != null) {
            payment.addCashlessTagId(tagId);
            // The serial is the default tag's.
            payment.addCashlessSerial("04C0FFEE");
            recharge.setTagId(new ObjectId(tagId));
        }
        save(recharge);
        return recharge;
    }

    private void save(CashlessTransaction cashlessTransaction) {
        // Blocks until the save finishes, so callers can read or change the row right after.
        new CashlessTransactionService().saveNewCashlessTransaction(app, cashlessTransaction).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private CashlessTransaction stored(CashlessTransaction cashlessTransaction) {
        return app.getDatabase().cashlessTransactionDao().findCashlessTransactionById(cashlessTransaction.getId()).blockingGet();
    }

    private List<CashlessTransaction> cashierTransactions() {
        // Only rows of the cashier opened in the setup step.
        return app.getDatabase().cashlessTransactionDao().findCashlessTransactionsByCashierId(app.getCurrentCashier().getId());
    }

    /** Activates the tag in the reader with this balance; returns its tag id. */
    private String bonus(String value) {
        // Takes the first emitted message whose content is a Transaction, blocking until it
        // arrives, and returns its tag id.
        return ((Transaction) app.getAcquirer().createBonusTag(new BigDecimal(value))
                .filter(m -> m.getCustomContent() instanceof Transaction).blockingFirst().getCustomContent()).getCashlessTagId();
    }

    private BigDecimal balance() {
        // Takes the first emitted message carrying tag content and returns the remaining balance.
        // An error from the stream surfaces from blockingFirst as a RuntimeException, which the
        // blank-tag checks expect with assertThrows.
        return ((CashlessMoneyContent) app.getAcquirer().getTagContent()
                .filter(m -> m.getCustomContent() instanceof CashlessMoneyContent).blockingFirst().getCustomContent()).getRemaining();
    }

    private Intent detailsOf(Order order) {
        // Position 0 is passed; the started intent is taken with next() so a test can open it
        // itself.
        GeneralUtils.startTransactionDetailsActivity(caller, order, 0);
        return next();
    }

    private Intent detailsOf(CashlessTransaction cashlessTransaction) {
        // Same pattern for a cashless transaction's details screen.
        GeneralUtils.startCashlessTransactionDetailsActivity(caller, cashlessTransaction, 0);
        return next();
    }

    private static <T> T db(Callable<T> query) {
        try {
            // A new single-thread executor runs each query off the test's main thread; get() waits
            // for it, and any failure, including an ExecutionException, becomes an AssertionError
            // that fails the test.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the adapter exists and has the position; the explicit measure and layout of
        // 1080 by 4000 then binds the rows, since findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog dialogWith(int id) {
        // Dialogs open asynchronously, so this waits for the latest dialog to be showing and to
        // contain the view.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void clickInDialog(int id) {
        dialogWith(id).findViewById(id).performClick();
        // Runs the main-thread work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog typeInDialog(int id, String text) {
        Dialog dialog = dialogWith(id);
        ((TextView) dialog.findViewById(id)).setText(text);
        return dialog;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once if the intent targets another screen, which catches next() taking an
        // intent out of step; setup() then creates, starts and resumes it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Intent next() {
        // Waits until a started intent is pending, then removes it so the next call gets the
        // following one.
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }
}
