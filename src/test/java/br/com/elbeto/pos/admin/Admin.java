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

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.DeviceConfiguration;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.services.OrderService;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

import org.bson.types.ObjectId;

/**
 * The state the screens before administration leave: a device configuration fetched from the backend stand-in and
 * stored, a technician authorised, an open cashier stored, and paid orders; plus the screen steps the tests share.
 */
final class Admin {
    /** The class rule of the administration tests: {@code @ClassRule public static final Backend backend = Admin.backend;}. */
    static final Backend backend = new Backend();

    private Admin() {}

    static ElbetoApplication openCashier() {
        backend.clearPrints();
        DeviceConfiguration configuration = Backend.configuration("K7P2Q9");
        ElbetoApplication app = Backend.storeAndOpenCashier(null, configuration, "Operador");
        app.setCurrentUserTechnician(configuration.getSalesPanel().getTechnicians().get(0).getUser());
        return app;
    }

    /** Stores an order for one unit of the product, paid in full by the payment method. */
    static Order sell(ElbetoApplication app, int productId, int paymentMethodId) {
        return sell(app, productId, paymentMethodId, null, PaymentStatusTypeEnum.PAID);
    }

    /** Stores an order for one unit of the product with one transaction of the method: amount (or the price), status. */
    static Order sell(ElbetoApplication app, int productId, int paymentMethodId, String amount, PaymentStatusTypeEnum status) {
        app.createCurrentOrder();
        Order order = app.getCurrentOrder();
        addProduct(app, productId);
        var method = app.getDeviceConfiguration().getOperation().getPaymentMethods().stream()
                .filter(m -> m.getPaymentMethod().getId() == paymentMethodId).findFirst().get();
        Transaction transaction = GeneralUtils.createSuccessTransaction(
                amount == null ? order.getCart().getTotal() : new BigDecimal(amount), method, app.getVersionName());
        transaction.setStatus(status);
        order.getTransactions().add(transaction);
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

    /** Runs a direct DAO call off the main thread, as Room requires. */
    static <T> T query(java.util.concurrent.Callable<T> query) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void io(Completable work) {
        work.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Waits for the screen the app starts next, checks its class and builds it. */
    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Waits for the screen the app starts next and checks its class. */
    static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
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

    /** Clicks (or long-clicks) the row or button that shows this text, as a finger on it would. */
    static void tap(Activity activity, String text, boolean longPress) {
        tap(activity.getWindow().getDecorView(), text, longPress);
    }

    static void tap(View root, String text, boolean longPress) {
        Wait.until(() -> find(root, text) != null);
        View view = find(root, text);
        while (longPress ? !view.isLongClickable() : !view.hasOnClickListeners()) view = (View) view.getParent();
        if (longPress) view.performLongClick(); else view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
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

    static String price(String value) {
        return FormatUtils.formatPrice(new BigDecimal(value));
    }

    static int printed() {
        return backend.prints().length;
    }
}
