/*
 * Prints a receipt for one cashier action and offers a second copy. onCreate reads the cashier and
 * the action and finishes at once when no acquirer is available. Otherwise it renders the receipt
 * to a bitmap and sends it to the acquirer's printer on a single background thread. On success, a
 * confirm dialog asks for a second copy, which rebuilds and prints once more; after that copy, or
 * on refusal, the screen finishes. On failure, an error layout shows the code and message, and
 * retry reprints the same bitmap.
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
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.printer.PrinterBuilder;
import br.com.elbeto.pos.util.ConfirmDialogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

public class PrintCashierActionActivity extends BaseActionActivity {

    private ElbetoApplication application;
    private Handler handler;
    private PrinterBuilder printerBuilder;
    private Bitmap currentBitmap;
    private Cashier cashier;
    private Action action;
    /**
     * False on the first successful print, which makes success ask for a second copy. It is set to
     * true before the second print, so the next success simply finishes.
     */
    private boolean secondPrint;
    /**
     * One worker thread keeps building and printing in order. shutdown in onDestroy lets queued
     * tasks finish but accepts no new ones.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_print_cashier_action);

        application = (ElbetoApplication) getApplication();
        printerBuilder = new PrinterBuilder(this);
        handler = new Handler(Looper.getMainLooper());

        cashier = (Cashier) getIntent().getExtras().get("cashier");
        action = (Action) getIntent().getExtras().get("action");

        if (!application.containsAcquirer()) {
            finish();
            return;
        }

        executor.execute(this::printActionCashier);
    }

    private void callPrintSuccess() {
        if (!secondPrint) {
            ConfirmDialogUtils.openConfirmDialog(this, "Segunda via", "Imprimir a segunda via?", v -> {
                secondPrint = true;
                executor.execute(this::printActionCashier);
            }, v -> finish());
        } else {
            finish();
        }
    }

    private void callPrintError(AcquirerMessage response) {
        // Posted to the main thread because this is called from the print listener and from the
        // catch block, which runs on the executor thread.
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

            printErrorCancelButton.setOnClickListener(v -> finish());
            printErrorTryAgainButton.setOnClickListener(v -> {
                handler.post(() -> setContentView(R.layout.activity_print_cashier_action));
                // Retry calls print rather than printActionCashier, so the existing bitmap is
                // reused and the action is not added to the builder a second time.
                executor.execute(this::print);
            });
        });
    }

    private void printActionCashier() {
        // The builder accumulates content until clearBuffer, which runs only after a successful
        // print.
        printerBuilder.addCashierAction(cashier, action);
        currentBitmap = printerBuilder.build();
        print();
    }

    private void print() {
        try {
            application.getAcquirer().print(this, currentBitmap, new AcquirerMessageListener() {
                @Override
                public void success(AcquirerMessage message) {
                    // Clearing here lets the second copy rebuild from an empty buffer instead of
                    // appending the action twice.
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
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

}
