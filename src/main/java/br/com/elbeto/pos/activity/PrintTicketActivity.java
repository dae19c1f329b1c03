/*
 * Saves the order's cart, then prints each ticket that the application's printer service builds
 * for the order, one at a time, on a single background thread. Without an acquirer it opens an
 * error screen; if the device configuration enables neither ticket printing nor isPrintCouponNfce,
 * it opens a success screen and prints nothing. After each successful print, printTickets takes
 * and removes the next ticket from the printer service's list until the list is empty. For a
 * reprint, the order and the current cashier then record the reprint and are saved together before
 * closing. A print failure shows a problem layout whose retry needs technician authorization and
 * resends the current ticket.
 */
package br.com.elbeto.pos.activity;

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
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.PrintContent;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.services.OrderService;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class PrintTicketActivity extends BaseActionActivity {

    private Handler handler;
    /**
     * Progress text; updated from background threads only through the handler.
     */
    private TextView printingTicketsText;
    private ElbetoApplication application;
    private OrderService orderService;
    private CashierService cashierService;

    private Order order;
    /**
     * The ticket now being printed, kept so a retry resends the same bitmap and the counter text
     * can be rebuilt.
     */
    private PrintContent currentPrintContent;
    /**
     * When true, a successful run also records a reprint on the order and the cashier.
     */
    private boolean reprint;

    /**
     * Subscription for the cart save; it is disposed inside its own completion and error
     * callbacks.
     */
    private Disposable orderDisposable;
    private Disposable disposable;
    /**
     * Single thread serializes ticket building and every print call, including retries.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_print_ticket);

        this.cashierService = new CashierService();
        this.orderService = new OrderService();

        this.application = (ElbetoApplication) this.getApplication();

        this.order = (Order) getIntent().getExtras().get("order");
        // The "reprint" extra must be present: unboxing a missing Boolean into a boolean throws
        // NullPointerException.
        this.reprint = (Boolean) getIntent().getExtras().get("reprint");

        this.handler = new Handler(Looper.getMainLooper());

        if (!this.application.containsAcquirer()) {
            GeneralUtils.startErrorActivity(this, "Necessita SDK para impressão");
            this.finish();
            return;
        }

        // Both print options off means there is nothing to print, so the order is treated as
        // finished.
        if (!this.application.getDeviceConfiguration().operation.isTicketPrint() && !this.application.getDeviceConfiguration().operation.isPrintCouponNfce()) {
            GeneralUtils.startSuccessActivity(this, "Pedido finalizado com sucesso!");
            this.finish();
            return;
        }

        // Called before any ticket exists, so it shows the processing text.
        this.initPrintTicketText();

        // The cart is saved before tickets are built. On error an error screen is opened and
        // printing does not start.
        this.orderDisposable = this.orderService.updateCart(this.application, this.order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Ticket building runs on the executor, and printTickets is handed over as the
                    // callback that starts the print loop.
                    this.executor.execute(() -> this.application.getPrinterService().build(this.order, this.application, this.reprint, this::printTickets));
                    this.orderDisposable.dispose();
                }, t -> {
                    this.orderDisposable.dispose();
                    GeneralUtils.startErrorActivity(this, "Erro ao salvar pedido");
                    this.finish();
                });
    }

    private void initPrintTicketText() {
        this.printingTicketsText = this.findViewById(R.id.printing_tickets);

        // Before any ticket is taken, currentPrintContent is null and both counters are 0, so the
        // processing text shows; on a retry they come from the failed ticket, e.g. current 2 of
        // total 3 gives "AGUARDE (2/3)".
        final int current = ObjectUtils.isEmpty(this.currentPrintContent) ? 0 : this.currentPrintContent.getCurrent();
        final int total = ObjectUtils.isEmpty(this.currentPrintContent) ? 0 : this.currentPrintContent.getTotal();

        if (current == 0) {
            this.printingTicketsText.setText("AGUARDE, PROCESSANDO...");
        } else {
            this.printingTicketsText.setText(String.format("AGUARDE (%s/%s)", current, total));
        }
    }

    private void callPrintSuccess() {
        // Reprint bookkeeping happens only after every ticket has printed, and the order is marked
        // unsynched so it is sent again.
        if (this.reprint) {
            this.order.getActions().add(new Action(ActionEnum.REPRINT, this.application.getCurrentUserTechnician()));
            this.order.setSynched(false);
            this.order.incrementReprint();

            final Cashier currentCashier = this.application.getCurrentCashier();
            // A reprint assumes a current cashier is set; a null cashier throws here.
            currentCashier.incrementReprint();

            currentCashier.getActions().add(new Action(ActionEnum.REPRINT, this.application.getCurrentUserTechnician()));

            // mergeArray completes only when both the cashier update and the order update
            // complete; the first failure goes to the error branch.
            this.disposable = Completable.mergeArray(this.cashierService.updateCashier(this.application, currentCashier), this.orderService.update(this.application, this.order))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        this.end();
                        this.disposable.dispose();
                    }, t -> {
                        this.disposable.dispose();
                        GeneralUtils.startErrorActivity(this, "Erro ao registrar reimpressão");
                        // Even when saving the reprint record fails, the screen still closes after
                        // the error screen opens.
                        this.end();
                    });
            return;
        }

        this.end();
    }

    private void end() {
        this.finish();
    }

    private void callPrintError(AcquirerMessage acquirerMessage) {
        this.handler.post(() -> {
            this.setContentView(R.layout.activity_print_problem);

            final TextView printErrorCodeTextView = this.findViewById(R.id.print_error_code);
            final TextView message = this.findViewById(R.id.print_error_message);

            if (StringUtils.isNotEmpty(acquirerMessage.getCode())) {
                printErrorCodeTextView.setText(acquirerMessage.getCode());
                printErrorCodeTextView.setVisibility(View.VISIBLE);
            }

            String errorMessage = acquirerMessage.getMessage();
            // Only an exact match of the message with this code adds a second line asking to
            // recharge the battery; other messages are shown unchanged.
            if (StringUtils.equals(errorMessage, "-5004")) {
                errorMessage += "\nRecarregue a bateria";
            }

            message.setText(errorMessage);

            final Button printErrorCancelButton = this.findViewById(R.id.print_error_cancel);
            final Button printErrorTryAgainButton = this.findViewById(R.id.print_error_try_again);

            // Cancel leaves the remaining tickets unprinted and closes the screen.
            printErrorCancelButton.setOnClickListener(v -> this.end());
            printErrorTryAgainButton.setOnClickListener(v -> {
                // The actual retry is wrapped in a listener that validateAuthorization receives
                // along with the configured technicians.
                final View.OnClickListener listener = view -> {
                    this.handler.post(() -> {
                        this.setContentView(R.layout.activity_print_ticket);
                        this.initPrintTicketText();
                        // Queued inside the posted runnable, so the print starts only after the
                        // progress layout and text are restored.
                        this.executor.execute(this::print);
                    });
                };
                GeneralUtils.validateAuthorization(v.getContext(), listener, this.application.getDeviceConfiguration().salesPanel.getTechnicians());
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Stops new submissions; work already queued still runs.
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

    private void printTickets() {
        // A fresh iterator is taken on each call, and the ticket it returns is removed, so the
        // next call reaches the following ticket; the list must therefore support removal.
        final Iterator<PrintContent> ticketsIterator = this.application.getPrinterService().getTickets().iterator();
        if (!ticketsIterator.hasNext()) {
            // An empty list, whether from the start or after the last ticket, counts as full
            // success.
            this.callPrintSuccess();
        } else {
            this.currentPrintContent = ticketsIterator.next();
            // This runs on the executor or an acquirer callback thread, so the counter text is
            // posted to the main thread.
            this.handler.post(() -> this.printingTicketsText.setText(String.format("AGUARDE (%s/%s)", this.currentPrintContent.getCurrent(), this.currentPrintContent.getTotal())));
            // The ticket leaves the list before it prints; if it fails, retry resends it from
            // currentPrintContent rather than the list.
            ticketsIterator.remove();
            this.print();
        }
    }

    private void print() {
        try {
            this.application.getAcquirer().print(this, this.currentPrintContent.getBitmap(), new AcquirerMessageListener() {
                @Override
                public void success(AcquirerMessage content) {
                    // Each confirmed print pulls the next ticket, chaining the loop until the list
                    // is empty.
                    PrintTicketActivity.this.printTickets();
                }

                @Override
                public void error(AcquirerMessage content) {
                    PrintTicketActivity.this.callPrintError(content);
                }
            });
        } catch (Exception e) {
            this.callPrintError(AcquirerMessage.build("Problema ao imprimir", e.getMessage()));
        }
    }

}
