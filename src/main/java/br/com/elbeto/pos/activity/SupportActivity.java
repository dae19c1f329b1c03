/*
 * Shows the support layout and replaces the options menu with the empty app bar menu.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.Menu;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.databinding.ActivitySupportBinding;

public class SupportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivitySupportBinding binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first drops any items added before; returning true keeps the menu displayed.
        menu.clear();
        getMenuInflater().inflate(R.menu.app_bar_empty, menu);
        return true;
    }
}
