/*
 * Shows subcategories as rows, each with a name, a horizontal list of its products and a button
 * that opens a screen for the whole subcategory. The constructor copies the input and sorts it by
 * order into original, which is not changed afterwards, and filtered starts as a copy of it. The
 * Filter keeps subcategories with at least one product whose name contains the typed text,
 * publishes them into filtered and stores the text in textFilter. Binding then reuses textFilter
 * to narrow each row's products, and rows are rebuilt through notifyDataSetChanged in
 * publishResults.
 */
package br.com.elbeto.pos.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.activity.SubcategoryProductsActivity;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.model.SubcategoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.ViewHolder> implements Filterable {
    private final List<SubcategoryItem> original;
    private final List<SubcategoryItem> filtered;
    private final ItemFilter filter = new ItemFilter();
    /**
     * Last published filter text; empty makes every product match, since any name contains the
     * empty string.
     */
    private String textFilter = "";

    public SubcategoryAdapter(List<SubcategoryItem> subcategories) {
        // Copying keeps the caller's list unaffected by the sort below.
        this.original = new ArrayList<>(subcategories);
        Collections.sort(this.original, Comparator.comparing(SubcategoryItem::getOrder));
        this.filtered = new ArrayList<>(this.original);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subcategory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubcategoryAdapter.ViewHolder holder, int position) {
        SubcategoryItem subcategoryItem = this.filtered.get(position);

        holder.name.setText(subcategoryItem.getSubcategory().getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.productsView.setLayoutManager(linearLayoutManager);

        // Same lowercase-and-trim rule as performFiltering, so a kept row shows just its matching
        // products: with text "Cola", a subcategory holding "Coca-Cola" and "Water" shows only
        // "Coca-Cola".
        String filterLower = this.textFilter.toLowerCase().trim();
        List<AssocMenuProduct> filteredProducts = new ArrayList<>();
        for (AssocMenuProduct item : subcategoryItem.getProducts()) {
            if (item.getProduct().getName().toLowerCase().contains(filterLower)) {
                filteredProducts.add(item);
            }
        }

        // A new ProductAdapter is built on every bind, so the nested list always follows the
        // current textFilter.
        holder.productsView.setAdapter(new ProductAdapter(filteredProducts, false));

        ((SimpleItemAnimator) Objects.requireNonNull(holder.productsView.getItemAnimator())).setSupportsChangeAnimations(false);

        // The extra carries the full subcategory item, not the narrowed product list shown in the
        // row.
        holder.viewMore.setOnClickListener((v) -> {
            Intent intent = new Intent(holder.itemView.getContext(), SubcategoryProductsActivity.class);
            intent.putExtra("subcategory", subcategoryItem);
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.filtered.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView productsView;
        private final TextView name;
        private final ImageButton viewMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.productsView = itemView.findViewById(R.id.products_view);
            this.name = itemView.findViewById(R.id.subcategory_name);
            this.viewMore = itemView.findViewById(R.id.button_subcategory_view);
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            // Null or empty text returns original unchanged; text of only spaces is not empty here
            // but trims to an empty pattern, which matches every subcategory that has at least one
            // product.
            if (StringUtils.isEmpty(text)) {
                final FilterResults results = new FilterResults();
                results.values = original;
                results.count = original.size();

                return results;
            }

            final List<SubcategoryItem> matchList = new ArrayList<>();
            String filterPattern = text.toString().toLowerCase().trim();

            for (SubcategoryItem item : original) {
                // A subcategory with no products never matches a non-empty text.
                boolean hasFilter = item.getProducts().stream().anyMatch(i -> i.getProduct().getName().toLowerCase().contains(filterPattern));

                if (hasFilter) {
                    matchList.add(item);
                }
            }

            final FilterResults results = new FilterResults();
            results.values = matchList;
            results.count = matchList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence text, FilterResults results) {
            // Clearing first is sound even when results hold original, because original and
            // filtered are separate lists; the cast holds since both result lists are ArrayLists.
            filtered.clear();
            filtered.addAll((ArrayList<SubcategoryItem>) results.values);
            // textFilter must be set before notifyDataSetChanged so the rebinds narrow products
            // with the new text.
            textFilter = text == null ? "" : text.toString();
            notifyDataSetChanged();
        }
    }
}
