/*
 * Keypad screen where the operator types a cashless amount as digits, shown formatted as a price
 * after every change. The check button converts the digits to a BigDecimal. It then opens the
 * tag-balance correction screen, moves on to payment-method selection with the original intent
 * forwarded, or shows a minimum-amount dialog to a new customer below the tag price. Digits live
 * in one StringBuilder that starts as "0".
 */
package br.com.elbeto.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashlessAmountBinding;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;

import java.math.BigDecimal;

public class CashlessAmountActivity extends BaseActivity {

  /**
   * Raw typed digits, converted for display and checks by FormatUtils.formatStringToDecimal. It is
   * never left empty, because revert puts "0" back.
   */
  private final StringBuilder currentAmount = new StringBuilder("0");

  private TextView cashlessAmount;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    var application = (ElbetoApplication) getApplication();

    var binding = ActivityCashlessAmountBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    cashlessAmount = binding.cashlessAmount;

    // Shows the initial "0" formatted before any key is pressed.
    updateAmount();
    setupNumberButtons(binding);

    // Both flags default to false when the intent lacks them.
    var newCustomer = getIntent().getBooleanExtra("new", false);
    var correctTagBalance = getIntent().getBooleanExtra("correctTagBalance", false);

    var actionNumberButtonCheck = binding.actionNumberButtons.numberButtonCheck;
    actionNumberButtonCheck.setOnClickListener(
        view -> {
          var tagPrice = application.getDeviceConfiguration().getOperation().getCashlessTagPrice();
          var cashlessValue = new BigDecimal(
              FormatUtils.formatStringToDecimal(currentAmount.toString())
          );
          // The correction flag is checked first, so the tag-price minimum never applies to a
          // balance correction.
          if (correctTagBalance) {
            var intent = new Intent(this, CashlessCorrectTagBalanceActivity.class);
            intent.putExtra("correctTagBalance", cashlessValue);
            startActivity(intent);
            finish();
          } else if (!newCustomer || cashlessValue.compareTo(tagPrice) >= 0) {
            GeneralUtils.startCashlessSelectPaymentActivity(view.getContext(), cashlessValue, getIntent());
            finish();
          } else {
            // No dialog is opened on a screen that is already finishing.
            if (isFinishing()) {
              return;
            }

            OkDialogUtils.openOkDialog(
                this,
                getResources().getString(R.string.insert_credit),
                getResources().getString(R.string.minimum_amount)
                    .concat(" " + FormatUtils.formatPrice(tagPrice)),
                true,
                null
            );
          }
        }
    );

    var actionNumberButtonRevert = binding.actionNumberButtons.numberButtonRevert;
    actionNumberButtonRevert.setOnClickListener(
        view -> {
          // Removes the last digit. Reverting a lone "0" empties the builder and the "0" is
          // re-added, so it changes nothing. A leading zero stays after typing, so "0" followed by
          // 5 becomes "05".
          currentAmount.deleteCharAt(currentAmount.length() - 1);
          if (currentAmount.length() <= 0) {
            currentAmount.append("0");
          }

          updateAmount();
        }
    );
  }

  private void updateNumber(String number) {
    currentAmount.append(number);

    updateAmount();
  }

  private void updateAmount() {
    // The text update is posted to the main looper, so it runs after the current event even when
    // called on the main thread.
    var handler = new Handler(Looper.getMainLooper());
    handler.post(
        () -> cashlessAmount.setText(
            FormatUtils.formatPrice(new BigDecimal(FormatUtils.formatStringToDecimal(currentAmount.toString())))
        )
    );
  }


  private void setupNumberButtons(ActivityCashlessAmountBinding binding) {
    var actionNumberButtonZero = binding.actionNumberButtons.numberButtonZero;
    var actionNumberButtonOne = binding.actionNumberButtons.numberButtonOne;
    var actionNumberButtonTwo = binding.actionNumberButtons.numberButtonTwo;
    var actionNumberButtonThree = binding.actionNumberButtons.numberButtonThree;
    var actionNumberButtonFour = binding.actionNumberButtons.numberButtonFour;
    var actionNumberButtonFive = binding.actionNumberButtons.numberButtonFive;
    var actionNumberButtonSix = binding.actionNumberButtons.numberButtonSix;
    var actionNumberButtonSeven = binding.actionNumberButtons.numberButtonSeven;
    var actionNumberButtonEight = binding.actionNumberButtons.numberButtonEight;
    var actionNumberButtonNine = binding.actionNumberButtons.numberButtonNine;

    Button[] numberButtons = {
        actionNumberButtonZero,
        actionNumberButtonOne,
        actionNumberButtonTwo,
        actionNumberButtonThree,
        actionNumberButtonFour,
        actionNumberButtonFive,
        actionNumberButtonSix,
        actionNumberButtonSeven,
        actionNumberButtonEight,
        actionNumberButtonNine
    };

    // The array order matches the digits, so each button appends its own index. index is an
    // effectively final copy for the lambda.
    for (int i = 0; i < numberButtons.length; i++) {
      int index = i;
      numberButtons[i].setOnClickListener(
          view -> {
            updateNumber(String.valueOf(index));
            updateAmount();
          }
      );
    }
  }
}
