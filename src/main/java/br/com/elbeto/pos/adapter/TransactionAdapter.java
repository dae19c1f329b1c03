/*
 * Lists orders as transaction rows with a sync icon, colored payment status, date, cart total and
 * payment method name, and narrows them by the payment method and amount chosen through a
 * FilterListener. orders is what the RecyclerView shows, while ordersFull keeps every order given
 * to the constructor. filterTransactions rebuilds orders from ordersFull using matchesFilter and
 * the listener's current selection. Neither filterTransactions nor updateOrderRecycler notifies
 * the adapter, so the caller refreshes the view after them, and tapping a row opens transaction
 * details for the order at that position.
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
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    private final List<Order> orders;
    private final List<Order> ordersFull;
    private final FilterListener filterListener;

    public TransactionAdapter(List<Order> orders, FilterListener filterListener) {
        // Starts with only orders that have at least one transaction, in a new list separate from
        // the argument.
        this.orders = orders.stream().filter(o -> !o.getTransactions().isEmpty()).collect(Collectors.toList());
        // Holds every passed order, including those without transactions, as the source that
        // filterTransactions rebuilds from.
        this.ordersFull = new ArrayList<>(orders);
        this.filterListener = filterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Order order = this.orders.get(position);
        Context context = holder.view.getContext();

        if (order.isSynched()) {
            holder.icon.setImageResource(R.drawable.ic_cloud_check);
        } else {
            holder.icon.setImageResource(R.drawable.ic_cloud_sync);
        }

        // PAID shows approved in the success color, both partial states use the warning color,
        // REFUNDED shows canceled in the error color, and any other status, null included, shows
        // pending in the warning color.
        if (PaymentStatusTypeEnum.PAID.equals(order.getPaymentStatus())) {
            holder.status.setText(context.getText(R.string.approved));
            holder.status.setTextColor(context.getResources().getColor(R.color.success));
        } else if (PaymentStatusTypeEnum.PARTIAL_PAID.equals(order.getPaymentStatus())) {
            holder.status.setText(R.string.partially_paid);
            holder.status.setTextColor(context.getResources().getColor(R.color.warning));
        } else if (PaymentStatusTypeEnum.PARTIAL_REFUNDED.equals(order.getPaymentStatus())) {
            holder.status.setText(R.string.partially_cancelled);
            holder.status.setTextColor(context.getResources().getColor(R.color.warning));
        } else if (PaymentStatusTypeEnum.REFUNDED.equals(order.getPaymentStatus())) {
            holder.status.setText(context.getText(R.string.canceled));
            holder.status.setTextColor(context.getResources().getColor(R.color.error));
        } else {
            holder.status.setText(context.getText(R.string.pending));
            holder.status.setTextColor(context.getResources().getColor(R.color.warning));
        }

        holder.dateTime.setText(FormatUtils.formatDate(order.getCreatedAt()));
        holder.price.setText(FormatUtils.formatPrice(order.getCart().getTotal()));
        holder.paymentMethod.setText(order.getPaymentMethodName());
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    /**
     * Changes only the displayed list; ordersFull keeps the previous element, so the next
     * filterTransactions rebuilds from that one unless both are the same object.
     */
    public void updateOrderRecycler(final int index, final Order order){
        this.orders.set(index, order);
    }

    public void filterTransactions() {
        // With all methods and a zero amount, orders becomes every element of ordersFull,
        // including orders without transactions that the constructor had left out.
        if (isAllPaymentMethods() && isAllPaymentValues()) {
            this.orders.clear();
            this.orders.addAll(this.ordersFull);
        } else {
            List<Order> newList = new ArrayList<>();

            for (Order order : this.ordersFull) {
                if (matchesFilter(order)) {
                    newList.add(order);
                }
            }

            this.orders.clear();
            this.orders.addAll(newList);
        }
    }

    /**
     * An order matches when one of its transactions fits the selection, an unset side counting as
     * a match, or, with all methods selected, when its cart total equals the chosen amount.
     * Example: all methods and amount 50, transactions of 20 and 30, cart total 50; no transaction
     * equals 50, but the final cart check passes. This is only reached when at least one side is
     * set.
     */
    private boolean matchesFilter(Order order) {
        // compareTo ignores scale, so 10.0 and 10.00 are equal here, as in the per-transaction
        // compareTo.
        boolean cartTotalMatches = 0 == order.getCart().getTotal().compareTo(this.filterListener.getSelectedPaymentValue());

        for (Transaction transaction : order.getTransactions()) {
            // Only key presence counts; the map's Boolean values are not read.
            boolean method = this.filterListener.getSelectedPaymentMethods().containsKey(transaction.getPaymentMethod().getId());
            boolean value = 0 == this.filterListener.getSelectedPaymentValue().compareTo(transaction.getTotal());

            if (isAllPaymentMethods() && value) {
                return true;
            } else if (isAllPaymentValues() && method) {
                return true;
            } else if (method && value) {
                return true;
            }
        }

        return isAllPaymentMethods() && cartTotalMatches;
    }

    /**
     * True when the PAYMENT_METHOD_ALL key is present, whatever Boolean it maps to.
     */
    private boolean isAllPaymentMethods() {
        return this.filterListener.getSelectedPaymentMethods().containsKey(GeneralUtils.PAYMENT_METHOD_ALL);
    }

    private boolean isAllPaymentValues() {
        // A zero amount means no amount filter; compareTo makes 0.00 count as zero as well.
        return BigDecimal.ZERO.compareTo(this.filterListener.getSelectedPaymentValue()) == 0;
    }

    /**
     * Queried on every filter call, so the adapter uses the selection current at that moment
     * rather than a stored copy.
     */
    public interface FilterListener {
        Map<Integer, Boolean> getSelectedPaymentMethods();
        BigDecimal getSelectedPaymentValue();
    }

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
            // Uses the binding position at click time both to fetch the order and as the index
            // passed on.
            GeneralUtils.startTransactionDetailsActivity(v.getContext(), orders.get(getBindingAdapterPosition()), getBindingAdapterPosition());
        }
    }
}
