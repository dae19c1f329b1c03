/*
 * Shows menu products, sorted by their menu order, with name, price, image and the quantity
 * already in the current order. A tap adds one unit to the cart by posting a product-added
 * notification on the application's event bus. Products sold by weight, or those with additional
 * products, open a details screen instead, and zero-priced ones first ask for a price. A long
 * press posts a product-removed notification for one unit.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.enumeration.MeasureUnitTypeEnum;
import br.com.elbeto.pos.notifications.ProductNotification;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.bson.types.ObjectId;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Assigned in onCreateViewHolder. RecyclerView creates a holder before binding it, so the
     * field is set before onBindViewHolder reads it.
     */
    private ElbetoApplication application;
    /**
     * A sorted copy, so the caller's list keeps its own order.
     */
    private final List<AssocMenuProduct> original;

    /**
     * Passed unchanged into every added and removed notification.
     */
    private final boolean forceReload;

    public ProductAdapter(List<AssocMenuProduct> products, boolean forceReload) {
        this.original = new ArrayList<>(products);
        // Ascending by each entry's order field, and positions refer to this sorted copy.
        Collections.sort(this.original, Comparator.comparing(menuProduct -> menuProduct.order));

        this.forceReload = forceReload;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);

        this.application = (ElbetoApplication) view.getContext().getApplicationContext();

        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final AssocMenuProduct assocMenuProduct = this.original.get(position);

        holder.name.setText(assocMenuProduct.getProduct().getName());
        holder.price.setText(FormatUtils.formatPrice(assocMenuProduct.getProductPrice()));

        final Integer quantity = getProductQuantity(assocMenuProduct);

        holder.quantity.setText(String.valueOf(quantity));
        // The quantity badge is hidden when the product is not in the order, that is, at a
        // quantity of 0.
        holder.quantity.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);

        // Shows the placeholder drawable until the product image has loaded.
        Glide.with(holder.itemView.getContext())
                .load(assocMenuProduct.getProduct().getImage())
                .centerCrop()
                .placeholder(R.drawable.sem_produtos)
                .into(holder.image);
    }

    private Integer getProductQuantity(final AssocMenuProduct assocMenuProduct) {
        // Without a current order every product shows 0. Otherwise the count comes from the order,
        // looked up by product id.
        if (this.application.containsCurrentOrder()) {
            return this.application.getCurrentOrder().getProductQuantity(assocMenuProduct.getProduct().getId());
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        return this.original.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final TextView quantity;
        private final TextView name;
        private final TextView price;
        private final ImageView image;

        public ProductViewHolder(View item) {
            super(item);

            this.name = item.findViewById(R.id.name);
            this.price = item.findViewById(R.id.price);
            this.quantity = item.findViewById(R.id.quantity);
            this.image = item.findViewById(R.id.image);

            item.setOnClickListener(this);
            item.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            final AssocMenuProduct menuProduct = original.get(getBindingAdapterPosition());
            // Weighted products or products with additional products go to the details screen
            // first. Only plain products are added to the cart straight from the grid.
            if (MeasureUnitTypeEnum.KG.equals(menuProduct.getProduct().getMeasureUnit()) || CollectionUtils.isNotEmpty(menuProduct.getProduct().getAdditionalProducts())) {
                 GeneralUtils.startProductDetailsActivity(view.getContext(), menuProduct);
            } else if (menuProduct.getProductPrice().compareTo(BigDecimal.ZERO) == 0) {
                ConfirmDialogUtils.OpenEditPriceDialog(view.getContext(), newPrice -> {
                    // Built with the menu price, then overwritten by the price entered in the
                    // dialog.
                    final CartProduct cartProduct = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());
                    cartProduct.setPrice(newPrice);

                    addProductToCart(cartProduct);
                });
            } else {
                final CartProduct cartProduct = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());

                addProductToCart(cartProduct);
            }
        }

        /**
         * Each addition gets a fresh ObjectId and a quantity of 1, so repeated taps create
         * separate cart product instances. The adapter and position are sent so receivers know
         * which row the change came from.
         */
        private void addProductToCart(CartProduct cartProduct) {
            cartProduct.setId(new ObjectId());
            cartProduct.setQuantity(1);

            application.getEventBus().post(ProductNotification.buildProductAdded(cartProduct, getBindingAdapter(), getBindingAdapterPosition(), ProductAdapter.this.forceReload));
        }

        /**
         * Removal uses a new cart product with a fresh id and quantity 1, built from the menu
         * entry, rather than one taken from the order.
         */
        @Override
        public boolean onLongClick(View view) {
            final AssocMenuProduct menuProduct = original.get(getBindingAdapterPosition());

            final CartProduct cartProduct = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());
            cartProduct.setId(new ObjectId());
            cartProduct.setQuantity(1);

            application.getEventBus().post(
                    ProductNotification.buildProductRemoved(cartProduct, getBindingAdapter(), getBindingAdapterPosition(), false, ProductAdapter.this.forceReload));

            // Returning true consumes the long press, so the click handler does not also add the
            // product.
            return true;
        }
    }
}
