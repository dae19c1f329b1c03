/*
 * Shows a list of label and value pairs as two-column rows, with the first value in tvName and the
 * second in tvValue.
 */
package br.com.elbeto.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.elbeto.pos.databinding.ItemTwoColumnPrintBinding
import kotlin.Pair

class PrintListAdapter(
    val context: Context,
    val values: List<Pair<String, String>>
) : RecyclerView.Adapter<PrintListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Views are inflated with the context passed to the constructor rather than the parent's,
        // so they take that context's theme.
        val inflater = LayoutInflater.from(context)

        val binding = ItemTwoColumnPrintBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(values[position])
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(private val binding: ItemTwoColumnPrintBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: Pair<String, String>) {
            with(binding) {
                tvName.text = value.first
                tvValue.text = value.second
            }
        }
    }
}
