package br.com.elbeto.pos.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.DeviceConfiguration;

import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The state the token screen leaves (stored configuration, open cashier), and what the device tests wait for. */
final class DeviceState {
    private DeviceState() {}

    /** Stores the token and the configuration as DeviceTokenActivity does and opens a cashier. */
    static void registered(ElbetoApplication app, String token, DeviceConfiguration config) {
        Backend.storeAndOpenCashier(token, config, "Operador");
    }

    static void registered(ElbetoApplication app, String token) {
        registered(app, token, Backend.configuration(token));
    }

    /** The main screen once it has loaded the stored configuration and cashier. */
    static MainActivity main(ElbetoApplication app) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Wait.until(() -> main.findViewById(R.id.fragmentContainerView) != null);
        return main;
    }

    /** The next screen of this class that the app starts (others started meanwhile are passed over). */
    static Intent started(ElbetoApplication app, Class<?> screen) {
        Intent[] found = new Intent[1];
        Wait.until(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The dialog on show whose title (view titleId) reads title. */
    static Dialog dialog(int titleId, String title) {
        Wait.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(titleId) != null
                    && title.equals(((TextView) d.findViewById(titleId)).getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Runs a suspending DAO call to its end, off the main thread. */
    static Object call(Function1<Continuation<Object>, Object> dao) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> dao.invoke(c))).get();
    }
}
