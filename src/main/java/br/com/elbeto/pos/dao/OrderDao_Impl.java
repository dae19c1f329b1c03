/*
 * Stores and loads point-of-sale orders in the SQLite table orders through Room, turning each
 * Order into twenty column values and rebuilding it from them with per-column type converters.
 * Writes go through an insertion adapter, an update adapter or a shared prepared statement, and
 * each runs inside a database transaction that is committed only when its work returns without an
 * exception. Most reads bind an ObjectId as text, walk a cursor and set every Order property from
 * its column, with payment status mapped by the two private enum helpers at the end of the class.
 * Each operation starts a Sentry child span when a span is current, marks it OK or INTERNAL_ERROR
 * with the exception, and finishes it in a finally block. Methods come in blocking, RxJava
 * Completable or Single, and coroutine Continuation forms; the Rx forms run their SQL only when
 * subscribed.
 */
package br.com.elbeto.pos.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.converters.ActionsTypeConverter;
import br.com.elbeto.pos.converters.BillingConverter;
import br.com.elbeto.pos.converters.CartTypeConverter;
import br.com.elbeto.pos.converters.CustomerConverter;
import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.MasterCompanyTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.converters.SalesPanelTypeConverter;
import br.com.elbeto.pos.converters.SimpleCashierTypeConverter;
import br.com.elbeto.pos.converters.SimpleMenuTypeConverter;
import br.com.elbeto.pos.converters.SimpleOperationTypeConverter;
import br.com.elbeto.pos.converters.TransactionsTypeConverter;
import br.com.elbeto.pos.entity.Cart;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.bson.types.ObjectId;

/**
 * Implements OrderDao over one RoomDatabase; the adapters and shared statements built in the
 * constructor belong to this instance and are reused by every call on it, so callers should keep
 * one instance per database rather than building a new one per query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Database every method runs against; it supplies transactions, compiled statements and cursors,
  // and each write pairs beginTransaction with endTransaction on the same thread.
  private final RoomDatabase __db;

  // Writes whole Order rows with INSERT OR REPLACE; insertAll and insertAllSuspend both go through
  // it, so its bind order defines the column layout for every insert.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Rewrites all twenty columns of the row whose id matches; updateAll and updateAllSuspend use
  // it, and handleMultiple on it reports how many rows actually changed.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // Shared statement for updateCart; acquire hands out the compiled statement and release must
  // return it so the next call can reuse it instead of compiling again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCart;

  // Shared statement for deleteOldPendingOrders, taking one integer parameter for the createdAt
  // bound; acquired and released around each call like the others.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldPendingOrders;

  // Shared statement for deleteAll with no parameters; it empties the table on each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The only converter used through an instance; every other converter in this class is called
  // through static methods. This one object serves both bind methods and all eight Order-building
  // reads.
  private final BillingConverter __billingConverter = new BillingConverter();

  // Only builds adapter and statement objects here; none of them compiles SQL until its first
  // acquire or insert, so constructing the DAO touches no table.
  public OrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The twenty placeholders are filled by bind below in exactly this column order, so adding
        // or moving a column means changing both this list and every index in bind. With OR
        // REPLACE, a row that clashes with an existing row on a primary-key or unique constraint
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `orders` (`salesPanel`,`operation`,`id`,`menu`,`masterCompany`,`cashier`,`cashierId`,`observation`,`createdAt`,`finishAt`,`cart`,`versionName`,`paymentStatus`,`serviceNumber`,`nfce`,`synched`,`reprints`,`transactions`,`actions`,`billing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Turns each Order property into a column value and binds NULL whenever the property or its
      // converted form is null; synched is the one column bound with no null branch, as 1 for true
      // and 0 for false.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Order entity) {
        final String _tmp;
        // salesPanel and operation are read as public fields while the remaining properties go
        // through getters; the converter's String result picks the branch, null binding SQL NULL
        // at index 1 and anything else binding the text.
        _tmp = SalesPanelTypeConverter.fromType(entity.salesPanel);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = SimpleOperationTypeConverter.fromType(entity.operation);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        // The id is stored as the text that ObjectIdTypeConverter.fromType gives, and every read
        // turns it back with toType, so the two directions must remain inverse for lookups by id
        // to find the row again.
        _tmp_2 = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = SimpleMenuTypeConverter.fromType(entity.getMenu());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = MasterCompanyTypeConverter.fromType(entity.getMasterCompany());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = SimpleCashierTypeConverter.fromType(entity.getCashier());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ObjectIdTypeConverter.fromType(entity.getCashierId());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_6);
        }
        if (entity.getObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getObservation());
        }
        final Long _tmp_7;
        // createdAt and finishAt become integers through LocalDateTimeTypeConverter; that is what
        // lets deleteOldPendingOrders compare createdAt with < and lets the queries sort on these
        // columns numerically.
        _tmp_7 = LocalDateTimeTypeConverter.fromType(entity.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = LocalDateTimeTypeConverter.fromType(entity.getFinishAt());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_8);
        }
        final String _tmp_9;
        // The cart is stored as converted text in one column; updateCart later rewrites this same
        // column alone, using the same CartTypeConverter so both paths store the same form.
        _tmp_9 = CartTypeConverter.fromType(entity.getCart());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        if (entity.getVersionName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getVersionName());
        }
        if (entity.getPaymentStatus() == null) {
          stmt.bindNull(13);
        } else {
          // The stored text is the exact constant name from paymentStatusTypeEnumToString; the
          // literal filters 'PAID', 'REFUNDED' and 'PENDING' in the queries below compare against
          // it, so the mapping and those literals must agree.
          stmt.bindString(13, paymentStatusTypeEnumToString(entity.getPaymentStatus()));
        }
        if (entity.getServiceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getServiceNumber());
        }
        // The customer is stored in the nfce column
        final String _tmp_10;
        _tmp_10 = CustomerConverter.fromType(entity.getCustomer());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final int _tmp_11;
        // Example: synched true binds 1 and false binds 0; on read any non-zero integer is taken
        // as true, so only 0 reads back as false.
        _tmp_11 = entity.isSynched() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        if (entity.getReprints() == null) {
          stmt.bindNull(17);
        } else {
          // reprints is a nullable Integer: null binds NULL so that the read side can restore
          // null, otherwise its int value is widened to long for bindLong.
          stmt.bindLong(17, entity.getReprints());
        }
        final String _tmp_12;
        _tmp_12 = TransactionsTypeConverter.fromType(entity.getTransactions());
        if (_tmp_12 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = ActionsTypeConverter.fromType(entity.getActions());
        if (_tmp_13 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_13);
        }
        final String _tmp_14;
        // Billing goes through the shared __billingConverter instance rather than a static call,
        // and binds NULL at index 20 when the converter returns null.
        _tmp_14 = __billingConverter.fromType(entity.getBilling());
        if (_tmp_14 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_14);
        }
      }
    };
    // Binds the same twenty values in the same order as the insertion adapter, plus a twenty-first
    // parameter for the WHERE clause; a column change must be made in both bind bodies together.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Finds the row by the Order's id and rewrites every column, id included with the same
        // value; an Order with no matching row changes nothing and counts 0. OR REPLACE resolves a
        // unique-constraint clash by deleting the other, conflicting row.
        return "UPDATE OR REPLACE `orders` SET `salesPanel` = ?,`operation` = ?,`id` = ?,`menu` = ?,`masterCompany` = ?,`cashier` = ?,`cashierId` = ?,`observation` = ?,`createdAt` = ?,`finishAt` = ?,`cart` = ?,`versionName` = ?,`paymentStatus` = ?,`serviceNumber` = ?,`nfce` = ?,`synched` = ?,`reprints` = ?,`transactions` = ?,`actions` = ?,`billing` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 20 mirror the insertion adapter's bind line for line; only index 21 is extra.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Order entity) {
        final String _tmp;
        _tmp = SalesPanelTypeConverter.fromType(entity.salesPanel);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = SimpleOperationTypeConverter.fromType(entity.operation);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = SimpleMenuTypeConverter.fromType(entity.getMenu());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = MasterCompanyTypeConverter.fromType(entity.getMasterCompany());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = SimpleCashierTypeConverter.fromType(entity.getCashier());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ObjectIdTypeConverter.fromType(entity.getCashierId());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_6);
        }
        if (entity.getObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getObservation());
        }
        final Long _tmp_7;
        _tmp_7 = LocalDateTimeTypeConverter.fromType(entity.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = LocalDateTimeTypeConverter.fromType(entity.getFinishAt());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = CartTypeConverter.fromType(entity.getCart());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        if (entity.getVersionName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getVersionName());
        }
        if (entity.getPaymentStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, paymentStatusTypeEnumToString(entity.getPaymentStatus()));
        }
        if (entity.getServiceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getServiceNumber());
        }
        final String _tmp_10;
        _tmp_10 = CustomerConverter.fromType(entity.getCustomer());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = entity.isSynched() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        if (entity.getReprints() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getReprints());
        }
        final String _tmp_12;
        _tmp_12 = TransactionsTypeConverter.fromType(entity.getTransactions());
        if (_tmp_12 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = ActionsTypeConverter.fromType(entity.getActions());
        if (_tmp_13 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __billingConverter.fromType(entity.getBilling());
        if (_tmp_14 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_14);
        }
        final String _tmp_15;
        // The id is converted a second time for the WHERE parameter; since it comes from the same
        // getter as index 3, the SET and WHERE ids are equal and the row keeps its id.
        _tmp_15 = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp_15 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_15);
        }
      }
    };
    // Rewrites the cart of a single row by id, leaving the other nineteen columns as stored.
    this.__preparedStmtOfUpdateCart = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the converted cart text and parameter 2 the id text; updateCart binds
        // them in this order.
        final String _query = "UPDATE orders SET cart = ? WHERE id = ?";
        return _query;
      }
    };
    // Removes only rows whose paymentStatus text is exactly PENDING and whose stored createdAt is
    // below the bound integer; PARTIAL_PAID, PAID and refunded rows stay regardless of age.
    this.__preparedStmtOfDeleteOldPendingOrders = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM orders WHERE paymentStatus = 'PENDING' AND createdAt < ?";
        return _query;
      }
    };
    // No WHERE clause, so each execution removes every row in orders.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
  }

  // Returns a Completable that does nothing until subscribed; each subscription inserts all given
  // orders in one transaction, so an exception on any one rolls back the rows already written in
  // that call and reaches the subscriber as the error.
  @Override
  public Completable insertAll(final Order... orders) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The parent span is looked up when call runs, on whatever thread runs the subscription,
        // not when insertAll is invoked; with no current span, span stays null and each span call
        // below is skipped.
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        // beginTransaction is paired with endTransaction in finally; setTransactionSuccessful is
        // reached only when insert returns normally, so an exception leaves the transaction
        // unmarked and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT once per array element; an empty array
          // inserts nothing and the transaction commits with no change.
          __insertionAdapterOfOrder.insert(orders);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          // Callable<Void> has nothing to return; the Completable only signals completion.
          return null;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          // endTransaction runs before span.finish, so the span's duration includes the commit or
          // rollback.
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    });
  }

  // Coroutine form of insertAll; passing true makes CoroutinesRoom run the callable on Room's
  // transaction executor, and the suspend call resumes with Unit once the inserts have committed.
  @Override
  public Object insertAllSuspend(final Order[] orders, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        __db.beginTransaction();
        try {
          // Same one-transaction rule as insertAll: any failing row undoes the whole batch, and
          // the exception resumes the coroutine.
          __insertionAdapterOfOrder.insert(orders);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Completable form of the update; each order is matched by id and updated in turn inside one
  // transaction, and the changed-row count from handleMultiple is discarded.
  @Override
  public Completable updateAll(final Order... orders) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per array element; an Order whose id has
          // no row adds 0 and is not treated as an error.
          __updateAdapterOfOrder.handleMultiple(orders);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return null;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    });
  }

  // Resumes with the number of rows actually changed. Example: three orders of which two ids exist
  // in the table give 1 + 1 + 0 = 2, and an empty array gives 0.
  @Override
  public Object updateAllSuspend(final Order[] orders, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        __db.beginTransaction();
        try {
          // Starts at 0 and takes the single sum from handleMultiple; the count is returned only
          // after the transaction has been marked successful.
          int _total = 0;
          _total += __updateAdapterOfOrder.handleMultiple(orders);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _total;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Replaces only the cart column of the row with this id; if no row has this id the update
  // changes nothing and the Completable still completes normally, since executeUpdateDelete
  // returning 0 is not an error.
  @Override
  public Completable updateCart(final ObjectId id, final Cart cart) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        // The shared statement is taken here and goes back through release in the finally block;
        // the parameters are bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCart.acquire();
        int _argIndex = 1;
        final String _tmp;
        // A null converter result binds NULL, which clears the stored cart instead of leaving it
        // unchanged.
        _tmp = CartTypeConverter.fromType(cart);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1;
        // When the id text is null, NULL is bound and WHERE id = NULL matches no row, so nothing
        // is updated.
        _tmp_1 = ObjectIdTypeConverter.fromType(id);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return null;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
          // Released last, after the span is finished, because the statement belongs to the shared
          // slot and must not be touched once handed back.
          __preparedStmtOfUpdateCart.release(_stmt);
        }
      }
    });
  }

  // Deletes pending orders created before date and resumes with the number of rows removed,
  // running the delete as one transaction on Room's transaction executor.
  @Override
  public Object deleteOldPendingOrders(final LocalDateTime date,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPendingOrders.acquire();
        int _argIndex = 1;
        final Long _tmp;
        // When the converter returns null, NULL is bound; createdAt < NULL is never true in SQL,
        // so nothing is deleted and the result is 0.
        _tmp = LocalDateTimeTypeConverter.fromType(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; it is boxed to Integer to fit
          // the Callable<Integer> result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
          __preparedStmtOfDeleteOldPendingOrders.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the orders table inside a transaction and resumes with Unit; there is no row count to
  // report.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of every order for one cashier, sorted from the largest stored createdAt down;
  // it runs on the calling thread and returns an empty list, not null, when nothing matches.
  @Override
  public List<Order> findOrdersByCashierId(final ObjectId cashierId) {
    // span first holds the parent and is then overwritten with the child, so only the child span
    // is given a status and finished below.
    ISpan span = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( span != null )
    {
        _tmpSpan = span.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    span = _tmpSpan;
    final String _sql = "SELECT * FROM orders WHERE cashierId = ? ORDER BY createdAt DESC";
    // Takes a pooled query object sized for one argument; it returns to the pool through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(cashierId);
    // When the cashierId text is null, NULL is bound and cashierId = NULL matches no row, giving
    // an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Rejects this blocking query when it is called from inside a suspending transaction, where a
    // blocking call on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal, so the code reads
    // the live cursor and must close it in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if any of the twenty columns is missing, and that exception lands in the catch below.
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
      final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
      // The customer index points at the nfce column, matching parameter 15 of both bind methods;
      // changing the name here alone makes getColumnIndexOrThrow fail.
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
      // Sized to the row count so the list does not grow while filling; zero rows give an empty
      // list.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        // Each column is applied even when NULL, so whatever the Order constructor may set for a
        // property is replaced by null when its column is NULL.
        _item = new Order();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        // salesPanel and operation are assigned as public fields, mirroring how bind reads them.
        _item.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.operation = SimpleOperationTypeConverter.toType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
        }
        _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
        }
        _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfObservation)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
        }
        _item.setObservation(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _item.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCart)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCart);
        }
        _item.setCart(CartTypeConverter.toType(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmp_12);
        final PaymentStatusTypeEnum _tmp_13;
        // paymentStatus has no isNull test here; the string goes straight to
        // stringToPaymentStatusTypeEnum, which maps null to null and throws
        // IllegalArgumentException for any text outside the five known names, failing the whole
        // read.
        _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
        _item.setPaymentStatus(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
        }
        _item.setServiceNumber(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
        }
        _item.setCustomer(CustomerConverter.toType(_tmp_15));
        final boolean _tmp_16;
        final int _tmp_17;
        // synched has no null branch: the int value is compared with 0, so 1 reads as true and 0
        // as false.
        _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
        _tmp_16 = _tmp_17 != 0;
        _item.setSynched(_tmp_16);
        final Integer _tmp_18;
        // Keeps NULL distinct from 0: a NULL reprints column yields a null Integer, while a stored
        // 0 yields 0.
        if (_cursor.isNull(_cursorIndexOfReprints)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
        }
        _item.setReprints(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTransactions)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
        }
        _item.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfActions);
        }
        _item.setActions(ActionsTypeConverter.toType(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfBilling)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
        }
        // Billing is the last of the twenty columns; the shared __billingConverter turns its text
        // back into the billing object.
        _item.setBilling(__billingConverter.toType(_tmp_21));
        _result.add(_item);
      }
      // The status is set to OK only after every row has been mapped; a converter exception midway
      // skips this and is recorded in the catch instead.
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (span != null) {
        span.setStatus(SpanStatus.INTERNAL_ERROR);
        span.setThrowable(e);
      }
      throw e;
    } finally {
      // Cleanup order: cursor closed first, then span finished, then the pooled query released;
      // the query object must not be used after release.
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Same query and row mapping as findOrdersByCashierId, but the parameter is bound on the
  // caller's side and the cursor is read inside the callable; false makes CoroutinesRoom run it on
  // Room's query executor instead of the transaction executor.
  @Override
  public Object findOrdersByCashierIdSuspend(final ObjectId cashierId,
      final Continuation<? super List<? extends Order>> $completion) {
    final String _sql = "SELECT * FROM orders WHERE cashierId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(cashierId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Order>>() {
      @Override
      @NonNull
      public List<? extends Order> call() throws Exception {
        // The parent span is read on the thread that runs the callable, which can differ from the
        // thread that called the suspend function.
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          // Mapping below repeats findOrdersByCashierId column for column; the eight methods that
          // build Orders each carry their own copy, so a column change must be made in all of
          // them.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.operation = SimpleOperationTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(ObjectIdTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _item.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
            }
            _item.setObservation(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFinishAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
            }
            _item.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCart);
            }
            _item.setCart(CartTypeConverter.toType(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.setVersionName(_tmp_12);
            final PaymentStatusTypeEnum _tmp_13;
            _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item.setPaymentStatus(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
            }
            _item.setServiceNumber(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(CustomerConverter.toType(_tmp_15));
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_16 = _tmp_17 != 0;
            _item.setSynched(_tmp_16);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReprints)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
            }
            _item.setReprints(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _item.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfActions);
            }
            _item.setActions(ActionsTypeConverter.toType(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfBilling)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
            }
            _item.setBilling(__billingConverter.toType(_tmp_21));
            _result.add(_item);
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e_1) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e_1);
          }
          throw e_1;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          // The pooled query is released only after the cursor has been read, because it was bound
          // before execute and stays in use until the callable finishes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the cashier's orders whose paymentStatus text is exactly PAID; PARTIAL_PAID rows are
  // excluded, and with no ORDER BY the list order is whatever SQLite produces.
  @Override
  public Object findPaidOrdersByCashierId(final ObjectId cashierId,
      final Continuation<? super List<? extends Order>> $completion) {
    // The literal PAID must equal what paymentStatusTypeEnumToString writes for
    // PaymentStatusTypeEnum.PAID, or this query finds no rows.
    final String _sql = "SELECT * FROM orders WHERE cashierId = ? AND paymentStatus = 'PAID'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(cashierId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Order>>() {
      @Override
      @NonNull
      public List<? extends Order> call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          // Filled with the same twenty-column mapping as the other list queries; an empty result
          // gives an empty list.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.operation = SimpleOperationTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(ObjectIdTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _item.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
            }
            _item.setObservation(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFinishAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
            }
            _item.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCart);
            }
            _item.setCart(CartTypeConverter.toType(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.setVersionName(_tmp_12);
            final PaymentStatusTypeEnum _tmp_13;
            _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item.setPaymentStatus(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
            }
            _item.setServiceNumber(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(CustomerConverter.toType(_tmp_15));
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_16 = _tmp_17 != 0;
            _item.setSynched(_tmp_16);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReprints)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
            }
            _item.setReprints(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _item.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfActions);
            }
            _item.setActions(ActionsTypeConverter.toType(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfBilling)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
            }
            _item.setBilling(__billingConverter.toType(_tmp_21));
            _result.add(_item);
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e_1) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e_1);
          }
          throw e_1;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the cashier's orders whose paymentStatus text is exactly REFUNDED; PARTIAL_REFUNDED
  // rows are left out, and the list has no guaranteed order.
  @Override
  public Object findRefundedOrdersByCashierId(final ObjectId cashierId,
      final Continuation<? super List<? extends Order>> $completion) {
    // The literal REFUNDED must match the string written for PaymentStatusTypeEnum.REFUNDED, the
    // same one getRefundedOrdersQtt counts.
    final String _sql = "SELECT * FROM orders WHERE cashierId = ? AND paymentStatus = 'REFUNDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(cashierId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Order>>() {
      @Override
      @NonNull
      public List<? extends Order> call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          // Same row mapping as the other list reads; a row whose paymentStatus text is unknown
          // throws from the enum helper and fails the whole call.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.operation = SimpleOperationTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(ObjectIdTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _item.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
            }
            _item.setObservation(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFinishAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
            }
            _item.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCart);
            }
            _item.setCart(CartTypeConverter.toType(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.setVersionName(_tmp_12);
            final PaymentStatusTypeEnum _tmp_13;
            _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item.setPaymentStatus(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
            }
            _item.setServiceNumber(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(CustomerConverter.toType(_tmp_15));
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_16 = _tmp_17 != 0;
            _item.setSynched(_tmp_16);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReprints)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
            }
            _item.setReprints(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _item.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfActions);
            }
            _item.setActions(ActionsTypeConverter.toType(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfBilling)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
            }
            _item.setBilling(__billingConverter.toType(_tmp_21));
            _result.add(_item);
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e_1) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e_1);
          }
          throw e_1;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads the orders whose id is in the given list, newest createdAt first; ids with no row are
  // simply absent, and duplicate ids still give each matching row once, since IN tests membership.
  @Override
  public Object findOrdersByIds(final List<ObjectId> ids,
      final Continuation<? super List<? extends Order>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM orders WHERE id IN (");
    // ids.size() fixes the number of placeholders, so a null list throws here before any query
    // runs.
    final int _inputSize = ids.size();
    // Writes one question mark per id, separated by commas. Example: three ids give SELECT * FROM
    // orders WHERE id IN (?,?,?) ORDER BY createdAt DESC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createdAt DESC");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed parameters, so the argument count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order starting at index 1; a null text binds NULL, which matches no
    // row inside IN.
    for (ObjectId _item : ids) {
      final String _tmp;
      _tmp = ObjectIdTypeConverter.fromType(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Order>>() {
      @Override
      @NonNull
      public List<? extends Order> call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          // The result follows createdAt order, not the order of ids, so callers cannot assume the
          // list lines up with their input.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item_1;
            _item_1 = new Order();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item_1.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item_1.operation = SimpleOperationTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(ObjectIdTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _item_1.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item_1.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item_1.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _item_1.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
            }
            _item_1.setObservation(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFinishAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
            }
            _item_1.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCart);
            }
            _item_1.setCart(CartTypeConverter.toType(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item_1.setVersionName(_tmp_12);
            final PaymentStatusTypeEnum _tmp_13;
            _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item_1.setPaymentStatus(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
            }
            _item_1.setServiceNumber(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item_1.setCustomer(CustomerConverter.toType(_tmp_15));
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_16 = _tmp_17 != 0;
            _item_1.setSynched(_tmp_16);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReprints)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
            }
            _item_1.setReprints(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _item_1.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfActions);
            }
            _item_1.setActions(ActionsTypeConverter.toType(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfBilling)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
            }
            _item_1.setBilling(__billingConverter.toType(_tmp_21));
            _result.add(_item_1);
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking single-row lookup that returns null when no row has this id; ORDER BY createdAt DESC
  // matters only if several rows share the id, in which case the one with the largest createdAt is
  // returned.
  @Override
  public Order findOrderById(final ObjectId id) {
    ISpan span = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( span != null )
    {
        _tmpSpan = span.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    span = _tmpSpan;
    final String _sql = "SELECT * FROM orders WHERE id = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Same guard as findOrdersByCashierId: this blocking read is refused from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
      final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
      final Order _result;
      // moveToFirst reads only the first row and ignores any further rows; false means the table
      // has no such id.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _result.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
        }
        _result.operation = SimpleOperationTypeConverter.toType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(ObjectIdTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
        }
        _result.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _result.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
        }
        _result.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _result.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfObservation)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
        }
        _result.setObservation(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _result.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCart)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCart);
        }
        _result.setCart(CartTypeConverter.toType(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result.setVersionName(_tmp_12);
        final PaymentStatusTypeEnum _tmp_13;
        _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
        _result.setPaymentStatus(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
        }
        _result.setServiceNumber(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
        }
        _result.setCustomer(CustomerConverter.toType(_tmp_15));
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
        _tmp_16 = _tmp_17 != 0;
        _result.setSynched(_tmp_16);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReprints)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
        }
        _result.setReprints(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTransactions)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
        }
        _result.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfActions);
        }
        _result.setActions(ActionsTypeConverter.toType(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfBilling)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
        }
        _result.setBilling(__billingConverter.toType(_tmp_21));
      } else {
        // An unknown id is reported as null, not as an exception, unlike findOrderByIdSync.
        _result = null;
      }
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (span != null) {
        span.setStatus(SpanStatus.INTERNAL_ERROR);
        span.setThrowable(e);
      }
      throw e;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Suspend lookup by id without ORDER BY; it resumes with the mapped Order, or with null when no
  // row has the id.
  @Override
  public Object getById(final ObjectId id, final Continuation<? super Order> $completion) {
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Order>() {
      @Override
      @Nullable
      public Order call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          final Order _result;
          // Only the first row is read; with no row the result is null rather than an error.
          if(_cursor.moveToFirst()) {
            _result = new Order();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _result.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _result.operation = SimpleOperationTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(ObjectIdTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _result.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _result.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
            }
            _result.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _result.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
            }
            _result.setObservation(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFinishAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
            }
            _result.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCart);
            }
            _result.setCart(CartTypeConverter.toType(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
            }
            _result.setVersionName(_tmp_12);
            final PaymentStatusTypeEnum _tmp_13;
            _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _result.setPaymentStatus(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
            }
            _result.setServiceNumber(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
            }
            _result.setCustomer(CustomerConverter.toType(_tmp_15));
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_16 = _tmp_17 != 0;
            _result.setSynched(_tmp_16);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReprints)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
            }
            _result.setReprints(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _result.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfActions);
            }
            _result.setActions(ActionsTypeConverter.toType(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfBilling)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
            }
            _result.setBilling(__billingConverter.toType(_tmp_21));
          } else {
            _result = null;
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Single whose query runs on each subscription; it emits the mapped Order or signals
  // EmptyResultSetException when no row has the id, never emitting null.
  @Override
  public Single<Order> findOrderByIdSync(final ObjectId id) {
    // The parameter is bound once, here, and the same bound statement serves every later
    // subscription to the returned Single.
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // RxRoom.createSingle runs the callable on subscription and passes its result or exception to
    // the subscriber.
    return RxRoom.createSingle(new Callable<Order>() {
      @Override
      @NonNull
      public Order call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "nfce");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfReprints = CursorUtil.getColumnIndexOrThrow(_cursor, "reprints");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          final Order _result;
          if(_cursor.moveToFirst()) {
            _result = new Order();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _result.salesPanel = SalesPanelTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _result.operation = SimpleOperationTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(ObjectIdTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _result.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _result.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashier);
            }
            _result.setCashier(SimpleCashierTypeConverter.toType(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _result.setCashierId(ObjectIdTypeConverter.toType(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfObservation);
            }
            _result.setObservation(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFinishAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
            }
            _result.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCart);
            }
            _result.setCart(CartTypeConverter.toType(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfVersionName);
            }
            _result.setVersionName(_tmp_12);
            final PaymentStatusTypeEnum _tmp_13;
            _tmp_13 = stringToPaymentStatusTypeEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _result.setPaymentStatus(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfServiceNumber);
            }
            _result.setServiceNumber(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCustomer);
            }
            _result.setCustomer(CustomerConverter.toType(_tmp_15));
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_16 = _tmp_17 != 0;
            _result.setSynched(_tmp_16);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReprints)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfReprints);
            }
            _result.setReprints(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _result.setTransactions(TransactionsTypeConverter.toType(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfActions);
            }
            _result.setActions(ActionsTypeConverter.toType(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfBilling)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfBilling);
            }
            _result.setBilling(__billingConverter.toType(_tmp_21));
          } else {
            // The missing-row case becomes an error carrying the SQL text; it is caught below,
            // recorded on the span and rethrown so the Single fails with it.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          // The cursor is closed and the span finished after each run, while the bound statement
          // is left for the next subscription.
          _cursor.close();
          if (span != null) {
            span.finish();
          }
        }
      }

      // The statement is kept for re-subscriptions and released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the serviceNumber of the row with the largest finishAt. SQLite sorts NULL below every
  // value, so under DESC rows with NULL finishAt come last and are picked only when no row has
  // one; the result is null for an empty table and also when the chosen row's serviceNumber is
  // NULL.
  @Override
  public Object getLastServiceNumber(final Continuation<? super String> $completion) {
    final String _sql = "SELECT serviceNumber FROM orders ORDER BY finishAt DESC LIMIT 1";
    // No parameters, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // Column 0 is serviceNumber, the only column the SELECT lists.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the cashier's orders whose paymentStatus text is exactly PAID. COUNT(*) returns one
  // non-null row, so the result is 0, not null, when nothing matches; PARTIAL_PAID rows are not
  // counted.
  @Override
  public Object getApprovedOrdersQtt(final ObjectId cashierId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM orders WHERE cashierId = ? AND paymentStatus = 'PAID'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(cashierId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches cover a missing or NULL result; with COUNT(*) the cursor holds one
          // integer row, e.g. 3 matching orders give 3.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the cashier's orders whose paymentStatus text is exactly REFUNDED; PARTIAL_REFUNDED
  // rows are not counted, and no match gives 0.
  @Override
  public Object getRefundedOrdersQtt(final ObjectId cashierId,
      final Continuation<? super Integer> $completion) {
    // When the cashierId text is null, NULL is bound and the count is 0, since cashierId = NULL
    // matches no row.
    final String _sql = "SELECT COUNT(*) FROM orders WHERE cashierId = ? AND paymentStatus = 'REFUNDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = ObjectIdTypeConverter.fromType(cashierId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets synched to 1 on the given ids and resumes with the number of rows matched. Example: four
  // ids of which three exist give 3, and rows already synched still count because the UPDATE
  // rewrites them.
  @Override
  public Object setSyncTrueByIds(final List<ObjectId> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        // The SQL depends on ids.size(), so it is built and compiled anew on each call instead of
        // using a shared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE orders SET synched = 1 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order starting at 1; each ? written above receives exactly one id.
        for (ObjectId _item : ids) {
          final String _tmp_1;
          _tmp_1 = ObjectIdTypeConverter.fromType(_item);
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp_1);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The number of updated rows is the result; if the UPDATE throws, the transaction is
          // rolled back and no row keeps a new synched value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Returns a Completable that deletes every row whose id is among the arguments in one
  // transaction; it completes whether or not any row matched.
  @Override
  public Completable deleteById(final ObjectId... id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final ISpan parent0 = Sentry.getSpan();
    ISpan _tmpSpan = null;
    if ( parent0 != null )
    {
        _tmpSpan = parent0.startChild("db", "br.com.elbeto.pos.dao.OrderDao");
    }
    final ISpan span = _tmpSpan;
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM orders WHERE id IN (");
        // One placeholder per vararg. Example: two ids give DELETE FROM orders WHERE id IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, id.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (ObjectId _item : id) {
          final String _tmp;
          _tmp = ObjectIdTypeConverter.fromType(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored; only success or the thrown exception reaches the
          // subscriber.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return null;
        }catch (Exception e){
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    });
  }

  // Returns an empty list, so no converter object has to be supplied from outside; the one
  // instance converter, __billingConverter, is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its exact name, the text that the query literals filter on; a null value
  // returns null and the callers bind NULL before getting here.
  private String paymentStatusTypeEnumToString(@NonNull final PaymentStatusTypeEnum _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case PAID: return "PAID";
        case PARTIAL_PAID: return "PARTIAL_PAID";
        case REFUNDED: return "REFUNDED";
        case PARTIAL_REFUNDED: return "PARTIAL_REFUNDED";
        case PENDING: return "PENDING";
        // A constant added to the enum without a case here throws IllegalArgumentException, which
        // aborts the insert or update that is binding it.
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Inverse of paymentStatusTypeEnumToString: null gives null and each of the five exact names
  // gives its constant, compared case-sensitively, so paid in lower case does not match.
  private PaymentStatusTypeEnum stringToPaymentStatusTypeEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "PAID": return PaymentStatusTypeEnum.PAID;
        case "PARTIAL_PAID": return PaymentStatusTypeEnum.PARTIAL_PAID;
        case "REFUNDED": return PaymentStatusTypeEnum.REFUNDED;
        case "PARTIAL_REFUNDED": return PaymentStatusTypeEnum.PARTIAL_REFUNDED;
        case "PENDING": return PaymentStatusTypeEnum.PENDING;
        // Any other stored text throws IllegalArgumentException, which fails the read that is
        // mapping the row and marks its span INTERNAL_ERROR.
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
