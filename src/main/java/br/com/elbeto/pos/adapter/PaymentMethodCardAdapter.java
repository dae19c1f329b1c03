/*
 * Shows payment methods as buttons in the card layout, keeping the caller's list in its given
 * order without sorting. The icon per id follows the same id mapping as the checkout grid. The
 * click listener is optional and is read at tap time, so it can be set or replaced after rows are
 * already shown.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Payment Method Card Adapter class calling itemClick method by binding adapter
 * position in of PaymentMethodViewHolder (payment_method_button)
 * button click listener.
 **/
public class PaymentMethodCardAdapter extends RecyclerView.Adapter<PaymentMethodCardAdapter.PaymentMethodViewHolder> {

    /**
     * Not final and null until setItemClickListener is called. Taps before that are ignored.
     */
    private ItemClickListener itemClickListener;

    private final List<AssocOperationPaymentMethod> paymentMethods;

    public PaymentMethodCardAdapter(List<AssocOperationPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_card, parent, false);

        return new PaymentMethodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        // The position indexes the caller's list directly, because this adapter does not reorder
        // it.
        AssocOperationPaymentMethod paymentMethod = this.paymentMethods.get(position);

        holder.method.setText(paymentMethod.getPaymentMethod().getName());

        // Ids 1 and 2 show the card icon, 3, 4 and 6 have their own icons, and every other id gets
        // the generic icon.
        switch (paymentMethod.getPaymentMethod().getId()) {
            case 1:
            case 2:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_24, 0, 0);
                break;
            case 3:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pix_24, 0, 0);
                break;
            case 4:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_money_24, 0, 0);
                break;
            case 6:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.card_cashless_small, 0, 0);
                break;
            default:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_card_membership_24, 0, 0);
                break;
        }
    }

    /**
     * Takes effect for existing rows immediately, since onClick reads the field on each tap
     * instead of capturing it.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.paymentMethods.size();
    }

    /**
     * Non-static, so onClick can reach the adapter's listener and list. The holder itself is the
     * button's click listener, registered once at creation.
     */
    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final Button method;
        public PaymentMethodViewHolder(@NonNull View itemView) {
            super(itemView);

            method = itemView.findViewById(R.id.payment_method_button);
            method.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // isNotEmpty on a non-collection object is true exactly when it is non-null. The
            // clicked view is passed along with the method at the holder's current position.
            if (ObjectUtils.isNotEmpty(itemClickListener)) {
                itemClickListener.onItemClick(view, paymentMethods.get(getBindingAdapterPosition()));
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View item, AssocOperationPaymentMethod paymentMethod);
    }
}
