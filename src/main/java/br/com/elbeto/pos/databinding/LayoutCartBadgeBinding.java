/*
 * Binds the cart badge layout to typed view fields: a FrameLayout root holding a badge TextView,
 * an icon ImageView and a LinearLayout. It looks up the same three ids as LayoutBatteryBinding and
 * follows the same flow. Each inflate overload builds the view tree, attaches it only on request,
 * and delegates to bind. Bind collects every required child before building the binding, and fails
 * with a NullPointerException that names the first id it cannot find.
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

public final class LayoutCartBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final LinearLayout subcategoryLinearLayout;

  private LayoutCartBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView cartBadge,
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
  public static LayoutCartBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view; the caller attaches getRoot() itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the inflated root is what
    // gets bound even when parent is given.
    View root = inflater.inflate(R.layout.layout_cart_badge, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBadgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the exception, with id still
    // holding the id that failed.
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

      // rootView must be a FrameLayout for this cast to succeed.
      return new LayoutCartBadgeBinding((FrameLayout) rootView, cartBadge, cartIcon,
          subcategoryLinearLayout);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
