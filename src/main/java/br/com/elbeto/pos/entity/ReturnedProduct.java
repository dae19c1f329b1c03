/*
 * Holds a returned sale with the same kind of state as an order: cart, transactions, payment
 * status, cashier and audit actions, plus two timestamps for synchronization and processing. It
 * only stores values through getters and setters. Nothing here computes cart totals or payment
 * sums, so those must already be in the Cart and Transaction objects it is given.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bson.types.ObjectId;

public class ReturnedProduct implements Serializable {

    /**
     * A fresh ObjectId is made when the instance is built; setId overwrites it.
     */
    private ObjectId id = ObjectId.get();
    private SalesPanel salesPanel;
    private SimpleMenu menu;
    private SimpleOperation operation;
    /**
     * Creation time is read from the system clock in the default time zone when the object is
     * built, and can be replaced through setCreatedAt.
     */
    private LocalDateTime createdAt = LocalDateTime.now();
    /**
     * Starts as an empty Cart rather than null; its totals are whatever the Cart holds, since no
     * method here recalculates them.
     */
    private Cart cart = new Cart();
    /**
     * Every new instance starts as PENDING until setPaymentStatus changes it.
     */
    private PaymentStatusTypeEnum paymentStatus = PaymentStatusTypeEnum.PENDING;
    private LocalDateTime finishAt;
    /**
     * Left at the Java default of false until setSynched is called.
     */
    private  boolean synched;
    /**
     * A CopyOnWriteArrayList by default; setTransactions may replace it with any List, and the
     * getter returns the live list itself.
     */
    private List<Transaction> transactions = new CopyOnWriteArrayList<>();
    private ObjectId cashierId;
    private MasterCompany masterCompany;
    /**
     * Also a CopyOnWriteArrayList from the start, and its setter accepts only that type.
     */
    private CopyOnWriteArrayList<Action> actions = new CopyOnWriteArrayList<>();
    private SimpleCashier cashier;
    /**
     * Both timestamps start null and change only through their setters.
     */
    private LocalDateTime lastSynchronization;
    private LocalDateTime lastProcessing;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public ObjectId getCashierId() {
        return cashierId;
    }

    public void setCashierId(ObjectId cashierId) {
        this.cashierId = cashierId;
    }

    public LocalDateTime getLastSynchronization() {
        return lastSynchronization;
    }

    public void setLastSynchronization(LocalDateTime lastSynchronization) {
        this.lastSynchronization = lastSynchronization;
    }

    public LocalDateTime getLastProcessing() {
        return lastProcessing;
    }

    public void setLastProcessing(LocalDateTime lastProcessing) {
        this.lastProcessing = lastProcessing;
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

    public CopyOnWriteArrayList<Action> getActions() {
        return actions;
    }

    public void setActions(CopyOnWriteArrayList<Action> actions) {
        this.actions = actions;
    }
}
