/*
 * Immutable event about a CartProduct. It holds an action, the product, a RecyclerView adapter, a
 * row position and two flags, canRemoveFromList and forceReload. The static builders fix the
 * action and decide which parts are set, so one class covers a bare order update, removals,
 * updates and additions. All fields are final and set once in the single constructor.
 */
package br.com.elbeto.pos.notifications;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class ProductNotification {

    private final NotificationTypeEnum action;

    private final CartProduct product;

    private final RecyclerView.Adapter adapter;
    private final Integer position;

    private final boolean canRemoveFromList;
    private final boolean forceReload;

    /**
     * No argument is validated, so a null product, adapter or position is accepted, as several
     * builders pass.
     */
    public ProductNotification(
            NotificationTypeEnum action,
            CartProduct product,
            RecyclerView.Adapter adapter, Integer position,
            boolean canRemoveFromList,
            boolean forceReload) {
        super();

        this.action = action;
        this.product = product;
        this.adapter = adapter;
        this.position = position;
        this.canRemoveFromList = canRemoveFromList;
        this.forceReload = forceReload;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public CartProduct getProduct() {
        return product;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public Integer getPosition() {
        return position;
    }

    public boolean canRemoveFromList() {
        return canRemoveFromList;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    /**
     * Carries only ORDER_UPDATED: product, adapter and position are null, and both flags are
     * false.
     */
    public static ProductNotification buildOrderUpdate() {
        return new ProductNotification(
                NotificationTypeEnum.ORDER_UPDATED,
                null,
                null,
                null,
                false,
                false);
    }

    /**
     * The only builder that lets the caller set canRemoveFromList; the updated and added builders
     * always pass false.
     */
    public static ProductNotification buildProductRemoved(
            CartProduct product,
            RecyclerView.Adapter adapter,
            Integer position,
            boolean canRemoveFromList,
            boolean forceReload) {
        return new ProductNotification(
                NotificationTypeEnum.PRODUCT_REMOVED,
                product,
                adapter,
                position,
                canRemoveFromList,
                forceReload);
    }

    /**
     * canRemoveFromList is fixed to false, and forceReload comes from the caller.
     */
    public static ProductNotification buildProductUpdated(
            CartProduct product,
            RecyclerView.Adapter adapter,
            Integer position,
            boolean forceReload) {
        return new ProductNotification(
                NotificationTypeEnum.PRODUCT_UPDATED,
                product,
                adapter,
                position,
                false,
                forceReload);
    }

    public static ProductNotification buildProductAdded(
            CartProduct product,
            RecyclerView.Adapter adapter,
            Integer position,
            boolean forceReload) {
        return new ProductNotification(
                NotificationTypeEnum.PRODUCT_ADDED,
                product,
                adapter,
                position,
                false,
                forceReload);
    }

    /**
     * Short form with no adapter or position: forceReload is set to true while adapter and
     * position stay null.
     */
    public static ProductNotification buildProductAdded(CartProduct product) {
        return new ProductNotification(
                NotificationTypeEnum.PRODUCT_ADDED,
                product,
                null,
                null,
                false,
                true);
    }

}
