/*
 * Holds a cashless tag record: where it was issued (operation, sales panel, cashier and company),
 * the tag price, the holder's name, document, email and phone, the device serial and a
 * synchronized flag. Every field is reached through a plain getter and setter, and nothing here
 * checks or derives values. Because the class is Serializable, any referenced object that is
 * non-null must also be Serializable when the record is serialized.
 */
package br.com.elbeto.pos.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import org.bson.types.ObjectId;

/**
 * A cashless tag and its holder's details, stored in the `cashless` table. The id is the tag id.
 */
public class Cashless implements Serializable {

    /**
     * A fresh ObjectId is assigned on construction; setId replaces it with the tag id.
     */
    private ObjectId id = ObjectId.get();
    private SimpleOperation operation;
    private SalesPanel salesPanel;
    /**
     * The cashier object and cashierId below are stored separately, and setting one does not
     * update the other.
     */
    private SimpleCashier cashier;
    private ObjectId cashierId;
    private MasterCompany masterCompany;
    /**
     * Unlike id, it has no default and stays null until setCreatedAt is called.
     */
    private LocalDateTime createdAt;
    /**
     * A BigDecimal, so the amount keeps exact decimal places; it is null until set.
     */
    private BigDecimal tagPrice;
    private String name;
    private String document;
    private String email;
    private String phone;
    private String serial;
    /**
     * Starts false and changes only through setSynched.
     */
    private boolean synched;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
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

    public BigDecimal getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(BigDecimal tagPrice) {
        this.tagPrice = tagPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }
}
