/*
 * Lists add-on products, each row with image, name, price and a selected count that the user
 * changes with add and remove buttons. Counts live in the adapter's identity map, keyed by the
 * row's object, and are copied into the holder on each bind before the row is drawn. Each button
 * tap updates the holder's count and writes it back to the map. It then posts an added or removed
 * notification on the application's event bus, carrying a fresh CartProduct with the new total
 * quantity, this adapter and the row position.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocAdditionalProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.notifications.AdditionalNotification;
import br.com.elbeto.pos.util.FormatUtils;

import com.bumptech.glide.Glide;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;

public class AdditionalAdapter extends RecyclerView.Adapter<AdditionalAdapter.ViewHolder> {

    private final List<AssocAdditionalProduct> additionalProducts;

    /**
     * Keyed by object identity, not equals, so two distinct but equal add-on entries keep separate
     * counts. The list must hold the same instances across binds for a count to be found again; a
     * missing entry means zero.
     */
    private final Map<AssocAdditionalProduct, Integer> quantities = new IdentityHashMap<>();

    public AdditionalAdapter(List<AssocAdditionalProduct> additionalProducts) {
        this.additionalProducts = additionalProducts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_additional, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssocAdditionalProduct data = additionalProducts.get(position);
        // The count is restored before setData because setData writes selectedQuantity into the
        // quantity label; a recycled holder would otherwise show the previous row's count.
        Integer count = quantities.get(data);
        holder.selectedQuantity = count != null ? count : 0;
        holder.setData(data);
    }

    @Override
    public int getItemCount() {
        return additionalProducts.size();
    }

    /**
     * Static holder, so it reaches the application through the view's context rather than the
     * adapter. The cast requires the app's Application class to be ElbetoApplication.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ElbetoApplication application;
        private final TextView name;
        private final TextView price;
        private final TextView quantity;
        private final ImageView image;
        private final ImageButton addButton;
        private final ImageButton removeButton;

        /**
         * Running count for the row this holder shows, restored on each bind and starting at zero.
         * Both buttons post this total, not the
         * step of one.
         */
        private Integer selectedQuantity = 0;

        public ViewHolder(View item) {
            super(item);

            this.application = (ElbetoApplication) item.getContext()
                                                       .getApplicationContext();
            this.name = item.findViewById(R.id.additional_name);
            this.price = item.findViewById(R.id.additional_price);
            this.quantity = item.findViewById(R.id.additional_quantity);
            this.image = item.findViewById(R.id.additional_image);
            this.addButton = itemView.findViewById(R.id.additional_add);
            this.removeButton = itemView.findViewById(R.id.additional_remove);
        }

        public void increaseQuantity() {
            this.selectedQuantity++;
        }

        public void decreaseQuantity() {
            this.selectedQuantity--;
        }

        public void setData(AssocAdditionalProduct data) {
            name.setText(data.getAdditionalProduct().getName());
            price.setText(FormatUtils.formatPrice(data.getAdditionalProduct().getPrice()));
            quantity.setText(String.valueOf(selectedQuantity));

            Glide.with(itemView.getContext())
                 .load(data.getAdditionalProduct().getImage())
                 .centerCrop()
                 .placeholder(R.drawable.sem_produtos)
                 .into(image);

            // Listeners are set again on each bind so they capture this row's data, and the cast
            // requires the holder to be bound by an AdditionalAdapter. Example: with a count of 2,
            // a tap on add gives 3, the map entry becomes 3 and the posted CartProduct has
            // quantity 3.
            addButton.setOnClickListener(view -> {
                increaseQuantity();
                ((AdditionalAdapter) getBindingAdapter()).quantities.put(data, selectedQuantity);

                CartProduct cartProduct = new CartProduct(data.getAdditionalProduct(), data.getAdditionalProduct()
                                                                                            .getPrice());
                // Each tap gets a new ObjectId, so successive events never share an id.
                cartProduct.setId(new ObjectId());
                cartProduct.setQuantity(selectedQuantity);
                cartProduct.setPrice(cartProduct.getPrice());

                this.application.getEventBus()
                                .post(AdditionalNotification.buildAdditionalAdded(cartProduct, getBindingAdapter(), getBindingAdapterPosition()));
            });
            removeButton.setOnClickListener(view -> {
                // At zero the tap does nothing, with no change to the map and no event, so the
                // count never goes below zero.
                if (selectedQuantity <= 0) {
                    return;
                }

                decreaseQuantity();
                ((AdditionalAdapter) getBindingAdapter()).quantities.put(data, selectedQuantity);

                CartProduct cartProduct = new CartProduct(data.getAdditionalProduct(), data.getAdditionalProduct()
                                                                                            .getPrice());
                cartProduct.setId(new ObjectId());
                cartProduct.setQuantity(selectedQuantity);
                cartProduct.setPrice(cartProduct.getPrice());

                this.application.getEventBus()
                                .post(AdditionalNotification.buildAdditionalRemoved(cartProduct, getBindingAdapter(), getBindingAdapterPosition()));
            });
        }
    }

}
