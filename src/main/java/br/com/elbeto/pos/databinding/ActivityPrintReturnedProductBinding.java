/*
 * Holds typed references for the activity_print_returned_product layout: a Lottie animation, two
 * text views and a linear layout within a ConstraintLayout root. inflate produces the view tree
 * and forwards its root to bind. bind finds the four views by id in a fixed sequence and either
 * returns a binding in which every field is set or throws for the first view it cannot find.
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
 * All view references are final and come only from the private constructor, which bind reaches
 * after all four lookups succeed.
 */
public final class ActivityPrintReturnedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView returnedProduct;

  @NonNull
  public final LinearLayout returnedProductLayout;

  @NonNull
  public final TextView returnedProductText;

  private ActivityPrintReturnedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView returnedProduct,
      @NonNull LinearLayout returnedProductLayout, @NonNull TextView returnedProductText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.returnedProduct = returnedProduct;
    this.returnedProductLayout = returnedProductLayout;
    this.returnedProductText = returnedProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes are not applied against any
   * container during inflation.
   */
  @NonNull
  public static ActivityPrintReturnedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root; it is added with addView afterwards, so attachToParent
   * true with a null parent fails there.
   */
  @NonNull
  public static ActivityPrintReturnedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_returned_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintReturnedProductBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first lookup that returns null exits this block with id still naming that view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.returned_product;
      TextView returnedProduct = ViewBindings.findChildViewById(rootView, id);
      if (returnedProduct == null) {
        break missingId;
      }

      id = R.id.returned_product_layout;
      LinearLayout returnedProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnedProductLayout == null) {
        break missingId;
      }

      id = R.id.returned_product_text;
      TextView returnedProductText = ViewBindings.findChildViewById(rootView, id);
      if (returnedProductText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ActivityPrintReturnedProductBinding((ConstraintLayout) rootView, animationView,
          returnedProduct, returnedProductLayout, returnedProductText);
    }
    // The numeric id is converted to a package:type/entry name, for example one ending in
    // id/returned_product_layout, and used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
