/*
 * Checks the sales list and its filters. With no sales, the loading indicator simply goes away.
 * With two sales, the payment method entries show their icons and filter the rows together with a
 * typed amount, and the filter holds across a pause and resume of the screen. assertRows waits for
 * layout to settle before comparing each row's price.
 */
package br.com.elbeto.pos.admin;

import static br.com.elbeto.pos.admin.Admin.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.AdministrationActivity;
import br.com.elbeto.pos.activity.TransactionActivity;
import br.com.elbeto.pos.application.ElbetoApplication;

import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 26: browse the cashier's sales and filter them by payment method and typed amount. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionJobsTest {

    @ClassRule public static final Backend backend = Admin.backend;

    @Test
    public void salesAreFilteredByPaymentMethodAndAmount() {
        ElbetoApplication app = Admin.openCashier();
        AdministrationActivity admin = Robolectric.buildActivity(AdministrationActivity.class).setup().get();
        admin.findViewById(R.id.transactions_btn).performClick();
        TransactionActivity none = Admin.next(TransactionActivity.class);
        Wait.until(() -> none.findViewById(R.id.progressBar).getVisibility() == View.GONE); // no sales yet

        Admin.sell(app, 12, 4); // beer, cash
        Admin.sell(app, 20, 1); // X-Burger, credit
        admin.findViewById(R.id.transactions_btn).performClick();
        // The second click starts another TransactionActivity. The controller is kept so the test
        // can replay lifecycle events below.
        ActivityController<TransactionActivity> screen = Robolectric.buildActivity(TransactionActivity.class, Admin.started(TransactionActivity.class)).setup();
        TransactionActivity sales = screen.get();
        RecyclerView rows = sales.findViewById(R.id.transactions_view);
        RecyclerView methods = sales.findViewById(R.id.payment_methods_view);
        Wait.until(() -> rows.getChildCount() == 2);
        // The methods list gets a wide exact size so RecyclerView lays out every method at once;
        // otherwise entries past the visible width would have no view for find to reach.
        methods.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        methods.layout(0, 0, 4000, 400); // every method on show
        for (var icon : Map.of("Débito", R.drawable.ic_credit_card_24, "PIX", R.drawable.ic_pix_24, "Dinheiro", R.drawable.ic_money_24).entrySet()) {
            TextView method = (TextView) Admin.find(methods, icon.getKey());
            // Each method's icon is its top compound drawable, checked by the resource it was
            // created from.
            assertEquals(icon.getKey(), (int) icon.getValue(), shadowOf(method.getCompoundDrawables()[1]).getCreatedFromResId());
        }

        tap(methods, "Dinheiro", false);
        assertRows(rows, "12");
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        screen.pause().stop().restart().start().resume(); // back from an order's details
        // A new adapter marks that the screen reloaded on restart. The rows must still show only
        // the cash sale, so the chosen filter survives the reload.
        Wait.until(() -> rows.getAdapter() != shown);
        assertRows(rows, "12");

        EditText amount = sales.findViewById(R.id.order_value);
        // Digits 2, 5, 0, 0 are expected to read as 25.00, so the field takes cents. No cash sale
        // has that amount.
        for (String digit : new String[] {"2", "5", "0", "0"}) amount.append(digit);
        assertEquals(Admin.price("25"), amount.getText().toString());
        assertRows(rows); // no cash sale of 25.00

        // Clearing the method filter while the 25.00 amount stays leaves only the sale of that
        // amount.
        tap(methods, "Todos", false);
        assertRows(rows, "25");
    }

    private static void assertRows(RecyclerView rows, String... prices) {
        // isLayoutRequested being false means the list has laid out its latest data, so the child
        // count is current. The adapter count is checked too, so items without a laid-out view
        // would still fail the test.
        Wait.until(() -> !rows.isLayoutRequested() && rows.getChildCount() == prices.length);
        assertEquals(prices.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < prices.length; i++) {
            assertEquals(Admin.price(prices[i]), ((TextView) rows.getChildAt(i).findViewById(R.id.transaction_price)).getText().toString());
        }
    }
}
