/*
 * Lists the products of a CartProduct list as rows with a name, a quantity, a formatted total and
 * a loaded image. onBindViewHolder reads the product at the position and writes the texts through
 * the view binding. It then asks Glide to fetch the image into the row's ImageView, showing the
 * sem_produtos drawable until the image arrives.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.databinding.ItemTransactionDetailsProductBinding;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.util.FormatUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Read-only product rows of an order's or a return's cart: image, name, quantity and line total.
 */
public class TransactionProductAdapter extends RecyclerView.Adapter<TransactionProductAdapter.ViewHolder> {

    private final List<CartProduct> products;

    public TransactionProductAdapter(List<CartProduct> products) {
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTransactionDetailsProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartProduct product = products.get(position);

        holder.binding.transactionDetailsProductName.setText(product.getName());
        // The quantity is turned into text first, since a number passed straight to setText picks
        // the overload that takes a string resource id.
        holder.binding.transactionDetailsProductQuantity.setText(String.valueOf(product.getQuantity()));
        holder.binding.transactionDetailsProductTotal.setText(FormatUtils.formatPrice(product.getTotal()));

        // Loading into the same ImageView cancels any earlier request on it, so when a recycled
        // row is rebound, a late image for its previous product does not land here.
        Glide.with(holder.itemView.getContext())
             .load(product.getImage())
             .centerCrop()
             .placeholder(R.drawable.sem_produtos)
             .into(holder.binding.transactionDetailsProductImage);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTransactionDetailsProductBinding binding;

        public ViewHolder(ItemTransactionDetailsProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
