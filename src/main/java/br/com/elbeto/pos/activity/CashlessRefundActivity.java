/*
 * Refunds a stored cashless transaction: it reverses a card payment at the acquirer when needed,
 * records the refund, and puts the value back on the tag. First a tag check streams messages, and
 * when it completes a card payment asks for the card and runs the acquirer refund, while other
 * methods go straight to saveRefund. saveRefund marks the transaction REFUNDED, updates the
 * cashier and saves both, then asks for the tag and runs the cashless re-credit. When that step
 * emits a CashlessMoneyContent, the print screen opens, and its result closes this screen as
 * successful. Every Rx subscription is held in compositeDisposable, which is disposed in
 * onDestroy.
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

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityRefundBinding;
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.exceptions.CardException;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.services.CashlessTransactionService;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDateTime;

public class CashlessRefundActivity extends BaseActionActivity {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityRefundBinding binding;
    private ElbetoApplication application;
    private CashierService cashierService;
    /**
     * Registered only when an acquirer exists. Whatever result the print screen returns ends this
     * screen with success true.
     */
    private ActivityResultLauncher<Intent> printCashlessAction;
    /**
     * Read from the intent and changed in place by saveRefund before it is persisted.
     */
    private CashlessTransaction cashlessTransaction;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        application = (ElbetoApplication) getApplication();
        cashierService = new CashierService();
        cashlessTransaction = (CashlessTransaction) getIntent().getExtras().get("cashlessTransaction");
        // With no acquirer, no layout is inflated and no reader is used. saveRefund(null) saves
        // the refund, and the null text view then makes executeCashlessRefund finish with success.
        if (!application.containsAcquirer()) {
            saveRefund(null);
            return;
        }
        // registerForActivityResult has to be called before the activity is started, which is why
        // it is done in onCreate.
        printCashlessAction = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                activityResult -> finish(true));
        openScreenRefund(cashlessTransaction.getTransaction());
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // no-op
    }

    private void openScreenRefund(Transaction transaction) {
        binding = ActivityRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final TextView refundDetailsMethod = binding.refundDetailsMethod;
        final TextView cardInfoMessage = binding.cardInfoMessage;
        cardInfoMessage.setVisibility(View.GONE);
        final TextView refundDetailsTotal = binding.refundDetailsTotal;
        final TextView refundDetailsDateTime = binding.refundDetailsDateTime;
        refundDetailsTotal.setText(FormatUtils.formatPrice(transaction.getTotal()));
        refundDetailsDateTime.setText(FormatUtils.formatDate(transaction.getCreatedAt()));
        refundDetailsMethod.setText(transaction.getPaymentMethod().getName());

        checkTagToRefund(transaction, cardInfoMessage);
    }

    /**
     * The payment method id is mapped through PaymentMethodTypeEnum.getType. The result is true
     * only for CREDIT_CARD or DEBIT_CARD, and those are the only methods that need a refund at the
     * card acquirer.
     */
    private boolean isCardTransaction(Transaction transaction) {
        PaymentMethod paymentMethod = transaction.getPaymentMethod();
        boolean isCreditTransaction = PaymentMethodTypeEnum.CREDIT_CARD.equals(PaymentMethodTypeEnum.getType(paymentMethod.getId()));
        boolean isDebitTransaction = PaymentMethodTypeEnum.DEBIT_CARD.equals(PaymentMethodTypeEnum.getType(paymentMethod.getId()));
        return isCreditTransaction || isDebitTransaction;
    }

    private void checkTagToRefund(Transaction transaction, TextView cardInfoMessage) {
        boolean isCardTransaction = isCardTransaction(transaction);
        if (isCardTransaction) {
            cardInfoMessage.setText(transaction.getCardBrand() + " FINAL " + transaction.getCardLastDigits());
            cardInfoMessage.setVisibility(View.VISIBLE);
        }
        // The acquirer call runs on the io scheduler and its callbacks run on the main thread.
        // Each message updates the live text. An error goes to the error screen with success
        // false, because nothing has been saved at this stage.
        Disposable disposable =
                application.getAcquirer().executeCheckTagToRefund(transaction, cashlessTransaction.getAction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(message -> binding.refundDetailsMessageRealtime.setText(message.getMessage()),
                                e -> callRefundErrorActivity((RuntimeException) e, false),
                                () -> {
                                    // For a card payment the card refund starts only after the
                                    // dialog is confirmed. For any other method the local records
                                    // are marked refunded straight after the tag check.
                                    if (isCardTransaction) {
                                        OkDialogUtils.openOkDialog(this,
                                                "Tag verificada",
                                                "Aproxime o cartão no leitor para realizar o estorno",
                                                false, view -> startCardRefund(transaction, cardInfoMessage));
                                    } else {
                                        saveRefund(cardInfoMessage);
                                    }
                                });
        compositeDisposable.add(disposable);
    }

    private void executeCashlessRefund(TextView cardInfoMessage) {
        // Posted to the main handler, so the dialog is created on the UI thread after saveRefund's
        // callback has returned.
        handler.post(() -> {
            // A transaction with no cashless tag id has nothing to re-credit, and without an
            // acquirer (no view) no tag can be read, so the screen ends as successful here.
            if (cardInfoMessage == null || !cashlessTransaction.getTransaction().containsCashlessTagId()) {
                finish(true);
                return;
            }
            // Shows the tag serial so the operator can present the right tag before the re-credit.
            cardInfoMessage.setText("SERIAL " + cashlessTransaction.getTransaction().getCashlessSerial());
            cardInfoMessage.setVisibility(View.VISIBLE);
            OkDialogUtils.openOkDialog(this,
                    "Estorno realizado",
                    "Aproxime a tag no leitor para inserir o valor estornado",
                    false, view -> startCashlessRefund());
        });
    }

    /**
     * Messages carrying a CashlessMoneyContent open the print screen with that content and the
     * REFUND action. Any other message only updates the live text. An error still reports success
     * true, because saveRefund has already stored the refund before this step runs.
     */
    private void startCashlessRefund() {
        Disposable disposable = application.getAcquirer().executeCashlessRefund(cashlessTransaction.getTransaction(), cashlessTransaction.getAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                            Object content = message.getCustomContent();
                            if (content instanceof CashlessMoneyContent) {
                                CashlessMoneyContent cashlessContent = (CashlessMoneyContent) content;
                                Intent i = new Intent(application.getApplicationContext(), PrintCashlessContentActivity.class);
                                i.putExtra("content", cashlessContent);
                                i.putExtra("action", CashlessActionEnum.REFUND);
                                printCashlessAction.launch(i);
                            } else {
                                binding.refundDetailsMessageRealtime.setText(message.getMessage());
                            }
                        },
                        e -> callRefundErrorActivity((RuntimeException) e, true));
        compositeDisposable.add(disposable);
    }

    /**
     * The acquirer reverses the card payment. Only when it completes does saveRefund run, so a
     * failed card refund leaves the records unchanged and reports success false.
     */
    private void startCardRefund(Transaction transaction, TextView cardInfoMessage) {
        Disposable disposable = application.getAcquirer().executeRefundPayment(transaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> binding.refundDetailsMessageRealtime.setText(message.getMessage()),
                        e -> callRefundErrorActivity((CardException) e, false), () -> saveRefund(cardInfoMessage));
        compositeDisposable.add(disposable);
    }

    /**
     * Overloads the no-argument finish(), which is what this::finish refers to. The result is
     * always RESULT_OK with the outcome in "success", and the screen closes one second later.
     */
    private void finish(boolean success) {
        final Intent data = new Intent();
        data.putExtra("success", success);
        setResult(Activity.RESULT_OK, data);
        handler.postDelayed(this::finish, 1000);
    }

    /**
     * The transaction and the cashless transaction are set to REFUNDED and marked unsynced with a
     * new update time. The cashier absorbs the change and logs a REFUND action for the current
     * technician. mergeArray saves both records at the same time and completes only after both
     * finish, and only then does the tag re-credit step run.
     */
    private void saveRefund(TextView cardInfoMessage) {
        cashlessTransaction.getTransaction().setStatus(PaymentStatusTypeEnum.REFUNDED);
        cashlessTransaction.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
        cashlessTransaction.setSynched(false);
        cashlessTransaction.setUpdatedAt(LocalDateTime.now());
        Cashier cashier = application.getCurrentCashier();
        cashier.updateWithCashless(cashlessTransaction);
        cashier.getActions().add(new Action(ActionEnum.REFUND, application.getCurrentUserTechnician()));

        Disposable disposable = Completable.mergeArray(
                new CashlessTransactionService().updateCashlessTransaction(application, cashlessTransaction),
                cashierService.updateCashier(application, cashier)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> executeCashlessRefund(cardInfoMessage));
        compositeDisposable.add(disposable);
    }

    /**
     * Opens the refund error screen, sets the result with the given flag, and schedules the
     * delayed close.
     */
    private void callRefundErrorActivity(RuntimeException e, boolean success) {
        GeneralUtils.startRefundErrorActivity(this, e);
        finish(success);
    }
}
