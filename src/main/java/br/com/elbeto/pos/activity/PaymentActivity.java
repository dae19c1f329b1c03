/*
 * Runs one payment for the current order and records its result. onCreate reads the payment
 * method, order id, installments and, for a partial payment, the amount from the intent extras.
 * When an acquirer is present and the method needs this screen, it streams either a cashless
 * balance consumption or a card payment from the acquirer on an io thread and shows progress
 * messages on the main thread; otherwise it shows a success animation and saves a success
 * transaction directly. Completion leads to the ticket print screen or to a partial or
 * order-completed event followed by finish, and errors open the payment error screen.
 */
package br.com.elbeto.pos.activity;

import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentErrorEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.exceptions.CardException;
import br.com.elbeto.pos.functions.EmptyFunction;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.notifications.PartialPaymentNotification;
import br.com.elbeto.pos.services.PaymentService;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.PaymentViewModel;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.bson.types.ObjectId;

public class PaymentActivity extends BaseActionActivity {

    /**
     * Collects every acquirer and database subscription started here, so that disposing it in
     * onDestroy stops all their callbacks at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ElbetoApplication application;
    private Handler handler;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private PaymentViewModel viewModel;
    private PaymentService paymentService;
    /**
     * Filled by a cashless message whose custom content is balance data, and read later when the
     * Transaction message arrives; it stays null when no such message came before the transaction.
     */
    private CashlessMoneyContent cashlessMoneyContent;
    private ObjectId orderId;
    /**
     * Nullable value from the extras, passed unchanged to the acquirer's card payment.
     */
    private Integer installments;
    /**
     * Starts as the order's remaining payment value and is replaced by the valueToPay extra only
     * for partial payments.
     */
    private BigDecimal valueToPay;
    /**
     * Decides which completion event is posted and whether the ticket print screen is opened.
     */
    private boolean partial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (ElbetoApplication) getApplication();
        // Bound to the main looper, so posted work such as the success layout and the delayed
        // finish runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        paymentService = new PaymentService();
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        Order currentOrder = application.getCurrentOrder();
        // getExtras() is read without a null check, so the activity expects to be started with
        // extras.
        AssocOperationPaymentMethod paymentMethod = (AssocOperationPaymentMethod) getIntent().getExtras().get("paymentMethod");
        orderId = (ObjectId) getIntent().getExtras().get("orderId");
        installments = (Integer) getIntent().getExtras().get("installments");
        valueToPay = currentOrder.getRemainingPaymentValue();
        partial = getIntent().getBooleanExtra("partial", false);
        // Example: with a remaining value of 100.00 and a partial extra of 40.00, the screen shows
        // 40.00 and the acquirer is asked for 40.00.
        if (partial) {
            valueToPay = (BigDecimal) getIntent().getExtras().get("valueToPay");
        }

        boolean needOpenPaymentActivity = GeneralUtils.isNeedOpenPaymentActivity(paymentMethod);
        // Both conditions must hold for any acquirer interaction; if either fails, the payment is
        // treated as successful at once and no acquirer call is made.
        if (application.containsAcquirer() && needOpenPaymentActivity) {
            setContentView(R.layout.activity_payment);

            TextView paymentDetailsTotalTextView = findViewById(R.id.payment_details_total);
            TextView paymentDetailsDateTimeTextView = findViewById(R.id.payment_details_date_time);
            TextView paymentDetailsMethodTextView = findViewById(R.id.payment_details_method);
            TextView paymentDetailsMessageRealTimeTextView = findViewById(R.id.payment_details_message_realtime);
            Button paymentCancelButton = findViewById(R.id.payment_cancel);
            LottieAnimationView paymentLottieAnimationView = findViewById(R.id.animationView);

            paymentDetailsTotalTextView.setText(FormatUtils.formatPrice(valueToPay));
            paymentDetailsDateTimeTextView.setText(FormatUtils.formatDate(currentOrder.getCreatedAt()));
            paymentDetailsMethodTextView.setText(paymentMethod.getPaymentMethod().getName());

            // Cancelling asks the acquirer to stop the transaction. A NOT_READY error only shows a
            // short "wait" toast and keeps this screen, while any other CardException opens the
            // error screen.
            paymentCancelButton.setOnClickListener(v -> {
                try {
                    application.getAcquirer().cancelCurrentTransaction();
                    finish();
                } catch (CardException ex) {
                    if (ex.getError() == PaymentErrorEnum.NOT_READY) {
                        Toast.makeText(this, "Aguarde", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AcquirerMessage message = AcquirerMessage.build("Problema ao cancelar o pagamento", ex.getMessage());
                    callPaymentErrorActivity(message);
                }
            });

            // The payment method id's type selects the flow. The result launcher is registered
            // here in onCreate because registerForActivityResult has to be called before the
            // activity is started.
            if (PaymentMethodTypeEnum.CASHLESS.equals(PaymentMethodTypeEnum.getType(paymentMethod.getPaymentMethod().getId()))) {
                activityResultLauncher = registerActivityResultLauncher();
                paymentLottieAnimationView.setAnimation(R.raw.cashless_animation);
                executeCashlessPayment(paymentMethod, paymentDetailsMessageRealTimeTextView);
            } else {
                // Observers are attached before the card payment starts, so the view model's error
                // and saved events have a receiver.
                setupObservers();
                executeCardPayment(currentOrder, paymentMethod, paymentDetailsMessageRealTimeTextView);
            }
        } else {
            // Path with no acquirer screen: the success layout is shown, and after the save the
            // matching event is posted and finish is delayed 1500 ms so the animation stays
            // visible.
            showSuccess();
            Transaction transaction = GeneralUtils.createSuccessTransaction(valueToPay, paymentMethod, application.getVersionName());
            paymentService.savePayment(application, transaction, () -> {
                if (partial) {
                    application.getEventBus().post(PartialPaymentNotification.buildPartialPaymentCompleted());
                } else {
                    application.getEventBus().post(OrderNotification.buildOrderCompleted());
                }
                handler.postDelayed(this::finish, 1500);
            });
        }
    }

    /**
     * The error observer opens the error screen. The saved observer ends a partial payment
     * directly; a full payment opens the ticket screen, which then runs end.
     */
    private void setupObservers() {
        viewModel.getOnPaymentError().observe(this, cardException -> {
            AcquirerMessage message = AcquirerMessage.build("Problema ao realizar o pagamento", cardException.getCode() + " - " + cardException.getMessage());
            callPaymentErrorActivity(message);
            finish();
        });
        viewModel.getOnPaymentSaved().observe(this, aBoolean -> {
            if (partial) {
                end();
            } else {
                callPrintTicketActivity();
                finish();
            }
        });
    }

    /**
     * Messages without custom content only update the status text. A CashlessMoneyContent is
     * stored, and a Transaction triggers the save with whatever content was stored, so the content
     * must arrive before the transaction for its receipt to be printed.
     */
    private void executeCashlessPayment(AssocOperationPaymentMethod paymentMethod, TextView paymentDetailsMessageRealTimeTextView) {
        Disposable cashlessPaymentDisposable = application.getAcquirer().executeCashlessAction(valueToPay, CashlessActionEnum.CONSUME_BALANCE, paymentMethod.getPaymentMethod())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirerMessage -> {
                    if (ObjectUtils.isNotEmpty(acquirerMessage.getCustomContent())) {
                        if (acquirerMessage.getCustomContent() instanceof CashlessMoneyContent) {
                            cashlessMoneyContent = (CashlessMoneyContent) acquirerMessage.getCustomContent();
                        } else if (acquirerMessage.getCustomContent() instanceof Transaction) {
                            savePayment((Transaction) acquirerMessage.getCustomContent(), cashlessMoneyContent);
                        }
                    } else {
                        paymentDetailsMessageRealTimeTextView.setText(acquirerMessage.getMessage());
                    }
                }, exception -> {
                    AcquirerMessage message = AcquirerMessage.build("Problema ao realizar o pagamento", exception.getMessage());
                    callPaymentErrorActivity(message);
                    finish();
                });
        compositeDisposable.add(cashlessPaymentDisposable);
    }

    private void executeCardPayment(Order currentOrder, AssocOperationPaymentMethod paymentMethod, TextView paymentDetailsMessageRealTimeTextView) {
        // The pending transaction is created before the acquirer call so that its id can be reused
        // for the final result, and so that a failure still has a record to save.
        Transaction pendingTransaction = GeneralUtils.createPendingTransaction(valueToPay, paymentMethod, application.getVersionName());
        Disposable disposable = application.getAcquirer().executePayment(currentOrder.getId(), valueToPay, paymentMethod, installments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirerMessage -> {
                    if (ObjectUtils.isNotEmpty(acquirerMessage.getCustomContent())) {
                        Transaction transaction = (Transaction) acquirerMessage.getCustomContent();
                        // The acquirer's transaction is saved under the pending transaction's id.
                        transaction.setId(pendingTransaction.getId());
                        viewModel.savePayment(application, transaction, null);
                    } else {
                        paymentDetailsMessageRealTimeTextView.setText(acquirerMessage.getMessage());
                    }
                }, throwable -> viewModel.savePayment(application, pendingTransaction, (CardException) throwable));
        compositeDisposable.add(disposable);
    }

    private void savePayment(Transaction transaction, CashlessMoneyContent cashlessMoneyContent) {
        // The order lookup only separates real failures. A found order and an
        // EmptyResultSetException (no matching row) both save the payment, while any other error
        // opens the error screen without saving.
        Disposable disposable = application.getDatabase().orderDao().findOrderByIdSync(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> paymentService.savePayment(application, transaction, onPaymentSaved(cashlessMoneyContent)),
                        throwable -> {
                            if (throwable instanceof EmptyResultSetException) {
                                paymentService.savePayment(application, transaction, onPaymentSaved(cashlessMoneyContent));
                            } else {
                                AcquirerMessage message = AcquirerMessage.build("Problema ao realizar o pagamento", throwable.getMessage());
                                callPaymentErrorActivity(message);
                            }
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Builds the callback that runs after the save. With cashless content, it opens the cashless
     * print screen and waits for its result through the launcher; without content, it ends a
     * partial payment or opens the ticket screen for a full one.
     */
    private EmptyFunction onPaymentSaved(CashlessMoneyContent cashlessMoneyContent) {
        return () -> {
            if (ObjectUtils.isNotEmpty(cashlessMoneyContent)) {
                Intent intent = new Intent(application.getApplicationContext(), PrintCashlessContentActivity.class);
                intent.putExtra("content", cashlessMoneyContent);
                intent.putExtra("action", CashlessActionEnum.CONSUME_BALANCE);
                // The launcher exists only on the cashless path, which is also the only path that
                // fills cashlessMoneyContent.
                activityResultLauncher.launch(intent);
            } else {
                if (partial) {
                    end();
                } else {
                    callPrintTicketActivity();
                }
            }
        };
    }

    private ActivityResultLauncher<Intent> registerActivityResultLauncher() {
        // A result that is not RESULT_OK, or that has no data, returns early and leaves this
        // activity open. Otherwise the end step runs here, on the main thread.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            if (resultCode != RESULT_OK) {
                return;
            }
            if (ObjectUtils.isEmpty(result.getData())) {
                return;
            }
            // Same branching as the saved callback when there is no cashless content.
            if (partial) {
                end();
            } else {
                callPrintTicketActivity();
            }
        });
    }

    private void showSuccess() {
        // Posted so that the layout switch happens on the main thread. The check image's animation
        // starts 100 ms later and is handled whether the drawable is the compat or the platform
        // animated type.
        handler.post(() -> {
            setContentView(R.layout.activity_result_success);
            ImageView paymentSuccessImageView = findViewById(R.id.payment_success_check);
            paymentSuccessImageView.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                Drawable drawable = paymentSuccessImageView.getDrawable();
                if (drawable instanceof AnimatedVectorDrawableCompat) {
                    ((AnimatedVectorDrawableCompat) drawable).start();
                } else if (drawable instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) drawable).start();
                }
            }, 100);
        });
    }

    private void callPrintTicketActivity() {
        // Opens the ticket screen for the current order, then end posts the completion event and
        // finishes.
        GeneralUtils.startPrintTicketActivity(this, application.getCurrentOrder());
        end();
    }

    private void end() {
        // Exactly one event is posted: partial-payment-completed for partial payments,
        // order-completed otherwise.
        if (partial) {
            application.getEventBus().post(PartialPaymentNotification.buildPartialPaymentCompleted());
        } else {
            application.getEventBus().post(OrderNotification.buildOrderCompleted());
        }
        finish();
    }

    private void callPaymentErrorActivity(AcquirerMessage message) {
        // The payment method is read again from the intent extras, because this class keeps no
        // field for it.
        GeneralUtils.startPaymentErrorActivity(this, message, (AssocOperationPaymentMethod) getIntent().getExtras().get("paymentMethod"), partial);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so pending acquirer and database callbacks stop
        // reaching this activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

}
