/*
 * Android screen where a device is registered with a token typed into six input fields, then a
 * cashier session is opened for an operator. Pressing confirm asks the view model to clear tables.
 * Its observer then joins the fields and fetches the device configuration over HTTP, rejecting a
 * disabled sales panel. The local configuration tables are rewritten, and a name/CPF dialog opens.
 * A validated user from that dialog is saved as a new cashier before routing to printing or the
 * main screen. Every Rx subscription goes into one CompositeDisposable, which is cleared on
 * destroy.
 */
package br.com.elbeto.pos.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import br.com.elbeto.pos.BuildConfig;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.dao.ConfigurationDao;
import br.com.elbeto.pos.dao.DeviceConfigurationDao;
import br.com.elbeto.pos.databinding.ActivityDeviceTokenBinding;
import br.com.elbeto.pos.entity.Configuration;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.enumeration.PrintCashierActionEnum;
import br.com.elbeto.pos.functions.ConfirmDialogUserFunction;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.util.ConfirmDialogUtils;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.ValidatorUtils;
import br.com.elbeto.pos.viewModel.DeviceTokenViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;

import retrofit2.HttpException;

import timber.log.Timber;

public class DeviceTokenActivity extends AppCompatActivity {

    private ActivityDeviceTokenBinding binding;

    private ElbetoApplication application;
    private DeviceTokenViewModel viewModel;
    /**
     * Shared by every flow in the screen so onDestroy can dispose all pending subscriptions at
     * once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Order matters: index drives the focus hopping between fields and the order the parts are
     * joined in verifyToken.
     */
    private List<EditText> tokenFields;
    private CashierService cashierService;
    /**
     * Set by the dialog's validation function only when the CPF passes isCpf; read by
     * tryStartNextActivity and cleared after the cashier is saved.
     */
    private User userOperator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeviceTokenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        application = (ElbetoApplication) getApplication();
        cashierService = new CashierService();

        viewModel = new ViewModelProvider(this).get(DeviceTokenViewModel.class);

        tokenFields = new ArrayList<>();
        tokenFields.add(binding.token1);
        tokenFields.add(binding.token2);
        tokenFields.add(binding.token3);
        tokenFields.add(binding.token4);
        tokenFields.add(binding.token5);
        tokenFields.add(binding.token6);

        binding.welcomeDeviceSerial.setText(application.getSerial());
        // Confirm does not verify directly; verification runs from the tablesCleared observer set
        // up in setupObservers.
        binding.confirmButton.setOnClickListener(view -> {
            viewModel.clearTables(application);
        });

        binding.clearToken.setOnClickListener(view -> clearToken());

        ConfigurationDao configurationDao = application.getDatabase().configurationDao();

        // Observers are registered before any click can call clearTables, so its result is never
        // missed.
        setupObservers();

        // Prefills the fields from the stored configuration, one character per field at the same
        // index, e.g. "AB12CD" gives token1 "A", token2 "B" and so on. Errors are swallowed,
        // leaving the fields empty.
        Disposable disposable = configurationDao.findFirst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configuration -> {
                    if (ObjectUtils.isNotEmpty(configuration)) {
                        String token = configuration.getToken();
                        for(int i = 0; i < token.length(); i++) {
                            tokenFields.get(i).setText(String.valueOf(token.charAt(i)));
                        }

                    }
                }, error -> {
                });
        compositeDisposable.add(disposable);

        for (int i = 0; i < tokenFields.size(); i++) {
            // A final copy is needed because the anonymous watcher cannot capture the changing
            // loop variable.
            final int currentIndex = i;
            tokenFields.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Typing one character moves focus forward and emptying a field moves it back,
                    // e.g. typing into token3 focuses token4. The last and first fields keep focus
                    // at the ends. setText calls, such as the prefill, trigger this too.
                    if (editable.length() == 1) {
                        if (currentIndex < tokenFields.size() - 1) {
                            tokenFields.get(currentIndex + 1).requestFocus();
                        }
                    } else if (editable.length() == 0) {
                        if (currentIndex > 0) {
                            tokenFields.get(currentIndex - 1).requestFocus();
                        }
                    }
                }
            });
        }

        // Starts entry at the first field and forces the soft keyboard open.
        tokenFields.get(0).requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops callbacks from touching views after the activity is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of the first field, which belongs to the same
        // window as all fields.
        imm.hideSoftInputFromWindow(tokenFields.get(0).getWindowToken(), 0);
    }

    private void setupObservers() {
        viewModel.getOnTablesCleared().observe(this, cleared -> {
            // On a false result only a toast is shown; the button state is left unchanged.
            if (cleared) {
                verifyToken();
            } else {
                Toast.makeText(this, "Erro ao realizar login. Tente novamente.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void verifyToken() {
        StringBuilder tokenBuilder = new StringBuilder();
        // Any empty field aborts with a toast before the button is disabled, so nothing needs
        // resetting.
        for (EditText editText : tokenFields) {
            String tokenPart = editText.getText().toString();
            if (tokenPart.isEmpty()) {
                Toast.makeText(this, "Preencha todos os campos do token.", Toast.LENGTH_SHORT).show();
                return;
            }
            tokenBuilder.append(tokenPart);
        }

        // Disabled to block repeated submits until resetButtonConfirmState runs on success or any
        // handled error.
        binding.confirmButton.setText("Carregando...");
        binding.confirmButton.setEnabled(false);

        // Uppercased before sending, so "ab12cd" is sent as "AB12CD".
        String token = tokenBuilder.toString().toUpperCase();

        // The single-thread executor only builds and subscribes the chain off the main thread.
        // shutdown lets the submitted task finish and the thread end. The network and database
        // work itself runs on Schedulers.io through subscribeOn.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> checkDeviceConfiguration(token));
        executor.shutdown();
    }

    private void checkDeviceConfiguration(String token) {
        DeviceConfigurationDao deviceConfigurationDao = application.getDatabase().deviceConfigurationDao();
        ConfigurationDao configurationDao = application.getDatabase().configurationDao();

        Single<Configuration> observable = application.getHttpClient().getDeviceConfiguration(token, BuildConfig.VERSION_NAME)
                .doOnSuccess(deviceConfiguration -> {
                    // Throwing here turns the success into an error, which reaches the last error
                    // branch with this message passed to getApiErrorMessage.
                    if (!deviceConfiguration.getSalesPanel().isStatus()) {
                        throw new Exception("Painel de vendas desativado.");
                    }
                })
                .flatMap(deviceConfiguration -> deviceConfigurationDao.clearTableCompletable()
                        .mergeWith(configurationDao.clearTable())
                        .toSingle(() -> deviceConfiguration))
                .flatMap(deviceConfiguration -> {
                    // Kept on the application because the dialog message below and later screens
                    // read it from there.
                    application.setDeviceConfiguration(deviceConfiguration);

                    Configuration configuration = new Configuration();
                    // A fixed id of 1 is stored with the entered token and the server's
                    // keepConfiguration flag; findFirst reads this row on the next launch.
                    configuration.setId(1);
                    configuration.setToken(token);
                    configuration.setKeepConfiguration(deviceConfiguration.isKeepConfiguration());

                    return deviceConfigurationDao.insertAll(deviceConfiguration)
                            .toSingle(() -> configuration);
                });

        // The final insert of the Configuration completes the chain; results and errors are
        // delivered on the main thread.
        Disposable disposable = observable.flatMapCompletable(configurationDao::insertAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    resetButtonConfirmState();

                    View.OnClickListener buttonStart = buildStartYes();
                    // Returns true and stores the user only for a valid CPF; otherwise returns
                    // false and userOperator stays as it was.
                    ConfirmDialogUserFunction confirmDialogUserFunction = (User user) -> {
                        if (ValidatorUtils.isCpf(user.getCpf())) {
                            userOperator = user;
                            return true;
                        } else {
                            return false;
                        }
                    };
                    // Builds, for example, "Abrir caixa - ", then the operation name and the sales
                    // panel name, each on its own line.
                    String message = "Abrir caixa - \n"
                            + this.application.getDeviceConfiguration().getOperation().getName() + "\n"
                            + this.application.getDeviceConfiguration().getSalesPanel().getName();

                    ConfirmDialogUtils.openConfirmDialogNameCpf(binding.confirmButton.getContext(), message,
                            "Digite o Nome e CPF do operador para iniciar as vendas.", "Seu nome", "Seu CPF",
                            false, buttonStart, null, confirmDialogUserFunction);
                }, error -> {
                    // Blocked devices, unreachable hosts and all other errors each show a
                    // different toast, and every branch re-enables the button.
                    if (error instanceof HttpException && GeneralUtils.isBlockedDevice((HttpException) error)) {
                        Toast.makeText(binding.confirmButton.getContext(), GeneralUtils.getApiErrorMessage("blocked-device"), Toast.LENGTH_LONG).show();
                        resetButtonConfirmState();
                    } else if (error instanceof UnknownHostException) {
                        String messageConnect = "Erro ao se conectar com o servidor. Verifique sua conexão com a internet.";
                        Toast.makeText(binding.confirmButton.getContext(), messageConnect, Toast.LENGTH_LONG).show();
                        resetButtonConfirmState();
                    } else {
                        // Uses the exception message when present, else its toString, as the key
                        // for getApiErrorMessage.
                        String messageError = "Error ao realizar login: \n" + GeneralUtils.getApiErrorMessage(Objects.toString(error.getMessage(), error.toString()));
                        Toast.makeText(binding.confirmButton.getContext(), messageError, Toast.LENGTH_LONG).show();
                        resetButtonConfirmState();
                    }
                });

        compositeDisposable.add(disposable);
    }

    private void resetButtonConfirmState() {
        binding.confirmButton.setText("CONFIRMAR");
        binding.confirmButton.setEnabled(true);
    }

    private void startNextActivity() {
        // Without an acquirer the print prompt is skipped and the main screen opens directly.
        boolean hasAcquirer = application.containsAcquirer();
        if (!hasAcquirer) {
            GeneralUtils.startMainActivity(this);
            finish();
            return;
        }

        ConfirmDialogUtils.openConfirmDialog(this,
                "Imprimir caixa",
                "Deseja imprimir as informações do novo caixa?",
                v -> {
                    GeneralUtils.startPrintCashierActivity(this,
                            PrintCashierActionEnum.NEW,
                            application.getCurrentCashier(),
                            false,
                            false);
                    finish();
                }, v -> {
                    GeneralUtils.startMainActivity(this);
                    finish();
                });
    }

    private View.OnClickListener buildStartYes() {
        // Wraps the start step as the dialog's confirm button listener.
        return confirmDialogView -> tryStartNextActivity();
    }

    private void tryStartNextActivity() {
        // A click before a CPF has been validated does nothing.
        if (ObjectUtils.isNotEmpty(userOperator)) {

            // The copy gets its CPF passed through FormatUtils.resetMaskCPF, leaving userOperator
            // itself unchanged.
            User userCopy = new User();
            userCopy.setCpf(FormatUtils.resetMaskCPF(userOperator.getCpf()));
            userCopy.setName(userOperator.getName());

            // Must run before saveNewCashier, which reads the cashier this call creates on the
            // application.
            application.createCurrentCashier(userCopy);

            Disposable disposable = cashierService.saveNewCashier(this.application, application.getCurrentCashier())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // Cleared only on success; after a failure userOperator remains, so
                        // pressing start again retries with the same user.
                        this.userOperator = null;
                        startNextActivity();
                    }, error -> {
                        Timber.e(error);
                        Toast.makeText(this, "Erro ao abrir caixa. Tente novamente.", Toast.LENGTH_LONG).show();
                    });

            this.compositeDisposable.add(disposable);
        }
    }

    private void clearToken() {
        ConfigurationDao configurationDao = application.getDatabase().configurationDao();

        // Clears the stored configuration first; the fields are emptied only after that completes,
        // and a failure leaves them as they are.
        Disposable disposable = configurationDao.clearTable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    for (EditText editText : tokenFields) {
                        editText.setText("");
                    }
                    // Emptying the fields fires the watchers, which move focus backward, so focus
                    // is explicitly put back on the first field last.
                    tokenFields.get(0).requestFocus();
                }, error -> {
                });
        compositeDisposable.add(disposable);
    }
}
