/*
 * Binds the activity_product_details layout to typed fields. The layout has an included toolbar, a
 * scroll view, a recycler view for additional items, an image, text views for the name,
 * description, price, final price and weight amount, and several linear layouts that act as
 * containers and an add action. inflate builds the tree and passes the root to bind. bind resolves
 * all fourteen children by id in a fixed order. It wraps the included toolbar's root in its own
 * ItemToolbarBinding, and it either returns a binding with every field set or throws for the first
 * view it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fifteen references, including the root, are final and are set only by the private
 * constructor, which bind calls once every lookup has succeeded.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toolbar is held as a nested binding rather than a raw view, so its child views are reached
   * through baseToolbar instead of through fields on this class.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout productDetailsActionAdd;

  @NonNull
  public final LinearLayout productDetailsActionsView;

  @NonNull
  public final LinearLayout productDetailsAdditionalLayoutView;

  @NonNull
  public final RecyclerView productDetailsAdditionalView;

  @NonNull
  public final TextView productDetailsDescription;

  @NonNull
  public final TextView productDetailsFinalPrice;

  @NonNull
  public final ShapeableImageView productDetailsImage;

  @NonNull
  public final TextView productDetailsName;

  @NonNull
  public final TextView productDetailsPrice;

  @NonNull
  public final NestedScrollView productDetailsScrollView;

  @NonNull
  public final LinearLayout productDetailsView;

  @NonNull
  public final TextView productDetailsWeightAmount;

  @NonNull
  public final LinearLayout productDetailsWeightLayoutView;

  /**
   * The parameters follow the same order as the lookups in bind, so adding a view means changing
   * the field list, this signature and the call in bind together.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull LinearLayout productDetailsActionAdd,
      @NonNull LinearLayout productDetailsActionsView,
      @NonNull LinearLayout productDetailsAdditionalLayoutView,
      @NonNull RecyclerView productDetailsAdditionalView,
      @NonNull TextView productDetailsDescription, @NonNull TextView productDetailsFinalPrice,
      @NonNull ShapeableImageView productDetailsImage, @NonNull TextView productDetailsName,
      @NonNull TextView productDetailsPrice, @NonNull NestedScrollView productDetailsScrollView,
      @NonNull LinearLayout productDetailsView, @NonNull TextView productDetailsWeightAmount,
      @NonNull LinearLayout productDetailsWeightLayoutView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.productDetailsActionAdd = productDetailsActionAdd;
    this.productDetailsActionsView = productDetailsActionsView;
    this.productDetailsAdditionalLayoutView = productDetailsAdditionalLayoutView;
    this.productDetailsAdditionalView = productDetailsAdditionalView;
    this.productDetailsDescription = productDetailsDescription;
    this.productDetailsFinalPrice = productDetailsFinalPrice;
    this.productDetailsImage = productDetailsImage;
    this.productDetailsName = productDetailsName;
    this.productDetailsPrice = productDetailsPrice;
    this.productDetailsScrollView = productDetailsScrollView;
    this.productDetailsView = productDetailsView;
    this.productDetailsWeightAmount = productDetailsWeightAmount;
    this.productDetailsWeightLayoutView = productDetailsWeightLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false so the parent only provides layout
   * parameters; the root is added afterwards, and that addView call needs a non-null parent.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The block runs fourteen lookups in sequence, and the first one that returns null breaks out
    // with id set to that view's id.
    missingId: {
      // The included toolbar is located by the id the include carries in this layout, so the
      // lookup finds the include's root view.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar's root is bound right after it is found and before the other lookups, so any
      // failure inside ItemToolbarBinding.bind surfaces before this layout's remaining views are
      // checked.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.product_details_action_add;
      LinearLayout productDetailsActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsActionAdd == null) {
        break missingId;
      }

      id = R.id.product_details_actions_view;
      LinearLayout productDetailsActionsView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsActionsView == null) {
        break missingId;
      }

      id = R.id.product_details_additional_layout_view;
      LinearLayout productDetailsAdditionalLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAdditionalLayoutView == null) {
        break missingId;
      }

      id = R.id.product_details_additional_view;
      // The recycler view is only found here; attaching an adapter or layout manager is left to
      // the code that uses the binding.
      RecyclerView productDetailsAdditionalView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAdditionalView == null) {
        break missingId;
      }

      id = R.id.product_details_description;
      TextView productDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDescription == null) {
        break missingId;
      }

      id = R.id.product_details_final_price;
      TextView productDetailsFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFinalPrice == null) {
        break missingId;
      }

      id = R.id.product_details_image;
      ShapeableImageView productDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImage == null) {
        break missingId;
      }

      id = R.id.product_details_name;
      TextView productDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsName == null) {
        break missingId;
      }

      id = R.id.product_details_price;
      TextView productDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPrice == null) {
        break missingId;
      }

      id = R.id.product_details_scroll_view;
      // The scroll view must be an androidx NestedScrollView for the assignment to match the
      // declared type; a plain ScrollView with this id would fail with ClassCastException.
      NestedScrollView productDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.product_details_view;
      LinearLayout productDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsView == null) {
        break missingId;
      }

      id = R.id.product_details_weight_amount;
      TextView productDetailsWeightAmount = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWeightAmount == null) {
        break missingId;
      }

      id = R.id.product_details_weight_layout_view;
      LinearLayout productDetailsWeightLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWeightLayoutView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the toolbar goes into
      // the constructor as its nested binding, not as the raw view.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, binding_baseToolbar,
          productDetailsActionAdd, productDetailsActionsView, productDetailsAdditionalLayoutView,
          productDetailsAdditionalView, productDetailsDescription, productDetailsFinalPrice,
          productDetailsImage, productDetailsName, productDetailsPrice, productDetailsScrollView,
          productDetailsView, productDetailsWeightAmount, productDetailsWeightLayoutView);
    }
    // If, for example, product_details_price is missing, the id still holds that view's id, so
    // getResourceName yields a name ending in id/product_details_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
