/*
 * Binds the activity_cashless_amount layout: two included layouts wrapped in their own bindings
 * (ActionNumberButtonsBinding and ItemToolbarBinding), plus a text view and a linear layout under
 * a ConstraintLayout root. inflate produces the root and hands it to bind. bind looks up the four
 * IDs in a fixed order, binding each included layout as soon as it is found, and throws naming the
 * first ID that is absent.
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

public final class ActivityCashlessAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding built by ActionNumberButtonsBinding.bind from the view with ID
   * action_number_buttons, rather than the raw view.
   */
  @NonNull
  public final ActionNumberButtonsBinding actionNumberButtons;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView cashlessAmount;

  @NonNull
  public final LinearLayout cashlessAmountLayout;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ActivityCashlessAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionNumberButtonsBinding actionNumberButtons,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView cashlessAmount,
      @NonNull LinearLayout cashlessAmountLayout) {
    this.rootView = rootView;
    this.actionNumberButtons = actionNumberButtons;
    this.baseToolbar = baseToolbar;
    this.cashlessAmount = cashlessAmount;
    this.cashlessAmountLayout = cashlessAmountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ActivityCashlessAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashless_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: number buttons, toolbar, amount text, amount layout.
   */
  @NonNull
  public static ActivityCashlessAmountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.action_number_buttons;
      View actionNumberButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionNumberButtons == null) {
        break missingId;
      }
      // The nested bind for the number buttons runs before the toolbar is even looked up. A
      // failure inside it therefore surfaces before any later ID is checked here.
      ActionNumberButtonsBinding binding_actionNumberButtons = ActionNumberButtonsBinding.bind(actionNumberButtons);

      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar: the found view is handed to ItemToolbarBinding.bind and only
      // the resulting binding is kept.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashless_amount;
      TextView cashlessAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashlessAmount == null) {
        break missingId;
      }

      id = R.id.cashless_amount_layout;
      LinearLayout cashlessAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessAmountLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast to ConstraintLayout still requires
      // the root to be of that type.
      return new ActivityCashlessAmountBinding((ConstraintLayout) rootView,
          binding_actionNumberButtons, binding_baseToolbar, cashlessAmount, cashlessAmountLayout);
    }
    // The failed ID, still held in id, is converted to its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
