/*
 * Records one cashless operation on a tag: the action, the payment Transaction carrying the amount
 * and method, and the payment status. The cashier, operation and sales panel it belongs to are
 * stored alongside. Cashier.updateWithCashless reads paymentStatus, action and transaction to add
 * or reverse amounts, and Cashier.processCashlessReturnTag reads the transaction total. The status
 * defaults to PENDING until set. pending combines that status with the transaction's needAcquirer
 * flag and the presence of a tag id.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.bson.types.ObjectId;

public class CashlessTransaction implements Serializable {
	
	/**
	 * Each new instance gets its own generated ObjectId; setId overwrites it.
	 */
	private ObjectId id = ObjectId.get();
    private CashlessActionEnum action;
    private Transaction transaction;
    private ObjectId tagId;
    private ObjectId cashierId;
    private SimpleCashier cashier;
    /**
     * Starts as PENDING, which makes pending() true and sends the transaction down the refund path
     * of Cashier.updateWithCashless until the status is changed to PAID.
     */
    private PaymentStatusTypeEnum paymentStatus = PaymentStatusTypeEnum.PENDING;
    private MasterCompany masterCompany;
    private LocalDateTime createdAt;
    private LocalDateTime updatedAt;
    private boolean synched;
    private String versionName;
    private SimpleOperation operation;
    private SalesPanel salesPanel;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public ObjectId getTagId() {
        return tagId;
    }

    public void setTagId(ObjectId tagId) {
        this.tagId = tagId;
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

    public LocalDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(LocalDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public CashlessActionEnum getAction() {
        return action;
    }

    public void setAction(CashlessActionEnum action) {
        this.action = action;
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

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * True when the status is PENDING, or when the transaction needs no acquirer and no tag id is
     * set. For example, status PAID with needAcquirer false and tagId null gives true, while
     * status PAID with needAcquirer true gives false. The transaction is dereferenced first, so a
     * null transaction throws NullPointerException before the status is checked.
     */
    public boolean pending(){
        return (!this.transaction.needAcquirer() && this.tagId == null) || this.paymentStatus == PaymentStatusTypeEnum.PENDING;
    }
}
