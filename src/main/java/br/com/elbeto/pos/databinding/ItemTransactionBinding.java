/*
 * Binds the item_transaction layout: a ConstraintLayout root holding date/time, payment method,
 * price and status TextViews, a status ImageView and four LinearLayouts. inflate builds the tree
 * and calls bind. bind checks nine child ids in a fixed sequence and only then casts the root for
 * transactionView. It passes all of them to the private constructor. Fields are final, so a
 * binding never changes after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as transactionView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionDateTime;

  @NonNull
  public final LinearLayout transactionIconLayout;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final TextView transactionPaymentMethod;

  @NonNull
  public final TextView transactionPrice;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final ImageView transactionStatusIcon;

  @NonNull
  public final LinearLayout transactionStatusLayout;

  @NonNull
  public final LinearLayout transactionTotalLayout;

  /**
   * The root itself, not a child: bind fills it by cast after every lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout transactionView;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transactionDateTime, @NonNull LinearLayout transactionIconLayout,
      @NonNull LinearLayout transactionLayout, @NonNull TextView transactionPaymentMethod,
      @NonNull TextView transactionPrice, @NonNull TextView transactionStatus,
      @NonNull ImageView transactionStatusIcon, @NonNull LinearLayout transactionStatusLayout,
      @NonNull LinearLayout transactionTotalLayout, @NonNull ConstraintLayout transactionView) {
    this.rootView = rootView;
    this.transactionDateTime = transactionDateTime;
    this.transactionIconLayout = transactionIconLayout;
    this.transactionLayout = transactionLayout;
    this.transactionPaymentMethod = transactionPaymentMethod;
    this.transactionPrice = transactionPrice;
    this.transactionStatus = transactionStatus;
    this.transactionStatusIcon = transactionStatusIcon;
    this.transactionStatusLayout = transactionStatusLayout;
    this.transactionTotalLayout = transactionTotalLayout;
    this.transactionView = transactionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the add below runs only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Nine lookups run from transaction_date_time down to transaction_total_layout. Each
    // overwrites id first, so if the status icon is absent, id holds transaction_status_icon and
    // the later two are never searched.
    missingId: {
      id = R.id.transaction_date_time;
      TextView transactionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTime == null) {
        break missingId;
      }

      id = R.id.transaction_icon_layout;
      LinearLayout transactionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionIconLayout == null) {
        break missingId;
      }

      id = R.id.transaction_layout;
      LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.transaction_payment_method;
      TextView transactionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (transactionPaymentMethod == null) {
        break missingId;
      }

      id = R.id.transaction_price;
      TextView transactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (transactionPrice == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transaction_status_icon;
      ImageView transactionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusIcon == null) {
        break missingId;
      }

      id = R.id.transaction_status_layout;
      LinearLayout transactionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusLayout == null) {
        break missingId;
      }

      id = R.id.transaction_total_layout;
      LinearLayout transactionTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionTotalLayout == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type is detected only when all nine
      // children are present; any absent child is reported first.
      ConstraintLayout transactionView = (ConstraintLayout) rootView;

      // The root is cast again for rootView, so rootView and transactionView hold the same object.
      return new ItemTransactionBinding((ConstraintLayout) rootView, transactionDateTime,
          transactionIconLayout, transactionLayout, transactionPaymentMethod, transactionPrice,
          transactionStatus, transactionStatusIcon, transactionStatusLayout, transactionTotalLayout,
          transactionView);
    }
    // Turns the id into its resource name before throwing; for example, an absent price gives text
    // ending in ":id/transaction_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
