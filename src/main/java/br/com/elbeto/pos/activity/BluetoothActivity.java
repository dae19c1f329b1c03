/*
 * Shows a vertical list driven by a BluetoothAdapter built with no arguments, so any rows come
 * from the adapter itself; the activity keeps no state.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.adapter.BluetoothAdapter;
import br.com.elbeto.pos.databinding.ActivityBluetoothBinding;

public class BluetoothActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBluetoothBinding binding = ActivityBluetoothBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final RecyclerView bluetoothView = binding.bluetoothView;
        // The layout manager is given the application context rather than the activity; false
        // keeps the items in top-to-bottom order.
        bluetoothView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        bluetoothView.setAdapter(new BluetoothAdapter());
    }
}
