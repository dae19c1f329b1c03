/*
 * Shows the cart's lines with name, quantity, image, price and a text of add-ons and observation,
 * and turns row actions into events on the application's event bus. When the formatted gross and
 * net totals differ, the gross value is struck through and shown with its from and for labels. The
 * add button posts a new one-unit entry built from the matching menu product, and the remove
 * button posts removal of the whole line. A tap on the row opens an observation dialog that either
 * edits a one-unit line or splits one unit off. The application field is filled in
 * onCreateViewHolder before each holder is built, because the holder's constructor reads it.
 */
package br.com.elbeto.pos.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.notifications.ProductNotification;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import com.bumptech.glide.Glide;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.bson.types.ObjectId;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartItemViewHolder> {

    private final List<CartProduct> products;
    /**
     * Set on each onCreateViewHolder from the inflated view's application context. Holders read it
     * in their constructor and click handlers, so it must be set before any holder is created.
     */
    private ElbetoApplication application;

    public CartAdapter(List<CartProduct> products) {
        this.products = products;
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_cart, parent, false);
        // Must run before the holder is constructed below, since that constructor reads
        // application for the discount setting.
        application = (ElbetoApplication) view.getContext()
                                              .getApplicationContext();

        return new CartItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartAdapter.CartItemViewHolder holder, int position) {
        CartProduct product = products.get(position);

        holder.name.setText(product.getName());
        holder.quantity.setText(String.valueOf(product.getQuantity()));

        String grossPrice = FormatUtils.formatPrice(product.getGrossTotal());
        holder.priceDiscount.setText(grossPrice);
        // The flag is OR'd in so the view's other paint flags are kept; repeating it on rebinds
        // changes nothing.
        holder.priceDiscount.setPaintFlags(holder.priceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String totalPrice = FormatUtils.formatPrice(product.getTotal());
        holder.price.setText(totalPrice);

        // Compares the formatted text, not the numbers, so totals that format the same hide the
        // discount views. For example, a gross of 10 and a total of 8.5 format differently, so the
        // struck-through old price and both labels show. Both branches set visibility because
        // holders are reused.
        if (grossPrice.equals(totalPrice)) {
            holder.priceDiscount.setVisibility(View.GONE);
            holder.fromPrice.setVisibility(View.GONE);
            holder.forPrice.setVisibility(View.GONE);
        } else {
            holder.priceDiscount.setVisibility(View.VISIBLE);
            holder.fromPrice.setVisibility(View.VISIBLE);
            holder.forPrice.setVisibility(View.VISIBLE);
        }

        Glide.with(holder.itemView.getContext())
             .load(product.getImage())
             .centerCrop()
             .placeholder(R.drawable.sem_produtos)
             .into(holder.image);

        // Adds one unit as a new cart entry. It is built from the current menu entry with the same
        // product id at this line's price, and it copies this line's observation.
        holder.addButton.setOnClickListener(view -> {

            // Only the first menu entry with a matching product id is used; if none matches, the
            // tap posts nothing.
            for (AssocMenuProduct menuProduct : application.getDeviceConfiguration()
                                                              .getMenu()
                                                              .getProducts()) {

                if (!menuProduct.getProduct()
                                .getId()
                                .equals(product.getProductId())) {
                    continue;
                }

                CartProduct newProduct = new CartProduct(menuProduct.getProduct(), product.getPrice());
                newProduct.setId(new ObjectId());
                newProduct.setQuantity(1);
                newProduct.setObservation(product.getObservation());
                // Runs after the quantity and observation are set, so anything it derives sees the
                // one-unit entry.
                newProduct.calculate();

                application.getEventBus()
                                .post(ProductNotification.buildProductAdded(newProduct, holder.getBindingAdapter(), holder.getBindingAdapterPosition(), false));

                break;
            }
        });

        // The whole line is posted, whatever its quantity; this adapter's list is not changed
        // here.
        holder.removeButton.setOnClickListener(view -> application.getEventBus()
                                                                        .post(ProductNotification.buildProductRemoved(product, holder.getBindingAdapter(), holder.getBindingAdapterPosition(), true, true)));

        // Builds one "<quantity>x <name>" line per add-on, then the observation. For example,
        // add-ons of 2 cheese and 1 bacon with observation "no salt" give "2x cheese", "1x bacon"
        // and "Obs: no salt" on three lines. The view is hidden when there is neither.
        if (CollectionUtils.isNotEmpty(product.getAdditionalProducts()) || StringUtils.isNotEmpty(product.getObservation())) {
            holder.additionals.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();

            if (CollectionUtils.isNotEmpty(product.getAdditionalProducts())) {
                for (CartProduct additional : product.getAdditionalProducts()) {
                    builder.append(additional.getQuantity());
                    builder.append("x ");
                    builder.append(additional.getName());
                    builder.append("\n");
                }
            }

            if (StringUtils.isNotEmpty(product.getObservation())) {
                builder.append("Obs: " + product.getObservation());
            }
            holder.additionals.setText(builder.toString());
        } else {
            holder.additionals.setVisibility(View.GONE);
        }

    }

    /**
     * Removes from the same list passed to the constructor, so the caller's list changes too, and
     * the position must be in range or List.remove throws. The notify follows the removal so the
     * RecyclerView sees the new size.
     */
    public void removeItem(int position) {
        this.products.remove(position);

        notifyItemRemoved(position);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Inner, not static, so it can read the adapter's products and application.
     */
    public class CartItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView name;
        private final TextView price;
        private final TextView priceDiscount;
        private final TextView fromPrice;
        private final TextView forPrice;
        private final TextView quantity;
        private final ImageView image;
        private final TextView additionals;
        private final ImageButton addButton;
        private final ImageButton removeButton;

        public CartItemViewHolder(View view) {
            super(view);

            addButton = view.findViewById(R.id.cart_product_add);
            removeButton = view.findViewById(R.id.cart_product_remove);

            name = view.findViewById(R.id.cart_product_name);
            price = view.findViewById(R.id.cart_product_total);
            priceDiscount = view.findViewById(R.id.cart_product_discount);
            fromPrice = view.findViewById(R.id.from_price);
            forPrice = view.findViewById(R.id.for_price);
            image = view.findViewById(R.id.cart_product_image);
            quantity = view.findViewById(R.id.cart_product_quantity);
            additionals = view.findViewById(R.id.cart_product_additional);

            LinearLayout quantityLayout = view.findViewById(R.id.view_card_quantity);
            LinearLayout totalLayout = view.findViewById(R.id.view_card_total);
            // Chosen once per holder at creation, not on bind. With member discount the quantity
            // layout is hidden; otherwise the total layout loses its background and the quantity
            // layout shows.
            if (application.getDeviceConfiguration()
                           .getOperation()
                           .isMemberDiscount()) {
                GeneralUtils.setViewGone(quantityLayout);
            } else {
                totalLayout.setBackground(null);
                GeneralUtils.setViewVisible(quantityLayout);
            }

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so the line currently under the row is the one
            // edited.
            CartProduct product = products.get(getBindingAdapterPosition());

            ConfirmDialogUtils.openObservationDialog(view.getContext(), product.getObservation(), observation -> {
                // A one-unit line is edited in place and posted as updated, with no removal or new
                // entry.
                if (product.getQuantity() == 1) {
                    product.setObservation(observation);

                    application.getEventBus()
                                    .post(ProductNotification.buildProductUpdated(product, getBindingAdapter(), getBindingAdapterPosition(), false));

                    return false;
                }

                // Otherwise the line is posted for removal and one fresh unit at the line's price with
                // the new observation is added. This splits one unit off into its own entry.
                application.getEventBus()
                                .post(ProductNotification.buildProductRemoved(product, getBindingAdapter(), getBindingAdapterPosition(), true, false));

                for (AssocMenuProduct menuProduct : application.getDeviceConfiguration()
                                                                .getMenu()
                                                                .getProducts()) {

                    if (!menuProduct.getProduct()
                                    .getId()
                                    .equals(product.getProductId())) {
                        continue;
                    }

                    // Only the observation is carried to the new unit; the line's add-ons are not
                    // copied. Here calculate runs before the observation is set, unlike in the add
                    // button handler.
                    CartProduct newProduct = new CartProduct(menuProduct.getProduct(), product.getPrice());
                    newProduct.setId(new ObjectId());
                    newProduct.setQuantity(1);
                    newProduct.calculate();
                    newProduct.setObservation(observation);

                    application.getEventBus()
                                    .post(ProductNotification.buildProductAdded(newProduct, getBindingAdapter(), getBindingAdapterPosition(), true));

                    break;
                }

                return false;
            });

        }
    }

}
