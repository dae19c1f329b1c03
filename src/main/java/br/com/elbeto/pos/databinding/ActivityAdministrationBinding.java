/*
 * Binds the activity_administration layout: a toolbar sub-binding and five buttons under a
 * ConstraintLayout root. The inflate methods build the tree from the layout and pass its root to
 * bind. bind finds the views in a fixed order and either returns a binding with every field set or
 * throws, naming the first id that was not found.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityAdministrationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout must use one at
   * the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding built from the base_toolbar view. The toolbar's children are
   * reached through its fields.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final Button cashiersBtn;

  @NonNull
  public final Button cashlessBtn;

  @NonNull
  public final Button returnProducts;

  @NonNull
  public final Button returnedProductsBtn;

  @NonNull
  public final Button transactionsBtn;

  private ActivityAdministrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull Button cashiersBtn,
      @NonNull Button cashlessBtn, @NonNull Button returnProducts,
      @NonNull Button returnedProductsBtn, @NonNull Button transactionsBtn) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashiersBtn = cashiersBtn;
    this.cashlessBtn = cashlessBtn;
    this.returnProducts = returnProducts;
    this.returnedProductsBtn = returnedProductsBtn;
    this.transactionsBtn = transactionsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back. If attachToParent is true, it
    // is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdministrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When the block is left early, id still holds the id that
    // was missing, and the views after it are not searched.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and only then handed to
      // ItemToolbarBinding.bind. The field keeps the returned binding, not the view.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashiers_btn;
      Button cashiersBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashiersBtn == null) {
        break missingId;
      }

      id = R.id.cashless_btn;
      Button cashlessBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashlessBtn == null) {
        break missingId;
      }

      id = R.id.return_products;
      Button returnProducts = ViewBindings.findChildViewById(rootView, id);
      if (returnProducts == null) {
        break missingId;
      }

      id = R.id.returned_products_btn;
      Button returnedProductsBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnedProductsBtn == null) {
        break missingId;
      }

      id = R.id.transactions_btn;
      Button transactionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAdministrationBinding((ConstraintLayout) rootView, binding_baseToolbar,
          cashiersBtn, cashlessBtn, returnProducts, returnedProductsBtn, transactionsBtn);
    }
    // Gives the message the full resource name of the first missing id. If the id has no resource,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
