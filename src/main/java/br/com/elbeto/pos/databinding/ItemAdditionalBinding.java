/*
 * Binds the additional-item row layout to typed fields: add and remove buttons, an image, name,
 * price and quantity labels, and the root ConstraintLayout. Both inflate overloads end in bind,
 * which finds each child by id in field order and builds the object only when all are present.
 * additionalItemLayout is the root itself, so it and getRoot return the same view.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAdditionalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton additionalAdd;

    @NonNull
    public final ShapeableImageView additionalImage;

    /**
     * Same view as the private root; bind fills it by casting rather than searching.
     */
    @NonNull
    public final ConstraintLayout additionalItemLayout;

    @NonNull
    public final TextView additionalName;

    @NonNull
    public final TextView additionalPrice;

    @NonNull
    public final TextView additionalQuantity;

    @NonNull
    public final ImageButton additionalRemove;

    /**
     * Private; only bind creates instances, after every lookup has succeeded.
     */
    private ItemAdditionalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton additionalAdd,
            @NonNull ShapeableImageView additionalImage, @NonNull ConstraintLayout additionalItemLayout,
            @NonNull TextView additionalName, @NonNull TextView additionalPrice,
            @NonNull TextView additionalQuantity, @NonNull ImageButton additionalRemove) {
        this.rootView = rootView;
        this.additionalAdd = additionalAdd;
        this.additionalImage = additionalImage;
        this.additionalItemLayout = additionalItemLayout;
        this.additionalName = additionalName;
        this.additionalPrice = additionalPrice;
        this.additionalQuantity = additionalQuantity;
        this.additionalRemove = additionalRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only sets layout params for a row inflated into it. Attaching stays with the
        // addView below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_additional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdditionalBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the view that was
        // missing and skips the return.
        missingId: {
            id = R.id.additional_add;
            ImageButton additionalAdd = ViewBindings.findChildViewById(rootView, id);
            if (additionalAdd == null) {
                break missingId;
            }

            id = R.id.additional_image;
            ShapeableImageView additionalImage = ViewBindings.findChildViewById(rootView, id);
            if (additionalImage == null) {
                break missingId;
            }

            // The item layout is the root, so it is cast rather than looked up and has no null
            // check. A root that is not a ConstraintLayout throws ClassCastException here, after
            // the first two lookups.
            ConstraintLayout additionalItemLayout = (ConstraintLayout) rootView;

            id = R.id.additional_name;
            TextView additionalName = ViewBindings.findChildViewById(rootView, id);
            if (additionalName == null) {
                break missingId;
            }

            id = R.id.additional_price;
            TextView additionalPrice = ViewBindings.findChildViewById(rootView, id);
            if (additionalPrice == null) {
                break missingId;
            }

            id = R.id.additional_quantity;
            TextView additionalQuantity = ViewBindings.findChildViewById(rootView, id);
            if (additionalQuantity == null) {
                break missingId;
            }

            id = R.id.additional_remove;
            ImageButton additionalRemove = ViewBindings.findChildViewById(rootView, id);
            if (additionalRemove == null) {
                break missingId;
            }

            return new ItemAdditionalBinding((ConstraintLayout) rootView, additionalAdd, additionalImage,
                    additionalItemLayout, additionalName, additionalPrice, additionalQuantity, additionalRemove);
        }
        // Example: if additional_price is missing, add, image and name resolve, id stays at
        // R.id.additional_price, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
