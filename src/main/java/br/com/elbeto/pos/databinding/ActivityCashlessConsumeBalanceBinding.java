/*
 * Binds the activity_cashless_consume_balance layout to typed fields: a Lottie animation view, a
 * cancel button, a logo container and four text views under a ConstraintLayout root. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each child by id and calls the
 * private constructor only after all seven are found, so an instance never holds a null view. A
 * tree without any one of the ids fails with a NullPointerException that names it. Lookups run in
 * alphabetical id order, so that error names the alphabetically first missing id.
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

public final class ActivityCashlessConsumeBalanceBinding implements ViewBinding {
  /**
   * The view handed to bind, not one found by id, so it has no lookup step. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView cashlessActionText;

  @NonNull
  public final Button cashlessConsumeBalanceCancel;

  @NonNull
  public final TextView cashlessConsumeBalanceDateTime;

  @NonNull
  public final LinearLayout cashlessConsumeBalanceLogoView;

  @NonNull
  public final TextView cashlessConsumeBalanceMethod;

  @NonNull
  public final TextView cashlessConsumeBalanceTotal;

  /**
   * Private, so bind is its only caller and every argument has already passed its null check.
   */
  private ActivityCashlessConsumeBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView cashlessActionText,
      @NonNull Button cashlessConsumeBalanceCancel,
      @NonNull TextView cashlessConsumeBalanceDateTime,
      @NonNull LinearLayout cashlessConsumeBalanceLogoView,
      @NonNull TextView cashlessConsumeBalanceMethod,
      @NonNull TextView cashlessConsumeBalanceTotal) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cashlessActionText = cashlessActionText;
    this.cashlessConsumeBalanceCancel = cashlessConsumeBalanceCancel;
    this.cashlessConsumeBalanceDateTime = cashlessConsumeBalanceDateTime;
    this.cashlessConsumeBalanceLogoView = cashlessConsumeBalanceLogoView;
    this.cashlessConsumeBalanceMethod = cashlessConsumeBalanceMethod;
    this.cashlessConsumeBalanceTotal = cashlessConsumeBalanceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessConsumeBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessConsumeBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching through the inflater would make
    // it return parent instead of the layout's own root, and bind needs the latter. A non-null
    // parent is still passed so it can supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_cashless_consume_balance, parent, false);
    if (attachToParent) {
      // Runs only on request. Calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessConsumeBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each break missingId skips the return and lands on the error code. The label and the later
    // String share one name without clashing, since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.animationView;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing has the id. The typed assignment casts the result, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cashless_action_text;
      TextView cashlessActionText = ViewBindings.findChildViewById(rootView, id);
      if (cashlessActionText == null) {
        break missingId;
      }

      id = R.id.cashless_consume_balance_cancel;
      Button cashlessConsumeBalanceCancel = ViewBindings.findChildViewById(rootView, id);
      if (cashlessConsumeBalanceCancel == null) {
        break missingId;
      }

      id = R.id.cashless_consume_balance_date_time;
      TextView cashlessConsumeBalanceDateTime = ViewBindings.findChildViewById(rootView, id);
      if (cashlessConsumeBalanceDateTime == null) {
        break missingId;
      }

      id = R.id.cashless_consume_balance_logo_view;
      LinearLayout cashlessConsumeBalanceLogoView = ViewBindings.findChildViewById(rootView, id);
      if (cashlessConsumeBalanceLogoView == null) {
        break missingId;
      }

      id = R.id.cashless_consume_balance_method;
      TextView cashlessConsumeBalanceMethod = ViewBindings.findChildViewById(rootView, id);
      if (cashlessConsumeBalanceMethod == null) {
        break missingId;
      }

      id = R.id.cashless_consume_balance_total;
      TextView cashlessConsumeBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashlessConsumeBalanceTotal == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityCashlessConsumeBalanceBinding((ConstraintLayout) rootView, animationView,
          cashlessActionText, cashlessConsumeBalanceCancel, cashlessConsumeBalanceDateTime,
          cashlessConsumeBalanceLogoView, cashlessConsumeBalanceMethod, cashlessConsumeBalanceTotal);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. If only the action text is absent, it reads "Missing required view with ID:
    // br.com.elbeto.pos:id/cashless_action_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
