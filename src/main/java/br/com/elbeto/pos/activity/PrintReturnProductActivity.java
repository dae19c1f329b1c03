/*
 * Prints a receipt for one returned product read from the intent and closes the screen when the
 * acquirer confirms the print. Without an acquirer it finishes at once. Rendering and the first
 * print run on a fresh single-thread executor created in onCreate, which is shut down right after
 * the task is submitted. A failure shows the problem layout; cancel closes the screen, and retry
 * sends the same bitmap again through its own short-lived executor.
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
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.printer.PrinterBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

public class PrintReturnProductActivity extends BaseActionActivity {

    /**
     * Main-thread handler used to change layouts from acquirer callbacks and background tasks.
     */
    private Handler handler;
    private PrinterBuilder printerBuilder;
    private ElbetoApplication application;

    private ReturnedProduct returnedProduct;
    /**
     * Rendered receipt reused by retry; it is set before the first print, so a retry always has a
     * bitmap.
     */
    private Bitmap currentBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_print_returned_product);

        this.application = (ElbetoApplication) this.getApplication();
        this.printerBuilder = new PrinterBuilder(this);
        this.handler = new Handler(Looper.getMainLooper());

        // The intent must carry extras with a ReturnedProduct under "returnedProduct".
        this.returnedProduct = (ReturnedProduct) this.getIntent().getExtras().get("returnedProduct");

        if (!this.application.containsAcquirer()) {
            this.finish();
            return;
        }

        // shutdown right after execute lets the submitted task run to the end while refusing
        // further work, so the thread ends once the print call returns.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::printReturnedProduct);
        executor.shutdown();
    }

    /**
     * Empty body disables back navigation while printing or showing the error screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void callPrintSuccess() {
        // Success just closes the screen; no result is set for the caller.
        this.finish();
    }

    private void callPrintError(AcquirerMessage acquirerMessage) {
        this.handler.post(() -> {
            // The error layout replaces the progress view until retry posts it back.
            this.setContentView(R.layout.activity_print_problem);

            final TextView printErrorCodeTextView = this.findViewById(R.id.print_error_code);
            final TextView message = this.findViewById(R.id.print_error_message);

            // The code view is shown only when the acquirer supplied a non-empty code.
            if (StringUtils.isNotEmpty(acquirerMessage.getCode())) {
                printErrorCodeTextView.setText(acquirerMessage.getCode());
                printErrorCodeTextView.setVisibility(View.VISIBLE);
            }

            message.setText(acquirerMessage.getMessage());

            final Button printErrorCancelButton = this.findViewById(R.id.print_error_cancel);
            final Button printErrorTryAgainButton = this.findViewById(R.id.print_error_try_again);

            printErrorCancelButton.setOnClickListener(v -> this.finish());
            printErrorTryAgainButton.setOnClickListener(v -> {
                this.handler.post(() -> this.setContentView(R.layout.activity_print_returned_product));
                // Each retry gets a new single-thread executor that is shut down after the one
                // print task is submitted.
                final ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(this::print);
                executor.shutdown();
            });
        });
    }

    private void printReturnedProduct() {
        // The returned product is added to the builder, and build renders the bitmap that print
        // and retry send.
        this.printerBuilder.addReturnedProducts(this.returnedProduct);
        this.currentBitmap = printerBuilder.build();
        this.print();
    }

    private void print() {
        try {
            this.application.getAcquirer().print(this, this.currentBitmap, new AcquirerMessageListener() {
                @Override
                public void success(AcquirerMessage content) {
                    // The buffer is cleared only after the acquirer confirms success.
                    PrintReturnProductActivity.this.printerBuilder.clearBuffer();
                    PrintReturnProductActivity.this.callPrintSuccess();
                }

                @Override
                public void error(AcquirerMessage content) {
                    PrintReturnProductActivity.this.callPrintError(content);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown by the acquirer call show the same error screen as reported print
            // errors.
            this.callPrintError(AcquirerMessage.build("Problema ao imprimir", e.getMessage()));
        }
    }

}
