/*
 * Binds the activity_cashless_details_transaction layout to nineteen typed fields under a
 * ConstraintLayout root: twelve text views, two buttons, three LinearLayout containers, a
 * RecyclerView and a toolbar held as a nested ItemToolbarBinding. Either inflate overload creates
 * the view tree and passes it to bind, the only caller of the private constructor. bind resolves
 * the ids in alphabetical order and leaves at the first absent one, so an instance exists only
 * when every field is non-null. No view is configured here; the RecyclerView, for one, gets no
 * adapter or layout manager from this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashlessDetailsTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is the bind argument itself, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionInsertLaterBalance;

  /**
   * Nested binding for the view under base_toolbar; its widgets are fields of that object, not of
   * this class.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView tagAction;

  @NonNull
  public final TextView tagId;

  @NonNull
  public final TextView tagSerial;

  /**
   * tagUserDocument through tagUserPhone are four separate lookups, so a layout with only some of
   * them still fails bind as a whole.
   */
  @NonNull
  public final TextView tagUserDocument;

  @NonNull
  public final TextView tagUserEmail;

  @NonNull
  public final TextView tagUserName;

  @NonNull
  public final TextView tagUserPhone;

  @NonNull
  public final Button transactionDetailsActionCancel;

  @NonNull
  public final LinearLayout transactionDetailsActionsView;

  @NonNull
  public final TextView transactionDetailsDateTime;

  @NonNull
  public final TextView transactionDetailsMethod;

  @NonNull
  public final LinearLayout transactionDetailsProductsListView;

  @NonNull
  public final TextView transactionDetailsProductsText;

  @NonNull
  public final TextView transactionDetailsTotal;

  @NonNull
  public final LinearLayout transactionDetailsView;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView transactionTitle;

  /**
   * Several parameters share the TextView type, so swapping two would still compile. bind passes
   * them in the same alphabetical order in which the fields are declared.
   */
  private ActivityCashlessDetailsTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionInsertLaterBalance, @NonNull ItemToolbarBinding baseToolbar,
      @NonNull TextView tagAction, @NonNull TextView tagId, @NonNull TextView tagSerial,
      @NonNull TextView tagUserDocument, @NonNull TextView tagUserEmail,
      @NonNull TextView tagUserName, @NonNull TextView tagUserPhone,
      @NonNull Button transactionDetailsActionCancel,
      @NonNull LinearLayout transactionDetailsActionsView,
      @NonNull TextView transactionDetailsDateTime, @NonNull TextView transactionDetailsMethod,
      @NonNull LinearLayout transactionDetailsProductsListView,
      @NonNull TextView transactionDetailsProductsText, @NonNull TextView transactionDetailsTotal,
      @NonNull LinearLayout transactionDetailsView, @NonNull RecyclerView transactionList,
      @NonNull TextView transactionTitle) {
    this.rootView = rootView;
    this.actionInsertLaterBalance = actionInsertLaterBalance;
    this.baseToolbar = baseToolbar;
    this.tagAction = tagAction;
    this.tagId = tagId;
    this.tagSerial = tagSerial;
    this.tagUserDocument = tagUserDocument;
    this.tagUserEmail = tagUserEmail;
    this.tagUserName = tagUserName;
    this.tagUserPhone = tagUserPhone;
    this.transactionDetailsActionCancel = transactionDetailsActionCancel;
    this.transactionDetailsActionsView = transactionDetailsActionsView;
    this.transactionDetailsDateTime = transactionDetailsDateTime;
    this.transactionDetailsMethod = transactionDetailsMethod;
    this.transactionDetailsProductsListView = transactionDetailsProductsListView;
    this.transactionDetailsProductsText = transactionDetailsProductsText;
    this.transactionDetailsTotal = transactionDetailsTotal;
    this.transactionDetailsView = transactionDetailsView;
    this.transactionList = transactionList;
    this.transactionTitle = transactionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the bind argument, already cast to ConstraintLayout there, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCashlessDetailsTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the inflater has no container to derive the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessDetailsTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root. With true
    // it would return parent, and bind would then search from the wrong root. The parent still
    // lends its layout params.
    View root = inflater.inflate(R.layout.activity_cashless_details_transaction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception follows an already completed
    // addView.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose descendants carry all nineteen ids
   * with compatible view classes.
   */
  @NonNull
  public static ActivityCashlessDetailsTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // break missingId exits this labeled block and skips the return. The String declared after it
    // reuses the name without conflict because labels have their own namespace.
    missingId: {
      id = R.id.action_insert_later_balance;
      Button actionInsertLaterBalance = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertLaterBalance == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      // Looked up as a plain View, since only ItemToolbarBinding.bind uses it.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs between the base_toolbar and tag_action lookups, so an exception from the nested bind
      // appears before any missing-view error for tag_action or later ids.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.tag_action;
      TextView tagAction = ViewBindings.findChildViewById(rootView, id);
      if (tagAction == null) {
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

      id = R.id.tag_user_document;
      TextView tagUserDocument = ViewBindings.findChildViewById(rootView, id);
      if (tagUserDocument == null) {
        break missingId;
      }

      id = R.id.tag_user_email;
      TextView tagUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tagUserEmail == null) {
        break missingId;
      }

      id = R.id.tag_user_name;
      TextView tagUserName = ViewBindings.findChildViewById(rootView, id);
      if (tagUserName == null) {
        break missingId;
      }

      id = R.id.tag_user_phone;
      TextView tagUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tagUserPhone == null) {
        break missingId;
      }

      id = R.id.transaction_details_action_cancel;
      Button transactionDetailsActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsActionCancel == null) {
        break missingId;
      }

      id = R.id.transaction_details_actions_view;
      LinearLayout transactionDetailsActionsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsActionsView == null) {
        break missingId;
      }

      id = R.id.transaction_details_date_time;
      TextView transactionDetailsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsDateTime == null) {
        break missingId;
      }

      id = R.id.transaction_details_method;
      TextView transactionDetailsMethod = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsMethod == null) {
        break missingId;
      }

      id = R.id.transaction_details_products_list_view;
      LinearLayout transactionDetailsProductsListView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductsListView == null) {
        break missingId;
      }

      id = R.id.transaction_details_products_text;
      TextView transactionDetailsProductsText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductsText == null) {
        break missingId;
      }

      id = R.id.transaction_details_total;
      TextView transactionDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTotal == null) {
        break missingId;
      }

      id = R.id.transaction_details_view;
      LinearLayout transactionDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsView == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      // A view of another class under transaction_list throws ClassCastException at this typed
      // assignment, not the missing-view error.
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups. The ConstraintLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new ActivityCashlessDetailsTransactionBinding((ConstraintLayout) rootView,
          actionInsertLaterBalance, binding_baseToolbar, tagAction, tagId, tagSerial,
          tagUserDocument, tagUserEmail, tagUserName, tagUserPhone, transactionDetailsActionCancel,
          transactionDetailsActionsView, transactionDetailsDateTime, transactionDetailsMethod,
          transactionDetailsProductsListView, transactionDetailsProductsText,
          transactionDetailsTotal, transactionDetailsView, transactionList, transactionTitle);
    }
    // Only the first failure is reported. With tag_user_email and transaction_title both missing,
    // the block exits at tag_user_email and the message ends in
    // br.com.elbeto.pos:id/tag_user_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
