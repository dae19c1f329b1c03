/*
 * Prints a cashier's product summary through the application's acquirer once the view model
 * delivers the content to print. onCreate reads the cashier, closes the screen at once if no
 * acquirer is present, and otherwise attaches observers and asks the view model for the products.
 * Non-empty content is rendered into a bitmap on a single background thread and sent to the
 * acquirer's print call. Success clears the builder buffer and closes the screen. Any failure
 * swaps in a problem layout whose retry button reprints the cached bitmap, or asks the view model
 * again if no bitmap was built yet.
 */
package br.com.elbeto.pos.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.ProductsPrintContent;
import br.com.elbeto.pos.printer.PrinterBuilder;
import br.com.elbeto.pos.viewModel.PrintCashierProductsViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class PrintCashierProductsActivity extends BaseActionActivity {

    /**
     * Main-thread handler; acquirer callbacks and executor tasks may run off the UI thread, so
     * layout changes are posted through it.
     */
    private Handler handler;
    private PrinterBuilder printerBuilder;
    private ElbetoApplication application;
    private PrintCashierProductsViewModel viewModel;

    private Cashier cashier;
    /**
     * Last rendered receipt, kept so a retry can reprint without rebuilding; it stays null until
     * printCashierProducts has run.
     */
    private Bitmap currentBitmap;
    /**
     * One thread runs rendering and print calls in submission order, so a retry queued here never
     * runs alongside an earlier attempt.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_print_cashier_products);

        this.application = (ElbetoApplication) this.getApplication();
        this.printerBuilder = new PrinterBuilder(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.viewModel = new ViewModelProvider(this).get(PrintCashierProductsViewModel.class);

        // The launching intent must carry extras with a Cashier under "cashier"; a missing bundle
        // throws here.
        this.cashier = (Cashier) this.getIntent().getExtras().get("cashier");

        // Checked before observers are attached, so without an acquirer no print request is ever
        // made.
        if (!this.application.containsAcquirer()) {
            this.finish();
            return;
        }

        this.setupObservers();

        // The result comes back through the product list observer set up above.
        this.viewModel.getProductsToPrint(this.application);
    }

    private void setupObservers() {
        this.viewModel.getProductPrintList().observe(this, productsPrintContent -> {
            // Null or empty content is ignored, so nothing prints and the progress screen stays
            // open.
            if (ObjectUtils.isNotEmpty(productsPrintContent)) {
                this.executor.execute(() -> this.printCashierProducts(productsPrintContent));
            }
        });
        // View model errors reuse the print error screen with a fixed title and the error text.
        this.viewModel.getError().observe(this, error -> this.callPrintError(AcquirerMessage.build("Problema ao imprimir", error)));
    }

    @Override
    protected void onDestroy() {
        // shutdown stops new tasks from being accepted, but a task already queued or running still
        // completes.
        this.executor.shutdown();
        super.onDestroy();
    }

    /**
     * Empty body disables back navigation while printing or while the error screen is shown.
     */
    @Override
    public void onBackPressed() {

    }

    private void callPrintSuccess() {
        this.finish();
    }

    private void callPrintError(AcquirerMessage acquirerMessage) {
        this.handler.post(() -> {
            // Replaces the whole content view, so the progress layout is gone until a retry sets
            // it again.
            this.setContentView(R.layout.activity_print_problem);

            final TextView printErrorCodeTextView = this.findViewById(R.id.print_error_code);
            final TextView message = this.findViewById(R.id.print_error_message);

            // The code view is shown only for a non-empty code; otherwise it keeps the layout's
            // default visibility.
            if (StringUtils.isNotEmpty(acquirerMessage.getCode())) {
                printErrorCodeTextView.setText(acquirerMessage.getCode());
                printErrorCodeTextView.setVisibility(View.VISIBLE);
            }

            message.setText(acquirerMessage.getMessage());

            final Button printErrorCancelButton = this.findViewById(R.id.print_error_cancel);
            final Button printErrorTryAgainButton = this.findViewById(R.id.print_error_try_again);

            printErrorCancelButton.setOnClickListener(v -> this.finish());
            printErrorTryAgainButton.setOnClickListener(v -> {
                this.handler.post(() -> this.setContentView(R.layout.activity_print_cashier_products));
                // A null bitmap means the failure came before rendering, for example a view model
                // error, so the content is requested again instead of reprinted.
                if (this.currentBitmap == null) {
                    this.viewModel.getProductsToPrint(this.application);
                    return;
                }
                this.executor.execute(this::print);
            });
        });
    }

    private void printCashierProducts(final ProductsPrintContent productsPrintContent) {
        // Content goes into the builder first; build then renders it into the bitmap kept for
        // retries.
        this.printerBuilder.addCashierProducts(this.cashier, productsPrintContent);
        this.currentBitmap = printerBuilder.build();
        this.print();
    }

    private void print() {
        try {
            this.application.getAcquirer().print(this, this.currentBitmap, new AcquirerMessageListener() {
                @Override
                public void success(AcquirerMessage content) {
                    // The buffer is cleared only after the acquirer reports success, just before
                    // the screen closes.
                    PrintCashierProductsActivity.this.printerBuilder.clearBuffer();
                    PrintCashierProductsActivity.this.callPrintSuccess();
                }

                @Override
                public void error(AcquirerMessage content) {
                    PrintCashierProductsActivity.this.callPrintError(content);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown directly by the acquirer call land on the same error screen as
            // listener errors.
            this.callPrintError(AcquirerMessage.build("Problema ao imprimir", e.getMessage()));
        }
    }

}
