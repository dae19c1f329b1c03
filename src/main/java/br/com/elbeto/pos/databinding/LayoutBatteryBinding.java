/*
 * Holds typed references to the views of the battery layout: a FrameLayout root, a badge TextView,
 * an icon ImageView and a LinearLayout. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by id and builds the binding only when all three are found. A missing child raises a
 * NullPointerException naming its resource id, so dropping or renaming one of these ids in the
 * layout fails at bind time.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class LayoutBatteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final LinearLayout subcategoryLinearLayout;

  private LayoutBatteryBinding(@NonNull FrameLayout rootView, @NonNull TextView cartBadge,
      @NonNull ImageView cartIcon, @NonNull LinearLayout subcategoryLinearLayout) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.cartIcon = cartIcon;
    this.subcategoryLinearLayout = subcategoryLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; parent, when
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_battery, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in declaration order, and the first one not found is the one reported.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.subcategory_linear_layout;
      LinearLayout subcategoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new LayoutBatteryBinding((FrameLayout) rootView, cartBadge, cartIcon,
          subcategoryLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
