/*
 * Checks that device health data is stored and charted. A health-check pass turns the toolbar
 * network dot to the success shape and stores one network record, whose ping becomes the single
 * point on the network chart. Stored battery readings are plotted by creation time, oldest first.
 * chart() opens ConfigurationActivity, taps a button, builds the screen it started and waits for
 * the chart data, which the screens fill asynchronously.
 */
package br.com.elbeto.pos.device;

import static br.com.elbeto.pos.screens.OpenCashier.db;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.ConfigurationActivity;
import br.com.elbeto.pos.activity.DeviceBatteryActivity;
import br.com.elbeto.pos.activity.DeviceNetworkActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Battery;
import br.com.elbeto.pos.entity.Network;
import br.com.elbeto.pos.services.HealthCheckService;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Jobs 42, 43 and the format button of ConfigurationActivity (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class DeviceChartsTest {
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void healthCheckLightsTheNetworkDotAndItsPingIsCharted() throws Exception {
        ElbetoApplication app = registered();
        MainActivity main = DeviceState.main(app);
        TextView dot = main.findViewById(R.id.toolbar_network_status);
        // Drawables from the same resource share a ConstantState, so an identity comparison tells
        // whether the dot now shows the success shape.
        Drawable.ConstantState connected = ContextCompat.getDrawable(main, R.drawable.shape_circle_success).getConstantState();
        ServiceController<HealthCheckService> health = Robolectric.buildService(HealthCheckService.class).create().startCommand(0, 1);
        // Waits for the service's pass to update the dot before the service is destroyed.
        Wait.until(() -> dot.getBackground() != null && dot.getBackground().getConstantState() == connected);
        health.destroy();
        List<Network> networks = db(() -> app.getDatabase().networkDao().findAll());
        // One pass stores one record, tagged with this device's serial.
        assertEquals(1, networks.size());
        assertEquals(app.getSerial(), networks.get(0).getSerial());

        // The single chart point must carry the stored ping as its y value.
        List<Entry> points = chart(app, R.id.network_btn, DeviceNetworkActivity.class, R.id.ping_chart);
        assertEquals(1, points.size());
        assertEquals(networks.get(0).getPing(), points.get(0).getY(), 0.001);
    }

    @Test
    public void storedBatteryReadingsAreChartedOldestFirst() throws Exception {
        ElbetoApplication app = registered();
        Battery later = new Battery(60d, 60, 100, app.getSerial());
        Battery earlier = new Battery(80d, 80, 100, app.getSerial());
        // later is inserted first, but earlier is backdated five minutes, so the points must
        // follow time rather than insertion order: 80 and then 60.
        earlier.setCreatedAt(LocalDateTime.now().minusMinutes(5));
        db(() -> {
            app.getDatabase().batteryDao().insertAll(later, earlier);
            return null;
        });
        List<Entry> points = chart(app, R.id.battery_btn, DeviceBatteryActivity.class, R.id.battery_chart);
        assertEquals(2, points.size());
        assertEquals(80f, points.get(0).getY(), 0.001);
        assertEquals(60f, points.get(1).getY(), 0.001);
    }

    private static ElbetoApplication registered() {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceState.registered(app, "K7P2Q9");
        return app;
    }

    /** Taps a ConfigurationActivity button and returns the points of the chart on the screen it opens. */
    private static List<Entry> chart(ElbetoApplication app, int button, Class<? extends Activity> screen, int chartId) {
        // The configuration screen is built and discarded after the click; only the start it
        // records is used.
        Robolectric.buildActivity(ConfigurationActivity.class).setup().get().findViewById(button).performClick();
        LineChart chart = Robolectric.buildActivity(screen, DeviceState.started(app, screen)).setup().get().findViewById(chartId);
        // The wait avoids reading null before the screen has set its data; only the first dataset
        // is returned.
        Wait.until(() -> chart.getData() != null);
        return chart.getData().getDataSets().get(0).getValues();
    }
}
