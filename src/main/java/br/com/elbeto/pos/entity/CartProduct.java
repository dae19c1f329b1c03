package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.MeasureUnitTypeEnum;
import br.com.elbeto.pos.enumeration.ProductTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

/**
 * One cart line: a product at a given unit price, its quantity, its add-ons and, for KG products,
 * the weighed measure in grams. calculate() derives grossTotal and total from those; discount and
 * tax are set from outside (member discount by Utils.applyMemberDiscount, cart discount and tax
 * shares by OrderService) and only discount enters calculate().
 */
public class CartProduct implements Serializable {

    private ObjectId id;
    private Integer productId;
    private String name;
    private String image;
    private ProductTypeEnum type;
    private MeasureUnitTypeEnum measureUnitTypeEnum;
    private Subcategory subcategory;
    private boolean printComboItems;
    /**
     * Unit price; for KG products, the price of one kilogram.
     */
    private BigDecimal price;
    private Integer quantity = 0;
    /**
     * Weight in grams, set only for KG products once the scale has reported.
     */
    private Integer measure;
    private String observation;
    /**
     * Add-ons of one unit of this line, at most one entry per add-on product.
     */
    private List<CartProduct> additionalProducts = new ArrayList<>();
    /**
     * Items of a COMBO, one unit each.
     */
    private List<CartProduct> comboProducts = new ArrayList<>();
    private BigDecimal grossTotal = new BigDecimal("0.0");
    private BigDecimal discount = new BigDecimal("0.0");
    private Integer appliedDiscountQtt;
    private BigDecimal tax = new BigDecimal("0.0");
    private BigDecimal total = new BigDecimal("0.0");

    /**
     * Copies what the line needs from the product and takes price as the unit price (the menu
     * price, or a price typed in for a zero-priced product). Id and quantity are set by the
     * caller, followed by calculate().
     */
    public CartProduct(Product product, BigDecimal price) {
        this.productId = product.getId();
        this.name = product.getName();
        this.image = product.getImage();
        this.type = product.getType();
        this.measureUnitTypeEnum = product.getMeasureUnit();
        this.subcategory = product.getSubcategory();
        this.printComboItems = product.isPrintComboItems();
        this.price = price;
        if (product.getComboProducts() != null) {
            for (Product item : product.getComboProducts()) {
                CartProduct comboProduct = new CartProduct(item, item.getPrice());
                comboProduct.setQuantity(1);
                this.comboProducts.add(comboProduct);
            }
        }
    }

    /**
     * One unit costs the unit price (for a weighed KG product: price × grams / 1000, floored to
     * cents; before any weighing, the price of one kilogram) plus the totals of its add-ons.
     * grossTotal is that times quantity, and total is grossTotal less the discount, floored to
     * cents. For example, 2 × (10.00 + 2 × 1.50 bacon) = 26.00; with a 5.20 discount, 20.80.
     */
    public void calculate() {
        BigDecimal unitTotal = this.price;
        if (MeasureUnitTypeEnum.KG.equals(this.measureUnitTypeEnum) && this.measure != null) {
            unitTotal = this.price.multiply(BigDecimal.valueOf(this.measure))
                                  .divide(BigDecimal.valueOf(1000), 2, RoundingMode.FLOOR);
        }
        for (CartProduct additional : this.additionalProducts) {
            additional.calculate();
            unitTotal = unitTotal.add(additional.getTotal());
        }
        this.grossTotal = unitTotal.multiply(BigDecimal.valueOf(this.quantity));
        BigDecimal lineDiscount = this.discount == null ? BigDecimal.ZERO : this.discount;
        this.total = this.grossTotal.subtract(lineDiscount).setScale(2, RoundingMode.FLOOR);
    }

    public void incrementQuantity() {
        this.quantity++;
        calculate();
    }

    /**
     * No floor: the caller removes the line once quantity reaches zero.
     */
    public void decrementQuantity() {
        this.quantity--;
        calculate();
    }

    /**
     * The add-on carries the running quantity chosen for it, not a step of one, so it replaces
     * any entry of the same add-on product; a quantity of zero or less drops it.
     */
    public void addAdditional(CartProduct additional) {
        putAdditional(additional);
    }

    /**
     * Same as addAdditional: the add-on carries the quantity left after the removal.
     */
    public void removeAdditional(CartProduct additional) {
        putAdditional(additional);
    }

    private void putAdditional(CartProduct additional) {
        int index = -1;
        for (int i = 0; i < this.additionalProducts.size(); i++) {
            if (this.additionalProducts.get(i).getProductId().equals(additional.getProductId())) {
                index = i;
                break;
            }
        }
        boolean keep = additional.getQuantity() > 0;
        if (index >= 0 && keep) {
            this.additionalProducts.set(index, additional);
        } else if (index >= 0) {
            this.additionalProducts.remove(index);
        } else if (keep) {
            this.additionalProducts.add(additional);
        }
        calculate();
    }

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public ProductTypeEnum getType() {
        return type;
    }

    public MeasureUnitTypeEnum getMeasureUnitTypeEnum() {
        return measureUnitTypeEnum;
    }

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public boolean isPrintComboItems() {
        return printComboItems;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getMeasure() {
        return measure;
    }

    public void setMeasure(Integer measure) {
        this.measure = measure;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public List<CartProduct> getAdditionalProducts() {
        return additionalProducts;
    }

    public List<CartProduct> getComboProducts() {
        return comboProducts;
    }

    public BigDecimal getGrossTotal() {
        return grossTotal;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public Integer getAppliedDiscountQtt() {
        return appliedDiscountQtt;
    }

    public void setAppliedDiscountQtt(Integer appliedDiscountQtt) {
        this.appliedDiscountQtt = appliedDiscountQtt;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
