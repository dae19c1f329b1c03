/*
 * Drives the main screen of a device that DeviceState has registered with an open cashier, with
 * the Backend class rule running. Each test builds MainActivity through DeviceState.main and acts
 * on it with a click or a key. It then waits, through the DeviceState helpers, for the dialog or
 * started screen that the action leads to. Only after that does it check the stored configuration,
 * the cashier or the message table. Database reads go through the Rx io scheduler, a separate
 * executor or DeviceState.call, so none of them runs on the test's main thread.
 */
package br.com.elbeto.pos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.MessageActivity;
import br.com.elbeto.pos.activity.WelcomeActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.DeviceConfiguration;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 4-6 on the main screen of a registered device with an open cashier: refresh, unlock, messages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A class rule, so one Backend serves all four tests of this class.
     */
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void refreshStoresTheServersConfiguration() {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        // The stale configuration is changed before it is stored, so the panel name read after the
        // refresh can only have come from the server.
        DeviceConfiguration stale = Backend.configuration("K7P2Q9");
        stale.getSalesPanel().setName("Bar Antigo");
        DeviceState.registered(app, "K7P2Q9", stale);
        MainActivity main = DeviceState.main(app);

        main.findViewById(R.id.nav_refresh_button).performClick();
        // Waiting for this dialog means the refresh has finished before the stored configuration
        // is read.
        Dialog done = DeviceState.dialog(R.id.ok_dialog_title, "Atualização de configuração");
        done.findViewById(R.id.ok_dialog_ok).performClick();
        assertEquals("Bar Central", storedConfiguration(app).get(0).getSalesPanel().getName());
    }

    @Test
    public void refreshOfBlockedDeviceClosesCashierAndShowsBlocked() throws Exception {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceState.registered(app, "K7P2Q9");
        // Taken before the block, so the same cashier can be looked up after the refresh closes
        // it.
        ObjectId cashier = app.getCurrentCashier().getId();
        MainActivity main = DeviceState.main(app);
        ReflectionHelpers.setField(app, "serial", "BLOCKED0001"); // the backend has blocked this device since

        main.findViewById(R.id.nav_refresh_button).performClick();
        Dialog failed = DeviceState.dialog(R.id.ok_dialog_title, "Não foi possível atualizar");
        // The welcome screen is started while the failure dialog is still showing; started passes
        // over any other screen the app launched first.
        Intent welcome = DeviceState.started(app, WelcomeActivity.class);
        assertEquals("BLOCKED_DEVICE", welcome.getStringExtra("message"));
        assertTrue(storedConfiguration(app).isEmpty());
        // Run on another thread, like the other database reads in this class; a closedAt that is
        // set means the refresh closed the cashier taken at the start.
        assertNotNull(Executors.newSingleThreadExecutor().submit(() -> app.getDatabase().cashierDao().findCashierById(cashier)).get().getClosedAt());

        failed.findViewById(R.id.ok_dialog_ok).performClick();
        // Starting the welcome screen with the intent it was sent shows the BLOCKED_DEVICE message
        // as a dialog of its own.
        Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        DeviceState.dialog(R.id.ok_dialog_title, "Dispositivo bloqueado").findViewById(R.id.ok_dialog_ok).performClick();
    }

    @Test
    public void closedSalesPanelIsUnlockedByTechnician() {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceState.registered(app, "F3C9X1");
        DeviceState.main(app);

        // For token F3C9X1 the main screen asks for a technician as soon as it loads, with no
        // click needed.
        Dialog auth = DeviceState.dialog(R.id.confirm_dialog_title, "Painel de vendas expirado");
        assertEquals("Confirmar", DeviceState.text(auth, R.id.confirm_dialog_yes));
        assertEquals("Cancelar", DeviceState.text(auth, R.id.confirm_dialog_no));
        EditText password = auth.findViewById(R.id.auth_input_pwd_dialog);
        ((EditText) auth.findViewById(R.id.auth_input_user_dialog)).setText("52998224725");
        password.setText("111111");
        auth.findViewById(R.id.confirm_dialog_yes).performClick();
        // A refused password leaves the dialog open with its reason, so the second attempt reuses
        // the same fields.
        assertEquals("Usuário não autorizado", DeviceState.text(auth, R.id.confirm_dialog_message));
        assertTrue(auth.isShowing());

        password.setText("");
        // Enter on the password field submits like the Confirmar button; the closed dialog and the
        // stored technician show that it was accepted.
        password.setText("123456");
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(auth.isShowing());
        assertEquals("Técnico Elbeto", app.getCurrentUserTechnician().getName());
    }

    @Test
    public void operatorReadsTheConfigurationsMessage() throws Exception {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceState.registered(app, "K7P2Q9");
        DeviceState.main(app);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                DeviceState.started(app, MessageActivity.class)).setup().get();
        TextView text = messages.findViewById(R.id.text_view_messages);
        // The message text arrives asynchronously, so the test waits until it is not empty.
        Wait.until(() -> text.getText().length() > 0);
        assertEquals("Bem-vindo ao Festival de Verão! Fechamento do caixa às 23h.", text.getText().toString());

        assertEquals("Confirmar", ((TextView) messages.findViewById(R.id.confirm_button)).getText().toString());
        messages.findViewById(R.id.confirm_button).performClick();
        Wait.until(messages::isFinishing);
        // getUnRead is a suspending DAO call, so DeviceState.call runs it to its end; an empty
        // list means the confirmation marked the message read.
        assertTrue(((List<?>) DeviceState.call(c -> app.getDatabase().messageDao().getUnRead(c))).isEmpty());
    }

    private static List<DeviceConfiguration> storedConfiguration(ElbetoApplication app) {
        // Blocks until the io scheduler delivers the rows; the list is empty when no configuration
        // is stored, and the blocked-device test relies on that.
        return app.getDatabase().deviceConfigurationDao().findFirst().subscribeOn(Schedulers.io()).blockingGet();
    }
}
