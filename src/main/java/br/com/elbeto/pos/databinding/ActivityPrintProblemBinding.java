/*
 * Maps the activity_print_problem layout onto typed fields: an error code text, an error message
 * text, cancel and try-again buttons and the linear layout that holds the buttons, all under a
 * ConstraintLayout root. Unlike the printing screens it has no animation view. inflate builds the
 * tree and calls bind, which resolves the five views by id in order and either returns a complete
 * binding or throws for the first missing one.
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

/**
 * References are final and set only by the private constructor, which bind calls after all five
 * lookups succeed.
 */
public final class ActivityPrintProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout paymentErrorButtonsView;

  @NonNull
  public final Button printErrorCancel;

  @NonNull
  public final TextView printErrorCode;

  @NonNull
  public final TextView printErrorMessage;

  @NonNull
  public final Button printErrorTryAgain;

  private ActivityPrintProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout paymentErrorButtonsView, @NonNull Button printErrorCancel,
      @NonNull TextView printErrorCode, @NonNull TextView printErrorMessage,
      @NonNull Button printErrorTryAgain) {
    this.rootView = rootView;
    this.paymentErrorButtonsView = paymentErrorButtonsView;
    this.printErrorCancel = printErrorCancel;
    this.printErrorCode = printErrorCode;
    this.printErrorMessage = printErrorMessage;
    this.printErrorTryAgain = printErrorTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityPrintProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the root is added manually when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static ActivityPrintProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintProblemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id on that view; if print_error_code is missing, for
    // example, print_error_message and print_error_try_again are never looked up.
    missingId: {
      id = R.id.payment_error_buttons_view;
      LinearLayout paymentErrorButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorButtonsView == null) {
        break missingId;
      }

      id = R.id.print_error_cancel;
      Button printErrorCancel = ViewBindings.findChildViewById(rootView, id);
      if (printErrorCancel == null) {
        break missingId;
      }

      id = R.id.print_error_code;
      TextView printErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (printErrorCode == null) {
        break missingId;
      }

      id = R.id.print_error_message;
      TextView printErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (printErrorMessage == null) {
        break missingId;
      }

      id = R.id.print_error_try_again;
      Button printErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (printErrorTryAgain == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout; any other type
      // fails with ClassCastException.
      return new ActivityPrintProblemBinding((ConstraintLayout) rootView, paymentErrorButtonsView,
          printErrorCancel, printErrorCode, printErrorMessage, printErrorTryAgain);
    }
    // The failing id is turned into its resource name, such as one ending in
    // id/print_error_try_again, so the exception points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
