/*
 * Binds the result success layout to typed references for its main text and success check image.
 * inflate creates the tree from the layout and passes the root to bind. bind finds both views,
 * main_text first, and returns an immutable binding or throws naming the missing one.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityResultSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView paymentSuccessCheck;

  /**
   * Reachable only from bind, so both view fields are never null.
   */
  private ActivityResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainText, @NonNull ImageView paymentSuccessCheck) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.paymentSuccessCheck = paymentSuccessCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result_success, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      TextView mainText = ViewBindings.findChildViewById(rootView, R.id.main_text);
      if (mainText == null) {
        id = R.id.main_text;
        break missingId;
      }

      // With both views absent, this line is not reached and the message names main_text, not
      // payment_success_check.
      ImageView paymentSuccessCheck = ViewBindings.findChildViewById(rootView, R.id.payment_success_check);
      if (paymentSuccessCheck == null) {
        id = R.id.payment_success_check;
        break missingId;
      }

      // The cast requires a ConstraintLayout root element in the layout.
      return new ActivityResultSuccessBinding((ConstraintLayout) rootView, mainText,
          paymentSuccessCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
