/*
 * Persists device_configuration rows through Room, pairing each write or read with an optional
 * Sentry child span that records OK or INTERNAL_ERROR and is finished in a finally block. The
 * constructor builds three reusable statement holders: an INSERT OR REPLACE adapter, a
 * delete-by-id adapter and a delete-all statement. The public methods only choose how the work
 * runs: as an RxJava Completable or Single, as a Kotlin suspend call through CoroutinesRoom, or
 * blocking on the caller's thread. Every write runs inside beginTransaction/endTransaction, and
 * the two reads map each column back onto a DeviceConfiguration through the same type converters
 * used when writing.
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
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.converters.CashlessConfigurationTypeConverter;
import br.com.elbeto.pos.converters.MasterCompanyTypeConverter;
import br.com.elbeto.pos.converters.MenuTypeConverter;
import br.com.elbeto.pos.converters.MessageTypeConverter;
import br.com.elbeto.pos.converters.OperationTypeConverter;
import br.com.elbeto.pos.converters.SalesPanelTypeConverter;
import br.com.elbeto.pos.entity.DeviceConfiguration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceConfigurationDao_Impl implements DeviceConfigurationDao {
  // Database shared by all adapters and queries; every transaction and cursor in this class goes
  // through it.
  private final RoomDatabase __db;

  // Binds all eleven columns of one entity per row; insertAll and insertAllSuspend both reuse it.
  private final EntityInsertionAdapter<DeviceConfiguration> __insertionAdapterOfDeviceConfiguration;

  // Deletes by primary key only, so any other field of the passed entity has no effect on which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<DeviceConfiguration> __deletionAdapterOfDeviceConfiguration;

  // Instance converter for the messages column, held as a field because it is called through an
  // instance, while the other converters are called statically.
  private final MessageTypeConverter __messageTypeConverter = new MessageTypeConverter();

  // Delete-all statement shared by clearTableCompletable and clearTable; each use must acquire it
  // and then release it.
  private final SharedSQLiteStatement __preparedStmtOfClearTableCompletable;

  public DeviceConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key clashes with an existing one overwrites that row
    // instead of failing the insert.
    this.__insertionAdapterOfDeviceConfiguration = new EntityInsertionAdapter<DeviceConfiguration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_configuration` (`id`,`menu`,`operation`,`salesPanel`,`masterCompany`,`cashlessConfiguration`,`logo`,`serviceNumberPrefix`,`keepConfiguration`,`messages`,`elbetoPassword`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceConfiguration value) {
        // Bind indexes 1 to 11 follow the column order in the INSERT text; reordering either side
        // without the other would store values in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Nested objects are stored as strings produced by their converters, and a null converter
        // result is written as SQL NULL.
        final String _tmp = MenuTypeConverter.fromType(value.menu);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = OperationTypeConverter.fromType(value.operation);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SalesPanelTypeConverter.fromType(value.salesPanel);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = MasterCompanyTypeConverter.fromType(value.masterCompany);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = CashlessConfigurationTypeConverter.fromType(value.getCashlessConfiguration());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        if (value.getLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo());
        }
        if (value.getServiceNumberPrefix() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getServiceNumberPrefix());
        }
        // The boolean is stored as 1 or 0 and is never NULL; the readers turn it back with != 0.
        final int _tmp_5 = value.isKeepConfiguration() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        // Messages go through the instance converter; its string form must be one that toType in
        // the readers can parse back.
        final String _tmp_6 = __messageTypeConverter.fromType(value.getMessages());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        if (value.getElbetoPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getElbetoPassword());
        }
      }
    };
    // If the entity's id is null, the WHERE clause compares with NULL, which is never true in SQL,
    // so no row is deleted.
    this.__deletionAdapterOfDeviceConfiguration = new EntityDeletionOrUpdateAdapter<DeviceConfiguration>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `device_configuration` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceConfiguration value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Unconditional delete of every row in the table; there are no bind arguments.
    this.__preparedStmtOfClearTableCompletable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_configuration";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final DeviceConfiguration... deviceConfigurations) {
    // fromCallable defers the insert until subscription, so nothing is written unless the returned
    // Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws java.lang.Exception {
        // A child span is created only when a Sentry span is already active on this thread;
        // otherwise _sentry_tx stays null and every span call below is skipped.
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
        // One transaction covers the whole array, so a failure on any element rolls back all of
        // them.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceConfiguration.insert(deviceConfigurations);
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
          return null;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          // Rethrowing after tagging the span makes the Completable signal onError with the
          // original exception.
          throw e;
        } finally {
          // endTransaction without a prior setTransactionSuccessful rolls back, which is what
          // happens when the insert throws.
          __db.endTransaction();
          if (_sentry_tx != null) _sentry_tx.finish();
        }
      }
    });
  }

  @Override
  public Object insertAllSuspend(final DeviceConfiguration[] deviceConfigurations,
      final Continuation<? super Unit> p1) {
    // Suspend variant of insertAll: the true flag asks CoroutinesRoom to run the callable in a
    // transaction context, and p1 is the continuation that resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws java.lang.Exception {
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceConfiguration.insert(deviceConfigurations);
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) _sentry_tx.finish();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final DeviceConfiguration deviceConfiguration) {
    final ISpan span = Sentry.getSpan();
    final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
    // Blocking delete; this assertion rejects calls made from a thread that is inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement for this one entity; a missing id simply affects
      // zero rows.
      __deletionAdapterOfDeviceConfiguration.handle(deviceConfiguration);
      __db.setTransactionSuccessful();
      if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
    } catch (Exception e) {
      if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
      throw e;
    } finally {
      __db.endTransaction();
      if (_sentry_tx != null) _sentry_tx.finish();
    }
  }

  @Override
  public Completable clearTableCompletable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws java.lang.Exception {
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTableCompletable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
          return null;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) _sentry_tx.finish();
          // Release must follow every acquire, or the shared statement cannot be handed out again.
          __preparedStmtOfClearTableCompletable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> p0) {
    // Same delete-all as clearTableCompletable, but run as a suspend call that resumes p0 with
    // Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws java.lang.Exception {
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTableCompletable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) _sentry_tx.finish();
          __preparedStmtOfClearTableCompletable.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Single<List<DeviceConfiguration>> findFirst() {
    // LIMIT 1 makes the list hold zero or one element; an empty table yields an empty list, not an
    // error.
    final String _sql = "SELECT * FROM device_configuration LIMIT 1";
    // The query takes no bind arguments, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single re-runs this callable on each subscription, reusing the same _statement.
    return RxRoom.createSingle(new Callable<List<DeviceConfiguration>>() {
      @Override
      public List<DeviceConfiguration> call() throws java.lang.Exception {
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
        // No cancellation signal is passed, so this read cannot be interrupted once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so each getColumnIndexOrThrow throws if the table lacks
          // that column.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _columnIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _columnIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _columnIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _columnIndexOfCashlessConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "cashlessConfiguration");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfServiceNumberPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumberPrefix");
          final int _columnIndexOfKeepConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "keepConfiguration");
          final int _columnIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _columnIndexOfElbetoPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "elbetoPassword");
          // Initial capacity is the row count, at most 1 here because of the LIMIT.
          final List<DeviceConfiguration> _result = new ArrayList<DeviceConfiguration>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceConfiguration _item;
            _item = new DeviceConfiguration();
            final Integer _tmpId;
            // A NULL id is kept as a null Integer rather than 0.
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_columnIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfMenu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfMenu);
            }
            // Each converter receives null for a NULL column and its result is assigned as is.
            _item.menu = MenuTypeConverter.toType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfOperation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfOperation);
            }
            _item.operation = OperationTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfSalesPanel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfSalesPanel);
            }
            _item.salesPanel = SalesPanelTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_columnIndexOfMasterCompany)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_columnIndexOfMasterCompany);
            }
            _item.masterCompany = MasterCompanyTypeConverter.toType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_columnIndexOfCashlessConfiguration)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_columnIndexOfCashlessConfiguration);
            }
            _item.setCashlessConfiguration(CashlessConfigurationTypeConverter.toType(_tmp_4));
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            // The setter is skipped for NULL, so the entity keeps whatever serviceNumberPrefix
            // value its constructor gave it.
            if (!_cursor.isNull(_columnIndexOfServiceNumberPrefix)) {
              _item.setServiceNumberPrefix(_cursor.getInt(_columnIndexOfServiceNumberPrefix));
            }
            final boolean _tmpKeepConfiguration;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexOfKeepConfiguration);
            // Any non-zero stored value reads as true, for example 1 becomes true and 0 becomes
            // false.
            _tmpKeepConfiguration = _tmp_5 != 0;
            _item.setKeepConfiguration(_tmpKeepConfiguration);
            final String _tmp_6;
            if (_cursor.isNull(_columnIndexOfMessages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_columnIndexOfMessages);
            }
            _item.setMessages(__messageTypeConverter.toType(_tmp_6));
            final String _tmpElbetoPassword;
            if (_cursor.isNull(_columnIndexOfElbetoPassword)) {
              _tmpElbetoPassword = null;
            } else {
              _tmpElbetoPassword = _cursor.getString(_columnIndexOfElbetoPassword);
            }
            _item.setElbetoPassword(_tmpElbetoPassword);
            _result.add(_item);
          }
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.OK); }
          return _result;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          throw e;
        } finally {
          // The cursor closes on both success and failure, before the span is finished.
          _cursor.close();
          if (_sentry_tx != null) _sentry_tx.finish();
        }
      }

      // The statement is shared across subscriptions, so it is released only when this callable
      // object is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findFirstSuspend(final Continuation<? super DeviceConfiguration> p0) {
    final String _sql = "SELECT * FROM device_configuration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not open a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceConfiguration>() {
      @Override
      public DeviceConfiguration call() throws java.lang.Exception {
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.DeviceConfigurationDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _columnIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _columnIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _columnIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _columnIndexOfCashlessConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "cashlessConfiguration");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfServiceNumberPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumberPrefix");
          final int _columnIndexOfKeepConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "keepConfiguration");
          final int _columnIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _columnIndexOfElbetoPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "elbetoPassword");
          final DeviceConfiguration _result;
          // moveToFirst fails on an empty table, so the continuation resumes with null instead of
          // an entity.
          if (_cursor.moveToFirst()) {
            _result = new DeviceConfiguration();
            final Integer _tmpId;
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_columnIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfMenu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfMenu);
            }
            _result.menu = MenuTypeConverter.toType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfOperation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfOperation);
            }
            _result.operation = OperationTypeConverter.toType(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfSalesPanel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfSalesPanel);
            }
            _result.salesPanel = SalesPanelTypeConverter.toType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_columnIndexOfMasterCompany)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_columnIndexOfMasterCompany);
            }
            _result.masterCompany = MasterCompanyTypeConverter.toType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_columnIndexOfCashlessConfiguration)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_columnIndexOfCashlessConfiguration);
            }
            _result.setCashlessConfiguration(CashlessConfigurationTypeConverter.toType(_tmp_4));
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            if (!_cursor.isNull(_columnIndexOfServiceNumberPrefix)) {
              _result.setServiceNumberPrefix(_cursor.getInt(_columnIndexOfServiceNumberPrefix));
            }
            final boolean _tmpKeepConfiguration;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexOfKeepConfiguration);
            _tmpKeepConfiguration = _tmp_5 != 0;
            _result.setKeepConfiguration(_tmpKeepConfiguration);
            final String _tmp_6;
            if (_cursor.isNull(_columnIndexOfMessages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_columnIndexOfMessages);
            }
            _result.setMessages(__messageTypeConverter.toType(_tmp_6));
            final String _tmpElbetoPassword;
            if (_cursor.isNull(_columnIndexOfElbetoPassword)) {
              _tmpElbetoPassword = null;
            } else {
              _tmpElbetoPassword = _cursor.getString(_columnIndexOfElbetoPassword);
            }
            _result.setElbetoPassword(_tmpElbetoPassword);
          } else {
            _result = null;
          }
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.OK); }
          return _result;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          throw e;
        } finally {
          _cursor.close();
          if (_sentry_tx != null) _sentry_tx.finish();
          // The statement serves this single call, so it is released right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, p0);
  }

  // Returns an empty list, so no converter instances have to be supplied from outside; the ones
  // used here are created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
