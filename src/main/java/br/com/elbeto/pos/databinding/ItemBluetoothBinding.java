/*
 * Binds the Bluetooth device row layout to typed fields: two text views, two inner LinearLayouts
 * and the ConstraintLayout root. Both inflate overloads end in bind, which finds the four children
 * by id and returns an instance only when all of them exist. The fifth field, bluetoothView, is
 * the root itself.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ItemBluetoothBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bluetoothDeviceMac;

    @NonNull
    public final TextView bluetoothDeviceName;

    @NonNull
    public final LinearLayout bluetoothInfoLayout;

    @NonNull
    public final LinearLayout bluetoothLayout;

    /**
     * Same view as the private root, set by a cast in bind.
     */
    @NonNull
    public final ConstraintLayout bluetoothView;

    /**
     * Private; only bind builds instances, once all four children are found.
     */
    private ItemBluetoothBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bluetoothDeviceMac,
            @NonNull TextView bluetoothDeviceName, @NonNull LinearLayout bluetoothInfoLayout,
            @NonNull LinearLayout bluetoothLayout, @NonNull ConstraintLayout bluetoothView) {
        this.rootView = rootView;
        this.bluetoothDeviceMac = bluetoothDeviceMac;
        this.bluetoothDeviceName = bluetoothDeviceName;
        this.bluetoothInfoLayout = bluetoothInfoLayout;
        this.bluetoothLayout = bluetoothLayout;
        this.bluetoothView = bluetoothView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching happens in the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBluetoothBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        // Each lookup sets id first, so breaking out leaves id on the first view not found.
        // Example: with bluetooth_info_layout absent, the mac and name lookups pass, id holds
        // R.id.bluetooth_info_layout and the exception names it.
        missingId: {
            id = R.id.bluetooth_device_mac;
            TextView bluetoothDeviceMac = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothDeviceMac == null) {
                break missingId;
            }

            id = R.id.bluetooth_device_name;
            TextView bluetoothDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothDeviceName == null) {
                break missingId;
            }

            id = R.id.bluetooth_info_layout;
            LinearLayout bluetoothInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothInfoLayout == null) {
                break missingId;
            }

            id = R.id.bluetooth_layout;
            LinearLayout bluetoothLayout = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothLayout == null) {
                break missingId;
            }

            // The root needs no search; it is cast directly, and a root of another type throws
            // ClassCastException.
            ConstraintLayout bluetoothView = (ConstraintLayout) rootView;

            return new ItemBluetoothBinding((ConstraintLayout) rootView, bluetoothDeviceMac, bluetoothDeviceName,
                    bluetoothInfoLayout, bluetoothLayout, bluetoothView);
        }
        // Reached only via a break; getResourceName gives the package:id/entry form of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
