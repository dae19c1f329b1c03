/*
 * Binds the item_transaction_details_product layout: a LinearLayout root holding a product
 * ImageView and name, quantity and total TextViews. inflate creates the tree and delegates to
 * bind. bind takes the root as transactionDetailsItemLayout, then finds each child by id in order
 * and builds the instance. bind can also be applied to an existing tree with the same ids.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ItemTransactionDetailsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root by cast.
   */
  @NonNull
  public final LinearLayout transactionDetailsItemLayout;

  @NonNull
  public final ImageView transactionDetailsProductImage;

  @NonNull
  public final TextView transactionDetailsProductName;

  @NonNull
  public final TextView transactionDetailsProductQuantity;

  @NonNull
  public final TextView transactionDetailsProductTotal;

  private ItemTransactionDetailsProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transactionDetailsItemLayout,
      @NonNull ImageView transactionDetailsProductImage,
      @NonNull TextView transactionDetailsProductName,
      @NonNull TextView transactionDetailsProductQuantity,
      @NonNull TextView transactionDetailsProductTotal) {
    this.rootView = rootView;
    this.transactionDetailsItemLayout = transactionDetailsItemLayout;
    this.transactionDetailsProductImage = transactionDetailsProductImage;
    this.transactionDetailsProductName = transactionDetailsProductName;
    this.transactionDetailsProductQuantity = transactionDetailsProductQuantity;
    this.transactionDetailsProductTotal = transactionDetailsProductTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params and the attach step is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_details_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailsProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Search order is image, name, quantity, total. id is reset before each one, so only the first
    // absent view is named in the exception.
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException even
      // when every child exists.
      LinearLayout transactionDetailsItemLayout = (LinearLayout) rootView;

      id = R.id.transaction_details_product_image;
      ImageView transactionDetailsProductImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductImage == null) {
        break missingId;
      }

      id = R.id.transaction_details_product_name;
      TextView transactionDetailsProductName = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductName == null) {
        break missingId;
      }

      id = R.id.transaction_details_product_quantity;
      TextView transactionDetailsProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductQuantity == null) {
        break missingId;
      }

      id = R.id.transaction_details_product_total;
      TextView transactionDetailsProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProductTotal == null) {
        break missingId;
      }

      return new ItemTransactionDetailsProductBinding((LinearLayout) rootView,
          transactionDetailsItemLayout, transactionDetailsProductImage,
          transactionDetailsProductName, transactionDetailsProductQuantity,
          transactionDetailsProductTotal);
    }
    // The resource name, for example one ending in ":id/transaction_details_product_total",
    // replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
