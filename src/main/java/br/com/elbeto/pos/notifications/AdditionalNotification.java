/*
 * Immutable event for an additional CartProduct being added or removed. It carries the item, a
 * RecyclerView adapter and the row position along with the action. The two static builders fix the
 * action, so callers pass only the data.
 */
package br.com.elbeto.pos.notifications;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;

public class AdditionalNotification {

    private final NotificationTypeEnum action;

    private final CartProduct additional;

    private final RecyclerView.Adapter adapter;

    private final Integer position;

    /**
     * No argument is checked, so any of them may be null.
     */
    public AdditionalNotification(NotificationTypeEnum action, CartProduct additional, RecyclerView.Adapter adapter, Integer position) {
        super();

        this.action = action;
        this.additional = additional;
        this.adapter = adapter;
        this.position = position;
    }

    public NotificationTypeEnum getAction() {
        return action;
    }

    public CartProduct getAdditional() {
        return additional;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Sets ADDITIONAL_REMOVED; the builder below sets ADDITIONAL_ADDED with the same arguments.
     */
    public static AdditionalNotification buildAdditionalRemoved(CartProduct additional, RecyclerView.Adapter adapter, Integer position) {
        return new AdditionalNotification(NotificationTypeEnum.ADDITIONAL_REMOVED, additional, adapter, position);
    }

    public static AdditionalNotification buildAdditionalAdded(CartProduct additional, RecyclerView.Adapter adapter, Integer position) {
        return new AdditionalNotification(NotificationTypeEnum.ADDITIONAL_ADDED, additional, adapter, position);
    }
}
