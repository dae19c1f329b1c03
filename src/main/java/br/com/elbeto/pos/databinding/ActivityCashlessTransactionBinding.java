/*
 * Wraps the activity_cashless_transaction layout, giving typed fields for its toolbar, a
 * RecyclerView, a LinearLayout and an EditText. inflate builds the view tree and passes its root
 * to bind, which finds each required view below the root in a set order and throws on the first
 * one missing, so every field of a built instance holds a view.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashlessTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the wrapper made by ItemToolbarBinding.bind from the base_toolbar view.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView cashlessTransactionsView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final EditText orderValue;

  private ActivityCashlessTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar,
      @NonNull RecyclerView cashlessTransactionsView, @NonNull LinearLayout filter,
      @NonNull EditText orderValue) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashlessTransactionsView = cashlessTransactionsView;
    this.filter = filter;
    this.orderValue = orderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller is left to place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of the layout's root, so attach
    // is always false here and handled by hand.
    View root = inflater.inflate(R.layout.activity_cashless_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried; a break leaves it on the missing view, so an absent filter
    // together with an absent order_value reports filter only.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashless_transactions_view;
      RecyclerView cashlessTransactionsView = ViewBindings.findChildViewById(rootView, id);
      if (cashlessTransactionsView == null) {
        break missingId;
      }

      id = R.id.filter;
      // The lookup result is cast on assignment, so a view under this ID that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.order_value;
      EditText orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      return new ActivityCashlessTransactionBinding((ConstraintLayout) rootView, binding_baseToolbar,
          cashlessTransactionsView, filter, orderValue);
    }
    // getResourceName turns the int ID back into text such as br.com.elbeto.pos:id/order_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
