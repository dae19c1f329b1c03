/*
 * Gives typed access to the activity_cashiers layout: an included toolbar, nine text views, three
 * linear layouts, an image view, a recycler view and a progress bar under a ConstraintLayout root.
 * An instance is created only through bind, called either directly on an existing view or by the
 * inflate overloads after they inflate R.layout.activity_cashiers. bind looks up sixteen IDs in a
 * fixed order and constructs the binding only when every one resolves; otherwise it throws, naming
 * the first absent ID. The fields are final, so a binding stays tied to the one view tree returned
 * by getRoot.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashiersBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type depends on the cast in bind, so the layout's outermost element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding created by ItemToolbarBinding.bind on the view with ID
   * base_toolbar, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView cashierOpenedDateTime;

  @NonNull
  public final LinearLayout cashierOpenedIconLayout;

  @NonNull
  public final TextView cashierOpenedId;

  @NonNull
  public final LinearLayout cashierOpenedLayout;

  @NonNull
  public final TextView cashierOpenedMoneyTotal;

  @NonNull
  public final TextView cashierOpenedReprints;

  @NonNull
  public final ImageView cashierOpenedStatusIcon;

  @NonNull
  public final LinearLayout cashierOpenedStatusLayout;

  @NonNull
  public final TextView cashierOpenedTotal;

  @NonNull
  public final TextView cashierOpenedTotalFee;

  @NonNull
  public final TextView cashierOpenedTotalOrders;

  @NonNull
  public final TextView cashierOpenedTotalOrdersCancelled;

  @NonNull
  public final TextView cashiersClosedText;

  /**
   * bind only locates this RecyclerView and sets nothing on it.
   */
  @NonNull
  public final RecyclerView cashiersView;

  /**
   * Its resource ID is progressBar in camel case, unlike the snake_case IDs of the other views, so
   * the lookup uses R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reachable only from bind, after all sixteen references were found to be non-null. It stores
   * them without further checks.
   */
  private ActivityCashiersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView cashierOpenedDateTime,
      @NonNull LinearLayout cashierOpenedIconLayout, @NonNull TextView cashierOpenedId,
      @NonNull LinearLayout cashierOpenedLayout, @NonNull TextView cashierOpenedMoneyTotal,
      @NonNull TextView cashierOpenedReprints, @NonNull ImageView cashierOpenedStatusIcon,
      @NonNull LinearLayout cashierOpenedStatusLayout, @NonNull TextView cashierOpenedTotal,
      @NonNull TextView cashierOpenedTotalFee, @NonNull TextView cashierOpenedTotalOrders,
      @NonNull TextView cashierOpenedTotalOrdersCancelled, @NonNull TextView cashiersClosedText,
      @NonNull RecyclerView cashiersView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashierOpenedDateTime = cashierOpenedDateTime;
    this.cashierOpenedIconLayout = cashierOpenedIconLayout;
    this.cashierOpenedId = cashierOpenedId;
    this.cashierOpenedLayout = cashierOpenedLayout;
    this.cashierOpenedMoneyTotal = cashierOpenedMoneyTotal;
    this.cashierOpenedReprints = cashierOpenedReprints;
    this.cashierOpenedStatusIcon = cashierOpenedStatusIcon;
    this.cashierOpenedStatusLayout = cashierOpenedStatusLayout;
    this.cashierOpenedTotal = cashierOpenedTotal;
    this.cashierOpenedTotalFee = cashierOpenedTotalFee;
    this.cashierOpenedTotalOrders = cashierOpenedTotalOrders;
    this.cashierOpenedTotalOrdersCancelled = cashierOpenedTotalOrdersCancelled;
    this.cashiersClosedText = cashiersClosedText;
    this.cashiersView = cashiersView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static ActivityCashiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a caller that wants attaching must
   * supply the container.
   */
  @NonNull
  public static ActivityCashiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, so the value returned
    // by the inflater is the layout root and can be handed straight to bind.
    View root = inflater.inflate(R.layout.activity_cashiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of an inflated activity_cashiers layout: lookups search
   * its descendants, and the final cast requires it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityCashiersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Every failed check breaks out of this block. Because the block ends in a return, the code
    // after it runs only on failure.
    missingId: {
      // The toolbar is checked first, so a layout missing several views reports base_toolbar
      // before any other.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar is found, before the remaining fifteen
      // lookups.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashier_opened_date_time;
      TextView cashierOpenedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedDateTime == null) {
        break missingId;
      }

      id = R.id.cashier_opened_icon_layout;
      LinearLayout cashierOpenedIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedIconLayout == null) {
        break missingId;
      }

      id = R.id.cashier_opened_id;
      TextView cashierOpenedId = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedId == null) {
        break missingId;
      }

      id = R.id.cashier_opened_layout;
      LinearLayout cashierOpenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedLayout == null) {
        break missingId;
      }

      id = R.id.cashier_opened_money_total;
      TextView cashierOpenedMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedMoneyTotal == null) {
        break missingId;
      }

      id = R.id.cashier_opened_reprints;
      TextView cashierOpenedReprints = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedReprints == null) {
        break missingId;
      }

      id = R.id.cashier_opened_status_icon;
      ImageView cashierOpenedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedStatusIcon == null) {
        break missingId;
      }

      id = R.id.cashier_opened_status_layout;
      LinearLayout cashierOpenedStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedStatusLayout == null) {
        break missingId;
      }

      id = R.id.cashier_opened_total;
      TextView cashierOpenedTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedTotal == null) {
        break missingId;
      }

      id = R.id.cashier_opened_total_fee;
      TextView cashierOpenedTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedTotalFee == null) {
        break missingId;
      }

      id = R.id.cashier_opened_total_orders;
      TextView cashierOpenedTotalOrders = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedTotalOrders == null) {
        break missingId;
      }

      id = R.id.cashier_opened_total_orders_cancelled;
      TextView cashierOpenedTotalOrdersCancelled = ViewBindings.findChildViewById(rootView, id);
      if (cashierOpenedTotalOrdersCancelled == null) {
        break missingId;
      }

      id = R.id.cashiers_closed_text;
      TextView cashiersClosedText = ViewBindings.findChildViewById(rootView, id);
      if (cashiersClosedText == null) {
        break missingId;
      }

      id = R.id.cashiers_view;
      RecyclerView cashiersView = ViewBindings.findChildViewById(rootView, id);
      if (cashiersView == null) {
        break missingId;
      }

      // This is the last lookup. If only the progress bar is absent, id still holds
      // R.id.progressBar when the break happens, and that name appears in the message.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters. That order must be
      // kept if a view is added or removed from the layout.
      return new ActivityCashiersBinding((ConstraintLayout) rootView, binding_baseToolbar,
          cashierOpenedDateTime, cashierOpenedIconLayout, cashierOpenedId, cashierOpenedLayout,
          cashierOpenedMoneyTotal, cashierOpenedReprints, cashierOpenedStatusIcon,
          cashierOpenedStatusLayout, cashierOpenedTotal, cashierOpenedTotalFee,
          cashierOpenedTotalOrders, cashierOpenedTotalOrdersCancelled, cashiersClosedText,
          cashiersView, progressBar);
    }
    // Converts the failing numeric ID into its resource name and throws NullPointerException with
    // that name appended. No binding is returned in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
