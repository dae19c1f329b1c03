/*
 * Shows installment options as selectable cards, with the selected one in lime green and the rest
 * transparent. The selection lives in the list items themselves. A tap builds a new list from
 * currentList, setting isSelected only on items whose quantity matches the tapped one, and submits
 * that list back to this adapter. The diff callback, keyed on quantity, then rebinds just the
 * cards whose selection flag changed.
 */
package br.com.elbeto.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.R
import br.com.elbeto.pos.databinding.ItemInstallmentBinding
import br.com.elbeto.pos.entity.InstallmentItem

class InstallmentsAdapter : ListAdapter<InstallmentItem, InstallmentsAdapter.InstallmentViewHolder>(
    InstallmentDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        val binding = ItemInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class InstallmentViewHolder(private val binding: ItemInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(installment: InstallmentItem) {
            with(binding) {
                valueTv.text = installment.value
                val background = itemView.resources.getColor(if (installment.isSelected) R.color.lime_green else android.R.color.transparent)
                cardView.setBackgroundColor(background)

                // Selecting an installment deselects all the others
                cardView.setOnClickListener {
                    // For quantities 1, 2 and 3 with 1 selected, tapping 3 yields 1 unselected, 2
                    // unchanged and 3 selected, so two cards rebind.
                    val reselected = currentList.map {
                        it.copy(isSelected = it.quantity == installment.quantity)
                    }
                    submitList(reselected)
                }
            }
        }
    }

    class InstallmentDiffCallback : DiffUtil.ItemCallback<InstallmentItem>() {
        override fun areItemsTheSame(oldItem: InstallmentItem, newItem: InstallmentItem): Boolean {
            // Quantity is the row identity, so two items with the same quantity would both be
            // selected by one tap.
            return oldItem.quantity == newItem.quantity
        }

        override fun areContentsTheSame(oldItem: InstallmentItem, newItem: InstallmentItem): Boolean {
            return oldItem == newItem
        }
    }
}
