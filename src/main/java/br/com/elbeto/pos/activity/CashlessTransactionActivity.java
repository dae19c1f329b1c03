/*
 * Loads the current cashier's cashless transactions on a background thread each time the screen
 * resumes, then shows them in a vertical list. Between onStart and onDestroy the activity is
 * registered on the application event bus. It listens for transaction notifications that either
 * patch one row after a cancellation or resync the whole list after an order update. The adapter
 * field links the loader and the notification handler, and both touch it only on the main thread.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.adapter.CashlessTransactionAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashlessTransactionBinding;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;
import br.com.elbeto.pos.notifications.CashlessTransactionNotification;

import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;

public class CashlessTransactionActivity extends BaseActivity {

    private ElbetoApplication application;

    private ActivityCashlessTransactionBinding binding;

    CashlessTransactionAdapter cashlessTransactionAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // A new single-thread executor is made on every resume so the DAO query stays off the UI
        // thread. Calling shutdown right after execute still lets the queued task run to
        // completion, and then the thread is released.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<CashlessTransaction> cashlessTransactions = application.getDatabase().cashlessTransactionDao().findCashlessTransactionsByCashierId(application.getCurrentCashier().getId());
            // Binding the adapter must happen on the main looper, because views can only be
            // changed from that thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.cashlessTransactionsView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                // Each resume replaces the adapter with a new one, so the list shows the database
                // state as of that moment.
                cashlessTransactionAdapter = new CashlessTransactionAdapter(cashlessTransactions);
                binding.cashlessTransactionsView.setAdapter(cashlessTransactionAdapter);
            });
        });
        executor.shutdown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (ElbetoApplication) getApplicationContext();
        binding = ActivityCashlessTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        super.onStart();
        // ObjectUtils.isNotEmpty is false for null, so registration is skipped if the application
        // reference was never set.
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
    private void cashlessTransactionNotification(CashlessTransactionNotification notification) {
        // Bus events may come from any thread, so handling is moved to the main looper.
        // Notifications that arrive before the first load has created an adapter are dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cashlessTransactionAdapter == null) {
                return;
            }
            // A cancellation carries one transaction and its list position for a single-row
            // update. ORDER_UPDATED instead carries a full list to sync.
            if (NotificationTypeEnum.TRANSACTION_CANCELED.equals(notification.getAction())) {
                cashlessTransactionAdapter.updateRecycler(notification.getPosition(), notification.getCashlessTransaction());
            }
            if (NotificationTypeEnum.ORDER_UPDATED.equals(notification.getAction())) {
                cashlessTransactionAdapter.syncItems(notification.getCashlessTransactions());
            }
        });
    }
}
