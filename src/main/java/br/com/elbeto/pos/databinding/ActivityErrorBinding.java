/*
 * Gives the error screen typed access to its title and message text, a button row layout, and
 * cancel and try-again buttons. The inflate overloads build the view tree and always finish in
 * bind. bind resolves the five children by id, in a fixed order, and returns a fully filled holder
 * or throws on the first one it cannot find. getRoot exposes the top ConstraintLayout for use as
 * the content view.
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

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  /**
   * Only the layout found under payment_error_buttons_view is stored here. The two buttons are
   * found by their own ids from the root, not through this layout.
   */
  @NonNull
  public final LinearLayout paymentErrorButtonsView;

  @NonNull
  public final Button paymentErrorCancel;

  @NonNull
  public final Button paymentErrorTryAgain;

  private ActivityErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorMessage,
      @NonNull TextView errorTitle, @NonNull LinearLayout paymentErrorButtonsView,
      @NonNull Button paymentErrorCancel, @NonNull Button paymentErrorTryAgain) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.paymentErrorButtonsView = paymentErrorButtonsView;
    this.paymentErrorCancel = paymentErrorCancel;
    this.paymentErrorTryAgain = paymentErrorTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated view comes back rather than parent, with parent only
    // lending layout params. When attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view and fails with its resource name.
    int id;
    // Each missing-view check breaks to the code after this block; reaching the end of the block
    // normally is not possible, because the last statement returns.
    missingId: {
      TextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.error_message);
      if (errorMessage == null) {
        id = R.id.error_message;
        break missingId;
      }

      TextView errorTitle = ViewBindings.findChildViewById(rootView, R.id.error_title);
      if (errorTitle == null) {
        id = R.id.error_title;
        break missingId;
      }

      // The type in this assignment is a cast, so a payment_error_buttons_view that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout paymentErrorButtonsView = ViewBindings.findChildViewById(rootView, R.id.payment_error_buttons_view);
      if (paymentErrorButtonsView == null) {
        id = R.id.payment_error_buttons_view;
        break missingId;
      }

      Button paymentErrorCancel = ViewBindings.findChildViewById(rootView, R.id.payment_error_cancel);
      if (paymentErrorCancel == null) {
        id = R.id.payment_error_cancel;
        break missingId;
      }

      Button paymentErrorTryAgain = ViewBindings.findChildViewById(rootView, R.id.payment_error_try_again);
      if (paymentErrorTryAgain == null) {
        id = R.id.payment_error_try_again;
        break missingId;
      }

      // The arguments follow the constructor's order: message before title. Swapping them would
      // compile, because both are TextViews.
      return new ActivityErrorBinding((ConstraintLayout) rootView, errorMessage, errorTitle,
          paymentErrorButtonsView, paymentErrorCancel, paymentErrorTryAgain);
    }
    // For example, without error_title the exception ends with the name of the form
    // package:id/error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
