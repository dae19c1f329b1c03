/*
 * Binds the refund success layout, whose only required child is the success check image, to a
 * typed reference. inflate builds the tree and hands its root to bind, which returns the binding
 * or throws if that image is missing.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView refundSuccessCheck;

  private ActivityRefundSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView refundSuccessCheck) {
    this.rootView = rootView;
    this.refundSuccessCheck = refundSuccessCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSuccessBinding bind(@NonNull View rootView) {
    // Set only on the failure path, right before the break, and read once after the block.
    int id;
    missingId: {
      ImageView refundSuccessCheck = ViewBindings.findChildViewById(rootView, R.id.refund_success_check);
      if (refundSuccessCheck == null) {
        id = R.id.refund_success_check;
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityRefundSuccessBinding((ConstraintLayout) rootView, refundSuccessCheck);
    }
    // Converts the id to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
