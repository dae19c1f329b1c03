/*
 * Lets the operator choose how a cashless top-up amount is paid. The operation's payment methods,
 * minus cashless itself, are shown in a two-column grid. For a method that does not need the
 * payment screen, and only when an acquirer exists, the payment is recorded locally right away,
 * after a confirm dialog if the operation asks for one. Any other choice forwards the amount, the
 * method and the original intent to the payment screen. executePayment builds a successful
 * transaction, wraps it with the action taken from the "new" flag, updates the current cashier,
 * saves both one after the other, and then opens the action screen.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import br.com.elbeto.pos.adapter.PaymentMethodCardAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashlessSelectPaymentBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.services.CashlessTransactionService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CashlessSelectPaymentActivity extends BaseActivity {
    private ElbetoApplication application;
    private CashlessTransactionService cashlessTransactionService;
    /**
     * Holds the current executePayment subscription, which its own callbacks dispose of.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityCashlessSelectPaymentBinding binding = ActivityCashlessSelectPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BigDecimal amount = (BigDecimal) getIntent().getExtras().get("value");
        application = (ElbetoApplication) getApplicationContext();
        cashlessTransactionService = new CashlessTransactionService();
        DeviceConfiguration deviceConfiguration = application.getDeviceConfiguration();
        List<AssocOperationPaymentMethod> paymentMethods = new ArrayList<>();

        // Methods are compared by id against the CASHLESS enum id, so cashless is never offered as
        // a way to top up cashless.
        for (AssocOperationPaymentMethod assoc : deviceConfiguration.getOperation().getPaymentMethods()) {
            if (PaymentMethodTypeEnum.CASHLESS.getId().equals(assoc.getPaymentMethod().getId())) {
                continue;
            }
            paymentMethods.add(assoc);
        }

        PaymentMethodCardAdapter adapter = new PaymentMethodCardAdapter(paymentMethods);
        adapter.setItemClickListener((view, item) -> {
            // Without an acquirer every method goes to the payment screen, which then shows the
            // no-acquirer error there.
            if (!GeneralUtils.isNeedOpenPaymentActivity(item) && application.containsAcquirer()) {
                // With confirmation turned off, the payment is recorded and the screen closes in
                // the same tap.
                if (!application.getDeviceConfiguration().getOperation().isConfirmPayment()) {
                    executePayment(item, amount);
                    finish();
                    return;
                }
                ConfirmDialogUtils.openConfirmDialog(
                        view.getContext(),
                        item.getPaymentMethod().getName(), "Confirmar o pagamento?",
                        view1 -> {
                            executePayment(item, amount);
                            finish();
                        }
                );
            } else {
                GeneralUtils.startCashlessPaymentActivity(view.getContext(), amount, item, getIntent());
                finish();
            }
        });

        binding.cashlessPaymentMethods.setLayoutManager(new GridLayoutManager(this, 2));
        binding.cashlessPaymentMethods.setAdapter(adapter);

        binding.cashlessAmount.setText(FormatUtils.formatPrice(amount));

    }

    private void executePayment(AssocOperationPaymentMethod item, BigDecimal amount) {
        // The transaction is created already successful, tagged with the app version, and its
        // status is copied onto the cashless transaction.
        Transaction transaction = GeneralUtils.createSuccessTransaction(amount, item,
                application.getVersionName());
        CashlessActionEnum action = getIntent().getBooleanExtra("new", false) ?
                CashlessActionEnum.INSERT_BALANCE_AND_CREATE : CashlessActionEnum.INSERT_BALANCE;
        CashlessTransaction cashlessTransaction = application.createCashlessTransaction();
        cashlessTransaction.setPaymentStatus(transaction.getStatus());
        cashlessTransaction.setTransaction(transaction);
        cashlessTransaction.setAction(action);
        Cashier cashier = application.getCurrentCashier();
        // The cashier is updated in memory and marked unsynced before anything is saved.
        cashier.updateWithCashless(cashlessTransaction);
        cashier.setSynched(false);

        CashierService cashierService = new CashierService();
        // concatWith starts the cashier update only after the cashless transaction save completes.
        // The work runs on io, and the callbacks run on the main thread.
        disposable = cashlessTransactionService.saveNewCashlessTransaction(application, cashlessTransaction)
                .concatWith(cashierService.updateCashier(application, cashier))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // On success the action screen opens with the amount, the action, the
                            // method, the saved record and this screen's original intent.
                            disposable.dispose();
                            GeneralUtils.startCashlessActionActivity(this, amount,
                                    action, item, cashlessTransaction, getIntent());
                        },
                        error -> {
                            // This screen has already finished, so the failure is shown as a
                            // toast and the cashier takes the unsaved payment back.
                            disposable.dispose();
                            // These changes are applied only in memory. Nothing in this error path
                            // writes them to the database.
                            cashlessTransaction.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
                            cashier.updateWithCashless(cashlessTransaction);
                            Toast.makeText(application, "Não foi possível salvar o pagamento.", Toast.LENGTH_LONG).show();
                        }
                );
    }
}
