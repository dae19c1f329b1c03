/*
 * Shows each Bluetooth device bonded to this device as one RecyclerView row with its name and
 * hardware address. The constructor copies the bonded set into a list, getItemCount reports that
 * list's size, and onBindViewHolder reads the device at the bound position into the row's two text
 * views.
 */
package br.com.elbeto.pos.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.databinding.ItemBluetoothBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Bluetooth devices paired with this terminal, read once when the adapter is built.
 * Not to be confused with android.bluetooth.BluetoothAdapter, which supplies the list.
 */
public class BluetoothAdapter extends RecyclerView.Adapter<BluetoothAdapter.ViewHolder> {

    private final List<BluetoothDevice> devices;

    public BluetoothAdapter() {
        // The set is copied into an ArrayList because a set has no positions, and get(position) in
        // onBindViewHolder needs a stable index for each row.
        this.devices = new ArrayList<>(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBondedDevices());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBluetoothBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BluetoothDevice device = devices.get(position);

        holder.binding.bluetoothDeviceName.setText(device.getName());
        holder.binding.bluetoothDeviceMac.setText(device.getAddress());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches the row's views without looking them up again.
         */
        private final ItemBluetoothBinding binding;

        public ViewHolder(ItemBluetoothBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
