/*
 * Runs one cashless operation on the acquirer for the amount, action and payment method read from
 * the intent, then records the result. For a new tag it first reads the tag content. An activated
 * tag makes the operator choose how to proceed; otherwise the requested action runs with the tag
 * price deducted. When the acquirer returns a Transaction, its tag serial and id are copied into
 * the CashlessTransaction, a tag return also updates the current cashier, and the transaction plus
 * any new customer record is saved before a print or success screen opens. Failures and cancels go
 * through the view model's onCancel, whose error screen can return TRY_AGAIN to restart from the
 * tag read.
 */
package br.com.elbeto.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.ActivityCashlessActionBinding;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.CashlessStatusEnum;
import br.com.elbeto.pos.enumeration.ErrorActivityResult;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.notifications.CashlessNotification;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.services.CashlessService;
import br.com.elbeto.pos.services.CashlessTransactionService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.viewModel.CashlessActionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.bson.types.ObjectId;

public class CashlessActionActivity extends BaseActivity {

  private ElbetoApplication application;
  /**
   * Last money content emitted during execution, later handed to the print screen. It stays null
   * if the acquirer never emits one.
   */
  private CashlessMoneyContent cashlessMoneyContent;
  private CashlessActionViewModel viewModel;
  /**
   * Holds every Rx subscription. Cancel clears it, and onDestroy disposes it.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private ActivityCashlessActionBinding binding;
  /**
   * Registered in onCreate, because registerForActivityResult must be called before the activity
   * is started.
   */
  private ActivityResultLauncher<Intent> launcher;
  private CashlessTransactionService cashlessTransactionService;

  /**
   * Main-looper handler used to post the delayed finish.
   */
  private Handler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handler = new Handler(Looper.getMainLooper());
    cashlessTransactionService = new CashlessTransactionService();
    application = (ElbetoApplication) getApplicationContext();
    viewModel = new ViewModelProvider(this).get(CashlessActionViewModel.class);

    // With no acquirer there is nothing to run, so the activity finishes before reading extras or
    // inflating the layout.
    if (!application.containsAcquirer()) {
      finish();
      return;
    }

    // The value, action, paymentMethod and cashlessTransaction extras are used without null checks
    // further on. "new" defaults to false.
    var value = (BigDecimal) getIntent().getExtras().get("value");
    var action = (CashlessActionEnum) getIntent().getExtras().get("action");
    var paymentMethod = (AssocOperationPaymentMethod) getIntent().getExtras().get("paymentMethod");
    var cashlessTransaction = (CashlessTransaction) getIntent().getExtras().get("cashlessTransaction");
    var newTag = getIntent().getBooleanExtra("new", false);

    // The launcher captures the same arguments, so a retry from the error screen replays the same
    // operation.
    launcher = setupErrorResultLauncher(value, action, paymentMethod, cashlessTransaction, newTag);

    binding = ActivityCashlessActionBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setupObservers();

    var cashlessActionCancel = binding.cashlessActionCancel;
    cashlessActionCancel.setOnClickListener(
        new DebouncedOnClickListener(
            view -> {
              // clear disposes the running subscriptions but keeps the container usable, unlike
              // dispose. Cancelling then passes no error, which leads to a plain delayed finish
              // through onCancel.
              compositeDisposable.clear();
              viewModel.cancelPayment(application, null);
            }
        )
    );

    checkTagContent(value, action, paymentMethod, cashlessTransaction, newTag);
  }

  private void setupObservers() {
    // The pair holds a canceled flag and an optional error, and only a true flag acts. With an
    // error the error screen opens through the launcher; without one the result is RESULT_OK with
    // no success extras and a delayed finish.
    viewModel.getOnCancel()
        .observe(this, pair -> {
          var canceled = pair.getFirst();
          var error = pair.getSecond();

          if (canceled) {
            if (ObjectUtils.isNotEmpty(error)) {
              var intent = new Intent(this, CashlessErrorActivity.class);
              intent.putExtra("message", error.getMessage());
              launcher.launch(intent);
            } else {
              successfulFinish(false);
            }
          }
        });
  }


  /**
   * Decides whether to read the tag first. Only the new-tag path reads it, and that path takes its
   * customer from the "customer" extra.
   */
  private void checkTagContent(
      BigDecimal value,
      CashlessActionEnum action,
      AssocOperationPaymentMethod paymentMethod,
      CashlessTransaction cashlessTransaction,
      boolean newTag
  ) {
    Cashless cashless = null;
    if (newTag) {
      cashless = (Cashless) getIntent().getExtras().get("customer");
      // A new tag pays for itself out of the amount. For example, a value of 50.00 with a tag
      // price of 10.00 credits 40.00.
      var amountToExecute = value.subtract(application.getDeviceConfiguration().getOperation().getCashlessTagPrice());

      // Effectively final copy so the lambdas below can capture it.
      var finalCashless = cashless;
      var disposable = application.getAcquirer()
          .getTagContent()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              message -> {
                if (message.getCustomContent() instanceof CashlessMoneyContent) {
                  binding.cashlessActionText.setText("");
                  // When the tag is already activated, the first dialog choice runs
                  // INSERT_BALANCE_AND_CREATE with the reduced amount. The second choice credits
                  // the full value as INSERT_BALANCE and rewrites the transaction's action to
                  // match, saving no customer over the tag's own.
                  if (CashlessStatusEnum.ACTIVATED.equals(((CashlessMoneyContent) message.getCustomContent()).getStatus())) {
                    ConfirmDialogUtils.openTagWarnDialog(
                        this,
                        ((CashlessMoneyContent) message.getCustomContent()).getRemaining(),
                        view -> executeCashlessAction(
                            amountToExecute,
                            CashlessActionEnum.INSERT_BALANCE_AND_CREATE,
                            paymentMethod,
                            cashlessTransaction,
                            finalCashless
                        ),
                        view -> {
                          // The record's action is rewritten before execution because
                          // saveCashlessTransaction branches on the record's action, not on the
                          // one executed.
                          cashlessTransaction.setAction(CashlessActionEnum.INSERT_BALANCE);
                          executeCashlessAction(
                              value,
                              CashlessActionEnum.INSERT_BALANCE,
                              paymentMethod,
                              cashlessTransaction,
                              null
                          );
                        }
                    );
                  } else {
                    // A tag that is not activated gets the requested action with the reduced
                    // amount and the new customer.
                    executeCashlessAction(
                        amountToExecute,
                        action,
                        paymentMethod,
                        cashlessTransaction,
                        finalCashless
                    );
                  }
                } else if (StringUtils.isNotEmpty(message.getMessage())) {
                  // Plain text messages are shown as progress while the tag is read.
                  binding.cashlessActionText.setText(message.getMessage());
                }
              },
              error -> executeCashlessAction(amountToExecute, action, paymentMethod, cashlessTransaction, finalCashless)
          );

      compositeDisposable.add(disposable);
    } else {
      // An existing tag is charged the full value, and no customer record is saved.
      executeCashlessAction(value, action, paymentMethod, cashlessTransaction, null);
    }
  }

  private void executeCashlessAction(
      BigDecimal value,
      CashlessActionEnum action,
      AssocOperationPaymentMethod paymentMethod,
      CashlessTransaction cashlessTransaction,
      Cashless cashless
  ) {
    // Fails immediately if paymentMethod is null. Messages arrive on the main thread, and only a
    // Transaction content means the operation finished.
    var disposable = application.getAcquirer()
        .executeCashlessAction(value, action, paymentMethod.getPaymentMethod())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            message -> {
              if (message.getCustomContent() instanceof Transaction) {
                var transaction = (Transaction) message.getCustomContent();
                // The record accumulates the serial and tag id returned by the device. Its tagId
                // is the tag id string parsed as a BSON ObjectId.
                cashlessTransaction.getTransaction()
                    .addCashlessSerial(transaction.getCashlessSerial());
                cashlessTransaction.getTransaction()
                    .addCashlessTagId(transaction.getCashlessTagId());
                cashlessTransaction.setUpdatedAt(LocalDateTime.now());
                cashlessTransaction.setSynched(false);
                cashlessTransaction.setTagId(
                    new ObjectId(transaction.getCashlessTagId())
                );
                // This checks the action that was executed, not the record's action. For a tag
                // return the current cashier is adjusted and saved separately from the
                // transaction.
                if (CashlessActionEnum.RETURN_TAG.equals(action)) {
                  var cashier = application.getCurrentCashier();
                  cashier.processCashlessReturnTag(cashlessTransaction);
                  saveCashier(cashier);
                }
                saveCashlessTransaction(cashlessTransaction, cashless);
              } else if (message.getCustomContent() instanceof CashlessMoneyContent) {
                // Kept for the print screen opened after saving.
                this.cashlessMoneyContent = (CashlessMoneyContent) message.getCustomContent();
              } else if (StringUtils.isNotEmpty(message.getMessage())) {
                binding.cashlessActionText.setText(message.getMessage());
              }
            },
            error -> {
              // Errors arriving while the activity is finishing are dropped, so no cancel flow
              // starts for a closing screen.
              if (isFinishing()) {
                return;
              }
              viewModel.cancelPayment(application, error);
            }
        );

    compositeDisposable.add(disposable);
  }

  private void saveCashier(Cashier cashier) {
    // A cashier update failure is only logged and does not affect the transaction save.
    var disposable = new CashierService().updateCashier(application, cashier)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> { }, error -> Log.e("CashlessActionActivity", "Cashier update failed", error));

    compositeDisposable.add(disposable);
  }

  private void saveCashlessTransaction(CashlessTransaction cashlessTransaction, Cashless cashless) {
    // Starts as an already-complete Completable, so concatWith is a no-op when there is no
    // customer to save.
    var cashlessCompletable = Completable.complete();
    if (ObjectUtils.isNotEmpty(cashless)) {
      var cashlessService = new CashlessService();
      // The new customer record takes its id from the tag id, its serial from the transaction and
      // its tag price from the device configuration.
      cashless.setId(cashlessTransaction.getTagId());
      cashless.setSerial(cashlessTransaction.getTransaction().getCashlessSerial());
      cashless.setTagPrice(
          application.getDeviceConfiguration().getOperation().getCashlessTagPrice()
      );
      cashless.setSynched(false);
      cashlessCompletable = cashlessService.save(application, cashless);
    }

    // concatWith subscribes to the customer save only after the transaction save completes. A
    // failure in either one goes to the error branch.
    var disposable = cashlessTransactionService.saveNewCashlessTransaction(application, cashlessTransaction)
        .concatWith(cashlessCompletable)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
          // Listeners hear about completion first. A tag return then shows a success screen and
          // finishes at once without setting a result. Every other action opens the print screen
          // and finishes with success extras.
          application.getEventBus().post(CashlessNotification.buildCashlessCompleted());
          if (!CashlessActionEnum.RETURN_TAG.equals(cashlessTransaction.getAction())) {
            GeneralUtils.startPrintCashlessContentActivity(binding.getRoot().getContext(), cashlessMoneyContent, cashlessTransaction.getAction());
            successfulFinish(true);
          } else {
            GeneralUtils.startSuccessActivity(this, "Devolução de TAG realizada com sucesso!");
            finish();
          }
        }, error -> {
          // A save failure still returns RESULT_OK, but without the success extras.
          Log.e("CashlessActionActivity", "Cashless save failed", error);
          successfulFinish(false);
        });

    compositeDisposable.add(disposable);
  }


  private ActivityResultLauncher<Intent> setupErrorResultLauncher(
      BigDecimal value,
      CashlessActionEnum action,
      AssocOperationPaymentMethod paymentMethod,
      CashlessTransaction cashlessTransaction,
      boolean newTag
  ) {
    return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
          // Only RESULT_OK is handled; any other result code leaves this screen open. No data
          // finishes the activity. TRY_AGAIN restarts at the tag read and CANCEL finishes. Any
          // other value does nothing.
          if (result.getResultCode() == Activity.RESULT_OK) {
            if (ObjectUtils.isEmpty(result.getData())) {
              finish();
            } else {
              var errorActivityResult = result.getData()
                  .getSerializableExtra("result");
              if (errorActivityResult instanceof ErrorActivityResult) {
                var errorResult = (ErrorActivityResult) errorActivityResult;
                if (errorResult == ErrorActivityResult.TRY_AGAIN) {
                  checkTagContent(value, action, paymentMethod, cashlessTransaction, newTag);
                } else if (errorResult == ErrorActivityResult.CANCEL) {
                  finish();
                }
              }
            }
          }

        });
  }

  /**
   * The result is always RESULT_OK. "success" and "aborted" are added only on success, so callers
   * must tell failure apart by their absence. finish is posted 1000 ms later on the main looper.
   */
  private void successfulFinish(boolean success) {
    var intent = new Intent();
    if (success) {
      intent.putExtra("success", true);
      intent.putExtra("aborted", false);
    }
    setResult(Activity.RESULT_OK, intent);
    handler.postDelayed(this::finish, 1000);
  }

  @Override
  protected void onDestroy() {
    // Disposes all pending acquirer and database subscriptions, so their callbacks cannot run
    // after destruction.
    compositeDisposable.dispose();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back press is ignored on this screen
  }
}
