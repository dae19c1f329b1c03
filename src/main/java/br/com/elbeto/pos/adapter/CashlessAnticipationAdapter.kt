/*
 * Shows cashless anticipation records as cards in the customer item layout, and passes a tapped
 * record to onAnticipationClicked only when it is neither blocked nor activated. As a ListAdapter
 * it takes new lists through submitList. The diff callback matches rows by id and rebinds only the
 * rows whose contents differ. Each bind fills the text fields with N/A fallbacks and hides the
 * serial field. setupStatus then paints the status badge and the balance red or green.
 */
package br.com.elbeto.pos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.R
import br.com.elbeto.pos.databinding.ItemCustomerBinding
import br.com.elbeto.pos.entity.CashlessAnticipation
import br.com.elbeto.pos.util.FormatUtils

class CashlessAnticipationAdapter(
    val onAnticipationClicked: (CashlessAnticipation) -> Unit,
) : ListAdapter<CashlessAnticipation, CashlessAnticipationAdapter.CashlessAnticipationViewHolder>(
    CashlessAnticipationDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashlessAnticipationViewHolder {
        val binding = ItemCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashlessAnticipationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CashlessAnticipationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CashlessAnticipationViewHolder(private val binding: ItemCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(anticipation: CashlessAnticipation) {
            with(binding) {

                // ifEmpty only catches an empty string, so a blank value such as a single space is
                // shown as it is.
                name.text = anticipation.name.ifEmpty { "nome: N/A" }
                document.text = anticipation.document.ifEmpty { "documento: N/A" }
                email.text = anticipation.email.ifEmpty { "email: N/A" }
                phone.text = anticipation.phone.ifEmpty { "telefone: N/A" }
                // Anticipation records have no value for this layout's serial field, so it is
                // hidden on every bind.
                serial.visibility = View.GONE
                balance.text = FormatUtils.formatPrice(anticipation.balance)

                setupStatus(anticipation.blocked, anticipation.activated)
                // The listener captures this bind's record, and each bind replaces it, so a
                // recycled holder never fires for the row it showed before.
                cardView.setOnClickListener {
                    if (anticipation.blocked || anticipation.activated) {
                        Toast.makeText(itemView.context, "Esta tag não pode ser ativada", Toast.LENGTH_SHORT).show()
                    } else {
                        onAnticipationClicked(anticipation)
                    }
                }
            }
        }

        private fun setupStatus(blocked: Boolean, activated: Boolean) {
            with(binding) {
                if (blocked || activated) {
                    val errorColor = ContextCompat.getColor(itemView.context, R.color.error)
                    status.text = itemView.context.getString(
                        if (activated) R.string.tag_activated else R.string.tag_blocked
                    )
                    status.setTextColor(errorColor)
                    status.background = AppCompatResources.getDrawable(itemView.context, R.drawable.shape_rect_red)
                    balance.setTextColor(errorColor)
                } else {
                    val limeGreenColor = ContextCompat.getColor(itemView.context, R.color.lime_green)
                    status.text = itemView.context.getString(R.string.tag_available)
                    status.setTextColor(limeGreenColor)
                    status.background = AppCompatResources.getDrawable(itemView.context, R.drawable.shape_rect_green)
                    balance.setTextColor(limeGreenColor)
                }
            }
        }
    }

    class CashlessAnticipationDiffCallback : DiffUtil.ItemCallback<CashlessAnticipation>() {
        override fun areItemsTheSame(oldItem: CashlessAnticipation, newItem: CashlessAnticipation): Boolean {
            // The same id means the same row even when other fields changed, and
            // areContentsTheSame then decides whether that row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CashlessAnticipation, newItem: CashlessAnticipation): Boolean {
            return oldItem == newItem
        }
    }
}
