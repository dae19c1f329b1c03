/*
 * Shows one returned-product sale from the intent, with cart total, date, product count and
 * product list, and lets the user cancel it while it is PAID. Cancelling asks for confirmation,
 * then marks the product REFUNDED, folds it into the current cashier and saves the product and the
 * cashier together. On success the screen shows the sale as cancelled and posts a notification
 * carrying the list position, so the list screen can refresh that row. On failure the status goes
 * back to PAID and a dialog reports it.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.TransactionProductAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.dao.ReturnedProductsDao;
import br.com.elbeto.pos.databinding.ActivityTransactionDetailsBinding;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.notifications.ReturnedProductsNotification;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.OkDialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReturnedProductsDetailActivity extends BaseActivity {
    /**
     * Holds the save subscription started by the cancel listener; disposed by its own callbacks or
     * in onDestroy.
     */
    private Disposable disposable;
    private CashierService cashierService;
    private ElbetoApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.application = (ElbetoApplication) getApplicationContext();
        this.cashierService = new CashierService();

        ActivityTransactionDetailsBinding binding = ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RecyclerView recyclerView = binding.transactionDetailsProductsView;
        TextView transactionDetailsTotal = binding.transactionDetailsTotal;
        TextView transactionDetailsDateTime = binding.transactionDetailsDateTime;
        TextView transactionDetailsProductsQuantity = binding.transactionDetailsProductsQuantity;
        TextView transactionTitle = binding.transactionTitle;
        Button transactionDetailsActionCancel = binding.transactionDetailsActionCancel;

        // This screen reuses the transaction details layout; the payment method and reprint views
        // do not apply and are hidden.
        transactionDetailsActionCancel.setText(application.getString(R.string.cancel));
        binding.transactionDetailsMethod.setVisibility(View.GONE);
        binding.reprintTicket.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        // Both extras are required: the product to show and its position in the list, which is
        // sent back in the cancel notification.
        ReturnedProduct returnedProduct = (ReturnedProduct) extras.get("returnedProduct");
        int position = (Integer) extras.get("position");

        transactionDetailsTotal.setText(FormatUtils.formatPrice(returnedProduct.getCart().getTotal()));
        transactionDetailsDateTime.setText(FormatUtils.formatDate(returnedProduct.getCreatedAt()));
        transactionDetailsProductsQuantity.setText(String.format("%s", returnedProduct.getCart().getProductsAmount()));

        // Only a PAID product can be cancelled. REFUNDED shows the cancelled title and any other
        // status is shown as pending, both without the cancel button.
        if (PaymentStatusTypeEnum.PAID.equals(returnedProduct.getPaymentStatus())) {
            transactionDetailsActionCancel.setVisibility(View.VISIBLE);
            transactionTitle.setText(String.format("%s", "Transação Aprovada"));
        } else {
            if (PaymentStatusTypeEnum.REFUNDED.equals(returnedProduct.getPaymentStatus())) {
                transactionDetailsActionCancel.setVisibility(View.GONE);
                transactionTitle.setText(String.format("%s", "Transação Cancelada"));
            } else {
                transactionDetailsActionCancel.setVisibility(View.GONE);
                transactionTitle.setText(String.format("%s", "Transação Pendente"));
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new TransactionProductAdapter(returnedProduct.getCart().getProducts()));

        View.OnClickListener listener = view1 -> {
            ReturnedProductsDao returnedProductsDao = application.getDatabase().returnedProductsDao();

            // The in-memory product and cashier change before anything is persisted, and change
            // back when the save fails.
            returnedProduct.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
            returnedProduct.setSynched(false);

            Cashier currentCashier = application.getCurrentCashier();
            currentCashier.updateWithReturnedProduct(returnedProduct);

            // mergeArray runs both saves on the io scheduler and completes only when both
            // complete; an error from either one goes to the error branch.
            disposable = Completable.mergeArray(
                    returnedProductsDao.updateCompletable(returnedProduct),
                    cashierService.updateCashier(application, currentCashier)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                // Releases the finished subscription; the field is assigned again
                                // if cancel runs another time.
                                disposable.dispose();
                                transactionTitle.setText(String.format("%s", "Transação Cancelada"));
                                transactionDetailsActionCancel.setVisibility(View.GONE);
                                application.getEventBus().post(
                                        ReturnedProductsNotification.buildReturnedProductsCanceled(position, returnedProduct));
                            }, throwable -> {
                                disposable.dispose();
                                // Sets the status back to PAID and runs the cashier update again
                                // with that status.
                                returnedProduct.setPaymentStatus(PaymentStatusTypeEnum.PAID);
                                currentCashier.updateWithReturnedProduct(returnedProduct);
                                OkDialogUtils.openOkDialog(this, "Cancelar",
                                        "Não foi possível cancelar esta transação.", true);
                            }
                    );
        };

        // Clicks go through DebouncedOnClickListener, and the save listener runs only when the
        // user confirms the dialog.
        transactionDetailsActionCancel.setOnClickListener(new DebouncedOnClickListener(
                view -> ConfirmDialogUtils.openConfirmDialog(this, "Cancelar", "Deseja realmente cancelar esta transação?", listener, null)
        ));
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
