/*
 * Binds the item_payment layout: its LinearLayout root and the title TextView inside it. inflate
 * creates the layout and passes the root to bind. bind casts the root and looks up payment_title,
 * throwing with that id's name if it is absent.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Holds the views of the item_payment layout. The root is the LinearLayout with id payment_layout.
 */
public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView paymentTitle;

  private ItemPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentLayout,
      @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.paymentLayout = paymentLayout;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by addView rather than by inflate, so root stays the LinearLayout. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the payment_layout view, so it is cast rather than searched for. A root
      // that is not a LinearLayout fails here, before the title lookup.
      LinearLayout paymentLayout = (LinearLayout) rootView;

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // rootView and paymentLayout end up as the same object.
      return new ItemPaymentBinding((LinearLayout) rootView, paymentLayout, paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
