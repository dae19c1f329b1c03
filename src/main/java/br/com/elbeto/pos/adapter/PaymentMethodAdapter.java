/*
 * Shows one button per payment method, ordered by payment method id, with an icon chosen from that
 * id. A tap reports the bound method to the callback given at construction. The list is kept by
 * reference, and the constructor sorts it, so the caller's list is reordered too.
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
import br.com.elbeto.pos.functions.OnPaymentSelectCallback;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {

    private final OnPaymentSelectCallback callback ;

    private final List<AssocOperationPaymentMethod> paymentMethods;

    public PaymentMethodAdapter(List<AssocOperationPaymentMethod> paymentMethods, OnPaymentSelectCallback callback) {
        // Sorts in place by ascending id, for example ids 4, 1, 3 become 1, 3, 4. Positions used
        // later for binding and clicks refer to this sorted order.
        Collections.sort(paymentMethods, Comparator.comparing(paymentMethod -> paymentMethod.getPaymentMethod().getId()));

        this.paymentMethods = paymentMethods;
        this.callback = callback;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false);

        return new PaymentMethodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        AssocOperationPaymentMethod paymentMethod = this.paymentMethods.get(position);

        holder.method.setText(paymentMethod.getPaymentMethod().getName());

        // Ids 1 and 2 share the card icon, 3 and 4 have their own icons, 6 gets the cashless card,
        // and any other id, such as 5, falls to the generic icon. Only the second (top) slot is
        // set, so the icon sits above the text.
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

    @Override
    public int getItemCount() {
        return this.paymentMethods.size();
    }

    /**
     * Non-static, so the click handler can read the adapter's callback and list.
     */
    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        private final Button method;
        public PaymentMethodViewHolder(@NonNull View itemView) {
            super(itemView);

            method = itemView.findViewById(R.id.option);
            // Attached once per holder rather than per bind. The item is looked up by the holder's
            // current binding position at tap time, so it follows recycling.
            method.setOnClickListener(new DebouncedOnClickListener(view -> {
                // ObjectUtils.isEmpty is true for a plain object only when it is null, so taps do
                // nothing without a callback.
                if (ObjectUtils.isEmpty(callback)) {
                    return;
                }

                callback.onPaymentMethodSelected(paymentMethods.get(getBindingAdapterPosition()));
            }));
        }
    }
}
