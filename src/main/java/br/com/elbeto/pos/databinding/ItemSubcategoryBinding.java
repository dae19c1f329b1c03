/*
 * Binds the item_subcategory layout: a ConstraintLayout root holding an ImageButton, a
 * RecyclerView of products, a LinearLayout and a TextView for the name. inflate builds the tree
 * and calls bind. bind looks up the four children by id and passes them with the root to the
 * private constructor. No field other than rootView points at the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the given View to fill it only after all four lookups
   * succeed, so a root of the wrong type is reported after any absent child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonSubcategoryView;

  @NonNull
  public final RecyclerView productsView;

  @NonNull
  public final LinearLayout subcategoryLinearLayout;

  @NonNull
  public final TextView subcategoryName;

  private ItemSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonSubcategoryView, @NonNull RecyclerView productsView,
      @NonNull LinearLayout subcategoryLinearLayout, @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.buttonSubcategoryView = buttonSubcategoryView;
    this.productsView = productsView;
    this.subcategoryLinearLayout = subcategoryLinearLayout;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching is done below. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is button, products list, linear layout, then name. id is reassigned before
    // each search, so only the first absent view reaches the report below.
    missingId: {
      id = R.id.button_subcategory_view;
      ImageButton buttonSubcategoryView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubcategoryView == null) {
        break missingId;
      }

      id = R.id.products_view;
      RecyclerView productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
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

      return new ItemSubcategoryBinding((ConstraintLayout) rootView, buttonSubcategoryView,
          productsView, subcategoryLinearLayout, subcategoryName);
    }
    // Converts the id to its resource name, for example text ending in ":id/subcategory_name",
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
