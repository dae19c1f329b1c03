/*
 * Lists cashless transactions with a cloud sync icon, a status label and colour, the date, the
 * transaction total and the payment method name. A full bind draws all of these, while a bind with
 * any payload redraws only the sync icon. syncItems replaces entries whose id is already listed
 * and rebinds the whole range with a payload, so only the icons refresh; updateRecycler replaces
 * one entry and rebinds it fully. Tapping a row opens the detail screen with the transaction and
 * its position.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.bson.types.ObjectId;

public class CashlessTransactionAdapter extends RecyclerView.Adapter<CashlessTransactionAdapter.ViewHolder> {

    private final List<CashlessTransaction> cashlessTransactions;

    public CashlessTransactionAdapter(List<CashlessTransaction> cashlessTransactions) {
        this.cashlessTransactions = cashlessTransactions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_transaction, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // No payload means a full bind. Any payload, such as UPDATE_IMAGE from syncItems, leaves
        // status, date, price and payment method as they were and only re-reads the synched flag.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            CashlessTransaction cashlessTransaction = cashlessTransactions.get(position);

            if (cashlessTransaction.isSynched()) {
                holder.icon.setImageResource(R.drawable.ic_cloud_check);
            } else {
                holder.icon.setImageResource(R.drawable.ic_cloud_sync);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashlessTransaction cashlessTransaction = cashlessTransactions.get(position);

        if (cashlessTransaction.isSynched()) {
            holder.icon.setImageResource(R.drawable.ic_cloud_check);
        } else {
            holder.icon.setImageResource(R.drawable.ic_cloud_sync);
        }

        // The branches are checked in order and the first match wins. A balance insert counts as
        // approved only when PAID, while CLOSED and RETURN_TAG win whatever the payment status.
        // For example, INSERT_BALANCE with REFUNDED shows canceled, and INSERT_BALANCE with any
        // status that is neither PAID nor REFUNDED ends as pending.
        if ((CashlessActionEnum.INSERT_BALANCE_AND_CREATE.equals(cashlessTransaction.getAction()) || CashlessActionEnum.INSERT_BALANCE.equals(cashlessTransaction.getAction())) && PaymentStatusTypeEnum.PAID.equals(cashlessTransaction.getPaymentStatus())) {
            holder.status.setText(R.string.approved);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.success));
        } else if (CashlessActionEnum.CLOSED.equals(cashlessTransaction.getAction())) {
            holder.status.setText(R.string.closed);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.black));
        } else if (CashlessActionEnum.RETURN_TAG.equals(cashlessTransaction.getAction())) {
            holder.status.setText(R.string.returned);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.success));
        } else if (PaymentStatusTypeEnum.REFUNDED.equals(cashlessTransaction.getPaymentStatus())) {
            holder.status.setText(R.string.canceled);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.error));
        } else if (CashlessActionEnum.TRANSFER_WITHDRAW.equals(cashlessTransaction.getAction())) {
            holder.status.setText(R.string.transfered_balance_withdraw);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.success));
        } else if (CashlessActionEnum.TRANSFER_INSERT_AND_CREATE.equals(cashlessTransaction.getAction()) || CashlessActionEnum.TRANSFER_INSERT.equals(cashlessTransaction.getAction())) {
            holder.status.setText(R.string.transfered_balance_insert);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.success));
        } else if (CashlessActionEnum.ANTICIPATION.equals(cashlessTransaction.getAction())) {
            holder.status.setText(R.string.balance_anticipation);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.success));
        } else {
            holder.status.setText(R.string.pending);
            holder.status.setTextColor(holder.itemView.getResources()
                                                      .getColor(R.color.warning));
        }

        holder.dateTime.setText(FormatUtils.formatDate(cashlessTransaction.getCreatedAt()));
        // getTransaction() is read without a null check here and below, so each entry needs a
        // transaction.
        holder.price.setText(FormatUtils.formatPrice(cashlessTransaction.getTransaction()
                                                            .getTotal()));

        // The payment method text is set when the transaction has one, and cleared otherwise.
        if (ObjectUtils.isNotEmpty(cashlessTransaction.getTransaction()
                                                      .getPaymentMethod())) {
            holder.paymentMethod.setText(cashlessTransaction.getTransaction()
                                                            .getPaymentMethod()
                                                            .getName());
        } else {
            holder.paymentMethod.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return cashlessTransactions.size();
    }

    /**
     * The position must be in range, and notifying with no payload triggers the full bind.
     */
    public void updateRecycler(int position, CashlessTransaction cashlessTransactionsUpdated) {
        this.cashlessTransactions.set(position, cashlessTransactionsUpdated);

        this.notifyItemChanged(position);
    }

    /**
     * Entries whose id is not already listed are skipped, not appended, and the whole range is
     * notified even when nothing matched. For example, with five rows and two updates of which one
     * id is listed, one row is replaced and all five get an icon-only rebind.
     */
    public void syncItems(List<CashlessTransaction> cashlessTransactionsUpdated) {
        for (CashlessTransaction cashlessTransaction : cashlessTransactionsUpdated) {
            Integer itemPositionById = getItemPositionById(cashlessTransaction.getId());

            // ObjectUtils.isNotEmpty on an Integer is a null check, so a match at position 0 still
            // counts.
            if (ObjectUtils.isNotEmpty(itemPositionById)) {
                cashlessTransactions.set(itemPositionById, cashlessTransaction);
            }
        }

        this.notifyItemRangeChanged(0, cashlessTransactions.size(), Payload.UPDATE_IMAGE);
    }


    /**
     * Linear scan that returns the first entry with an equal id, or null when none matches; each
     * listed entry's id is dereferenced, so it must be non-null.
     */
    private Integer getItemPositionById(ObjectId id) {
        for (int i = 0; i < cashlessTransactions.size(); i++) {
            if (cashlessTransactions.get(i).getId().equals(id)) {
                return i;
            }
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView icon;
        private final TextView dateTime;
        private final TextView status;
        private final TextView price;
        private final TextView paymentMethod;

        public ViewHolder(View itemView) {
            super(itemView);
            ConstraintLayout layout = itemView.findViewById(R.id.transaction_view);
            icon = itemView.findViewById(R.id.transaction_status_icon);
            dateTime = itemView.findViewById(R.id.transaction_date_time);
            status = itemView.findViewById(R.id.transaction_status);
            price = itemView.findViewById(R.id.transaction_price);
            paymentMethod = itemView.findViewById(R.id.transaction_payment_method);

            // Clicks are taken on the transaction_view layout inside the item.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position, read at click time, is passed along with the transaction.
            GeneralUtils.startCashlessTransactionDetailsActivity(view.getContext(), cashlessTransactions.get(getBindingAdapterPosition()), getBindingAdapterPosition());
        }
    }

    /**
     * The partial bind does not check which payload arrived, so any value has the same effect as
     * UPDATE_IMAGE.
     */
    enum Payload {
        UPDATE_IMAGE
    }

}
