/*
 * Wraps the activity_configuration layout, exposing its toolbar binding and four buttons as final
 * fields. Each inflate overload builds the tree and passes the root to bind, which finds the five
 * required views below it in declaration order and throws NullPointerException on the first absent
 * one, so a returned instance never has a null field.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ItemToolbarBinding.bind from the base_toolbar view rather than holding that view
   * directly.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final Button batteryBtn;

  @NonNull
  public final Button bluetoothBtn;

  @NonNull
  public final Button cashlessFormatBtn;

  @NonNull
  public final Button networkBtn;

  private ActivityConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull Button batteryBtn,
      @NonNull Button bluetoothBtn, @NonNull Button cashlessFormatBtn, @NonNull Button networkBtn) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.batteryBtn = batteryBtn;
    this.bluetoothBtn = bluetoothBtn;
    this.cashlessFormatBtn = cashlessFormatBtn;
    this.networkBtn = networkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own top view; attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id set to that view; since the battery button is checked
    // before the bluetooth button, a layout lacking both reports battery_btn.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.battery_btn;
      // The generic lookup is cast to Button on assignment; another view class under this ID
      // throws ClassCastException.
      Button batteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryBtn == null) {
        break missingId;
      }

      id = R.id.bluetooth_btn;
      Button bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.cashless_format_btn;
      Button cashlessFormatBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashlessFormatBtn == null) {
        break missingId;
      }

      id = R.id.network_btn;
      Button networkBtn = ViewBindings.findChildViewById(rootView, id);
      if (networkBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass.
      return new ActivityConfigurationBinding((ConstraintLayout) rootView, binding_baseToolbar,
          batteryBtn, bluetoothBtn, cashlessFormatBtn, networkBtn);
    }
    // For example, a missing network button gives "Missing required view with ID:
    // br.com.elbeto.pos:id/network_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
