/*
 * Gives typed access to the views in the activity_print_cashier layout: a Lottie animation, two
 * text views and a linear layout under a ConstraintLayout root. inflate builds the layout and
 * hands its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up each view by id in a fixed order, so a returned binding holds every view and none
 * of its fields is null.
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
 * The fields are final and set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivityPrintCashierBinding implements ViewBinding {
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

  private ActivityPrintCashierBinding(@NonNull ConstraintLayout rootView,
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
   * With a null parent, the root's layout_* attributes from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityPrintCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so the parent only supplies layout parameters; the root is then
   * added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityPrintCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintCashierBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A lookup that returns null breaks out with id still naming that view, which skips the later
    // lookups and the return.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityPrintCashierBinding((ConstraintLayout) rootView, animationView,
          cashierPrinting, cashierPrintingLayout, cashierPrintingText);
    }
    // getResourceName gives a package:type/entry name, so a missing cashier_printing view produces
    // a message ending in id/cashier_printing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
