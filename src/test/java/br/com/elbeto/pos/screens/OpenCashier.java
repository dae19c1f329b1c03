package br.com.elbeto.pos.screens;

import android.view.ViewGroup;

import org.robolectric.Robolectric;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.DeviceConfiguration;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The state that DeviceTokenActivity leaves (token K7P2Q9 and its configuration stored, a cashier open) and the screens after it. */
public final class OpenCashier {
    private OpenCashier() {}

    public static ElbetoApplication open(boolean totem) {
        DeviceConfiguration config = Backend.configuration("K7P2Q9");
        config.getOperation().setTotem(totem);
        return Backend.storeAndOpenCashier("K7P2Q9", config, "Operador");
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
