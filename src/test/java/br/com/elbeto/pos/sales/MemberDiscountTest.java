/*
 * Tests the supporter-member discount: a CPF typed on the member screen's keypad, the discounted
 * cart on the sales screen and the deduction billed once the order is paid in cash. The first two
 * tests open the sales screen with the default configuration, where the first product added opens
 * the member screen. The stored order, read back by the id taken before payment, carries the
 * billing. One test calls Order.calculate on a hand-built order with no screens. The last test
 * checks the refusal reason for three CPFs.
 */
package br.com.elbeto.pos.sales;

import static br.com.elbeto.pos.sales.SalesScreen.app;
import static br.com.elbeto.pos.sales.SalesScreen.next;
import static br.com.elbeto.pos.sales.SalesScreen.settle;
import static br.com.elbeto.pos.sales.SalesScreen.start;
import static br.com.elbeto.pos.sales.SalesScreen.stored;
import static br.com.elbeto.pos.sales.SalesScreen.tap;
import static br.com.elbeto.pos.sales.SalesScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.MemberActivity;
import br.com.elbeto.pos.entity.Adjustment;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.model.MemberResponse;

import java.math.BigDecimal;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: supporter-member discount by CPF against the stand-in's members. */
@RunWith(RobolectricTestRunner.class)
public class MemberDiscountTest {
    /**
     * Indexed by digit value, so type presses the right key only while the array stays in 0–9
     * order.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void memberCpfDiscountsTheCartAndIsBilledOnPayment() {
        MainActivity main = SalesScreen.open(c -> {});
        tap(main.findViewById(R.id.main_recycler_view), "Cerveja long neck");
        ObjectId id = app().getCurrentOrder().getId();
        MemberActivity member = start(MemberActivity.class, next()); // opened by the first product
        type(member, "11144477700");
        member.findViewById(R.id.btn_confirm).performClick();
        // The typed number is rejected, and the screen stays open showing the error.
        assertEquals("Esse CPF é inválido", text(member, R.id.error_message));

        // A long press on clear empties the whole number before the valid one is typed.
        member.findViewById(R.id.btn_clear).performLongClick();
        type(member, "11144477735");
        assertEquals("111.444.777-35", text(member, R.id.tv_document));
        member.findViewById(R.id.btn_confirm).performClick();
        Wait.until(member::isFinishing);
        settle();
        assertEquals("Maria", text(main, R.id.name_supporter_member));
        // The beer's 12.00 less the member's 10 % (1.20) gives 10.80.
        assertEquals("Por R$ 10.80", text(main, R.id.cart_total));

        tap(main.findViewById(R.id.payment_methods_view), "Dinheiro");
        next();
        // The deduction covers the one discounted unit and bills the 1.20 to its sponsor.
        Adjustment deduction = stored(id).getBilling().getDeductions().get(0);
        assertEquals(1, deduction.getTarget().getQuantity());
        assertEquals(0, new BigDecimal("1.20").compareTo(deduction.getSponsors().get(0).getValue()));
    }

    @Test
    public void aLineThatLosesTheQuotaToCheaperOnesIsNotBilledADeduction() {
        MainActivity main = SalesScreen.open(c -> {});
        tap(main.findViewById(R.id.main_recycler_view), "Cerveja long neck");
        ObjectId id = app().getCurrentOrder().getId();
        MemberActivity member = start(MemberActivity.class, next());
        type(member, "11144477735");
        member.findViewById(R.id.btn_confirm).performClick();
        Wait.until(member::isFinishing);
        settle();
        // two waters take Maria's quota of two drinks; the beer goes back to its full price
        for (int i = 0; i < 2; i++) tap(main.findViewById(R.id.main_recycler_view), "Água mineral 500ml");
        // 12.00 for the beer plus 2 × 5.00 for the waters, less 10 % of the waters (1.00), gives
        // 21.00.
        assertEquals("Por R$ 21.00", text(main, R.id.cart_total));

        tap(main.findViewById(R.id.payment_methods_view), "Dinheiro");
        next();
        List<Adjustment> deductions = stored(id).getBilling().getDeductions();
        assertEquals(1, deductions.size());
        // Only the waters' line is billed, for its two units; the beer line gets no deduction.
        assertEquals(2, deductions.get(0).getTarget().getQuantity());
    }

    @Test
    public void aWeighedLineIsDiscountedOnItsWeighedPrice() {
        // Built by hand, without screens, to check the discount on a weighed line.
        Order order = new Order();
        for (AssocMenuProduct menuProduct : Backend.configuration("K7P2Q9").getMenu().getProducts()) {
            if (menuProduct.getProduct().getId() == 40) { // Batata frita (kg), 60.00 the kilogram
                CartProduct fries = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());
                fries.setId(new ObjectId());
                fries.setQuantity(1);
                // 300 grams on a single unit, so the price follows the weight and not the
                // quantity.
                fries.setMeasure(300);
                order.addProduct(fries);
            }
        }
        // The member gets 20 % on subcategory 3, which the discount below shows this product
        // belongs to.
        order.getCart().setMemberResponse(new MemberResponse.Member("11144477735", "Maria Souza", "ACTIVE", List.of(
                new MemberResponse.Discounts(5, new MemberResponse.Subcategory(3, "Porções", ""), 20.0))));
        order.calculate();
        // 300 g is 18.00; 20 % of it is 3.60
        assertEquals(0, new BigDecimal("3.60").compareTo(order.getCart().getProducts().get(0).getDiscount()));
        // 18.00 − 3.60 = 14.40 for the only line in the cart.
        assertEquals(new BigDecimal("14.40"), order.getCart().getTotal());
    }

    @Test
    public void refusedCpfsShowTheReason() {
        // Opened from the menu item and not by adding a product, so no order exists.
        MainActivity main = SalesScreen.open(c -> c.setLogo(null)); // a configuration without a logo
        shadowOf(main).clickMenuItem(R.id.supporter_member);
        MemberActivity member = start(MemberActivity.class, next());
        String[][] refusals = {
                {"12345678909", "Sócio não está ativo"},
                {"93541134780", "Esse plano não concede desconto"},
                {"52998224725", "O CPF informado não é de um sócio"}};
        for (String[] refusal : refusals) {
            ((TextView) member.findViewById(R.id.tv_document)).setText(refusal[0]);
            member.findViewById(R.id.btn_confirm).performClick();
            // Each refusal message must appear before the next CPF is tried.
            Wait.until(() -> refusal[1].equals(text(member, R.id.error_message)));
        }
        assertFalse(member.isFinishing());
        // None of the three refusals closes the screen or creates an order.
        assertFalse(app().containsCurrentOrder());
    }

    private static void type(MemberActivity member, String digits) {
        // Subtracting '0' turns each character into its key index; only digits are expected.
        for (char digit : digits.toCharArray()) member.findViewById(KEYS[digit - '0']).performClick();
    }
}
