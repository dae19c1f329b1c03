/*
 * Shows one cashless transaction received in the launching intent, and lets the operator refund it
 * or load its paid amount onto a tag afterwards. onCreate reads the extras, registers three result
 * launchers, sets button visibility, then loads the tag's owner on a worker thread and fills the
 * views on the main thread. The refund, insert-balance and customer flows are separate activities
 * whose results come back through those launchers. A successful refund is broadcast on the
 * application event bus with the list position. The field cashlessTransaction is shared by every
 * callback and is replaced after a balance insert, so later clicks use the reloaded record.
 */
package br.com.elbeto.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.PaymentsAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.dao.CashlessDao;
import br.com.elbeto.pos.databinding.ActivityCashlessDetailsTransactionBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.notifications.CashlessTransactionNotification;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.CashlessDetailsTransactionViewModel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Launched with "cashlessTransaction" and "position" extras, and closed by the result launchers'
 * callbacks, which only react to RESULT_OK with a "success" extra set to true.
 */
public class CashlessDetailsTransactionActivity extends BaseActivity {

    /**
     * Result-intent flag that every launched activity must set to true for its result to be
     * applied.
     */
    private static final String SUCCESS = "success";
    /**
     * Intent key used both to receive the transaction and to pass it to the refund and balance
     * activities.
     */
    private static final String CASHLESS_TRANSACTION = "cashlessTransaction";
    private ActivityCashlessDetailsTransactionBinding binding;
    private CashlessDetailsTransactionViewModel viewModel;
    private ElbetoApplication application;
    /**
     * Replaced by the reloaded database record in insertedBalanceUpdate, so the insert-later
     * handlers see the tag assigned by the insert.
     */
    private CashlessTransaction cashlessTransaction;
    private ActivityResultLauncher<Intent> activityRefundResultLauncher;
    private ActivityResultLauncher<Intent> activityInsertBalanceResultLauncher;
    private ActivityResultLauncher<Intent> activityCustomerResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (ElbetoApplication) getApplicationContext();
        viewModel = new ViewModelProvider(this).get(CashlessDetailsTransactionViewModel.class);

        // Both extras must be present: getExtras() returning null, or a missing or non-int
        // "position", throws here before any view exists.
        cashlessTransaction = (CashlessTransaction) getIntent().getExtras().get(CASHLESS_TRANSACTION);
        int position = (int) getIntent().getExtras().get("position");
        binding = ActivityCashlessDetailsTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final TextView tagId = binding.tagId;
        final TextView tagSerial = binding.tagSerial;
        final TextView tagAction = binding.tagAction;
        final TextView transactionDetailsTotal = binding.transactionDetailsTotal;
        final TextView transactionDetailsDateTime = binding.transactionDetailsDateTime;
        final TextView transactionDetailsMethod = binding.transactionDetailsMethod;
        final TextView transactionTitle = binding.transactionTitle;
        final TextView tagUserName = binding.tagUserName;
        final TextView tagUserDocument = binding.tagUserDocument;
        final TextView tagUserPhone = binding.tagUserPhone;
        final TextView tagUserEmail = binding.tagUserEmail;
        final Button transactionDetailsActionCancel = binding.transactionDetailsActionCancel;
        final Button actionInsertLaterBalance = binding.actionInsertLaterBalance;

        // Launchers must be registered during onCreate, before the activity is started, which is
        // why all three are created here and not when a button is clicked.
        activityRefundResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    if (ObjectUtils.isEmpty(result.getData())) {
                        return;
                    }
                    Intent data = result.getData();
                    if (!data.getBooleanExtra(SUCCESS, false)) {
                        return;
                    }

                    // After a refund neither action makes sense, so both buttons are hidden and
                    // the local copy is marked REFUNDED before notifying listeners.
                    transactionDetailsActionCancel.setVisibility(View.GONE);
                    actionInsertLaterBalance.setVisibility(View.GONE);
                    cashlessTransaction.setPaymentStatus(PaymentStatusTypeEnum.REFUNDED);
                    // position identifies the row in the list that launched this screen, so
                    // subscribers can update that entry without reloading.
                    application.getEventBus().post(CashlessTransactionNotification.buildCashlessTransactionCanceled(position, cashlessTransaction));
                });

        activityInsertBalanceResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    if (ObjectUtils.isEmpty(result.getData())) {
                        return;
                    }
                    Intent data = result.getData();
                    if (!data.getBooleanExtra(SUCCESS, false)) {
                        return;
                    }

                    // The insert activity has saved the change, so the transaction is reloaded
                    // from the database instead of being patched locally.
                    insertedBalanceUpdate(this, application, tagId, tagSerial, tagUserName, tagUserDocument, tagUserPhone, tagUserEmail, actionInsertLaterBalance);
                });

        // Second step of the INSERT_BALANCE_AND_CREATE flow: once the new-customer screen returns
        // the saved Cashless, the balance insert is launched with that customer.
        activityCustomerResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    if (ObjectUtils.isEmpty(result.getData())) {
                        return;
                    }
                    Intent data = result.getData();
                    if (!data.getBooleanExtra(SUCCESS, false)) {
                        return;
                    }
                    Cashless cashlessCustomerSaved = (Cashless) result.getData().getExtras().get("cashlessCustomerSaved");
                    insertBalanceAction(this, application, cashlessTransaction, activityInsertBalanceResultLauncher, getIntent(), cashlessCustomerSaved);
                });

        // Runs only after the operator confirms the dialog opened by the cancel button, so a
        // refund needs two taps.
        final View.OnClickListener listener = event -> {
            Intent intent = new Intent(this, CashlessRefundActivity.class);
            intent.putExtra(CASHLESS_TRANSACTION, cashlessTransaction);
            activityRefundResultLauncher.launch(intent);
        };

        // Refunded and pending transactions, and transfer, tag-return, close and anticipation
        // actions, offer no actions at all. For example, a PAID TRANSFER_INSERT shows neither
        // button.
        if (PaymentStatusTypeEnum.REFUNDED.equals(cashlessTransaction.getPaymentStatus())
                || CashlessActionEnum.TRANSFER_WITHDRAW.equals(cashlessTransaction.getAction())
                || CashlessActionEnum.TRANSFER_INSERT.equals(cashlessTransaction.getAction())
                || CashlessActionEnum.TRANSFER_INSERT_AND_CREATE.equals(cashlessTransaction.getAction())
                || CashlessActionEnum.RETURN_TAG.equals(cashlessTransaction.getAction())
                || CashlessActionEnum.CLOSED.equals(cashlessTransaction.getAction())
                || CashlessActionEnum.ANTICIPATION.equals(cashlessTransaction.getAction())
                || PaymentStatusTypeEnum.PENDING.equals(cashlessTransaction.getPaymentStatus())) {
            transactionDetailsActionCancel.setVisibility(View.GONE);
            actionInsertLaterBalance.setVisibility(View.GONE);
        } else {
            // Cancel is shown only for PAID, so a status other than PAID, PENDING or REFUNDED also
            // hides it.
            if (PaymentStatusTypeEnum.PAID.equals(cashlessTransaction.getPaymentStatus())) {
                transactionDetailsActionCancel.setVisibility(View.VISIBLE);
            } else {
                transactionDetailsActionCancel.setVisibility(View.GONE);
            }
        }
        transactionDetailsActionCancel.setOnClickListener(new DebouncedOnClickListener(view -> ConfirmDialogUtils.openConfirmDialog(this, "Cancelar", "Deseja realmente cancelar esta transação?", listener, null)));

        // A one-thread executor keeps the Room lookup off the main thread; calling shutdown right
        // after execute still lets the queued task finish and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Cashless cashless = application.getDatabase().cashlessDao().findCashlessById(cashlessTransaction.getTagId());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (ObjectUtils.isNotEmpty(cashlessTransaction)) {
                    if (ObjectUtils.isNotEmpty(cashlessTransaction.getTagId())) {
                        tagId.setText(cashlessTransaction.getTagId().toString());
                    }

                    // getAction() and getPaymentStatus() are dereferenced without checks, so the
                    // transaction must carry both.
                    tagAction.setText(cashlessTransaction.getAction().name());
                    transactionDetailsDateTime.setText(FormatUtils.formatDate(cashlessTransaction.getCreatedAt()));
                    if (ObjectUtils.isNotEmpty(cashlessTransaction.getTransaction())) {
                        transactionDetailsTotal.setText(FormatUtils.formatPrice(cashlessTransaction.getTransaction().getTotal()));
                        if (ObjectUtils.isNotEmpty(cashlessTransaction.getTransaction().getPaymentMethod())) {
                            transactionDetailsMethod.setText(cashlessTransaction.getTransaction().getPaymentMethod().getName());
                        }
                        tagSerial.setText(cashlessTransaction.getTransaction().getCashlessSerial());
                    }

                    // Title priority is PAID, then PENDING, then RETURN_TAG; any other case keeps
                    // the layout's default text.
                    if (cashlessTransaction.getPaymentStatus().equals(PaymentStatusTypeEnum.PAID)) {
                        transactionTitle.setText(R.string.approved_transaction);
                    } else if (PaymentStatusTypeEnum.PENDING.equals(cashlessTransaction.getPaymentStatus())) {
                        transactionTitle.setText(String.format("%s", "Transação Pendente"));
                    } else if (cashlessTransaction.getAction().equals(CashlessActionEnum.RETURN_TAG)) {
                        transactionTitle.setText(R.string.returned);
                    }
                }

                // cashless is null when the transaction has no tag or the tag is not in the
                // database, and then the owner fields stay as laid out.
                setCashlessInfosLayout(tagUserName, tagUserDocument, tagUserPhone, tagUserEmail, cashless);

                // A paid transaction with no tag id was charged without loading a tag, so the
                // operator may insert the balance later; any other case hides the button.
                if (ObjectUtils.isEmpty(cashlessTransaction.getTagId()) && PaymentStatusTypeEnum.PAID.equals(cashlessTransaction.getPaymentStatus())) {
                    actionInsertLaterBalance.setVisibility(View.VISIBLE);
                    actionInsertLaterBalance.setOnClickListener(new DebouncedOnClickListener(view -> insertBalanceTag(this, application, cashlessTransaction, activityCustomerResultLauncher, activityInsertBalanceResultLauncher, getIntent())));
                } else {
                    actionInsertLaterBalance.setVisibility(View.GONE);
                }
            });
        });
        executor.shutdown();

        // Without a Transaction there is no payment row, so the list and the CV observer are not
        // set up at all.
        if (ObjectUtils.isEmpty(cashlessTransaction.getTransaction())) return;

        Transaction[] transactions = new Transaction[]{cashlessTransaction.getTransaction()};
        RecyclerView transactionList = binding.transactionList;
        transactionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list always holds this single transaction; tapping it opens the CV dialog, and the
        // entered value goes to the view model, which reports back through onCvAdded.
        PaymentsAdapter adapter = new PaymentsAdapter(Arrays.asList(transactions), transaction -> {
            ConfirmDialogUtils.openCvDialog(this, cv -> {
                viewModel.addCvToTransaction(application, cashlessTransaction, transaction, cv);
                return false;
            });
            return null;
        });
        transactionList.setAdapter(adapter);
        setupObservers();
    }

    /**
     * When a CV is recorded, the row is redrawn, the title turns to approved and insert-later is
     * offered, whether or not a tag id is already set.
     */
    private void setupObservers() {
        viewModel.getOnCvAdded().observe(this, aBoolean -> {
            binding.transactionList.getAdapter().notifyDataSetChanged();
            binding.actionInsertLaterBalance.setVisibility(View.VISIBLE);
            binding.transactionTitle.setText(R.string.approved_transaction);
            binding.actionInsertLaterBalance.setOnClickListener(new DebouncedOnClickListener(view -> insertBalanceTag(this, application, cashlessTransaction, activityCustomerResultLauncher, activityInsertBalanceResultLauncher, getIntent())));
        });
    }

    /**
     * The button is hidden first so it cannot be tapped again while the reload runs. The
     * transaction is read back by id (blockingGet waits on the worker thread), then its tag's
     * Cashless is looked up.
     */
    private void insertedBalanceUpdate(Context context, ElbetoApplication application, TextView tagId, TextView tagSerial, TextView name, TextView document, TextView phone, TextView email, Button insertLaterBalanceCashless) {
        insertLaterBalanceCashless.setVisibility(View.GONE);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            CashlessDao cashlessDao = application.getDatabase().cashlessDao();
            CashlessTransaction cashlessTransactionFind = application.getDatabase().cashlessTransactionDao().findCashlessTransactionById(cashlessTransaction.getId()).blockingGet();

            Cashless cashless = cashlessDao.findCashlessById(cashlessTransactionFind.getTagId());
            if (ObjectUtils.isNotEmpty(cashlessTransactionFind)) {
                Handler handler = new Handler(Looper.getMainLooper());
                // Posts to the main looper run in order, so the views and the cashlessTransaction
                // field are updated before the dialog below opens.
                handler.post(() -> {
                    tagId.setText(cashlessTransactionFind.getTagId().toString());
                    tagSerial.setText(cashlessTransactionFind.getTransaction().getCashlessSerial());

                    setCashlessInfosLayout(name, document, phone, email, cashless);
                    cashlessTransaction = cashlessTransactionFind;
                });

                handler.post(() -> {
                    // Confirming the dialog opens the balance check screen so the operator can see
                    // the new tag balance.
                    final View.OnClickListener listener = event -> GeneralUtils.startCashlessCheckBalanceActionActivity(context);
                    ConfirmDialogUtils.openConfirmDialog(context, context.getString(R.string.inserted_value), context.getString(R.string.check_new_balance), listener, null);
                });

            }
        });
        executor.shutdown();
    }

    /**
     * Leaves the four fields unchanged when cashless is null or empty, so an earlier value is
     * never cleared.
     */
    private static void setCashlessInfosLayout(TextView name, TextView document, TextView phone, TextView email, Cashless cashless) {
        if (ObjectUtils.isNotEmpty(cashless)) {
            name.setText(cashless.getName());
            document.setText(cashless.getDocument());
            phone.setText(cashless.getPhone());
            email.setText(cashless.getEmail());
        }
    }

    /**
     * For INSERT_BALANCE_AND_CREATE the customer's details are collected first with
     * CashlessNewActivity in info-only mode, and the customer launcher then continues the insert;
     * any other action goes straight to the insert with no customer.
     */
    private void insertBalanceTag(Context context, ElbetoApplication application, CashlessTransaction cashlessTransaction, ActivityResultLauncher<Intent> activityCustomerResultLauncher, ActivityResultLauncher<Intent> activityInsertBalanceResultLauncher, Intent here) {
        if (cashlessTransaction.getAction().equals(CashlessActionEnum.INSERT_BALANCE_AND_CREATE)) {
            Intent intent = new Intent(context, CashlessNewActivity.class);
            intent.putExtra("insertCustomerInfoOnly", true);
            activityCustomerResultLauncher.launch(intent);
        } else {
            insertBalanceAction(context, application, cashlessTransaction, activityInsertBalanceResultLauncher, here, null);
        }
    }

    /**
     * Builds the request for CashlessActionActivity: the amount is the transaction total and the
     * payment method is the application's money method, so no new charge is asked for. "customer"
     * and "new" are added only when a customer was just saved.
     */
    private static void insertBalanceAction(Context context, ElbetoApplication application, CashlessTransaction cashlessTransaction, ActivityResultLauncher<Intent> activityInsertBalanceResultLauncher, Intent here, Cashless cashlessCustomerSaved) {
        BigDecimal price = cashlessTransaction.getTransaction().getTotal();
        AssocOperationPaymentMethod paymentMethod = application.getMoneyPaymentMethod();
        Intent intent = new Intent(context, CashlessActionActivity.class);
        if (ObjectUtils.isNotEmpty(cashlessCustomerSaved)) {
            intent.putExtra("customer", cashlessCustomerSaved);
            intent.putExtra("new", true);
        }
        intent.putExtra("value", price);
        intent.putExtra("action", cashlessTransaction.getAction());
        intent.putExtra(CASHLESS_TRANSACTION, cashlessTransaction);
        intent.putExtra("paymentMethod", paymentMethod);
        // Also carries along every extra of this screen's own intent, such as "position".
        intent.putExtras(here);
        activityInsertBalanceResultLauncher.launch(intent);
    }
}
