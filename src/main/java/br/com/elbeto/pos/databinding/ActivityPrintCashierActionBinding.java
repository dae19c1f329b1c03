/*
 * Gives typed access to the four views of the activity_print_cashier_action layout: a Lottie
 * animation view, two text views and a linear layout. inflate builds the layout, and bind looks
 * each id up in turn. bind returns an instance only when all four exist; otherwise it throws with
 * the name of the first missing id.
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

public final class ActivityPrintCashierActionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout.
   */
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

  /**
   * Called only from bind, after every view has been found.
   */
  private ActivityPrintCashierActionBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityPrintCashierActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout's own root. When attachToParent is
   * true, the root is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityPrintCashierActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_cashier_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintCashierActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view;
    // with cashier_printing and cashier_printing_text both missing, only cashier_printing is
    // reported.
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

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPrintCashierActionBinding((ConstraintLayout) rootView, animationView,
          cashierPrinting, cashierPrintingLayout, cashierPrintingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
