/*
 * A serializable holder for a sale cart: products, money totals, tax settings, an optional
 * discount and an optional member. Apart from the three-argument setDiscount, every method is a
 * plain accessor. Totals are not recomputed when products change, so code that edits products must
 * also set grossTotal, total and productsAmount. That setDiscount reads grossTotal, so grossTotal
 * should be current before it is called.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.TicketChargeTypeEnum;
import br.com.elbeto.pos.model.Discount;
import br.com.elbeto.pos.model.MemberResponse;
import br.com.elbeto.pos.util.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

public class Cart implements Serializable {

	/**
	 * Iterators of a CopyOnWriteArrayList work on a snapshot, so the list can change during
	 * iteration; setProducts may swap in any List type.
	 */
	private List<CartProduct> products = new CopyOnWriteArrayList<>();
	/**
	 * Totals start at zero with scale 1, and BigDecimal.equals tells 0.0 from 0, so compare these
	 * with compareTo.
	 */
	private BigDecimal grossTotal = new BigDecimal("0.0");
	private BigDecimal total = new BigDecimal("0.0");
	private BigDecimal tax = new BigDecimal("0.0");
	private BigDecimal taxValue = new BigDecimal("0.0");
	private Discount discount = null;
	private Integer productsAmount = 0;
	private TicketChargeTypeEnum taxType;
	private boolean taxApplied = false;
	@Nullable
	private MemberResponse.Member memberResponse = null;

	public List<CartProduct> getProducts() {
		return products;
	}

	public void setProducts(List<CartProduct> products) {
		this.products = products;
	}

	@Nullable
	public Discount getDiscount() {
		return discount;
	}

	public void setDiscount(TicketChargeTypeEnum discountType, BigDecimal discountAmount, @Nullable User user) {
		// Computed once against grossTotal as it is now; a later change to grossTotal does not
		// update the stored discount.
		BigDecimal calculatedDiscountAmount = Utils.INSTANCE.calculateDiscount(discountAmount, grossTotal, discountType);

		// Validação: não permitir desconto maior que o valor total
		if (calculatedDiscountAmount.compareTo(grossTotal) > 0) {
			calculatedDiscountAmount = grossTotal;
		}

		// The entered amount is capped apart from the computed one: PERCENTAGE at 100, MONEY at
		// grossTotal. For example, grossTotal 50 with MONEY 80 stores 50, and PERCENTAGE 120
		// stores 100; other types keep the entered value.
		BigDecimal validatedDiscountAmount = discountAmount;
		switch (discountType) {
			case PERCENTAGE:
				if (discountAmount.compareTo(new BigDecimal("100")) > 0) {
					validatedDiscountAmount = new BigDecimal("100");
				}
				break;
			case MONEY:
				if (discountAmount.compareTo(grossTotal) > 0) {
					validatedDiscountAmount = grossTotal;
				}
				break;
			default:
				break;
		}

		// Replaces any earlier discount; user may be null.
		discount = new Discount(validatedDiscountAmount, calculatedDiscountAmount, discountType, user);
	}

	/**
	 * Stores the discount as given, skipping all capping above; passing null clears it.
	 */
	public void setDiscount(Discount discount) {
		this.discount = discount;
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

	public Integer getProductsAmount() {
		return productsAmount;
	}

	public void setProductsAmount(Integer productsAmount) {
		this.productsAmount = productsAmount;
	}

	public BigDecimal getTax() {
		return tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	public BigDecimal getTaxValue() {
		return taxValue;
	}

	public void setTaxValue(BigDecimal taxValue) {
		this.taxValue = taxValue;
	}

	public TicketChargeTypeEnum getTaxType() {
		return taxType;
	}

	public void setTaxType(TicketChargeTypeEnum taxType) {
		this.taxType = taxType;
	}

	public boolean isTaxApplied() {
		return taxApplied;
	}

	public void setTaxApplied(boolean taxApplied) {
		this.taxApplied = taxApplied;
	}

	public MemberResponse.Member getMemberResponse() {
		return memberResponse;
	}

	public void setMemberResponse(MemberResponse.Member memberResponse) {
		this.memberResponse = memberResponse;
	}
}
