/*
 * On each loop pass, reads batteries not yet synced. With none, it waits up to a minute. Otherwise
 * it posts them through the HTTP client and blocks in waitSync() until the callback calls
 * notifyThread(). On success, the batteries are flagged synched and saved before the notify. On an
 * unsuccessful response or a failure, it notifies at once, and the same rows are read again on the
 * next pass.
 */
package br.com.elbeto.pos.services;

import br.com.elbeto.pos.dao.BatteryDao;
import br.com.elbeto.pos.entity.Battery;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serviço criado para ficar sincronizando as baterias com o backoffice
 */
public class BatterySynchronizationService extends BaseService {

    @Override
    public void run() {
        BatteryDao batteryDao = getElbetoApplication().getDatabase().batteryDao();
        List<Battery> batteries = batteryDao.findBatteriesToSync();
        if (CollectionUtils.isEmpty(batteries)) {
            waitOneMinute();
            return;
        }
        getElbetoApplication().getHttpClient().synchronizeBatteries(batteries).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // An error status is not logged. The thread is simply released and the batteries
                // stay unsynced for a retry.
                if (!response.isSuccessful()) {
                    notifyThread();
                    return;
                }
                // Retrofit delivers enqueue callbacks on the Android main thread by default, so
                // the DAO update runs on a fresh single-thread executor. shutdown() lets the
                // queued task finish, then frees the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    for (Battery battery : batteries) {
                        battery.setSynched(true);
                    }
                    batteryDao.updateAll(batteries);
                    // Notifying only after updateAll keeps the next pass from reading and
                    // resending the same batteries.
                    notifyThread();
                });
                executor.shutdown();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                SentryLogcatAdapter.e("battery_service_failure", "Problem to synchronize batteries", t);
                notifyThread();
            }
        });
        waitSync();
    }

}
