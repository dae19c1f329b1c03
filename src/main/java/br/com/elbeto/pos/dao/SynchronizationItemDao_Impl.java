/*
 * Stores and reads rows of `synchronization_item`, each pairing an itemId with an entityType and a
 * synched flag. Rows are written with INSERT OR REPLACE, read in batches of at most 100 unsynched
 * rows, and removed by a list of ids. Writes come in an RxJava form (insertAll) and a coroutine
 * form (insertAllSuspend); the read and the delete are suspend functions run through
 * CoroutinesRoom. Every method opens a Sentry child span "db" when a current span exists.
 * entityType is stored as the name of its enum constant through two private switch mappers, which
 * must list the same constants.
 */
package br.com.elbeto.pos.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.entity.SynchronizationItem;
import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum;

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

@SuppressWarnings("unchecked")
public final class SynchronizationItemDao_Impl implements SynchronizationItemDao {
  private final RoomDatabase __db;

  /**
   * The one adapter used by both insert methods, so both of them have the same REPLACE conflict
   * behaviour.
   */
  private final EntityInsertionAdapter<SynchronizationItem> __insertionAdapterOfSynchronizationItem;

  public SynchronizationItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynchronizationItem = new EntityInsertionAdapter<SynchronizationItem>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow this column order, and bind must fill them in the same
        // order.
        return "INSERT OR REPLACE INTO `synchronization_item` (`id`,`itemId`,`createdAt`,`updatedAt`,`synched`,`entityType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynchronizationItem value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // itemId goes through the same ObjectId-to-string converter as the row id.
        final String _tmp_1 = ObjectIdTypeConverter.fromType(value.getItemId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final Long _tmp_2 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Long _tmp_3 = LocalDateTimeTypeConverter.fromType(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        // synched is a primitive boolean, so it is stored as 1 or 0 and never NULL.
        final int _tmp_4 = value.isSynched() ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        // A null entityType is stored as NULL; any other value goes through the enum mapper, which
        // throws for a constant it does not list.
        if (value.getEntityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __SynchronizationItemTypeEnum_enumToString(value.getEntityType()));
        }
      }
    };
  }

  /**
   * Deferred until subscription; the items are inserted in one transaction, so they are kept all
   * together or not at all.
   */
  @Override
  public Completable insertAll(final SynchronizationItem... synchronizationItems) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final ISpan _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db", "br.com.elbeto.pos.dao.SynchronizationItemDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfSynchronizationItem.insert(synchronizationItems);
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
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    });
  }

  @Override
  public Object insertAllSuspend(final SynchronizationItem[] entity,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor while the calling
    // coroutine suspends; the callable still opens its own transaction inside that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db", "br.com.elbeto.pos.dao.SynchronizationItemDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfSynchronizationItem.insert(entity);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          // Unit.INSTANCE is what the suspending caller gets back when the insert succeeds.
          return Unit.INSTANCE;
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
    }, $completion);
  }

  @Override
  public Object findItemsToSync(final Continuation<? super List<? extends SynchronizationItem>> $completion) {
    // Returns only the 100 newest unsynched rows; for example, with 250 pending, the 150 oldest
    // wait until newer rows stop matching or are deleted.
    final String _sql = "SELECT * FROM synchronization_item WHERE synched = 0 ORDER BY createdAt DESC LIMIT 100 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same signal goes to both execute and query so that cancelling the coroutine can stop a
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SynchronizationItem>>() {
      @Override
      public List<? extends SynchronizationItem> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db", "br.com.elbeto.pos.dao.SynchronizationItemDao");
        }
        // The statement was acquired outside the callable and is released inside it, so each call
        // to findItemsToSync uses it exactly once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        final List<SynchronizationItem> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfIsSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            _result = new ArrayList<SynchronizationItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SynchronizationItem _item;
              _item = new SynchronizationItem();
              final ObjectId _tmpId;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfId);
              }
              _tmpId = ObjectIdTypeConverter.toType(_tmp);
              _item.setId(_tmpId);
              final ObjectId _tmpItemId;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfItemId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfItemId);
              }
              _tmpItemId = ObjectIdTypeConverter.toType(_tmp_1);
              _item.setItemId(_tmpItemId);
              final java.time.LocalDateTime _tmpCreatedAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_2);
              _item.setCreatedAt(_tmpCreatedAt);
              final java.time.LocalDateTime _tmpUpdatedAt;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = LocalDateTimeTypeConverter.toType(_tmp_3);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final boolean _tmpIsSynched;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynched);
              _tmpIsSynched = _tmp_4 != 0;
              _item.setSynched(_tmpIsSynched);
              final SynchronizationItemTypeEnum _tmpEntityType;
              // entityType has no isNull check: a NULL column gives a null string, which the
              // mapper turns into null. An unknown string throws IllegalArgumentException, which
              // fails the whole read.
              _tmpEntityType = __SynchronizationItemTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
              _item.setEntityType(_tmpEntityType);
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
    }, $completion);
  }

  /**
   * Deletes every row whose id is in the list, builds the IN clause to fit the list's size, and
   * returns how many rows were removed.
   */
  @Override
  public Object deleteByIds(final List<ObjectId> itemIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db", "br.com.elbeto.pos.dao.SynchronizationItemDao");
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM synchronization_item WHERE id IN (");
        final int _inputSize = itemIds.size();
        // Writes one placeholder for each id; for example, three ids give "IN (?,?,?)", so the SQL
        // text changes with the list's size.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite placeholders count from 1, so the index starts at 1 and moves forward once for
        // each id, including null ids, which are bound as NULL.
        int _argIndex = 1;
        for (ObjectId _item : itemIds) {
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
          // Counts only the rows actually removed; for example, three ids of which two exist
          // return 2.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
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
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each listed constant to its own name for storage and returns null for null. A constant
   * missing from this switch throws, so a new enum value has to be added here and in the reverse
   * mapper below.
   */
  private String __SynchronizationItemTypeEnum_enumToString(
      final SynchronizationItemTypeEnum _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case CASHLESS: return "CASHLESS";
      case CASHLESS_TRANSACTION: return "CASHLESS_TRANSACTION";
      case CASHIER: return "CASHIER";
      case ORDER: return "ORDER";
      case MESSAGES: return "MESSAGES";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of the mapper above: it needs an exact, case-sensitive match of a stored name, returns
   * null for null and throws for any other text.
   */
  private SynchronizationItemTypeEnum __SynchronizationItemTypeEnum_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "CASHLESS": return SynchronizationItemTypeEnum.CASHLESS;
      case "CASHLESS_TRANSACTION": return SynchronizationItemTypeEnum.CASHLESS_TRANSACTION;
      case "CASHIER": return SynchronizationItemTypeEnum.CASHIER;
      case "ORDER": return SynchronizationItemTypeEnum.ORDER;
      case "MESSAGES": return SynchronizationItemTypeEnum.MESSAGES;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
