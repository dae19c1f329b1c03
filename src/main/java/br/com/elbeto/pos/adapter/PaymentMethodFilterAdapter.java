/*
 * Lists a synthetic "all" payment method followed by the given methods as toggle buttons for
 * filtering transactions. The selection lives in the TransactionActivity's map keyed by payment
 * method id, which this adapter both reads, to show check marks, and writes on each tap. After
 * every change it asks the activity to reapply its filter. Selecting "all" clears individual
 * choices, and picking an individual method removes "all", so the map never holds both.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.activity.TransactionActivity;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment Method Filter Adapter class updating the selected payment methods of the
 * TransactionActivity and calling applyTransactionFilter() method from the
 * PaymentMethodViewHolder (option) button click listener.
 **/
public class PaymentMethodFilterAdapter extends RecyclerView.Adapter<PaymentMethodFilterAdapter.PaymentMethodViewHolder> {
    /**
     * Owner of the selected-methods map that this adapter mutates.
     */
    private final TransactionActivity transactionActivity;

    private final List<AssocOperationPaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * Created here and placed at position 0, ahead of the real options.
     */
    private final AssocOperationPaymentMethod paymentMethodAll = GeneralUtils.createPaymentMethodAll();

    public PaymentMethodFilterAdapter(List<AssocOperationPaymentMethod> paymentMethodsOptions, TransactionActivity transactionActivity) {
        this.transactionActivity = transactionActivity;

        // Starts with "all" selected. Existing entries in the map are not cleared here.
        this.transactionActivity.getSelectedPaymentMethods().put(this.paymentMethodAll.getPaymentMethod().getId(), true);
        this.paymentMethods.add(this.paymentMethodAll);
        this.paymentMethods.addAll(paymentMethodsOptions);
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

        // -1 gets a check. Ids 1 to 4 get the checkout grids' icons (1 and 2 share the card
        // icon), and unknown ids get the generic icon.
        switch (paymentMethod.getPaymentMethod().getId()) {
            case -1:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check, 0, 0);
                break;
            case 1:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_24, 0, 0);
                break;
            case 2:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_24, 0, 0);
                break;
            case 3:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pix_24, 0, 0);
                break;
            case 4:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_money_24, 0, 0);
                break;
            default:
                holder.method.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_card_membership_24, 0, 0);
                break;
        }

        // Presence of the id as a key means selected. The stored boolean value is never read.
        if (this.transactionActivity.getSelectedPaymentMethods().containsKey(paymentMethod.getPaymentMethod().getId())) {
            holder.checkSelected.setVisibility(View.VISIBLE);
        } else {
            holder.checkSelected.setVisibility(View.GONE);
        }

        holder.method.setOnClickListener(view -> {
            // Tapping "all" resets the selection to just "all", whatever was chosen before.
            if (paymentMethod.getPaymentMethod().getId().equals(this.paymentMethodAll.getPaymentMethod().getId())) {
                this.transactionActivity.getSelectedPaymentMethods().clear();

                this.transactionActivity.getSelectedPaymentMethods().put(this.paymentMethodAll.getPaymentMethod().getId(), true);

                this.transactionActivity.applyTransactionFilter();

                return;
            }

            // Any individual tap drops "all" first. Example: from {all}, tapping id 3 gives {3},
            // then tapping 1 gives {3, 1}.
            this.transactionActivity.getSelectedPaymentMethods().remove(this.paymentMethodAll.getPaymentMethod().getId());

            // Toggles the tapped id. Tapping 3 again on {3, 1} leaves {1}.
            if (this.transactionActivity.getSelectedPaymentMethods().containsKey(paymentMethod.getPaymentMethod().getId())) {
                this.transactionActivity.getSelectedPaymentMethods().remove(paymentMethod.getPaymentMethod().getId());
            } else {
                this.transactionActivity.getSelectedPaymentMethods().put(paymentMethod.getPaymentMethod().getId(), true);
            }

            // Ensures the selection never ends up empty. From {1}, tapping 1 empties the map, so
            // "all" is put back, giving {all}.
            if (this.transactionActivity.getSelectedPaymentMethods().isEmpty()) {
                this.transactionActivity.getSelectedPaymentMethods().put(this.paymentMethodAll.getPaymentMethod().getId(), true);
            }

            this.transactionActivity.applyTransactionFilter();
        });
    }

    @Override
    public int getItemCount() {
        return this.paymentMethods.size();
    }

    /**
     * Static, because the click handling is attached in onBindViewHolder where the adapter is in
     * scope.
     */
    public static class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        private final Button method;
        private final ImageView checkSelected;
        public PaymentMethodViewHolder(@NonNull View itemView) {
            super(itemView);

            method = itemView.findViewById(R.id.option);
            checkSelected = itemView.findViewById(R.id.check_selected);
        }
    }
}
