/*
 * Shows a subcategory's name and its products in a three-column grid, both taken from the required
 * subcategory extra. A return tag is shown only while the application is in return-products mode.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import br.com.elbeto.pos.adapter.ProductAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivitySubcategoryBinding;
import br.com.elbeto.pos.model.SubcategoryItem;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.Objects;

public class SubcategoryProductsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySubcategoryBinding binding = ActivitySubcategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView subcategoryName = binding.subcategoryName;
        SubcategoryItem subcategoryItem = (SubcategoryItem) getIntent().getExtras().get("subcategory");
        subcategoryName.setText(subcategoryItem.getSubcategory().getName());

        RecyclerView recyclerView = binding.subcategoryProducts;
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        ElbetoApplication application = (ElbetoApplication) getApplicationContext();

        TextView returnTag = binding.returnTag;

        // The tag follows the application's return-products flag, read once when the screen is
        // created.
        if (application.isReturnProducts()) {
            GeneralUtils.setViewVisible(returnTag);
        } else {
            GeneralUtils.setViewGone(returnTag);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ProductAdapter(subcategoryItem.getProducts(), true));
    }
}
