/*
 * Runs tag formatting on the acquirer in a loop until an error, the cancel button or the
 * activity's destruction stops it. Each format call reports progress, success or error through a
 * listener that may be called off the main thread, so view updates are posted to a main-looper
 * Handler. Success starts the next format at once, so several tags can be formatted in one visit.
 * An error shows a dialog that closes the screen, and leaving the screen cancels the pending
 * acquirer operation.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashlessFormatBinding;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.util.OkDialogUtils;

public class CashlessFormatActivity extends BaseActivity {

    private ElbetoApplication application;
    private TextView cashlessFormatMessageRealtime;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityCashlessFormatBinding binding = ActivityCashlessFormatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        application = (ElbetoApplication) getApplicationContext();
        // Without an acquirer nothing can be formatted, so the screen closes before the handler or
        // the listener exist.
        if (!application.containsAcquirer()) {
            finish();
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        cashlessFormatMessageRealtime = binding.cashlessFormatMessageRealtime;
        binding.cashlessFormatCancel.setOnClickListener(view -> application.getAcquirer().cancelCurrentCashlessTransaction());
        startFormatTag();
    }

    private void startFormatTag() {
        try {
            application.getAcquirer().formatCashless(this, new AcquirerMessageListener() {
                @Override
                public void message(AcquirerMessage acquirerMessage) {
                    handler.post(() -> cashlessFormatMessageRealtime.setText(acquirerMessage.getMessage()));
                }

                @Override
                public void success(AcquirerMessage acquirerMessage) {
                    // Restarts formatting for the next tag instead of closing.
                    startFormatTag();
                }

                @Override
                public void error(AcquirerMessage acquirerMessage) {
                    handler.post(() -> {
                        // Skips the dialog if the screen is already closing, since the dialog
                        // would need a live activity context.
                        if (isFinishing()) {
                            return;
                        }
                        OkDialogUtils.openOkDialog(cashlessFormatMessageRealtime.getContext(), acquirerMessage.getMessage(), acquirerMessage.getCode(), false, view -> finish());
                    });
                }
            });
        } catch (Exception e) {
            // Any exception thrown while starting the format closes the screen silently.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops an ongoing format when the screen is destroyed.
        application.getAcquirer().cancelCurrentCashlessTransaction();
    }
}
