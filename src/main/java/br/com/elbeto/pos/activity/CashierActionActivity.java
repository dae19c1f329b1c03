/*
 * Lets the user key in an amount on a digit pad and records it as a withdraw or supply on the
 * application's current cashier. Digits build up in a string buffer that is re-rendered as a price
 * after each change. Confirming a non-zero amount adds it to the matching cashier total, appends
 * an Action, marks the cashier unsynched and saves it through CashierService off the main thread.
 * On success it opens the print screen and closes; on failure it undoes the in-memory changes and
 * shows an error.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashierActionBinding;
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.notifications.CashierActionNotification;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

public class CashierActionActivity extends BaseActivity {

    private Disposable disposable;
    private CashierService cashierService;
    /**
     * Raw digits typed so far, never empty: it starts at "0", and the revert button puts a "0"
     * back when it empties. Pressing 1, 2, 5 gives "0125".
     */
    private final StringBuilder currentAmount = new StringBuilder("0");
    private TextView cashierAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCashierActionBinding binding = ActivityCashierActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final ElbetoApplication application = (ElbetoApplication) getApplication();
        cashierService = new CashierService();
        Cashier currentCashier = application.getCurrentCashier();

        // The screen must be started with an "action" extra holding an ActionEnum; if the intent
        // carries no extras at all, getExtras() is null and this line throws.
        ActionEnum actionType = (ActionEnum) getIntent().getExtras().get("action");
        // Any type other than WITHDRAW, not just SUPPLY, gets the supply title.
        String title = ActionEnum.WITHDRAW.equals(actionType) ? "Retirada" : "Suprimento";

        setTitle(title);
        this.cashierAmount = binding.cashierActionAmount;
        updateAmount();

        setupNumberButtons(binding);

        binding.actionNumberButtons.numberButtonCheck.setOnClickListener(view -> {
            BigDecimal amount = new BigDecimal(FormatUtils.formatStringToDecimal(this.currentAmount.toString()));
            // compareTo is used rather than equals, so zero at any scale counts as zero; equals
            // would treat 0 and 0.00 as different.
            if(amount.compareTo(new BigDecimal(0)) == 0) {
                // No dialog is opened on an activity that is already finishing.
                if(isFinishing()) {
                    return;
                }
                OkDialogUtils.openOkDialog(this,
                        getResources().getString(R.string.invalid_value_error),
                        getResources().getString(R.string.zero_value_error),
                        true,
                        null);
            } else {
                if(isFinishing()) {
                    return;
                }
                ConfirmDialogUtils.openConfirmDialog(view.getContext(), title, "Deseja confirmar esta ação?",
                        confirmView -> {
                            // The amount is parsed again from the buffer as it stands at
                            // confirmation time.
                            final Action action = new Action(actionType, application.getCurrentUserTechnician());
                            BigDecimal decimal = new BigDecimal(FormatUtils.formatStringToDecimal(this.currentAmount.toString()));
                            action.setTotalParam(decimal);
                            // Only WITHDRAW and SUPPLY change a total; any other type is still
                            // recorded as an action.
                            if (ActionEnum.WITHDRAW.equals(actionType)) {
                                currentCashier.setWithdraw(currentCashier.getWithdraw().add(decimal));
                            } else if (ActionEnum.SUPPLY.equals(actionType)) {
                                currentCashier.setSupply(currentCashier.getSupply().add(decimal));
                            }

                            // The cashier is changed in place before the save, so this same object
                            // already reflects the action while the save is pending.
                            currentCashier.getActions().add(action);
                            currentCashier.setSynched(false);

                            // Kept in a field so the success callback can dispose of it. The save
                            // runs on the IO scheduler, and both callbacks run on the main thread,
                            // where the UI calls are allowed.
                            disposable = cashierService.updateCashier(application, currentCashier)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        // The print screen is started before this activity
                                        // finishes. The notification tells event bus listeners
                                        // that the cashier changed.
                                        GeneralUtils.startPrintCashierActionActivity(this, action, currentCashier);
                                        application.getEventBus().post(CashierActionNotification.build());
                                        finish();
                                        disposable.dispose();
                                    }, throwable -> {
                                        // Subtracts the same decimal that was added above and
                                        // removes the action, so the in-memory cashier no longer
                                        // counts the unsaved action.
                                        if (ActionEnum.WITHDRAW.equals(actionType)) {
                                            currentCashier.setWithdraw(currentCashier.getWithdraw().subtract(decimal));
                                        } else if (ActionEnum.SUPPLY.equals(actionType)) {
                                            currentCashier.setSupply(currentCashier.getSupply().subtract(decimal));
                                        }
                                        currentCashier.getActions().remove(action);
                                        // The callback can arrive after the user has left, so the
                                        // error dialog is shown only while the activity is still
                                        // alive.
                                        if(!isFinishing()) {
                                            OkDialogUtils.openOkDialog(this, title,
                                                    "Não foi possível salvar esta ação.",
                                                    true,
                                                    null);
                                        }
                                    });
                        },
                        null);
            }
        });

        binding.actionNumberButtons.numberButtonRevert.setOnClickListener(view -> {
            // Drops the last typed digit. Trace: "012" becomes "01", and "0" becomes "", which the
            // check below turns back into "0".
            this.currentAmount.deleteCharAt(this.currentAmount.length() - 1);
            if(this.currentAmount.length() <= 0) {
                this.currentAmount.append("0");
            }
            updateAmount();
        });
    }

    private void updateNumber(String val) {
        this.currentAmount.append(val);
        updateAmount();
    }

    private void updateAmount() {
        // Posted to the main looper, so the text is set on the UI thread after the current
        // callback returns, not at once.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.cashierAmount.setText(FormatUtils.formatPrice(new BigDecimal(FormatUtils.formatStringToDecimal(this.currentAmount.toString()))));
        });
    }

    /**
     * The array index equals the digit, so button i appends String.valueOf(i).
     */
    private void setupNumberButtons(ActivityCashierActionBinding binding) {
        Button[] numbers = new Button[]{
                binding.actionNumberButtons.numberButtonZero,
                binding.actionNumberButtons.numberButtonOne,
                binding.actionNumberButtons.numberButtonTwo,
                binding.actionNumberButtons.numberButtonThree,
                binding.actionNumberButtons.numberButtonFour,
                binding.actionNumberButtons.numberButtonFive,
                binding.actionNumberButtons.numberButtonSix,
                binding.actionNumberButtons.numberButtonSeven,
                binding.actionNumberButtons.numberButtonEight,
                binding.actionNumberButtons.numberButtonNine};

        for (int i = 0; i < numbers.length; i++) {
            // Copied into a local so that each lambda captures its own digit; the loop variable
            // changes, so a lambda cannot capture it.
            int number = i;
            numbers[i].setOnClickListener(view -> {
                updateNumber(String.valueOf(number));
                updateAmount();
            });
        }
    }
}
