/*
 * Lists cashier sessions, showing each one's id in upper case, its creation date, its total and a
 * cloud icon for whether it is synched; tapping a row opens the detail screen for that cashier.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.List;

public class CashierAdapter extends RecyclerView.Adapter<CashierAdapter.ViewHolder> {

    private final List<Cashier> cashiers;

    public CashierAdapter(List<Cashier> cashiers) {
        this.cashiers = cashiers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_cashier, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(cashiers.get(position));
    }

    @Override
    public int getItemCount() {
        return cashiers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView id;
        private final TextView dateTime;
        private final TextView total;
        private final ImageView icon;

        public ViewHolder(View view) {
            super(view);
            this.id = view.findViewById(R.id.cashier_id);
            this.dateTime = view.findViewById(R.id.cashier_date_time);
            this.total = view.findViewById(R.id.cashier_total);
            this.icon = itemView.findViewById(R.id.cashier_status_icon);

            // Only the inner cashier_view area takes clicks, not the whole item.
            view.findViewById(R.id.cashier_view).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The cashier is looked up by the holder's position at click time, so it matches the
            // row as currently bound.
            GeneralUtils.startCashierDetailsActivity(view.getContext(), cashiers.get(getBindingAdapterPosition()));
        }

        public void setData(Cashier data) {
            // The id's string form is upper-cased for display only; the entity is unchanged.
            id.setText(data.getId()
                           .toString()
                           .toUpperCase());
            dateTime.setText(FormatUtils.formatDate(data.getCreatedAt()));
            total.setText(FormatUtils.formatPrice(data.getTotal()));

            // Both icons are set explicitly because holders are reused across rows.
            if (data.isSynched()) {
                icon.setImageResource(R.drawable.ic_cloud_check);
            } else {
                icon.setImageResource(R.drawable.ic_cloud_sync);
            }
        }
    }

}
