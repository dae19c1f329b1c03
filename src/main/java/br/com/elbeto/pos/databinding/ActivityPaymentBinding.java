/*
 * Gives typed access to the seven views of the activity_payment layout, among them a Lottie
 * animation view and a cancel button. inflate builds the layout, and bind resolves each id in a
 * fixed order. bind returns an instance only when all seven are found; otherwise it throws with
 * the name of the first missing id. No nested bindings are involved, so every field is a direct
 * widget reference.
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

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot; the cast in bind requires the layout's top element
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LottieAnimationView so callers can drive the animation without casting; this class
   * neither starts nor stops it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button paymentCancel;

  @NonNull
  public final TextView paymentDetailsDateTime;

  @NonNull
  public final LinearLayout paymentDetailsLogoView;

  @NonNull
  public final TextView paymentDetailsMessageRealtime;

  @NonNull
  public final TextView paymentDetailsMethod;

  @NonNull
  public final TextView paymentDetailsTotal;

  /**
   * Reachable only from bind, which has already confirmed that each view exists.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button paymentCancel,
      @NonNull TextView paymentDetailsDateTime, @NonNull LinearLayout paymentDetailsLogoView,
      @NonNull TextView paymentDetailsMessageRealtime, @NonNull TextView paymentDetailsMethod,
      @NonNull TextView paymentDetailsTotal) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.paymentCancel = paymentCancel;
    this.paymentDetailsDateTime = paymentDetailsDateTime;
    this.paymentDetailsLogoView = paymentDetailsLogoView;
    this.paymentDetailsMessageRealtime = paymentDetailsMessageRealtime;
    this.paymentDetailsMethod = paymentDetailsMethod;
    this.paymentDetailsTotal = paymentDetailsTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params only. Attaching happens afterwards with addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // A break leaves id set to the id that failed. If animationView and payment_cancel are both
    // absent, the message names animationView because it is checked first.
    missingId: {
      id = R.id.animationView;
      // The generic lookup casts to LottieAnimationView here, so a different view class under this
      // id throws ClassCastException instead of breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.payment_cancel;
      Button paymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancel == null) {
        break missingId;
      }

      id = R.id.payment_details_date_time;
      TextView paymentDetailsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDateTime == null) {
        break missingId;
      }

      id = R.id.payment_details_logo_view;
      LinearLayout paymentDetailsLogoView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLogoView == null) {
        break missingId;
      }

      id = R.id.payment_details_message_realtime;
      TextView paymentDetailsMessageRealtime = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsMessageRealtime == null) {
        break missingId;
      }

      id = R.id.payment_details_method;
      TextView paymentDetailsMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsMethod == null) {
        break missingId;
      }

      id = R.id.payment_details_total;
      TextView paymentDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTotal == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((ConstraintLayout) rootView, animationView, paymentCancel,
          paymentDetailsDateTime, paymentDetailsLogoView, paymentDetailsMessageRealtime,
          paymentDetailsMethod, paymentDetailsTotal);
    }
    // The id is turned into its resource name so the exception names the missing view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
