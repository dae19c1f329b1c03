/*
 * Shows the update layout with an empty app bar menu. The binding's root view replaces the layout
 * set just before it and stays as the content.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.Menu;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.databinding.ActivityUpdateBinding;

public class UpdateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ActivityUpdateBinding binding = ActivityUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears any existing items before inflating the empty menu, so the bar shows no actions.
        menu.clear();
        getMenuInflater().inflate(R.menu.app_bar_empty, menu);
        return true;
    }
}
