/*
 * Prints a cashless money receipt for the content and action passed in the intent and reports the
 * outcome to the caller as an activity result. After setup, onCreate queues rendering and printing
 * on one background thread; with no acquirer it finishes at once without setting any result.
 * Success returns RESULT_OK with success true. A failure shows the problem layout, where cancel
 * returns RESULT_OK with success false and abort true, and retry sends the already built bitmap to
 * the acquirer again.
 */
package br.com.elbeto.pos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.printer.PrinterBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

public class PrintCashlessContentActivity extends BaseActionActivity {

    /**
     * Main-thread handler used to swap layouts from acquirer callbacks and executor tasks.
     */
    private Handler handler;
    private PrinterBuilder printerBuilder;
    private ElbetoApplication application;

    private CashlessMoneyContent cashlessMoneyContent;
    private CashlessActionEnum action;
    /**
     * Set by printCashlessContent before the first print call; callPrintError is only reached from
     * print, so a retry always has a bitmap to send.
     */
    private Bitmap currentBitmap;
    /**
     * Single background thread that serializes rendering and every print attempt.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_print_cashless_content);

        this.application = (ElbetoApplication) this.getApplication();
        this.printerBuilder = new PrinterBuilder(this);
        this.handler = new Handler(Looper.getMainLooper());

        // Both the "content" and "action" extras are required; together they decide what
        // addCashlessContent renders.
        this.cashlessMoneyContent = (CashlessMoneyContent) this.getIntent().getExtras().get("content");
        this.action = (CashlessActionEnum) this.getIntent().getExtras().get("action");

        // Finishing here leaves no result set, so the caller gets its default result rather than a
        // success flag.
        if (!this.application.containsAcquirer()) {
            this.finish();
            return;
        }

        // Rendering and printing stay off the main thread; the UI meanwhile shows the progress
        // layout.
        this.executor.execute(this::printCashlessContent);
    }

    @Override
    protected void onDestroy() {
        // Queued work still finishes after shutdown; only new submissions are refused.
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

    private void callPrintSuccess() {
        final Intent resultIntent = new Intent();
        // The caller reads the "success" extra; RESULT_OK alone does not mean the print worked.
        resultIntent.putExtra("success", true);
        this.setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    private void callPrintError(AcquirerMessage acquirerMessage) {
        this.handler.post(() -> {
            // The error layout replaces the progress view until retry restores it.
            this.setContentView(R.layout.activity_print_problem);

            final TextView printErrorCodeTextView = this.findViewById(R.id.print_error_code);
            final TextView message = this.findViewById(R.id.print_error_message);

            // The error code view appears only when the acquirer supplied a non-empty code.
            if (StringUtils.isNotEmpty(acquirerMessage.getCode())) {
                printErrorCodeTextView.setText(acquirerMessage.getCode());
                printErrorCodeTextView.setVisibility(View.VISIBLE);
            }

            message.setText(acquirerMessage.getMessage());

            final Button printErrorCancelButton = this.findViewById(R.id.print_error_cancel);
            final Button printErrorTryAgainButton = this.findViewById(R.id.print_error_try_again);

            // Cancel still returns RESULT_OK, so callers must check the abort and success extras
            // rather than the result code.
            printErrorCancelButton.setOnClickListener(v -> {
                final Intent resultIntent = new Intent();
                resultIntent.putExtra("success", false);
                resultIntent.putExtra("abort", true);
                this.setResult(RESULT_OK, resultIntent);
                this.finish();
            });
            printErrorTryAgainButton.setOnClickListener(v -> {
                // The progress layout is posted back while the reprint is queued on the executor.
                this.handler.post(() -> this.setContentView(R.layout.activity_print_cashless_content));
                this.executor.execute(this::print);
            });
        });
    }

    private void printCashlessContent() {
        // The builder receives content and action, then build produces the bitmap that print and
        // retry send.
        this.printerBuilder.addCashlessContent(this.cashlessMoneyContent, this.action);
        this.currentBitmap = printerBuilder.build();
        this.print();
    }

    private void print() {
        try {
            this.application.getAcquirer().print(this, this.currentBitmap, new AcquirerMessageListener() {
                @Override
                public void success(AcquirerMessage content) {
                    // The buffer is cleared only after a confirmed print, just before the success
                    // result is set.
                    PrintCashlessContentActivity.this.printerBuilder.clearBuffer();
                    PrintCashlessContentActivity.this.callPrintSuccess();
                }

                @Override
                public void error(AcquirerMessage content) {
                    PrintCashlessContentActivity.this.callPrintError(content);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown by the acquirer call are shown on the same error screen as
            // reported print errors.
            this.callPrintError(AcquirerMessage.build("Problema ao imprimir", e.getMessage()));
        }
    }

}
