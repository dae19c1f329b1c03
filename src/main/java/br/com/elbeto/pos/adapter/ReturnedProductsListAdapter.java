/*
 * Renders returned products as RecyclerView rows showing a sync icon, a colored status, the
 * creation date and the cart total, and opens a detail screen when a row is tapped. Each row is
 * inflated from the shared item_transaction layout. The ViewHolder caches the row's views and
 * reads the adapter's list on click. updateReturnedProductRecycler swaps an element in place
 * without notifying the RecyclerView.
 */
package br.com.elbeto.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.List;

/**
 * Shows returned products in the shared transaction row layout. The list is kept as passed in, not
 * copied, so updateReturnedProductRecycler also changes the caller's list.
 */
public class ReturnedProductsListAdapter extends RecyclerView.Adapter<ReturnedProductsListAdapter.ViewHolder> {
    /**
     * Indexed by adapter position for binding, clicking and replacement; getItemCount reads its
     * size, so its length sets how many rows exist.
     */
    private final List<ReturnedProduct> returnedProducts;

    public ReturnedProductsListAdapter(List<ReturnedProduct> returnedProducts) {
        this.returnedProducts = returnedProducts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReturnedProduct returnedProduct = this.returnedProducts.get(position);
        Context context = holder.view.getContext();

        // Both branches set the icon because a recycled holder still shows the previous row's
        // image.
        if (returnedProduct.isSynched()) {
            holder.icon.setImageResource(R.drawable.ic_cloud_check);
        } else {
            holder.icon.setImageResource(R.drawable.ic_cloud_sync);
        }

        // Calling equals on the constant lets a null status fall to the pending branch instead of
        // throwing; PAID shows approved in the success color, REFUNDED shows canceled in the error
        // color, and any other status shows pending in the warning color.
        if (PaymentStatusTypeEnum.PAID.equals(returnedProduct.getPaymentStatus())) {
            holder.status.setText(context.getText(R.string.approved));
            holder.status.setTextColor(holder.view.getResources().getColor(R.color.success));
        } else if (PaymentStatusTypeEnum.REFUNDED.equals(returnedProduct.getPaymentStatus())) {
            holder.status.setText(context.getText(R.string.canceled));
            holder.status.setTextColor(holder.view.getResources().getColor(R.color.error));
        } else {
            holder.status.setText(context.getText(R.string.pending));
            holder.status.setTextColor(holder.view.getResources().getColor(R.color.warning));
        }

        holder.dateTime.setText(FormatUtils.formatDate(returnedProduct.getCreatedAt()));
        holder.price.setText(FormatUtils.formatPrice(returnedProduct.getCart().getTotal()));
        holder.paymentMethod.setText(String.valueOf(returnedProduct.getPaymentStatus()));
        holder.paymentMethod.setText("");
    }

    @Override
    public int getItemCount() {
        return this.returnedProducts.size();
    }

    /**
     * Replaces the element in the shared list without notifying the adapter, so the row redraws
     * only after the caller signals the change; an index outside the list throws.
     */
    public void updateReturnedProductRecycler(final int index, final ReturnedProduct returnedProduct){
        this.returnedProducts.set(index, returnedProduct);
    }

    /**
     * Non-static so onClick can read the adapter's returnedProducts list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ConstraintLayout view;
        private final ImageView icon;
        private final TextView dateTime;
        private final TextView status;
        private final TextView price;
        private final TextView paymentMethod;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
            this.view = itemView.findViewById(R.id.transaction_view);
            this.icon = itemView.findViewById(R.id.transaction_status_icon);
            this.dateTime = itemView.findViewById(R.id.transaction_date_time);
            this.status = itemView.findViewById(R.id.transaction_status);
            this.price = itemView.findViewById(R.id.transaction_price);
            this.paymentMethod = itemView.findViewById(R.id.transaction_payment_method);
            this.view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is looked up by the holder's binding position at click time, and that same
            // position is passed along with it.
            GeneralUtils.startReturnedProductsDetailActivity(v.getContext(), returnedProducts.get(getBindingAdapterPosition()), getBindingAdapterPosition());
        }
    }

}
