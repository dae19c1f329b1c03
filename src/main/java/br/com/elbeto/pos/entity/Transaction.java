/*
 * Records one payment attempt against an order: its status, method, amount, raw response and
 * version, plus installments and acquirer fields. Details such as acquirer ids, card brand and
 * digits, and cashless serial and tag are kept in the params map under fixed string keys. The add
 * methods write them and the matching get and contains methods read them back. copy makes a new
 * transaction that carries over the core payment fields but starts with its own id, time and empty
 * params.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.BuildConfig;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.util.GeneralUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

public class Transaction implements Serializable {

    /**
     * Null until setId is called; only copy assigns one by itself, a random UUID.
     */
    private UUID id;
    private LocalDateTime createdAt;
    private PaymentStatusTypeEnum status;
    private PaymentMethod paymentMethod;
    private BigDecimal total;
    private String rawResponse;
    private String versionName;

    /**
     * Starts as an empty HashMap; setParams can replace it with any map. Each add method
     * overwrites an earlier value under the same key, and the get methods cast to String, so a
     * non-String value under one of these keys makes them throw ClassCastException.
     */
    private Map<String, Object> params = new HashMap<>();
    private Integer installments;
    private String acquirer;
    private String acquirerCnpj;
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public PaymentStatusTypeEnum getStatus() {
        return status;
    }

    public void setStatus(PaymentStatusTypeEnum status) {
        this.status = status;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void addAcquirerTransactionId(String acquirerTransactionId) {
        params.put("acquirerTransactionId", acquirerTransactionId);
    }

    /**
     * Tests only that the key is present, so a key stored with a null value still counts.
     */
    public boolean containsAcquirerTransactionId() {
        return params.containsKey("acquirerTransactionId");
    }

    public String getAcquirerTransactionId() {
        return (String) params.get("acquirerTransactionId");
    }

    public void addAcquirerAuthorizationId(String acquirerAuthorizationId) {
        params.put("acquirerAuthorizationId", acquirerAuthorizationId);
    }

    public void addCardBrand(String cardBrand) {
        params.put("cardBrand", cardBrand);
    }

    public boolean containsAcquirerAuthorizationId() {
        return params.containsKey("acquirerAuthorizationId");
    }

    public String getAcquirerAuthorizationId() {
        return (String) params.get("acquirerAuthorizationId");
    }

    public void addCardLastDigits(String cardLastDigits) {
        params.put("cardLastDigits", cardLastDigits);
    }

    /**
     * Stored under the key anticipationId, which differs from the method's name.
     */
    public void addCashlessAnticipationId(String cashlessAnticipationId) {
        params.put("anticipationId", cashlessAnticipationId);
    }

    public void addCashlessSerial(String cashlessSerial) {
        params.put("serial", cashlessSerial);
    }

    public String getCashlessSerial() {
        return (String) params.get("serial");
    }

    public boolean containsCashlessSerial() {
        return params.containsKey("serial");
    }

    public void addCashlessTagId(String tagId) {
        params.put("tagId", tagId);
    }

    public String getCashlessTagId() {
        return (String) params.get("tagId");
    }

    public boolean containsCashlessTagId() {
        return params.containsKey("tagId");
    }

    public boolean containsCardLastDigits() {
        return params.containsKey("cardLastDigits");
    }

    public String getCardLastDigits() {
        return (String) params.get("cardLastDigits");
    }

    public String getCardBrand() {
        return (String) params.get("cardBrand");
    }

    public String getVersionName() {
        return versionName;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * False when no payment method is set; otherwise the method's id is turned into a
     * PaymentMethodTypeEnum and looked up in GeneralUtils.PAYMENT_METHODS_NEED_ACQUIRER.
     */
    public boolean needAcquirer() {
        return ObjectUtils.isNotEmpty(paymentMethod) && GeneralUtils.PAYMENT_METHODS_NEED_ACQUIRER.contains(PaymentMethodTypeEnum.getType(paymentMethod.getId()));
    }

    /**
     * The copy gets a new random id, the current time and the version name of the running build
     * rather than this one's. Status, payment method, total and raw response are carried over, the
     * payment method as the same shared object. Params, installments, acquirer and acquirer CNPJ
     * are not, so the copy's params map is empty.
     */
    public Transaction copy() {
        Transaction transaction = new Transaction();
        transaction.setId(UUID.randomUUID());
        transaction.setCreatedAt(LocalDateTime.now());
        transaction.setStatus(this.status);
        transaction.setPaymentMethod(this.paymentMethod);
        transaction.setTotal(this.total);
        transaction.setRawResponse(this.rawResponse);
        transaction.setVersionName(BuildConfig.VERSION_NAME);
        return transaction;
    }

    public String getAcquirer() {
        return acquirer;
    }

    public void setAcquirer(String acquirer) {
        this.acquirer = acquirer;
    }

    public String getAcquirerCnpj() {
        return acquirerCnpj;
    }

    public void setAcquirerCnpj(String acquirerCnpj) {
        this.acquirerCnpj = acquirerCnpj;
    }
}
