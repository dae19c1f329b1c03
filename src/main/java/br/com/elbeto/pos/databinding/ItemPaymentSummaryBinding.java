/*
 * Gives typed access to the views of the item_payment_summary layout: a LinearLayout root holding
 * a title, two RecyclerViews and name/value TextViews for the subtotal and total. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * hands them all to the private constructor. bind can also be called on its own for a tree that is
 * already inflated. Every field is final and set once, so an instance reflects only the views
 * found at bind time.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ItemPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root itself, not by searching
   * for a child.
   */
  @NonNull
  public final LinearLayout borderedPrintLayout;

  @NonNull
  public final RecyclerView rvNonReceiptPayments;

  @NonNull
  public final RecyclerView rvReceiptPayments;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubtotalName;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvTotalName;

  @NonNull
  public final TextView tvTotalValue;

  private ItemPaymentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderedPrintLayout, @NonNull RecyclerView rvNonReceiptPayments,
      @NonNull RecyclerView rvReceiptPayments, @NonNull TextView title,
      @NonNull TextView tvSubtotalName, @NonNull TextView tvSubtotalValue,
      @NonNull TextView tvTotalName, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.borderedPrintLayout = borderedPrintLayout;
    this.rvNonReceiptPayments = rvNonReceiptPayments;
    this.rvReceiptPayments = rvReceiptPayments;
    this.title = title;
    this.tvSubtotalName = tvSubtotalName;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTotalName = tvTotalName;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so it only supplies layout params and the
    // add happens below. A true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each search, so when several views are absent only the first in
    // this order is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout borderedPrintLayout = (LinearLayout) rootView;

      id = R.id.rv_non_receipt_payments;
      RecyclerView rvNonReceiptPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvNonReceiptPayments == null) {
        break missingId;
      }

      id = R.id.rv_receipt_payments;
      RecyclerView rvReceiptPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiptPayments == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_name;
      TextView tvSubtotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalName == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_name;
      TextView tvTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalName == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      return new ItemPaymentSummaryBinding((LinearLayout) rootView, borderedPrintLayout,
          rvNonReceiptPayments, rvReceiptPayments, title, tvSubtotalName, tvSubtotalValue,
          tvTotalName, tvTotalValue);
    }
    // The message carries the full resource name rather than the integer id; for example, an
    // absent title gives text ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
