/*
 * Numeric keypad screen where the cashier types the cash received. It shows the amount due, which
 * is either a partial value passed in the intent or the current order's cart total. On confirm it
 * checks that the tendered amount covers what is due and shows the change to hand back. After the
 * cashier confirms, it records a successful money transaction for the amount due. A partial
 * payment posts a partial-payment-completed event. A full payment posts order-completed, opens
 * either the ticket-print or the success screen depending on device configuration, and the
 * activity then finishes.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityChangeMoneyBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.notifications.PartialPaymentNotification;
import br.com.elbeto.pos.services.PaymentService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;

import java.math.BigDecimal;

public class ChangeMoneyActivity extends BaseActivity {

    private final PaymentService paymentService = new PaymentService();

    /**
     * Raw digits typed so far, starting at "0". FormatUtils.formatStringToDecimal turns them into
     * the decimal string used for display and comparison. The revert handler keeps the buffer from
     * ever being empty.
     */
    private final StringBuilder currentAmount = new StringBuilder("0");

    private TextView changeMoneyAmount;

    /**
     * Set only from intent extras. When true, partialValueToPay replaces the cart total as the
     * amount due everywhere in this activity.
     */
    boolean partial = false;

    BigDecimal partialValueToPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeMoneyBinding binding = ActivityChangeMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ElbetoApplication elbetoApplication = (ElbetoApplication) getApplicationContext();

        changeMoneyAmount = binding.changeMoneyAmount;
        updateAmount();

        // valueToPay is read only when the "partial" key is present, and it is cast straight to
        // BigDecimal.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("partial")) {
            partial = (boolean) getIntent().getExtras().get("partial");
            partialValueToPay = (BigDecimal) getIntent().getExtras().get("valueToPay");
        }

        if (partial) {
            binding.changeMoneyTotal.setText(FormatUtils.formatPrice(partialValueToPay));
        } else {
            binding.changeMoneyTotal.setText(FormatUtils.formatPrice(elbetoApplication.getCurrentOrder().getCart().getTotal()));
        }

        this.setupNumberButtons(binding);

        binding.actionNumberButtons.numberButtonCheck.setOnClickListener(v -> {
            BigDecimal value = new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString()));
            BigDecimal total = partial ? partialValueToPay : elbetoApplication.getCurrentOrder().getCart().getTotal();
            // A tendered amount equal to the total is accepted with zero change; only a smaller
            // amount is rejected. The isFinishing check avoids opening a dialog on a closing
            // activity.
            if (value.compareTo(total) < 0) {
                if (isFinishing()) {
                    return;
                }
                OkDialogUtils.openOkDialog(v.getContext(), "Valor inferior ao total", "Você deve informar o valor do troco maior que o valor total do pedido", true);
                return;
            }

            // For example, a total of 25.00 and a tendered 30.00 give 5.00 of change.
            BigDecimal amountToGive = partial ? value.subtract(partialValueToPay) : value.subtract(elbetoApplication.getCurrentOrder().getCart().getTotal());

            ConfirmDialogUtils.openConfirmDialog(v.getContext(), "Troco em dinheiro", "Você deve dar de troco o valor de " + FormatUtils.formatPrice(amountToGive), new DebouncedOnClickListener(vv -> {
                // If no money payment method is configured, confirming does nothing and the
                // activity stays open.
                if (elbetoApplication.containsMoneyPaymentMethod()) {
                    AssocOperationPaymentMethod moneyPaymentMethod = elbetoApplication.getMoneyPaymentMethod();
                    Order currentOrder = elbetoApplication.getCurrentOrder();

                    if (partial) {
                        // A partial payment records only partialValueToPay, not the cash handed
                        // over. The completion event is posted from savePayment's callback.
                        Transaction transaction = GeneralUtils.createSuccessTransaction(partialValueToPay, moneyPaymentMethod, elbetoApplication.getVersionName());
                        paymentService.savePayment(elbetoApplication, transaction, () -> elbetoApplication.getEventBus().post(PartialPaymentNotification.buildPartialPaymentCompleted()));
                    } else {
                        Transaction transaction = GeneralUtils.createSuccessTransaction(currentOrder.getCart().getTotal(), moneyPaymentMethod, elbetoApplication.getVersionName());
                        paymentService.savePayment(elbetoApplication, transaction, () -> elbetoApplication.getEventBus().post(OrderNotification.buildOrderCompleted()));
                        // The next screen is started right after savePayment is called, not from
                        // its callback.
                        if (elbetoApplication.getDeviceConfiguration().operation.isTicketPrint()) {
                            GeneralUtils.startPrintTicketActivity(v.getContext(), currentOrder);
                        } else {
                            GeneralUtils.startSuccessActivity(v.getContext(), "Pedido finalizado com sucesso");
                        }
                    }

                    // finish is reached only inside the money-method branch.
                    finish();
                }
            }));
        });

        binding.actionNumberButtons.numberButtonRevert.setOnClickListener(v -> {
            // Removes the last digit. If the buffer becomes empty, "0" is put back so the
            // conversion always has input: "05" becomes "0", and "0" becomes "" and then "0".
            currentAmount.deleteCharAt(currentAmount.length() - 1);
            if (currentAmount.length() <= 0) {
                currentAmount.append("0");
            }
            updateAmount();
        });
    }

    private void updateNumber(String number) {
        currentAmount.append(number);
        updateAmount();
    }

    private void updateAmount() {
        // The text update is always posted to the main looper, so it is queued even when called
        // from the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> changeMoneyAmount.setText(FormatUtils.formatPrice(new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString())))));
    }

    private void setupNumberButtons(ActivityChangeMoneyBinding binding) {
        Button[] numberButtons = new Button[]{
                binding.actionNumberButtons.numberButtonZero,
                binding.actionNumberButtons.numberButtonOne,
                binding.actionNumberButtons.numberButtonTwo,
                binding.actionNumberButtons.numberButtonThree,
                binding.actionNumberButtons.numberButtonFour,
                binding.actionNumberButtons.numberButtonFive,
                binding.actionNumberButtons.numberButtonSix,
                binding.actionNumberButtons.numberButtonSeven,
                binding.actionNumberButtons.numberButtonEight,
                binding.actionNumberButtons.numberButtonNine
        };

        // Index i matches the digit shown on the button. The copy into number is needed because
        // the lambda can capture only an effectively final variable.
        for (int i = 0; i < 10; i++) {
            int number = i;
            numberButtons[i].setOnClickListener(n -> {
                updateNumber(String.valueOf(number));
                updateAmount();
            });
        }
    }
}
