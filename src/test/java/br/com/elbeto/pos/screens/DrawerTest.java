/*
 * Checks two behaviours of MainActivity under Robolectric: the drawer counters for the open
 * cashier's orders, and the totem reset that drops the current order after idle time.
 * OpenCashier.open stores the configuration and opens a cashier before the screen is built. Orders
 * go into the database off the main thread through db(), and idle() moves the main looper's clock
 * to reach timed work.
 */
package br.com.elbeto.pos.screens;

import static br.com.elbeto.pos.screens.OpenCashier.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.elbeto.pos.Backend;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.activity.ConfigurationActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;

import java.time.Duration;

import org.bson.types.ObjectId;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 45 (drawer sales counters) and 47 (idle reset on totems). */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @ClassRule public static final Backend backend = new Backend();

    @Test
    public void drawerCountsTheCashiersOrdersRefundsAndPaidOnes() throws Exception {
        // Five orders are made: three paid, one refunded and one pending. The fifth, a paid one,
        // is then moved to another cashier.
        ElbetoApplication app = OpenCashier.open(false);
        Order[] orders = {order(app, PaymentStatusTypeEnum.PAID), order(app, PaymentStatusTypeEnum.PAID),
                order(app, PaymentStatusTypeEnum.REFUNDED), order(app, PaymentStatusTypeEnum.PENDING), order(app, PaymentStatusTypeEnum.PAID)};
        orders[4].setCashierId(new ObjectId()); // another cashier's sale
        db(() -> {
            app.getDatabase().orderDao().insertAll(orders).blockingAwait();
            return null;
        });
        MainActivity main = OpenCashier.main();
        main.findViewById(R.id.toolbar_icon_layout).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        for (int frame = 0; frame < 100 && !drawer.isDrawerOpen(GravityCompat.START); frame++) { // the slide, frame by frame (the test host draws none)
            idle(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // Sells counts this cashier's four orders, refunds counts the one refunded order, and paid
        // counts only the two paid orders that remain. Every counter therefore leaves out the
        // other cashier's sale. The wait covers counters that are filled after the database read.
        Wait.until(() -> "4".equals(text(main, R.id.drawer_sells)));
        assertEquals("1", text(main, R.id.drawer_refund));
        assertEquals("2", text(main, R.id.drawer_paid));
        // The name the cashier was opened with in OpenCashier.open.
        assertEquals("Operador", text(main, R.id.drawer_user_name));
    }

    /**
     * A touch at 10 s restarts the countdown, so at 20 s the order stays, and at 26 s (16 s after
     * the touch) it is gone. On a totem, a ConfigurationActivity built afterwards is also
     * finishing after 16 idle seconds, and the order is cleared.
     */
    @Test
    public void totemForgetsTheOrderAfterFifteenIdleSeconds() {
        ElbetoApplication app = OpenCashier.open(true);
        MainActivity main = OpenCashier.main();
        app.createCurrentOrder();
        main.onUserInteraction();
        idle(Duration.ofSeconds(10));
        main.onUserInteraction(); // a touch restarts the countdown
        idle(Duration.ofSeconds(10));
        assertTrue(app.containsCurrentOrder());
        idle(Duration.ofSeconds(6));
        assertFalse(app.containsCurrentOrder());

        app.createCurrentOrder();
        Activity other = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        idle(Duration.ofSeconds(16));
        assertTrue(other.isFinishing());
        assertFalse(app.containsCurrentOrder());
    }

    private static Order order(ElbetoApplication app, PaymentStatusTypeEnum status) {
        // Each order comes from the app's own current-order creation and is then released, so the
        // next call gets a new one.
        app.createCurrentOrder();
        Order order = app.getCurrentOrder();
        order.setPaymentStatus(status);
        app.clearCurrentOrder();
        return order;
    }

    /**
     * Runs the main looper's tasks that fall due within this time, moving its clock forward.
     */
    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
