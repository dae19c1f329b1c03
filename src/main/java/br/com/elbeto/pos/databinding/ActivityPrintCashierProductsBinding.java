/*
 * Binds the activity_print_cashier_products layout to typed fields: a Lottie animation, two text
 * views and a linear layout inside a ConstraintLayout root. It has the same ids and view types as
 * the cashier printing screen but inflates a different layout resource. Callers go through
 * inflate, which delegates to bind, or call bind on an existing root, and get back either a
 * complete binding or an exception.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and assigned only in the private constructor, which is reached solely
 * through bind.
 */
public final class ActivityPrintCashierProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView cashierPrinting;

  @NonNull
  public final LinearLayout cashierPrintingLayout;

  @NonNull
  public final TextView cashierPrintingText;

  private ActivityPrintCashierProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView cashierPrinting,
      @NonNull LinearLayout cashierPrintingLayout, @NonNull TextView cashierPrintingText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cashierPrinting = cashierPrinting;
    this.cashierPrintingLayout = cashierPrintingLayout;
    this.cashierPrintingText = cashierPrintingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root's XML layout parameters are inflated without a
   * container to measure against.
   */
  @NonNull
  public static ActivityPrintCashierProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added explicitly, so attachToParent true needs a
   * non-null parent; with false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityPrintCashierProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_cashier_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintCashierProductsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in declaration order, and the first one that returns null leaves this block
    // with id holding its id.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cashier_printing;
      TextView cashierPrinting = ViewBindings.findChildViewById(rootView, id);
      if (cashierPrinting == null) {
        break missingId;
      }

      id = R.id.cashier_printing_layout;
      LinearLayout cashierPrintingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierPrintingLayout == null) {
        break missingId;
      }

      id = R.id.cashier_printing_text;
      TextView cashierPrintingText = ViewBindings.findChildViewById(rootView, id);
      if (cashierPrintingText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityPrintCashierProductsBinding((ConstraintLayout) rootView, animationView,
          cashierPrinting, cashierPrintingLayout, cashierPrintingText);
    }
    // The numeric id becomes a readable name such as package:id/cashier_printing_text, which is
    // put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
