/*
 * Binds the cart item row layout to fourteen public fields. These are add and remove buttons, a
 * product image, seven text views for name, quantity, total, additional, discount and two prices,
 * three inner LinearLayouts, and the root ConstraintLayout. Both inflate overloads end in bind,
 * which looks up each child by id in field order and builds the object only when every one is
 * present. cartProductItemLayout is the root itself, so it and getRoot return the same view.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCartBinding implements ViewBinding {
    /**
     * Root returned by getRoot, also exposed as cartProductItemLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cartProductAdd;

    @NonNull
    public final TextView cartProductAdditional;

    @NonNull
    public final TextView cartProductDiscount;

    @NonNull
    public final ShapeableImageView cartProductImage;

    /**
     * Same view as the private root, filled in bind by a cast instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout cartProductItemLayout;

    @NonNull
    public final TextView cartProductName;

    @NonNull
    public final TextView cartProductQuantity;

    @NonNull
    public final ImageButton cartProductRemove;

    @NonNull
    public final TextView cartProductTotal;

    @NonNull
    public final TextView forPrice;

    @NonNull
    public final TextView fromPrice;

    @NonNull
    public final LinearLayout viewCard;

    @NonNull
    public final LinearLayout viewCardQuantity;

    @NonNull
    public final LinearLayout viewCardTotal;

    /**
     * Private; only bind calls it, so every field of an instance is non-null.
     */
    private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cartProductAdd,
            @NonNull TextView cartProductAdditional, @NonNull TextView cartProductDiscount,
            @NonNull ShapeableImageView cartProductImage, @NonNull ConstraintLayout cartProductItemLayout,
            @NonNull TextView cartProductName, @NonNull TextView cartProductQuantity,
            @NonNull ImageButton cartProductRemove, @NonNull TextView cartProductTotal, @NonNull TextView forPrice,
            @NonNull TextView fromPrice, @NonNull LinearLayout viewCard, @NonNull LinearLayout viewCardQuantity,
            @NonNull LinearLayout viewCardTotal) {
        this.rootView = rootView;
        this.cartProductAdd = cartProductAdd;
        this.cartProductAdditional = cartProductAdditional;
        this.cartProductDiscount = cartProductDiscount;
        this.cartProductImage = cartProductImage;
        this.cartProductItemLayout = cartProductItemLayout;
        this.cartProductName = cartProductName;
        this.cartProductQuantity = cartProductQuantity;
        this.cartProductRemove = cartProductRemove;
        this.cartProductTotal = cartProductTotal;
        this.forPrice = forPrice;
        this.fromPrice = fromPrice;
        this.viewCard = viewCard;
        this.viewCardQuantity = viewCardQuantity;
        this.viewCardTotal = viewCardTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent, when given, only shapes layout params for the row. Attaching is left to the
        // addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        // Each step writes its id before the search, so a break leaves id on the failed view and
        // skips the constructor call. Thirteen children are searched; the fourteenth public field
        // is the root.
        missingId: {
            id = R.id.cart_product_add;
            ImageButton cartProductAdd = ViewBindings.findChildViewById(rootView, id);
            if (cartProductAdd == null) {
                break missingId;
            }

            id = R.id.cart_product_additional;
            TextView cartProductAdditional = ViewBindings.findChildViewById(rootView, id);
            if (cartProductAdditional == null) {
                break missingId;
            }

            id = R.id.cart_product_discount;
            TextView cartProductDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cartProductDiscount == null) {
                break missingId;
            }

            id = R.id.cart_product_image;
            ShapeableImageView cartProductImage = ViewBindings.findChildViewById(rootView, id);
            if (cartProductImage == null) {
                break missingId;
            }

            // The root is cast, not searched for, and has no null check. A root that is not a
            // ConstraintLayout throws ClassCastException here, after four lookups.
            ConstraintLayout cartProductItemLayout = (ConstraintLayout) rootView;

            id = R.id.cart_product_name;
            TextView cartProductName = ViewBindings.findChildViewById(rootView, id);
            if (cartProductName == null) {
                break missingId;
            }

            id = R.id.cart_product_quantity;
            TextView cartProductQuantity = ViewBindings.findChildViewById(rootView, id);
            if (cartProductQuantity == null) {
                break missingId;
            }

            id = R.id.cart_product_remove;
            ImageButton cartProductRemove = ViewBindings.findChildViewById(rootView, id);
            if (cartProductRemove == null) {
                break missingId;
            }

            id = R.id.cart_product_total;
            TextView cartProductTotal = ViewBindings.findChildViewById(rootView, id);
            if (cartProductTotal == null) {
                break missingId;
            }

            // Example: if for_price is missing, the eight lookups before it succeed and id is left
            // at R.id.for_price. from_price and the three layouts are then never searched.
            id = R.id.for_price;
            TextView forPrice = ViewBindings.findChildViewById(rootView, id);
            if (forPrice == null) {
                break missingId;
            }

            id = R.id.from_price;
            TextView fromPrice = ViewBindings.findChildViewById(rootView, id);
            if (fromPrice == null) {
                break missingId;
            }

            id = R.id.view_card;
            LinearLayout viewCard = ViewBindings.findChildViewById(rootView, id);
            if (viewCard == null) {
                break missingId;
            }

            id = R.id.view_card_quantity;
            LinearLayout viewCardQuantity = ViewBindings.findChildViewById(rootView, id);
            if (viewCardQuantity == null) {
                break missingId;
            }

            id = R.id.view_card_total;
            LinearLayout viewCardTotal = ViewBindings.findChildViewById(rootView, id);
            if (viewCardTotal == null) {
                break missingId;
            }

            // Arguments follow constructor order; the cast repeats the one above and cannot fail
            // once that one passed.
            return new ItemCartBinding((ConstraintLayout) rootView, cartProductAdd, cartProductAdditional,
                    cartProductDiscount, cartProductImage, cartProductItemLayout, cartProductName,
                    cartProductQuantity, cartProductRemove, cartProductTotal, forPrice, fromPrice, viewCard,
                    viewCardQuantity, viewCardTotal);
        }
        // getResourceName turns id into the package:id/entry form, so the message reads Missing
        // required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
