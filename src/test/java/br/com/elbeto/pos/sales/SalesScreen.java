package br.com.elbeto.pos.sales;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Order;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.bson.types.ObjectId;

/** The sales screen as the token and cashier screens leave it, and the taps the sales tests make on it. */
final class SalesScreen {
    private SalesScreen() {}

    static ElbetoApplication app() {
        return (ElbetoApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Stores the stand-in's configuration of token K7P2Q9 (first changed by adjust, as another operation would be set
     * up), opens a cashier and starts MainActivity, leaving it on SalesFragment once the message screen it opens is
     * taken.
     */
    static MainActivity open(Consumer<DeviceConfiguration> adjust) {
        DeviceConfiguration configuration = Backend.configuration("K7P2Q9");
        adjust.accept(configuration);
        ElbetoApplication app = Backend.storeAndOpenCashier(null, configuration, "Ana Lima");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> main.findViewById(R.id.main_recycler_view) != null && shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).getNextStartedActivity();
        settle();
        return main;
    }

    static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static TextView withText(View view, String text) {
        if (view instanceof TextView t && view.isShown() && text.equals(t.getText().toString())) return t;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing this text, scrolling the lists under root (a product strip shows one product at a time). */
    static TextView find(View root, String text) {
        TextView found = withText(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, lists);
        for (int i = lists.size() - 1; i >= 0 && found == null; i--) {
            for (int position = 0; position < lists.get(i).getAdapter().getItemCount() && found == null; position++) {
                lists.get(i).scrollToPosition(position);
                settle();
                found = withText(root, text);
            }
        }
        return found;
    }

    private static void collect(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView list && list.getAdapter() != null) lists.add(list);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lists);
        }
    }

    /** Taps the row (product, payment method, cart line) that shows this text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    static void longPress(View root, String text) {
        View view = find(root, text);
        while (!view.isLongClickable()) view = (View) view.getParent();
        view.performLongClick();
        settle();
    }

    /** The row of a list that shows this text, to reach its own buttons. */
    static View row(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static Dialog dialog() {
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Fills the technician authorization dialog (CPF 529.982.247-25) with this password and confirms. */
    static void authorize(Dialog dialog, String password) {
        ((TextView) dialog.findViewById(R.id.auth_input_user_dialog)).setText("52998224725");
        ((TextView) dialog.findViewById(R.id.auth_input_pwd_dialog)).setText("");
        ((TextView) dialog.findViewById(R.id.auth_input_pwd_dialog)).setText(password);
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
        settle();
    }

    /** The amount dialogs read what is typed in the device's Brazilian format ("R$ 15,00"), so typing happens in it. */
    static void typeAmount(TextView input, String digits) {
        Locale host = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("pt-BR"));
        try {
            input.setText(digits);
        } finally {
            Locale.setDefault(host);
        }
    }

    /** The next screen the app starts, waiting for work on other threads. */
    static Intent next() {
        Wait.until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Builds the screen an intent names, checking that it names this one. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Like Wait.until, but lets the main looper's clock run, for screens that move on after a delay. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not met in time");
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Order stored(ObjectId id) {
        return app().getDatabase().orderDao().findOrderByIdSync(id).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Debounced buttons take a second tap only after a second. */
    static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }
}
