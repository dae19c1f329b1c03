package br.com.elbeto.pos;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Configuration;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.services.CashierService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

/**
 * The backend stand-in and a print folder for the tests of one class, pointed at by elbeto.api.url and
 * elbeto.print.dir before the application is created; use it as
 * {@code @ClassRule public static final Backend backend = new Backend();}. Also the state that the token and cashier
 * screens leave with the stand-in's configuration.
 */
public final class Backend extends ExternalResource {
    private ApiServer server;
    private File prints;

    @Override
    protected void before() throws Exception {
        server = new ApiServer(0).start();
        prints = Files.createTempDirectory("prints").toFile();
        System.setProperty("elbeto.api.url", server.url());
        System.setProperty("elbeto.print.dir", prints.getPath());
    }

    @Override
    protected void after() {
        server.stop();
        clearPrints();
        prints.delete();
    }

    public ApiServer server() {
        return server;
    }

    /** The PNGs printed so far. */
    public File[] prints() {
        return prints.listFiles();
    }

    public void clearPrints() {
        for (File png : prints.listFiles()) png.delete();
    }

    /** The stand-in's configuration for this token, as the token screen fetches it. */
    public static DeviceConfiguration configuration(String token) {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        return app.getHttpClient().getDeviceConfiguration(token, app.getVersionName()).blockingGet();
    }

    /**
     * Makes config the app's configuration (without storing it) and opens a cashier for the operator
     * (CPF 529.982.247-25), stored as the cashier screen stores it.
     */
    public static ElbetoApplication openCashier(DeviceConfiguration config, String operator) {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        app.setDeviceConfiguration(config);
        User user = new User();
        user.setName(operator);
        user.setCpf("52998224725");
        app.createCurrentCashier(user);
        new CashierService().saveNewCashier(app, app.getCurrentCashier()).subscribeOn(Schedulers.io()).blockingAwait();
        return app;
    }

    /** Stores config, and the token unless it is null, as DeviceTokenActivity does, then opens the cashier. */
    public static ElbetoApplication storeAndOpenCashier(String token, DeviceConfiguration config, String operator) {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        Completable store = app.getDatabase().deviceConfigurationDao().insertAll(config);
        if (token != null) {
            Configuration configuration = new Configuration();
            configuration.setId(1);
            configuration.setToken(token);
            store = store.andThen(app.getDatabase().configurationDao().insertAll(configuration));
        }
        store.subscribeOn(Schedulers.io()).blockingAwait();
        return openCashier(config, operator);
    }
}
