/*
 * Shows customer tags as cards and sends a tapped customer to onCustomerClicked when the tag has a
 * positive balance and is not blocked. New lists go through submitList, and TagDiffCallback pairs
 * old and new rows by tagId so that only changed cards are rebound. Each bind writes the customer
 * fields with N/A fallbacks, plus the tag serial and the formatted balance. setupStatus then
 * colors the badge and the balance.
 */
package br.com.elbeto.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.R
import br.com.elbeto.pos.databinding.ItemCustomerBinding
import br.com.elbeto.pos.model.Customer
import br.com.elbeto.pos.util.FormatUtils
import java.math.BigDecimal

/**
 * Lists customer tags. Taps are gated on balance and on the blocked flag.
 */
class CustomerListAdapter(
    val onCustomerClicked: (Customer) -> Unit,
) : ListAdapter<Customer, CustomerListAdapter.CustomerViewHolder>(
    TagDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        val binding = ItemCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CustomerViewHolder(private val binding: ItemCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(customer: Customer) {
            with(binding) {

                name.text = customer.clientName.ifEmpty { "nome: N/A" }
                document.text = customer.clientDocument.ifEmpty { "documento: N/A" }
                email.text = customer.clientEmail.ifEmpty { "email: N/A" }
                // The serial's visibility is never set here, so it shows as the layout declares
                // it.
                serial.text = customer.tagSerial
                balance.text = FormatUtils.formatPrice(customer.balance)

                setupStatus(customer.blocked)
                cardView.setOnClickListener {
                    // A zero or negative balance, or a blocked tag, only shows a toast.
                    if (customer.balance <= BigDecimal.ZERO || customer.blocked) {
                        // The same message appears for a blocked tag that still has a balance.
                        Toast.makeText(itemView.context, "Esta tag não possui saldo", Toast.LENGTH_SHORT).show()
                    } else {
                        onCustomerClicked(customer)
                    }
                }
            }
        }

        /**
         * Only the blocked flag drives the badge, so a zero balance still shows as active and
         * green even though taps on it are refused.
         */
        private fun setupStatus(blocked: Boolean) {
            with(binding) {
                if (blocked) {
                    val errorColor = ContextCompat.getColor(itemView.context, R.color.error)
                    status.text = itemView.context.getString(R.string.tag_blocked)
                    status.setTextColor(errorColor)
                    status.background = AppCompatResources.getDrawable(itemView.context, R.drawable.shape_rect_red)
                    balance.setTextColor(errorColor)
                } else {
                    val limeGreenColor = ContextCompat.getColor(itemView.context, R.color.lime_green)
                    status.text = itemView.context.getString(R.string.tag_active)
                    status.setTextColor(limeGreenColor)
                    status.background = AppCompatResources.getDrawable(itemView.context, R.drawable.shape_rect_green)
                    balance.setTextColor(limeGreenColor)
                }
            }
        }
    }

    class TagDiffCallback : DiffUtil.ItemCallback<Customer>() {
        override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean {
            // A customer whose balance changes keeps its tagId, so its card is rebound in place
            // rather than removed and inserted again.
            return oldItem.tagId == newItem.tagId
        }

        override fun areContentsTheSame(oldItem: Customer, newItem: Customer): Boolean {
            return oldItem == newItem
        }
    }
}
