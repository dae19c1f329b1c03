/*
 * Binds the refund error layout to typed references for its button container, cancel button and
 * message text. inflate builds the tree from the layout and passes the root to bind. bind looks up
 * these three views in order and returns an immutable binding, or throws naming the first one it
 * could not find.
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

public final class ActivityRefundProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout refundErrorButtonsView;

  @NonNull
  public final Button refundErrorCancel;

  @NonNull
  public final TextView refundErrorMessage;

  /**
   * Private: instances come only from bind, so all three view fields are known non-null.
   */
  private ActivityRefundProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout refundErrorButtonsView, @NonNull Button refundErrorCancel,
      @NonNull TextView refundErrorMessage) {
    this.rootView = rootView;
    this.refundErrorButtonsView = refundErrorButtonsView;
    this.refundErrorCancel = refundErrorCancel;
    this.refundErrorMessage = refundErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching depends on attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_refund_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundProblemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      LinearLayout refundErrorButtonsView = ViewBindings.findChildViewById(rootView, R.id.refund_error_buttons_view);
      if (refundErrorButtonsView == null) {
        id = R.id.refund_error_buttons_view;
        break missingId;
      }

      // If refund_error_buttons_view is also absent, this lookup never runs, because the break
      // above exits first.
      Button refundErrorCancel = ViewBindings.findChildViewById(rootView, R.id.refund_error_cancel);
      if (refundErrorCancel == null) {
        id = R.id.refund_error_cancel;
        break missingId;
      }

      TextView refundErrorMessage = ViewBindings.findChildViewById(rootView, R.id.refund_error_message);
      if (refundErrorMessage == null) {
        id = R.id.refund_error_message;
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new ActivityRefundProblemBinding((ConstraintLayout) rootView, refundErrorButtonsView,
          refundErrorCancel, refundErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
