/*
 * Stores and reads cashless records in the SQLite table `cashless` through a Room database,
 * turning each entity field into a column value on write and rebuilding it on read. Writes go
 * through two reusable adapters (insert-or-replace of whole rows, and update matched by id) and
 * two shared statements (mark one row synched, empty the table). Reads bind their arguments into a
 * query, walk the cursor and fill a new Cashless per row, column by column, through the same
 * converters used on write. Each database method opens a child tracing span under the current
 * Sentry span when one exists, marks it OK or INTERNAL_ERROR, and finishes it in a finally block.
 * Calling styles differ per method: Rx Completables that do nothing until subscribed, blocking
 * calls for a plain thread, and suspend functions run through CoroutinesRoom.execute with a
 * Continuation.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.converters.BigDecimalTypeConverter;
import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.MasterCompanyTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.converters.SalesPanelTypeConverter;
import br.com.elbeto.pos.converters.SimpleCashierTypeConverter;
import br.com.elbeto.pos.converters.SimpleOperationTypeConverter;
import br.com.elbeto.pos.entity.Cashless;

import io.reactivex.rxjava3.core.Completable;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.bson.types.ObjectId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashlessDao_Impl implements CashlessDao {
  // Database that every adapter, shared statement and query in this class runs against; each write
  // method begins and ends its transaction on it directly.
  private final RoomDatabase __db;

  // Writes whole rows for insertAll; built once in the constructor and reused, so its SQL is
  // compiled at most once per statement instance rather than per call.
  private final EntityInsertionAdapter<Cashless> __insertionAdapterOfCashless;

  // Updates whole rows matched by id; used by both update (one entity) and updateAll (a list).
  private final EntityDeletionOrUpdateAdapter<Cashless> __updateAdapterOfCashless;

  // Pooled statement for setSyncTrue; it must be acquired before binding and released afterwards
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSetSyncTrue;

  // Pooled statement for deleteAll; it takes no arguments, so it is acquired and executed as is.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Price converter kept as an instance, unlike the static converters used for other columns; its
  // toType yields the Long written to `tagPrice` and its fromType turns the stored Long back into
  // the entity's price, and a null on either side maps to SQL NULL or a null price.
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  // Only wires SQL text and binding logic to the database; nothing touches the table until one of
  // the methods below runs.
  public CashlessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashless = new EntityInsertionAdapter<Cashless>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as the bind indexes 1 to 14 below, so adding or
        // moving a column means changing both together. OR REPLACE means a new row that collides
        // with an existing one on a uniqueness constraint deletes the old row and writes the new
        // one instead of failing.
        return "INSERT OR REPLACE INTO `cashless` (`id`,`operation`,`salesPanel`,`cashier`,`cashierId`,`masterCompany`,`createdAt`,`tagPrice`,`name`,`document`,`email`,`phone`,`serial`,`synched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cashless value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Operation, sales panel, cashier and master company are stored as text produced by their
        // converters, so reading them back depends on the matching toType calls in the query
        // methods.
        final String _tmp_1 = SimpleOperationTypeConverter.fromType(value.getOperation());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = SalesPanelTypeConverter.fromType(value.getSalesPanel());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4 = ObjectIdTypeConverter.fromType(value.getCashierId());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5 = MasterCompanyTypeConverter.fromType(value.getMasterCompany());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        // Creation time is stored as a Long, which is what lets the queries below sort with ORDER
        // BY createdAt.
        final Long _tmp_6 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        // Price is stored as an integer column via the instance converter; the read side calls
        // fromType on the same field to restore it.
        final Long _tmp_7 = __bigDecimalTypeConverter.toType(value.getTagPrice());
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocument());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSerial());
        }
        // The boolean flag becomes 1 or 0, e.g. true binds 1; this matches the `synched = 0`
        // filter in findCashlessToSync and the `synched = 1` updates.
        final int _tmp_8 = value.isSynched() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
      }
    };
    this.__updateAdapterOfCashless = new EntityDeletionOrUpdateAdapter<Cashless>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: 1 to 14 set every column in the same order as the insert, and the
        // 15th selects the row to change by its id.
        return "UPDATE OR REPLACE `cashless` SET `id` = ?,`operation` = ?,`salesPanel` = ?,`cashier` = ?,`cashierId` = ?,`masterCompany` = ?,`createdAt` = ?,`tagPrice` = ?,`name` = ?,`document` = ?,`email` = ?,`phone` = ?,`serial` = ?,`synched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cashless value) {
        // Same column binding as the insert adapter, so both statements store a given entity
        // identically.
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = SimpleOperationTypeConverter.fromType(value.getOperation());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = SalesPanelTypeConverter.fromType(value.getSalesPanel());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4 = ObjectIdTypeConverter.fromType(value.getCashierId());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5 = MasterCompanyTypeConverter.fromType(value.getMasterCompany());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final Long _tmp_6 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        final Long _tmp_7 = __bigDecimalTypeConverter.toType(value.getTagPrice());
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocument());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSerial());
        }
        final int _tmp_8 = value.isSynched() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        // The id is bound a second time for the WHERE clause, so the row is found by the entity's
        // own id; an entity whose id has no row updates nothing and raises no error.
        final String _tmp_9 = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
      }
    };
    this.__preparedStmtOfSetSyncTrue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one row as synched; when no row has the given id the update touches zero rows.
        final String _query = "UPDATE cashless SET synched = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table with no filter.
        final String _query = "DELETE FROM cashless";
        return _query;
      }
    };
  }

  @Override
  public  Completable insertAll(final Cashless... cashless) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // When a Sentry span is active on this thread a child span of operation "db" is opened
        // under it; with no active span the child stays null and every span call below is skipped.
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
        // All given entities are written inside one transaction, so either every row lands or, on
        // an exception, none does.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCashless.insert(cashless);
          // Marking success before endTransaction is what makes endTransaction commit; an
          // exception skips this line and endTransaction rolls back instead.
          __db.setTransactionSuccessful();
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
          }
          // Callable<Void> needs a return value; null signals plain completion to the Completable.
          return null;
        } catch (Exception e) {
          // On failure the span records INTERNAL_ERROR and the exception before it is rethrown, so
          // the subscriber still receives the error.
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
             _sentry_tracingChildSpan.setThrowable(e);
          }
          throw e;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed and the span
          // always finished.
          __db.endTransaction();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
        }
      }
    });
  }

  @Override
  public  Completable update(final Cashless cashlessTransaction) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here, so an entity with
          // no matching row still completes normally.
          __updateAdapterOfCashless.handle(cashlessTransaction);
          __db.setTransactionSuccessful();
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
          }
          return null;
        } catch (Exception e) {
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
             _sentry_tracingChildSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
        }
      }
    });
  }

  @Override
  public void updateAll(final List<? extends Cashless> cashless) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
    // Throws if called from within a suspending Room transaction, where a blocking call on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by id within the same transaction; an empty list runs no statements
      // and commits nothing.
      __updateAdapterOfCashless.handleMultiple(cashless);
      __db.setTransactionSuccessful();
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
         _sentry_tracingChildSpan.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
    }
  }

  @Override
  public void setSyncTrue(final ObjectId id) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired and its argument bound before the transaction starts; the
    // finally block below returns it to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncTrue.acquire();
    // If the converter yields null, NULL is bound, and `id = NULL` is never true in SQL, so no row
    // changes.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
         _sentry_tracingChildSpan.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
      // Released last, after the transaction and span are closed, so the statement is not handed
      // to another caller while still in use here.
      __preparedStmtOfSetSyncTrue.release(_stmt);
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
        // Same acquire/execute/release cycle as setSyncTrue, but with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
          }
          // Unit is the suspend function's result; there is no row count to report.
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
             _sentry_tracingChildSpan.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
          // Returns the pooled statement even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<Cashless> findCashlessByCashierId(final ObjectId id) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
    final String _sql = "SELECT * FROM cashless WHERE cashierId = ? ORDER BY createdAt DESC";
    // Query object taken from a pool with room for one argument; it is released in the finally
    // block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cashier id is converted to text exactly as it was on insert; a null conversion binds
    // NULL and then matches no row.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, not copied, and null passes no cancellation signal, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop instead of per row; a missing column
      // throws right away instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTagPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tagPrice");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      // The row count presizes the list; the loop still adds exactly one entity per row.
      final List<Cashless> _result = new ArrayList<Cashless>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cashless _item;
        _item = new Cashless();
        final String _tmp_1;
        // Each nullable column is tested before reading, so SQL NULL reaches the converter or
        // setter as null, not as an empty string or zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp_1));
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
        final ObjectId _tmpCashierId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCashierId);
        }
        // The cashier id goes through the same ObjectId converter as the row id, keeping both
        // columns symmetric with the bind side.
        _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_5);
        _item.setCashierId(_tmpCashierId);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // The stored Long is turned back into the entity's creation time; a NULL column passes
        // null to the converter.
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTagPrice)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfTagPrice);
        }
        // The stored integer price goes back through the instance converter's fromType, the
        // reverse of toType used when binding.
        _item.setTagPrice(__bigDecimalTypeConverter.fromType(_tmp_8));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        _item.setDocument(_tmpDocument);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        _item.setSerial(_tmpSerial);
        final boolean _tmpSynched;
        final int _tmp_9;
        // The flag is read with no null check and any non-zero value counts as true, e.g. 1 gives
        // true and 0 gives false.
        _tmp_9 = _cursor.getInt(_cursorIndexOfSynched);
        _tmpSynched = _tmp_9 != 0;
        _item.setSynched(_tmpSynched);
        _result.add(_item);
      }
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
      }
      // Reached only after every row was mapped; a failure part-way marks the span and discards
      // the partial list.
      return _result;
    } catch (Exception e) {
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
         _sentry_tracingChildSpan.setThrowable(e);
      }
      throw e;
    } finally {
      // The cursor is closed first, then the span finished, then the query returned to the pool,
      // on every path out of the try.
      _cursor.close();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public List<Cashless> findCashlessToSync() {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
    final String _sql = "SELECT * FROM cashless WHERE synched = 0 ORDER BY createdAt DESC LIMIT 10 ";
    // No placeholders in this SQL, so the pooled query is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTagPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tagPrice");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      // An empty list, not null, is returned when nothing is waiting to sync.
      final List<Cashless> _result = new ArrayList<Cashless>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cashless _item;
        _item = new Cashless();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCashier);
        }
        _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_3));
        final ObjectId _tmpCashierId;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_4);
        _item.setCashierId(_tmpCashierId);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_5));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTagPrice)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfTagPrice);
        }
        _item.setTagPrice(__bigDecimalTypeConverter.fromType(_tmp_7));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        _item.setDocument(_tmpDocument);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        _item.setSerial(_tmpSerial);
        final boolean _tmpSynched;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSynched);
        _tmpSynched = _tmp_8 != 0;
        _item.setSynched(_tmpSynched);
        _result.add(_item);
      }
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
         _sentry_tracingChildSpan.setThrowable(e);
      }
      throw e;
    } finally {
      _cursor.close();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public  Cashless findCashlessById(final ObjectId id) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
    // The ordering only matters if several rows share the id; moveToFirst below would then take
    // the newest.
    final String _sql = "SELECT * FROM cashless WHERE id = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTagPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tagPrice");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      final Cashless _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Cashless();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(ObjectIdTypeConverter.toType(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
        }
        _result.setOperation(SimpleOperationTypeConverter.toType(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _result.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCashier);
        }
        _result.setCashier(SimpleCashierTypeConverter.toType(_tmp_4));
        final ObjectId _tmpCashierId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_5);
        _result.setCashierId(_tmpCashierId);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _result.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTagPrice)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfTagPrice);
        }
        _result.setTagPrice(__bigDecimalTypeConverter.fromType(_tmp_8));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        _result.setDocument(_tmpDocument);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        _result.setSerial(_tmpSerial);
        final boolean _tmpSynched;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSynched);
        _tmpSynched = _tmp_9 != 0;
        _result.setSynched(_tmpSynched);
      } else {
        // No matching row, or a null id that binds NULL, yields null instead of an exception.
        _result = null;
      }
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (_sentry_tracingChildSpan != null) {
         _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
         _sentry_tracingChildSpan.setThrowable(e);
      }
      throw e;
    } finally {
      _cursor.close();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Object findCashlessByIds(final List<ObjectId> ids,
      final Continuation<? super List<? extends Cashless>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cashless WHERE id IN (");
    // ids.size() is read directly, so a null list throws here before any query is made.
    final int _inputSize = ids.size();
    // One placeholder per id, e.g. three ids give `SELECT * FROM cashless WHERE id IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of ids, so the pooled query is sized for them and indexes 1
    // to n are valid.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1; each null conversion binds NULL, which
    // matches no row.
    for (ObjectId _item : ids) {
      final String _tmp = ObjectIdTypeConverter.fromType(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // A cancellation signal lets the running query be aborted when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the query object built above is captured here and
    // released only inside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Cashless>>() {
      @Override
      public List<? extends Cashless> call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
        // The query runs on the executor chosen by CoroutinesRoom, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfTagPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tagPrice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          // No ORDER BY is used, so rows come in SQLite's order, not the order of ids; ids with no
          // row are simply absent, and an id listed twice still yields its row once.
          final List<Cashless> _result = new ArrayList<Cashless>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Cashless _item_1;
            _item_1 = new Cashless();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(ObjectIdTypeConverter.toType(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item_1.setOperation(SimpleOperationTypeConverter.toType(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item_1.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCashier)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCashier);
            }
            _item_1.setCashier(SimpleCashierTypeConverter.toType(_tmp_4));
            final ObjectId _tmpCashierId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCashierId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCashierId);
            }
            _tmpCashierId = ObjectIdTypeConverter.toType(_tmp_5);
            _item_1.setCashierId(_tmpCashierId);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item_1.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTagPrice)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfTagPrice);
            }
            _item_1.setTagPrice(__bigDecimalTypeConverter.fromType(_tmp_8));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpDocument;
            if (_cursor.isNull(_cursorIndexOfDocument)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            }
            _item_1.setDocument(_tmpDocument);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            _item_1.setSerial(_tmpSerial);
            final boolean _tmpSynched;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSynched);
            _tmpSynched = _tmp_9 != 0;
            _item_1.setSynched(_tmpSynched);
            _result.add(_item_1);
          }
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
             _sentry_tracingChildSpan.setThrowable(e);
          }
          throw e;
        } finally {
          _cursor.close();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
          // The pooled query is released here, inside the callable, because the outer method
          // returns before the query runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object setSyncTrueByIds(final List<ObjectId> ids,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        final ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.CashlessDao") : null;
        // The SQL is built inside the callable and compiled as a fresh statement on every call,
        // since its placeholder count varies and it cannot be one pooled statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cashless SET synched = 1 WHERE id IN (");
        // One placeholder per id, e.g. two ids give `UPDATE cashless SET synched = 1 WHERE id IN
        // (?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bound in list order from index 1; ids converted to null bind NULL and match nothing.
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
          // executeUpdateDelete returns the rows matched by the WHERE clause, e.g. three ids of
          // which one has no row give 2; rows already synched still count because they are matched
          // and rewritten.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_sentry_tracingChildSpan != null) {
             _sentry_tracingChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
             _sentry_tracingChildSpan.setThrowable(e);
          }
          throw e;
        } finally {
          // Closes the transaction on both paths, committing only if setTransactionSuccessful was
          // reached.
          __db.endTransaction();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
        }
      }
    }, continuation);
  }

  // The list is empty because this class calls its converters statically or through its own field,
  // so the database supplies none at runtime.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
