/*
 * Gives typed access to the views of the activity_partial_payment_dynamic_value layout. inflate
 * builds the layout and passes its root to bind, which resolves nine ids in a fixed order. bind
 * either returns an instance with every field set or throws, naming the first missing id. Two of
 * those ids hold included layouts, so bind wraps each in its own nested binding before continuing
 * with the plain views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPartialPaymentDynamicValueBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under action_number_buttons; its inner views are
   * reached through it.
   */
  @NonNull
  public final ActionNumberButtonsSmallerBinding actionNumberButtons;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView changeMoneyTitle;

  @NonNull
  public final LinearLayout partialPaymentLayout;

  @NonNull
  public final LinearProgressIndicator partialPaymentProgress;

  @NonNull
  public final TextView partialPaymentStillHaveToPay;

  @NonNull
  public final TextView partialPaymentTotal;

  @NonNull
  public final LinearLayout partialPaymentView;

  @NonNull
  public final TextView partialVariableValue;

  /**
   * Only bind calls this, after checking every looked-up view for null.
   */
  private ActivityPartialPaymentDynamicValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionNumberButtonsSmallerBinding actionNumberButtons,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView changeMoneyTitle,
      @NonNull LinearLayout partialPaymentLayout,
      @NonNull LinearProgressIndicator partialPaymentProgress,
      @NonNull TextView partialPaymentStillHaveToPay, @NonNull TextView partialPaymentTotal,
      @NonNull LinearLayout partialPaymentView, @NonNull TextView partialVariableValue) {
    this.rootView = rootView;
    this.actionNumberButtons = actionNumberButtons;
    this.baseToolbar = baseToolbar;
    this.changeMoneyTitle = changeMoneyTitle;
    this.partialPaymentLayout = partialPaymentLayout;
    this.partialPaymentProgress = partialPaymentProgress;
    this.partialPaymentStillHaveToPay = partialPaymentStillHaveToPay;
    this.partialPaymentTotal = partialPaymentTotal;
    this.partialPaymentView = partialPaymentView;
    this.partialVariableValue = partialVariableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialPaymentDynamicValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root, and attaching is done separately with addView
   * so that bind gets the root itself. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ActivityPartialPaymentDynamicValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partial_payment_dynamic_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartialPaymentDynamicValueBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // A break leaves id holding the id whose view was not found. Checks follow the written order,
    // so if action_number_buttons and partial_payment_total are both absent, the message names
    // action_number_buttons.
    missingId: {
      id = R.id.action_number_buttons;
      View actionNumberButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionNumberButtons == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their container is found, so an exception from
      // ActionNumberButtonsSmallerBinding.bind ends this method before base_toolbar is looked up.
      ActionNumberButtonsSmallerBinding binding_actionNumberButtons = ActionNumberButtonsSmallerBinding.bind(actionNumberButtons);

      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.change_money_title;
      TextView changeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.partial_payment_layout;
      LinearLayout partialPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentLayout == null) {
        break missingId;
      }

      id = R.id.partial_payment_progress;
      // findChildViewById is generic, so the result is cast to LinearProgressIndicator at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // taking the missing-view path.
      LinearProgressIndicator partialPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentProgress == null) {
        break missingId;
      }

      id = R.id.partial_payment_still_have_to_pay;
      TextView partialPaymentStillHaveToPay = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentStillHaveToPay == null) {
        break missingId;
      }

      id = R.id.partial_payment_total;
      TextView partialPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentTotal == null) {
        break missingId;
      }

      id = R.id.partial_payment_view;
      LinearLayout partialPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentView == null) {
        break missingId;
      }

      id = R.id.partial_variable_value;
      TextView partialVariableValue = ViewBindings.findChildViewById(rootView, id);
      if (partialVariableValue == null) {
        break missingId;
      }

      return new ActivityPartialPaymentDynamicValueBinding((ConstraintLayout) rootView,
          binding_actionNumberButtons, binding_baseToolbar, changeMoneyTitle, partialPaymentLayout,
          partialPaymentProgress, partialPaymentStillHaveToPay, partialPaymentTotal,
          partialPaymentView, partialVariableValue);
    }
    // The message carries the resolved resource name in package:type/entry form rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, and no partially bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
