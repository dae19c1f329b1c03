/*
 * Pins the money rules of Order and its cart with plain JUnit and no Android runtime. The first
 * four tests each build an Order from the fixed catalogue products, change its cart settings or
 * contents, and check the amounts it then reports. Lines come from line(), which gives each one a
 * fresh ObjectId and its product's price, so merging and removal work by product and price rather
 * than by a shared id. The last test checks the installment helpers of Utils on their own.
 */
package br.com.elbeto.pos.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.InstallmentItem;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Product;
import br.com.elbeto.pos.entity.Subcategory;
import br.com.elbeto.pos.enumeration.MeasureUnitTypeEnum;
import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum;
import br.com.elbeto.pos.model.MemberResponse;
import br.com.elbeto.pos.util.Utils;

import java.math.BigDecimal;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;

/** The money rules the sales jobs rest on: order totals, discounts, cart removal, member quota, installments. */
public class OrderRulesTest {
    /**
     * The prices and subcategories serve the member test: water and beer share subcategory 1, and
     * burger and bacon share subcategory 2. The ids 10, 12, 20 and 30 are the keys
     * getProductQuantity is asked for.
     */
    private static final Product WATER = product(10, "5.00", 1);
    private static final Product BEER = product(12, "12.00", 1);
    private static final Product BURGER = product(20, "25.00", 2);
    private static final Product BACON = product(30, "4.00", 2);

    /**
     * With the 7.00 money discount, the gross is 25 + 2 × 4 + 2 × 12 = 57.00. Less 7.00 that is
     * 50.00, the 10% tax on it is 5.00, and the total is 55.00. A tax taken on the gross would
     * have been 5.70.
     */
    @Test
    public void totalsAddExtrasThenTakeTheDiscountThenTaxTheDiscountedTotal() {
        Order order = taxedOrder();
        order.getCart().setDiscount(TicketChargeTypeEnum.MONEY, new BigDecimal("7.00"), null);
        order.calculate();
        assertEquals(new BigDecimal("57.00"), order.getCart().getGrossTotal());
        assertEquals(new BigDecimal("5.00"), order.getCart().getTax());
        assertEquals(new BigDecimal("55.00"), order.getCart().getTotal());

        // 12.5% of 57.00 is 7.125: discount and tax are floored to cents, 49.88 + 4.988 = 54.86
        order.getCart().setDiscount(TicketChargeTypeEnum.PERCENTAGE, new BigDecimal("12.5"), null);
        order.calculate();
        assertEquals(new BigDecimal("7.12"), order.getCart().getDiscount().getAppliedValue());
        assertEquals(new BigDecimal("4.98"), order.getCart().getTax());
        assertEquals(new BigDecimal("54.86"), order.getCart().getTotal());
    }

    /**
     * An 80.00 discount on a 57.00 gross would go below zero, so the total stays at 0 and the tax
     * on it is 0. A 150% discount has its stored value cut down to 100.
     */
    @Test
    public void discountsStopAtZeroAndAZeroTotalCarriesNoTax() {
        Order order = taxedOrder();
        order.getCart().setDiscount(TicketChargeTypeEnum.MONEY, new BigDecimal("80.00"), null);
        order.calculate();
        // signum is checked rather than an exact BigDecimal, so the assertion holds whatever scale
        // the zero carries.
        assertEquals(0, order.getCart().getTotal().signum());
        assertEquals(0, order.getCart().getTax().signum());

        order.getCart().setDiscount(TicketChargeTypeEnum.PERCENTAGE, new BigDecimal("150"), null);
        order.calculate();
        assertEquals(new BigDecimal("100"), order.getCart().getDiscount().getValue());
        assertEquals(0, order.getCart().getTotal().signum());
    }

    /**
     * removeProduct returns true only when the whole line leaves the cart, and false when it just
     * lowers the quantity. The line passed need not be the stored one: the beer is matched by
     * product although its ObjectId is new.
     */
    @Test
    public void removingAUnitTakesItFromThatProductOnly() {
        Order order = new Order();
        order.addProduct(line(BEER, 1));
        order.addProduct(line(BEER, 1));
        order.addProduct(line(WATER, 1));
        CartProduct burger = line(BURGER, 1);
        burger.addAdditional(line(BACON, 1));
        order.addProduct(burger);

        assertFalse(order.removeProduct(line(BEER, 1))); // a long press on the catalogue's beer
        // The merged beer line went from 2 units to 1, and the water line was left alone.
        assertEquals(Integer.valueOf(1), order.getProductQuantity(12));
        assertEquals(Integer.valueOf(1), order.getProductQuantity(10));
        assertTrue(order.removeProduct(line(WATER, 1)));
        assertEquals(Integer.valueOf(1), order.getProductQuantity(12));
        assertTrue(order.removeProduct(burger)); // a line with extras is found by its own id; the cart list drops its row
        assertEquals(Integer.valueOf(1), order.getCart().getProductsAmount());
        // Only the one remaining beer is left, so the total is 12.00.
        assertEquals(new BigDecimal("12.00"), order.getCart().getTotal());

        CartProduct dearer = line(WATER, 1); // the same product typed at another price: a line of its own
        dearer.setPrice(new BigDecimal("7.00"));
        order.addProduct(line(WATER, 1));
        order.addProduct(dearer);
        assertTrue(order.removeProduct(dearer)); // "−" on that line
        // Removal picked the 7.00 line, not the 5.00 one, so the total is 12.00 + 5.00 = 17.00.
        assertEquals(new BigDecimal("17.00"), order.getCart().getTotal());
    }

    /**
     * Both drink quotas name the same subcategory, and only the 10% one is used, for its two
     * units. The cheaper water goes first (5.00 × 10% = 0.50), then one beer (12.00 × 10% = 1.20).
     * The burger's own quota takes 25.00 × 20% = 5.00.
     */
    @Test
    public void memberQuotaIsSpentOnTheCheapestUnitsAtTheBestPercentage() {
        Order order = new Order();
        for (int i = 0; i < 3; i++) order.addProduct(line(BEER, 1));
        order.addProduct(line(WATER, 1));
        order.addProduct(line(BURGER, 1));
        MemberResponse.Subcategory drinks = new MemberResponse.Subcategory(1, "Bebidas", "");
        order.getCart().setMemberResponse(new MemberResponse.Member("11144477735", "Maria Souza", "ACTIVE", List.of(
                new MemberResponse.Discounts(2, drinks, 5.0),
                new MemberResponse.Discounts(2, drinks, 10.0),
                new MemberResponse.Discounts(1, new MemberResponse.Subcategory(2, "Lanches", ""), 20.0))));
        order.calculate();

        // The three beers merged into this first line, and only one of its three units gets the
        // discount.
        CartProduct beer = order.getCart().getProducts().get(0);
        assertEquals(Integer.valueOf(1), beer.getAppliedDiscountQtt()); // the water took the other unit of the quota
        // compareTo is used instead of equals, so 1.2 and 1.20 match whatever scale the discount
        // carries.
        assertEquals(0, new BigDecimal("1.20").compareTo(beer.getDiscount()));
        // 66.00 less 0.50 (water), 1.20 (one beer) and 5.00 (burger)
        assertEquals(new BigDecimal("59.30"), order.getCart().getTotal());
    }

    /**
     * The counts fit the whole number of minimums in the total, at least one and at most the cap.
     * 9.99 / 10.00 and 150.00 / 100.00 both give 1, 29.99 / 10.00 gives 2, and 100.00 / 10.00
     * gives 10, capped at 3.
     */
    @Test
    public void installmentsStayAtTheMinimumUpToTheLimitAndSplitTheTotal() {
        assertEquals(1, Utils.INSTANCE.calculateInstallmentCount(new BigDecimal("9.99"), new BigDecimal("10.00"), 3));
        assertEquals(1, Utils.INSTANCE.calculateInstallmentCount(new BigDecimal("150.00"), new BigDecimal("100.00"), 12));
        assertEquals(2, Utils.INSTANCE.calculateInstallmentCount(new BigDecimal("29.99"), new BigDecimal("10.00"), 3));
        assertEquals(3, Utils.INSTANCE.calculateInstallmentCount(new BigDecimal("100.00"), new BigDecimal("10.00"), 3));
        // Item n shows n and total / n in cents, so 100.00 / 3 = 33.333… is shown as 33.33. Only
        // the first, single-payment item starts selected.
        List<InstallmentItem> items = Utils.INSTANCE.generateInstallmentItems(new BigDecimal("100.00"), 3);
        assertEquals(3, items.size());
        assertEquals("2 x R$ 50.00", items.get(1).getValue());
        assertEquals("3 x R$ 33.33", items.get(2).getValue());
        assertTrue(items.get(0).isSelected());
        assertFalse(items.get(2).isSelected());
    }

    /** X-Burger with two bacons (33.00) and two beers (24.00), with the operation's 10% service tax on. */
    private static Order taxedOrder() {
        // This is the 10% service tax. Its type, value and applied flag are all set here, so the
        // totals in the first two tests include it.
        Order order = new Order();
        order.getCart().setTaxType(TicketChargeTypeEnum.PERCENTAGE);
        order.getCart().setTaxValue(new BigDecimal("10.0"));
        order.getCart().setTaxApplied(true);
        CartProduct burger = line(BURGER, 1);
        burger.addAdditional(line(BACON, 2));
        order.addProduct(burger);
        order.addProduct(line(BEER, 1));
        order.addProduct(line(BEER, 1));
        // The two beer lines merged into one of quantity 2, so the cart holds just the burger line
        // and the beer line.
        assertEquals(2, order.getCart().getProducts().size());
        return order;
    }

    /**
     * Each call yields a distinct ObjectId, so any match between lines has to come from product
     * and price, not from the id.
     */
    private static CartProduct line(Product product, int quantity) {
        CartProduct line = new CartProduct(product, product.getPrice());
        line.setId(new ObjectId());
        line.setQuantity(quantity);
        return line;
    }

    /**
     * Only the id, price, unit and subcategory id matter to these rules; the name is derived from
     * the id.
     */
    private static Product product(int id, String price, int subcategoryId) {
        Subcategory subcategory = new Subcategory();
        subcategory.setId(subcategoryId);
        Product product = new Product();
        product.setId(id);
        product.setName("P" + id);
        product.setPrice(new BigDecimal(price));
        product.setMeasureUnit(MeasureUnitTypeEnum.UN);
        product.setSubcategory(subcategory);
        return product;
    }
}
