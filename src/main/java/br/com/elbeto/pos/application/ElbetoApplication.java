/*
 * Builds the app-wide infrastructure once at startup: the acquirer, the device serial, an event
 * bus, the Room database, the Retrofit API client, the background services and the printer
 * service. Other components then fetch these through the getters. It also holds session state: the
 * device configuration, the current cashier and order, a technician user and a product-return
 * flag. Its factory methods copy configuration fields into new Cashier, Order, CashlessTransaction
 * and Cashless entities. Those factories need setDeviceConfiguration to have been called, and all
 * except createCurrentCashier also need a current cashier.
 */
package br.com.elbeto.pos.application;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.room.Room;

import br.com.elbeto.pos.configurations.ElbetoApi;
import br.com.elbeto.pos.configurations.ElbetoDatabase;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.CashierPaymentMethod;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Menu;
import br.com.elbeto.pos.entity.Operation;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.SimpleCashier;
import br.com.elbeto.pos.entity.SimpleMenu;
import br.com.elbeto.pos.entity.SimpleOperation;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.services.BatteryMonitorService;
import br.com.elbeto.pos.services.BatterySynchronizationService;
import br.com.elbeto.pos.services.DataSyncService;
import br.com.elbeto.pos.services.DeviceConfigurationSyncService;
import br.com.elbeto.pos.services.HealthCheckService;
import br.com.elbeto.pos.services.NetworkSynchronizationService;
import br.com.elbeto.pos.services.PrinterService;
import br.com.elbeto.pos.services.ReturnedProductsSynchronizationService;
import br.com.elbeto.pos.util.GeneralUtils;

import com.google.common.eventbus.EventBus;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.sentry.Sentry;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.ObjectUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ElbetoApplication extends Application {

    /**
     * Payment-method id that marks the money method, compared in containsMoneyPaymentMethod and
     * getMoneyPaymentMethod.
     */
    public static final Integer MONEY_ID = 4;
    public static final UUID APPLICATION_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Holds the handler that was the default before this instance replaced it, so crashes still
     * reach it.
     */
    private final Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private Acquirer acquirer;
    private ElbetoApi httpClient = null;
    private ElbetoDatabase database;
    private EventBus eventBus = null;
    private PrinterService printerService;
    private DeviceConfiguration deviceConfiguration = null;
    private Cashier currentCashier = null;
    private Order currentOrder = null;
    private User currentUserTechnician = null;
    private String serial = null;
    /**
     * Starts false, so new orders get the ticket charge until startProductReturn is called.
     */
    private boolean returnProducts;

    public ElbetoApplication() {
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        // The handler reports the crash to Sentry first, then passes it to the previous handler if
        // one was set, and finally ends the process with exit status 2.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Sentry.captureException(throwable);

            // ObjectUtils.isNotEmpty is false for null, so delegation is skipped when no earlier
            // handler existed.
            if (ObjectUtils.isNotEmpty(defaultExceptionHandler)) {
                defaultExceptionHandler.uncaughtException(thread, throwable);
            }

            System.exit(2);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The ThreeTen backport is initialised before any other setup step.
        AndroidThreeTen.init(this);

        // The order of these steps matters. initSerial reads from the acquirer, so it must follow
        // initAcquirer. The header interceptor built in initHttpClient sends this.serial with each
        // request.
        initAcquirer();
        initSerial();
        initEventBus();
        initDatabase();
        initHttpClient();
        initServices();

        // The printer service is created last, after the background services have been asked to
        // start.
        printerService = new PrinterService(this);
    }

    private void initServices() {
        startService(new Intent(this, BatteryMonitorService.class));
        startService(new Intent(this, HealthCheckService.class));
        startService(new Intent(this, BatterySynchronizationService.class));
        startService(new Intent(this, NetworkSynchronizationService.class));
        startService(new Intent(this, DeviceConfigurationSyncService.class));
        startService(new Intent(this, DataSyncService.class));
        startService(new Intent(this, ReturnedProductsSynchronizationService.class));
    }

    private void initAcquirer() {
        this.acquirer = new Acquirer(this);
    }

    private void initEventBus() {
        eventBus = new EventBus();
    }

    private void initDatabase() {
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates the tables, so locally stored rows are lost.
        this.database = Room.databaseBuilder(this, ElbetoDatabase.class, "elbeto.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    private void initSerial() {
        this.serial = acquirer.getDeviceSerial();
    }

    private void initHttpClient() {
        var interceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies; only debuggable builds log them.
        interceptor.setLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);

        // Adds a "Pos" header carrying the device serial to each outgoing request. The field is
        // read when a request runs, not when the client is built.
        Interceptor headerInterceptor = chain -> {
            var originalRequest = chain.request();
            var requestBuilder = originalRequest.newBuilder()
                    .addHeader("Pos", this.serial);
            var request = requestBuilder.build();

            return chain.proceed(request);
        };

        // The logging interceptor is added before the header interceptor, so logged requests do
        // not show the Pos header. Connect, read and write timeouts are each 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(headerInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // The base URL comes from the system property "elbeto.api.url" and falls back to the
        // built-in default when the property is unset. Responses are parsed with the shared
        // GeneralUtils.GSON instance, and calls are exposed as RxJava 3 types.
        this.httpClient = new Retrofit.Builder()
                .baseUrl(System.getProperty("elbeto.api.url", "https://api.pos.example"))
                .addConverterFactory(GsonConverterFactory.create(GeneralUtils.GSON))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build().create(ElbetoApi.class);
    }

    public Acquirer getAcquirer() {
        return acquirer;
    }

    /**
     * Delegates to the acquirer, which initAcquirer has already created during onCreate.
     */
    public boolean containsAcquirer() {
        return acquirer.containsInstance();
    }

    public ElbetoApi getHttpClient() {
        return httpClient;
    }

    public ElbetoDatabase getDatabase() {
        return database;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public PrinterService getPrinterService() {
        return printerService;
    }

    public DeviceConfiguration getDeviceConfiguration() {
        return deviceConfiguration;
    }

    public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration) {
        this.deviceConfiguration = deviceConfiguration;
    }

    public String getSerial() {
        return serial;
    }

    public void setCurrentCashier(Cashier cashier) {
        this.currentCashier = cashier;
    }

    /**
     * True only when a cashier object is set; clearCashier makes it false again.
     */
    public boolean containsCurrentCashier() {
        return ObjectUtils.isNotEmpty(this.currentCashier);
    }

    /**
     * Throws instead of returning null, so callers must check containsCurrentCashier or call
     * createCurrentCashier first.
     */
    public synchronized Cashier getCurrentCashier() {
        if (!containsCurrentCashier()) {
            throw new RuntimeException("Current cashier not created, call ElbetoApplication.createCurrentCashier() before accessing this method.");
        }

        return currentCashier;
    }

    public User getCurrentUserTechnician() {
        return currentUserTechnician;
    }

    public void setCurrentUserTechnician(User currentUserTechnician) {
        this.currentUserTechnician = currentUserTechnician;
    }

    /**
     * Needs the device configuration to be set, or it throws NullPointerException. For example,
     * configured payment-method ids 1, 4 and 7 give true, while 1 and 7 give false.
     */
    public boolean containsMoneyPaymentMethod() {
        return getDeviceConfiguration().getOperation()
                .getPaymentMethods()
                .stream()
                .anyMatch(method -> method.getPaymentMethod().getId().equals(MONEY_ID));
    }

    /**
     * findFirst().get() throws NoSuchElementException when no method has id MONEY_ID, so guard the
     * call with containsMoneyPaymentMethod.
     */
    public AssocOperationPaymentMethod getMoneyPaymentMethod() {
        return getDeviceConfiguration().getOperation()
                .getPaymentMethods()
                .stream()
                .filter(method -> method.getPaymentMethod().getId().equals(MONEY_ID))
                .findFirst().get();
    }

    /**
     * Matches on the exact, case-sensitive name "Cashless", not on an id. It throws
     * NoSuchElementException when no such method is configured, and no contains-check exists for
     * it.
     */
    public AssocOperationPaymentMethod getCashlessPaymentMethod() {
        return getDeviceConfiguration().getOperation()
                .getPaymentMethods()
                .stream()
                .filter(method -> method.getPaymentMethod().getName().equals("Cashless"))
                .findFirst().get();
    }

    /**
     * While this flag is set, createCurrentOrder skips the ticket-charge setup.
     */
    public void startProductReturn() {
        returnProducts = true;
    }

    public void stopProductReturn() {
        returnProducts = false;
    }

    public boolean isReturnProducts() {
        return returnProducts;
    }

    /**
     * Replaces any existing cashier with a new one built from deviceConfiguration, which must be
     * non-null. The cashier id is not set here, but createCurrentOrder, createCashlessTransaction
     * and createCashless later copy that id.
     */
    public void createCurrentCashier(User user) {
        currentCashier = new Cashier();

        currentCashier.setCreatedAt(LocalDateTime.now());
        currentCashier.setSalesPanel(deviceConfiguration.getSalesPanel());
        currentCashier.setMasterCompany(deviceConfiguration.getMasterCompany());
        currentCashier.setSerial(getSerial());
        currentCashier.setUser(user);
        currentCashier.setVersionName(getVersionName());

        // Operation and menu are copied into new Simple* objects, so later changes to the
        // cashier's copies do not touch the configuration objects.
        var operation = deviceConfiguration.getOperation();
        var simpleOperation = new SimpleOperation();

        simpleOperation.setId(operation.getId());
        simpleOperation.setDescription(operation.getDescription());
        simpleOperation.setName(operation.getName());
        simpleOperation.setStatus(operation.isStatus());
        currentCashier.setOperation(simpleOperation);

        var cashierPaymentMethods = new ArrayList<CashierPaymentMethod>();

        // One CashierPaymentMethod is created for each payment method configured on the operation,
        // duplicates included.
        for (var assocPaymentMethod : deviceConfiguration.getOperation().getPaymentMethods()) {
            cashierPaymentMethods.add(new CashierPaymentMethod(assocPaymentMethod.getPaymentMethod()));
        }

        // Sorts ascending by id. For example, ids 7, 1, 4 become 1, 4, 7.
        Collections.sort(cashierPaymentMethods, Comparator.comparing(CashierPaymentMethod::getId));

        // Appends to the list the new Cashier already holds rather than assigning a new list.
        currentCashier.getPaymentMethods().addAll(cashierPaymentMethods);

        var menu = deviceConfiguration.getMenu();
        var simpleMenu = new SimpleMenu();

        simpleMenu.setId(menu.getId());
        simpleMenu.setDescription(menu.getDescription());
        simpleMenu.setName(menu.getName());
        simpleMenu.setStatus(menu.isStatus());
        currentCashier.setMenu(simpleMenu);
    }

    public boolean containsCurrentOrder() {
        return ObjectUtils.isNotEmpty(this.currentOrder);
    }

    /**
     * Needs both deviceConfiguration and currentCashier to be set, since it reads the cashier's id
     * and serial. It replaces any current order.
     */
    public void createCurrentOrder() {
        currentOrder = new Order();

        currentOrder.setCreatedAt(LocalDateTime.now());
        currentOrder.setSalesPanel(deviceConfiguration.getSalesPanel());
        currentOrder.setMasterCompany(deviceConfiguration.getMasterCompany());
        currentOrder.setVersionName(getVersionName());

        var operation = deviceConfiguration.getOperation();
        var simpleOperation = new SimpleOperation();

        simpleOperation.setId(operation.getId());
        simpleOperation.setDescription(operation.getDescription());
        simpleOperation.setName(operation.getName());
        simpleOperation.setStatus(operation.isStatus());
        currentOrder.setOperation(simpleOperation);

        // In product-return mode the cart's tax type, value and applied flag keep whatever values
        // Order's cart starts with.
        if (!returnProducts) {
            currentOrder.getCart().setTaxType(operation.getTicketChargeType());
            currentOrder.getCart().setTaxValue(operation.getTicketChargeValue());
            currentOrder.getCart().setTaxApplied(operation.isTicketCharge());
        }

        var simpleCashier = new SimpleCashier();

        // The cashier id is stored twice, in the nested SimpleCashier and in cashierId.
        simpleCashier.setId(currentCashier.getId());
        simpleCashier.setSerial(currentCashier.getSerial());
        currentOrder.setCashier(simpleCashier);
        currentOrder.setCashierId(currentCashier.getId());

        var menu = deviceConfiguration.getMenu();
        var simpleMenu = new SimpleMenu();

        simpleMenu.setId(menu.getId());
        simpleMenu.setDescription(menu.getDescription());
        simpleMenu.setName(menu.getName());
        simpleMenu.setStatus(menu.isStatus());
        currentOrder.setMenu(simpleMenu);
    }

    public synchronized Order getCurrentOrder() {
        if (!containsCurrentOrder()) {
            throw new RuntimeException("Current order not created, call ElbetoApplication.createCurrentOrder() before accessing this method.");
        }

        return currentOrder;
    }

    /**
     * After this, getCurrentOrder throws until createCurrentOrder runs again.
     */
    public void clearCurrentOrder() {
        this.currentOrder = null;
    }

    /**
     * After this, getCurrentCashier throws until createCurrentCashier runs again.
     */
    public void clearCashier() {
        this.currentCashier = null;
    }

    /**
     * Returns a new transaction without storing it on the application. It needs the current
     * cashier and the device configuration. updatedAt and createdAt come from two separate now()
     * calls, so they can differ slightly.
     */
    public CashlessTransaction createCashlessTransaction() {
        var cashlessTransaction = new CashlessTransaction();

        cashlessTransaction.setUpdatedAt(LocalDateTime.now());

        var simpleCashier = new SimpleCashier();

        simpleCashier.setId(currentCashier.getId());
        simpleCashier.setSerial(currentCashier.getSerial());
        cashlessTransaction.setCashier(simpleCashier);
        cashlessTransaction.setCashierId(currentCashier.getId());
        cashlessTransaction.setCreatedAt(LocalDateTime.now());
        cashlessTransaction.setMasterCompany(deviceConfiguration.getMasterCompany());
        // The tag id is left null here for the caller to fill in.
        cashlessTransaction.setTagId(null);

        var operation = new SimpleOperation();

        operation.setId(deviceConfiguration.getOperation().getId());
        operation.setName(deviceConfiguration.getOperation().getName());
        operation.setDescription(deviceConfiguration.getOperation().getDescription());
        operation.setStatus(deviceConfiguration.getOperation().isStatus());
        cashlessTransaction.setOperation(operation);
        cashlessTransaction.setSalesPanel(deviceConfiguration.getSalesPanel());
        cashlessTransaction.setVersionName(getVersionName());

        return cashlessTransaction;
    }

    /**
     * Returns a new, unstored Cashless record whose tag price is read from the configured
     * operation. It needs the current cashier and the device configuration.
     */
    public Cashless createCashless() {
        var cashless = new Cashless();
        var simpleCashier = new SimpleCashier();

        simpleCashier.setId(currentCashier.getId());
        simpleCashier.setSerial(currentCashier.getSerial());

        cashless.setCashier(simpleCashier);
        cashless.setCashierId(currentCashier.getId());
        cashless.setTagPrice(deviceConfiguration.getOperation().getCashlessTagPrice());
        cashless.setCreatedAt(LocalDateTime.now());
        cashless.setMasterCompany(deviceConfiguration.getMasterCompany());

        var simpleOperation = new SimpleOperation();

        simpleOperation.setId(deviceConfiguration.getOperation().getId());
        simpleOperation.setName(deviceConfiguration.getOperation().getName());
        simpleOperation.setDescription(deviceConfiguration.getOperation().getDescription());
        simpleOperation.setStatus(deviceConfiguration.getOperation().isStatus());

        cashless.setOperation(simpleOperation);
        cashless.setSalesPanel(deviceConfiguration.getSalesPanel());

        return cashless;
    }

    /**
     * Returns an empty string instead of failing when the package lookup throws, so the
     * versionName fields copied in the factory methods are then empty.
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
