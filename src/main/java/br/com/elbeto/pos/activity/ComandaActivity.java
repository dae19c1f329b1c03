/*
 * Shows the comanda layout with no logic of its own and swaps the options menu for the empty app
 * bar menu.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.Menu;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.databinding.ActivityComandaBinding;

public class ComandaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComandaBinding binding = ActivityComandaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first ensures that only the items of app_bar_empty stay in the menu.
        menu.clear();
        getMenuInflater().inflate(R.menu.app_bar_empty, menu);
        return true;
    }
}
