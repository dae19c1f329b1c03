/*
 * Tests building a cart on the sales screen: taps and long presses in the catalogue, search, a
 * subcategory screen and the cart panel. It also covers extras on the product details, a manual
 * discount, the service tax and a CPF kept on the order for the fiscal coupon. Each test opens the
 * sales screen through SalesScreen.open, whose lambda first changes the device configuration. The
 * tests tap rows by their text, fetch dialogs with dialog(), call settle() before reading an
 * effect and check the formatted totals. The sums in these comments use the prices the checks
 * imply: long neck 12.00, water 5.00, can of soda 7.00.
 */
package br.com.elbeto.pos.sales;

import static br.com.elbeto.pos.sales.SalesScreen.app;
import static br.com.elbeto.pos.sales.SalesScreen.authorize;
import static br.com.elbeto.pos.sales.SalesScreen.dialog;
import static br.com.elbeto.pos.sales.SalesScreen.longPress;
import static br.com.elbeto.pos.sales.SalesScreen.next;
import static br.com.elbeto.pos.sales.SalesScreen.row;
import static br.com.elbeto.pos.sales.SalesScreen.settle;
import static br.com.elbeto.pos.sales.SalesScreen.start;
import static br.com.elbeto.pos.sales.SalesScreen.tap;
import static br.com.elbeto.pos.sales.SalesScreen.text;
import static br.com.elbeto.pos.sales.SalesScreen.typeAmount;
import static br.com.elbeto.pos.sales.SalesScreen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.ProductDetailsActivity;
import br.com.elbeto.pos.activity.SubcategoryProductsActivity;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum;
import br.com.elbeto.pos.enumeration.UserDocumentTypeEnum;
import br.com.elbeto.pos.model.Document;

import java.math.BigDecimal;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 7-10 and 12: building the cart on the sales screen, extras, manual discount, service tax, CPF on the coupon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp") // a POS screen: the open cart panel then has room for its lines
public class CartTest {
    /**
     * A class rule, so one Backend serves every test in the class.
     */
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void cartIsBuiltFromCatalogueSearchSubcategoryAndCartPanel() {
        // Member discount is off in each test here, so adding the first product does not open the
        // member screen.
        MainActivity main = SalesScreen.open(c -> {
            c.getOperation().setMemberDiscount(false);
            c.getOperation().setPartialPayment(false); // and no cash: no option under "+ opções"
            c.getOperation().getPaymentMethods().removeIf(m -> m.getPaymentMethod().getId() == 4);
            // A zero price makes the app ask for the price when that product is added, as in the
            // subcategory step below.
            c.getMenu().getProducts().stream().filter(p -> p.getProduct().getId() == 21).findFirst().get().setProductPrice(BigDecimal.ZERO);
        });
        RecyclerView catalogue = main.findViewById(R.id.main_recycler_view);
        // Two taps put two units on one line: 2 × 12.00 = 24.00.
        tap(catalogue, "Cerveja long neck");
        tap(catalogue, "Cerveja long neck");
        longPress(catalogue, "Água mineral 500ml"); // not in the cart: nothing to take away
        assertEquals("R$ 24.00", text(main, R.id.cart_total));
        tap(catalogue, "Água mineral 500ml");
        // A tap adds one water: 24.00 + 5.00 = 29.00; the long press after it takes that water
        // away again.
        assertEquals("R$ 29.00", text(main, R.id.cart_total));
        longPress(catalogue, "Água mineral 500ml");
        assertEquals("R$ 24.00", text(main, R.id.cart_total));

        main.onSearchQuery("refri");
        // Only the soda row matches "refri", so the beer row is gone from the list.
        Wait.until(() -> catalogue.getAdapter().getItemCount() == 1);
        settle();
        assertNull(withText(catalogue, "Cerveja long neck"));
        // Adds one soda at 7.00, which brings the cart to 31.00 before the hot dog is added.
        tap(catalogue, "Refrigerante lata");
        main.onSearchQuery("");
        // An empty query brings back the three subcategory rows.
        Wait.until(() -> catalogue.getAdapter().getItemCount() == 3);
        settle();

        row(catalogue, "Lanches").findViewById(R.id.button_subcategory_view).performClick();
        SubcategoryProductsActivity snacks = start(SubcategoryProductsActivity.class, next());
        tap(snacks.findViewById(R.id.subcategory_products), "Cachorro-quente"); // priced 0: its price is asked for
        // Tapping a zero-priced product opens this price dialog instead of adding the product.
        Dialog price = dialog();
        assertEquals("Confirmar", text(price, R.id.confirm_dialog_yes));
        assertEquals("Cancelar", text(price, R.id.confirm_dialog_no));
        // Digits are typed as cents, so 1500 is 15.00, and the cart becomes 31.00 + 15.00 = 46.00.
        typeAmount(price.findViewById(R.id.confirm_input_dialog), "1500");
        price.findViewById(R.id.confirm_dialog_yes).performClick();
        settle();
        assertEquals("R$ 46.00", text(main, R.id.cart_total));

        // Opens the cart panel, whose rows carry add and remove buttons.
        shadowOf(main).clickMenuItem(R.id.action_cart);
        settle();
        RecyclerView cart = main.findViewById(R.id.cart_products_view);
        row(cart, "Refrigerante lata").findViewById(R.id.cart_product_add).performClick();
        row(cart, "Cerveja long neck").findViewById(R.id.cart_product_remove).performClick();
        settle();
        // One more soda and one beer fewer: 46.00 + 7.00 − 12.00 = 41.00.
        assertEquals("R$ 41.00", text(main, R.id.cart_total));
        row(cart, "Cachorro-quente").findViewById(R.id.cart_product_add).performClick(); // at its typed price
        settle();
        // The second hot dog costs the 15.00 typed before: 41.00 + 15.00 = 56.00.
        assertEquals("R$ 56.00", text(main, R.id.cart_total));
        tap(cart, "Cachorro-quente"); // two units: the note splits one off into its own line
        Dialog note = dialog();
        ((TextView) note.findViewById(R.id.input)).setText("sem gelo");
        note.findViewById(R.id.confirm).performClick();
        settle();
        // The lines are now one beer, two sodas, a hot dog without a note and one with it; the
        // split only moves a unit, so the total stays 56.00.
        assertEquals(4, cart.getAdapter().getItemCount());
        assertNotNull(SalesScreen.find(cart, "Obs: sem gelo"));
        assertEquals("R$ 56.00", text(main, R.id.cart_total));
        tap(cart, "Obs: sem gelo"); // the note taken off again: the row shows none
        note = dialog();
        ((TextView) note.findViewById(R.id.input)).setText("");
        note.findViewById(R.id.confirm).performClick();
        settle();
        // Emptying the note removes its text from the row.
        assertNull(SalesScreen.find(cart, "Obs: sem gelo"));

        main.findViewById(R.id.cart_clear).performClick();
        // Clearing asks for confirmation; after yes there is no current order.
        dialog().findViewById(R.id.confirm_dialog_yes).performClick();
        settle();
        assertFalse(app().containsCurrentOrder());
        assertEquals("R$ 0.00", text(main, R.id.cart_total));
        // With no option left in this configuration, the options toggle is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.open_options).getVisibility());
    }

    @Test
    public void burgerWithExtrasIsAddedWithTheirPrice() {
        MainActivity main = SalesScreen.open(c -> c.getOperation().setMemberDiscount(false));
        tap(main.findViewById(R.id.main_recycler_view), "X-Burger");
        ProductDetailsActivity details = start(ProductDetailsActivity.class, next());
        View extras = details.findViewById(R.id.product_details_additional_view);
        // Removing an extra that has none chosen changes nothing; the price below counts only the
        // two bacons.
        row(extras, "Queijo extra").findViewById(R.id.additional_remove).performClick(); // none chosen yet
        row(extras, "Bacon").findViewById(R.id.additional_add).performClick();
        row(extras, "Bacon").findViewById(R.id.additional_add).performClick();
        row(extras, "Queijo extra").findViewById(R.id.additional_add).performClick();
        // Adding and then removing cheese leaves no cheese, so bacon is the only extra kept.
        row(extras, "Queijo extra").findViewById(R.id.additional_remove).performClick();
        assertEquals("R$ 33.00", text(details, R.id.product_details_final_price));

        details.findViewById(R.id.product_details_action_add).performClick();
        settle();
        // The cart total equals the details screen's final price for the burger with two bacons.
        assertEquals("R$ 33.00", text(main, R.id.cart_total));
        CartProduct burger = app().getCurrentOrder().getCart().getProducts().get(0);
        assertEquals(1, burger.getAdditionalProducts().size());
        assertEquals("Bacon", burger.getAdditionalProducts().get(0).getName());
        assertEquals(Integer.valueOf(2), burger.getAdditionalProducts().get(0).getQuantity());
    }

    @Test
    public void manualDiscountAboveTheMaximumNeedsATechnician() throws Exception {
        MainActivity main = SalesScreen.open(c -> c.getOperation().setMemberDiscount(false));
        // Three beers: 3 × 12.00 = 36.00.
        for (int i = 0; i < 3; i++) tap(main.findViewById(R.id.main_recycler_view), "Cerveja long neck");
        CompoundButton discount = main.findViewById(R.id.discount_status);
        discount.performClick();
        Dialog dialog = dialog();
        // The maximum manual discount is shown before any amount is typed.
        assertEquals("Desconto máximo permitido: R$ 20.00", text(dialog, R.id.confirm_dialog_description));
        // 500 is 5.00, below the 20.00 maximum, so it applies without authorization: 36.00 − 5.00
        // = 31.00.
        typeAmount(dialog.findViewById(R.id.confirm_input_dialog), "500");
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
        settle();
        assertEquals("Por R$ 31.00", text(main, R.id.cart_total));
        assertEquals("De R$ 36.00", text(main, R.id.old_total));
        assertEquals("Desconto (R$ 5.00)", text(main, R.id.discount_text));
        discount.performClick(); // off again
        settle();
        // Switching the discount off drops it and brings the total back to 36.00.
        assertEquals("R$ 36.00", text(main, R.id.cart_total));

        discount.performClick();
        dialog = dialog();
        // 2500 is 25.00, above the 20.00 maximum, so a technician's authorization dialog follows.
        typeAmount(dialog.findViewById(R.id.confirm_input_dialog), "2500");
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
        Dialog auth = dialog();
        authorize(auth, "111111");
        // With the refused password the discount is not applied, and the total stays 36.00.
        assertEquals("Usuário não autorizado", text(auth, R.id.confirm_dialog_message));
        assertEquals("R$ 36.00", text(main, R.id.cart_total));
        SalesScreen.pause();
        authorize(auth, "123456");
        // The accepted authorization applies the 25.00, 36.00 − 25.00 = 11.00, and the discount
        // records that technician as its user.
        assertEquals("Por R$ 11.00", text(main, R.id.cart_total));
        assertTrue(discount.isChecked());
        assertEquals("Técnico Elbeto", app().getCurrentOrder().getCart().getDiscount().getUser().getName());
    }

    @Test
    public void serviceTaxIsTurnedOffOnlyWithATechnician() throws Exception {
        MainActivity main = SalesScreen.open(c -> {
            c.getOperation().setMemberDiscount(false);
            // A percentage service tax of 8.0, with a password asked for before it can be turned
            // off.
            c.getOperation().setTicketCharge(true);
            c.getOperation().setTicketChargePassword(true);
            c.getOperation().setTicketChargeValue(new BigDecimal("8.0"));
        });
        tap(main.findViewById(R.id.main_recycler_view), "Cerveja long neck");
        // 12.00 plus 8 % (0.96) gives 12.96.
        assertEquals("R$ 12.96", text(main, R.id.cart_total));
        shadowOf(main).clickMenuItem(R.id.action_cart);
        settle();
        CompoundButton tax = main.findViewById(R.id.service_tax_status);
        // The tax switch in the cart panel starts switched on.
        assertTrue(tax.isChecked());

        tax.performClick();
        // Declining the authorization leaves the tax on and the total at 12.96.
        dialog().findViewById(R.id.confirm_dialog_no).performClick(); // no technician at hand
        settle();
        assertTrue(tax.isChecked());
        assertEquals("R$ 12.96", text(main, R.id.cart_total));

        tax.performClick();
        // An accepted technician turns the tax off: 12.96 falls to 12.00.
        authorize(dialog(), "123456");
        assertFalse(tax.isChecked());
        assertEquals("R$ 12.00", text(main, R.id.cart_total));
        tax.performClick(); // on again, no authorization asked
        settle();
        assertEquals("R$ 12.96", text(main, R.id.cart_total));

        // Paid, each line carries its share of the 8%; a flat charge falls once, on the last line.
        RecyclerView catalogue = main.findViewById(R.id.main_recycler_view);
        tap(catalogue, "Água mineral 500ml");
        // Water 5.00 × 8 % = 0.40 and beer 12.00 × 8 % = 0.96, in cart order.
        assertEquals(List.of("0.40", "0.96"), lineTaxesPaidInCash(main));
        app().getDeviceConfiguration().getOperation().setTicketChargeType(TicketChargeTypeEnum.MONEY);
        // Switched to a flat 5.00 on the live configuration; the order just paid is finished, so
        // the next taps start a new one with two lines.
        app().getDeviceConfiguration().getOperation().setTicketChargeValue(new BigDecimal("5.00"));
        tap(catalogue, "Água mineral 500ml");
        tap(catalogue, "Cerveja long neck");
        assertEquals(List.of("0.00", "5.00"), lineTaxesPaidInCash(main));
    }

    private static List<String> lineTaxesPaidInCash(MainActivity main) throws Exception {
        // Taken before paying, so the stored order can be read back by its id.
        ObjectId id = app().getCurrentOrder().getId();
        SalesScreen.pause();
        // Pays in cash; next() takes the screen the payment starts, and by then the order is
        // stored with its per-line taxes.
        tap(main.findViewById(R.id.payment_methods_view), "Dinheiro");
        next();
        // toPlainString keeps the scale, so each tax compares as two-decimal text such as 0.40.
        return SalesScreen.stored(id).getCart().getProducts().stream().map(p -> p.getTax().toPlainString()).toList();
    }

    @Test
    public void cpfForTheFiscalCouponIsValidatedAndKeptOnTheOrder() throws Exception {
        MainActivity main = SalesScreen.open(c -> {
            c.getOperation().setMemberDiscount(false);
            // Turning on the NFC-e coupon print gives the options panel its CPF/CNPJ entry.
            c.getOperation().setPrintCouponNfce(true);
        });
        main.findViewById(R.id.open_options).performClick();
        // Opening the options changes the toggle label to its closing form.
        assertEquals("- opções", text(main, R.id.open_options));
        TextView option = main.findViewById(R.id.option_request_cpf_cnpj);
        option.performClick(); // an empty cart has no order to take a document
        assertFalse(app().containsCurrentOrder());
        tap(main.findViewById(R.id.main_recycler_view), "Cerveja long neck");
        option.performClick();
        Dialog dialog = dialog();
        assertEquals("Confirmar", text(dialog, R.id.confirm_dialog_yes));
        assertEquals("Cancelar", text(dialog, R.id.confirm_dialog_no));
        TextView input = dialog.findViewById(R.id.cpf_cnpj_input_dialog);
        input.setText("11144477700");
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
        // The number is refused: the dialog stays open with the message, and no customer is set.
        assertEquals("CPF/CNPJ inválido", text(dialog, R.id.cpf_confirm_dialog_message));
        assertNull(app().getCurrentOrder().getCustomer());

        SalesScreen.pause();
        input.setText("11144477735");
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
        settle();
        // A valid CPF is formatted with dots and a dash, shown on the option and stored on the
        // order as a CPF document.
        assertEquals("111.444.777-35", option.getText().toString());
        Document document = app().getCurrentOrder().getCustomer().getDocument();
        assertEquals("111.444.777-35", document.getNumber());
        assertEquals(UserDocumentTypeEnum.CPF, document.getType());

        option.performClick(); // the field emptied: no document
        dialog = dialog();
        ((TextView) dialog.findViewById(R.id.cpf_cnpj_input_dialog)).setText("");
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
        settle();
        // Confirming an empty field removes the customer from the order.
        assertNull(app().getCurrentOrder().getCustomer());
    }
}
