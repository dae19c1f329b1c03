package br.com.elbeto.pos.admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ApiServer;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.services.CashierService;
import br.com.elbeto.pos.services.OrderService;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import org.bson.types.ObjectId;

/**
 * The state the screens before administration leave: a device configuration fetched from the backend stand-in and
 * stored, a technician authorised, an open cashier stored, and paid orders; plus the screen steps the tests share.
 */
final class Admin {
    static ApiServer api;
    static File prints;

    private Admin() {}

    static void startBackend() throws Exception {
        api = new ApiServer(0).start();
        prints = Files.createTempDirectory("prints").toFile();
        System.setProperty("elbeto.api.url", api.url());
        System.setProperty("elbeto.print.dir", prints.getPath());
    }

    static ElbetoApplication openCashier() {
        for (File png : prints.listFiles()) png.delete();
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        DeviceConfiguration configuration = app.getHttpClient().getDeviceConfiguration("K7P2Q9", app.getVersionName()).blockingGet();
        io(app.getDatabase().deviceConfigurationDao().insertAll(configuration));
        app.setDeviceConfiguration(configuration);
        app.setCurrentUserTechnician(configuration.getSalesPanel().getTechnicians().get(0).getUser());
        User operator = new User();
        operator.setName("Operador");
        operator.setCpf("52998224725");
        app.createCurrentCashier(operator);
        io(new CashierService().saveNewCashier(app, app.getCurrentCashier()));
        return app;
    }

    /** Stores an order for one unit of the product, paid in full by the payment method. */
    static Order sell(ElbetoApplication app, int productId, int paymentMethodId) {
        app.createCurrentOrder();
        Order order = app.getCurrentOrder();
        addProduct(app, productId);
        var method = app.getDeviceConfiguration().getOperation().getPaymentMethods().stream()
                .filter(m -> m.getPaymentMethod().getId() == paymentMethodId).findFirst().get();
        order.getTransactions().add(GeneralUtils.createSuccessTransaction(order.getCart().getTotal(), method, app.getVersionName()));
        io(new OrderService().save(app, order));
        app.clearCurrentOrder();
        return order;
    }

    static void addProduct(ElbetoApplication app, int productId) {
        for (AssocMenuProduct menuProduct : app.getDeviceConfiguration().getMenu().getProducts()) {
            if (menuProduct.getProduct().getId() == productId) {
                CartProduct cartProduct = new CartProduct(menuProduct.getProduct(), menuProduct.getProductPrice());
                cartProduct.setId(new ObjectId());
                cartProduct.setQuantity(1);
                app.getCurrentOrder().addProduct(cartProduct);
            }
        }
    }

    static void io(Completable work) {
        work.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Waits for the screen the app starts next, checks its class and builds it. */
    static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers "yes" on the confirmation dialog that the app shows (it is posted to the main looper). */
    static void confirm(String title) {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(text(ShadowDialog.getLatestDialog(), R.id.confirm_dialog_title)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_dialog_yes).performClick();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The visible view under root showing exactly this text. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView view && text.equals(view.getText().toString())) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int printed() {
        return prints.listFiles().length;
    }
}
