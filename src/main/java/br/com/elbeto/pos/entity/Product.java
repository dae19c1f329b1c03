/*
 * Holds a catalogue product as received. CartProduct's constructor copies its id, name, image,
 * type, measureUnit, subcategory and printComboItems, and turns each comboProducts entry into a
 * one-unit cart line at that entry's own price. Nothing here computes prices or checks that the
 * type agrees with the lists.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.MeasureUnitTypeEnum;
import br.com.elbeto.pos.enumeration.ProductTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A catalogue product. price is the product's own price (used for add-ons and combo items); a
 * menu sells the product at AssocMenuProduct.productPrice. Products measured in KG are priced per
 * kilogram. A COMBO lists its items in comboProducts; printComboItems prints one ticket per item
 * instead of one for the combo.
 */
public class Product implements Serializable {

    private Integer id;
    private String name;
    private String description;
    private String image;
    /**
     * Combo items and add-ons use this price, while a menu line uses the price passed to
     * CartProduct instead.
     */
    private BigDecimal price;
    private ProductTypeEnum type;
    /**
     * CartProduct.calculate() scales by weight only when this equals KG, so any other unit, or
     * null, is priced per unit.
     */
    private MeasureUnitTypeEnum measureUnit;
    private Subcategory subcategory;
    /**
     * Each entry wraps another Product offered as an add-on; the list is null until set.
     */
    private List<AssocAdditionalProduct> additionalProducts;
    /**
     * May be null; CartProduct's constructor checks for null before reading it, so a product
     * without combo items gets an empty combo list there.
     */
    private List<Product> comboProducts;
    /**
     * A primitive boolean, so it reads false unless it is set.
     */
    private boolean printComboItems;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public ProductTypeEnum getType() {
        return type;
    }

    public void setType(ProductTypeEnum type) {
        this.type = type;
    }

    public MeasureUnitTypeEnum getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(MeasureUnitTypeEnum measureUnit) {
        this.measureUnit = measureUnit;
    }

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(Subcategory subcategory) {
        this.subcategory = subcategory;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<AssocAdditionalProduct> getAdditionalProducts() {
        return additionalProducts;
    }

    public void setAdditionalProducts(List<AssocAdditionalProduct> additionalProducts) {
        this.additionalProducts = additionalProducts;
    }

    public List<Product> getComboProducts() {
        return comboProducts;
    }

    public void setComboProducts(List<Product> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public boolean isPrintComboItems() {
        return printComboItems;
    }

    public void setPrintComboItems(boolean printComboItems) {
        this.printComboItems = printComboItems;
    }
}
