/*
 * Base activity that wraps each subclass screen in a navigation drawer with a toolbar, a network
 * indicator, a cart toggle and product search. onCreate inflates the drawer layout and wires its
 * widgets. It then reads the device configuration and the opened cashier from the database on an
 * IO thread. When that read completes, it asks the subclass for its content through initActivity
 * and adds it to the container. The drawer's refresh controls fetch the device configuration over
 * HTTP, store it in the application and the database, and report progress through the
 * application's event bus. State shared between screens (configuration, cashier, current order)
 * lives on the application object, not on the activity.
 */
package br.com.elbeto.pos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.BuildConfig;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.CartAdapter;
import br.com.elbeto.pos.adapter.NavigationMenuAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.DrawerMenuBinding;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.notifications.BatteryNotification;
import br.com.elbeto.pos.notifications.DeviceConfigurationChangeNotification;
import br.com.elbeto.pos.notifications.NetworkStatusNotification;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.notifications.ProductNotification;
import br.com.elbeto.pos.util.GeneralUtils;
import br.com.elbeto.pos.util.OkDialogUtils;
import br.com.elbeto.pos.util.Utils;
import br.com.elbeto.pos.viewModel.DrawerBaseViewModel;

import com.google.android.material.navigation.NavigationView;
import com.google.common.eventbus.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Subclasses supply their content view and search handling; everything else on the screen is built
 * here.
 */
public abstract class DrawerBaseActivity  extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    protected ElbetoApplication application;
    /**
     * Handler bound to the main looper, so posted work runs on the UI thread.
     */
    protected Handler handler;
    private DrawerMenuBinding binding;
    /**
     * Holds every Rx subscription started here so onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TextView networkStatus;
    /**
     * Created lazily on the first low-battery event and released in onDestroy.
     */
    private ToneGenerator toneGenerator;
    private DrawerBaseViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (ElbetoApplication) this.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());

        // Observers are registered before the layout is inflated; LiveData delivers only once the
        // activity is started, by which time the views they look up exist.
        viewModel = new ViewModelProvider(this).get(DrawerBaseViewModel.class);
        setupObservers();

        binding = DrawerMenuBinding.inflate(this.getLayoutInflater());

        final DrawerLayout drawerLayout = binding.drawerLayout;

        // The drawer layout becomes the whole content view; subclass screens are later added
        // inside activityContainer instead of replacing it.
        super.setContentView(drawerLayout);

        final Toolbar toolbar = findViewById(R.id.sales_toolbar);
        setSupportActionBar(toolbar);

        // In totem mode the toolbar gets extra top and side padding from dimension resources.
        if (application.getDeviceConfiguration().getOperation().isTotem()) {
            final var paddingTopToolbar = getResources().getDimensionPixelSize(R.dimen.toolbar_padding_top);
            final var paddingLeftToolbar = getResources().getDimensionPixelSize(R.dimen.toolbar_padding_left);

            toolbar.setPadding(paddingLeftToolbar, paddingTopToolbar, paddingLeftToolbar, 0);
        }

        // requireNonNull fails fast if setSupportActionBar above did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        networkStatus = findViewById(R.id.toolbar_network_status);
        final FrameLayout toolbarIconLayout = findViewById(R.id.toolbar_icon_layout);
        // The toggle's drawer indicator is disabled further down, so this icon area is the visible
        // way to open the drawer.
        toolbarIconLayout.setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));
        final TextView userName = findViewById(R.id.drawer_user_name);
        final TextView posName = findViewById(R.id.drawer_pos_name);
        final TextView cashierNumber = findViewById(R.id.drawer_cashier_number);
        final TextView operationName = findViewById(R.id.drawer_operation_name);
        final TextView versionApp = findViewById(R.id.drawer_version_app);
        final ImageButton configurationsButton = findViewById(R.id.nav_configurations_button);
        final var sync = binding.navRefreshButton;

        versionApp.setOnClickListener(this::refreshListener);
        sync.setOnClickListener(this::refreshListener);
        configurationsButton.setOnClickListener(v -> {
            final View.OnClickListener onClickListener = v2 ->
                    GeneralUtils.startConfigurationActivity(v.getContext());

            final var clickedApplication = (ElbetoApplication) v.getContext().getApplicationContext();

            GeneralUtils.validateAuthorization(v.getContext(), onClickListener, clickedApplication.getDeviceConfiguration().getSalesPanel().getTechnicians());
        });

        // Filled from the in-memory configuration now and set again once the database read below
        // delivers a DeviceConfiguration.
        posName.setText(application.getDeviceConfiguration().getSalesPanel().getName());
        operationName.setText(application.getDeviceConfiguration().getOperation().getName());

        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,  toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Cashier, version and sales counters are refreshed each time the drawer opens, not once
        // at creation; getDrawerInfo feeds the observer set up in setupObservers.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                cashierNumber.setText(application.getCurrentCashier().getId().toString().toUpperCase());
                userName.setText(application.getCurrentCashier().getUser().getName());
                versionApp.setText(application.getVersionName());
                viewModel.getDrawerInfo(application);
            }
        });
        // Opening configuration requires technician authorization: validateAuthorization gets the
        // action to run and the sales panel's technician list.
        configurationsButton.setOnClickListener(v -> {
            final View.OnClickListener onClickListener = v2 ->
                    GeneralUtils.startConfigurationActivity(v.getContext());

            GeneralUtils.validateAuthorization(v.getContext(), onClickListener,
                    application.getDeviceConfiguration().getSalesPanel().getTechnicians());
        });
        // With the indicator off, syncState keeps the toggle's state in step with the drawer
        // without drawing the hamburger icon.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();

        final var activityContainer = (FrameLayout) drawerLayout.findViewById(R.id.activityContainer);
        final var navigationView = (NavigationView) drawerLayout.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        final var navListItems = binding.navListItems;
        final var layout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        navListItems.setLayoutManager(layout);

        final var adapter = new NavigationMenuAdapter(drawerLayout, application);
        navListItems.setAdapter(adapter);

        final var deviceConfigurationDao = application.getDatabase().deviceConfigurationDao();
        final var cashierDao = application.getDatabase().cashierDao();

        // Single.merge subscribes to both reads and emits each result as it arrives, in either
        // order, so each item is told apart by instanceof. An error from either read sends the
        // user to the welcome screen. Completion adds the subclass view, so initActivity runs
        // after both results have been stored on the application.
        final Disposable disposable = Single.merge(deviceConfigurationDao.findFirst(),
                        cashierDao.findOpenedCashier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // An empty result means the device has no stored setup, so the welcome
                            // flow takes over and this activity finishes.
                            if (ObjectUtils.isEmpty(data)) {
                                GeneralUtils.startWelcomeActivity(getApplicationContext());
                                finish();
                                return;
                            }

                            if (data instanceof DeviceConfiguration) {
                                application.setDeviceConfiguration((DeviceConfiguration) data);
                                posName.setText(application.getDeviceConfiguration().getSalesPanel().getName());
                                operationName.setText(application.getDeviceConfiguration().getOperation().getName());
                            } else if (data instanceof Cashier) {
                                application.setCurrentCashier((Cashier) data);
                            }
                        },
                        err -> {
                            GeneralUtils.startWelcomeActivity(getApplicationContext());
                            finish();
                        },
                        () -> activityContainer.addView(this.initActivity()));
        compositeDisposable.add(disposable);
    }

    /**
     * Pressed from the version label or the refresh button. It closes the drawer, leaves
     * product-return mode, clears the current order and posts LOADING before the network call.
     * Listeners therefore see a cleared order while new configuration is fetched.
     */
    private void refreshListener(View v) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        application.stopProductReturn();
        application.getEventBus().post(OrderNotification.buildOrderClear());
        application.getEventBus().post(DeviceConfigurationChangeNotification.LOADING);
        final var configurationDao = application.getDatabase().configurationDao();
        final var deviceConfigurationDao = application.getDatabase().deviceConfigurationDao();
        // Chain: stored configuration, then its token in an HTTP request for the device
        // configuration (with the app version), then saving the response in memory and in the
        // database.
        final Disposable disposable = configurationDao.findFirst()
                .flatMapSingle(configuration -> application.getHttpClient().getDeviceConfiguration(configuration.getToken(), BuildConfig.VERSION_NAME))
                .flatMapCompletable(deviceConfiguration -> {
                    // The in-memory copy is replaced before the insert, so the success callback
                    // below already reads the new configuration.
                    application.setDeviceConfiguration(deviceConfiguration);
                    return deviceConfigurationDao.insertAll(deviceConfiguration);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // A closed sales panel ends the refresh with EXPIRED_TOKEN instead of
                            // SUCCESS, and no dialog is shown.
                            if (application.getDeviceConfiguration().getSalesPanel().isClosed()) {
                                application.getEventBus().post(DeviceConfigurationChangeNotification.EXPIRED_TOKEN);
                                return;
                            }
                            application.getEventBus().post(DeviceConfigurationChangeNotification.SUCCESS);

                            // No dialog is opened on a finishing activity, whose window may
                            // already be going away.
                            if (this.isFinishing()) {
                                return;
                            }

                            OkDialogUtils.openOkDialog(this.binding.drawerVersionApp.getContext(), "Atualização de configuração",
                                    "Houve uma atualização nas configurações, sua máquina será atualizada automaticamente", true);
                        },
                        err -> {
                            // A response recognized as a blocked device makes the view model flag
                            // the block; its LiveData observer then posts BLOCKED_DEVICE. The
                            // error dialog below is still shown afterwards.
                            if (err instanceof HttpException && GeneralUtils.isBlockedDevice(
                                    (HttpException) err)) {
                                viewModel.blockDevice(application);
                            }

                            if (this.isFinishing()) {
                                return;
                            }

                            // On this path, SUCCESS is posted only when the dialog's button is
                            // pressed, following the LOADING posted at the start.
                            OkDialogUtils.openOkDialog(v.getContext(),
                                    "Não foi possível atualizar",
                                    "Houve um problema na internet que impediu a atualização dos dados", true,
                                    btn -> application.getEventBus().post(DeviceConfigurationChangeNotification.SUCCESS));
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending subscriptions stops database and HTTP callbacks from touching this
        // activity after it is destroyed; the tone generator's audio resources are freed too.
        compositeDisposable.clear();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning false makes the up action do nothing; the drawer is opened from the toolbar
        // icon instead.
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Toast.makeText(DrawerBaseActivity.this,"onNavigationItemSelected", Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so rebuilding the options menu does not stack duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.app_bar_sales, menu);
        final MenuItem searchViewItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchViewItem.getActionView();
        searchView.setBackgroundColor(Color.BLACK);
        searchView.setQueryHint("Pesquise produtos");
        // Both callbacks forward the text, so subclasses filter on every keystroke as well as on
        // submit; returning false leaves SearchView's own handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                onSearchQuery(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                onSearchQuery(s);
                return false;
            }
        });
        // Items with a custom action view swallow their clicks, so each such view is wired to call
        // onOptionsItemSelected itself.
        for (var i = 0; i < menu.size(); i++) {
            final var item = menu.getItem(i);
            final var view = item.getActionView();
            if (view != null) {
                view.setOnClickListener(v -> onOptionsItemSelected(item));
            }
        }

        // The member item is shown only when the operation enables member discounts.
        menu.findItem(R.id.supporter_member).setVisible(application.getDeviceConfiguration().getOperation().isMemberDiscount());

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final var itemId = item.getItemId();
        // Returning true marks the search click as handled; SearchView expands itself.
        if (itemId == R.id.action_search) {
            return true;
        } else if (itemId == R.id.action_cart) {
            final var cart = findViewById(R.id.cart_layout);
            final var elbetoApplication = (ElbetoApplication) getApplicationContext();

            if (elbetoApplication.containsCurrentOrder()) {
                final var paymentLayout = (LinearLayout) findViewById(R.id.payment_methods_layout);
                final var serviceTaxLayout = (LinearLayout) findViewById(R.id.service_tax_layout);
                final var cartList = (RecyclerView) findViewById(R.id.cart_products_view);
                final var productReturnLayout = (LinearLayout) findViewById(R.id.product_return_layout);
                final var memberInfo = (TextView) findViewById(R.id.tv_team_member);

                if (!GeneralUtils.isViewVisible(cart)) {
                    // The member line shows the member's name and the cart's total discounts, and
                    // is hidden when the cart has no member response.
                    if (elbetoApplication.containsCurrentOrder() && ObjectUtils.isNotEmpty(elbetoApplication.getCurrentOrder().getCart().getMemberResponse())) {
                        memberInfo.setText(getString(R.string.team_member_message, elbetoApplication.getCurrentOrder().getCart().getMemberResponse().getName(), Utils.INSTANCE.getTotalDiscounts(elbetoApplication.getCurrentOrder().getCart())));
                        memberInfo.setVisibility(View.VISIBLE);
                    } else {
                        GeneralUtils.setViewGone(memberInfo);
                    }

                    final var closedCart = (Button) findViewById(R.id.closed_cart);

                    // The service-tax switch appears only outside product-return mode, outside
                    // totem mode, and when the operation charges the ticket fee.
                    if (!elbetoApplication.isReturnProducts()
                            && !elbetoApplication.getDeviceConfiguration()
                            .getOperation().isTotem()
                            && elbetoApplication.getDeviceConfiguration()
                            .getOperation().isTicketCharge()) {

                        final var serviceTaxStatus = (SwitchCompat) findViewById(R.id.service_tax_status);


                        GeneralUtils.setViewVisible(serviceTaxLayout);
                        serviceTaxStatus.setChecked(elbetoApplication.getCurrentOrder().getCart().isTaxApplied());
                        // Runs after a technician authorizes, turning the tax off and syncing the
                        // switch.
                        final View.OnClickListener onClickListener = v2 -> {
                            setServiceTax(false);
                            serviceTaxStatus.setChecked(false);
                        };
                        serviceTaxStatus.setOnClickListener(v -> {
                            // The switch has already toggled when this runs. If the tax is applied
                            // and removing it needs a password, the switch is forced back on until
                            // authorization runs onClickListener. Without the password rule the
                            // tax is simply removed; if it was not applied, it is added.
                            if (elbetoApplication.getCurrentOrder().getCart().isTaxApplied()) {
                                if (ObjectUtils.isNotEmpty(elbetoApplication
                                        .getDeviceConfiguration().getOperation()
                                        .isTicketChargePassword()) && elbetoApplication
                                        .getDeviceConfiguration().getOperation()
                                        .isTicketChargePassword()) {
                                    serviceTaxStatus.setChecked(true);
                                    GeneralUtils.validateAuthorization(this, onClickListener,
                                            elbetoApplication
                                                    .getDeviceConfiguration().getSalesPanel()
                                                    .getTechnicians());
                                    return;
                                }
                                setServiceTax(false);
                            } else {
                                setServiceTax(true);
                            }

                        });
                    } else {
                        GeneralUtils.setViewGone(serviceTaxLayout);
                    }

                    closedCart.setOnClickListener(
                            v -> GeneralUtils.invertViewVisibility(cart)
                    );

                    // A new adapter is built over the current cart's products each time the cart
                    // opens, so it shows the latest items.
                    cartList.setAdapter(
                            new CartAdapter(elbetoApplication.getCurrentOrder().getCart().getProducts())
                    );
                } else if (elbetoApplication.isReturnProducts()) {
                    GeneralUtils.setViewVisible(productReturnLayout);
                } else {
                    GeneralUtils.setViewVisible(paymentLayout);
                }
                GeneralUtils.invertViewVisibility(cart);
                
                // In return mode, the return tag is hidden while the cart is open and shown again
                // when it closes, judged after the inversion above.
                if (elbetoApplication.isReturnProducts()) {
                    final var returnTag = (TextView) findViewById(R.id.return_tag);
                    if (cart.getVisibility() == View.VISIBLE) {
                        GeneralUtils.setViewGone(returnTag);
                    } else {
                        GeneralUtils.setViewVisible(returnTag);
                    }
                }
            }
            return true;
        } else if (itemId == R.id.supporter_member) {
            // Opening the member screen does not return early, so the call still reaches the
            // superclass handler.
            startActivity(new Intent(this, MemberActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Two observers: a device-block signal from the view model becomes a BLOCKED_DEVICE event, and
     * drawer info fills the sales, refund and paid counters with the view model's order counts.
     */
    private void setupObservers() {
        viewModel.getOnDeviceBlocked().observe(this,
                bool -> application.getEventBus().post(DeviceConfigurationChangeNotification.BLOCKED_DEVICE));
        viewModel.getDrawerInfo()
                .observe(this, info -> {
                    final var sells = (TextView) findViewById(R.id.drawer_sells);
                    final var refund = (TextView) findViewById(R.id.drawer_refund);
                    final var paid = (TextView) findViewById(R.id.drawer_paid);
                    sells.setText(String.valueOf(info.getTotalOrders()));
                    refund.setText(String.valueOf(info.getRefundedOrders()));
                    paid.setText(String.valueOf(info.getApprovedOrders()));
                });
    }

    /**
     * Changing the flag alone does not change totals: calculate recomputes the order, and the
     * posted update lets listeners redraw it.
     */
    private void setServiceTax(boolean enabled) {
        application.getCurrentOrder().getCart().setTaxApplied(enabled);
        application.getCurrentOrder().calculate();
        application.getEventBus().post(ProductNotification.buildOrderUpdate());
    }

    /**
     * Shows the count when it is above zero and hides the badge otherwise. A null quantity fails
     * on unboxing inside the try, so it is logged rather than thrown.
     */
    public void updateCartBadgeQuantity(Integer quantity) {
        TextView cartItemCount = findViewById(R.id.cart_badge);
        try {
            if (quantity > 0) {
                cartItemCount.setText(String.valueOf(quantity));
                cartItemCount.setVisibility(View.VISIBLE);
            } else {
                cartItemCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * At 10% or below a tone sounds on every notification, even when the activity is finishing.
     * After that, only the most severe matching dialog opens, thanks to the early returns. For
     * example, 3% plays the tone and opens the 5% dialog only.
     */
    @Subscribe
    private void batteryNotification(BatteryNotification notification) {
        Timber.tag("BATTERY_NOTIFICATION").i(notification.getBatteryLevel().toString());

        // The generator is reused across notifications and created only on the first low reading.
        if (notification.getBatteryPercentage() <= 10.0f) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 200);
            }
            toneGenerator.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK);
        }

        if (this.isFinishing()) {
            return;
        }

        if (notification.getBatteryPercentage() <= 1f) {
            OkDialogUtils.openOkDialog(this,
                    "Bateria crítica", "Sua bateria está em 1%, carregue ela imediatamente.",
                    true);

            return;
        }

        if (notification.getBatteryPercentage() <= 5f) {
            OkDialogUtils.openOkDialog(this,
                    "Bateria muito baixa", "Sua bateria está em 5%, procure um carregador próximo.",
                    true);

            return;
        }

        if (notification.getBatteryPercentage() <= 10f) {
            OkDialogUtils.openOkDialog(this,
                    "Bateria baixa", "Sua bateria está em 10%, faça o carregamento de sua máquina.",
                    true);
        }
    }

    /**
     * Paints the toolbar indicator with the success, warning or error shape for CONNECTED,
     * UNSTABLE or DISCONNECTED; any other status leaves the current background unchanged.
     */
    @Subscribe
    private void networkStatusNotification(NetworkStatusNotification notification) {
        switch (notification.getStatus()) {
            case CONNECTED:
                this.networkStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_success));
                break;
            case UNSTABLE:
                this.networkStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_warning));
                break;
            case DISCONNECTED:
                this.networkStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_error));
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // In totem mode, hidden navigation with sticky immersive mode is applied again each time
        // the window regains focus, for example after a dialog closes.
        if (hasFocus) {
            final var isTotem = application.getDeviceConfiguration().getOperation().isTotem();
            if (ObjectUtils.isNotEmpty(isTotem) && isTotem) {
                this.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    /**
     * Called once, on the main thread, after startup data has loaded; the returned view is added
     * to the drawer's activity container.
     */
    public abstract View initActivity();

    /**
     * Receives the search text on every change and on submit.
     */
    public abstract void onSearchQuery(String query);
}
