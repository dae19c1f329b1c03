/*
 * Exercises the app's background services under Robolectric. The battery monitor stores a reading
 * and warns of low charge, battery sync posts readings to the backend and marks them, and the
 * sync's wait and notify handshake must not stall. Repeated OK dialogs collapse into one, and
 * configuration sync closes the cashier of a blocked device. Where a service loops or waits, it is
 * called on a separate single-thread executor with a ten-second limit, so a hang fails the test
 * instead of blocking it. Private fields, including the static dialog in OkDialogUtils that
 * persists between tests, are set by reflection to put services into the state each check needs.
 */
package br.com.elbeto.pos.device;

import static br.com.elbeto.pos.screens.OpenCashier.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.WelcomeActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Battery;
import br.com.elbeto.pos.listeners.BatteryListener;
import br.com.elbeto.pos.services.BatteryMonitorService;
import br.com.elbeto.pos.services.BatterySynchronizationService;
import br.com.elbeto.pos.services.DeviceConfigurationSyncService;
import br.com.elbeto.pos.util.OkDialogUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 46: the services ElbetoApplication starts, one test per family (health check: DeviceChartsTest; data sync: DeviceRegistrationTest). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void batteryMonitorStoresTheReadingAndWarnsOfLowBattery() throws Exception {
        // Registration comes before the monitor starts, and main() puts up an activity to host the
        // warning dialog.
        ElbetoApplication app = registered();
        DeviceState.main(app);
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<BatteryMonitorService> monitor = Robolectric.buildService(BatteryMonitorService.class).create().startCommand(0, 1);
        // a minute has passed since the monitor started (it stores at most one reading a minute)
        BatteryListener listener = ReflectionHelpers.getField(monitor.get(), "batteryListener");
        // Backdating lastNotification by a minute lets the broadcast below pass the once-a-minute
        // gate.
        ReflectionHelpers.setField(listener, "lastNotification", LocalDateTime.now().minusMinutes(1));
        ReflectionHelpers.setStaticField(OkDialogUtils.class, "dialog", null); // one left open by an earlier test holds new ones back
        // A level of 8 on a scale of 100 is 8 percent, low enough to raise the warning and stored
        // as 8.0.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 8).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // The dialog is dismissed so it does not hold back dialogs in later tests.
        DeviceState.dialog(R.id.ok_dialog_title, "Bateria baixa").dismiss();
        monitor.destroy();
        // db() runs the DAO call away from the main thread; exactly one row means the broadcast
        // was stored once.
        List<Battery> stored = db(() -> app.getDatabase().batteryDao().findAll());
        assertEquals(1, stored.size());
        assertEquals(8.0, stored.get(0).getPercentage(), 0.001);
    }

    @Test
    public void batterySyncSendsTheStoredReadingsAndMarksThemSynched() throws Exception {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        Battery battery = new Battery(55d, 55, 100, app.getSerial());
        // The service is only created, so its own loop never runs; run() is called once on another
        // thread, where the DAO insert is allowed.
        BatterySynchronizationService sync = Robolectric.buildService(BatterySynchronizationService.class).create().get();
        // one pass of the service's loop
        Executors.newSingleThreadExecutor().submit(() -> {
            app.getDatabase().batteryDao().insertAll(battery);
            sync.run();
            return null;
        }).get(10, TimeUnit.SECONDS);
        // The backend must have received a battery with this reading's id, and no readings may be
        // left to sync locally.
        assertTrue(backend.server().received("batteries").stream().anyMatch(b -> b.get("id").getAsString().equals(battery.getId().toHexString())));
        assertTrue(db(() -> app.getDatabase().batteryDao().findBatteriesToSync()).isEmpty());
    }

    @Test
    public void batterySyncIsNotHeldWhenTheReplyComesBeforeItsWait() throws Exception {
        // Calling notifyThread before waitSync models a reply that arrives before the wait; if
        // that notice were lost, the wait would block and get() would time out after ten seconds.
        BatterySynchronizationService sync = Robolectric.buildService(BatterySynchronizationService.class).create().get();
        Executors.newSingleThreadExecutor().submit(() -> {
            ReflectionHelpers.callInstanceMethod(sync, "notifyThread"); // the request's callback ran first
            ReflectionHelpers.callInstanceMethod(sync, "waitSync");
            return null;
        }).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void twoWarningsInARowShowOneDialog() {
        MainActivity main = DeviceState.main(registered());
        // Clearing the static dialog keeps a leftover from blocking both calls, and the count
        // taken next is the baseline.
        ReflectionHelpers.setStaticField(OkDialogUtils.class, "dialog", null);
        int shown = ShadowDialog.getShownDialogs().size();
        OkDialogUtils.openOkDialog(main, "Bateria baixa", "8%", true);
        OkDialogUtils.openOkDialog(main, "Bateria baixa", "7%", true);
        // Idling the main looper runs the posted shows; two calls must add exactly one dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void configurationSyncOfABlockedDeviceClosesTheCashierAndShowsWelcome() throws Exception {
        ElbetoApplication app = registered();
        ObjectId cashier = app.getCurrentCashier().getId();
        DeviceState.main(app);
        // With this serial, the backend treats the device as blocked.
        ReflectionHelpers.setField(app, "serial", "BLOCKED0001"); // the backend has blocked this device
        ServiceController<DeviceConfigurationSyncService> sync = Robolectric.buildService(DeviceConfigurationSyncService.class).create().startCommand(0, 1);
        // The first pass must close the cashier and start the welcome screen; its Intent is kept
        // so its message can be checked later.
        Intent welcome = DeviceState.started(app, WelcomeActivity.class);
        sync.destroy();
        // Even with no cashier left, this pass must again start the welcome screen with the same
        // message.
        sync = Robolectric.buildService(DeviceConfigurationSyncService.class).create().startCommand(0, 1); // the next pass, with no cashier left open
        assertEquals("BLOCKED_DEVICE", DeviceState.started(app, WelcomeActivity.class).getStringExtra("message"));
        sync.destroy();
        assertEquals("BLOCKED_DEVICE", welcome.getStringExtra("message"));
        // The cashier row stays in the database with a closedAt time, while the device
        // configuration is wiped and the app no longer holds a current cashier.
        assertNotNull(db(() -> app.getDatabase().cashierDao().findCashierById(cashier)).getClosedAt());
        assertTrue(db(() -> app.getDatabase().deviceConfigurationDao().findFirst().blockingGet()).isEmpty());
        assertFalse(app.containsCurrentCashier());
    }

    /**
     * Stores the registration for the given token on the Robolectric application and returns it.
     */
    private static ElbetoApplication registered() {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceState.registered(app, "K7P2Q9");
        return app;
    }
}
