/*
 * Binds the refund details layout to typed view references. inflate creates the view tree from the
 * layout and hands its root to bind, which finds the card info message, date-time, logo container,
 * real-time message, method and total views. It keeps them in one immutable instance alongside the
 * root. After that the caller reads the public fields directly; bind either finds all six views or
 * throws, so no partly filled instance exists.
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

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardInfoMessage;

  @NonNull
  public final TextView refundDetailsDateTime;

  @NonNull
  public final LinearLayout refundDetailsLogoView;

  @NonNull
  public final TextView refundDetailsMessageRealtime;

  @NonNull
  public final TextView refundDetailsMethod;

  @NonNull
  public final TextView refundDetailsTotal;

  /**
   * Only bind calls this constructor, after checking each argument, so every field is non-null for
   * the life of the object.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardInfoMessage, @NonNull TextView refundDetailsDateTime,
      @NonNull LinearLayout refundDetailsLogoView,
      @NonNull TextView refundDetailsMessageRealtime, @NonNull TextView refundDetailsMethod,
      @NonNull TextView refundDetailsTotal) {
    this.rootView = rootView;
    this.cardInfoMessage = cardInfoMessage;
    this.refundDetailsDateTime = refundDetailsDateTime;
    this.refundDetailsLogoView = refundDetailsLogoView;
    this.refundDetailsMessageRealtime = refundDetailsMessageRealtime;
    this.refundDetailsMethod = refundDetailsMethod;
    this.refundDetailsTotal = refundDetailsTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so it
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Views are checked in declaration order, so if card_info_message and refund_details_total
      // are both missing, the error names card_info_message.
      TextView cardInfoMessage = ViewBindings.findChildViewById(rootView, R.id.card_info_message);
      if (cardInfoMessage == null) {
        id = R.id.card_info_message;
        break missingId;
      }

      TextView refundDetailsDateTime = ViewBindings.findChildViewById(rootView, R.id.refund_details_date_time);
      if (refundDetailsDateTime == null) {
        id = R.id.refund_details_date_time;
        break missingId;
      }

      LinearLayout refundDetailsLogoView = ViewBindings.findChildViewById(rootView, R.id.refund_details_logo_view);
      if (refundDetailsLogoView == null) {
        id = R.id.refund_details_logo_view;
        break missingId;
      }

      TextView refundDetailsMessageRealtime = ViewBindings.findChildViewById(rootView, R.id.refund_details_message_realtime);
      if (refundDetailsMessageRealtime == null) {
        id = R.id.refund_details_message_realtime;
        break missingId;
      }

      TextView refundDetailsMethod = ViewBindings.findChildViewById(rootView, R.id.refund_details_method);
      if (refundDetailsMethod == null) {
        id = R.id.refund_details_method;
        break missingId;
      }

      TextView refundDetailsTotal = ViewBindings.findChildViewById(rootView, R.id.refund_details_total);
      if (refundDetailsTotal == null) {
        id = R.id.refund_details_total;
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type fails this cast
      // with ClassCastException.
      return new ActivityRefundBinding((ConstraintLayout) rootView, cardInfoMessage,
          refundDetailsDateTime, refundDetailsLogoView, refundDetailsMessageRealtime,
          refundDetailsMethod, refundDetailsTotal);
    }
    // getResourceName yields the package:id/name form, so the message reads like Missing required
    // view with ID: …:id/refund_details_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
