/*
 * Binds the activity_cashless_action layout: a Lottie animation view, a cancel button, a text view
 * and two linear layouts inside a ConstraintLayout root. The inflate overloads inflate that layout
 * and pass its root to bind. bind finds the five child views by ID in a fixed order and either
 * returns a fully populated binding or throws, naming the first missing ID. No nested binding is
 * involved, so every field holds a plain view.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityCashlessActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, found under R.id.animationView, whose name is
   * camel case unlike the other IDs.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button cashlessActionCancel;

  @NonNull
  public final LinearLayout cashlessActionLogoView;

  @NonNull
  public final TextView cashlessActionText;

  /**
   * This cashless_return view is a LinearLayout here. The local variable's type in bind decides
   * the expected class, so a different widget under this ID would fail with ClassCastException on
   * assignment.
   */
  @NonNull
  public final LinearLayout cashlessReturn;

  /**
   * Called only from bind once all five views are known to be non-null.
   */
  private ActivityCashlessActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button cashlessActionCancel,
      @NonNull LinearLayout cashlessActionLogoView, @NonNull TextView cashlessActionText,
      @NonNull LinearLayout cashlessReturn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cashlessActionCancel = cashlessActionCancel;
    this.cashlessActionLogoView = cashlessActionLogoView;
    this.cashlessActionText = cashlessActionText;
    this.cashlessReturn = cashlessReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated against parent
   * without attaching, then added explicitly.
   */
  @NonNull
  public static ActivityCashlessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashless_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, so the root's own ID plays no part in
   * the lookups.
   */
  @NonNull
  public static ActivityCashlessActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The labelled block exits normally only through the return. Any break lands on the
    // message-building code after it.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cashless_action_cancel;
      Button cashlessActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (cashlessActionCancel == null) {
        break missingId;
      }

      id = R.id.cashless_action_logo_view;
      LinearLayout cashlessActionLogoView = ViewBindings.findChildViewById(rootView, id);
      if (cashlessActionLogoView == null) {
        break missingId;
      }

      id = R.id.cashless_action_text;
      TextView cashlessActionText = ViewBindings.findChildViewById(rootView, id);
      if (cashlessActionText == null) {
        break missingId;
      }

      id = R.id.cashless_return;
      LinearLayout cashlessReturn = ViewBindings.findChildViewById(rootView, id);
      if (cashlessReturn == null) {
        break missingId;
      }

      // The cast requires the root of the passed view to be a ConstraintLayout, even after all
      // five lookups have succeeded.
      return new ActivityCashlessActionBinding((ConstraintLayout) rootView, animationView,
          cashlessActionCancel, cashlessActionLogoView, cashlessActionText, cashlessReturn);
    }
    // id holds the last ID tried, which is the one that failed. Its full resource name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
