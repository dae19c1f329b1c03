/*
 * Keeps one sale at the till: its cart of product lines, the payment transactions made against it,
 * and status, cashier and audit fields. addProduct and removeProduct merge, split or shrink cart
 * lines, then call calculate. calculate rebuilds the cart's sums from scratch: it zeroes them,
 * runs the member discount, recalculates and adds each line, takes the cart discount off the net
 * total and finally adds tax when the cart asks for it. The payment queries read only PAID
 * transactions and compare their sum with the total that calculate last left in the cart, so they
 * are current only after a recalculation.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.MeasureUnitTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.model.Discount;
import br.com.elbeto.pos.util.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.bson.types.ObjectId;

public class Order implements Serializable {

    /**
     * A fresh ObjectId is made when the instance is built; setId overwrites it.
     */
    private ObjectId id = ObjectId.get();
    public SimpleOperation operation;
    public SalesPanel salesPanel;
    private SimpleMenu menu;
    private LocalDateTime createdAt;
    /**
     * Starts as an empty Cart because calculate and the product methods use the cart without null
     * checks; after setCart(null) they would throw.
     */
    private Cart cart = new Cart();
    private String observation;
    private PaymentStatusTypeEnum paymentStatus = PaymentStatusTypeEnum.PENDING;
    private LocalDateTime finishAt;
    private  boolean synched = false;
    /**
     * A CopyOnWriteArrayList by default, so the loops and streams in the payment queries run over
     * a snapshot even if a transaction is added meanwhile; setTransactions may swap in any List.
     */
    private List<Transaction> transactions = new CopyOnWriteArrayList<>();
    private ObjectId cashierId;
    private MasterCompany masterCompany;
    /**
     * Starts at 0 and must stay non-null, because incrementReprint unboxes it for the addition.
     */
    private Integer reprints = 0;
    private CopyOnWriteArrayList<Action> actions = new CopyOnWriteArrayList<>();
    private String versionName;
    private SimpleCashier cashier;
    private Customer customer;
    private String serviceNumber;
    private Billing billing;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public SalesPanel getSalesPanel() {
        return salesPanel;
    }

    public void setSalesPanel(SalesPanel salesPanel) {
        this.salesPanel = salesPanel;
    }

    public SimpleMenu getMenu() {
        return menu;
    }

    public void setMenu(SimpleMenu menu) {
        this.menu = menu;
    }

    public SimpleOperation getOperation() {
        return operation;
    }

    public void setOperation(SimpleOperation operation) {
        this.operation = operation;
    }

    public MasterCompany getMasterCompany() {
        return masterCompany;
    }

    public void setMasterCompany(MasterCompany masterCompany) {
        this.masterCompany = masterCompany;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public LocalDateTime getFinishAt() {
        return finishAt;
    }

    public void setFinishAt(LocalDateTime finishAt) {
        this.finishAt = finishAt;
    }

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        // ObjectUtils.isEmpty is true for null and for an empty string, so both are stored as
        // null; a string of spaces is kept as given.
        if (ObjectUtils.isEmpty(observation)) {
            this.observation = null;
            return;
        }
        this.observation = observation;
    }

    public PaymentStatusTypeEnum getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatusTypeEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public SimpleCashier getCashier() {
        return cashier;
    }

    public void setCashier(SimpleCashier cashier) {
        this.cashier = cashier;
    }

    public ObjectId getCashierId() {
        return cashierId;
    }

    public void setCashierId(ObjectId cashierId) {
        this.cashierId = cashierId;
    }

    public CopyOnWriteArrayList<Action> getActions() {
        return actions;
    }

    public void setActions(CopyOnWriteArrayList<Action> actions) {
        this.actions = actions;
    }

    public Integer getReprints() {
        return reprints;
    }

    public void setReprints(Integer reprints) {
        this.reprints = reprints;
    }

    public void incrementReprint() {
        this.reprints = this.reprints + 1;
    }

    /**
     * Adds up the quantity of every cart line with the given product id, since one product can sit
     * on several lines, such as one with add-ons and one plain; lines of 2 and 1 give 3, and no
     * matching line gives 0.
     */
    public Integer getProductQuantity(Integer productId) {
        Integer productQuantity = 0;
        for (CartProduct product : this.cart.getProducts()) {
            if (product.getProductId().equals(productId)) {
                productQuantity = productQuantity + product.getQuantity();
            }
        }
        return productQuantity;
    }

    /**
     * Puts the given line in place of the first line with the same line id, keeping its position;
     * with no match nothing changes. Totals are not recalculated here, so the caller must call
     * calculate afterwards.
     */
    public void updateProduct(CartProduct cartProduct) {
        for (int i = 0; i < cart.getProducts().size(); i++) {
            if (cart.getProducts().get(i).getId().equals(cartProduct.getId())) {
                cart.getProducts().set(i, cartProduct);
                break;
            }
        }
    }

    public boolean removeProduct(CartProduct cartProduct) {
        boolean wasUnityRemoved = false;
        // Lines with add-ons, sold by KG or carrying an observation are never merged by
        // addProduct, so each is found by its own line id only.
        boolean isProductInAnyMode = CollectionUtils.isNotEmpty(cartProduct.getAdditionalProducts()) || MeasureUnitTypeEnum.KG.equals(cartProduct.getMeasureUnitTypeEnum()) || StringUtils.isNotEmpty(cartProduct.getObservation());
        if (isProductInAnyMode) {
            for (CartProduct product : cart.getProducts()) {
                if (product.getId().equals(cartProduct.getId())) {
                    // Only the matching line loses one unit; the flag reports that it reached zero
                    // or below.
                    product.decrementQuantity();
                    if (product.getQuantity() <= 0) {
                        wasUnityRemoved = true;
                    }
                    break;
                }
            }
        }
        else {
            // Works on an ArrayList copy because removal goes through an iterator, which an
            // ArrayList supports and a CopyOnWriteArrayList iterator does not; the copy is wrapped
            // back into a new CopyOnWriteArrayList at the end.
            List<CartProduct> cartProducts = new ArrayList<>(this.cart.getProducts());
            // The exact line first, else the first line of that product (a long press on the catalogue).
            CartProduct target = cartProducts.stream().filter(p -> cartProduct.getId().equals(p.getId())).findFirst()
                    .orElse(cartProducts.stream().filter(p -> p.getProductId().equals(cartProduct.getProductId())).findFirst().orElse(null));
            Iterator<CartProduct> iterator = cartProducts.iterator();
            while (iterator.hasNext()) {
                CartProduct product = iterator.next();
                // Compared by reference, so only the one chosen line is decremented even when
                // other lines equal it; with no target found every element is skipped and the cart
                // keeps its lines.
                if (product != target) {
                    continue;
                }
                product.decrementQuantity();
                // A plain line that drops to zero or below is taken out of the list, and the
                // caller learns this through the return value.
                if (product.getQuantity() <= 0) {
                    wasUnityRemoved = true;
                    iterator.remove();
                }
                break;
            }
            this.cart.setProducts(new CopyOnWriteArrayList<>(cartProducts));
        }
        // Totals are rebuilt on both paths, also when nothing matched.
        calculate();
        return wasUnityRemoved;
    }

    public void addProduct(CartProduct cartProduct) {
        // Lines with add-ons, KG units or an observation are appended as a new line each time, so
        // their details are never folded into another line's quantity.
        boolean isProductInAnyMode = CollectionUtils.isNotEmpty(cartProduct.getAdditionalProducts()) || MeasureUnitTypeEnum.KG.equals(cartProduct.getMeasureUnitTypeEnum()) || StringUtils.isNotEmpty(cartProduct.getObservation());
        if (isProductInAnyMode) {
            cart.getProducts().add(cartProduct);
        }
        else {
            boolean wasUnityAdded = false;
            for (CartProduct product : cart.getProducts()) {
                // A plain unit merges into the first line with no add-ons, the same product id, an
                // equal price and no observation; compareTo makes 5.0 and 5.00 equal, while a
                // price of 6.00 against an existing 5.00 line opens a new line.
                boolean isMultiUnity = CollectionUtils.isEmpty(product.getAdditionalProducts()) && MeasureUnitTypeEnum.KG != cartProduct.getMeasureUnitTypeEnum() && product.getProductId().equals(cartProduct.getProductId()) && product.getPrice().compareTo(cartProduct.getPrice()) == 0 && StringUtils.isEmpty(product.getObservation());
                if (isMultiUnity) {
                    // The matching line gains one unit and the incoming object itself is not
                    // stored.
                    product.incrementQuantity();
                    wasUnityAdded = true;
                    break;
                }
            }
            if (!wasUnityAdded) {
                cart.getProducts().add(cartProduct);
            }
        }
        calculate();
    }

    /**
     * Resets total, gross total, tax and unit count first, because each is then built by adding;
     * without the reset a second call would double every sum.
     */
    public void calculate() {
        cart.setTotal(BigDecimal.ZERO);
        cart.setGrossTotal(BigDecimal.ZERO);
        cart.setTax(BigDecimal.ZERO);
        cart.setProductsAmount(0);
        // Runs before the lines are recalculated and summed, so whatever it changes in the cart is
        // reflected in the sums below.
        Utils.INSTANCE.applyMemberDiscount(cart);
        if (CollectionUtils.isNotEmpty(cart.getProducts())) {
            for (CartProduct product : cart.getProducts()) {
                // Each line recomputes its own figures first, then its total, gross total and
                // quantity are added to the cart; an empty or null product list leaves every sum
                // at zero.
                product.calculate();
                BigDecimal total = cart.getTotal().add(product.getTotal());
                BigDecimal grossTotal = cart.getGrossTotal().add(product.getGrossTotal());
                cart.setTotal(total);
                cart.setGrossTotal(grossTotal);
                cart.setProductsAmount(cart.getProductsAmount() + product.getQuantity());
            }
        }
        // The discount is taken off before tax, so a percentage tax is charged on the discounted
        // total.
        applyDiscount();
        if (cart.isTaxApplied()) {
            applyTax();
        }
    }

    /**
     * ObjectUtils.isNotEmpty on a Discount is a plain non-null check. The computed discount is
     * capped at the current total, so the total never goes below zero: a total of 50.00 with a
     * computed 60 gives an applied value of 50.00 and a total of 0.00. Both the applied value and
     * the new total are cut, not rounded, to two decimals.
     */
    private void applyDiscount() {
        if (ObjectUtils.isNotEmpty(cart.getDiscount())) {
            Discount discount = cart.getDiscount();
            BigDecimal value = Utils.INSTANCE.calculateDiscount(discount.getValue(), cart.getTotal(), discount.getType());
            if (value.compareTo(cart.getTotal()) > 0) {
                value = cart.getTotal();
            }
            discount.setAppliedValue(value.setScale(2, RoundingMode.FLOOR));
            cart.setTotal(cart.getTotal().subtract(cart.getDiscount().getAppliedValue()).setScale(2, RoundingMode.FLOOR));
        }
    }

    private void applyTax() {
        if (ObjectUtils.isNotEmpty(cart.getTaxType())) {
            // A zero total gets no tax at all, so a fixed MONEY amount is not charged on an empty
            // or fully discounted cart.
            if (cart.getTotal().compareTo(BigDecimal.ZERO) == 0) {
                return;
            }
            BigDecimal taxValue = BigDecimal.ZERO;
            switch (cart.getTaxType()) {
                // Adds the fixed tax value to the total and records it unchanged as the tax.
                case MONEY:
                    cart.setTotal(cart.getTotal().add(cart.getTaxValue()).setScale(2, RoundingMode.FLOOR));
                    cart.setTax(cart.getTaxValue());
                    break;
                case PERCENTAGE:
                    // divide with only a rounding mode keeps the scale of the product: a 40.00
                    // total at a rate of 10 gives 400.00, divided by 100.0 that is 4.00, so the
                    // total becomes 44.00 and the tax 4.00.
                    taxValue = cart.getTotal().multiply(cart.getTaxValue()).divide(new BigDecimal("100.0"), RoundingMode.FLOOR);
                    cart.setTotal(cart.getTotal().add(taxValue).setScale(2, RoundingMode.FLOOR));
                    cart.setTax(taxValue.setScale(2, RoundingMode.FLOOR));
                    break;
                // Any other tax type leaves the total untouched and the tax at zero.
                default:
                    break;
            }
        }
    }

    /**
     * Returns the name of the first PAID transaction in list order, even when several were PAID,
     * and an empty string when none is.
     */
    public String getPaymentMethodName() {
        for (Transaction transaction : this.transactions) {
            if (PaymentStatusTypeEnum.PAID.equals(transaction.getStatus())) {
                return transaction.getPaymentMethod().getName();
            }
        }
        return "";
    }

    /**
     * Both sides are cut to two decimals before comparing; paying exactly the total or more counts
     * as complete, for example 20.00 plus 10.00 against a total of 30.00.
     */
    public boolean isPaymentCompleted() {
        return this.getCurrentPayedTotal().setScale(2, RoundingMode.FLOOR).subtract(this.cart.getTotal().setScale(2, RoundingMode.FLOOR)).compareTo(BigDecimal.ZERO) >= 0;
    }

    /**
     * Only PAID transactions count, so pending and refunded ones add nothing; an empty list gives
     * 0.00.
     */
    public BigDecimal getCurrentPayedTotal() {
        BigDecimal payedTotal = BigDecimal.ZERO;
        for (Transaction transaction : this.transactions) {
            if (PaymentStatusTypeEnum.PAID.equals(transaction.getStatus())) {
                payedTotal = payedTotal.add(transaction.getTotal());
            }
        }
        return payedTotal.setScale(2, RoundingMode.FLOOR);
    }

    public boolean isRefunded() {
        // The guard is needed because allMatch on an empty stream is true; an order with no
        // transactions is not refunded.
        if (CollectionUtils.isEmpty(this.transactions)) {
            return false;
        }
        // True only when every transaction is REFUNDED; a single PAID or PARTIAL_REFUNDED one
        // makes it false.
        return this.transactions.stream()
                .allMatch(transaction -> PaymentStatusTypeEnum.REFUNDED.equals(transaction.getStatus()));
    }

    public boolean isPartialRefunded() {
        // True as soon as any one transaction is PARTIAL_REFUNDED; an empty list gives false.
        return this.transactions.stream()
                .anyMatch(transaction -> PaymentStatusTypeEnum.PARTIAL_REFUNDED.equals(transaction.getStatus()));
    }

    public BigDecimal getRemainingPaymentValue() {
        // Negative when more than the total has been paid; unlike isPaymentCompleted, the cart
        // total is used here without cutting it to two decimals.
        return this.cart.getTotal().subtract(getCurrentPayedTotal());
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }
}
