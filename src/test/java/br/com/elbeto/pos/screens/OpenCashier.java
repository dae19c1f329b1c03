package br.com.elbeto.pos.screens;

import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Configuration;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.services.CashierService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The state that DeviceTokenActivity leaves (token K7P2Q9 and its configuration stored, a cashier open) and the screens after it. */
public final class OpenCashier {
    private OpenCashier() {}

    public static ElbetoApplication open(boolean totem) {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceConfiguration config = app.getHttpClient().getDeviceConfiguration("K7P2Q9", "1.22.10").blockingGet();
        config.getOperation().setTotem(totem);
        app.setDeviceConfiguration(config);
        Configuration token = new Configuration();
        token.setId(1);
        token.setToken("K7P2Q9");
        User user = new User();
        user.setName("Operador");
        user.setCpf("52998224725");
        app.createCurrentCashier(user);
        app.getDatabase().deviceConfigurationDao().insertAll(config)
                .andThen(app.getDatabase().configurationDao().insertAll(token))
                .andThen(new CashierService().saveNewCashier(app, app.getCurrentCashier()))
                .subscribeOn(Schedulers.io()).blockingAwait();
        return app;
    }

    /** The main screen once the drawer base has loaded the stored configuration and cashier. */
    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> ((ViewGroup) main.findViewById(R.id.activityContainer)).getChildCount() > 0);
        return main;
    }

    /** Runs a direct DAO call off the main thread (Room refuses it there). */
    public static <T> T db(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
