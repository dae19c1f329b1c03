/*
 * Gives the battery screen typed access to its toolbar include and its line chart. Both inflate
 * overloads build the view tree and hand the root to bind. bind finds each required child by id
 * and returns a holder whose final fields are all set, or it throws before any holder exists.
 * Callers then reach the chart and toolbar through the public fields and get the top view from
 * getRoot.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ActivityDeviceBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final LineChart batteryChart;

  private ActivityDeviceBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull LineChart batteryChart) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.batteryChart = batteryChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets parent supply layout params,
    // and the call returns the inflated view rather than parent. The addView below does the
    // attaching, and it only runs when attachToParent is true, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_device_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBatteryBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view and fails with its resource name.
    int id;
    missingId: {
      View base_toolbar = ViewBindings.findChildViewById(rootView, R.id.base_toolbar);
      if (base_toolbar == null) {
        id = R.id.base_toolbar;
        break missingId;
      }
      // The include is checked for null before it is wrapped, so a missing toolbar is reported as
      // base_toolbar instead of failing inside the nested bind.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(base_toolbar);

      LineChart batteryChart = ViewBindings.findChildViewById(rootView, R.id.battery_chart);
      if (batteryChart == null) {
        id = R.id.battery_chart;
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDeviceBatteryBinding((ConstraintLayout) rootView, binding_baseToolbar,
          batteryChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
