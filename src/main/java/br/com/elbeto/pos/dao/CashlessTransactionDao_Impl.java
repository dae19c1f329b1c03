/*
 * Stores CashlessTransaction records in the SQLite table cashless_transactions through Room,
 * turning each entity field into a column value on write and back into a field on read. Writes go
 * through one insertion adapter, one update adapter and a shared DELETE statement, each run inside
 * a database transaction. Reads turn every cursor row into a new entity using one column-to-setter
 * mapping, with the private enum helpers at the end handling the enum columns. Methods come in
 * three call styles: blocking lists, RxJava Completable or Single that run only once subscribed,
 * and Kotlin suspend functions handed to CoroutinesRoom with a Continuation. Every query or write
 * method also wraps its work in a Sentry child span whenever a parent span is active.
 */
package br.com.elbeto.pos.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.MasterCompanyTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.converters.SalesPanelTypeConverter;
import br.com.elbeto.pos.converters.SimpleCashierTypeConverter;
import br.com.elbeto.pos.converters.SimpleOperationTypeConverter;
import br.com.elbeto.pos.converters.TransactionTypeConverter;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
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
 * Every database method here uses the same tracing shape. It reads the current Sentry span and
 * opens a child with operation "db" only when one exists. It sets OK after the work succeeds, or
 * records INTERNAL_ERROR with the exception before rethrowing it, and it finishes the child in
 * finally so the span closes on both paths. When no span is active, the child stays null and each
 * tracing call is skipped, so the database work itself runs the same either way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashlessTransactionDao_Impl implements CashlessTransactionDao {
  // Database that every adapter, shared statement and query here runs against; it also supplies
  // the transactions and compiles the per-call IN statements used by setSyncTrueByIds and
  // deleteByIds.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that collides with an existing row on a
  // unique or primary key constraint replaces that row instead of failing. It is shared by
  // insertAll and insertSuspend.
  private final EntityInsertionAdapter<CashlessTransaction> __insertionAdapterOfCashlessTransaction;

  // Rewrites every column of the row whose id matches the entity's id; shared by update and
  // updateAll.
  private final EntityDeletionOrUpdateAdapter<CashlessTransaction> __updateAdapterOfCashlessTransaction;

  // Compiled DELETE of the whole table; deleteAll acquires and releases it so repeated calls can
  // reuse one statement object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the three statement holders; no SQL runs here. Binding is by position, so each
  // bind method must fill placeholders in exactly the column order written in its createQuery
  // string.
  public CashlessTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashlessTransaction = new EntityInsertionAdapter<CashlessTransaction>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders, one per listed column; bind below fills positions 1 to 14 in this
        // order. Adding a column means extending the column list, the VALUES list and bind
        // together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `cashless_transactions` (`id`,`tagId`,`operation`,`salesPanel`,`cashier`,`cashierId`,`masterCompany`,`createdAt`,`updatedAt`,`transaction`,`action`,`paymentStatus`,`versionName`,`synched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashlessTransaction value) {
        // The id uses the same ObjectIdTypeConverter as the readers, so the stored text turns back
        // into an ObjectId when rows are read.
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = ObjectIdTypeConverter.fromType(value.getTagId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Operation, sales panel, cashier, master company and transaction objects are each
        // flattened into one text column by their own converter; whatever text each one produces
        // must round-trip through the matching toType call in the readers.
        final String _tmp_2 = SimpleOperationTypeConverter.fromType(value.getOperation());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SalesPanelTypeConverter.fromType(value.getSalesPanel());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4 = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5 = ObjectIdTypeConverter.fromType(value.getCashierId());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final String _tmp_6 = MasterCompanyTypeConverter.fromType(value.getMasterCompany());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_6);
        }
        // Timestamps are stored as a Long rather than text, which is what lets the queries sort
        // with ORDER BY createdAt and compare createdAt < ? numerically.
        final Long _tmp_7 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        final Long _tmp_8 = LocalDateTimeTypeConverter.fromType(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_8);
        }
        final String _tmp_9 = TransactionTypeConverter.fromType(value.getTransaction());
        if (_tmp_9 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_9);
        }
        // Enum fields are null-checked here and turned into text by the private helpers at the
        // bottom, which store the constant's name; for example PaymentStatusTypeEnum.PENDING is
        // written as "PENDING" and CashlessActionEnum.REFUND as "REFUND".
        if (value.getAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __CashlessActionEnum_enumToString(value.getAction()));
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __PaymentStatusTypeEnum_enumToString(value.getPaymentStatus()));
        }
        // versionName needs no converter and is stored as plain text, or NULL when absent.
        if (value.getVersionName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVersionName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers treat any nonzero
        // value as true, and findCashlessTransactionsToSync selects rows where this column is 0.
        final int _tmp_10 = value.isSynched() ? 1 : 0;
        stmt.bindLong(14, _tmp_10);
      }
    };
    // Update adapter used by update and updateAll; its statement matches rows on id.
    this.__updateAdapterOfCashlessTransaction = new EntityDeletionOrUpdateAdapter<CashlessTransaction>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if rewriting this row collides with a uniqueness constraint
        // held by another row, SQLite deletes that other row instead of aborting. The fifteenth
        // placeholder, after the fourteen SET values, is the id in the WHERE clause.
        return "UPDATE OR REPLACE `cashless_transactions` SET `id` = ?,`tagId` = ?,`operation` = ?,`salesPanel` = ?,`cashier` = ?,`cashierId` = ?,`masterCompany` = ?,`createdAt` = ?,`updatedAt` = ?,`transaction` = ?,`action` = ?,`paymentStatus` = ?,`versionName` = ?,`synched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashlessTransaction value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = ObjectIdTypeConverter.fromType(value.getTagId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = SimpleOperationTypeConverter.fromType(value.getOperation());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SalesPanelTypeConverter.fromType(value.getSalesPanel());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4 = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5 = ObjectIdTypeConverter.fromType(value.getCashierId());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final String _tmp_6 = MasterCompanyTypeConverter.fromType(value.getMasterCompany());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_6);
        }
        final Long _tmp_7 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        final Long _tmp_8 = LocalDateTimeTypeConverter.fromType(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_8);
        }
        final String _tmp_9 = TransactionTypeConverter.fromType(value.getTransaction());
        if (_tmp_9 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_9);
        }
        if (value.getAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __CashlessActionEnum_enumToString(value.getAction()));
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __PaymentStatusTypeEnum_enumToString(value.getPaymentStatus()));
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVersionName());
        }
        final int _tmp_10 = value.isSynched() ? 1 : 0;
        stmt.bindLong(14, _tmp_10);
        // Position 15 feeds WHERE `id` = ?. A null id binds NULL, and id = NULL is never true in
        // SQL, so such an update changes no row.
        final String _tmp_11 = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp_11 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_11);
        }
      }
    };
    // Holds the table-wide DELETE so deleteAll can reuse the compiled statement across calls
    // through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashless_transactions";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final CashlessTransaction... cashlessTransactions) {
    // fromCallable defers the work to subscription time; building the Completable alone touches no
    // data.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan = Sentry.getSpan();
        ISpan sentryChild = null;
        if (sentrySpan != null) {
          // The span description is the DAO interface's fully qualified name, so spans from every
          // method here share one label and are told apart only by timing and position in the
          // trace.
          sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        // The transaction must begin before the insert so the whole array is committed atomically.
        // endTransaction in finally commits only if setTransactionSuccessful was reached;
        // otherwise it rolls back.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its insertion statement once per array element, all
          // within the open transaction.
          __insertionAdapterOfCashlessTransaction.insert(cashlessTransactions);
          __db.setTransactionSuccessful();
          // OK is set right after the transaction is marked successful, but the actual commit
          // happens later in endTransaction.
          if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
        } catch (Exception Sentryexception) {
          // On failure the span records the exception, and the same exception is rethrown so the
          // Completable terminates with onError and the transaction rolls back.
          if (sentryChild != null) {
            sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild.setThrowable(Sentryexception);
          }
          throw Sentryexception;
        } finally {
          // endTransaction runs before the span finishes, so the recorded span duration includes
          // the commit or rollback.
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild != null) sentryChild.finish();
        }
        // A Callable<Void> has to return something; null is the only Void value, and Completable
        // ignores it.
        return null;
      }
    });
  }

  @Override
  public Object insertSuspend(final CashlessTransaction[] cashlessTransaction,
      final Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute with inTransaction true runs the callable on Room's transaction
    // executor instead of the caller's thread, then resumes the continuation with the callable's
    // result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan = Sentry.getSpan();
        ISpan sentryChild = null;
        if (sentrySpan != null) {
          sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfCashlessTransaction.insert(cashlessTransaction);
          __db.setTransactionSuccessful();
          if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
          // Returning from inside try is fine here: setTransactionSuccessful has already run, and
          // finally still ends the transaction and finishes the span before the value reaches the
          // caller.
          return Unit.INSTANCE;
        } catch (Exception Sentryexception) {
          if (sentryChild != null) {
            sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild.setThrowable(Sentryexception);
          }
          throw Sentryexception;
        } finally {
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild != null) sentryChild.finish();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final CashlessTransaction cashlessTransaction) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan = Sentry.getSpan();
        ISpan sentryChild = null;
        if (sentrySpan != null) {
          sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        __db.beginTransaction();
        try {
          // The update statement is bound with the entity's fields plus its id for the WHERE
          // clause, as laid out in the update adapter's bind method.
          __updateAdapterOfCashlessTransaction.handle(cashlessTransaction);
          __db.setTransactionSuccessful();
          if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
        } catch (Exception Sentryexception) {
          if (sentryChild != null) {
            sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild.setThrowable(Sentryexception);
          }
          throw Sentryexception;
        } finally {
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild != null) sentryChild.finish();
        }
        return null;
      }
    });
  }

  @Override
  public Object updateAll(final List<? extends CashlessTransaction> cashlessTransactions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan = Sentry.getSpan();
        ISpan sentryChild = null;
        if (sentrySpan != null) {
          sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        __db.beginTransaction();
        try {
          // Each element is matched by its own id; elements whose id is not stored change nothing
          // and raise no error.
          __updateAdapterOfCashlessTransaction.handleMultiple(cashlessTransactions);
          __db.setTransactionSuccessful();
          if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception Sentryexception) {
          if (sentryChild != null) {
            sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild.setThrowable(Sentryexception);
          }
          throw Sentryexception;
        } finally {
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild != null) sentryChild.finish();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan = Sentry.getSpan();
        ISpan sentryChild = null;
        if (sentrySpan != null) {
          sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        // The shared statement is acquired before the transaction and handed back in finally, so
        // it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows; that count is dropped and the
          // caller only learns of success or failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception Sentryexception) {
          if (sentryChild != null) {
            sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild.setThrowable(Sentryexception);
          }
          throw Sentryexception;
        } finally {
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild != null) sentryChild.finish();
          // Releasing after the span has finished keeps the statement free for the next deleteAll
          // call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<CashlessTransaction> getAll() {
    // 🔍 SENTRY TRACING
    ISpan sentrySpan = Sentry.getSpan();
    ISpan sentryChild = null;
    if (sentrySpan != null) {
      sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
    }
    // No bound arguments, so the pooled query is acquired with zero argument slots.
    final String _sql = "SELECT * FROM cashless_transactions ORDER BY createdAt DESC";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for the argument count. It is
    // handed back through release in finally, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking read is called from inside a suspending transaction,
    // instead of running it there.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into a sortable form; null passes no cancellation
    // signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so each row reads by int
      // index. A column absent from the result throws IllegalArgumentException here, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      // The list is sized to the row count up front so adding each entity does not grow it again.
      final List<CashlessTransaction> _result = new ArrayList<CashlessTransaction>(_cursor.getCount());
      // One new CashlessTransaction is built per row. Each nullable column is read only after an
      // isNull check, so SQL NULL reaches the converter as Java null rather than whatever
      // getString or getLong would return for it.
      while (_cursor.moveToNext()) {
        final CashlessTransaction _item;
        _item = new CashlessTransaction();
        final org.bson.types.ObjectId _tmpId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        // This reverses the binding in the insertion adapter: stored text goes back to an ObjectId
        // through the same converter class.
        _tmpId = ObjectIdTypeConverter.toType(_tmp);
        _item.setId(_tmpId);
        final org.bson.types.ObjectId _tmpTagId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagId);
        }
        _tmpTagId = ObjectIdTypeConverter.toType(_tmp_1);
        _item.setTagId(_tmpTagId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCashier);
        }
        _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_4));
        final org.bson.types.ObjectId _tmpCashierId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_5);
        _item.setCashierId(_tmpCashierId);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_6));
        final LocalDateTime _tmpCreatedAt;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // The stored Long goes back to a LocalDateTime through the converter that produced it on
        // write, or to whatever the converter yields for null.
        _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_7);
        _item.setCreatedAt(_tmpCreatedAt);
        final LocalDateTime _tmpUpdatedAt;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTransaction)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTransaction);
        }
        _item.setTransaction(TransactionTypeConverter.toType(_tmp_9));
        final CashlessActionEnum _tmpAction;
        // Unlike the other columns, action and paymentStatus are passed to the string-to-enum
        // helpers without an isNull check. Those helpers map null to null and throw
        // IllegalArgumentException for any text they have no case for, which aborts the whole
        // read.
        _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
        _item.setAction(_tmpAction);
        final PaymentStatusTypeEnum _tmpPaymentStatus;
        _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final boolean _tmpSynched;
        final int _tmp_10;
        // Any nonzero stored integer reads as true; for example 1 gives true and 0 gives false,
        // matching the 1 or 0 the adapters write.
        _tmp_10 = _cursor.getInt(_cursorIndexOfSynched);
        _tmpSynched = _tmp_10 != 0;
        _item.setSynched(_tmpSynched);
        _result.add(_item);
      }
      // 🔍 SENTRY TRACING
      if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
      // The fully built list is returned only after every row converts; a failure on any row
      // discards the partial list.
      return _result;
    } catch (Exception Sentryexception) {
      // Exceptions from column lookup, conversion or the enum helpers are recorded on the span and
      // rethrown unchanged to the caller.
      if (sentryChild != null) {
        sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
        sentryChild.setThrowable(Sentryexception);
      }
      throw Sentryexception;
    } finally {
      // In finally, the cursor is closed, the span is finished and the pooled statement is
      // released, in that order, on both success and failure.
      _cursor.close();
      // 🔍 SENTRY TRACING
      if (sentryChild != null) sentryChild.finish();
      _statement.release();
    }
  }

  @Override
  public List<CashlessTransaction> findCashlessTransactionsByCashierId(final ObjectId id) {
    // 🔍 SENTRY TRACING
    ISpan sentrySpan = Sentry.getSpan();
    ISpan sentryChild = null;
    if (sentrySpan != null) {
      sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
    }
    // A single placeholder for cashierId, so acquire reserves one argument slot.
    final String _sql = "SELECT * FROM cashless_transactions WHERE cashierId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The id goes through the same converter used when the cashierId column was written, so the
    // text comparison in SQL lines up with stored values. If the converter yields null, NULL is
    // bound, and cashierId = NULL matches no row, so the result is an empty list rather than the
    // rows with no cashier.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Same guard as in getAll: calling this from inside a suspending Room transaction throws
    // instead of blocking there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      final List<CashlessTransaction> _result = new ArrayList<CashlessTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashlessTransaction _item;
        _item = new CashlessTransaction();
        final org.bson.types.ObjectId _tmpId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
        }
        _tmpId = ObjectIdTypeConverter.toType(_tmp_1);
        _item.setId(_tmpId);
        final org.bson.types.ObjectId _tmpTagId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTagId);
        }
        _tmpTagId = ObjectIdTypeConverter.toType(_tmp_2);
        _item.setTagId(_tmpTagId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCashier);
        }
        _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_5));
        final org.bson.types.ObjectId _tmpCashierId;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_6);
        _item.setCashierId(_tmpCashierId);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_7));
        final LocalDateTime _tmpCreatedAt;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
        _item.setCreatedAt(_tmpCreatedAt);
        final LocalDateTime _tmpUpdatedAt;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_9);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTransaction)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTransaction);
        }
        _item.setTransaction(TransactionTypeConverter.toType(_tmp_10));
        final CashlessActionEnum _tmpAction;
        _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
        _item.setAction(_tmpAction);
        final PaymentStatusTypeEnum _tmpPaymentStatus;
        _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final boolean _tmpSynched;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSynched);
        _tmpSynched = _tmp_11 != 0;
        _item.setSynched(_tmpSynched);
        _result.add(_item);
      }
      // 🔍 SENTRY TRACING
      if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
      return _result;
    } catch (Exception Sentryexception) {
      if (sentryChild != null) {
        sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
        sentryChild.setThrowable(Sentryexception);
      }
      throw Sentryexception;
    } finally {
      _cursor.close();
      // 🔍 SENTRY TRACING
      if (sentryChild != null) sentryChild.finish();
      _statement.release();
    }
  }

  @Override
  public Object findCashlessTransactionsByCashierIdSuspend(final ObjectId id,
      final Continuation<? super List<? extends CashlessTransaction>> continuation) {
    final String _sql = "SELECT * FROM cashless_transactions WHERE cashierId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction false runs this read outside a transaction on Room's query executor; the
    // continuation receives the list, or the exception if mapping fails.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends CashlessTransaction>>() {
      @Override
      public List<? extends CashlessTransaction> call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan2 = Sentry.getSpan();
        ISpan sentryChild2 = null;
        if (sentrySpan2 != null) {
          sentryChild2 = sentrySpan2.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        // The statement bound before the callable was created is used here. It is released in
        // finally after this single execution.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          // The mapping loop below matches the blocking version field for field; a change to one
          // row-to-entity conversion has to be repeated in every query method here.
          final List<CashlessTransaction> _result = new ArrayList<CashlessTransaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashlessTransaction _item;
            _item = new CashlessTransaction();
            final org.bson.types.ObjectId _tmpId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = ObjectIdTypeConverter.toType(_tmp_1);
            _item.setId(_tmpId);
            final org.bson.types.ObjectId _tmpTagId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagId);
            }
            _tmpTagId = ObjectIdTypeConverter.toType(_tmp_2);
            _item.setTagId(_tmpTagId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_5));
            final org.bson.types.ObjectId _tmpCashierId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_6);
            _item.setCashierId(_tmpCashierId);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_7));
            final LocalDateTime _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
            _item.setCreatedAt(_tmpCreatedAt);
            final LocalDateTime _tmpUpdatedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_9);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransaction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransaction);
            }
            _item.setTransaction(TransactionTypeConverter.toType(_tmp_10));
            final CashlessActionEnum _tmpAction;
            _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
            _item.setAction(_tmpAction);
            final PaymentStatusTypeEnum _tmpPaymentStatus;
            _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item.setPaymentStatus(_tmpPaymentStatus);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.setVersionName(_tmpVersionName);
            final boolean _tmpSynched;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSynched);
            _tmpSynched = _tmp_11 != 0;
            _item.setSynched(_tmpSynched);
            _result.add(_item);
          }
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception Sentryexception2) {
          if (sentryChild2 != null) {
            sentryChild2.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild2.setThrowable(Sentryexception2);
          }
          throw Sentryexception2;
        } finally {
          _cursor.close();
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.finish();
          // The release comes after the one run, so each call to this suspend function acquires
          // and binds its own statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findCashlessTransactionsByIds(final List<ObjectId> ids,
      final Continuation<? super List<? extends CashlessTransaction>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cashless_transactions WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one question mark per id, separated by commas, between the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Zero fixed arguments plus one per id; the acquired statement needs exactly as many slots as
    // there are placeholders in the text.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Duplicate ids are bound twice but still yield each stored row once, because IN tests
    // membership rather than joining.
    for (ObjectId _item : ids) {
      final String _tmp = ObjectIdTypeConverter.fromType(_item);
      // An id that converts to null binds NULL, which never satisfies IN, so it adds nothing to
      // the result.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The same read path as the suspend cashier query: the query runs in the callable and the
    // continuation resumes with the mapped list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends CashlessTransaction>>() {
      @Override
      public List<? extends CashlessTransaction> call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan2 = Sentry.getSpan();
        ISpan sentryChild2 = null;
        if (sentrySpan2 != null) {
          sentryChild2 = sentrySpan2.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final List<CashlessTransaction> _result = new ArrayList<CashlessTransaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashlessTransaction _item_1;
            _item_1 = new CashlessTransaction();
            final org.bson.types.ObjectId _tmpId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = ObjectIdTypeConverter.toType(_tmp_1);
            _item_1.setId(_tmpId);
            final org.bson.types.ObjectId _tmpTagId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagId);
            }
            _tmpTagId = ObjectIdTypeConverter.toType(_tmp_2);
            _item_1.setTagId(_tmpTagId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item_1.setOperation(SimpleOperationTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item_1.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item_1.setCashier(SimpleCashierTypeConverter.toType(_tmp_5));
            final org.bson.types.ObjectId _tmpCashierId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_6);
            _item_1.setCashierId(_tmpCashierId);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item_1.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_7));
            final LocalDateTime _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final LocalDateTime _tmpUpdatedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_9);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransaction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransaction);
            }
            _item_1.setTransaction(TransactionTypeConverter.toType(_tmp_10));
            final CashlessActionEnum _tmpAction;
            _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
            _item_1.setAction(_tmpAction);
            final PaymentStatusTypeEnum _tmpPaymentStatus;
            _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item_1.setPaymentStatus(_tmpPaymentStatus);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item_1.setVersionName(_tmpVersionName);
            final boolean _tmpSynched;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSynched);
            _tmpSynched = _tmp_11 != 0;
            _item_1.setSynched(_tmpSynched);
            _result.add(_item_1);
          }
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception Sentryexception2) {
          if (sentryChild2 != null) {
            sentryChild2.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild2.setThrowable(Sentryexception2);
          }
          throw Sentryexception2;
        } finally {
          _cursor.close();
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.finish();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<CashlessTransaction> findCashlessTransactionsToSync() {
    // 🔍 SENTRY TRACING
    ISpan sentrySpan = Sentry.getSpan();
    ISpan sentryChild = null;
    if (sentrySpan != null) {
      sentryChild = sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
    }
    // synched = 0 matches the 0 written for false. LIMIT 10 caps each batch, and ORDER BY
    // createdAt DESC picks the newest unsynced rows first, so older rows are reached only once the
    // newer ones have been marked.
    final String _sql = "SELECT * FROM cashless_transactions WHERE synched = 0 ORDER BY createdAt DESC LIMIT 10 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the other blocking reads against running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      // Sized from the cursor count, which the LIMIT keeps at 10 or fewer.
      final List<CashlessTransaction> _result = new ArrayList<CashlessTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashlessTransaction _item;
        _item = new CashlessTransaction();
        final org.bson.types.ObjectId _tmpId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _tmpId = ObjectIdTypeConverter.toType(_tmp);
        _item.setId(_tmpId);
        final org.bson.types.ObjectId _tmpTagId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagId);
        }
        _tmpTagId = ObjectIdTypeConverter.toType(_tmp_1);
        _item.setTagId(_tmpTagId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCashier);
        }
        _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_4));
        final org.bson.types.ObjectId _tmpCashierId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_5);
        _item.setCashierId(_tmpCashierId);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_6));
        final LocalDateTime _tmpCreatedAt;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_7);
        _item.setCreatedAt(_tmpCreatedAt);
        final LocalDateTime _tmpUpdatedAt;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTransaction)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTransaction);
        }
        _item.setTransaction(TransactionTypeConverter.toType(_tmp_9));
        final CashlessActionEnum _tmpAction;
        _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
        _item.setAction(_tmpAction);
        final PaymentStatusTypeEnum _tmpPaymentStatus;
        _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final boolean _tmpSynched;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSynched);
        _tmpSynched = _tmp_10 != 0;
        _item.setSynched(_tmpSynched);
        _result.add(_item);
      }
      // 🔍 SENTRY TRACING
      if (sentryChild != null) sentryChild.setStatus(SpanStatus.OK);
      return _result;
    } catch (Exception Sentryexception) {
      if (sentryChild != null) {
        sentryChild.setStatus(SpanStatus.INTERNAL_ERROR);
        sentryChild.setThrowable(Sentryexception);
      }
      throw Sentryexception;
    } finally {
      _cursor.close();
      // 🔍 SENTRY TRACING
      if (sentryChild != null) sentryChild.finish();
      _statement.release();
    }
  }

  @Override
  public Single<CashlessTransaction> findCashlessTransactionById(final ObjectId id) {
    // Only the first cursor row is read, so with ORDER BY createdAt DESC the newest of several
    // rows carrying this id would be the one returned.
    final String _sql = "SELECT * FROM cashless_transactions WHERE id = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A converter result of null binds NULL, which matches no row, so the Single then fails with
    // EmptyResultSetException.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // RxRoom.createSingle defers the callable to subscription time, and every subscription reruns
    // the same bound statement.
    return RxRoom.createSingle(new Callable<CashlessTransaction>() {
      @Override
      public CashlessTransaction call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan2 = Sentry.getSpan();
        ISpan sentryChild2 = null;
        if (sentrySpan2 != null) {
          sentryChild2 = sentrySpan2.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final CashlessTransaction _result;
          // moveToFirst returns false on an empty cursor, which leaves _result null for the check
          // below.
          if (_cursor.moveToFirst()) {
            _result = new CashlessTransaction();
            final org.bson.types.ObjectId _tmpId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = ObjectIdTypeConverter.toType(_tmp_1);
            _result.setId(_tmpId);
            final org.bson.types.ObjectId _tmpTagId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagId);
            }
            _tmpTagId = ObjectIdTypeConverter.toType(_tmp_2);
            _result.setTagId(_tmpTagId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperation);
            }
            _result.setOperation(SimpleOperationTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _result.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCashier);
            }
            _result.setCashier(SimpleCashierTypeConverter.toType(_tmp_5));
            final org.bson.types.ObjectId _tmpCashierId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_6);
            _result.setCashierId(_tmpCashierId);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _result.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_7));
            final LocalDateTime _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
            _result.setCreatedAt(_tmpCreatedAt);
            final LocalDateTime _tmpUpdatedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_9);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransaction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransaction);
            }
            _result.setTransaction(TransactionTypeConverter.toType(_tmp_10));
            final CashlessActionEnum _tmpAction;
            _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
            _result.setAction(_tmpAction);
            final PaymentStatusTypeEnum _tmpPaymentStatus;
            _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _result.setPaymentStatus(_tmpPaymentStatus);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            _result.setVersionName(_tmpVersionName);
            final boolean _tmpSynched;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSynched);
            _tmpSynched = _tmp_11 != 0;
            _result.setSynched(_tmpSynched);
          } else {
            _result = null;
          }
          // An empty match becomes an error rather than an emission, since a Single cannot emit
          // null. The message includes the SQL text to identify the failing query.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception Sentryexception2) {
          if (sentryChild2 != null) {
            sentryChild2.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild2.setThrowable(Sentryexception2);
          }
          throw Sentryexception2;
        } finally {
          // Only the cursor closes here. The statement stays acquired because later subscriptions
          // run it again; it is released in finalize below.
          _cursor.close();
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.finish();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findOldCashlessTransactionsWithoutTagId(final LocalDateTime date,
      final Continuation<? super List<? extends CashlessTransaction>> continuation) {
    final String _sql = "SELECT * FROM cashless_transactions WHERE tagId is 'null' and createdAt < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date goes through the same converter as the stored createdAt values, so both sides of <
    // compare as Long. If the converter yields null, NULL is bound, createdAt < NULL is never
    // true, and the list comes back empty.
    final Long _tmp = LocalDateTimeTypeConverter.fromType(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs through CoroutinesRoom outside a transaction, and the continuation resumes
    // with the mapped list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends CashlessTransaction>>() {
      @Override
      public List<? extends CashlessTransaction> call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan2 = Sentry.getSpan();
        ISpan sentryChild2 = null;
        if (sentrySpan2 != null) {
          sentryChild2 = sentrySpan2.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final List<CashlessTransaction> _result = new ArrayList<CashlessTransaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashlessTransaction _item;
            _item = new CashlessTransaction();
            final org.bson.types.ObjectId _tmpId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = ObjectIdTypeConverter.toType(_tmp_1);
            _item.setId(_tmpId);
            final org.bson.types.ObjectId _tmpTagId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagId);
            }
            _tmpTagId = ObjectIdTypeConverter.toType(_tmp_2);
            _item.setTagId(_tmpTagId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_5));
            final org.bson.types.ObjectId _tmpCashierId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_6);
            _item.setCashierId(_tmpCashierId);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_7));
            final LocalDateTime _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_8);
            _item.setCreatedAt(_tmpCreatedAt);
            final LocalDateTime _tmpUpdatedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_9);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransaction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransaction);
            }
            _item.setTransaction(TransactionTypeConverter.toType(_tmp_10));
            final CashlessActionEnum _tmpAction;
            _tmpAction = __CashlessActionEnum_stringToEnum(_cursor.getString(_cursorIndexOfAction));
            _item.setAction(_tmpAction);
            final PaymentStatusTypeEnum _tmpPaymentStatus;
            _tmpPaymentStatus = __PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
            _item.setPaymentStatus(_tmpPaymentStatus);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            _item.setVersionName(_tmpVersionName);
            final boolean _tmpSynched;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSynched);
            _tmpSynched = _tmp_11 != 0;
            _item.setSynched(_tmpSynched);
            _result.add(_item);
          }
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception Sentryexception2) {
          if (sentryChild2 != null) {
            sentryChild2.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild2.setThrowable(Sentryexception2);
          }
          throw Sentryexception2;
        } finally {
          _cursor.close();
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.finish();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object setSyncTrueByIds(final List<ObjectId> ids, final Continuation<? super Integer> continuation) {
    // inTransaction true places the compile, bind and update on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan2 = Sentry.getSpan();
        ISpan sentryChild2 = null;
        if (sentrySpan2 != null) {
          sentryChild2 = sentrySpan2.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        // The SQL is built inside the callable for the current list size; two ids give UPDATE
        // cashless_transactions SET synched = 1 WHERE id IN (?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cashless_transactions SET synched = 1 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call, because the number of placeholders changes
        // with the list size and one compiled statement cannot serve different lengths.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound 1-based in list order. An id that converts to null binds NULL, which never
        // matches, so it adds nothing to the count.
        for (ObjectId _item : ids) {
          final String _tmp = ObjectIdTypeConverter.fromType(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
          _argIndex++;
        }
        // The transaction begins after binding, so only the execution sits inside it. A throw from
        // executeUpdateDelete rolls back any partial change.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected-row count as an int, boxed into the Integer
          // that the continuation receives.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (sentryChild2 != null) sentryChild2.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception Sentryexception2) {
          if (sentryChild2 != null) {
            sentryChild2.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild2.setThrowable(Sentryexception2);
          }
          throw Sentryexception2;
        } finally {
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.finish();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByIds(final List<ObjectId> ids, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // 🔍 SENTRY TRACING
        ISpan sentrySpan2 = Sentry.getSpan();
        ISpan sentryChild2 = null;
        if (sentrySpan2 != null) {
          sentryChild2 = sentrySpan2.startChild("db", "br.com.elbeto.pos.dao.CashlessTransactionDao");
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM cashless_transactions WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement per call, for the same reason as in setSyncTrueByIds: the placeholder
        // count follows ids.size().
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (ObjectId _item : ids) {
          final String _tmp = ObjectIdTypeConverter.fromType(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The count comes from the statement itself, so it reflects only rows that existed and
          // were removed in this call.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (sentryChild2 != null) sentryChild2.setStatus(SpanStatus.OK);
          return _result;
        } catch (Exception Sentryexception2) {
          if (sentryChild2 != null) {
            sentryChild2.setStatus(SpanStatus.INTERNAL_ERROR);
            sentryChild2.setThrowable(Sentryexception2);
          }
          throw Sentryexception2;
        } finally {
          __db.endTransaction();
          // 🔍 SENTRY TRACING
          if (sentryChild2 != null) sentryChild2.finish();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every converter here is called through static methods, so Room
  // has no converter instances to supply to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each CashlessActionEnum constant to text equal to its name. This text is what lands in
  // the action column and what __CashlessActionEnum_stringToEnum parses back. A constant with no
  // case here makes inserts and updates throw IllegalArgumentException, so a new constant needs a
  // case in both helpers.
  private String __CashlessActionEnum_enumToString(final CashlessActionEnum _value) {
    // The adapters check for null before calling, so this branch is not reached from them; it
    // keeps the helper total for a null argument.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INSERT_BALANCE: return "INSERT_BALANCE";
      case INSERT_BALANCE_AND_CREATE: return "INSERT_BALANCE_AND_CREATE";
      case CONSUME_BALANCE: return "CONSUME_BALANCE";
      case REFUND: return "REFUND";
      case REFUND_INSERT_BALANCE: return "REFUND_INSERT_BALANCE";
      case REFUND_INSERT_BALANCE_AND_CREATE: return "REFUND_INSERT_BALANCE_AND_CREATE";
      case RETURN_TAG: return "RETURN_TAG";
      case TRANSFER_INSERT: return "TRANSFER_INSERT";
      case TRANSFER_WITHDRAW: return "TRANSFER_WITHDRAW";
      case TRANSFER_INSERT_AND_CREATE: return "TRANSFER_INSERT_AND_CREATE";
      case CLOSED: return "CLOSED";
      case ANTICIPATION: return "ANTICIPATION";
      case CHECK_BALANCE: return "CHECK_BALANCE";
      // Reaching default means the enum has a constant this switch does not list; the write fails
      // and, inside an adapter call, the surrounding transaction rolls back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps each PaymentStatusTypeEnum constant to its name for the paymentStatus column. For example
  // PARTIAL_REFUNDED becomes "PARTIAL_REFUNDED". As with the action helper, a constant without a
  // case throws IllegalArgumentException on write.
  private String __PaymentStatusTypeEnum_enumToString(final PaymentStatusTypeEnum _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PAID: return "PAID";
      case PARTIAL_PAID: return "PARTIAL_PAID";
      case REFUNDED: return "REFUNDED";
      case PARTIAL_REFUNDED: return "PARTIAL_REFUNDED";
      case PENDING: return "PENDING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Parses stored action text by exact, case-sensitive match. For example "REFUND" gives
  // CashlessActionEnum.REFUND, while "refund" or any unknown text throws IllegalArgumentException.
  // That aborts the surrounding read and reaches the caller through the span's error path, so
  // renaming a constant makes older rows unreadable.
  private CashlessActionEnum __CashlessActionEnum_stringToEnum(final String _value) {
    // A null stored value yields a null action on the entity instead of an error.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "INSERT_BALANCE": return CashlessActionEnum.INSERT_BALANCE;
      case "INSERT_BALANCE_AND_CREATE": return CashlessActionEnum.INSERT_BALANCE_AND_CREATE;
      case "CONSUME_BALANCE": return CashlessActionEnum.CONSUME_BALANCE;
      case "REFUND": return CashlessActionEnum.REFUND;
      case "REFUND_INSERT_BALANCE": return CashlessActionEnum.REFUND_INSERT_BALANCE;
      case "REFUND_INSERT_BALANCE_AND_CREATE": return CashlessActionEnum.REFUND_INSERT_BALANCE_AND_CREATE;
      case "RETURN_TAG": return CashlessActionEnum.RETURN_TAG;
      case "TRANSFER_INSERT": return CashlessActionEnum.TRANSFER_INSERT;
      case "TRANSFER_WITHDRAW": return CashlessActionEnum.TRANSFER_WITHDRAW;
      case "TRANSFER_INSERT_AND_CREATE": return CashlessActionEnum.TRANSFER_INSERT_AND_CREATE;
      case "CLOSED": return CashlessActionEnum.CLOSED;
      case "ANTICIPATION": return CashlessActionEnum.ANTICIPATION;
      case "CHECK_BALANCE": return CashlessActionEnum.CHECK_BALANCE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Parses stored payment status text the same way: exact names such as "PAID" or "PENDING" map to
  // their constants, null maps to null, and any other text throws IllegalArgumentException,
  // failing the whole query that was reading the row.
  private PaymentStatusTypeEnum __PaymentStatusTypeEnum_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PAID": return PaymentStatusTypeEnum.PAID;
      case "PARTIAL_PAID": return PaymentStatusTypeEnum.PARTIAL_PAID;
      case "REFUNDED": return PaymentStatusTypeEnum.REFUNDED;
      case "PARTIAL_REFUNDED": return PaymentStatusTypeEnum.PARTIAL_REFUNDED;
      case "PENDING": return PaymentStatusTypeEnum.PENDING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
