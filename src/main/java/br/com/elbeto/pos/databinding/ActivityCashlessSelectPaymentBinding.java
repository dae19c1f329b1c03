/*
 * Wraps the activity_cashless_select_payment layout, exposing its toolbar, an amount TextView, a
 * RecyclerView and a LinearLayout as final fields. Callers get an instance from inflate or from
 * bind on an existing view; bind looks up the four required views in turn, and the first absent
 * one aborts construction with a NullPointerException.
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

public final class ActivityCashlessSelectPaymentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is not among the looked-up children, since the
   * lookup searches only below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView cashlessAmount;

  @NonNull
  public final RecyclerView cashlessPaymentMethods;

  @NonNull
  public final LinearLayout cashlessResumeLayout;

  private ActivityCashlessSelectPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView cashlessAmount,
      @NonNull RecyclerView cashlessPaymentMethods, @NonNull LinearLayout cashlessResumeLayout) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashlessAmount = cashlessAmount;
    this.cashlessPaymentMethods = cashlessPaymentMethods;
    this.cashlessResumeLayout = cashlessResumeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's own top view; attaching, when asked, is
    // done below.
    View root = inflater.inflate(R.layout.activity_cashless_select_payment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessSelectPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run base_toolbar, cashless_amount, cashless_payment_methods, cashless_resume_layout;
    // the first null breaks here with id naming it, so a layout lacking both the amount and the
    // list reports only cashless_amount.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashless_amount;
      TextView cashlessAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashlessAmount == null) {
        break missingId;
      }

      id = R.id.cashless_payment_methods;
      RecyclerView cashlessPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (cashlessPaymentMethods == null) {
        break missingId;
      }

      id = R.id.cashless_resume_layout;
      LinearLayout cashlessResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessResumeLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only on success; any other root class throws
      // ClassCastException.
      return new ActivityCashlessSelectPaymentBinding((ConstraintLayout) rootView,
          binding_baseToolbar, cashlessAmount, cashlessPaymentMethods, cashlessResumeLayout);
    }
    // The message is the fixed prefix plus the resource name, for example "Missing required view
    // with ID: br.com.elbeto.pos:id/cashless_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
