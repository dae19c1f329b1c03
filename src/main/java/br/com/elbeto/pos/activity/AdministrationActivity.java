/*
 * Builds the administration menu. On creation it posts an order-clear notification on the
 * application's event bus, then wires four buttons to screens opened through GeneralUtils. A
 * fifth, return-products button is made visible and wired only when the application reports that
 * it is not already returning products.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.View;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityAdministrationBinding;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.util.GeneralUtils;

public class AdministrationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final var elbetoApplication = (ElbetoApplication) getApplication();
        // Posted before the layout is inflated, so the clear is sent each time this screen is
        // created, including on recreation.
        elbetoApplication.getEventBus().post(OrderNotification.buildOrderClear());
        final var binding = ActivityAdministrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final var cashiersBtn = binding.cashiersBtn;
        final var transactionsBtn = binding.transactionsBtn;
        final var cashlessBtn = binding.cashlessBtn;
        final var returnedProductsBtn = binding.returnedProductsBtn;

        cashiersBtn.setOnClickListener(view -> GeneralUtils.startCashierActivity(this));
        transactionsBtn.setOnClickListener(view -> GeneralUtils.startTransactionActivity(this));
        cashlessBtn.setOnClickListener(view -> GeneralUtils.startCashlessTransactionActivity(this));
        returnedProductsBtn.setOnClickListener(view -> GeneralUtils.startReturnedProductsListActivity(this));

        if (!elbetoApplication.isReturnProducts()) {
            final var returnProducts = binding.returnProducts;
            returnProducts.setVisibility(View.VISIBLE);
            // Starts product return on the application, posts a second order clear, and closes
            // this menu through the parent's back handling.
            returnProducts.setOnClickListener(view -> {
                elbetoApplication.startProductReturn();
                elbetoApplication.getEventBus().post(OrderNotification.buildOrderClear());
                super.onBackPressed();
            });
        }
    }
}
