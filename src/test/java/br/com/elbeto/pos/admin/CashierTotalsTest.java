/*
 * Checks the totals that CashierViewModel works out for the open cashier. It draws on stored
 * orders, returned products, and the cashier's own supply and withdrawal amounts. Each test stores
 * orders through Admin.sell, which saves them directly. It then loads the cashier through a new
 * view model and waits for its LiveData to be set.
 */
package br.com.elbeto.pos.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RobolectricTestRunner;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.CashierPaymentMethod;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.viewModel.CashierViewModel;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Cashier totals as the cashiers screen, the reports and the close compute them from the stored orders. */
@RunWith(RobolectricTestRunner.class)
public class CashierTotalsTest {

    private ElbetoApplication app;

    @ClassRule public static final Backend backend = Admin.backend;

    @Before
    public void openCashier() {
        app = Admin.openCashier();
    }

    @Test
    public void totalsPerPaymentMethodCountOnlyPaidTransactions() {
        Admin.sell(app, 12, 4);                                              // beer 12.00 cash
        Admin.sell(app, 20, 1);                                              // X-Burger 25.00 credit
        Admin.sell(app, 11, 1, null, PaymentStatusTypeEnum.REFUNDED);        // soda 7.00, cancelled
        Admin.sell(app, 20, 38, "10", PaymentStatusTypeEnum.PAID);           // X-Burger, 10.00 of 25.00 by voucher
        Admin.sell(app, 10, 6);                                              // water 5.00 cashless, not added to total

        // Method totals 12 + 25 + 10 + 5 make the total of 52, so method 6 counts even though it
        // is flagged not to add to total. The ticket total of 42 is 52 less the 10 partial
        // payment. The refunded sale appears only in the cancelled count and total; method 1 stays
        // at 25.
        Cashier cashier = calculated();
        assertTotal("12", cashier.getPaymentMethodTotal(4));
        assertTotal("25", cashier.getPaymentMethodTotal(1));
        assertTotal("10", cashier.getPaymentMethodTotal(38));
        assertTotal("5", cashier.getPaymentMethodTotal(6));
        CashierPaymentMethod cashless = cashier.getPaymentMethods().stream().filter(m -> m.getId() == 6).findFirst().get();
        assertFalse(cashless.getAddToTotal());
        assertTotal("52", cashier.getTotal());
        assertTotal("10", cashier.getPartialPayment());
        assertTotal("42", cashier.getTotalTicket());
        assertEquals(3, (int) cashier.getOrderQuantity());
        assertEquals(1, (int) cashier.getOrderCancelledQuantity());
        assertTotal("7", cashier.getCancelledTotal());
    }

    @Test
    public void moneyInHandAddsSuppliesLessWithdrawalsAndReturnsNeverBelowZero() {
        Admin.sell(app, 12, 4); // 12.00 cash
        Cashier open = app.getCurrentCashier();
        open.setSupply(new BigDecimal("50"));
        open.setWithdraw(new BigDecimal("20"));
        Admin.io(new CashierService().updateCashier(app, open));
        // The returned product is tied to the cashier by id and marked paid. Its cart comes from a
        // current order built only to price one unit of product 10 at 5.00.
        ReturnedProduct returned = new ReturnedProduct();
        returned.setCashierId(open.getId());
        returned.setPaymentStatus(PaymentStatusTypeEnum.PAID);
        app.createCurrentOrder();
        Admin.addProduct(app, 10); // water 5.00
        returned.setCart(app.getCurrentOrder().getCart());
        Admin.io(app.getDatabase().returnedProductsDao().insertAllCompletable(returned));

        assertTotal("37", calculated().getTotalMoneyRemaining()); // 12 + 50 - 20 - 5

        // Raising the withdrawal to 120 gives 12 + 50 - 120 - 5 = -63, which the money in hand is
        // expected to report as 0.
        open.setWithdraw(new BigDecimal("120"));
        Admin.io(new CashierService().updateCashier(app, open));
        assertTotal("0", calculated().getTotalMoneyRemaining());
    }

    /** The open cashier with its totals worked out, as the cashiers screen loads it. */
    private Cashier calculated() {
        // A new view model per call, so the wait can only end on a value loaded after the latest
        // update.
        CashierViewModel viewModel = new CashierViewModel();
        viewModel.getCurrentCashier(app);
        Wait.until(() -> viewModel.getCurrentCashier().getValue() != null);
        return viewModel.getCurrentCashier().getValue();
    }

    private static void assertTotal(String expected, BigDecimal actual) {
        // compareTo ignores scale, so 12 equals 12.00. Both values go into the failure message.
        assertEquals(expected + " != " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }
}
