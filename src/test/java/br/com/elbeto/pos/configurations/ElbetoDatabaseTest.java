package br.com.elbeto.pos.configurations;

import static org.junit.Assert.assertEquals;

import androidx.room.rxjava3.EmptyResultSetException;
import org.robolectric.RuntimeEnvironment;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ElbetoDatabaseTest {

    @Test
    public void orderIsStoredAndFoundByIdAndAnUnknownIdIsAnEmptyResult() throws Exception {
        Executors.newSingleThreadExecutor().submit(this::roundTrip).get();
    }

    private Void roundTrip() {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        ElbetoDatabase database = app.getDatabase();
        Order order = new Order();
        order.setCreatedAt(LocalDateTime.now());
        order.setPaymentStatus(PaymentStatusTypeEnum.PAID);
        database.orderDao().insertAll(order).blockingAwait();

        Order found = database.orderDao().findOrderByIdSync(order.getId()).blockingGet();
        assertEquals(order.getId(), found.getId());
        assertEquals(PaymentStatusTypeEnum.PAID, found.getPaymentStatus());

        database.orderDao().findOrderByIdSync(new ObjectId()).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(EmptyResultSetException.class);
        return null;
    }
}
