/*
 * Binds the activity_cashless_format layout: a cancel button, an image view, a logo container and
 * two text views under a ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind, which checks the five ids in alphabetical order. bind calls the private constructor
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashlessFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cashlessFormatCancel;

  @NonNull
  public final ImageView cashlessFormatImage;

  @NonNull
  public final LinearLayout cashlessFormatLogoView;

  @NonNull
  public final TextView cashlessFormatMessageRealtime;

  @NonNull
  public final TextView cashlessFormatTotal;

  /**
   * Private, and bind is its only caller, so each argument is already non-null.
   */
  private ActivityCashlessFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cashlessFormatCancel, @NonNull ImageView cashlessFormatImage,
      @NonNull LinearLayout cashlessFormatLogoView,
      @NonNull TextView cashlessFormatMessageRealtime, @NonNull TextView cashlessFormatTotal) {
    this.rootView = rootView;
    this.cashlessFormatCancel = cashlessFormatCancel;
    this.cashlessFormatImage = cashlessFormatImage;
    this.cashlessFormatLogoView = cashlessFormatLogoView;
    this.cashlessFormatMessageRealtime = cashlessFormatMessageRealtime;
    this.cashlessFormatTotal = cashlessFormatTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityCashlessFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent.
    // Attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_cashless_format, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessFormatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each break missingId skips the return below. The label and the later String can share a name
    // because labels have their own namespace.
    missingId: {
      id = R.id.cashless_format_cancel;
      Button cashlessFormatCancel = ViewBindings.findChildViewById(rootView, id);
      if (cashlessFormatCancel == null) {
        break missingId;
      }

      id = R.id.cashless_format_image;
      // The typed assignment casts the found view, so a non-ImageView under cashless_format_image
      // throws ClassCastException rather than the missing-view error.
      ImageView cashlessFormatImage = ViewBindings.findChildViewById(rootView, id);
      if (cashlessFormatImage == null) {
        break missingId;
      }

      id = R.id.cashless_format_logo_view;
      LinearLayout cashlessFormatLogoView = ViewBindings.findChildViewById(rootView, id);
      if (cashlessFormatLogoView == null) {
        break missingId;
      }

      id = R.id.cashless_format_message_realtime;
      TextView cashlessFormatMessageRealtime = ViewBindings.findChildViewById(rootView, id);
      if (cashlessFormatMessageRealtime == null) {
        break missingId;
      }

      id = R.id.cashless_format_total;
      TextView cashlessFormatTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashlessFormatTotal == null) {
        break missingId;
      }

      // The root is cast only after all five children were found; a root of another class throws
      // ClassCastException here.
      return new ActivityCashlessFormatBinding((ConstraintLayout) rootView, cashlessFormatCancel,
          cashlessFormatImage, cashlessFormatLogoView, cashlessFormatMessageRealtime,
          cashlessFormatTotal);
    }
    // Reports the first view missing in lookup order. For an absent image with all other views
    // present, the message ends in "br.com.elbeto.pos:id/cashless_format_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
