/*
 * Lists transactions from the list given at construction, reading it directly by position with no
 * diffing. Each row is labelled with its formatted total, the payment method name and the status
 * name. A row becomes tappable, passing its transaction to callback, only for a credit or debit
 * card payment that is still pending.
 */
package br.com.elbeto.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.databinding.ItemPaymentBinding
import br.com.elbeto.pos.entity.Transaction
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum
import br.com.elbeto.pos.util.FormatUtils

class PaymentsAdapter(val transactions: List<Transaction>, val callback: (Transaction) -> Unit) :
    RecyclerView.Adapter<PaymentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactions[position])
    }

    inner class ViewHolder(private val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(transaction: Transaction) {

            binding.paymentTitle.text = FormatUtils.formatPrice(transaction.total) + " " +
                    transaction.paymentMethod.name + " - " + transaction.status.name

            // Only pending card payments can be acted upon
            if ((PaymentMethodTypeEnum.CREDIT_CARD.id == transaction.paymentMethod.id
                        || PaymentMethodTypeEnum.DEBIT_CARD.id == transaction.paymentMethod.id)
                && PaymentStatusTypeEnum.PENDING == transaction.status

            ) {
                binding.paymentLayout.setOnClickListener {
                    callback(transaction)
                }
            } else {
                // Clearing the listener matters because holders are recycled. Without it, a row
                // reused from a pending card payment would still fire callback with that old
                // transaction.
                binding.paymentLayout.setOnClickListener(null)
            }
        }
    }
}
