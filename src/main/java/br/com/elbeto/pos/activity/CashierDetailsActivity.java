/*
 * Shows one cashier passed in the intent under "cashier", with its id, total and creation date,
 * and wires buttons for printing, products, withdrawal, deposit and closing. Button handlers call
 * the view model, and its results come back through the LiveData observers set up in
 * setupObservers, which open dialogs or start the next screen. Closing takes several steps: the
 * confirm dialog starts a sync check, the hasItemsToSync observer then calls closeCashier, and the
 * cashierClosed observer routes to printing or the welcome screen. From onStart until onDestroy
 * the activity is registered on the application's event bus, so cashier action notifications
 * reload the cashier from the database.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashierDetailsBinding;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.enumeration.PrintCashierActionEnum;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.notifications.CashierActionNotification;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;
import br.com.elbeto.pos.viewModel.CashierDetailsViewModel;

import com.google.common.eventbus.Subscribe;

import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;

public class CashierDetailsActivity extends BaseActivity {

  private ElbetoApplication application;
  private CashierDetailsViewModel viewModel;

  private Cashier cashier;

  private ActivityCashierDetailsBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityCashierDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    application = (ElbetoApplication) getApplication();
    viewModel = new ViewModelProvider(this).get(CashierDetailsViewModel.class);

    var cashierDetailsId = binding.cashierDetailsId;
    var cashierDetailsTotal = binding.cashierDetailsTotal;
    var cashierDetailsCreatedDate = binding.cashierDetailsCreatedDate;

    var cashierDetailsActionClose = binding.cashierDetailsActionClose;
    var cashierDetailsActionFinance = binding.cashierDetailsActionFinance;
    var cashierDetailsActionProducts = binding.cashierDetailsActionProducts;
    var cashierDetailsActionWithdrawal = binding.cashierDetailsActionWithdrawal;
    var cashierDetailsActionDeposit = binding.cashierDetailsActionDeposit;

    // The extras must hold a Cashier under "cashier". Without extras or without that key, this
    // line or the first cashier access below throws.
    cashier = (Cashier) getIntent().getExtras().get("cashier");

    // A cashier with a closed date is treated as read-only, so close, withdrawal and deposit are
    // hidden. The finance print stays available.
    if (ObjectUtils.isNotEmpty(cashier.getClosedAt())) {
      GeneralUtils.setVisibility(
          false,
          cashierDetailsActionClose,
          cashierDetailsActionWithdrawal,
          cashierDetailsActionDeposit
      );
    }

    // Attaches the observers that carry each view model result back to this screen.
    setupObservers();

    // Printing is indirect: the view model posts to printCashierLiveData, and that observer opens
    // the print screen.
    cashierDetailsActionFinance.setOnClickListener(
        view -> viewModel.printCashier(application, cashier)
    );

    // The products button is shown and wired only for an open cashier, meaning one whose closedAt
    // is empty.
    if (ObjectUtils.isEmpty(cashier.getClosedAt())) {
      cashierDetailsActionProducts.setVisibility(View.VISIBLE);
      cashierDetailsActionProducts.setOnClickListener(
          view -> GeneralUtils.startPrintCashierProductsActivity(this, cashier)
      );
    }

    // Withdrawal and deposit open the same cashier action screen and differ only by the
    // ActionEnum. The cashier itself is not passed.
    cashierDetailsActionWithdrawal.setOnClickListener(
        view -> GeneralUtils.startCashierActionActivity(this, ActionEnum.WITHDRAW)
    );

    cashierDetailsActionDeposit.setOnClickListener(
        view -> GeneralUtils.startCashierActionActivity(this, ActionEnum.SUPPLY)
    );

    cashierDetailsActionClose.setOnClickListener(
        new DebouncedOnClickListener(
            view -> ConfirmDialogUtils.openConfirmDialog(
                this,
                "Fechar caixa",
                "Você tem certeza que deseja fechar o caixa? Isso não pode ser desfeito",
                view1 -> {
                  // The close itself runs from the hasItemsToSync observer.
                  viewModel.hasItemsToSync(application);
                }
            )
        )
    );

    // The id is shown as its toString form in upper case.
    cashierDetailsId.setText(cashier.getId()
        .toString()
        .toUpperCase());

    // The stored total is shown first. calculateTotal below can replace it through the
    // totalLiveData observer.
    cashierDetailsTotal.setText(
        FormatUtils.formatPrice(cashier.getTotal())
    );

    cashierDetailsCreatedDate.setText(
        FormatUtils.formatDate(cashier.getCreatedAt())
    );

    viewModel.calculateTotal(application, cashier);
  }


  private void setupObservers() {
    // Any non-empty error opens an OK dialog with a cashier-closing title, whichever view model
    // call posted it.
    viewModel.getErrorLiveData()
        .observe(this, string -> {
          if (ObjectUtils.isNotEmpty(string)) {
            OkDialogUtils.openOkDialog(
                this,
                "Error ao fechar caixa",
                string,
                true
            );
          }
        });

    // The lambda parameter shadows the field, so the cashier returned by the view model is
    // printed. With an acquirer, the CLOSE print screen also receives the last sync-check result
    // and the device's simple-print setting. Without an acquirer, the app goes back to the welcome
    // screen.
    viewModel.getCashierClosedLiveData()
        .observe(this, cashier -> {
          if (application.containsAcquirer()) {
            var simplePrint = application.getDeviceConfiguration().operation.isCashierSimplePrint();
            GeneralUtils.startPrintCashierActivity(this, PrintCashierActionEnum.CLOSE, cashier, viewModel.getHasItemsToSync().getValue(), simplePrint);
          } else {
            GeneralUtils.startWelcomeActivity(this);
          }
        });

    viewModel.getPrintCashierLiveData()
        .observe(this, printCashier -> {
          // Only a true value opens the PRINT screen, without the sync flag or simple print. A
          // false value is ignored.
          if (printCashier) {
            GeneralUtils.startPrintCashierActivity(this, PrintCashierActionEnum.PRINT, cashier, false, false);
          }
        });

    viewModel.getLoadingLiveData()
        .observe(this, loading -> {
          if (loading) {
            binding.loading.setVisibility(View.VISIBLE);
          } else {
            binding.loading.setVisibility(View.GONE);
          }
        });

    // If unsynced items exist, a second confirmation must be accepted before closing. Otherwise
    // the close runs at once. The same value is read again by the cashierClosed observer.
    viewModel.getHasItemsToSync()
        .observe(this, hasItemsToSync -> {
          if (hasItemsToSync) {
            ConfirmDialogUtils.openConfirmDialog(
                this,
                "Pedidos Pendentes",
                "Existem pedidos não sincronizados com o portal. Gostaria de continuar mesmo assim?",
                true,
                new DebouncedOnClickListener(
                    view -> viewModel.closeCashier(application)
                )
            );
          } else {
            viewModel.closeCashier(application);
          }
        });

    viewModel.getTotalLiveData()
        .observe(this, total -> {
          // An empty total leaves the value already on screen.
          if (ObjectUtils.isNotEmpty(total)) {
            binding.cashierDetailsTotal.setText(
                FormatUtils.formatPrice(total)
            );
          }
        });
  }

  // Reloads the cashier from the database when a cashier action is posted
  @Subscribe
  private void cashierActionNotification(CashierActionNotification cashierActionNotification) {
    // Each notification gets a new single-thread executor, which keeps the database lookup off the
    // main thread. shutdown lets the queued lookup finish and then ends the thread. The field is
    // reassigned from that background thread, using the id of the cashier current when the task
    // runs.
    var executor = Executors.newSingleThreadExecutor();
    executor
        .execute(
            () -> cashier = application.getDatabase()
                .cashierDao()
                .findCashierById(cashier.getId())
        );
    executor.shutdown();
  }

  @Override
  public void onStart() {
    super.onStart();
    // application is set in onCreate. Registration here pairs with the unregister in onDestroy.
    if (ObjectUtils.isNotEmpty(application)) {
      application.getEventBus()
          .register(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering happens in onDestroy rather than onStop, so a stopped activity still receives
    // notifications.
    if (ObjectUtils.isNotEmpty(application)) {
      application.getEventBus()
          .unregister(this);
    }
  }
}
