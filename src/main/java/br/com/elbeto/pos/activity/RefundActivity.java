/*
 * Refunds each PAID transaction of the order passed in the intent, one at a time. It then marks
 * the order REFUNDED, records it in the current cashier and returns RESULT_OK. Without an
 * acquirer, all transactions are marked refunded at once. Otherwise the view model first checks
 * whether a refund may be added, and its LiveData answer starts the chain. Each step takes the
 * head of the transactions list, shows its screen and runs a cashless, TEF card or local refund.
 * It then removes the head and persists the order before the next step starts. All Rx work is held
 * in one CompositeDisposable that is disposed in onDestroy.
 */
package br.com.elbeto.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityRefundBinding;
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.functions.EmptyFunction;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.services.OrderService;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.RefundViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;

public class RefundActivity extends BaseActionActivity {

    /**
     * Launches the cashless print screen; whatever result it returns, the current transaction
     * counts as refunded and the chain moves on. Only set when an acquirer exists.
     */
    private ActivityResultLauncher<Intent> refundCashlessActivityResult;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Queue of PAID transactions still to refund; its head is the transaction being processed, and
     * it is removed only after that refund ends.
     */
    private List<Transaction> transactions;
    /**
     * Head of the queue when its screen was opened; read by the refund callbacks and marked
     * REFUNDED when they finish.
     */
    private Transaction currentTransaction;
    /**
     * Order status before any change here; saveCashier skips the cashier update when it was
     * PARTIAL_PAID.
     */
    private PaymentStatusTypeEnum initialOrderStatus;
    private ActivityRefundBinding binding;
    private RefundViewModel viewModel;
    private CashierService cashierService;
    private ElbetoApplication application;
    private Handler handler;
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RefundViewModel.class);
        handler = new Handler(Looper.getMainLooper());
        application = (ElbetoApplication) getApplication();
        cashierService = new CashierService();
        order = (Order) getIntent().getExtras().get("order");
        // The order extra is required. Only PAID transactions enter the queue, so pending or
        // already refunded ones are not sent to the acquirer. Example: PAID cash, PAID credit and
        // PENDING give a queue of two.
        transactions = new ArrayList<>();
        initialOrderStatus = order.getPaymentStatus();
        for (Transaction transaction : order.getTransactions()) {
            if (PaymentStatusTypeEnum.PAID.equals(transaction.getStatus())) {
                transactions.add(transaction);
            }
        }

        // Without an acquirer nothing is sent out: every transaction, whatever its status, and the
        // order become REFUNDED, and the cashier is updated before finishing.
        if (!application.containsAcquirer()) {
            order.getTransactions().forEach(transaction -> transaction.setStatus(PaymentStatusTypeEnum.REFUNDED));
            order.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
            updateOrder(order, () -> saveCashier(order, this::successfulFinish));
        } else {
            // Registered during onCreate because activity result launchers must be registered
            // before the activity is started.
            refundCashlessActivityResult = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> setRefundedAndCallNext()
            );
            setupObservers();
            // Observers are set up first so the answer that refund posts reaches
            // refundNextTransaction.
            viewModel.refund(application, application.getCurrentCashier(), transactions);
        }
    }

    private void setupObservers() {
        // A false answer opens the error activity with a message about the needed supply balance,
        // and this activity finishes.
        viewModel.getRefundLiveData().observe(this, canAddRefund -> {
            if (canAddRefund) {
                refundNextTransaction();
            } else {
                callRefundErrorActivity(new Throwable("Necessário saldo de suprimentos para realizar devoluções. "));
            }
        });
    }

    /**
     * Back does nothing, so the screen cannot be left while refunds are running.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Trace: queue [cash, credit with card brand]. Cash is not a card, so it is refunded locally
     * and removed. Credit then goes through TEF and is removed on completion. The now empty queue
     * sets the order REFUNDED, saves the cashier and finishes.
     */
    private void refundNextTransaction() {
        if (CollectionUtils.isEmpty(transactions)) {
            order.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
            updateOrder(order, () -> saveCashier(order, this::successfulFinish));
        } else {
            // Reads the head without removing it; setRefundedAndCallNext removes it once the
            // refund ends.
            currentTransaction = transactions.iterator().next();
            openScreenRefund();
        }
    }

    private void openScreenRefund() {
        // The layout is inflated again for each transaction, so binding, which the acquirer
        // callbacks write to, points at the current screen.
        handler.post(() -> {
            binding = ActivityRefundBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            TextView refundDetailsMethod = binding.refundDetailsMethod;
            TextView cardInfoMessage = binding.cardInfoMessage;
            cardInfoMessage.setVisibility(View.GONE);
            TextView refundDetailsTotal = binding.refundDetailsTotal;
            TextView refundDetailsDateTime = binding.refundDetailsDateTime;

            refundDetailsTotal.setText(FormatUtils.formatPrice(currentTransaction.getTotal()));
            refundDetailsDateTime.setText(FormatUtils.formatDate(currentTransaction.getCreatedAt()));
            refundDetailsMethod.setText(currentTransaction.getPaymentMethod().getName());

            PaymentMethod paymentMethod = currentTransaction.getPaymentMethod();
            // The kind of refund is chosen from the payment method id: cashless first, then credit
            // or debit, then anything else.
            boolean isCashless = PaymentMethodTypeEnum.CASHLESS.equals(PaymentMethodTypeEnum.getType(paymentMethod.getId()));
            if (isCashless) {
                executeCashlessRefund(cardInfoMessage);
            } else {
                executeCardRefund(cardInfoMessage, paymentMethod);
            }
        });
    }

    private void executeCashlessRefund(TextView cardInfoMessage) {
        cardInfoMessage.setText("SERIAL " + currentTransaction.getCashlessSerial());
        cardInfoMessage.setVisibility(View.VISIBLE);
        startCashlessRefund();
    }

    private void executeCardRefund(TextView cardInfoMessage, PaymentMethod paymentMethod) {
        // A credit or debit transaction without a card brand did not go through TEF, so it is
        // marked refunded without calling the acquirer. Other non-cashless methods are handled the
        // same way.
        boolean isCreditCardSelected = PaymentMethodTypeEnum.CREDIT_CARD.equals(PaymentMethodTypeEnum.getType(paymentMethod.getId()));
        boolean isDebitCardSelected = PaymentMethodTypeEnum.DEBIT_CARD.equals(PaymentMethodTypeEnum.getType(paymentMethod.getId()));
        boolean useTEF = ObjectUtils.isNotEmpty(currentTransaction.getCardBrand());
        if (isCreditCardSelected || isDebitCardSelected) {
            if (!useTEF) {
                setRefundedAndCallNext();
            } else {
                cardInfoMessage.setText(currentTransaction.getCardBrand() +
                        " FINAL " + currentTransaction.getCardLastDigits());
                cardInfoMessage.setVisibility(View.VISIBLE);
                startCardRefund();
            }
        } else {
            setRefundedAndCallNext();
        }
    }

    /**
     * Removes the queue head, which is currentTransaction, and marks that transaction REFUNDED.
     * The order stays PARTIAL_REFUNDED until refundNextTransaction sees an empty queue. The next
     * step starts only after the order update completes.
     */
    private void setRefundedAndCallNext() {
        Iterator<Transaction> iterator = transactions.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }

        currentTransaction.setStatus(PaymentStatusTypeEnum.REFUNDED);
        order.setPaymentStatus(PaymentStatusTypeEnum.PARTIAL_REFUNDED);
        updateOrder(order, this::refundNextTransaction);
    }

    private void startCashlessRefund() {
        // Acquirer messages arrive on the main thread. A CashlessMoneyContent payload opens the
        // print screen, whose result continues the chain; any other message is shown as live
        // status text. An error ends the flow in the error activity.
        Disposable disposable = application.getAcquirer().executeOrderRefund(currentTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirerMessage -> {
                            if (acquirerMessage.getCustomContent() instanceof CashlessMoneyContent) {
                                CashlessMoneyContent content = (CashlessMoneyContent) acquirerMessage.getCustomContent();
                                Intent intentPrintCashless = new Intent(application.getApplicationContext(), PrintCashlessContentActivity.class);
                                intentPrintCashless.putExtra("content", content);
                                intentPrintCashless.putExtra("action", CashlessActionEnum.REFUND);
                                refundCashlessActivityResult.launch(intentPrintCashless);
                            } else {
                                binding.refundDetailsMessageRealtime.setText(acquirerMessage.getMessage());
                            }
                        }
                        , this::callRefundErrorActivity);
        compositeDisposable.add(disposable);
    }

    /**
     * Reports success with aborted false; finishing is delayed one second on the main handler.
     */
    private void successfulFinish() {
        Intent intent = new Intent();
        intent.putExtra("success", true);
        intent.putExtra("aborted", false);
        setResult(Activity.RESULT_OK, intent);
        handler.postDelayed(this::finish, 1000);
    }

    private void startCardRefund() {
        // Messages are shown as they arrive. Only completion marks the transaction refunded and
        // moves on; an error leaves the queue as it is and opens the error activity.
        Disposable disposable = application.getAcquirer().executeRefundPayment(currentTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirerMessage -> binding.refundDetailsMessageRealtime.setText(acquirerMessage.getMessage())
                        , this::callRefundErrorActivity, this::setRefundedAndCallNext);
        compositeDisposable.add(disposable);
    }

    /**
     * Saves the order on the io scheduler and runs execute on the main thread once saving
     * completes.
     */
    private void updateOrder(Order order, EmptyFunction execute) {
        Disposable disposable = new OrderService().update(application, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(execute::execute);
        compositeDisposable.add(disposable);
    }

    private void saveCashier(Order order, EmptyFunction execute) {
        // When the order started as PARTIAL_PAID, the cashier is left untouched. Otherwise it
        // takes in the order, is flagged unsynched, gets a REFUND action for the current
        // technician and is persisted before execute runs.
        if (PaymentStatusTypeEnum.PARTIAL_PAID.equals(initialOrderStatus)) {
            execute.execute();
        } else {
            Cashier currentCashier = application.getCurrentCashier();
            currentCashier.updateWithOrder(order);
            currentCashier.setSynched(false);
            currentCashier.getActions().add(new Action(ActionEnum.REFUND, application.getCurrentUserTechnician()));

            Disposable disposable = cashierService.updateCashier(application, currentCashier)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(execute::execute);
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Opens the error screen with the throwable and finishes, so onDestroy later disposes pending
     * Rx work.
     */
    private void callRefundErrorActivity(Throwable throwable) {
        GeneralUtils.startRefundErrorActivity(this, throwable);
        finish();
    }
}
