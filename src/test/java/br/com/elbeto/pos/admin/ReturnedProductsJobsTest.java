/*
 * Covers returning products from the sales screen and cancelling a stored return. The setup opens
 * a cashier with one cash sale of product 10 worth 5.00. The first test returns two units, 10.00,
 * which is refused; one unit is then accepted, printed and stored. The second stores a return
 * through SalesViewModel directly, then cancels it from the returned products list and details
 * screens. It checks both the list row and the cashier's returned total.
 */
package br.com.elbeto.pos.admin;

import static br.com.elbeto.pos.admin.Admin.confirm;
import static br.com.elbeto.pos.admin.Admin.next;
import static br.com.elbeto.pos.admin.Admin.tap;
import static br.com.elbeto.pos.admin.Admin.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.AdministrationActivity;
import br.com.elbeto.pos.activity.ErrorActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.MessageActivity;
import br.com.elbeto.pos.activity.PrintReturnProductActivity;
import br.com.elbeto.pos.activity.ReturnedProductsDetailActivity;
import br.com.elbeto.pos.activity.ReturnedProductsListActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.viewModel.SalesViewModel;

import java.math.BigDecimal;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 19 and 20: return products from the sales screen (and print), list and cancel returned products. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnedProductsJobsTest {

    /**
     * The exact text of product 10's row. tap searches visible views for an exact match, so this
     * must equal the menu's text.
     */
    private static final String WATER = "Água mineral 500ml";

    private ElbetoApplication app;
    /**
     * Kept from setup so the DAO reads find the cashier and its returns.
     */
    private ObjectId cashierId;

    @ClassRule public static final Backend backend = Admin.backend;

    /** An open cashier holding 5.00 in cash from one water sale. */
    @Before
    public void openCashierWithCashSale() {
        app = Admin.openCashier();
        cashierId = app.getCurrentCashier().getId();
        Admin.sell(app, 10, 4);
    }

    @Test
    public void returnIsRefusedAboveCashInHandThenStoredAndPrinted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Admin.started(MessageActivity.class); // the configuration's unread operator message
        AdministrationActivity admin = Robolectric.buildActivity(AdministrationActivity.class).setup().get();
        // The return button finishes the administration screen, so the taps that follow go to the
        // sales screen built before it.
        admin.findViewById(R.id.return_products).performClick();
        assertTrue(admin.isFinishing());
        // Two taps add two units, 10.00, more than the 5.00 taken in cash, so the return is
        // expected to end on the error screen.
        tap(main, WATER, false);
        tap(main, WATER, false);
        main.findViewById(R.id.product_return_button_action).performClick();
        confirm("Devolver Produtos");
        ErrorActivity error = next(ErrorActivity.class);
        assertEquals("Necessário saldo de suprimentos para realizar devoluções", text(error, R.id.error_title));

        tap(main, WATER, true); // one water less: 5.00
        main.findViewById(R.id.product_return_button_action).performClick();
        confirm("Devolver Produtos");
        // At 5.00 the return fits the cash. It prints once and return mode ends.
        PrintReturnProductActivity print = next(PrintReturnProductActivity.class);
        Wait.until(print::isFinishing);
        assertEquals(1, Admin.printed());
        assertFalse(app.isReturnProducts());

        // The stored return is paid and worth 5.00, and the cashier's returned-products total is
        // 5.
        ReturnedProduct returned = returnedProducts().get(0);
        assertEquals(PaymentStatusTypeEnum.PAID, returned.getPaymentStatus());
        assertEquals(0, new BigDecimal("5").compareTo(returned.getCart().getTotal()));
        assertEquals(0, new BigDecimal("5").compareTo(storedCashier().getReturnedProducts()));
    }

    @Test
    public void cancellingAReturnedProductUpdatesListAndCashier() {
        // Return mode is entered and left by hand around the view model call, with a current order
        // holding one unit of product 10.
        app.startProductReturn();
        app.createCurrentOrder();
        Admin.addProduct(app, 10);
        SalesViewModel sales = new SalesViewModel();
        sales.returnProducts(app);
        // returnProducts works asynchronously; a value on its LiveData marks that the return is
        // stored.
        Wait.until(() -> sales.getOnProductReturn().getValue() != null);
        app.stopProductReturn();
        app.clearCurrentOrder();

        AdministrationActivity admin = Robolectric.buildActivity(AdministrationActivity.class).setup().get();
        admin.findViewById(R.id.returned_products_btn).performClick();
        ReturnedProductsListActivity list = next(ReturnedProductsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.returned_products_order_view);
        // Only this test's return belongs to the cashier, so the list should settle at one row
        // labelled approved.
        Wait.until(() -> rows.getChildCount() == 1);
        assertEquals(app.getString(R.string.approved), status(rows));
        rows.getChildAt(0).findViewById(R.id.transaction_view).performClick();

        ReturnedProductsDetailActivity detail = next(ReturnedProductsDetailActivity.class);
        assertEquals(Admin.price("5"), text(detail, R.id.transaction_details_total));
        detail.findViewById(R.id.transaction_details_action_cancel).performClick();
        // Cancelling sets the details title to "Transação Cancelada" and hides the cancel action.
        // The list screen behind it updates its row to the cancelled label.
        confirm("Cancelar");
        Wait.until(() -> "Transação Cancelada".equals(text(detail, R.id.transaction_title)));
        assertEquals(View.GONE, detail.findViewById(R.id.transaction_details_action_cancel).getVisibility());
        Wait.until(() -> app.getString(R.string.canceled).equals(status(rows)));

        // The stored return is marked refunded, and the cashier's returned total drops back to
        // zero.
        assertEquals(PaymentStatusTypeEnum.REFUNDED, returnedProducts().get(0).getPaymentStatus());
        assertEquals(0, BigDecimal.ZERO.compareTo(storedCashier().getReturnedProducts()));
    }

    private static String status(RecyclerView rows) {
        return ((TextView) rows.getChildAt(0).findViewById(R.id.transaction_status)).getText().toString();
    }

    private List<ReturnedProduct> returnedProducts() {
        // Admin.query runs the DAO call on a worker thread and rethrows any failure as an
        // assertion error.
        return Admin.query(() -> app.getDatabase().returnedProductsDao().findReturnedProductsByCashierId(cashierId));
    }

    private Cashier storedCashier() {
        return Admin.query(() -> app.getDatabase().cashierDao().findCashierById(cashierId));
    }
}
