/*
 * Binds the activity_subcategory layout: bind looks up five plain child views and one included
 * toolbar, wraps the toolbar in its own ItemToolbarBinding, and passes everything to the private
 * constructor. The root is cast to ConstraintLayout and returned from getRoot(). Lookups run in
 * field order, and the first one that finds nothing stops bind with a NullPointerException naming
 * that id.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivitySubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so the toolbar's
   * children are reached through that object, not through fields of this class.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView returnTag;

  @NonNull
  public final LinearLayout subcategoryLinearLayout;

  @NonNull
  public final TextView subcategoryName;

  @NonNull
  public final RecyclerView subcategoryProducts;

  private ActivitySubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull LinearLayout linearLayout,
      @NonNull TextView returnTag, @NonNull LinearLayout subcategoryLinearLayout,
      @NonNull TextView subcategoryName, @NonNull RecyclerView subcategoryProducts) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.linearLayout = linearLayout;
    this.returnTag = returnTag;
    this.subcategoryLinearLayout = subcategoryLinearLayout;
    this.subcategoryName = subcategoryName;
    this.subcategoryProducts = subcategoryProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // The include is fetched as a plain View first, so a missing toolbar is caught and reported
      // under R.id.base_toolbar before ItemToolbarBinding.bind is called.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any exception it throws propagates
      // before the remaining lookups of this layout run.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.return_tag;
      TextView returnTag = ViewBindings.findChildViewById(rootView, id);
      if (returnTag == null) {
        break missingId;
      }

      id = R.id.subcategory_linear_layout;
      LinearLayout subcategoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      id = R.id.subcategory_products;
      RecyclerView subcategoryProducts = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryProducts == null) {
        break missingId;
      }

      // The constructor stores the nested binding, not the raw toolbar view.
      return new ActivitySubcategoryBinding((ConstraintLayout) rootView, binding_baseToolbar,
          linearLayout, returnTag, subcategoryLinearLayout, subcategoryName, subcategoryProducts);
    }
    // id still holds the lookup that returned null, for example R.id.subcategory_name when the
    // four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
