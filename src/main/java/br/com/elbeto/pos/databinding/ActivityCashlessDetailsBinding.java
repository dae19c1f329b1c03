/*
 * Binds the activity_cashless_details layout. Under a ConstraintLayout root it exposes three
 * buttons, three LinearLayout containers, five text views and a toolbar wrapped in its own
 * ItemToolbarBinding. Both inflate overloads funnel into bind, which resolves the twelve ids
 * alphabetically and calls the private constructor only when all are present. The toolbar is held
 * as a nested binding rather than a view, so its inner widgets are reached through baseToolbar's
 * fields.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashlessDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. The toolbar view it wraps is a descendant of rootView found
   * under base_toolbar.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView cashlessDetailsRemaining;

  @NonNull
  public final LinearLayout cashlessDetailsRemainingLayout;

  @NonNull
  public final LinearLayout cashlessInfo;

  @NonNull
  public final Button cashlessReceiptBtn;

  @NonNull
  public final LinearLayout returnTagActions;

  @NonNull
  public final Button returnTagBtn;

  @NonNull
  public final Button returnTagResidualBtn;

  @NonNull
  public final TextView tagId;

  @NonNull
  public final TextView tagSerial;

  @NonNull
  public final TextView tagStatus;

  @NonNull
  public final TextView transactionDetailsProductsText;

  /**
   * Takes the nested toolbar binding rather than its view. It is private, so only bind can call
   * it, and only after every lookup succeeds.
   */
  private ActivityCashlessDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView cashlessDetailsRemaining,
      @NonNull LinearLayout cashlessDetailsRemainingLayout, @NonNull LinearLayout cashlessInfo,
      @NonNull Button cashlessReceiptBtn, @NonNull LinearLayout returnTagActions,
      @NonNull Button returnTagBtn, @NonNull Button returnTagResidualBtn, @NonNull TextView tagId,
      @NonNull TextView tagSerial, @NonNull TextView tagStatus,
      @NonNull TextView transactionDetailsProductsText) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashlessDetailsRemaining = cashlessDetailsRemaining;
    this.cashlessDetailsRemainingLayout = cashlessDetailsRemainingLayout;
    this.cashlessInfo = cashlessInfo;
    this.cashlessReceiptBtn = cashlessReceiptBtn;
    this.returnTagActions = returnTagActions;
    this.returnTagBtn = returnTagBtn;
    this.returnTagResidualBtn = returnTagResidualBtn;
    this.tagId = tagId;
    this.tagSerial = tagSerial;
    this.tagStatus = tagStatus;
    this.transactionDetailsProductsText = transactionDetailsProductsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityCashlessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_cashless_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      // Kept as a plain View, since only ItemToolbarBinding.bind consumes it.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws therefore surfaces
      // ahead of a missing-view error for a later id such as cashless_details_remaining.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashless_details_remaining;
      TextView cashlessDetailsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (cashlessDetailsRemaining == null) {
        break missingId;
      }

      id = R.id.cashless_details_remaining_layout;
      LinearLayout cashlessDetailsRemainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessDetailsRemainingLayout == null) {
        break missingId;
      }

      id = R.id.cashless_info;
      LinearLayout cashlessInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashlessInfo == null) {
        break missingId;
      }

      id = R.id.cashless_receipt_btn;
      Button cashlessReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashlessReceiptBtn == null) {
        break missingId;
      }

      id = R.id.return_tag_actions;
      LinearLayout returnTagActions = ViewBindings.findChildViewById(rootView, id);
      if (returnTagActions == null) {
        break missingId;
      }

      id = R.id.return_tag_btn;
      Button returnTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnTagBtn == null) {
        break missingId;
      }

      id = R.id.return_tag_residual_btn;
      Button returnTagResidualBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnTagResidualBtn == null) {
        break missingId;
      }

      id = R.id.tag_id;
      TextView tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      id = R.id.tag_serial;
      TextView tagSerial = ViewBindings.findChildViewById(rootView, id);
      if (tagSerial == null) {
        break missingId;
      }

      id = R.id.tag_status;
      TextView tagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagStatus == null) {
        break missingId;
      }

      id = R.id.transaction_details_products_text;
      TextView transactionDetailsProductsText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductsText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast then throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCashlessDetailsBinding((ConstraintLayout) rootView, binding_baseToolbar,
          cashlessDetailsRemaining, cashlessDetailsRemainingLayout, cashlessInfo,
          cashlessReceiptBtn, returnTagActions, returnTagBtn, returnTagResidualBtn, tagId, tagSerial,
          tagStatus, transactionDetailsProductsText);
    }
    // id still holds the failing lookup's id. With tag_id and tag_serial both missing, the block
    // exits at tag_id, so the message names only br.com.elbeto.pos:id/tag_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
