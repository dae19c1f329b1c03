/*
 * Binds the activity_cashier_action layout: two sub-bindings (the number keypad and the toolbar),
 * an amount TextView and a LinearLayout, all under a ConstraintLayout root. The inflate methods
 * build the tree and call bind. bind finds the four views in order, nests the keypad and toolbar
 * bindings, and either returns a complete binding or throws. A failure inside the keypad's own
 * bind also stops this bind before the later views are searched.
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

public final class ActivityCashierActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The keypad is reached as a full ActionNumberButtonsBinding, so its twelve buttons and grid are
   * available through this one field.
   */
  @NonNull
  public final ActionNumberButtonsBinding actionNumberButtons;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  /**
   * Found by id under the root like any other view; it is not part of the keypad binding.
   */
  @NonNull
  public final TextView cashierActionAmount;

  @NonNull
  public final LinearLayout cashierActionLayout;

  private ActivityCashierActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionNumberButtonsBinding actionNumberButtons,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView cashierActionAmount,
      @NonNull LinearLayout cashierActionLayout) {
    this.rootView = rootView;
    this.actionNumberButtons = actionNumberButtons;
    this.baseToolbar = baseToolbar;
    this.cashierActionAmount = cashierActionAmount;
    this.cashierActionLayout = cashierActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked, is done by hand so bind receives the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashier_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so breaking out of this block leaves it on the view that
    // was missing.
    missingId: {
      id = R.id.action_number_buttons;
      View actionNumberButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionNumberButtons == null) {
        break missingId;
      }
      // ActionNumberButtonsBinding.bind searches inside the found view and casts it to
      // LinearLayout. If a key is missing there, its own NullPointerException, naming the inner id
      // such as number_button_zero, leaves this method unchanged, and base_toolbar is never
      // searched.
      ActionNumberButtonsBinding binding_actionNumberButtons = ActionNumberButtonsBinding.bind(actionNumberButtons);

      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to ItemToolbarBinding.bind, and the field keeps that
      // binding.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashier_action_amount;
      TextView cashierActionAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashierActionAmount == null) {
        break missingId;
      }

      id = R.id.cashier_action_layout;
      LinearLayout cashierActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierActionLayout == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ActivityCashierActionBinding((ConstraintLayout) rootView,
          binding_actionNumberButtons, binding_baseToolbar, cashierActionAmount, cashierActionLayout);
    }
    // Turns the missing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
