/*
 * Accumulates one cashier session's running totals and counters from sales orders, returned
 * products and cashless tag transactions. The three update methods (updateWithOrder,
 * updateWithReturnedProduct, updateWithCashless) each branch on the event's payment status. PAID
 * adds amounts and increments counters, and every other status reverses them by subtracting and
 * decrementing. The per-payment-method breakdown lives in paymentMethods, a list of
 * CashierPaymentMethod entries matched by id. Paid paths add a new entry the first time a method
 * is seen, while reversal paths only reduce an entry that already exists. Nothing in the class
 * resets or deduplicates, so applying the same event twice counts it twice.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.model.CashierProduct;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bson.types.ObjectId;

public class Cashier implements Serializable {

    /**
     * A fresh ObjectId is generated for every new instance; setId replaces it.
     */
    private ObjectId id = ObjectId.get();
    private User user;
    public SimpleOperation operation;
    public SalesPanel salesPanel;
    private SimpleMenu menu;
    private MasterCompany masterCompany;
    private LocalDateTime createdAt;
    private LocalDateTime closedAt;
    private LocalDateTime lastProcessing;
    /**
     * Money accumulators start at zero with scale 1. Comparisons against them use compareTo,
     * because BigDecimal.equals also compares scale and would treat 0.0 and 0 as different.
     */
    private BigDecimal grossTotal = new BigDecimal("0.0");
    private BigDecimal total = new BigDecimal("0.0");
    private BigDecimal partialPayment = new BigDecimal("0.0");
    private BigDecimal totalTagsInserted = new BigDecimal("0.0");
    private BigDecimal totalTagsReturned = new BigDecimal("0.0");
    private BigDecimal returnedTagsTotal = new BigDecimal("0.0");
    private BigDecimal totalTagsActivated = new BigDecimal("0.0");
    private BigDecimal totalTicket = new BigDecimal("0.0");
    private BigDecimal fee = new BigDecimal("0.0");
    private BigDecimal discount = new BigDecimal("0.0");
    private BigDecimal cancelledTotal = new BigDecimal("0.0");
    private BigDecimal supply = new BigDecimal("0.0");
    private BigDecimal withdraw = new BigDecimal("0.0");
    private BigDecimal returnedProducts = new BigDecimal("0.0");
    /**
     * Counters are boxed Integers, so ++ and -- unbox and rebox them. If a setter stores null
     * here, the next increment throws NullPointerException.
     */
    private Integer orderQuantity = 0;
    private Integer orderCancelledQuantity = 0;
    private Integer orderReprintQuantity = 0;
    private Integer tagsActivatedQuantity = 0;
    private Integer tagsReturnedQuantity = 0;
    private Integer tagsReturnedWithResidualQuantity = 0;
    private Integer tagsReturnedWithoutResidualQuantity = 0;
    private Integer closedTagsQuantity = 0;
    private Integer returnedProductsQuantity = 0;
    private String serial;
    private CopyOnWriteArrayList<Action> actions = new CopyOnWriteArrayList<>();
    /**
     * Holds one entry per payment-method id, built and looked up by the update methods.
     * CopyOnWriteArrayList lets the stream lookups and the for-each loops iterate a snapshot even
     * if another thread adds an entry meanwhile.
     */
    private CopyOnWriteArrayList<CashierPaymentMethod> paymentMethods = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<CashierProduct> products = new CopyOnWriteArrayList<>();
    private boolean synched;
    private String versionName;

    public Cashier() {
    }

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public SimpleOperation getOperation() {
        return operation;
    }

    public void setOperation(SimpleOperation operation) {
        this.operation = operation;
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

    public LocalDateTime getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(LocalDateTime closedAt) {
        this.closedAt = closedAt;
    }

    public BigDecimal getGrossTotal() {
        return grossTotal;
    }

    public void setGrossTotal(BigDecimal grossTotal) {
        this.grossTotal = grossTotal;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getCancelledTotal() {
        return cancelledTotal;
    }

    public void setCancelledTotal(BigDecimal cancelledTotal) {
        this.cancelledTotal = cancelledTotal;
    }

    public BigDecimal getTotalTagsReturned() {
        return totalTagsReturned;
    }

    public void setTotalTagsReturned(BigDecimal totalTagsReturned) {
        this.totalTagsReturned = totalTagsReturned;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getSupply() {
        return supply;
    }

    public void setSupply(BigDecimal supply) {
        this.supply = supply;
    }

    public BigDecimal getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(BigDecimal withdraw) {
        this.withdraw = withdraw;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Integer getOrderCancelledQuantity() {
        return orderCancelledQuantity;
    }

    public void setOrderCancelledQuantity(Integer orderCancelledQuantity) {
        this.orderCancelledQuantity = orderCancelledQuantity;
    }

    public Integer getOrderReprintQuantity() {
        return orderReprintQuantity;
    }

    public void setOrderReprintQuantity(Integer orderReprintQuantity) {
        this.orderReprintQuantity = orderReprintQuantity;
    }

    public CopyOnWriteArrayList<Action> getActions() {
        return actions;
    }

    public void setActions(CopyOnWriteArrayList<Action> actions) {
        this.actions = actions;
    }

    public CopyOnWriteArrayList<CashierPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(
            CopyOnWriteArrayList<CashierPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Only touches the reprint counter; totals and quantities of orders are unaffected.
     */
    public void incrementReprint(){
        this.orderReprintQuantity++;
    }


    public BigDecimal getTotalTagsInserted() {
        return totalTagsInserted;
    }

    public void setTotalTagsInserted(BigDecimal totalTagsInserted) {
        this.totalTagsInserted = totalTagsInserted;
    }

    public Integer getTagsActivatedQuantity() {
        return tagsActivatedQuantity;
    }

    public void setTagsActivatedQuantity(Integer tagsActivatedQuantity) {
        this.tagsActivatedQuantity = tagsActivatedQuantity;
    }

    public Integer getTagsReturnedQuantity() {
        return tagsReturnedQuantity;
    }

    public void setTagsReturnedQuantity(Integer tagsReturnedQuantity) {
        this.tagsReturnedQuantity = tagsReturnedQuantity;
    }

    public Integer getTagsReturnedWithResidualQuantity() {
        return tagsReturnedWithResidualQuantity;
    }

    public Integer getTagsReturnedWithoutResidualQuantity() {
        return tagsReturnedWithoutResidualQuantity;
    }

    public Integer getClosedTagsQuantity() {
        return closedTagsQuantity;
    }

    public void setTagsReturnedWithResidualQuantity(Integer tagsReturnedWithResidualQuantity) {
        this.tagsReturnedWithResidualQuantity = tagsReturnedWithResidualQuantity;
    }

    public void setTagsReturnedWithoutResidualQuantity(Integer tagsReturnedWithoutResidualQuantity) {
        this.tagsReturnedWithoutResidualQuantity = tagsReturnedWithoutResidualQuantity;
    }

    public void setClosedTagsQuantity(Integer closedTagsQuantity) {
        this.closedTagsQuantity = closedTagsQuantity;
    }

    public BigDecimal getTotalTicket() {
        return totalTicket;
    }

    public void setTotalTicket(BigDecimal totalTicket) {
        this.totalTicket = totalTicket;
    }

    public BigDecimal getReturnedProducts() {
        return returnedProducts;
    }

    public void setReturnedProducts(BigDecimal returnedProducts) {
        this.returnedProducts = returnedProducts;
    }

    public Integer getReturnedProductsQuantity() {
        return returnedProductsQuantity;
    }

    public void setReturnedProductsQuantity(Integer returnedProductsQuantity) {
        this.returnedProductsQuantity = returnedProductsQuantity;
    }

    /**
     * Any status other than PAID, including null (PAID.equals(null) is false), takes the refund
     * path. Calling this with a refunded order that was never applied as paid still subtracts its
     * amounts.
     */
    public void updateWithOrder(Order order) {

        if (PaymentStatusTypeEnum.PAID.equals(order.getPaymentStatus())) {
            this.processOrderPaid(order);
        } else {
            this.processOrderRefunded(order);
        }
    }

    /**
     * Mirrors processOrderPaid with opposite signs, and also adds the cart total to
     * cancelledTotal. For example, cart total 10.00 and gross 12.00 give orderQuantity -1,
     * orderCancelledQuantity +1, cancelledTotal +10.00, grossTotal -12.00 and total -10.00.
     */
    private void processOrderRefunded(Order order) {

        this.orderQuantity--;
        this.orderCancelledQuantity++;
        this.cancelledTotal = this.cancelledTotal.add(order.getCart().getTotal());
        this.grossTotal = this.grossTotal.subtract(order.getCart().getGrossTotal());
        this.total = this.total.subtract(order.getCart().getTotal());

        // Tax is only taken back when the cart says it was applied, matching the condition under
        // which processOrderPaid added it.
        if(order.getCart().isTaxApplied()){
            this.fee = this.fee.subtract(order.getCart().getTax());
        }

        // Here transactions with status PAID are skipped and all others are reversed, the opposite
        // filter to processOrderPaid.
        for( Transaction transaction : order.getTransactions() ){
            if( PaymentStatusTypeEnum.PAID.equals(transaction.getStatus()) )
                continue;

            PaymentMethod paymentMethod = transaction.getPaymentMethod();

            if(paymentMethod.isAddToTotal()){
                this.totalTicket = this.totalTicket.subtract(transaction.getTotal());
            }

            // The first entry with the same id is reduced. If none exists, the transaction leaves
            // the payment-method breakdown untouched, and no entry is created on this path.
            Optional<CashierPaymentMethod> optional = this.paymentMethods.stream().filter(method -> method.getId().equals(paymentMethod.getId()) ).findFirst();

            if (optional.isPresent()) {
                optional.get().decreaseTransaction(transaction);
            }
        }
    }

    /**
     * Worked example: cart gross 12.00, total 10.00, tax applied 1.00, and one PAID transaction of
     * 10.00 whose method adds to total. This gives orderQuantity +1, grossTotal +12.00, total
     * +10.00, fee +1.00 and totalTicket +10.00, and the method's entry grows by 10.00.
     */
    private void processOrderPaid(Order order) {
        this.orderQuantity++;
        this.grossTotal = this.grossTotal.add(order.getCart().getGrossTotal());
        this.total = this.total.add(order.getCart().getTotal());

        if(order.getCart().isTaxApplied()){
            this.fee = this.fee.add(order.getCart().getTax());
        }

        // Only PAID transactions feed totalTicket and the payment-method breakdown; cart-level
        // totals above are added regardless of transaction status.
        for( Transaction transaction : order.getTransactions() ){
            if( !PaymentStatusTypeEnum.PAID.equals(transaction.getStatus()) )
                continue;

            PaymentMethod paymentMethod = transaction.getPaymentMethod();

            // Methods with addToTotal false still count in paymentMethods and in total, but not in
            // totalTicket.
            if(paymentMethod.isAddToTotal()){
                this.totalTicket = this.totalTicket.add(transaction.getTotal());
            }

            Optional<CashierPaymentMethod> optional = this.paymentMethods.stream().filter(method -> method.getId().equals(paymentMethod.getId())).findFirst();

            if (optional.isPresent()) {
                optional.get().increaseTransaction(transaction);
            } else {
                // First use of this method id, so an entry is created seeded with the transaction
                // total. Later transactions of the same id go through increaseTransaction instead.
                CashierPaymentMethod cashierPaymentMethod = new CashierPaymentMethod(paymentMethod);
                cashierPaymentMethod.setTotal(cashierPaymentMethod.getTotal().add(transaction.getTotal()));
                this.paymentMethods.add(cashierPaymentMethod);
            }
        }
    }

    /**
     * Same status rule as updateWithOrder: PAID adds the returned cart total, anything else
     * subtracts it.
     */
    public void updateWithReturnedProduct(ReturnedProduct returnedProduct){
        if (PaymentStatusTypeEnum.PAID.equals(returnedProduct.getPaymentStatus())) {
            this.updateWithReturnedProductPaid(returnedProduct);
        } else {
            this.updateWithReturnedProductRefund(returnedProduct);
        }
    }

    /**
     * Only returnedProducts and its quantity change; total and grossTotal are not reduced here.
     * returnedProducts is instead subtracted in getTotalMoneyRemaining.
     */
    private void updateWithReturnedProductPaid(ReturnedProduct returnedProduct) {
        this.returnedProducts = this.returnedProducts.add(returnedProduct.getCart().getTotal());
        this.returnedProductsQuantity++;

    }

    /**
     * Decrements the count and amount; it does not check that a matching paid return was applied
     * before, so both can go negative.
     */
    private void updateWithReturnedProductRefund(ReturnedProduct returnedProduct) {
        this.returnedProducts = this.returnedProducts.subtract(returnedProduct.getCart().getTotal());
        this.returnedProductsQuantity--;
    }

    /**
     * Routes on payment status like the other update methods. Tag returns and closures use
     * processCashlessReturnTag and processTagClosure instead and ignore status.
     */
    public void updateWithCashless(CashlessTransaction transaction){
        if (PaymentStatusTypeEnum.PAID.equals(transaction.getPaymentStatus())) {
            this.processCashlessInsert(transaction);
        } else {
            this.processCashlessRefund(transaction);
        }
    }

    private void processCashlessInsert(CashlessTransaction cashlessTransaction){
        // Only the action that creates the tag while inserting balance counts as an activation;
        // plain balance inserts leave tagsActivatedQuantity unchanged.
        if( CashlessActionEnum.INSERT_BALANCE_AND_CREATE.equals(cashlessTransaction.getAction()) ){
            this.tagsActivatedQuantity++;
        }

        // A cashless top-up has no cart, so the transaction total is added to both total and
        // grossTotal alike.
        this.total = this.total.add(cashlessTransaction.getTransaction().getTotal());
        this.grossTotal = this.grossTotal.add(cashlessTransaction.getTransaction().getTotal());


        PaymentMethod paymentMethod = cashlessTransaction.getTransaction().getPaymentMethod();

        // Same addToTotal rule as for orders, but the amount goes to totalTagsInserted rather than
        // totalTicket.
        if(paymentMethod.isAddToTotal()){
            this.totalTagsInserted = this.totalTagsInserted.add(cashlessTransaction.getTransaction().getTotal());
        }

        // Same find-or-create step as processOrderPaid, so order payments and tag top-ups with the
        // same method id share one entry.
        Optional<CashierPaymentMethod> optional = this.paymentMethods.stream().filter(method -> method.getId().equals(paymentMethod.getId())).findFirst();
        if (optional.isPresent()) {
            optional.get().increaseTransaction(cashlessTransaction.getTransaction());
        }
        else {
            CashierPaymentMethod cashierPaymentMethod = new CashierPaymentMethod(paymentMethod);
            cashierPaymentMethod.setTotal(cashierPaymentMethod.getTotal().add(cashlessTransaction.getTransaction().getTotal()));
            this.paymentMethods.add(cashierPaymentMethod);
        }
    }

    /**
     * Reverses processCashlessInsert step for step, except that an unknown payment-method id is
     * ignored instead of creating an entry.
     */
    private void processCashlessRefund(CashlessTransaction cashlessTransaction){
        if( CashlessActionEnum.INSERT_BALANCE_AND_CREATE.equals(cashlessTransaction.getAction()) ){
            this.tagsActivatedQuantity--;
        }

        this.total = this.total.subtract(cashlessTransaction.getTransaction().getTotal());
        this.grossTotal = this.grossTotal.subtract(cashlessTransaction.getTransaction().getTotal());

        PaymentMethod paymentMethod = cashlessTransaction.getTransaction().getPaymentMethod();

        if(paymentMethod.isAddToTotal()){
            this.totalTagsInserted = this.totalTagsInserted.subtract(cashlessTransaction.getTransaction().getTotal());
        }

        Optional<CashierPaymentMethod> optional = this.paymentMethods.stream().filter(method -> method.getId().equals(paymentMethod.getId())).findFirst();
        if (optional.isPresent()) {
            optional.get().decreaseTransaction(cashlessTransaction.getTransaction());
        }
    }

    /**
     * Scans paymentMethods for the entry with id 4 and returns its total, or 0.0 when there is
     * none. The Integer id is compared with equals against the boxed literal, so an entry with a
     * null id throws NullPointerException here.
     */
    public BigDecimal getTotalMoney(){
        for( CashierPaymentMethod paymentMethod : this.paymentMethods ){
            if( paymentMethod.getId().equals(4) ){
                return paymentMethod.getTotal();
            }
        }

        return new BigDecimal("0.0");
    }

    /**
     * Example: method 4 total 100.00, supply 50.00, withdraw 30.00, returned products 10.00 and
     * tags returned 20.00 give 90.00. With method 4 at 10.00 and withdraw 30.00 the sum would be
     * -20.00, which the clamp turns into 0.0.
     */
    public BigDecimal getTotalMoneyRemaining(){
        BigDecimal total = this.getTotalMoney().add(this.supply).subtract(this.withdraw).subtract(this.returnedProducts).subtract(this.totalTagsReturned);
        return total.compareTo(new BigDecimal("0.0")) < 0 ? new BigDecimal("0.0") : total;
    }

    /**
     * Counts a returned tag and splits it by whether money came back. A positive transaction total
     * counts as a return with residual and is added to totalTagsReturned; zero or negative counts
     * as without residual and adds no amount.
     */
    public void processCashlessReturnTag(CashlessTransaction cashlessTransaction){

        if( cashlessTransaction.getTransaction().getTotal().compareTo(BigDecimal.ZERO) > 0 ){
            this.tagsReturnedWithResidualQuantity++;
            this.totalTagsReturned = this.totalTagsReturned.add(cashlessTransaction.getTransaction().getTotal());
        } else {
            this.tagsReturnedWithoutResidualQuantity++;
        }

        // Incremented in both branches, so tagsReturnedQuantity equals the sum of the
        // with-residual and without-residual counters as long as only this method changes them.
        this.tagsReturnedQuantity++;
    }

    /**
     * Only counts closures; no money total changes.
     */
    public void processTagClosure(){
        this.closedTagsQuantity++;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public BigDecimal getPartialPayment() {
        return partialPayment;
    }

    public void setPartialPayment(BigDecimal partialPayment) {
        this.partialPayment = partialPayment;
    }

    /**
     * Returns the total of the first entry whose id equals the argument, or a fresh 0.0 when none
     * matches. A null argument matches nothing and also yields 0.0.
     */
    public BigDecimal getPaymentMethodTotal(Integer paymentMethodId){
        for( CashierPaymentMethod paymentMethod : this.paymentMethods ){

            if( paymentMethod.getId().equals(paymentMethodId) ){
                return paymentMethod.getTotal();
            }

        }

        return new BigDecimal("0.0");
    }

    public LocalDateTime getLastProcessing() {
        return lastProcessing;
    }

    public void setLastProcessing(LocalDateTime lastProcessing) {
        this.lastProcessing = lastProcessing;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getTotalTagsActivated() {
        return totalTagsActivated;
    }

    public void setTotalTagsActivated(BigDecimal totalTagsActivated) {
        this.totalTagsActivated = totalTagsActivated;
    }

    public BigDecimal getReturnedTagsTotal() {
        return returnedTagsTotal;
    }

    public void setReturnedTagsTotal(BigDecimal returnedTagsTotal) {
        this.returnedTagsTotal = returnedTagsTotal;
    }

    public CopyOnWriteArrayList<CashierProduct> getProducts() {
        return products;
    }

    public void setProducts(CopyOnWriteArrayList<CashierProduct> products) {
        this.products = products;
    }

}
