/*
 * Stores, updates, deletes and reads rows of the `networks` table for Network objects through
 * Room. The constructor builds three statement adapters that turn a Network into SQL parameters:
 * the id becomes a string, createdAt becomes a long, and the boolean becomes 0 or 1. Each method
 * opens a Sentry child span named "db" when a current span exists. insertAll waits to write until
 * its Completable is subscribed, while delete and updateAll run at once on the caller's thread.
 * The two queries map columns back by name, so the adapters' bind order and the queries' column
 * names must stay in line with the entity.
 */
package br.com.elbeto.pos.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.entity.Network;

import io.reactivex.rxjava3.core.Completable;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.bson.types.ObjectId;

@SuppressWarnings("unchecked")
public final class NetworkDao_Impl implements NetworkDao {
  /**
   * Every adapter and method runs its statements and transactions on this one database.
   */
  private final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a row that collides with an existing one on a unique constraint
   * replaces the old row instead of failing the insert.
   */
  private final EntityInsertionAdapter<Network> __insertionAdapterOfNetwork;

  /**
   * Matches rows by id only, so a Network's other fields play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Network> __deletionAdapterOfNetwork;

  private final EntityDeletionOrUpdateAdapter<Network> __updateAdapterOfNetwork;

  public NetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetwork = new EntityInsertionAdapter<Network>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the column list, and bind below must fill them in exactly
        // this order.
        return "INSERT OR REPLACE INTO `networks` (`id`,`createdAt`,`ping`,`serial`,`synched`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        // A null id is bound as SQL NULL rather than rejected here.
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // createdAt is stored as a long through the converter; a null date stays NULL in the
        // column.
        final Long _tmp_1 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        // ping is a boxed Double, so null is checked before unboxing; otherwise bindDouble would
        // throw on null.
        if (value.getPing() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPing());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSerial());
        }
        // synched is a primitive boolean, so the column always gets 1 or 0 and never NULL.
        final int _tmp_2 = value.isSynched() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfNetwork = new EntityDeletionOrUpdateAdapter<Network>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `networks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfNetwork = new EntityDeletionOrUpdateAdapter<Network>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE. With OR REPLACE, if the new values
        // collide with another row on a unique constraint, that other row is removed.
        return "UPDATE OR REPLACE `networks` SET `id` = ?,`createdAt` = ?,`ping` = ?,`serial` = ?,`synched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final Long _tmp_1 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        if (value.getPing() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPing());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSerial());
        }
        final int _tmp_2 = value.isSynched() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Placeholder 6 rebinds the same id for the WHERE clause. The update therefore only finds
        // the row whose id equals the object's own id, and it leaves that id unchanged.
        final String _tmp_3 = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
  }

  /**
   * Nothing runs when this is called; each subscription runs the whole insert again on the
   * subscribing thread, and a failure reaches the subscriber as onError.
   */
  @Override
  public Completable insertAll(final Network... networks) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Sentry.getSpan returns null when no span is active; every span call below is then
        // skipped, and the database work is the same.
        final ISpan _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db", "br.com.elbeto.pos.dao.NetworkDao");
        }
        // All the varargs rows go in one transaction, so if one row fails,
        // setTransactionSuccessful is never reached and none of the rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetwork.insert(networks);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return null;
        } catch (Exception e) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(e);
          }
          throw e;
        } finally {
          // endTransaction sits in finally so the transaction is always closed. It commits only
          // when setTransactionSuccessful ran, and rolls back otherwise.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    });
  }

  /**
   * Blocking delete on the caller's thread. A Network whose id matches no row deletes nothing and
   * raises no error, because the affected-row count from handle is thrown away.
   */
  @Override
  public void delete(final Network network) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db", "br.com.elbeto.pos.dao.NetworkDao");
    }
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNetwork.handle(network);
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_span != null) {
        _span.setStatus(SpanStatus.INTERNAL_ERROR);
        _span.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void updateAll(final List<Network> networks) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db", "br.com.elbeto.pos.dao.NetworkDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each list element inside this one transaction, so
      // a failure rolls back earlier updates too; an empty list commits nothing.
      __updateAdapterOfNetwork.handleMultiple(networks);
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_span != null) {
        _span.setStatus(SpanStatus.INTERNAL_ERROR);
        _span.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  /**
   * Returns every row, oldest createdAt first. In SQLite's ascending order, rows with a NULL
   * createdAt come before all dated rows.
   */
  @Override
  public List<Network> findAll() {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db", "br.com.elbeto.pos.dao.NetworkDao");
    }
    final String _sql = "SELECT * FROM networks ORDER BY createdAt ASC";
    // Takes a pooled statement that has no arguments; it must be released on both the success path
    // and the error path below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<Network> _result;
    try {
      try {
        // Column positions are looked up once by name before the loop; a missing column throws at
        // this point, before any row is built.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfPing = CursorUtil.getColumnIndexOrThrow(_cursor, "ping");
        final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
        final int _cursorIndexOfIsSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
        // On an empty table the loop never runs and the caller gets an empty list, not null.
        _result = new ArrayList<Network>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Network _item;
          _item = new Network();
          final ObjectId _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          // A NULL id column reaches the converter as null, and the converter decides what the
          // item's id becomes.
          _tmpId = ObjectIdTypeConverter.toType(_tmp);
          _item.setId(_tmpId);
          final java.time.LocalDateTime _tmpCreatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final Double _tmpPing;
          if (_cursor.isNull(_cursorIndexOfPing)) {
            _tmpPing = null;
          } else {
            _tmpPing = _cursor.getDouble(_cursorIndexOfPing);
          }
          _item.setPing(_tmpPing);
          final String _tmpSerial;
          if (_cursor.isNull(_cursorIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final boolean _tmpIsSynched;
          final int _tmp_2;
          // The flag is read as an int and any non-zero value counts as true.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynched);
          _tmpIsSynched = _tmp_2 != 0;
          _item.setSynched(_tmpIsSynched);
          _result.add(_item);
        }
      } catch (Exception e) {
        if (_span != null) {
          _span.setStatus(SpanStatus.INTERNAL_ERROR);
          _span.setThrowable(e);
        }
        // Rethrows after tagging the span so that the outer handler below can free the cursor and
        // the statement.
        throw e;
      }
    } catch (Throwable e) {
      // The Throwable handler closes the cursor, finishes the span and releases the statement
      // before rethrowing. The success path repeats the same three steps, so any new exit path
      // needs all three.
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
      throw e;
    }
    _cursor.close();
    if (_span != null) {
      // The span's status is set to OK only on this success path; on failure the status was
      // already set before finish.
      _span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  /**
   * At most ten unsynched rows, newest first. For example, with 25 unsynched rows the first call
   * returns the 10 newest; the next 10 come back only after those rows hold synched = 1, for
   * example after being written back through updateAll.
   */
  @Override
  public List<Network> findNetworksToSync() {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db", "br.com.elbeto.pos.dao.NetworkDao");
    }
    final String _sql = "SELECT * FROM networks WHERE synched = 0 ORDER BY createdAt DESC LIMIT 10 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<Network> _result;
    try {
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfPing = CursorUtil.getColumnIndexOrThrow(_cursor, "ping");
        final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
        final int _cursorIndexOfIsSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
        _result = new ArrayList<Network>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Network _item;
          _item = new Network();
          final ObjectId _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = ObjectIdTypeConverter.toType(_tmp);
          _item.setId(_tmpId);
          final java.time.LocalDateTime _tmpCreatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final Double _tmpPing;
          if (_cursor.isNull(_cursorIndexOfPing)) {
            _tmpPing = null;
          } else {
            _tmpPing = _cursor.getDouble(_cursorIndexOfPing);
          }
          _item.setPing(_tmpPing);
          final String _tmpSerial;
          if (_cursor.isNull(_cursorIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final boolean _tmpIsSynched;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynched);
          _tmpIsSynched = _tmp_2 != 0;
          _item.setSynched(_tmpIsSynched);
          _result.add(_item);
        }
      } catch (Exception e) {
        if (_span != null) {
          _span.setStatus(SpanStatus.INTERNAL_ERROR);
          _span.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable e) {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
      throw e;
    }
    _cursor.close();
    if (_span != null) {
      _span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  /**
   * Returns an empty list, so the caller supplies no extra type converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
