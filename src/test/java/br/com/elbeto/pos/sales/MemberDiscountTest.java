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

import java.math.BigDecimal;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: supporter-member discount by CPF against the stand-in's members. */
@RunWith(RobolectricTestRunner.class)
public class MemberDiscountTest {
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
        assertEquals("Esse CPF é inválido", text(member, R.id.error_message));

        member.findViewById(R.id.btn_clear).performLongClick();
        type(member, "11144477735");
        assertEquals("111.444.777-35", text(member, R.id.tv_document));
        member.findViewById(R.id.btn_confirm).performClick();
        Wait.until(member::isFinishing);
        settle();
        assertEquals("Maria", text(main, R.id.name_supporter_member));
        assertEquals("Por R$ 10.80", text(main, R.id.cart_total));

        tap(main.findViewById(R.id.payment_methods_view), "Dinheiro");
        next();
        Adjustment deduction = stored(id).getBilling().getDeductions().get(0);
        assertEquals(1, deduction.getTarget().getQuantity());
        assertEquals(0, new BigDecimal("1.20").compareTo(deduction.getSponsors().get(0).getValue()));
    }

    @Test
    public void refusedCpfsShowTheReason() {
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
            Wait.until(() -> refusal[1].equals(text(member, R.id.error_message)));
        }
        assertFalse(member.isFinishing());
        assertFalse(app().containsCurrentOrder());
    }

    private static void type(MemberActivity member, String digits) {
        for (char digit : digits.toCharArray()) member.findViewById(KEYS[digit - '0']).performClick();
    }
}
