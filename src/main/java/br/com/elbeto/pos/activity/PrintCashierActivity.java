/*
 * Prints the cashier report and then moves to the screen named by the action extra. onCreate reads
 * the cashier, the pending-orders flag and the simple-print flag, and finishes when no acquirer is
 * available. Otherwise it builds the report bitmap and prints it on a single background thread.
 * Success, and cancel on the error layout, both open the main screen for NEW or the welcome screen
 * for CLOSE and then finish; any other action only finishes. Retry on the error layout reprints
 * the bitmap already built.
 */
package br.com.elbeto.pos.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.enumeration.PrintCashierActionEnum;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.printer.PrinterBuilder;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

public class PrintCashierActivity extends BaseActionActivity {

    private ElbetoApplication application;
    private Handler handler;
    private PrinterBuilder printerBuilder;
    private Bitmap currentBitmap;
    private Cashier cashier;
    /**
     * Passed unchanged to the report builder in both the simple and the full layout.
     */
    private Boolean hasPendingOrders;
    /**
     * This default is replaced by the extra in onCreate.
     */
    private boolean cashierSimplePrint = false;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_print_cashier);

        application = (ElbetoApplication) getApplication();
        printerBuilder = new PrinterBuilder(this);
        handler = new Handler(Looper.getMainLooper());

        cashier = (Cashier) getIntent().getExtras().get("cashier");
        hasPendingOrders = (Boolean) getIntent().getExtras().get("hasPendingOrders");
        // The extra is unboxed into a primitive boolean, so the activity expects it to be present.
        cashierSimplePrint = (Boolean) getIntent().getExtras().get("cashierSimplePrint");

        if (!application.containsAcquirer()) {
            finish();
            return;
        }

        executor.execute(this::printCashier);
    }

    private void callPrintSuccess() {
        // The action extra is read from the intent on each call rather than stored in a field.
        switch ((PrintCashierActionEnum) getIntent().getExtras().get("action")) {
            case NEW:
                GeneralUtils.startMainActivity(this);
                break;
            case CLOSE:
                GeneralUtils.startWelcomeActivity(this);
                break;
            // Any other action opens no screen and only finishes.
            default:
        }
        finish();
    }

    private void callPrintError(AcquirerMessage response) {
        // Posted to the main thread because print failures can arrive from the executor thread.
        handler.post(() -> {
            setContentView(R.layout.activity_print_problem);

            TextView printErrorCodeTextView = findViewById(R.id.print_error_code);
            TextView printErrorMessageTextView = findViewById(R.id.print_error_message);
            if (StringUtils.isNotEmpty(response.getCode())) {
                printErrorCodeTextView.setText(response.getCode());
                printErrorCodeTextView.setVisibility(View.VISIBLE);
            }
            printErrorMessageTextView.setText(response.getMessage());

            Button printErrorCancelButton = findViewById(R.id.print_error_cancel);
            Button printErrorTryAgainButton = findViewById(R.id.print_error_try_again);

            printErrorCancelButton.setOnClickListener(v -> {
                switch ((PrintCashierActionEnum) getIntent().getExtras().get("action")) {
                    case NEW:
                        GeneralUtils.startMainActivity(this);
                        break;
                    case CLOSE:
                        GeneralUtils.startWelcomeActivity(this);
                        break;
                    default:
                }
                finish();
            });
            printErrorTryAgainButton.setOnClickListener(v -> {
                handler.post(() -> setContentView(R.layout.activity_print_cashier));
                // Reprints currentBitmap without rebuilding it, so the report content is not
                // appended to the builder again.
                executor.execute(this::print);
            });
        });
    }

    private void printCashier() {
        // The simple layout also takes this activity as a context; the full layout takes only the
        // cashier and the pending-orders flag.
        if(cashierSimplePrint) {
            printerBuilder.addSimpleCashier(this, cashier, hasPendingOrders);
        } else {
            printerBuilder.addCashier(cashier, hasPendingOrders);
        }
        currentBitmap = printerBuilder.build();
        print();
    }

    private void print() {
        try {
            application.getAcquirer().print(this, currentBitmap, new AcquirerMessageListener() {
                @Override
                public void success(AcquirerMessage message) {
                    // The buffer is cleared only after a successful print, so a failed bitmap
                    // stays available for retry.
                    printerBuilder.clearBuffer();
                    callPrintSuccess();
                }

                @Override
                public void error(AcquirerMessage message) {
                    callPrintError(message);
                }
            });

        } catch (Exception e) {
            callPrintError(AcquirerMessage.build("Problema ao imprimir", e.getMessage()));
        }
    }

    @Override
    protected void onDestroy() {
        // Tasks already queued still run after shutdown, but no new ones are accepted.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

}
