/*
 * Holds typed references to the views of the activity_cashier_details layout under a
 * ConstraintLayout root: a toolbar bound through ItemToolbarBinding, five action buttons, three
 * text views, two linear layouts and a frame layout. Both inflate overloads end in bind, which
 * resolves every view by ID against the inflated root. bind builds the binding only if all of them
 * are found. Once built, the binding never changes, and each public field points at a view inside
 * the same tree that getRoot returns.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashierDetailsBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding for the included toolbar, not the raw view: bind passes the view
   * found under base_toolbar to ItemToolbarBinding.bind and stores the result.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final Button cashierDetailsActionClose;

  @NonNull
  public final Button cashierDetailsActionDeposit;

  @NonNull
  public final Button cashierDetailsActionFinance;

  @NonNull
  public final Button cashierDetailsActionProducts;

  @NonNull
  public final Button cashierDetailsActionWithdrawal;

  @NonNull
  public final LinearLayout cashierDetailsActionsCloseView;

  @NonNull
  public final TextView cashierDetailsCreatedDate;

  @NonNull
  public final TextView cashierDetailsId;

  @NonNull
  public final TextView cashierDetailsTotal;

  @NonNull
  public final LinearLayout cashierDetailsView;

  @NonNull
  public final FrameLayout loading;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * Each argument is stored as given.
   */
  private ActivityCashierDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull Button cashierDetailsActionClose,
      @NonNull Button cashierDetailsActionDeposit, @NonNull Button cashierDetailsActionFinance,
      @NonNull Button cashierDetailsActionProducts, @NonNull Button cashierDetailsActionWithdrawal,
      @NonNull LinearLayout cashierDetailsActionsCloseView, @NonNull TextView cashierDetailsCreatedDate,
      @NonNull TextView cashierDetailsId, @NonNull TextView cashierDetailsTotal,
      @NonNull LinearLayout cashierDetailsView, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashierDetailsActionClose = cashierDetailsActionClose;
    this.cashierDetailsActionDeposit = cashierDetailsActionDeposit;
    this.cashierDetailsActionFinance = cashierDetailsActionFinance;
    this.cashierDetailsActionProducts = cashierDetailsActionProducts;
    this.cashierDetailsActionWithdrawal = cashierDetailsActionWithdrawal;
    this.cashierDetailsActionsCloseView = cashierDetailsActionsCloseView;
    this.cashierDetailsCreatedDate = cashierDetailsCreatedDate;
    this.cashierDetailsId = cashierDetailsId;
    this.cashierDetailsTotal = cashierDetailsTotal;
    this.cashierDetailsView = cashierDetailsView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is inflated with no parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCashierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root. In either case the returned binding is produced by bind.
   */
  @NonNull
  public static ActivityCashierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // the parent while still returning the root itself rather than the parent. The explicit
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_cashier_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is resolved with ViewBindings.findChildViewById, which searches the descendants of
   * rootView and returns null when nothing matches. The lookup order is fixed, so the first absent
   * ID in that order is the one reported.
   */
  @NonNull
  public static ActivityCashierDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Control leaves the labelled block either through the return at its end or through a break.
    // Code after the block therefore runs only after a failed lookup.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // For example, if the toolbar is found but cashier_details_action_close is not, the message
      // names the close button's resource.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashier_details_action_close;
      Button cashierDetailsActionClose = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsActionClose == null) {
        break missingId;
      }

      id = R.id.cashier_details_action_deposit;
      Button cashierDetailsActionDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsActionDeposit == null) {
        break missingId;
      }

      id = R.id.cashier_details_action_finance;
      Button cashierDetailsActionFinance = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsActionFinance == null) {
        break missingId;
      }

      id = R.id.cashier_details_action_products;
      Button cashierDetailsActionProducts = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsActionProducts == null) {
        break missingId;
      }

      id = R.id.cashier_details_action_withdrawal;
      Button cashierDetailsActionWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsActionWithdrawal == null) {
        break missingId;
      }

      id = R.id.cashier_details_actions_close_view;
      LinearLayout cashierDetailsActionsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsActionsCloseView == null) {
        break missingId;
      }

      id = R.id.cashier_details_created_date;
      TextView cashierDetailsCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsCreatedDate == null) {
        break missingId;
      }

      id = R.id.cashier_details_id;
      TextView cashierDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsId == null) {
        break missingId;
      }

      id = R.id.cashier_details_total;
      TextView cashierDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsTotal == null) {
        break missingId;
      }

      id = R.id.cashier_details_view;
      LinearLayout cashierDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (cashierDetailsView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new ActivityCashierDetailsBinding((ConstraintLayout) rootView, binding_baseToolbar,
          cashierDetailsActionClose, cashierDetailsActionDeposit, cashierDetailsActionFinance,
          cashierDetailsActionProducts, cashierDetailsActionWithdrawal,
          cashierDetailsActionsCloseView, cashierDetailsCreatedDate, cashierDetailsId,
          cashierDetailsTotal, cashierDetailsView, loading);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // Throwing here means no caller ever receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
