/*
 * Gives typed access to the views of the activity_partial_payment_methods layout, including a
 * RecyclerView and a progress indicator. inflate produces the layout, and bind resolves ten ids in
 * a fixed order. bind returns an instance only when all ten are found; otherwise it throws with
 * the name of the first missing one. The toolbar is wrapped in a nested ItemToolbarBinding, and
 * the rest are stored as the widget types the lookups assign them to.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPartialPaymentMethodsBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot; it is typed ConstraintLayout because bind
   * casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView changeMoneyTitle;

  @NonNull
  public final TextView partialFractionValue;

  @NonNull
  public final LinearLayout partialPaymentLayout;

  /**
   * Only the RecyclerView widget is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView partialPaymentMethods;

  @NonNull
  public final LinearProgressIndicator partialPaymentProgress;

  @NonNull
  public final TextView partialPaymentStillHaveToPay;

  @NonNull
  public final TextView partialPaymentTotal;

  @NonNull
  public final LinearLayout partialPaymentView;

  @NonNull
  public final TextView partialValueTitle;

  /**
   * Stores references without checking them; bind is the only caller and has already found each
   * view.
   */
  private ActivityPartialPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView changeMoneyTitle,
      @NonNull TextView partialFractionValue, @NonNull LinearLayout partialPaymentLayout,
      @NonNull RecyclerView partialPaymentMethods,
      @NonNull LinearProgressIndicator partialPaymentProgress,
      @NonNull TextView partialPaymentStillHaveToPay, @NonNull TextView partialPaymentTotal,
      @NonNull LinearLayout partialPaymentView, @NonNull TextView partialValueTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.changeMoneyTitle = changeMoneyTitle;
    this.partialFractionValue = partialFractionValue;
    this.partialPaymentLayout = partialPaymentLayout;
    this.partialPaymentMethods = partialPaymentMethods;
    this.partialPaymentProgress = partialPaymentProgress;
    this.partialPaymentStillHaveToPay = partialPaymentStillHaveToPay;
    this.partialPaymentTotal = partialPaymentTotal;
    this.partialPaymentView = partialPaymentView;
    this.partialValueTitle = partialValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent and no layout params
   * from one.
   */
  @NonNull
  public static ActivityPartialPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the inflated root, not parent. When
   * attachToParent is true, the root is then added with addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityPartialPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partial_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartialPaymentMethodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Every lookup first writes its id, so breaking out leaves id naming the view that was absent;
    // lookups after the first failure never run.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // An exception thrown by ItemToolbarBinding.bind escapes here before change_money_title is
      // looked up.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.change_money_title;
      TextView changeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.partial_fraction_value;
      TextView partialFractionValue = ViewBindings.findChildViewById(rootView, id);
      if (partialFractionValue == null) {
        break missingId;
      }

      id = R.id.partial_payment_layout;
      LinearLayout partialPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentLayout == null) {
        break missingId;
      }

      id = R.id.partial_payment_methods;
      // The target type comes from this variable: a view under partial_payment_methods that is not
      // a RecyclerView throws ClassCastException rather than taking the missing-view path.
      RecyclerView partialPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentMethods == null) {
        break missingId;
      }

      id = R.id.partial_payment_progress;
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

      id = R.id.partial_value_title;
      TextView partialValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (partialValueTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityPartialPaymentMethodsBinding((ConstraintLayout) rootView,
          binding_baseToolbar, changeMoneyTitle, partialFractionValue, partialPaymentLayout,
          partialPaymentMethods, partialPaymentProgress, partialPaymentStillHaveToPay,
          partialPaymentTotal, partialPaymentView, partialValueTitle);
    }
    // The full resource name of the failing id goes into the exception message, which makes the
    // missing view identifiable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
