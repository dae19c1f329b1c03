/*
 * Carries the settings of one operation: switches for cashless tag actions and required customer
 * data, ticket and receipt printing, surcharges, discounts and installments, plus the limits and
 * amounts that go with them. The class only stores values, and no method checks one setting
 * against another; for example, installmentsLimit may be set while installmentsAllow is false.
 * Booleans start false. Three fields have explicit defaults: a zero tag price, a zero discount cap
 * and MONEY as the discount type. Every other object field starts null.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and Java-serialized
 * instances written before the change then fail to read back with InvalidClassException.
 */
public class Operation implements Serializable {
	private Integer id;
	private String name;
	private String description;
	private boolean status;

	private boolean cashless;

	/**
	 * Null unless set, and getServiceNumberLimit is marked nullable, so callers must check before
	 * unboxing.
	 */
	private Integer serviceNumberLimit;

	/**
	 * Starts null, not empty. Java serialization also writes each element, and it throws
	 * NotSerializableException if an element's class is not serializable.
	 */
	private List<AssocOperationPaymentMethod> paymentMethods;

	//CUPOM NO ESTABELECIMENTO
	private boolean ticketPrintEstablishmentPaymentReceipt;

	//CUPOM DO CLIENTE
	private boolean ticketPrintCustomerPaymentReceipt;

	//CONFIRMAR VENDA
	private boolean confirmPayment;
	private boolean ticketConfirmSaleWithoutCard;
	private boolean partialPayment;

	/**
	 * Starts as BigDecimal 0.0 with scale 1, so a fresh instance reports a zero price instead of
	 * null. This value equals BigDecimal.ZERO under compareTo but not under equals, which also
	 * compares scale.
	 */
	private BigDecimal cashlessTagPrice = new BigDecimal("0.0");
	private boolean cashlessCreateTag;
	private boolean cashlessInsertBalance;
	private boolean cashlessReturnTag;
	private boolean cashlessNameRequired;
	private boolean cashlessPhoneRequired;
	private boolean cashlessDocumentRequired;
	private boolean cashlessEmailRequired;

	private boolean cashlessTransfer;
	private boolean cashlessViewBalance;
	private boolean cashlessCloseTag;
	private boolean cashlessAnticipation;

	private boolean ticket;
	//IMPRIMIR TICKET
	private boolean ticketPrint;
	private boolean ticketSimplePrint;
	//imprimir ticket agrupado
	private boolean ticketPrintGrouped;
	/**
	 * Boxed and null until set, so auto-unboxing it into an int throws NullPointerException.
	 */
	private Integer ticketQuantity;
	private boolean ticketPrintProduction;

	//CUPONS
	private boolean habilitTicketMessage;
	private String ticketMessage;
	private boolean printCouponNfce;

	private boolean totem;

	private boolean returnProducts;

	//SE VAI HABILITAR ACRESCIMO
	private boolean ticketCharge;
	/**
	 * The explicit false matches the field default and has no other effect.
	 */
	private boolean ticketChargePassword = false;
	//TIPO DE ACRESCIMOS
	private TicketChargeTypeEnum ticketChargeType;
	//VALOR DE ACRESCIMOS
	private BigDecimal ticketChargeValue;

	private boolean discount = false;
	/**
	 * Zero cap by default, written as 0.0 with scale 1 like cashlessTagPrice.
	 */
	private BigDecimal maxDiscountValue = new BigDecimal("0.0");
	/**
	 * Uses the same enum as ticketChargeType, so discounts and surcharges share one set of type
	 * values; defaults to MONEY.
	 */
	private TicketChargeTypeEnum discountType = TicketChargeTypeEnum.MONEY;
	//se habilita parcelamento
	private boolean installmentsAllow;
	//quantidade máxima de parcelas
	private Integer installmentsLimit;
	//valor minimo das parcelas
	private BigDecimal installmentsValueMin;

	private boolean cashierSimplePrint = false;
	private boolean memberDiscount = false;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public boolean isCashless() {
		return cashless;
	}

	public void setCashless(boolean cashless) {
		this.cashless = cashless;
	}

	public List<AssocOperationPaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}

	public void setPaymentMethods(List<AssocOperationPaymentMethod> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	public boolean isTicketPrintEstablishmentPaymentReceipt() {
		return ticketPrintEstablishmentPaymentReceipt;
	}

	public void setTicketPrintEstablishmentPaymentReceipt(boolean ticketPrintEstablishmentPaymentReceipt) {
		this.ticketPrintEstablishmentPaymentReceipt = ticketPrintEstablishmentPaymentReceipt;
	}

	public boolean isTicketPrintCustomerPaymentReceipt() {
		return ticketPrintCustomerPaymentReceipt;
	}

	public void setTicketPrintCustomerPaymentReceipt(boolean ticketPrintCustomerPaymentReceipt) {
		this.ticketPrintCustomerPaymentReceipt = ticketPrintCustomerPaymentReceipt;
	}

	public boolean isConfirmPayment() {
		return confirmPayment;
	}

	public void setConfirmPayment(boolean confirmPayment) {
		this.confirmPayment = confirmPayment;
	}

	public boolean isTicketPrint() {
		return ticketPrint;
	}

	public void setTicketPrint(boolean ticketPrint) {
		this.ticketPrint = ticketPrint;
	}

	public boolean isTicketPrintGrouped() {
		return ticketPrintGrouped;
	}

	public void setTicketPrintGrouped(boolean ticketPrintGrouped) {
		this.ticketPrintGrouped = ticketPrintGrouped;
	}

	public Integer getTicketQuantity() {
		return ticketQuantity;
	}

	public void setTicketQuantity(Integer ticketQuantity) {
		this.ticketQuantity = ticketQuantity;
	}

	public boolean isTicketPrintProduction() {
		return ticketPrintProduction;
	}

	public void setTicketPrintProduction(boolean ticketPrintProduction) {
		this.ticketPrintProduction = ticketPrintProduction;
	}

	public boolean isTicketConfirmSaleWithoutCard() {
		return ticketConfirmSaleWithoutCard;
	}

	public void setTicketConfirmSaleWithoutCard(boolean ticketConfirmSaleWithoutCard) {
		this.ticketConfirmSaleWithoutCard = ticketConfirmSaleWithoutCard;
	}

	public boolean isTicketCharge() {
		return ticketCharge;
	}

	public void setTicketCharge(boolean ticketCharge) {
		this.ticketCharge = ticketCharge;
	}

	public TicketChargeTypeEnum getTicketChargeType() {
		return ticketChargeType;
	}

	public void setTicketChargeType(TicketChargeTypeEnum ticketChargeType) {
		this.ticketChargeType = ticketChargeType;
	}

	public BigDecimal getTicketChargeValue() {
		return ticketChargeValue;
	}

	/**
	 * Stored as passed, with no scale or range check.
	 */
	public void setTicketChargeValue(BigDecimal ticketChargeValue) {
		this.ticketChargeValue = ticketChargeValue;
	}

	public boolean isPartialPayment() {
		return partialPayment;
	}

	public void setPartialPayment(boolean partialPayment) {
		this.partialPayment = partialPayment;
	}

	/**
	 * Marked nullable although the field starts at 0.0, because it becomes null when
	 * setCashlessTagPrice is passed null.
	 */
	@Nullable
	public BigDecimal getCashlessTagPrice() {
		return cashlessTagPrice;
	}

	public void setCashlessTagPrice(BigDecimal cashlessTagPrice) {
		this.cashlessTagPrice = cashlessTagPrice;
	}

	public boolean isCashlessCreateTag() {
		return cashlessCreateTag;
	}

	public void setCashlessCreateTag(boolean cashlessCreateTag) {
		this.cashlessCreateTag = cashlessCreateTag;
	}

	public boolean isCashlessInsertBalance() {
		return cashlessInsertBalance;
	}

	public void setCashlessInsertBalance(boolean cashlessInsertBalance) {
		this.cashlessInsertBalance = cashlessInsertBalance;
	}

	public boolean isCashlessReturnTag() {
		return cashlessReturnTag;
	}

	public void setCashlessReturnTag(boolean cashlessReturnTag) {
		this.cashlessReturnTag = cashlessReturnTag;
	}

	public boolean isTotem() {
		return totem;
	}

	public void setTotem(boolean totem) {
		this.totem = totem;
	}

	public boolean isReturnProducts() {
		return returnProducts;
	}

	public void setReturnProducts(boolean returnProducts) {
		this.returnProducts = returnProducts;
	}

	public boolean isTicket() {
		return ticket;
	}

	public void setTicket(boolean ticket) {
		this.ticket = ticket;
	}

	public boolean isCashlessNameRequired() {
		return cashlessNameRequired;
	}

	public void setCashlessNameRequired(boolean cashlessNameRequired) {
		this.cashlessNameRequired = cashlessNameRequired;
	}

	public boolean isCashlessPhoneRequired() {
		return cashlessPhoneRequired;
	}

	public void setCashlessPhoneRequired(boolean cashlessPhoneRequired) {
		this.cashlessPhoneRequired = cashlessPhoneRequired;
	}

	public boolean isCashlessDocumentRequired() {
		return cashlessDocumentRequired;
	}

	public void setCashlessDocumentRequired(boolean cashlessDocumentRequired) {
		this.cashlessDocumentRequired = cashlessDocumentRequired;
	}

	public boolean isCashlessEmailRequired() {
		return cashlessEmailRequired;
	}

	public void setCashlessEmailRequired(boolean cashlessEmailRequired) {
		this.cashlessEmailRequired = cashlessEmailRequired;
	}

	public void setCashlessTransfer(boolean cashlessTransfer) {
		this.cashlessTransfer = cashlessTransfer;
	}

	public void setCashlessViewBalance(boolean cashlessViewBalance) {
		this.cashlessViewBalance = cashlessViewBalance;
	}

	public void setCashlessCloseTag(boolean cashlessCloseTag) {
		this.cashlessCloseTag = cashlessCloseTag;
	}

	public void setCashlessAnticipation(boolean cashlessAnticipation) {
		this.cashlessAnticipation = cashlessAnticipation;
	}

	public boolean isCashlessTransfer() {
		return cashlessTransfer;
	}

	public boolean isCashlessViewBalance() {
		return cashlessViewBalance;
	}

	public boolean isCashlessCloseTag() {
		return cashlessCloseTag;
	}

	public boolean isCashlessAnticipation() {
		return cashlessAnticipation;
	}

	/**
	 * Has no setter, so the field stays false unless something writes it directly, as
	 * reflection-based deserializers do.
	 */
	public boolean isTicketSimplePrint() {
		return ticketSimplePrint;
	}

	public void setInstallmentsAllow(boolean installmentsAllow) {
		this.installmentsAllow = installmentsAllow;
	}

	public boolean isInstallmentsAllow() {
		return installmentsAllow;
	}

	public void setInstallmentsLimit(Integer installmentsLimit) {
		this.installmentsLimit = installmentsLimit;
	}

	@Nullable
	public Integer getInstallmentsLimit() {
		return installmentsLimit;
	}

	public void setInstallmentsValueMin(BigDecimal installmentsValueMin) {
		this.installmentsValueMin = installmentsValueMin;
	}

	/**
	 * Null until setInstallmentsValueMin is called. When checking amounts, compare with compareTo
	 * rather than equals, because 5 and 5.00 differ in scale and are not equal under equals.
	 */
	@Nullable
	public BigDecimal getInstallmentsValueMin() {
		return installmentsValueMin;
	}

	public boolean isPrintCouponNfce() {
		return printCouponNfce;
	}

	public void setPrintCouponNfce(boolean printCouponNfce) {
		this.printCouponNfce = printCouponNfce;
	}

	/**
	 * Returned whether or not habilitTicketMessage is true; the flag is a separate setting, and
	 * the message may be null.
	 */
	public String getTicketMessage() {
		return ticketMessage;
	}

	public void setTicketMessage(String ticketMessage) {
		this.ticketMessage = ticketMessage;
	}

	public boolean isHabilitTicketMessage() {
		return habilitTicketMessage;
	}

	public void setHabilitTicketMessage(boolean habilitTicketMessage) {
		this.habilitTicketMessage = habilitTicketMessage;
	}

	public boolean isTicketChargePassword() {
		return ticketChargePassword;
	}

	public void setTicketChargePassword(boolean ticketChargePassword) {
		this.ticketChargePassword = ticketChargePassword;
	}

	@Nullable
	public Integer getServiceNumberLimit() {
		return serviceNumberLimit;
	}

	public void setServiceNumberLimit(Integer serviceNumberLimit) {
		this.serviceNumberLimit = serviceNumberLimit;
	}

	public boolean isDiscount() {
		return discount;
	}

	public void setDiscount(boolean discount) {
		this.discount = discount;
	}

	public BigDecimal getMaxDiscountValue() {
		return maxDiscountValue;
	}

	/**
	 * Stores the value as passed; no check keeps it non-negative or non-null.
	 */
	public void setMaxDiscountValue(BigDecimal maxDiscountValue) {
		this.maxDiscountValue = maxDiscountValue;
	}

	/**
	 * Never null on a fresh instance, but setDiscountType accepts null and stores it as given.
	 */
	public TicketChargeTypeEnum getDiscountType() {
		return discountType;
	}

	public void setDiscountType(TicketChargeTypeEnum discountType) {
		this.discountType = discountType;
	}

	public boolean isCashierSimplePrint() {
		return cashierSimplePrint;
	}

	public void setCashierSimplePrint(boolean cashierSimplePrint) {
		this.cashierSimplePrint = cashierSimplePrint;
	}

	public boolean isMemberDiscount() {
		return memberDiscount;
	}

	public void setMemberDiscount(boolean memberDiscount) {
		this.memberDiscount = memberDiscount;
	}
}
