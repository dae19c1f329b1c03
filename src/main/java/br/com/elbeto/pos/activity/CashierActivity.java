/*
 * Shows this device's open cashier and its closed cashiers. onCreate loads the closed cashiers
 * once from the database on the IO scheduler. It keeps only those whose sales panel id matches the
 * device configuration and hands them to a CashierAdapter. Each onResume asks the view model for
 * the current cashier and observes it, filling the summary views and a sync icon when the value is
 * not null. onResume relies on the binding and view model that onCreate creates.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.CashierAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashiersBinding;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.CashierViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class CashierActivity extends BaseActivity {

    private ActivityCashiersBinding binding;
    private CashierViewModel viewModel;
    private Disposable closedCashiersDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the application to the view model's getCurrentCashier; the no-argument form,
        // observed below, supplies the result.
        viewModel.getCurrentCashier((ElbetoApplication) getApplicationContext());
        setupObservers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashiersBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(CashierViewModel.class);
        setContentView(binding.getRoot());
        final var progressBar = binding.progressBar;
        final RecyclerView cashiersView = binding.cashiersView;
        cashiersView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        final ElbetoApplication applicationContext = (ElbetoApplication) getApplicationContext();
        // A one-shot query: the subscriber disposes of its own subscription after the first
        // result, and onDestroy disposes of it if the activity goes away first.
        closedCashiersDisposable = applicationContext.getDatabase().cashierDao().findClosedCashiers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashiers -> {
                    // Each cashier and the device configuration need a sales panel with an id;
                    // matching uses id equality, not identity.
                    List<Cashier> closedCashiers = cashiers.stream().filter(cashier -> cashier.salesPanel.getId().equals(applicationContext.getDeviceConfiguration().salesPanel.getId())).collect(Collectors.toList());
                    // The closed-cashiers label appears only when at least one cashier matches.
                    // The adapter is set even for an empty list, and the progress bar is hidden
                    // either way.
                    if (CollectionUtils.isNotEmpty(closedCashiers)) {
                        binding.cashiersClosedText.setVisibility(View.VISIBLE);
                    }
                    final CashierAdapter cashierAdapter = new CashierAdapter(closedCashiers);
                    cashiersView.setAdapter(cashierAdapter);
                    progressBar.setVisibility(View.GONE);
                    closedCashiersDisposable.dispose();
                });
    }

    private void setupObservers() {
        viewModel.getCurrentCashier().observe(this, cashier -> {
            // A null value leaves the summary views as they were.
            if(cashier != null) {
                setupCurrentCashier(cashier);
            }
        });
    }

    private void setupCurrentCashier(Cashier cashier) {
        // The click listener captures this cashier, so a later value replaces it on the next call.
        binding.cashierOpenedLayout.setOnClickListener(view -> GeneralUtils.startCashierDetailsActivity(this, cashier));
        // The id is shown upper-cased through its toString.
        binding.cashierOpenedId.setText(cashier.getId().toString().toUpperCase());
        binding.cashierOpenedDateTime.setText(FormatUtils.formatDate(cashier.getCreatedAt()));
        binding.cashierOpenedReprints.setText(Integer.toString(cashier.getOrderReprintQuantity()));
        binding.cashierOpenedTotal.setText(FormatUtils.formatPrice(cashier.getTotal()));
        binding.cashierOpenedTotalOrders.setText(Integer.toString(cashier.getOrderQuantity()));
        binding.cashierOpenedTotalOrdersCancelled.setText(Integer.toString(cashier.getOrderCancelledQuantity()));
        binding.cashierOpenedTotalFee.setText(FormatUtils.formatPrice(cashier.getFee()));
        binding.cashierOpenedMoneyTotal.setText(FormatUtils.formatPrice(cashier.getTotalMoneyRemaining()));
        final var cashierOpenedStatusIcon = binding.cashierOpenedStatusIcon;
        // A synched cashier gets the cloud-check icon; any other gets the cloud-sync icon,
        // including a cashier just marked unsynched after an action.
        if (cashier.isSynched()) {
            cashierOpenedStatusIcon.setImageResource(R.drawable.ic_cloud_check);
        } else {
            cashierOpenedStatusIcon.setImageResource(R.drawable.ic_cloud_sync);
        }
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate never reached the subscription.
        if (closedCashiersDisposable != null) {
            closedCashiersDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears any items already in the menu before inflating the empty app bar menu; returning
        // true makes the menu display.
        menu.clear();
        getMenuInflater().inflate(R.menu.app_bar_empty, menu);
        return true;
    }
}
