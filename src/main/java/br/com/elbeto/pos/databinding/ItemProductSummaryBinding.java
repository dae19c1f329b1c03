/*
 * Binds the item_product_summary layout: a LinearLayout root holding a title, a RecyclerView of
 * products and name/value TextViews for the product total. inflate creates the tree and calls
 * bind. bind checks four child ids in order and builds the instance from what it finds. The root
 * is exposed twice, as rootView through getRoot and as borderedPrintLayout.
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

public final class ItemProductSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout borderedPrintLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProductTotalName;

  @NonNull
  public final TextView tvProductTotalValue;

  private ItemProductSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderedPrintLayout, @NonNull RecyclerView rvProducts,
      @NonNull TextView title, @NonNull TextView tvProductTotalName,
      @NonNull TextView tvProductTotalValue) {
    this.rootView = rootView;
    this.borderedPrintLayout = borderedPrintLayout;
    this.rvProducts = rvProducts;
    this.title = title;
    this.tvProductTotalName = tvProductTotalName;
    this.tvProductTotalValue = tvProductTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Searches run rv_products, title, tv_product_total_name, tv_product_total_value. Since id
    // changes before each one, an absent view stops the chain and later ones are never checked.
    missingId: {
      // This cast happens first, so a root of another type fails with ClassCastException before
      // any child is looked up.
      LinearLayout borderedPrintLayout = (LinearLayout) rootView;

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_product_total_name;
      TextView tvProductTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalName == null) {
        break missingId;
      }

      id = R.id.tv_product_total_value;
      TextView tvProductTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalValue == null) {
        break missingId;
      }

      return new ItemProductSummaryBinding((LinearLayout) rootView, borderedPrintLayout, rvProducts,
          title, tvProductTotalName, tvProductTotalValue);
    }
    // The thrown text names the resource; for example, an absent total value ends in
    // ":id/tv_product_total_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
