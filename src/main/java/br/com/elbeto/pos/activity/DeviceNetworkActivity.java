/*
 * Reads every stored network record on a background thread and plots each record's ping as a green
 * line chart. Each record's position in the returned list is its x value. The chart is filled on
 * the main looper after the query returns, following the same flow as the battery screen.
 */
package br.com.elbeto.pos.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityDeviceNetworkBinding;
import br.com.elbeto.pos.entity.Network;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceNetworkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeviceNetworkBinding binding = ActivityDeviceNetworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ElbetoApplication elbetoApplication = (ElbetoApplication) getApplication();

        LineChart pingChart = binding.pingChart;

        // A new single-thread executor is made per creation so the query stays off the UI thread.
        // Calling shutdown after execute lets the submitted task finish and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<Network> networks = elbetoApplication.getDatabase().networkDao().findAll();

            // Chart objects are views, so they are filled only on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                List<Entry> entries = new ArrayList<>();

                // x is the index in the order the DAO returns, not a timestamp, so the first
                // record is plotted at x = 0. An empty result gives a data set with no entries.
                for (int x = 0; x < networks.size(); x++) {
                    Network network = networks.get(x);
                    entries.add(new Entry(x, network.getPing().floatValue()));
                }

                LineDataSet dataSet = new LineDataSet(entries, "Ping");
                dataSet.setColor(Color.rgb(0, 155, 0));
                pingChart.setData(new LineData(dataSet));

                Description description = new Description();
                description.setText("Ping");
                pingChart.setDescription(description);

                // Both axes animate over 2000 ms. invalidate then asks for a redraw with the new
                // data.
                pingChart.animateXY(2000, 2000);
                pingChart.invalidate();
            });
        });
        executor.shutdown();
    }
}
