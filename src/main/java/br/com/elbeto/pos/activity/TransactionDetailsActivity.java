/*
 * Shows one order passed in by the list screen and handles what can follow: cancellation through
 * RefundActivity, ticket reprint, and adding a CV to single payments. The order and its list
 * position arrive as intent extras, and the payment status decides the title and which buttons
 * appear. A successful refund reloads the order from the database off the main thread. It then
 * posts a TransactionNotification with the same position so the list screen can refresh that row.
 * CV additions go through TransactionDetailsViewModel, whose onCvAdded signal either closes a
 * completed order or refreshes this screen.
 */
package br.com.elbeto.pos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.adapter.PaymentsAdapter;
import br.com.elbeto.pos.adapter.TransactionProductAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityTransactionDetailsBinding;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.notifications.TransactionNotification;
import br.com.elbeto.pos.viewModel.TransactionDetailsViewModel;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static br.com.elbeto.pos.util.ConfirmDialogUtils.openConfirmDialog;
import static br.com.elbeto.pos.util.ConfirmDialogUtils.openCvDialog;
import static br.com.elbeto.pos.util.FormatUtils.formatDate;
import static br.com.elbeto.pos.util.FormatUtils.formatPrice;
import static br.com.elbeto.pos.util.GeneralUtils.startPrintTicketActivity;
import static org.apache.commons.lang3.ObjectUtils.isEmpty;
import static org.apache.commons.lang3.ObjectUtils.isNotEmpty;

public class TransactionDetailsActivity extends BaseActivity {

    private ElbetoApplication application;

    /**
     * Current copy of the order. It is replaced on a worker thread after a refund and read at
     * click time by the refund and reprint listeners, so they use the latest copy.
     */
    private Order order;

    private ActivityTransactionDetailsBinding binding;
    private TransactionDetailsViewModel viewModel;

    @Override
    public void onStart() {
        super.onStart();
        // Registers on the event bus from onStart; it is unregistered in onDestroy.
        if(isNotEmpty(application)) {
            application.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isNotEmpty(application)) {
            application.getEventBus().unregister(this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (ElbetoApplication) getApplicationContext();
        viewModel = new ViewModelProvider(this).get(TransactionDetailsViewModel.class);
        binding = ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RecyclerView transactionDetailsProductsView = binding.transactionDetailsProductsView;
        transactionDetailsProductsView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        TextView transactionDetailsTotal = binding.transactionDetailsTotal;
        TextView transactionDetailsDateTime = binding.transactionDetailsDateTime;
        TextView transactionDetailsProductsQuantity = binding.transactionDetailsProductsQuantity;
        TextView transactionTitle = binding.transactionTitle;
        TextView transactionDetailsMethod = binding.transactionDetailsMethod;

        Button transactionDetailsActionCancel = binding.transactionDetailsActionCancel;
        Button reprintTicket = binding.reprintTicket;
        TextView orderId = binding.orderId;

        // Reprint starts hidden when ticket printing is off for the operation. The status branches
        // below only ever hide it, never show it.
        if(!application.getDeviceConfiguration().getOperation().isTicketPrint()) {
            reprintTicket.setVisibility(View.GONE);
        }

        // Both extras must be present; position is the row index sent back in the cancellation
        // event.
        order = (Order) getIntent().getExtras().get("order");
        int position = (Integer) getIntent().getExtras().get("position");

        transactionDetailsTotal.setText(formatPrice(order.getCart().getTotal()));
        transactionDetailsDateTime.setText(formatDate(order.getCreatedAt()));
        transactionDetailsProductsQuantity.setText(String.format("%s", order.getCart().getProductsAmount()));
        orderId.setText(String.format("%s", "ID: " + order.getId()));

        // Partially paid and paid orders can be cancelled. Only a paid order can keep the reprint
        // button, and refunded or any other status hides both buttons.
        if(PaymentStatusTypeEnum.PARTIAL_PAID.equals(order.getPaymentStatus())) {
            transactionDetailsActionCancel.setVisibility(View.VISIBLE);
            reprintTicket.setVisibility(View.GONE);
            transactionTitle.setText(String.format("%s", "Parcialmente Pago"));
        } else if(PaymentStatusTypeEnum.PAID.equals(order.getPaymentStatus())) {
            transactionDetailsActionCancel.setVisibility(View.VISIBLE);
            transactionTitle.setText(String.format("%s", "Transação Aprovada"));
        } else if(PaymentStatusTypeEnum.REFUNDED.equals(order.getPaymentStatus())) {
            transactionDetailsActionCancel.setVisibility(View.GONE);
            reprintTicket.setVisibility(View.GONE);
            transactionTitle.setText(String.format("%s", "Transação Cancelada"));
        } else {
            transactionDetailsActionCancel.setVisibility(View.GONE);
            reprintTicket.setVisibility(View.GONE);
            transactionTitle.setText(String.format("%s", "Transação Pendente"));
        }
        transactionDetailsProductsView.setAdapter(new TransactionProductAdapter(order.getCart().getProducts()));

        // More than one payment is labelled "Parcial". With exactly one, its payment method is
        // shown; with none, the method text is left as is.
        if(order.getTransactions().size() > 1) {
            transactionDetailsMethod.setText(String.format("%s", "Parcial"));
        } else if(order.getTransactions().size() == 1) {
            transactionDetailsMethod.setText(order.getTransactions().get(0).getPaymentMethod().getName());
        }

        // Registered in onCreate because the Activity Result API needs registration before the
        // activity starts. A result counts as a finished refund only when the code is RESULT_OK,
        // data is present, "aborted" is not true and "success" is true. Any other result leaves
        // the screen unchanged.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                int resultCode = result.getResultCode();

                if (resultCode != RESULT_OK) {
                    return;
                }

                if (isEmpty(result.getData())) {
                    return;
                }

                if (result.getData().getBooleanExtra("aborted", false)) {
                    return;
                }

                if (!result.getData().getBooleanExtra("success", false)) {
                    return;
                }

                // Switches the UI to the cancelled state at once, without waiting for the reload
                // below.
                transactionDetailsActionCancel.setVisibility(View.GONE);
                reprintTicket.setVisibility(View.GONE);
                transactionTitle.setText(String.format("%s", "Transação Cancelada"));

                // A single-use executor for the reload. Calling shutdown right after execute still
                // lets the queued task run, then the thread ends.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    // Reloads by id so the notification carries the order as stored after the
                    // refund, not the copy shown here.
                    order = application.getDatabase().orderDao().findOrderById(order.getId());

                    TransactionNotification transactionNotification = TransactionNotification.buildTransactionCanceled(position, order);
                    // Posted from this worker thread; the list screen's subscriber hands it on to
                    // its main-thread handler.
                    application.getEventBus().post(transactionNotification);
                });
                executor.shutdown();
            }
        );

        RecyclerView transactionList = binding.transactionList;
        transactionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Each payment row can open the CV dialog. The entered CV goes to the view model with the
        // order and that payment, and the outcome comes back through onCvAdded.
        transactionList.setAdapter(new PaymentsAdapter(order.getTransactions(), transaction -> {
            openCvDialog(TransactionDetailsActivity.this, (cv) -> {
                viewModel.addCvToTransaction(application, order, transaction, cv);
                return false;
            });
            return null;
        }));

        // Runs when the confirmation dialog is accepted and opens RefundActivity with the current
        // order through the launcher above.
        View.OnClickListener refundListener = (dialog) -> {
            Intent intent = new Intent(TransactionDetailsActivity.this, RefundActivity.class);
            intent.putExtra("order", order);
            launcher.launch(intent);
        };

        View.OnClickListener reprintListener = (dialog) -> startPrintTicketActivity(dialog.getContext(), order, true);

        transactionDetailsActionCancel.setOnClickListener(new DebouncedOnClickListener(v -> openConfirmDialog(
                this,"Cancelar", "Deseja realmente cancelar esta transação?", refundListener, null)));

        // Reprint only gets a click handler once payment is complete; otherwise a visible button
        // has no action.
        if(order.isPaymentCompleted()) {
            reprintTicket.setOnClickListener(new DebouncedOnClickListener(v -> openConfirmDialog(
                this,"Reimprimir", "Deseja realmente reimprimir este ticket?", reprintListener, null)));
        }

        setupObservers();
    }

    private void  setupObservers() {
        // On each CV addition, a completed order prints a ticket (false here, unlike the true used
        // by reprintListener), posts an order-completed event and closes. An incomplete order
        // redraws the payment list and shows the partial title instead.
        viewModel.getOnCvAdded().observe(this, (boolType) -> {
            if(order.isPaymentCompleted()) {
                startPrintTicketActivity(TransactionDetailsActivity.this, order, false);
                application.getEventBus().post(OrderNotification.buildOrderCompleted());
                finish();
            } else {
                Objects.requireNonNull(binding.transactionList).getAdapter().notifyDataSetChanged();
                binding.transactionTitle.setText(String.format("%s", "Parcialmente Pago"));
            }
        });
    }
}
