/*
 * Lists the current cashier's orders and filters them by payment method and by a typed amount.
 * onResume loads the orders on a background thread, then builds a TransactionAdapter on the main
 * thread and runs the filter. The adapters read the filter state back through the FilterListener
 * getters, so the map and amount kept here are the state they share. The amount field keeps its
 * own digit buffer and rewrites its text on each edit. Cancellations made on the details screen
 * arrive as TransactionNotification events on the Guava event bus, and each one refreshes a single
 * row.
 */
package br.com.elbeto.pos.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.PaymentMethodFilterAdapter;
import br.com.elbeto.pos.adapter.TransactionAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityTransactionsBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Operation;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;
import br.com.elbeto.pos.notifications.TransactionNotification;
import br.com.elbeto.pos.util.GeneralUtils;

import com.google.common.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static br.com.elbeto.pos.util.FormatUtils.formatPrice;
import static br.com.elbeto.pos.util.FormatUtils.formatStringToDecimal;
import static java.math.BigDecimal.ZERO;
import static java.util.Objects.requireNonNull;
import static org.apache.commons.lang3.ObjectUtils.isEmpty;
import static org.apache.commons.lang3.ObjectUtils.isNotEmpty;

public class TransactionActivity extends BaseActivity implements TransactionAdapter.FilterListener {

    /**
     * Filter state handed to the adapters through getSelectedPaymentMethods. The activity itself
     * never writes to it, so its entries come from code that holds the returned map.
     */
    private final Map<Integer, Boolean> selectedPaymentMethods = new HashMap<>();
    /**
     * Raw digits typed into the amount field. It is never empty: it starts as "0" and is refilled
     * with "0" when the last digit is deleted, so deleteCharAt always has a character to remove.
     */
    private final StringBuilder currentAmount = new StringBuilder("0");

    private ElbetoApplication application;
    private RecyclerView transactionRecyclerView;
    private RecyclerView paymentMethodRecyclerView;
    private TransactionAdapter transactionAdapter;
    private PaymentMethodFilterAdapter paymentMethodFilterAdapter;
    private Handler handler;
    private List<AssocOperationPaymentMethod> paymentMethods;
    private ActivityTransactionsBinding binding;
    /**
     * Parsed from currentAmount on each edit and read by the adapters through
     * getSelectedPaymentValue. It stays ZERO until the first edit.
     */
    private BigDecimal selectedPaymentValue = ZERO;
    private EditText orderValueFilter;
    /**
     * One worker thread for the order query, so reloads from repeated resumes run one after
     * another. It is shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the database query off the main thread on every resume, so coming back to this
        // screen reloads the orders.
        executor.execute(() -> {
            List<Order> orders = application.getDatabase().orderDao().findOrdersByCashierId(application.getCurrentCashier().getId());

            // Views may only be touched on the main thread, so the result is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.progressBar.setVisibility(View.GONE);
                // With no orders the adapter stays as it was, which is null on the first load. The
                // list and the filter are then left alone and only the spinner is hidden.
                if (isEmpty(orders)) {
                    return;
                }

                transactionAdapter = new TransactionAdapter(orders, this);
                transactionRecyclerView.setAdapter(transactionAdapter);
                applyTransactionFilter();
            });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created on the main thread in onCreate, so work posted to it from event bus callbacks
        // runs on the main thread.
        handler = new Handler();

        application = (ElbetoApplication) getApplicationContext();
        DeviceConfiguration deviceConfiguration = application.getDeviceConfiguration();

        Operation operation = deviceConfiguration.getOperation();
        paymentMethods = operation.getPaymentMethods();

        orderValueFilter = binding.orderValue;
        Typeface orderValueTypeface = orderValueFilter.getTypeface();
        // Accepts digits only; separators come from the formatted text written back by
        // updateOrderFilterValue. The typeface is read before the input type changes and set again
        // after, so the field keeps its font.
        orderValueFilter.setInputType(InputType.TYPE_CLASS_NUMBER);
        orderValueFilter.setTypeface(orderValueTypeface);

        transactionRecyclerView = binding.transactionsView;
        transactionRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        paymentMethodRecyclerView = binding.paymentMethodsView;
        paymentMethodRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        ((SimpleItemAnimator) requireNonNull(paymentMethodRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        paymentMethodFilterAdapter = new PaymentMethodFilterAdapter(paymentMethods, this);
        paymentMethodRecyclerView.setAdapter(paymentMethodFilterAdapter);

        // Keeps the typed digits in currentAmount and rewrites the field as a formatted price
        orderValueFilter.addTextChangedListener(new TextWatcher() {

            // Length of the text before the current edit; -1 until the first beforeTextChanged
            // call.
            private int beforeLength = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares lengths instead of reading the edit range. Shorter text drops the last
                // buffered digit, and longer text appends its last character, which is the typed
                // digit because the caret is kept at the end. Example: buffer "0", typing 5 gives
                // "05"; backspace gives "0"; one more backspace empties it, and it is refilled
                // with "0".
                if (beforeLength > s.length()) {
                    currentAmount.deleteCharAt(currentAmount.length() - 1);
                    if (currentAmount.length() <= 0) {
                        currentAmount.append("0");
                    }
                } else if (beforeLength < s.length()) {
                    currentAmount.append(s.charAt(s.length() - 1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside updateOrderFilterValue would fire this watcher again and loop.
                // Detaching it for the rewrite prevents that, and adding it back afterwards keeps
                // later typing tracked.
                orderValueFilter.removeTextChangedListener(this);
                updateOrderFilterValue();
                applyTransactionFilter();
                orderValueFilter.addTextChangedListener(this);
            }
        });
    }

    private void updateOrderFilterValue() {
        // Rebuilds the value from the whole digit buffer each time, so the formatted text shown
        // never feeds back into the amount.
        selectedPaymentValue = new BigDecimal(formatStringToDecimal(currentAmount.toString()));
        String formattedValue = formatPrice(selectedPaymentValue);

        orderValueFilter.setText(formattedValue);
        // Puts the caret at the end, which the append-last-character logic in onTextChanged relies
        // on.
        orderValueFilter.setSelection(formattedValue.length());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for TransactionNotification from onStart; it is unregistered in onDestroy.
        if(isNotEmpty(application)) {
            application.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the worker thread once its queued query is done.
        executor.shutdown();
        if(isNotEmpty(application)) {
            application.getEventBus().unregister(this);
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    private void transactionNotification(TransactionNotification notification) {
        if(NotificationTypeEnum.TRANSACTION_CANCELED.equals(notification.getAction())) {
            handler.post(() -> {
                transactionAdapter.updateOrderRecycler(notification.getPosition(), notification.getOrder());
                transactionAdapter.notifyItemChanged(notification.getPosition());
            });
        }
    }

    @Override
    public Map<Integer, Boolean> getSelectedPaymentMethods(){
        return this.selectedPaymentMethods;
    }

    @Override
    public BigDecimal getSelectedPaymentValue() {
        return this.selectedPaymentValue;
    }

    /**
     * Re-filters and redraws both lists. It does nothing until onResume has built the transaction
     * adapter, so edits made before the orders load are applied once they arrive.
     */
    public void applyTransactionFilter() {
        if (transactionAdapter == null) {
            return;
        }
        transactionAdapter.filterTransactions();
        paymentMethodFilterAdapter.notifyDataSetChanged();
        transactionAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transactions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item toggles the filter panel's visibility, and the default handling still
        // runs afterwards.
        View filterContainerRecyclerView = findViewById(R.id.filter);
        GeneralUtils.invertViewVisibility(filterContainerRecyclerView);
        return super.onOptionsItemSelected(item);
    }
}
