/*
 * Drives device registration through the token screen against the Backend rule. A five-character
 * token is refused with a toast. A full token leads through the operator dialog to an open cashier
 * and its print, and the stored token, device configuration and open cashier are then read back. A
 * token for a closed sales panel is refused with nothing stored, and clearing the token empties
 * both the boxes and the stored configuration. A saved paid order is pushed by DataSyncService and
 * marked synched locally. DAO reads use subscribeOn(Schedulers.io()) with blockingGet, so the
 * query runs on an io thread while the test blocks for its result.
 */
package br.com.elbeto.pos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.DeviceTokenActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.PrintCashierActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.services.DataSyncService;
import br.com.elbeto.pos.services.OrderService;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Issue 10 and jobs 2-3: the device registers by token against the backend stand-in and syncs with it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    @ClassRule public static final Backend backend = new Backend();
    private ElbetoApplication app;

    @Before
    public void setUp() {
        // Robolectric supplies the application that each test works on.
        app = (ElbetoApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void tokenRegistersDeviceOpensCashierAndPrintsIt() {
        DeviceTokenActivity screen = Robolectric.buildActivity(DeviceTokenActivity.class).setup().get();
        assertEquals("Confirmar", ((TextView) screen.findViewById(R.id.confirm_button)).getText().toString());
        // Five characters fill only the first five boxes and leave the sixth empty, so confirming
        // must show the incomplete-token toast.
        type(screen, "k7p2q");
        screen.findViewById(R.id.confirm_button).performClick();
        Wait.until(() -> "Preencha todos os campos do token.".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.token_6)).setText("9");
        // With the sixth box filled, the same confirm registers the device and asks for the
        // operator.
        screen.findViewById(R.id.confirm_button).performClick();
        // The dialog title must include the names taken from the backend's configuration.
        Dialog operator = DeviceState.dialog(R.id.confirm_dialog_title, "Abrir caixa - \nFestival de Verão\nBar Central");
        assertEquals("Confirmar", DeviceState.text(operator, R.id.confirm_dialog_yes));
        assertEquals("Cancelar", DeviceState.text(operator, R.id.confirm_dialog_no));
        ((EditText) operator.findViewById(R.id.name_input_dialog)).setText("Ana Lima");
        ((EditText) operator.findViewById(R.id.cpf_input_dialog)).setText("52998224725");
        // Confirming with a name and CPF opens the cashier, and the app then asks whether to print
        // it.
        operator.findViewById(R.id.confirm_dialog_yes).performClick();
        Dialog printCashier = DeviceState.dialog(R.id.confirm_dialog_title, "Imprimir caixa");
        assertEquals("Confirmar", DeviceState.text(printCashier, R.id.confirm_dialog_yes));
        assertEquals("Cancelar", DeviceState.text(printCashier, R.id.confirm_dialog_no));
        printCashier.findViewById(R.id.confirm_dialog_yes).performClick();

        // Building the print screen performs the print; the main screen must start afterwards, and
        // the backend must count exactly one print.
        Intent print = DeviceState.started(app, PrintCashierActivity.class);
        Robolectric.buildActivity(PrintCashierActivity.class, print).setup();
        DeviceState.started(app, MainActivity.class);
        assertEquals(1, backend.prints().length);

        // The token was typed partly in lower case but is stored in upper case.
        assertEquals("K7P2Q9", app.getDatabase().configurationDao().findFirst().subscribeOn(Schedulers.io()).blockingGet().getToken());
        assertEquals("Bar Central", app.getDatabase().deviceConfigurationDao().findFirst()
                .subscribeOn(Schedulers.io()).blockingGet().get(0).getSalesPanel().getName());
        Cashier cashier = app.getDatabase().cashierDao().findOpenedCashier().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Ana Lima", cashier.getUser().getName());
        assertEquals("52998224725", cashier.getUser().getCpf());
    }

    @Test
    public void closedSalesPanelIsRefusedAndNothingIsStored() {
        DeviceTokenActivity screen = Robolectric.buildActivity(DeviceTokenActivity.class).setup().get();
        type(screen, "F3C9X1");
        screen.findViewById(R.id.confirm_button).performClick();
        // Waits for any toast, then checks its exact text, that the button is enabled again for
        // another try and that no device configuration was stored.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error ao realizar login: \nPainel de vendas desativado.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.confirm_button).isEnabled());
        assertTrue(app.getDatabase().deviceConfigurationDao().findFirst().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void clearTokenEmptiesFieldsAndStoredToken() {
        // With a registration stored beforehand, the screen loads the saved token into its boxes
        // asynchronously, hence the wait on the last box.
        DeviceState.registered(app, "K7P2Q9");
        DeviceTokenActivity screen = Robolectric.buildActivity(DeviceTokenActivity.class).setup().get();
        EditText last = screen.findViewById(R.id.token_6);
        Wait.until(() -> last.getText().toString().equals("9"));

        // After clearing, both the first box and the stored configuration must be empty.
        screen.findViewById(R.id.clear_token).performClick();
        Wait.until(() -> last.getText().length() == 0);
        assertEquals("", ((EditText) screen.findViewById(R.id.token_1)).getText().toString());
        assertNull(app.getDatabase().configurationDao().findFirst().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void paidOrderIsSynchronizedAndMarkedSynched() {
        DeviceState.registered(app, "K7P2Q9");
        app.createCurrentOrder();
        // Uses the first product of the registered menu; the cart line gets its own id and a
        // quantity of 1.
        AssocMenuProduct water = app.getDeviceConfiguration().getMenu().getProducts().get(0);
        CartProduct line = new CartProduct(water.getProduct(), water.getProductPrice());
        line.setId(new ObjectId());
        line.setQuantity(1);
        app.getCurrentOrder().addProduct(line);
        // A success transaction for the cart total makes the order fully paid.
        app.getCurrentOrder().getTransactions().add(GeneralUtils.createSuccessTransaction(
                app.getCurrentOrder().getCart().getTotal(), app.getMoneyPaymentMethod(), app.getVersionName()));
        ObjectId id = app.getCurrentOrder().getId();
        // The order is saved first because the sync service sends what is stored.
        new OrderService().save(app, app.getCurrentOrder()).subscribeOn(Schedulers.io()).blockingAwait();

        // try/finally destroys the service even when a wait fails, so its loop does not run on
        // into the next test.
        ServiceController<DataSyncService> service = Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        try {
            // Both waits must pass: the backend receives the order, and then the local copy is
            // flagged synched.
            Wait.until(() -> backend.server().received("orders").stream().anyMatch(o -> o.get("id").getAsString().equals(id.toHexString())));
            Wait.until(() -> order(id).isSynched());
        } finally {
            service.destroy();
        }
        // The first order the backend received must carry the status PAID.
        assertEquals("PAID", backend.server().received("orders").get(0).get("paymentStatus").getAsString());
    }

    private Order order(ObjectId id) {
        return app.getDatabase().orderDao().findOrderByIdSync(id).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void type(DeviceTokenActivity screen, String token) {
        // Box ids in screen order; a token longer than six characters would index past this array,
        // and a shorter one leaves the later boxes untouched.
        int[] fields = {R.id.token_1, R.id.token_2, R.id.token_3, R.id.token_4, R.id.token_5, R.id.token_6};
        for (int i = 0; i < token.length(); i++) {
            ((EditText) screen.findViewById(fields[i])).setText(token.substring(i, i + 1));
        }
    }
}
