/*
 * Exposes the views of the activity_print_cashless_content layout as typed fields: a Lottie
 * animation, two text views and a linear layout below a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind, which finds each view by id. bind either returns a
 * binding with all fields filled or throws, naming the first view it could not find.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * Once constructed, all references are final; the private constructor is reached only from bind
 * after every lookup has succeeded.
 */
public final class ActivityPrintCashlessContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView cashlessContent;

  @NonNull
  public final LinearLayout cashlessContentLayout;

  @NonNull
  public final TextView cashlessContentText;

  private ActivityPrintCashlessContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView cashlessContent,
      @NonNull LinearLayout cashlessContentLayout, @NonNull TextView cashlessContentText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cashlessContent = cashlessContent;
    this.cashlessContentLayout = cashlessContentLayout;
    this.cashlessContentText = cashlessContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so layout_* attributes on the XML root are not applied against a
   * container.
   */
  @NonNull
  public static ActivityPrintCashlessContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater, so a null parent
   * with attachToParent true fails at that call.
   */
  @NonNull
  public static ActivityPrintCashlessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_cashless_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintCashlessContentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each null result breaks to the code after this block with id left on the failing view, so
    // cashless_content_text is checked only if the three earlier lookups succeeded.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cashless_content;
      TextView cashlessContent = ViewBindings.findChildViewById(rootView, id);
      if (cashlessContent == null) {
        break missingId;
      }

      id = R.id.cashless_content_layout;
      LinearLayout cashlessContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessContentLayout == null) {
        break missingId;
      }

      id = R.id.cashless_content_text;
      TextView cashlessContentText = ViewBindings.findChildViewById(rootView, id);
      if (cashlessContentText == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityPrintCashlessContentBinding((ConstraintLayout) rootView, animationView,
          cashlessContent, cashlessContentLayout, cashlessContentText);
    }
    // The id is resolved to its package:type/entry name, for example one ending in
    // id/cashless_content, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
