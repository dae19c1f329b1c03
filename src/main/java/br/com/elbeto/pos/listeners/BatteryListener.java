/*
 * Converts battery broadcasts into a percentage and, when at least a minute has passed by
 * DateUtils and the percentage changed, stores a Battery row and posts a BatteryNotification on
 * the application's event bus. The two throttle fields are read and written only in onReceive. The
 * database write and the post run together on a single background thread, in submission order.
 */
package br.com.elbeto.pos.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Battery;
import br.com.elbeto.pos.notifications.BatteryNotification;
import br.com.elbeto.pos.util.DateUtils;

import java.time.LocalDateTime;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BatteryListener extends BroadcastReceiver {

    private final ElbetoApplication application;
    /**
     * Starts at construction time, so no reading is stored until a minute after the listener is
     * created.
     */
    private LocalDateTime lastNotification = LocalDateTime.now();
    /**
     * This negative sentinel lets the first reading in the usual 0 to 100 range count as changed.
     */
    private float lastBatteryPercentage = -99f;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BatteryListener(ElbetoApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);

        // For example, level 45 and scale 100 give 0.45 here and 45.0 below.
        final float batteryPct = level / (float) scale;
        final float batteryPercentage = batteryPct * 100f;

        boolean notificationTimeout = DateUtils.difference(lastNotification, LocalDateTime.now(), TimeUnit.MINUTES) >= 1;
        boolean statusChanged = lastBatteryPercentage != batteryPercentage;

        if (notificationTimeout && statusChanged) {
            // Both throttle fields are updated before the background task runs, so later
            // broadcasts are held back at once.
            lastNotification = LocalDateTime.now();
            lastBatteryPercentage = batteryPercentage;
            executor.execute(() -> {
                Battery battery = new Battery(
                        (double) batteryPercentage,
                        level,
                        scale,
                        application.getSerial());
                application.getDatabase().batteryDao().insertAll(battery);
                application.getEventBus().post(new BatteryNotification(level, batteryPercentage));
            });
        }

    }

}
