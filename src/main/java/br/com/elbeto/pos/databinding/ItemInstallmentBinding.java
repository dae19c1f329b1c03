package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Holds the views of the item_installment layout. The root is the CardView with id card_view.
 */
public final class ItemInstallmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view; see bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView valueTv;

  private ItemInstallmentBinding(@NonNull CardView rootView,
      @NonNull CardView cardView,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the new view itself is returned. When attachToParent is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root serves as this field and is cast before any lookup. A root that is not a
      // CardView throws ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // id is overwritten before each lookup, so a failure reports only the first missing view in
      // this order.
      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new ItemInstallmentBinding((CardView) rootView, cardView, valueTv);
    }
    // id still holds the failing lookup, and its resource name goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
