/*
 * Shows a refund failure screen whose message joins the optional code and message extras, and
 * closes when the cancel button is pressed.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.R;

public class RefundProblemActivity extends BaseActionActivity {

    /**
     * Back press is ignored; only the button closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_problem);

        TextView refundErrorMessage = findViewById(R.id.refund_error_message);

        // The message view keeps its layout state unless one of the extras exists. With both set,
        // the text is the code, a space, then the message. With only a code, the text ends in a
        // trailing space.
        if (getIntent().hasExtra("code") || getIntent().hasExtra("message")) {
            StringBuilder stringBuilder = new StringBuilder();
            if (getIntent().hasExtra("code")) {
                stringBuilder.append(getIntent().getStringExtra("code"));
                stringBuilder.append(" ");
            }
            if (getIntent().hasExtra("message")) {
                stringBuilder.append(getIntent().getStringExtra("message"));
            }
            refundErrorMessage.setText(stringBuilder.toString());
            refundErrorMessage.setVisibility(View.VISIBLE);
        }

        Button refundErrorCancel = findViewById(R.id.refund_error_cancel);
        refundErrorCancel.setOnClickListener(view -> finish());
    }
}
