/*
 * Binds the item_product layout: a ConstraintLayout root holding a shapeable image inside a frame,
 * name, price and quantity TextViews, and a LinearLayout for the price. inflate builds the tree
 * and delegates to bind. bind resolves each child by id in turn and passes them to the private
 * constructor. bind also works on any already-inflated tree that carries these ids.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * This is not a child view: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout productCardView;

  @NonNull
  public final LinearLayout productItemPriceLayout;

  @NonNull
  public final TextView quantity;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
      @NonNull FrameLayout imageFrameLayout, @NonNull TextView name, @NonNull TextView price,
      @NonNull ConstraintLayout productCardView, @NonNull LinearLayout productItemPriceLayout,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.image = image;
    this.imageFrameLayout = imageFrameLayout;
    this.name = name;
    this.price = price;
    this.productCardView = productCardView;
    this.productItemPriceLayout = productItemPriceLayout;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run image, frame, name, price, price layout, then quantity. Because id is reassigned
    // before each search, only the first view not found is reported.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of the wrong type raises ClassCastException
      // only once image, frame, name and price have all been found; an earlier absent view is
      // reported first.
      ConstraintLayout productCardView = (ConstraintLayout) rootView;

      id = R.id.product_item_price_layout;
      LinearLayout productItemPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productItemPriceLayout == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields end up holding the same
      // object.
      return new ItemProductBinding((ConstraintLayout) rootView, image, imageFrameLayout, name,
          price, productCardView, productItemPriceLayout, quantity);
    }
    // The resource name, for example one ending in ":id/quantity", makes the message point at the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
