/*
 * Tests the product screens that read weights from a paired scale, and the list of paired devices.
 * Before each test, pairScale bonds a named device on Robolectric's adapter and creates its RFCOMM
 * socket. It then runs device.Scale on a background thread between that socket's output sink and
 * input feeder, so the app's reads get the weight the test sets with setWeight or setUnstable.
 * HostBluetoothDevice lets an insecure socket request reach the same socket creation. The tests
 * wait on the weight and price texts the screens show, and closeDetails tears down any details
 * screen a test built.
 */
package br.com.elbeto.pos.integrations;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.BluetoothActivity;
import br.com.elbeto.pos.activity.ConfigurationActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.ProductDetailsActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.CartProduct;

import device.Scale;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Set;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Weighed products read from the paired Prix 3 Fit scale (device.Scale) and the paired-devices list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BluetoothScaleTest.HostBluetoothDevice.class)
public class BluetoothScaleTest {

    /** The host hands out the device's RFCOMM socket (with its test streams) for the insecure request too. */
    @Implements(BluetoothDevice.class)
    public static class HostBluetoothDevice extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // Delegating sends the insecure request to the shadow's own socket creation, the same
            // call pairScale uses to wire the scale's streams.
            return createRfcommSocketToServiceRecord(uuid);
        }
    }

    /**
     * A class rule, so one Backend serves all three tests.
     */
    @ClassRule public static final Backend backend = new Backend();
    /**
     * A fresh scale for each test instance; each test sets its weight before a screen reads it.
     */
    private final Scale scale = new Scale();
    private ElbetoApplication app;
    private ActivityController<ProductDetailsActivity> details;

    @Before
    public void pairScale() throws Exception {
        app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        // Set directly on the application, with no cashier; only the first test stores one.
        app.setDeviceConfiguration(Backend.configuration("K7P2Q9"));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:1B:35:0A:12:34");
        shadowOf(device).setName("Prix 3 Fit");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Set.of(device));
        // Created with ElbetoApplication.APPLICATION_UUID before any screen asks for a socket.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ElbetoApplication.APPLICATION_UUID);
        // The scale reads what the app writes from the output sink and answers into the input
        // feeder.
        Thread link = new Thread(() -> scale.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder()));
        // A daemon thread, so a scale still blocked on the socket does not keep the test JVM
        // running.
        link.setDaemon(true);
        link.start();
    }

    @After
    public void closeDetails() {
        // Only tests that built a details screen set the field; driving it to destroy stops it
        // from running on into the next test.
        if (details != null) details.pause().stop().destroy();
    }

    @Test
    public void weighedProductLandsInCartWithWeightAndPriceTimesWeight() {
        // The weight is in grams: 1250 shows as "1,250 kg", and at the 60.00 per kilogram implied
        // by the checks below it costs 1.25 × 60.00 = 75.00.
        scale.setWeight(1250);
        // No token: the configuration set in pairScale is stored with an open cashier, so the
        // sales screen can load.
        Backend.storeAndOpenCashier(null, app.getDeviceConfiguration(), "Ana Lima");
        MainActivity sales = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView subcategories = sales.findViewById(R.id.main_recycler_view);
        // Three subcategory rows must be bound before scrolling; the weighed product sits in the
        // third.
        Wait.until(() -> subcategories.getAdapter() != null && subcategories.getAdapter().getItemCount() == 3);
        subcategories.scrollToPosition(2);
        // Lets the scroll lay out the third row, so its views exist to be searched.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        while (shadowOf(app).getNextStartedActivity() != null) ; // the welcome message screen opened with the sales screen
        // withText finds the product's label, and clickRow climbs from it to the row that takes
        // the click.
        clickRow(withText(subcategories, "Batata frita (kg)"));
        details = Robolectric.buildActivity(ProductDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TextView weight = details.get().findViewById(R.id.product_details_weight_amount);
        // Waits for the scale's reply to come over the socket and be shown with a decimal comma.
        Wait.until(() -> "1,250 kg".equals(weight.getText().toString()));
        details.get().findViewById(R.id.product_details_action_add).performClick();

        CartProduct line = app.getCurrentOrder().getCart().getProducts().get(0);
        // The measure is stored in grams; 1.25 kg at 60.00 gives the 75.00 line total and the cart
        // total.
        assertEquals(Integer.valueOf(1250), line.getMeasure());
        assertEquals(new BigDecimal("75.00"), line.getTotal());
        assertEquals("R$ 75.00", ((TextView) sales.findViewById(R.id.cart_total)).getText().toString());
    }

    @Test
    public void unstableReadingIsNotTaken() {
        scale.setWeight(1250);
        Intent intent = new Intent(app, ProductDetailsActivity.class);
        // Product 40, the weighed one, is put straight into the intent, so no sales screen or
        // cashier is needed.
        intent.putExtra("product", app.getDeviceConfiguration().getMenu().getProducts().stream()
                .filter(p -> p.getProduct().getId() == 40).findFirst().get());
        details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        TextView weight = details.get().findViewById(R.id.product_details_weight_amount);
        Wait.until(() -> "1,250 kg".equals(weight.getText().toString()));

        // After a stable reading, an unstable one only turns the weight yellow, and the last
        // weight and price stay as they were.
        scale.setUnstable();
        Wait.until(() -> weight.getCurrentTextColor() == Color.YELLOW);
        assertEquals("1,250 kg", weight.getText().toString());
        assertEquals("R$ 75.00", ((TextView) details.get().findViewById(R.id.product_details_final_price)).getText().toString());
    }

    @Test
    public void pairedScaleShowsInBluetoothList() {
        Activity configuration = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        configuration.findViewById(R.id.bluetooth_btn).performClick();
        // The configuration screen's button starts the list, and its intent is taken from the
        // activities the application started.
        Activity list = Robolectric.buildActivity(BluetoothActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        assertNotNull(withText(list.findViewById(R.id.bluetooth_view), "Prix 3 Fit"));
        // Both the name and the address set in pairScale appear in the list.
        assertNotNull(withText(list.findViewById(R.id.bluetooth_view), "00:1B:35:0A:12:34"));
    }

    /**
     * Searches depth first from view and returns the first TextView whose text matches exactly, or
     * null if none does.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView t && text.equals(t.getText().toString())) return t;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
