/*
 * Registers a BatteryListener for ACTION_BATTERY_CHANGED broadcasts on the first start command and
 * unregisters it when the service is destroyed. Later start commands find the field set and reuse
 * that receiver.
 */
package br.com.elbeto.pos.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.listeners.BatteryListener;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Serviço criado para monitorar a bateria
 */
public class BatteryMonitorService extends Service {

    private BatteryListener batteryListener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the null check, each start command would register another receiver.
        if (this.batteryListener == null) {
            this.batteryListener = new BatteryListener((ElbetoApplication) getApplication());
            registerReceiver(this.batteryListener, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters only when a receiver was registered, since unregistering an unknown receiver
        // throws IllegalArgumentException.
        if (ObjectUtils.isNotEmpty(this.batteryListener)) {
            unregisterReceiver(this.batteryListener);
        }
        super.onDestroy();
    }
}
