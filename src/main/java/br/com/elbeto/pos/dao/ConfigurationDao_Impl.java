/*
 * Stores and reads configuration rows holding an id, a token and a keep flag through a
 * RoomDatabase, offering blocking, RxJava and coroutine entry points. The constructor builds an
 * insert adapter, a delete-by-id adapter and a reusable clear-table statement. insertAll and
 * clearTable return Completables whose database work runs only on subscription, delete runs at
 * once, findFirst returns a Maybe, and findFirstSuspend hands its query to CoroutinesRoom. Each
 * body opens a child Sentry span when a parent span is active, records OK or INTERNAL_ERROR, and
 * finishes it in finally. Both read paths map at most one row.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.entity.Configuration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ConfigurationDao_Impl implements ConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  private final EntityDeletionOrUpdateAdapter<Configuration> __deletionAdapterOfConfiguration;

  /**
   * Holds the compiled DELETE statement so repeated clearTable runs reuse it through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites an existing row that clashes on a key constraint instead of
    // failing the insert.
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `configuration` (`id`,`token`,`keepConfiguration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // The id is a nullable Integer; a null id binds SQL NULL rather than being unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // The keep flag is stored as 1 for true and 0 for false.
        final int _tmp = value.isKeepConfiguration() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // Deletion binds only the id, so the other fields of the passed object play no part.
    this.__deletionAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `configuration` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // A null id binds NULL, and WHERE id = NULL matches no row, so such a delete removes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Unlike the adapters this statement has no entity to bind; it removes every row of the table.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM configuration";
        return _query;
      }
    };
  }

  /**
   * Nothing touches the database when this method is called; the inserts run each time the
   * returned Completable is subscribed, all inside one transaction that rolls back entirely if any
   * insert throws.
   */
  @Override
  public Completable insertAll(final Configuration... configurations) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {

        final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.ConfigurationDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfiguration.insert(configurations);
          __db.setTransactionSuccessful();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.OK);
          }
          // The Callable is typed Void, so null is the only value it can return; the Completable
          // completes on it.
          return null;
        } catch (Exception _sentry_tracingException) {
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
            _sentry_tracingChildSpan.setThrowable(_sentry_tracingException);
          }
          throw _sentry_tracingException;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
        }
      }
    });
  }

  /**
   * Unlike insertAll and clearTable, this runs immediately on the calling thread inside its own
   * transaction.
   */
  @Override
  public void delete(final Configuration configuration) {

    final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.ConfigurationDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfiguration.handle(configuration);
      __db.setTransactionSuccessful();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.OK);
      }
    } catch (Exception _sentry_tracingException) {
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
        _sentry_tracingChildSpan.setThrowable(_sentry_tracingException);
      }
      throw _sentry_tracingException;
    } finally {
      __db.endTransaction();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
    }
  }

  /**
   * Deferred like insertAll: every subscription deletes all configuration rows again.
   */
  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {

        final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.ConfigurationDao") : null;
        // The shared statement is acquired before the transaction starts and released after it
        // ends, so it is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; an already empty table completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.OK);
          }
          return null;
        } catch (Exception _sentry_tracingException) {
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
            _sentry_tracingChildSpan.setThrowable(_sentry_tracingException);
          }
          throw _sentry_tracingException;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    });
  }

  /**
   * The statement is acquired when findFirst is called, not when the Maybe is subscribed. LIMIT 1
   * without ORDER BY means that with several rows, which one is returned is not fixed.
   */
  @Override
  public Maybe<Configuration> findFirst() {
    final String _sql = "SELECT * FROM configuration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable treats a null return as completing empty, which is how an empty table
    // reaches subscribers.
    return Maybe.fromCallable(new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {

        final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.ConfigurationDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfKeepConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "keepConfiguration");
          final Configuration _result;
          // moveToFirst is false on an empty table, leaving the result null.
          if(_cursor.moveToFirst()) {
            _result = new Configuration();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read as an int and boxed, and stays null when the column is NULL.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final boolean _tmpKeepConfiguration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKeepConfiguration);
            // Any non-zero stored value turns the keep flag on.
            _tmpKeepConfiguration = _tmp != 0;
            _result.setKeepConfiguration(_tmpKeepConfiguration);
          } else {
            _result = null;
          }
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_tracingException) {
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
            _sentry_tracingChildSpan.setThrowable(_sentry_tracingException);
          }
          throw _sentry_tracingException;
        } finally {
          // Only the cursor is closed here; the statement is kept so later subscriptions can run
          // the query again.
          _cursor.close();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
        }
      }

      // The pooled statement is handed back only when this Callable is garbage-collected, so every
      // subscription to the same Maybe reuses one statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Takes the caller's Continuation and returns Object, as a suspending function does when called
   * from Java: either the result or a suspension marker. A fresh statement is acquired for each
   * call and runs once.
   */
  @Override
  public Object findFirstSuspend(final Continuation<? super Configuration> continuation) {
    final String _sql = "SELECT * FROM configuration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs without opening a transaction; the cancellation
    // signal is handed to CoroutinesRoom along with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {

        final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.ConfigurationDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfKeepConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "keepConfiguration");
          final Configuration _result;
          // Mapping matches findFirst: an empty table yields null, otherwise one Configuration
          // built from the first row.
          if(_cursor.moveToFirst()) {
            _result = new Configuration();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final boolean _tmpKeepConfiguration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKeepConfiguration);
            _tmpKeepConfiguration = _tmp != 0;
            _result.setKeepConfiguration(_tmpKeepConfiguration);
          } else {
            _result = null;
          }
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_tracingException) {
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
            _sentry_tracingChildSpan.setThrowable(_sentry_tracingException);
          }
          throw _sentry_tracingException;
        } finally {
          _cursor.close();
          if (_sentry_tracingChildSpan != null) {
            _sentry_tracingChildSpan.finish();
          }
          // Released after the single run, since this statement belongs to one call and is never
          // reused.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converter is used in this class, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
