/*
 * Collects a cashless tag holder's name, document, email and phone, checks them, and sends them on
 * to the next step. When the next button is tapped, each field is checked against the operation's
 * own required flag for that field. If any check fails, the field is marked and a dialog is shown.
 * If a Customer came in the intent, its tag data and balance are merged with the typed fields and
 * passed to the transfer flow. Otherwise a new Cashless record is either stored and returned as
 * the activity result, or passed to the amount screen. Between onStart and onDestroy the screen
 * listens on the application event bus, and it closes when a CashlessNotification arrives.
 */
package br.com.elbeto.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.notifications.CashlessNotification;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;

import com.google.common.eventbus.Subscribe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class CashlessNewActivity extends BaseActivity {
    private ElbetoApplication application;
    /**
     * Main-looper handler, used only to delay finish() after a result has been set.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        br.com.elbeto.pos.databinding.ActivityCashlessNewBinding binding =
                br.com.elbeto.pos.databinding.ActivityCashlessNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        application = (ElbetoApplication) getApplication();
        handler = new Handler(Looper.getMainLooper());
        // When true and no customer was passed, the new record is saved and returned to the caller
        // instead of going on to the amount screen.
        boolean insertCustomerInfoOnly = getIntent().getBooleanExtra("insertCustomerInfoOnly", false);
        // The typed getSerializableExtra exists only from API 33 (TIRAMISU), so older devices use
        // the untyped call plus a cast. If the extra is absent this is null, which selects the
        // new-record branch below.
        final Customer customer = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ?
                getIntent().getSerializableExtra("customer", Customer.class) :
                (Customer) getIntent().getSerializableExtra("customer");

        binding.cashlessNewNext.setOnClickListener(view -> {

            String name = binding.cashlessNewName.getText().toString();
            String document = binding.cashlessNewDocument.getText().toString();
            String email = binding.cashlessNewEmail.getText().toString();
            String phone = binding.cashlessNewPhone.getText().toString();
            // All four checks run even after one fails, so every missing field shows its error at
            // once. A field that is filled, or not required, has its error cleared, which removes
            // a marker left from an earlier tap.
            boolean valid = true;

            // StringUtils.isEmpty is true only for null or "", so a value made only of spaces
            // counts as filled.
            if (application.getDeviceConfiguration().getOperation().isCashlessNameRequired() &&
                    StringUtils.isEmpty(name)) {
                binding.cashlessNewName.setError("Obrigatório");
                valid = false;
            } else {
                binding.cashlessNewName.setError(null);
            }

            if (application.getDeviceConfiguration().getOperation().isCashlessDocumentRequired() &&
                    StringUtils.isEmpty(document)) {
                binding.cashlessNewDocument.setError("Obrigatório");
                valid = false;
            } else {
                binding.cashlessNewDocument.setError(null);
            }

            if (application.getDeviceConfiguration().getOperation().isCashlessEmailRequired() &&
                    StringUtils.isEmpty(email)) {
                binding.cashlessNewEmail.setError("Obrigatório");
                valid = false;
            } else {
                binding.cashlessNewEmail.setError(null);
            }

            if (application.getDeviceConfiguration().getOperation().isCashlessPhoneRequired() &&
                    StringUtils.isEmpty(phone)) {
                binding.cashlessNewPhone.setError("Obrigatório");
                valid = false;
            } else {
                binding.cashlessNewPhone.setError(null);
            }

            if (valid) {
                if (ObjectUtils.isNotEmpty(customer)) {
                    // Tag id, serial and balance come from the passed customer, and the four
                    // contact fields come from the form. The last argument is the passed
                    // customer's document as it was before editing.
                    final Customer customerMerged = new Customer(
                            customer.getTagId(),
                            customer.getTagSerial(),
                            name,
                            document,
                            email,
                            phone,
                            customer.getBalance(),
                            false,
                            customer.getDocument()
                    );
                    GeneralUtils.startCashlessTransferActionActivity(this, customerMerged, true);
                    finish();
                } else {
                    // New records start from the application's factory and then get the four typed
                    // values, including empty ones for optional fields.
                    final Cashless cashless = application.createCashless();
                    cashless.setEmail(email);
                    cashless.setDocument(document);
                    cashless.setName(name);
                    cashless.setPhone(phone);
                    if (insertCustomerInfoOnly) {
                        // The insert runs on a one-off background thread, and shutdown() lets that
                        // queued task finish before the thread ends. finishInsertCustomer is
                        // called at once with success true and does not wait for blockingAwait to
                        // return.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() ->
                                application.getDatabase().cashlessDao().insertAll(cashless).blockingAwait());
                        executor.shutdown();
                        finishInsertCustomer(true, cashless);
                    } else {
                        GeneralUtils.startCashlessAmountActivity(view.getContext(), cashless);
                    }
                }
            } else {
                // A dialog is not opened on a window that is already closing.
                if (isFinishing()) {
                    return;
                }
                OkDialogUtils.openOkDialog(
                        this,
                        "Informações da Tag",
                        "Informe os campos obrigatórios.",
                        true,
                        null
                );
            }

        });
    }

    /**
     * Guava's EventBus calls this for each CashlessNotification posted while the screen is
     * registered, and it closes the screen.
     */
    @Subscribe
    private void cashlessNotification(CashlessNotification cashlessNotification) {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onDestroy, so the bus holds no reference
        // to a destroyed screen.
        if (ObjectUtils.isNotEmpty(application)) {
            application.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(application)) {
            application.getEventBus().unregister(this);
        }
    }

    /**
     * The result is always RESULT_OK, and the outcome travels in the "success" extra together with
     * the saved record. The screen closes one second later through the main handler.
     */
    private void finishInsertCustomer(boolean success, Cashless cashlessCustomerSaved) {
        final Intent data = new Intent();
        data.putExtra("success", success);
        data.putExtra("cashlessCustomerSaved", cashlessCustomerSaved);
        setResult(Activity.RESULT_OK, data);
        handler.postDelayed(this::finish, 1000);
    }
}
