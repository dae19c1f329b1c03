/*
 * Each pass reads returned products not yet synced. With none, it waits up to one second;
 * otherwise it sends them through the HTTP client and blocks in waitSync() until the callback
 * calls notifyThread(). On success, a new thread marks each row synced by its id, one DAO call per
 * product, and then notifies. An unsuccessful response or a failure notifies at once and leaves
 * the rows for the next pass.
 */
package br.com.elbeto.pos.services;

import br.com.elbeto.pos.dao.ReturnedProductsDao;
import br.com.elbeto.pos.entity.ReturnedProduct;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnedProductsSynchronizationService extends BaseService {

    @Override
    public void run() {
        ReturnedProductsDao returnedProductsDao = getElbetoApplication().getDatabase().returnedProductsDao();
        List<ReturnedProduct> returnedProducts = returnedProductsDao.findReturnedProductsToSync();
        if (CollectionUtils.isEmpty(returnedProducts)) {
            // The idle wait is one second here, against a minute in the battery and network
            // services, so new returns are picked up sooner.
            waitOneSecond();
            return;
        }
        getElbetoApplication().getHttpClient().synchronizeReturnedProducts(returnedProducts).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A non-successful status is not logged. The loop is released, and the same rows
                // come back on the next pass.
                if (!response.isSuccessful()) {
                    notifyThread();
                    return;
                }
                // Marks rows on a new thread rather than the callback thread. notifyThread() runs
                // only after every row is marked, so the next pass does not resend them.
                new Thread(() -> {
                    for (ReturnedProduct returnedProduct : returnedProducts) {
                        returnedProductsDao.setSyncTrue(returnedProduct.getId());
                    }
                    notifyThread();
                }).start();
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                SentryLogcatAdapter.e("returned_prod_failure", "Problem to synchronize returned products", t);
                notifyThread();
            }
        });
        waitSync();
    }

}
