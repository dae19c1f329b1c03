/*
 * Wraps the activity_change_money layout, holding two nested bindings, one for a number-button
 * block and one for the toolbar, plus three TextViews and two LinearLayouts. bind looks up both
 * nested roots first and wraps each through its own binding's bind, then the five plain views; the
 * first absent ID stops construction and is reported in the thrown NullPointerException. Both
 * inflate overloads only build the view tree and defer to bind.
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

public final class ActivityChangeMoneyBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the action_number_buttons view by
   * ActionNumberButtonsSmallerBinding.bind.
   */
  @NonNull
  public final ActionNumberButtonsSmallerBinding actionNumberButtons;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView changeMoneyAmount;

  @NonNull
  public final LinearLayout changeMoneyLayout;

  @NonNull
  public final TextView changeMoneyTitle;

  @NonNull
  public final TextView changeMoneyTotal;

  @NonNull
  public final LinearLayout changeMoneyView;

  private ActivityChangeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionNumberButtonsSmallerBinding actionNumberButtons,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView changeMoneyAmount,
      @NonNull LinearLayout changeMoneyLayout, @NonNull TextView changeMoneyTitle,
      @NonNull TextView changeMoneyTotal, @NonNull LinearLayout changeMoneyView) {
    this.rootView = rootView;
    this.actionNumberButtons = actionNumberButtons;
    this.baseToolbar = baseToolbar;
    this.changeMoneyAmount = changeMoneyAmount;
    this.changeMoneyLayout = changeMoneyLayout;
    this.changeMoneyTitle = changeMoneyTitle;
    this.changeMoneyTotal = changeMoneyTotal;
    this.changeMoneyView = changeMoneyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the layout's own root; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_change_money, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The number buttons are checked before the toolbar and both before the text views, so with
    // the buttons and the toolbar both absent the error names action_number_buttons.
    missingId: {
      id = R.id.action_number_buttons;
      View actionNumberButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionNumberButtons == null) {
        break missingId;
      }
      // Bound only after the lookup succeeded, so a null view never reaches the nested bind.
      ActionNumberButtonsSmallerBinding binding_actionNumberButtons = ActionNumberButtonsSmallerBinding.bind(actionNumberButtons);

      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.change_money_amount;
      TextView changeMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyAmount == null) {
        break missingId;
      }

      id = R.id.change_money_layout;
      LinearLayout changeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.change_money_title;
      TextView changeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.change_money_total;
      TextView changeMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyTotal == null) {
        break missingId;
      }

      id = R.id.change_money_view;
      LinearLayout changeMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout then
      // fails the cast with ClassCastException.
      return new ActivityChangeMoneyBinding((ConstraintLayout) rootView, binding_actionNumberButtons,
          binding_baseToolbar, changeMoneyAmount, changeMoneyLayout, changeMoneyTitle,
          changeMoneyTotal, changeMoneyView);
    }
    // Reports, for example, "Missing required view with ID:
    // br.com.elbeto.pos:id/change_money_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
