/*
 * Reads every stored battery record on a background thread and plots each record's percentage as a
 * green line chart. Each record's position in the returned list is its x value. The chart is built
 * and drawn on the main looper once the query has returned.
 */
package br.com.elbeto.pos.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityDeviceBatteryBinding;
import br.com.elbeto.pos.entity.Battery;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceBatteryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeviceBatteryBinding binding = ActivityDeviceBatteryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ElbetoApplication elbetoApplication = (ElbetoApplication) getApplication();

        LineChart batteryChart = binding.batteryChart;

        // A new single-thread executor is made per creation so the query stays off the UI thread.
        // Calling shutdown after execute lets the submitted task finish and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<Battery> batteries = elbetoApplication.getDatabase().batteryDao().findAll();

            // Chart objects are views, so they are filled only on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                List<Entry> entries = new ArrayList<>();

                // x is the index in the order the DAO returns, not a time value, so the third
                // record is plotted at x = 2. An empty result gives a data set with no entries.
                for (int x = 0; x < batteries.size(); x++) {
                    Battery battery = batteries.get(x);
                    entries.add(new Entry(x, battery.getPercentage().floatValue()));
                }

                LineDataSet dataSet = new LineDataSet(entries, "Battery");
                dataSet.setColor(Color.rgb(0, 155, 0));
                batteryChart.setData(new LineData(dataSet));

                Description description = new Description();
                description.setText("Battery");
                batteryChart.setDescription(description);

                // Both axes animate over 2000 ms. invalidate then asks for a redraw with the new
                // data.
                batteryChart.animateXY(2000, 2000);
                batteryChart.invalidate();
            });
        });
        executor.shutdown();
    }
}
