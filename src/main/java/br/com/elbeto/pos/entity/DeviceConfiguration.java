/*
 * Holds the configuration a device receives: menu, operation, sales panel, master company,
 * cashless settings, logo, an optional service-number prefix, a password and messages. It also
 * turns the menu into per-subcategory product groups. Four parts are public fields with matching
 * accessors, so code can reach them either way. With Gson, the messages list maps to the JSON key
 * "notifications" rather than to its field name. groupSubcategories reads only the menu and builds
 * a new list on each call, leaving the menu untouched.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.model.SubcategoryItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang3.ObjectUtils;

public class DeviceConfiguration {
    private Integer id;

    public Menu menu;

    public Operation operation;

    public SalesPanel salesPanel;

    public MasterCompany masterCompany;

    private boolean keepConfiguration;

    private CashlessConfiguration cashlessConfiguration;

    private String logo;

    @Nullable
    private Integer serviceNumberPrefix;
    @Nullable
    private String elbetoPassword;

    @SerializedName("notifications")
    @Nullable
    private List<Message> messages;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public SalesPanel getSalesPanel() {
        return salesPanel;
    }

    public void setSalesPanel(SalesPanel salesPanel) {
        this.salesPanel = salesPanel;
    }

    public MasterCompany getMasterCompany() {
        return masterCompany;
    }

    public void setMasterCompany(MasterCompany masterCompany) {
        this.masterCompany = masterCompany;
    }

    public boolean isKeepConfiguration() {
        return keepConfiguration;
    }

    public void setKeepConfiguration(boolean keepConfiguration) {
        this.keepConfiguration = keepConfiguration;
    }

    public CashlessConfiguration getCashlessConfiguration() {
        return cashlessConfiguration;
    }

    public void setCashlessConfiguration(CashlessConfiguration cashlessConfiguration) {
        this.cashlessConfiguration = cashlessConfiguration;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Builds one SubcategoryItem per subcategory association, in the menu's own list order. Each
     * item holds the menu products whose product subcategory id matches, plus the association's
     * order value. Every subcategory rescans the whole product list. Example: subcategories A (id
     * 1, order 2) then B (id 3, order 1), with products p1 in 1, p2 in 3 and p3 in 1, give [A: p1,
     * p3, 2] then [B: p2, 1], not sorted by order. A null or empty subcategory list yields an
     * empty list. Products in no listed subcategory are left out.
     */
    public List<SubcategoryItem> groupSubcategories() {
        List<SubcategoryItem> subcategoryItems = new ArrayList<>();
        if(ObjectUtils.isNotEmpty(this.menu.getSubcategories())) {
            for(AssocMenuSubcategory assocMenuSubcategory : this.menu.getSubcategories()) {
                Subcategory subcategory = assocMenuSubcategory.getSubcategory();
                int id = subcategory.getId();
                List<AssocMenuProduct> assocMenuProductList = new ArrayList<>();
                for(AssocMenuProduct assocMenuProduct : this.menu.getProducts()) {
                    // Compares primitive ints, since == on two Integer objects would compare
                    // references and miss equal ids outside the small cached range.
                    if(assocMenuProduct.getProduct().getSubcategory().getId().intValue() == id) {
                        assocMenuProductList.add(assocMenuProduct);
                    }
                }
                SubcategoryItem subcategoryItem = new SubcategoryItem(subcategory, assocMenuProductList,assocMenuSubcategory.getOrder().intValue());
                subcategoryItems.add(subcategoryItem);
            }
        }
        return subcategoryItems;
    }

    @Nullable
    public Integer getServiceNumberPrefix() {
        return serviceNumberPrefix;
    }

    /**
     * Takes a primitive int, so this setter cannot return the field to null.
     */
    public void setServiceNumberPrefix(int serviceNumberPrefix) {
        this.serviceNumberPrefix = serviceNumberPrefix;
    }

    @Nullable
    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    @Nullable
    public String getElbetoPassword() {
        return elbetoPassword;
    }

    public void setElbetoPassword(@Nullable String elbetoPassword) {
        this.elbetoPassword = elbetoPassword;
    }
}
