/*
 * Binds the activity_bluetooth layout: a toolbar sub-binding and a RecyclerView, both under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes its root to bind. bind
 * finds the views in order, then either builds the binding or throws, naming the first missing id.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding made from the base_toolbar view; toolbar widgets are reached through its fields.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  /**
   * Only the RecyclerView view is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView bluetoothView;

  private ActivityBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull RecyclerView bluetoothView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.bluetoothView = bluetoothView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; addView below attaches it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so leaving the block early keeps the missing id for the
    // message.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to ItemToolbarBinding.bind, and the field holds that
      // result.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.bluetooth_view;
      RecyclerView bluetoothView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBluetoothBinding((ConstraintLayout) rootView, binding_baseToolbar,
          bluetoothView);
    }
    // Builds a readable resource name for the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
