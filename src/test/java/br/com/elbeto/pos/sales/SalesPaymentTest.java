/*
 * Drives the sales screen under Robolectric against the shared Backend rule. cart() opens the
 * screen with member discounts off and taps catalogue products. Each test then pays through the
 * payment list, the change keypad or the split screen. The SalesScreen helpers click, settle the
 * main looper, and pull started intents with next(), which a test can then build with start().
 * stored() reads the saved order back from the database so its status and transactions can be
 * checked.
 */
package br.com.elbeto.pos.sales;

import static br.com.elbeto.pos.sales.SalesScreen.app;
import static br.com.elbeto.pos.sales.SalesScreen.dialog;
import static br.com.elbeto.pos.sales.SalesScreen.next;
import static br.com.elbeto.pos.sales.SalesScreen.start;
import static br.com.elbeto.pos.sales.SalesScreen.stored;
import static br.com.elbeto.pos.sales.SalesScreen.tap;
import static br.com.elbeto.pos.sales.SalesScreen.text;
import static br.com.elbeto.pos.sales.SalesScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.activity.ChangeMoneyActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.PartialPaymentActivity;
import br.com.elbeto.pos.activity.PrintTicketActivity;
import br.com.elbeto.pos.entity.InstallmentItem;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.viewModel.PartialPaymentViewModel;

import java.math.BigDecimal;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15-17: paying the cart in cash, in cash with change, and split into parts. */
@RunWith(RobolectricTestRunner.class)
public class SalesPaymentTest {
    /**
     * One backend serves the whole class; each test opens its own screen through cart().
     */
    @ClassRule public static final Backend backend = new Backend();
    /**
     * Set by cart(), so it always holds the screen of the running test.
     */
    private MainActivity main;

    /**
     * Two beers at 12.00 each make 24.00. Tapping cash opens no dialog and starts the ticket
     * screen with the order as its "order" extra.
     */
    @Test
    public void cashPaysTheOrderAtOnceAndGoesToTheTicket() {
        ObjectId id = cart("Cerveja long neck", "Cerveja long neck");
        tap(main.findViewById(R.id.payment_methods_view), "Dinheiro");
        Intent print = next();
        assertEquals(PrintTicketActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(id, ((Order) print.getSerializableExtra("order")).getId());
        assertPaidInCash(id, "24.00");
        assertEquals("001", stored(id).getServiceNumber()); // numbered before it is stored
        // After payment the app drops its current order, and the cart total on the sales screen
        // falls back to zero.
        assertFalse(app().containsCurrentOrder());
        assertEquals("R$ 0.00", text(main, R.id.cart_total));
    }

    /**
     * The keypad reads digits as cents, so 1, 0, 0, 0 shows 10.00. That is below the 24.00 total,
     * so a refusal dialog appears. Four reverts clear those digits, then 5000 is typed as 50.00,
     * which leaves 50.00 − 24.00 = 26.00 of change.
     */
    @Test
    public void cashWithChangeRefusesLessThanTheTotal() {
        ObjectId id = cart("Cerveja long neck", "Cerveja long neck");
        main.findViewById(R.id.open_options).performClick();
        main.findViewById(R.id.option_change_money).performClick();
        ChangeMoneyActivity change = start(ChangeMoneyActivity.class, next());
        assertEquals("R$ 24.00", text(change, R.id.change_money_total));
        press(change, R.id.number_button_one, R.id.number_button_zero, R.id.number_button_zero, R.id.number_button_zero);
        assertEquals("R$ 10.00", text(change, R.id.change_money_amount));
        change.findViewById(R.id.number_button_check).performClick();
        Dialog refused = dialog();
        assertEquals("Valor inferior ao total", text(refused, R.id.ok_dialog_title));
        refused.findViewById(R.id.ok_dialog_ok).performClick();

        for (int i = 0; i < 4; i++) change.findViewById(R.id.number_button_revert).performClick();
        press(change, R.id.number_button_five, R.id.number_button_zero, R.id.number_button_zero, R.id.number_button_zero);
        change.findViewById(R.id.number_button_check).performClick();
        Dialog confirm = dialog();
        assertEquals("Você deve dar de troco o valor de R$ 26.00", text(confirm, R.id.confirm_dialog_description));
        confirm.findViewById(R.id.confirm_dialog_yes).performClick();
        // Confirming starts the ticket and closes the keypad screen. The order is cleared later,
        // so the test waits for that while the looper runs.
        assertEquals(PrintTicketActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(change.isFinishing());
        waitFor(() -> !app().containsCurrentOrder());
        assertPaidInCash(id, "24.00");
    }

    /**
     * The 29.00 total is two beers and a water. Split in three, 29.00 / 3 = 9.666… gives parts of
     * 9.66, and the last part takes the rest: 29.00 − 19.32 = 9.68.
     */
    @Test
    public void splitPaymentPaysEqualPartsAndTheLastTakesTheCents() {
        ObjectId id = cart("Cerveja long neck", "Cerveja long neck", "Água mineral 500ml");
        main.findViewById(R.id.open_options).performClick();
        main.findViewById(R.id.option_partial_payment).performClick();
        PartialPaymentActivity split = start(PartialPaymentActivity.class, next());
        assertEquals("R$ 29.00", text(split, R.id.partial_payment_total));
        // Decreasing from the start leaves the count at 2, so two is the least; one increase then
        // makes it 3.
        split.findViewById(R.id.decreasePartialBtn).performClick(); // two parts at least
        assertEquals("2", text(split, R.id.partial_max_number));
        split.findViewById(R.id.increasePartialBtn).performClick();
        split.findViewById(R.id.fixed_payment_button).performClick();
        waitFor(() -> split.findViewById(R.id.partial_payment_methods) != null);
        tap(split.findViewById(R.id.partial_payment_methods), "Crédito"); // a part's installments come from the part
        // For a 9.66 part the offer holds a single installment, read from the third element of the
        // view model's installments. The dialog that credit opened is dismissed before paying.
        List<InstallmentItem> offered = new ViewModelProvider(split).get(PartialPaymentViewModel.class).getInstallments().getValue().getThird();
        assertEquals(List.of("1 x R$ 9.66"), offered.stream().map(InstallmentItem::getValue).toList());
        dialog().dismiss();

        for (String part : new String[]{"R$ 9.66", "R$ 9.66", "R$ 9.68"}) {
            waitFor(() -> split.findViewById(R.id.partial_fraction_value) != null);
            assertEquals(part, text(split, R.id.partial_fraction_value));
            tap(split.findViewById(R.id.partial_payment_methods), "Dinheiro");
            // After each payment the fraction view goes away, or after the last one the screen
            // finishes. Waiting on either keeps the next round from reading the old value.
            waitFor(() -> split.findViewById(R.id.partial_fraction_value) == null || split.isFinishing());
        }
        assertEquals(PrintTicketActivity.class.getName(), next().getComponent().getClassName());
        // The stored order is paid as a whole and holds one transaction per part, the last being
        // the 9.68 one.
        Order order = stored(id);
        assertEquals(PaymentStatusTypeEnum.PAID, order.getPaymentStatus());
        List<Transaction> parts = order.getTransactions();
        assertEquals(3, parts.size());
        assertEquals(new BigDecimal("9.68"), parts.get(2).getTotal());
        assertFalse(app().containsCurrentOrder());
    }

    /** Opens the sales screen and taps these products; returns the order they made. */
    private ObjectId cart(String... products) {
        // Member discounts are turned off in the configuration, so totals are the plain catalogue
        // prices.
        main = SalesScreen.open(c -> c.getOperation().setMemberDiscount(false));
        // Each tap adds one unit to the app's current order, whose id the tests later look up in
        // the database.
        for (String product : products) tap(main.findViewById(R.id.main_recycler_view), product);
        return app().getCurrentOrder().getId();
    }

    /**
     * Settles once after all the keys, so the amount shown reflects everything typed.
     */
    private static void press(Activity keypad, int... keys) {
        for (int key : keys) keypad.findViewById(key).performClick();
        SalesScreen.settle();
    }

    /**
     * Checks the first transaction only; compareTo lets a total such as "24.00" match at any
     * scale.
     */
    private static void assertPaidInCash(ObjectId id, String total) {
        Order order = stored(id);
        assertEquals(PaymentStatusTypeEnum.PAID, order.getPaymentStatus());
        Transaction cash = order.getTransactions().get(0);
        assertEquals("Dinheiro", cash.getPaymentMethod().getName());
        assertEquals(PaymentStatusTypeEnum.PAID, cash.getStatus());
        assertEquals(0, new BigDecimal(total).compareTo(cash.getTotal()));
    }
}
