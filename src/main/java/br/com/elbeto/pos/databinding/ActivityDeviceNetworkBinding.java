/*
 * Gives the network screen typed access to its toolbar include and its ping line chart. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves each child by
 * id, in field order, and builds the holder only when every lookup succeeds. If a lookup fails,
 * bind throws instead. So an instance never holds a null view.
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

public final class ActivityDeviceNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final LineChart pingChart;

  private ActivityDeviceNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull LineChart pingChart) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.pingChart = pingChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params, and the inflater returns the
    // new view itself. Attaching is then done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNetworkBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view and fails with its resource name.
    int id;
    missingId: {
      View base_toolbar = ViewBindings.findChildViewById(rootView, R.id.base_toolbar);
      if (base_toolbar == null) {
        id = R.id.base_toolbar;
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(base_toolbar);

      // The lookup result is assigned straight to a LineChart, so a view with this id but another
      // type fails with ClassCastException rather than null.
      LineChart pingChart = ViewBindings.findChildViewById(rootView, R.id.ping_chart);
      if (pingChart == null) {
        id = R.id.ping_chart;
        break missingId;
      }

      return new ActivityDeviceNetworkBinding((ConstraintLayout) rootView, binding_baseToolbar,
          pingChart);
    }
    // If ping_chart is absent, id holds R.id.ping_chart, and the message ends with a name of the
    // form package:id/ping_chart, since getResourceName returns package, type and entry together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
