/*
 * Shows a payment error, with an optional code and message taken from the intent, and offers two
 * ways out. Try again only finishes, returning to the screen below. Cancel also finishes, but
 * first posts an order-clear event when the failed payment was a full cashless one. Back presses
 * are ignored, so one of the buttons has to be used.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.notifications.OrderNotification;

public class PaymentProblemActivity extends BaseActionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_error);

        ElbetoApplication application = (ElbetoApplication) getApplication();

        TextView errorMessageTextView = findViewById(R.id.error_message);
        Button paymentErrorTryAgainButton = findViewById(R.id.payment_error_try_again);
        Button paymentErrorCancelButton = findViewById(R.id.payment_error_cancel);

        // The text is the code, a space, then the message: code "12" and message "Falha" give "12
        // Falha". With neither extra, the view keeps its layout visibility.
        if (getIntent().hasExtra("code") || getIntent().hasExtra("message")) {
            StringBuilder errorText = new StringBuilder();
            if (getIntent().hasExtra("code")) {
                errorText.append(getIntent().getStringExtra("code"));
                errorText.append(" ");
            }
            if (getIntent().hasExtra("message")) {
                errorText.append(getIntent().getStringExtra("message"));
            }
            errorMessageTextView.setText(errorText.toString());
            errorMessageTextView.setVisibility(View.VISIBLE);
        }

        paymentErrorCancelButton.setOnClickListener(v -> {
            boolean partial = getIntent().getBooleanExtra("partial", false);
            boolean cashless = getIntent().getBooleanExtra("cashless", false);
            if (!partial && cashless) {
                application.getEventBus().post(OrderNotification.buildOrderClear());
            }
            finish();
        });

        paymentErrorTryAgainButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {

    }

}
