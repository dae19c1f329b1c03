/*
 * Gives typed access to the views of the activity_partial_payment layout. Both inflate overloads
 * build the layout and hand its root to bind. bind looks up each required child by id in a fixed
 * order, and either returns a fully populated instance or throws on the first id it cannot find.
 * bind is the only caller of the private constructor, so a returned instance exists only after
 * every lookup has succeeded, and its fields are final and never reassigned.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityPartialPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts it to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view under base_toolbar; the toolbar's own children are reached through
   * it rather than through a plain View.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  /**
   * Field names follow the layout ids in camelCase, e.g. change_money_title becomes
   * changeMoneyTitle; ids already in camelCase, such as decreasePartialBtn, keep their spelling.
   */
  @NonNull
  public final TextView changeMoneyTitle;

  @NonNull
  public final Button customPartialPaymentButton;

  @NonNull
  public final ImageView decreasePartialBtn;

  @NonNull
  public final Button fixedPaymentButton;

  @NonNull
  public final ImageView increasePartialBtn;

  @NonNull
  public final TextView partialMaxNumber;

  @NonNull
  public final LinearLayout partialNumberQuantity;

  @NonNull
  public final LinearLayout partialPaymentLayout1;

  @NonNull
  public final LinearLayout partialPaymentLayout2;

  @NonNull
  public final TextView partialPaymentTotal;

  @NonNull
  public final LinearLayout partialPaymentView;

  private ActivityPartialPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView changeMoneyTitle,
      @NonNull Button customPartialPaymentButton, @NonNull ImageView decreasePartialBtn,
      @NonNull Button fixedPaymentButton, @NonNull ImageView increasePartialBtn,
      @NonNull TextView partialMaxNumber, @NonNull LinearLayout partialNumberQuantity,
      @NonNull LinearLayout partialPaymentLayout1, @NonNull LinearLayout partialPaymentLayout2,
      @NonNull TextView partialPaymentTotal, @NonNull LinearLayout partialPaymentView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.changeMoneyTitle = changeMoneyTitle;
    this.customPartialPaymentButton = customPartialPaymentButton;
    this.decreasePartialBtn = decreasePartialBtn;
    this.fixedPaymentButton = fixedPaymentButton;
    this.increasePartialBtn = increasePartialBtn;
    this.partialMaxNumber = partialMaxNumber;
    this.partialNumberQuantity = partialNumberQuantity;
    this.partialPaymentLayout1 = partialPaymentLayout1;
    this.partialPaymentLayout2 = partialPaymentLayout2;
    this.partialPaymentTotal = partialPaymentTotal;
    this.partialPaymentView = partialPaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true, so parent
   * only supplies layout params, and the root is then added with addView. This way bind always
   * receives the inflated root rather than the parent. parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partial_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartialPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Checks
    // run in the order written and stop at the first failure: if both change_money_title and
    // partial_max_number are absent, only change_money_title is reported.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Any exception from ItemToolbarBinding.bind propagates from here, before the remaining ids
      // are checked.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.change_money_title;
      TextView changeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.custom_partial_payment_button;
      Button customPartialPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (customPartialPaymentButton == null) {
        break missingId;
      }

      id = R.id.decreasePartialBtn;
      ImageView decreasePartialBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreasePartialBtn == null) {
        break missingId;
      }

      id = R.id.fixed_payment_button;
      Button fixedPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedPaymentButton == null) {
        break missingId;
      }

      id = R.id.increasePartialBtn;
      ImageView increasePartialBtn = ViewBindings.findChildViewById(rootView, id);
      if (increasePartialBtn == null) {
        break missingId;
      }

      id = R.id.partial_max_number;
      TextView partialMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (partialMaxNumber == null) {
        break missingId;
      }

      id = R.id.partial_number_quantity;
      LinearLayout partialNumberQuantity = ViewBindings.findChildViewById(rootView, id);
      if (partialNumberQuantity == null) {
        break missingId;
      }

      id = R.id.partial_payment_layout1;
      LinearLayout partialPaymentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentLayout1 == null) {
        break missingId;
      }

      id = R.id.partial_payment_layout2;
      LinearLayout partialPaymentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentLayout2 == null) {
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPartialPaymentBinding((ConstraintLayout) rootView, binding_baseToolbar,
          changeMoneyTitle, customPartialPaymentButton, decreasePartialBtn, fixedPaymentButton,
          increasePartialBtn, partialMaxNumber, partialNumberQuantity, partialPaymentLayout1,
          partialPaymentLayout2, partialPaymentTotal, partialPaymentView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in resources instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
