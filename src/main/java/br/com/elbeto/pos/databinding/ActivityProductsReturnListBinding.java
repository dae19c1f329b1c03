/*
 * Binds the products return list layout to typed view references: inflate builds the view tree and
 * passes its root to bind, which finds the toolbar, filter, order value field, two recycler views
 * and progress bar and stores them in one immutable instance. The toolbar is held as a nested
 * ItemToolbarBinding built from its view. Callers inflate or bind once, then read the public
 * fields. Any absent view makes bind throw rather than return a partial object.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityProductsReturnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final EditText orderValue;

  @NonNull
  public final RecyclerView paymentMethodsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView returnedProductsOrderView;

  /**
   * Private, so every instance comes from bind and no field can hold null.
   */
  private ActivityProductsReturnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull LinearLayout filter,
      @NonNull EditText orderValue, @NonNull RecyclerView paymentMethodsView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView returnedProductsOrderView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.filter = filter;
    this.orderValue = orderValue;
    this.paymentMethodsView = paymentMethodsView;
    this.progressBar = progressBar;
    this.returnedProductsOrderView = returnedProductsOrderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params, while false leaves attaching to
    // the check below.
    View root = inflater.inflate(R.layout.activity_products_return_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsReturnListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      View baseToolbar = ViewBindings.findChildViewById(rootView, R.id.base_toolbar);
      if (baseToolbar == null) {
        id = R.id.base_toolbar;
        break missingId;
      }
      // This nested binding is made before the remaining lookups, so a later missing view discards
      // it along with the throw.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      // Lookups run in a fixed order: with both filter and order_value absent, only filter is
      // reported.
      LinearLayout filter = ViewBindings.findChildViewById(rootView, R.id.filter);
      if (filter == null) {
        id = R.id.filter;
        break missingId;
      }

      EditText orderValue = ViewBindings.findChildViewById(rootView, R.id.order_value);
      if (orderValue == null) {
        id = R.id.order_value;
        break missingId;
      }

      RecyclerView paymentMethodsView = ViewBindings.findChildViewById(rootView, R.id.payment_methods_view);
      if (paymentMethodsView == null) {
        id = R.id.payment_methods_view;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      RecyclerView returnedProductsOrderView = ViewBindings.findChildViewById(rootView, R.id.returned_products_order_view);
      if (returnedProductsOrderView == null) {
        id = R.id.returned_products_order_view;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProductsReturnListBinding((ConstraintLayout) rootView, binding_baseToolbar,
          filter, orderValue, paymentMethodsView, progressBar, returnedProductsOrderView);
    }
    // Maps the numeric id back to its package:id/name form, such as …:id/filter, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
