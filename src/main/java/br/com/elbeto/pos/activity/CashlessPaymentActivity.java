/*
 * Shows the details of a cashless balance top-up and waits on CashlessPaymentViewModel for the
 * payment outcome. The intent supplies the amount, the payment method and a "new" flag, which
 * picks INSERT_BALANCE_AND_CREATE or INSERT_BALANCE. With no acquirer present, the screen plays a
 * check animation and opens the error screen. Otherwise it starts the transaction in the view
 * model and observes three LiveData streams. Messages update the live text, an error opens the
 * error screen and closes this one, and success opens the cashless action screen with the same
 * amount, action, method and original intent.
 */
package br.com.elbeto.pos.activity;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityPaymentBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentErrorEnum;
import br.com.elbeto.pos.exceptions.CardException;
import br.com.elbeto.pos.services.CashlessTransactionService;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.CashlessPaymentViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CashlessPaymentActivity extends BaseActivity {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityPaymentBinding binding;
    private BigDecimal valueToPay;
    private AssocOperationPaymentMethod paymentMethod;
    private ElbetoApplication application;
    private CashlessPaymentViewModel viewModel;
    private CashlessTransactionService cashlessTransactionService;
    private CashlessActionEnum action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler(Looper.getMainLooper());
        application = (ElbetoApplication) getApplication();
        viewModel = new ViewModelProvider(this).get(CashlessPaymentViewModel.class);
        cashlessTransactionService = new CashlessTransactionService();
        // Both extras are read with untyped get plus a cast, so a missing extra gives null here.
        valueToPay = (BigDecimal) getIntent().getExtras().get("value");
        paymentMethod = (AssocOperationPaymentMethod) getIntent().getExtras().get("method");
        action = (getIntent().getBooleanExtra("new", false)) ?
                CashlessActionEnum.INSERT_BALANCE_AND_CREATE : CashlessActionEnum.INSERT_BALANCE;

        // The success layout is used here only to host the check animation. After 100 ms the
        // drawable is started, whether it is the compat or the platform animated type, and in the
        // same step the "Sem adquirente" error screen opens and this screen finishes.
        if (!application.containsAcquirer()) {
            final br.com.elbeto.pos.databinding.ActivityResultSuccessBinding binding = br.com.elbeto.pos.databinding.ActivityResultSuccessBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            final ImageView paymentSuccessCheck = binding.paymentSuccessCheck;
            paymentSuccessCheck.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                Drawable drawable = paymentSuccessCheck.getDrawable();
                if (drawable instanceof AnimatedVectorDrawableCompat) {
                    ((AnimatedVectorDrawableCompat) drawable).start();
                } else if (drawable instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) drawable).start();
                }
                GeneralUtils.startErrorActivity(this, "Sem adquirente");
                finish();
            }, 100);
            return;
        }

        // binding is set only on this path, and setupObservers writes to it, so the observers must
        // be attached after this point.
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.paymentDetailsTotal.setText(FormatUtils.formatPrice(valueToPay));
        binding.paymentDetailsDateTime.setText(FormatUtils.formatDate(LocalDateTime.now()));
        binding.paymentDetailsMethod.setText(paymentMethod.getPaymentMethod().getName());
        // When cancel is tapped, the acquirer is asked to stop the running transaction. NOT_READY
        // shows a short toast and keeps the screen so the user can tap again. Any other
        // CardException opens the error screen, but this screen stays open.
        binding.paymentCancel.setOnClickListener(view -> {
            try {
                application.getAcquirer().cancelCurrentTransaction();
                finish();
            } catch (CardException e) {
                if (e.getError() == PaymentErrorEnum.NOT_READY) {
                    Toast.makeText(this, "Aguarde", Toast.LENGTH_SHORT).show();
                    return;
                }
                GeneralUtils.startErrorActivity(this, "Problema ao cancelar o pagamento " + e.getMessage());
            }
        });
        // The transaction starts before the observers are attached. This works because LiveData
        // hands its latest value to a lifecycle observer once it becomes active.
        viewModel.createCashlessTransaction(application, valueToPay, paymentMethod, action);
        setupObservers();
    }

    /**
     * Back is ignored, so the payment can only be left through cancel, which also stops the
     * acquirer, or through an outcome.
     */
    @Override
    public void onBackPressed() {
        // no-op
    }

    private void setupObservers() {
        // The observers are bound to this activity's lifecycle, so they stop on their own when it
        // is destroyed.
        viewModel.getOnError().observe(this, s -> {
            GeneralUtils.startErrorActivity(this, s);
            finish();
        });
        viewModel.getOnMessage().observe(this,
                message -> binding.paymentDetailsMessageRealtime.setText(message));
        // The transaction object from the view model is passed on, together with the original
        // intent, so the action screen can read the caller's extras.
        viewModel.getOnSuccess().observe(this, transaction -> {
            GeneralUtils.startCashlessActionActivity(this, valueToPay, action, paymentMethod, transaction, getIntent());
            finish();
        });
    }

}
