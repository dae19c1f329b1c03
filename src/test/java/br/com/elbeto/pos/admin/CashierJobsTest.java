/*
 * Exercises the administration screens for a cashier that the setup opens and fills with two paid
 * sales: 12.00 by payment method 4 and 25.00 by method 1, 37.00 in all. Each test builds a screen
 * directly or clicks through to it. Admin.next and Admin.started then take the next intent from
 * the shadow application's queue, so intents must be consumed in the order the app starts them.
 * Prints are counted through the shared backend rule, whose record openCashier clears. Stored
 * results are read back through the DAOs on a worker thread.
 */
package br.com.elbeto.pos.admin;

import static br.com.elbeto.pos.admin.Admin.confirm;
import static br.com.elbeto.pos.admin.Admin.next;
import static br.com.elbeto.pos.admin.Admin.printed;
import static br.com.elbeto.pos.admin.Admin.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.AdministrationActivity;
import br.com.elbeto.pos.activity.CashierActionActivity;
import br.com.elbeto.pos.activity.CashierActivity;
import br.com.elbeto.pos.activity.CashierDetailsActivity;
import br.com.elbeto.pos.activity.PrintCashierActionActivity;
import br.com.elbeto.pos.activity.PrintCashierActivity;
import br.com.elbeto.pos.activity.PrintCashierProductsActivity;
import br.com.elbeto.pos.activity.WelcomeActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.services.CashierService;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.stream.IntStream;

import org.bson.types.ObjectId;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 21-25: view cashiers, withdrawal/supply with receipt, cashier and products reports, close the cashier. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashierJobsTest {

    /**
     * Recreated by the setup before every test.
     */
    private ElbetoApplication app;
    /**
     * Captured in setup so stored() can still find the cashier after closing removes it from the
     * application.
     */
    private ObjectId cashierId;

    /**
     * The same Backend instance the other admin test classes register, run as a class rule around
     * the whole class.
     */
    @ClassRule public static final Backend backend = Admin.backend;

    /** An open cashier with a beer paid in cash (12.00) and an X-Burger paid by credit (25.00). */
    @Before
    public void openCashierWithOrders() {
        app = Admin.openCashier();
        cashierId = app.getCurrentCashier().getId();
        // Product 12 paid by method 4 and product 20 paid by method 1. The totals asserted later
        // (37 overall, 12 in method 4, 2 orders) come from these two sales.
        Admin.sell(app, 12, 4);
        Admin.sell(app, 20, 1);
    }

    @Test
    public void administrationShowsOpenCashierTotalsAndClosedCashiers() {
        Cashier elsewhere = new Cashier(); // closed on another sales panel
        elsewhere.setSalesPanel(Backend.configuration("F3C9X1").getSalesPanel());
        elsewhere.setClosedAt(LocalDateTime.now().minusHours(2));
        Admin.io(new CashierService().saveNewCashier(app, elsewhere));
        // Built before any closed cashier of this device's panel exists. The closed heading must
        // stay hidden even though a closed cashier of another panel is stored.
        CashierActivity none = Robolectric.buildActivity(CashierActivity.class).setup().get();
        // Waits for the list's adapter before reading the heading's visibility.
        Wait.until(() -> ((RecyclerView) none.findViewById(R.id.cashiers_view)).getAdapter() != null);
        assertEquals(View.GONE, none.findViewById(R.id.cashiers_closed_text).getVisibility());

        // A cashier of this device's panel, opened a day ago and closed twelve hours ago. It is
        // the one row the closed list is expected to show.
        Cashier earlier = new Cashier();
        earlier.setSalesPanel(app.getDeviceConfiguration().getSalesPanel());
        earlier.setCreatedAt(LocalDateTime.now().minusDays(1));
        earlier.setClosedAt(LocalDateTime.now().minusHours(12));
        Admin.io(new CashierService().saveNewCashier(app, earlier));

        AdministrationActivity admin = Robolectric.buildActivity(AdministrationActivity.class).setup().get();
        admin.findViewById(R.id.cashiers_btn).performClick();
        CashierActivity cashiers = next(CashierActivity.class);
        // titles counts the toolbar's direct TextViews, so 1 fails if the title appears twice or
        // not at all.
        assertEquals(1, titles(cashiers, "Caixas"));
        String id = app.getCurrentCashier().getId().toString().toUpperCase();
        // The opened-cashier header fills in asynchronously. Waiting for the upper-cased id
        // confirms it shows the current cashier before its totals are read.
        Wait.until(() -> id.equals(text(cashiers, R.id.cashier_opened_id)));
        assertEquals(Admin.price("37"), text(cashiers, R.id.cashier_opened_total));
        assertEquals(Admin.price("12"), text(cashiers, R.id.cashier_opened_money_total));
        assertEquals("2", text(cashiers, R.id.cashier_opened_total_orders));

        RecyclerView closed = cashiers.findViewById(R.id.cashiers_view);
        // Waiting for exactly one child shows that the cashier of the other panel is left out.
        Wait.until(() -> closed.getAdapter() != null && closed.getChildCount() == 1);
        assertEquals(View.VISIBLE, cashiers.findViewById(R.id.cashiers_closed_text).getVisibility());
        View row = closed.getChildAt(0);
        assertEquals(earlier.getId().toString().toUpperCase(), ((TextView) row.findViewById(R.id.cashier_id)).getText().toString());
        // A closed cashier's details must hide both the close and the withdrawal actions.
        row.findViewById(R.id.cashier_view).performClick();
        CashierDetailsActivity details = next(CashierDetailsActivity.class);
        assertEquals(View.GONE, details.findViewById(R.id.cashier_details_action_close).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.cashier_details_action_withdrawal).getVisibility());
    }

    @Test
    public void withdrawalIsStoredAndPrinted() {
        CashierDetailsActivity details = details();
        assertEquals(1, titles(details, "Detalhes do caixa"));
        assertEquals("Retirada", text(details, R.id.cashier_details_action_withdrawal));
        assertEquals("Suprimento", text(details, R.id.cashier_details_action_deposit));
        assertEquals("Fechar caixa", text(details, R.id.cashier_details_action_close));
        details.findViewById(R.id.cashier_details_action_withdrawal).performClick();
        CashierActionActivity action = next(CashierActionActivity.class);
        assertEquals("Retirada", text(action, R.id.toolbar_title));

        action.findViewById(R.id.number_button_check).performClick(); // nothing typed yet
        // An empty amount is refused with an OK dialog carrying the zero-value message. Dismissing
        // it leaves the keypad ready for input.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(action.getString(R.string.zero_value_error), Admin.text(ShadowDialog.getLatestDialog(), R.id.ok_dialog_description));
        ShadowDialog.getLatestDialog().dismiss();

        // Keys 5, 0, 0 are expected to give 5.00, which the stored withdrawal of 5 checks below;
        // the keypad therefore enters cents.
        for (int button : new int[] {R.id.number_button_five, R.id.number_button_zero, R.id.number_button_zero}) {
            action.findViewById(button).performClick();
        }
        action.findViewById(R.id.number_button_check).performClick();
        confirm("Retirada");
        PrintCashierActionActivity print = next(PrintCashierActionActivity.class);
        // The stored withdrawal is read right after the receipt screen starts, so it must be saved
        // before printing.
        assertEquals(0, new BigDecimal("5").compareTo(stored().getWithdraw()));

        // Accepting the second copy prints again, so two prints are expected once the receipt
        // screen finishes.
        confirm("Segunda via");
        Wait.until(print::isFinishing);
        assertEquals(2, printed());
    }

    @Test
    public void financeButtonPrintsCashierReport() {
        details().findViewById(R.id.cashier_details_action_finance).performClick();
        PrintCashierActivity print = next(PrintCashierActivity.class);
        Wait.until(print::isFinishing);
        // The finance report prints once and starts no further screen, which the null next intent
        // checks.
        assertEquals(1, printed());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void productsButtonPrintsProductsReport() {
        details().findViewById(R.id.cashier_details_action_products).performClick();
        PrintCashierProductsActivity print = next(PrintCashierProductsActivity.class);
        Wait.until(print::isFinishing);
        assertEquals(1, printed());
    }

    @Test
    public void closingWithPendingSyncClosesPrintsAndReturnsToWelcome() {
        // The first round declines the pending-orders prompt. The cashier must stay open, which
        // the cashier extra of the finance report, with no closing time, confirms.
        CashierDetailsActivity declined = details();
        declined.findViewById(R.id.cashier_details_action_close).performClick();
        confirm("Fechar caixa");
        Wait.until(() -> "Pedidos Pendentes".equals(text(ShadowDialog.getLatestDialog(), R.id.confirm_dialog_title)));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_no).performClick(); // the cashier stays open
        declined.findViewById(R.id.cashier_details_action_finance).performClick();
        assertNull(((Cashier) Admin.started(PrintCashierActivity.class).getSerializableExtra("cashier")).getClosedAt());

        // A fresh details screen repeats the close and this time accepts both prompts.
        CashierDetailsActivity details = details();
        details.findViewById(R.id.cashier_details_action_close).performClick();
        confirm("Fechar caixa");
        confirm("Pedidos Pendentes"); // the orders were never sent to the backend
        PrintCashierActivity print = next(PrintCashierActivity.class);
        // The close passes the unsent-orders flag to the report screen; after one print the app
        // returns to the welcome screen.
        assertTrue(print.getIntent().getBooleanExtra("hasPendingOrders", false));
        Admin.started(WelcomeActivity.class);
        assertEquals(1, printed());

        // After closing, the stored cashier has a closing time and the 37.00 total. The
        // application no longer holds a current cashier, and the stored device configuration is
        // gone.
        Cashier closed = stored();
        assertNotNull(closed.getClosedAt());
        assertEquals(0, new BigDecimal("37").compareTo(closed.getTotal()));
        assertFalse(app.containsCurrentCashier());
        assertTrue(Admin.query(() -> app.getDatabase().deviceConfigurationDao().findFirst().blockingGet()).isEmpty());
    }

    /** The details screen as the open cashier's row on the cashiers screen starts it. */
    private CashierDetailsActivity details() {
        // The cashier travels as a serializable extra under "cashier", the same key the finance
        // report's intent is read with above.
        return Robolectric.buildActivity(CashierDetailsActivity.class,
                new Intent(app, CashierDetailsActivity.class).putExtra("cashier", app.getCurrentCashier())).setup().get();
    }

    /** How many of the toolbar's texts read this title. */
    private static long titles(Activity screen, String title) {
        ViewGroup toolbar = screen.findViewById(R.id.base_toolbar);
        // Only direct children of the toolbar are counted, so a title nested deeper would read as
        // 0.
        return IntStream.range(0, toolbar.getChildCount()).mapToObj(toolbar::getChildAt)
                .filter(v -> v instanceof TextView t && title.equals(t.getText().toString())).count();
    }

    private Cashier stored() {
        // Reads by the id saved in setup, through Admin.query so the DAO call runs on a worker
        // thread.
        return Admin.query(() -> app.getDatabase().cashierDao().findCashierById(cashierId));
    }
}
