/*
 * Each loop pass reads networks not yet synced and, when there are none, waits up to a minute
 * before trying again. Otherwise it sends them through the HTTP client and waits in waitSync() for
 * the callback to call notifyThread(). A successful response marks and saves the networks on a
 * separate executor before notifying. An unsuccessful response or a failure notifies immediately,
 * leaving the rows for the next pass.
 */
package br.com.elbeto.pos.services;

import br.com.elbeto.pos.dao.NetworkDao;
import br.com.elbeto.pos.entity.Network;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serviço criado para ficar sincronizando as redes com o backoffice
 */
public class NetworkSynchronizationService extends BaseService {

    @Override
    public void run() {
        NetworkDao networkDao = getElbetoApplication().getDatabase().networkDao();
        List<Network> networks = networkDao.findNetworksToSync();
        if (CollectionUtils.isEmpty(networks)) {
            waitOneMinute();
            return;
        }
        getElbetoApplication().getHttpClient().synchronizeNetworks(networks).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // An error status releases the loop without logging, so the same networks are
                // retried on the next pass.
                if (!response.isSuccessful()) {
                    notifyThread();
                    return;
                }
                // The update runs off the callback thread on a one-task executor. shutdown() still
                // allows that task to complete.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    for (Network network : networks) {
                        network.setSynched(true);
                    }
                    networkDao.updateAll(networks);
                    // The notify comes after updateAll, so the next findNetworksToSync() no longer
                    // returns these networks.
                    notifyThread();
                });
                executor.shutdown();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                SentryLogcatAdapter.e("network_service_failure", "Problem to synchronize networks", t);
                notifyThread();
            }
        });
        waitSync();
    }

}
