/*
 * Lists the returned products of the current cashier and keeps the rows in step with cancellations
 * made on the detail screen. The list is read from the database on a background thread, and the
 * adapter is set on the main thread. Notifications from the application event bus then update
 * single rows by position.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.adapter.ReturnedProductsListAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityProductsReturnListBinding;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;
import br.com.elbeto.pos.notifications.ReturnedProductsNotification;

import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;

public class ReturnedProductsListActivity extends BaseActivity {

    private RecyclerView returnedProductsOrderRecyclerView;
    private ReturnedProductsListAdapter returnedProductsAdapter;
    private ElbetoApplication application;
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityProductsReturnListBinding binding = ActivityProductsReturnListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created in onCreate on the main thread, so runnables posted from event bus callbacks run
        // on the main thread.
        handler = new Handler();
        ProgressBar progressBar = binding.progressBar;
        application = (ElbetoApplication) getApplicationContext();

        returnedProductsOrderRecyclerView = binding.returnedProductsOrderView;
        returnedProductsOrderRecyclerView.setLayoutManager(new LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false
        ));

        // A single-thread executor keeps the database query off the main thread; shutdown right
        // after execute lets the queued query finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<ReturnedProduct> returnedProducts = application
                    .getDatabase()
                    .returnedProductsDao()
                    .findReturnedProductsByCashierId(application.getCurrentCashier().getId());

            new Handler(Looper.getMainLooper()).post(() -> {
                returnedProductsAdapter = new ReturnedProductsListAdapter(returnedProducts);
                returnedProductsOrderRecyclerView.setAdapter(returnedProductsAdapter);
                progressBar.setVisibility(View.GONE);
            });
        });
        executor.shutdown();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registers each time the activity starts; unregistering happens only in onDestroy.
        if (ObjectUtils.isNotEmpty(application)) {
            application.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(application)) {
            application.getEventBus().unregister(this);
        }
    }

    @Subscribe
    private void returnedProductsNotification(ReturnedProductsNotification notification) {
        // Only TRANSACTION_CANCELED is handled: the row at the notification's position is replaced
        // with the updated product and redrawn. Example: cancelling the third row on the detail
        // screen posts position 2, so only that row changes.
        if (NotificationTypeEnum.TRANSACTION_CANCELED.equals(notification.getAction())) {
            handler.post(() -> {
                returnedProductsAdapter.updateReturnedProductRecycler(notification.getPosition(), notification.getReturnedProduct());
                returnedProductsAdapter.notifyItemChanged(notification.getPosition());
            });
        }
    }
}
