/*
 * Lets the operator split the current order's remaining payment into parts and charge them one at
 * a time. The first screen offers two modes: a fixed split into partialMaxNumber parts, or a
 * custom amount typed on a keypad. Both modes end on a payment-method grid that charges the head
 * of the fractions list. A charge is either saved here directly or handed to another activity,
 * sometimes after an installment dialog fed by the view model. A PartialPaymentNotification from
 * the event bus drops the head fraction, then either closes the order or plays a success animation
 * and reopens the chosen mode's screen.
 */
package br.com.elbeto.pos.activity;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.PaymentMethodCardAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityPartialPaymentBinding;
import br.com.elbeto.pos.databinding.ActivityPartialPaymentDynamicValueBinding;
import br.com.elbeto.pos.databinding.ActivityPartialPaymentMethodsBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.NotificationTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.functions.EmptyFunction;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.notifications.PartialPaymentNotification;
import br.com.elbeto.pos.services.PaymentService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.Utils;
import br.com.elbeto.pos.viewModel.PartialPaymentViewModel;

import com.google.common.eventbus.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.apache.commons.lang3.ObjectUtils;

public class PartialPaymentActivity extends BaseActivity {

    /**
     * Digits typed on the custom keypad, kept as text and re-parsed through FormatUtils on every
     * change; the revert and setup paths refill it with "0" whenever it is cleared.
     */
    private final StringBuilder currentAmount = new StringBuilder("0");
    private PartialPaymentViewModel viewModel;
    private static final int MIN_PARTIAL_DIVISION = 2;
    /**
     * Number of parts for the fixed split; the minus button never takes it below
     * MIN_PARTIAL_DIVISION, while the plus button has no upper bound.
     */
    private int partialMaxNumber = MIN_PARTIAL_DIVISION;

    private Handler handler;
    /**
     * Queue of amounts still to charge: the head is the value shown and charged on the methods
     * screen, and it is removed when a partial payment notification arrives.
     */
    private List<BigDecimal> fractions;
    private PaymentService paymentService;
    private TextView textViewPartialMaxNumber;
    /**
     * Assigned only when the custom-amount screen is built, so updateAmount depends on
     * setupDynamicPartialPaymentUI having run first.
     */
    private TextView partialVariableValue;

    /**
     * Remembers the chosen mode so partialNotification reopens the same screen after a payment
     * that does not complete the order.
     */
    private boolean fixedPartialPayment;

    private ElbetoApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final var binding = ActivityPartialPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PartialPaymentViewModel.class);

        this.application = (ElbetoApplication) getApplicationContext();
        // Main-looper handler through which screen swaps and display updates are posted, so view
        // changes reached from event bus callbacks still run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.paymentService = new PaymentService();
        this.fractions = new ArrayList<>();

        var currentOrder = application.getCurrentOrder();
        var partialPaymentTotal = binding.partialPaymentTotal;
        partialPaymentTotal.setText(FormatUtils.formatPrice(currentOrder.getCart().getTotal()));

        var fixedPaymentButton = binding.fixedPaymentButton;
        var customPartialPaymentButton = binding.customPartialPaymentButton;

        this.textViewPartialMaxNumber = binding.partialMaxNumber;

        updatePartialMaxNumber();

        binding.increasePartialBtn.setOnClickListener(x -> increasePartialMaxNumber());
        binding.decreasePartialBtn.setOnClickListener(x -> decreasePartialMaxNumber());

        setupObservers();

        fixedPaymentButton.setOnClickListener(view -> {
            // Example with 100.00 remaining and 3 parts: divide with RoundingMode.DOWN keeps the
            // dividend's scale and gives 33.33. The loop adds two parts of 33.33, and the leftover
            // 100.00 - 3 × 33.33 = 0.01 goes onto the last part, giving 33.34. The parts therefore
            // sum exactly to the remaining value.
            final BigDecimal fraction = (currentOrder.getRemainingPaymentValue()).divide(new BigDecimal(partialMaxNumber), RoundingMode.DOWN).setScale(2, RoundingMode.DOWN);
            for(int i = 0; i < partialMaxNumber -1; i++) fractions.add(fraction);
            // the last fraction absorbs the rounding remainder
            BigDecimal lastFraction = fraction.add(currentOrder.getRemainingPaymentValue().subtract(new BigDecimal(partialMaxNumber).multiply(fraction)));
            fractions.add(lastFraction);
            this.fixedPartialPayment = true;
            openFixedPartialPayment();
        });

        customPartialPaymentButton.setOnClickListener(view -> {
            this.fixedPartialPayment = false;
            openDynamicPartialPayment();
        });
    }

    private void setupObservers() {
        // The view model's result fills the installment dialog from its third component. The first
        // two components are passed on, together with the tapped item's quantity, in the same
        // argument positions as the single-payment call in setupPartialPaymentMethods.
        viewModel.getInstallments().observe(this, (data) -> {
            if (ObjectUtils.isNotEmpty(data)) {
                // The operation's minimum installment value is used here only to build the
                // dialog's hint text.
                final BigDecimal minValueInstallment = application.getDeviceConfiguration().getOperation().getInstallmentsValueMin();
                Utils.INSTANCE.renderInstallmentsDialog(this, data.component3(), getString(R.string.installment_min_value,
                        FormatUtils.formatPrice(minValueInstallment)), (item) -> {
                    final var orderId = application.getCurrentOrder().getId();
                    GeneralUtils.startPartialPaymentActivity(this, data.component1(),
                            data.component2(), item.getQuantity(), orderId);
                    return Unit.INSTANCE;
                });
            }
        });
    }


    private void updatePartialMaxNumber() {
        this.textViewPartialMaxNumber.setText(String.valueOf(partialMaxNumber));
    }

    private void increasePartialMaxNumber() {
        this.partialMaxNumber++;
        updatePartialMaxNumber();
    }
    private void decreasePartialMaxNumber() {
        if(this.partialMaxNumber > MIN_PARTIAL_DIVISION) this.partialMaxNumber--;
        updatePartialMaxNumber();
    }

    private void updateNumber(String number) {
        // Appends one keypad digit, then parses the whole buffer again and compares it with the
        // order's remaining value.
        currentAmount.append(number);

        BigDecimal remainingTotal = application.getCurrentOrder().getRemainingPaymentValue();

        BigDecimal currentNumber = new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString()));

        // caps the typed amount at the remaining value
        if(currentNumber.compareTo(remainingTotal) >= 0) {
            // An entry equal to or above the remaining value replaces the buffer with the
            // remaining value's own digit form, so the typed amount never exceeds what is left to
            // pay.
            currentAmount.setLength(0);
            currentAmount.append(FormatUtils.BigDecimalToNumbers(remainingTotal));
        }
    }

    private void setupRevertButton(ActivityPartialPaymentDynamicValueBinding partialPaymentDynamic) {
        var revertButton = partialPaymentDynamic.actionNumberButtons.numberButtonRevert;
        revertButton.setOnClickListener(view -> {
            if(ObjectUtils.isNotEmpty(currentAmount)) {
                currentAmount.deleteCharAt(currentAmount.length() - 1);
                // Deleting the last digit of a one-character buffer empties it; refilling with "0"
                // returns the entry to its starting value.
                if(currentAmount.length() <= 0) {
                    currentAmount.append("0");
                }
                updateAmount();
                updateDynamicPartialPaymentProgressbar(partialPaymentDynamic);
            }
        });
    }

    private void updateAmount() {
        // Posted to the handler so the label update runs on the main thread.
        handler.post(() -> {
            this.partialVariableValue.setText(FormatUtils.formatPrice(new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString()))));
        });
    }

    private void openFixedPartialPayment() {
        handler.post(() -> {
            // Inflates a fresh methods screen over whatever content was showing. This happens
            // after the fixed split, after a confirmed custom amount, and after each payment that
            // leaves the order open.
            ActivityPartialPaymentMethodsBinding partialPaymentMethods  = ActivityPartialPaymentMethodsBinding.inflate(getLayoutInflater());
            setContentView(partialPaymentMethods.getRoot());
            updatePartialPaymentProgressbar(partialPaymentMethods);
            setupPartialPaymentScreen(partialPaymentMethods);
            // Back calls recreate(), so a new instance starts over on the mode-selection screen
            // with empty fractions and the default part count.
            setupBackButton(view -> recreate());
            setupPartialPaymentMethods(partialPaymentMethods);
        });
    }

    private void updatePartialPaymentProgressbar(ActivityPartialPaymentMethodsBinding partialPaymentMethods) {
        final Order currentOrder = application.getCurrentOrder();

        // Example: 33.33 paid of 100.00 gives 33.33 × 100.00 = 3333.0000, divided by 100.00 at
        // scale four gives 33.3300, and intValue truncates that to 33 percent.
        int progress = (currentOrder.getCurrentPayedTotal().multiply(new BigDecimal("100.00"))).divide(currentOrder.getCart().getTotal(), RoundingMode.UP).intValue();
        partialPaymentMethods.partialPaymentProgress.setProgress(progress);
        partialPaymentMethods.partialPaymentProgress.setMax(100);
    }

    private void setupPartialPaymentScreen(ActivityPartialPaymentMethodsBinding partialPaymentMethods) {
        var currentOrder = application.getCurrentOrder();
        partialPaymentMethods.partialPaymentTotal.setText(FormatUtils.formatPrice(currentOrder.getCart().getTotal()));
        partialPaymentMethods.partialPaymentStillHaveToPay.setText(FormatUtils.formatPrice(currentOrder.getRemainingPaymentValue()));
        // Requires a non-empty fractions list, since the iterator's next() throws
        // NoSuchElementException on an empty one; only the head is shown, matching what the grid
        // will charge.
        var fraction = fractions.iterator().next();
        partialPaymentMethods.partialFractionValue.setText(FormatUtils.formatPrice(fraction));
    }

    private void executeMoneyPayment(BigDecimal fraction, AssocOperationPaymentMethod selectedPaymentMethod, ElbetoApplication application) {
        // Records an already-successful transaction for the fraction without opening a payment
        // activity. Once savePayment calls back, it posts a PartialPaymentNotification, which this
        // activity's subscriber receives.
        final var transaction = GeneralUtils.createSuccessTransaction(fraction, selectedPaymentMethod, application.getVersionName());

        paymentService.savePayment(application, transaction, () -> {
            application.getEventBus().post(PartialPaymentNotification.buildPartialPaymentCompleted());
        });
    }

    private void setupPartialPaymentMethods(ActivityPartialPaymentMethodsBinding partialPaymentMethods) {

        var deviceConfiguration = application.getDeviceConfiguration();
        var adapter = new PaymentMethodCardAdapter(deviceConfiguration.getOperation().getPaymentMethods());

        adapter.setItemClickListener((view, paymentMethod) -> {
            // The head is read at tap time, so each tap charges the current first fraction.
            final var fraction = fractions.iterator().next();
            // The fraction is charged in place only when the method needs no payment activity, an
            // acquirer is present and ticket printing is on; the confirm flag then decides whether
            // a dialog asks first.
            if (!GeneralUtils.isNeedOpenPaymentActivity(paymentMethod) && application.containsAcquirer() && application.getDeviceConfiguration().getOperation().isTicketPrint()) {
                if(!application.getDeviceConfiguration().getOperation().isConfirmPayment()) {
                    executeMoneyPayment(fraction, paymentMethod, application);
                } else {
                    ConfirmDialogUtils.openConfirmDialog(
                            view.getContext(),
                            paymentMethod.getPaymentMethod().getName(),
                            "Realmente deseja realizar o pedido com essa forma de pagamento?",
                            (v) -> {
                                executeMoneyPayment(fraction, paymentMethod, application);
                            });
                }
            } else {

                // A credit card with installments allowed goes through the view model, and the
                // observer set up in setupObservers opens the dialog.
                if(application.getDeviceConfiguration().getOperation().isInstallmentsAllow()
                        && PaymentMethodTypeEnum.CREDIT_CARD.getId().equals(paymentMethod.getPaymentMethod().getId())) {
                    viewModel.createInstallments(application, fraction, paymentMethod);
                } else {
                    final var orderId = application.getCurrentOrder().getId();
                    // Every other case starts the payment activity as a single installment of the
                    // fraction.
                    GeneralUtils.startPartialPaymentActivity(this, paymentMethod, fraction, 1, orderId);
                }
            }
        });

        partialPaymentMethods.partialPaymentMethods.setLayoutManager(new GridLayoutManager(this, 2));
        partialPaymentMethods.partialPaymentMethods.setAdapter(adapter);
    }

    private void openDynamicPartialPayment() {
        handler.post(() -> {
            ActivityPartialPaymentDynamicValueBinding partialPaymentDynamicValueBinding  = ActivityPartialPaymentDynamicValueBinding.inflate(getLayoutInflater());
            setContentView(partialPaymentDynamicValueBinding.getRoot());
            // The UI setup runs before the keypad listeners are attached because it resets the
            // buffer and assigns partialVariableValue, which those listeners update.
            setupDynamicPartialPaymentUI(partialPaymentDynamicValueBinding);
            setupBackButton(view -> recreate());
            setupNumberButtons(partialPaymentDynamicValueBinding);
            setupRevertButton(partialPaymentDynamicValueBinding);
        });
    }

    private void updateDynamicPartialPaymentProgressbar(ActivityPartialPaymentDynamicValueBinding binding) {
        final Order currentOrder = application.getCurrentOrder();

        var currentValueInputted =  new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString()));

        // Adds the typed amount to what is already paid, so the bar previews the order after this
        // charge: 20.00 paid plus 30.00 typed of 100.00 shows 50.
        int progress = (currentOrder.getCurrentPayedTotal().add(currentValueInputted).multiply(new BigDecimal("100.00"))).divide(currentOrder.getCart().getTotal(), RoundingMode.UP).intValue();
        binding.partialPaymentProgress.setProgress(progress);
        binding.partialPaymentProgress.setMax(100);
    }

    private void setupDynamicPartialPaymentUI(ActivityPartialPaymentDynamicValueBinding partialPaymentDynamicViewBinding) {
        var currentOrder = application.getCurrentOrder();
        // Every opening, including the reopen after a partial payment, starts the entry at "0", so
        // a previous amount never carries over.
        currentAmount.setLength(0);
        currentAmount.append("0");
        updateDynamicPartialPaymentProgressbar(partialPaymentDynamicViewBinding);
        this.partialVariableValue = partialPaymentDynamicViewBinding.partialVariableValue;
        partialPaymentDynamicViewBinding.partialPaymentTotal.setText(FormatUtils.formatPrice(currentOrder.getCart().getTotal()));
        partialPaymentDynamicViewBinding.partialPaymentStillHaveToPay.setText(FormatUtils.formatPrice(currentOrder.getRemainingPaymentValue()));
        partialPaymentDynamicViewBinding.partialVariableValue.setText(FormatUtils.formatPrice(new BigDecimal(0)));

        partialPaymentDynamicViewBinding.actionNumberButtons.numberButtonCheck.setOnClickListener(view -> {
           BigDecimal fraction = new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString()));

           // Zero is rejected with a toast; a positive amount is queued and becomes the head
           // fraction that the methods screen shows and charges.
           if(fraction.compareTo(BigDecimal.ZERO) > 0) {
               fractions.add(fraction);
               openFixedPartialPayment();
           } else {
               Toast.makeText(this, application.getString(R.string.value_required), Toast.LENGTH_SHORT).show();
           }
        });

    }

    private void setupNumberButtons(ActivityPartialPaymentDynamicValueBinding partialPaymentDynamicView) {
        var zeroButton = partialPaymentDynamicView.actionNumberButtons.numberButtonZero;
        var oneButton = partialPaymentDynamicView.actionNumberButtons.numberButtonOne;
        var twoButton = partialPaymentDynamicView.actionNumberButtons.numberButtonTwo;
        var threeButton = partialPaymentDynamicView.actionNumberButtons.numberButtonThree;
        var fourButton = partialPaymentDynamicView.actionNumberButtons.numberButtonFour;
        var fiveButton = partialPaymentDynamicView.actionNumberButtons.numberButtonFive;
        var sixButton = partialPaymentDynamicView.actionNumberButtons.numberButtonSix;
        var sevenButton = partialPaymentDynamicView.actionNumberButtons.numberButtonSeven;
        var eightButton = partialPaymentDynamicView.actionNumberButtons.numberButtonEight;
        var nineButton = partialPaymentDynamicView.actionNumberButtons.numberButtonNine;

        List<Button> buttons = Arrays.asList(zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton);

        // The list index equals the digit, so each listener appends its own number; the copy into
        // the effectively final local lets the lambda capture it.
        for (int i = 0; i < buttons.size(); i++) {
            int number = i;
            buttons.get(i).setOnClickListener(view -> {
                updateNumber(String.valueOf(number));
                updateAmount();
                updateDynamicPartialPaymentProgressbar(partialPaymentDynamicView);
            });
        }
    }

    private void end() {
        // Notifies subscribers that the whole order is done before this activity closes.
        application.getEventBus().post(OrderNotification.buildOrderCompleted());
        finish();
    }

    /**
     * Invoked by the event bus through the Subscribe annotation rather than by a direct call.
     */
    @SuppressWarnings("unused")
    @Subscribe
    private void partialNotification(PartialPaymentNotification partialPaymentNotification) {
        if (NotificationTypeEnum.PARTIAL_PAYMENT.equals(partialPaymentNotification.getAction())) {

            // drops the fraction that was just paid
            Iterator<BigDecimal> fractionIterator = fractions.iterator();
            // The guard keeps an empty list from throwing; removing through the iterator drops the
            // paid head, so the next fixed part moves to the front.
            if(fractionIterator.hasNext()) {
                fractionIterator.next();
                fractionIterator.remove();
            }

            if (application.getCurrentOrder().isPaymentCompleted()) {
                if (!application.getDeviceConfiguration().getOperation().isTicketPrint()) {
                    GeneralUtils.startSuccessActivity(this, "Pedido finalizado com sucesso");
                    // The order closes 1500 ms after the success activity starts, while the ticket
                    // branch closes right after starting the print activity.
                    handler.postDelayed(this::end, 1500);
                } else {
                    GeneralUtils.startPrintTicketActivity(this, application.getCurrentOrder());
                    end();
                }
            } else {
                // A payment that leaves the order open shows the animated check, then reopens the
                // screen for the mode chosen at the start.
                showSuccess(() -> {
                    if(this.fixedPartialPayment) {
                        openFixedPartialPayment();
                    } else {
                        openDynamicPartialPayment();
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (ObjectUtils.isNotEmpty(application)) {
            // Registration starts here and is undone only in onDestroy, so notifications still
            // arrive while a launched payment activity is in front.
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

    private void showSuccess(EmptyFunction nextFunction) {
        handler.post(() -> {
            // Replaces the current screen with the success layout. After 100 ms it starts the
            // check animation, and 500 ms later it runs nextFunction.
            setContentView(R.layout.activity_result_success);
            var successCheck = (ImageView) findViewById(R.id.payment_success_check);
            successCheck.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                var drawable = successCheck.getDrawable();
                // Both the compat and platform animated drawable types are handled, because the
                // check's drawable can be either one.
                if (drawable instanceof AnimatedVectorDrawableCompat) {
                    ((AnimatedVectorDrawableCompat) drawable).start();
                } else if (drawable instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) drawable).start();
                }

                handler.postDelayed(() -> {
                    if(ObjectUtils.isNotEmpty(nextFunction)) {
                        nextFunction.execute();
                    }
                }, 500);
            }, 100);
        });
    }
}
