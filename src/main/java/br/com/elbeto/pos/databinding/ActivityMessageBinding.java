/*
 * Gives the message screen typed access to a confirm button, a title text, two container layouts
 * and a messages text view. The inflate overloads create the view tree and always end in bind.
 * bind looks up five children by id in a fixed order and constructs the holder only after every
 * lookup succeeds. It throws on the first missing view, so the public fields are never null.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorTitle;

  /**
   * The views with ids layout_message and payment_error_buttons_view are bound as LinearLayouts;
   * if either is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout paymentErrorButtonsView;

  @NonNull
  public final TextView textViewMessages;

  /**
   * Both LinearLayout parameters, and both TextView ones, share a type, so their order must match
   * the return in bind or they would be bound to each other's views without a compile error.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView errorTitle,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout paymentErrorButtonsView,
      @NonNull TextView textViewMessages) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.errorTitle = errorTitle;
    this.layoutMessage = layoutMessage;
    this.paymentErrorButtonsView = paymentErrorButtonsView;
    this.textViewMessages = textViewMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view while parent only supplies layout
    // params. The addView below attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view and fails with its resource name.
    int id;
    // Checks run top to bottom. If confirm_button and text_view_messages are both missing, the
    // error reports confirm_button.
    missingId: {
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        id = R.id.confirm_button;
        break missingId;
      }

      TextView errorTitle = ViewBindings.findChildViewById(rootView, R.id.error_title);
      if (errorTitle == null) {
        id = R.id.error_title;
        break missingId;
      }

      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, R.id.layout_message);
      if (layoutMessage == null) {
        id = R.id.layout_message;
        break missingId;
      }

      LinearLayout paymentErrorButtonsView = ViewBindings.findChildViewById(rootView, R.id.payment_error_buttons_view);
      if (paymentErrorButtonsView == null) {
        id = R.id.payment_error_buttons_view;
        break missingId;
      }

      TextView textViewMessages = ViewBindings.findChildViewById(rootView, R.id.text_view_messages);
      if (textViewMessages == null) {
        id = R.id.text_view_messages;
        break missingId;
      }

      // Reaching this line means all five views exist. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, confirmButton, errorTitle,
          layoutMessage, paymentErrorButtonsView, textViewMessages);
    }
    // The id left by the failing check is turned into its full name, such as a name ending in
    // id/layout_message, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
