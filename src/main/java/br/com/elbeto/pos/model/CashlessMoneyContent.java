/*
 * Serializable, mutable bean for a cashless balance, with identity fields, type, status, remaining
 * amount, a newCashless flag, and version and length counters. The no-argument constructor gives
 * non-null defaults for status, type and remaining, so a fresh instance needs no null checks on
 * those three.
 */
package br.com.elbeto.pos.model;

import br.com.elbeto.pos.enumeration.CashlessStatusEnum;
import br.com.elbeto.pos.enumeration.CashlessTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashlessMoneyContent implements Serializable {

    /**
     * Defaults to an empty string rather than null, while serial and the two ids start null.
     */
    private String id = "";
    private String serial;
    private Integer salesPanelId;
    private Integer masterCompanyId;

    private CashlessTypeEnum type;
    private CashlessStatusEnum status;
    private BigDecimal remaining;
    private boolean newCashless = false;

    /**
     * Both default to 0 rather than null, so unboxing them on a fresh instance cannot throw.
     */
    private Integer version = 0;
    private Integer length = 0;

    public CashlessMoneyContent() {
        status = CashlessStatusEnum.NONE;
        type = CashlessTypeEnum.NONE;
        // This value has scale 2, so equals against BigDecimal.ZERO is false, while compareTo
        // returns 0.
        remaining = new BigDecimal("0.00");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Integer getSalesPanelId() {
        return salesPanelId;
    }

    public void setSalesPanelId(Integer salesPanelId) {
        this.salesPanelId = salesPanelId;
    }

    public Integer getMasterCompanyId() {
        return masterCompanyId;
    }

    public void setMasterCompanyId(Integer masterCompanyId) {
        this.masterCompanyId = masterCompanyId;
    }

    public CashlessTypeEnum getType() {
        return type;
    }

    public void setType(CashlessTypeEnum type) {
        this.type = type;
    }

    public boolean isNewCashless() {
        return newCashless;
    }

    public void setNewCashless(boolean newCashless) {
        this.newCashless = newCashless;
    }

    public CashlessStatusEnum getStatus() {
        return status;
    }

    public void setStatus(CashlessStatusEnum status) {
        this.status = status;
    }

    public BigDecimal getRemaining() {
        return remaining;
    }

    /**
     * Accepts null, which replaces the non-null default set by the constructor.
     */
    public void setRemaining(BigDecimal remaining) {
        this.remaining = remaining;
    }

}
