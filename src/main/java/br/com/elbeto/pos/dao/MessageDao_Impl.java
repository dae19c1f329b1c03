/*
 * Stores and reads messages in a SQLite `messages` table through Room, turning each Message into
 * an eight-column row and back. Writes (bulk insert, stamping unread rows as read, flagging rows
 * as synced) each open their own transaction inside Room's coroutine runner. Reads map every
 * cursor row through the same static converters used when binding, so the two directions must stay
 * in step column by column. Each database call opens a Sentry child span only when a span is
 * already active, marks it OK or INTERNAL_ERROR with the throwable, and finishes it. Pooled query
 * objects and the shared update statement are released after each call so they can be reused.
 */
package br.com.elbeto.pos.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.SimpleCashierTypeConverter;
import br.com.elbeto.pos.converters.UserTypeConverter;
import br.com.elbeto.pos.entity.Message;
import br.com.elbeto.pos.entity.SimpleCashier;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.enumeration.MessageTypeEnum;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database every call runs against; it also supplies transactions and compiled statements.
  private final RoomDatabase __db;

  // Binds one Message to the eight insert placeholders; insertMessagesSuspend reuses it for every
  // element of the list.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // One compiled UPDATE reused across calls; it must be acquired before binding and released
  // afterwards, or later calls can't reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadAtToCurrentDateTime;

  // Both helpers are built once here and tied to this database, so an instance belongs to a single
  // database.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose insert would break a table constraint is skipped without
        // error, so an existing row keeps its own readAt and synched values instead of being
        // overwritten.
        return "INSERT OR IGNORE INTO `messages` (`id`,`message`,`cashier`,`createdAt`,`readAt`,`type`,`technician`,`synched`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        // Cashier, both timestamps and technician go through static converters, and whatever they
        // return as null is stored as NULL.
        final String _tmp = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Timestamps are stored as integers, which the read methods turn back with the matching
        // toType call.
        final Long _tmp_1 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = LocalDateTimeTypeConverter.fromType(value.getReadAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        // The enum is stored by its constant name, e.g. NOTIFY_AND_BLOCK becomes the text
        // "NOTIFY_AND_BLOCK".
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __MessageTypeEnum_enumToString(value.getType()));
        }
        final String _tmp_3 = UserTypeConverter.fromType(value.getTechnician());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // The boolean is stored as 1 or 0, so this path never writes NULL; getUnSync's "synched is
        // 0" relies on that.
        final int _tmp_4 = value.getSynched() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
      }
    };
    // Built once and shared, because this UPDATE has a fixed number of placeholders, unlike the
    // id-list update.
    this.__preparedStmtOfUpdateReadAtToCurrentDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only rows still unread, so messages already stamped keep their first readAt,
        // technician and cashier; placeholders are bound in the order readAt, technician, cashier.
        final String _query = "UPDATE messages SET readAt = ?, technician = ?, cashier = ? WHERE readAt is null";
        return _query;
      }
    };
  }

  @Override
  public Object insertMessagesSuspend(final List<Message> messages,
      Continuation<? super Unit> continuation) {
    // The true flag marks this work as transactional for Room's coroutine runner; the callable
    // still opens and closes its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Tracing is optional: a child span is made only under an active span, and every later
        // span call is guarded by the null check.
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        // The whole list goes in under one transaction, so if any insert throws, none of the rows
        // are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(messages);
          // Must run before endTransaction in the finally block; without it the transaction is
          // rolled back.
          __db.setTransactionSuccessful();
          final Unit _tmp = Unit.INSTANCE;
          if (span2 != null) {
            SpanStatus status;
            status = SpanStatus.OK;
            span2.setStatus(status);
          }
          return _tmp;
        } catch (Exception e) {
          // Records the failure on the span and rethrows, so the caller's coroutine still receives
          // the original exception.
          if (span2 != null) {
            span2.setStatus(SpanStatus.INTERNAL_ERROR);
            span2.setThrowable(e);
          }
          throw e;
        } finally {
          // Runs on both paths, ending the transaction (commit or rollback) before the span is
          // finished.
          __db.endTransaction();
          if (span2 != null) {
            span2.finish();
          }
        }
      }
    }, continuation);
  }

  // Stamps every currently unread row at once; there is no per-message variant here.
  @Override
  public Object updateReadAtToCurrentDateTime(final LocalDateTime currentDate, final User user,
      final SimpleCashier cashier, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadAtToCurrentDateTime.acquire();
        int _argIndex = 1;
        // Values are bound before the transaction opens; if a converter returns null, that column
        // is set to NULL on every matched row.
        final Long _tmp = LocalDateTimeTypeConverter.fromType(currentDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = UserTypeConverter.fromType(user);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final String _tmp_2 = SimpleCashierTypeConverter.fromType(cashier);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_2);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is discarded, so the caller gets Unit whether zero or many rows
          // were stamped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          final Unit _tmp_3 = Unit.INSTANCE;
          if (span2 != null) {
            SpanStatus status;
            status = SpanStatus.OK;
            span2.setStatus(status);
          }
          return _tmp_3;
        } catch (Exception e) {
          if (span2 != null) {
            span2.setStatus(SpanStatus.INTERNAL_ERROR);
            span2.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span2 != null) {
            span2.finish();
          }
          // Released last, after the transaction ends, so the shared statement goes back for reuse
          // even when the update fails.
          __preparedStmtOfUpdateReadAtToCurrentDateTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists every message still unread, in whatever order SQLite returns them, since the query has
  // no ORDER BY.
  @Override
  public Object getUnRead(final Continuation<? super List<Message>> continuation) {
    final String _sql = "SELECT * FROM messages WHERE readAt is null";
    // No bind arguments; the pooled query object must be released on every exit, which both exit
    // paths below do.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        List<Message> _result;
        try {
          // The inner catch marks the span as failed for Exceptions; the outer catch cleans up for
          // any Throwable and rethrows; on success, cleanup happens after this block.
          try {
            // Indices are resolved by name once before the loop, so the column order of SELECT *
            // doesn't matter; a missing column throws and fails the read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTechnician = CursorUtil.getColumnIndexOrThrow(_cursor, "technician");
            final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
            // Presized to the row count; no matching rows gives an empty list, never null.
            _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final SimpleCashier _tmpCashier;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCashier)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCashier);
              }
              // The converters receive null for a NULL column and decide what object, if any,
              // comes back.
              _tmpCashier = SimpleCashierTypeConverter.toType(_tmp);
              final LocalDateTime _tmpCreatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_1);
              final LocalDateTime _tmpReadAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReadAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfReadAt);
              }
              _tmpReadAt = LocalDateTimeTypeConverter.toType(_tmp_2);
              final MessageTypeEnum _tmpType;
              final String _tmp_3;
              // Unlike the other text columns, type is read without an isNull check; the helper
              // maps a null string to a null enum, and an unknown name throws, failing the whole
              // read.
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
              _tmpType = __MessageTypeEnum_stringToEnum(_tmp_3);
              final User _tmpTechnician;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTechnician)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTechnician);
              }
              _tmpTechnician = UserTypeConverter.toType(_tmp_4);
              final boolean _tmpSynched;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfSynched);
              // Any nonzero integer counts as true, e.g. 1 gives true and 0 gives false.
              _tmpSynched = _tmp_5 != 0;
              // Constructor arguments follow the table's column order.
              final Message _item = new Message(_tmpId,_tmpMessage,_tmpCashier,_tmpCreatedAt,_tmpReadAt,_tmpType,_tmpTechnician,_tmpSynched);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (span2 != null) {
              span2.setStatus(SpanStatus.INTERNAL_ERROR);
              span2.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          // Failure path: close the cursor, finish the span without a new status, since the inner
          // catch already set the error for Exceptions, release the query and rethrow.
          _cursor.close();
          if (span2 != null) {
            span2.finish();
          }
          _statement.release();
          throw e;
        }
        // Success path: close the cursor, finish the span as OK, then release the query before
        // returning.
        _cursor.close();
        if (span2 != null) {
          SpanStatus _status = SpanStatus.OK;
          span2.finish(_status);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Lists messages not yet flagged as synced, using the same row mapping as getUnRead.
  @Override
  public Object getUnSync(final Continuation<? super List<Message>> continuation) {
    // Matches rows setSyncTrueByIds hasn't flagged; a NULL synched would not match, but inserts
    // here always write 0 or 1.
    final String _sql = "SELECT * FROM messages WHERE synched is 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        // From here the cursor handling and row mapping repeat getUnRead column by column, so a
        // schema change must be applied in each copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        List<Message> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTechnician = CursorUtil.getColumnIndexOrThrow(_cursor, "technician");
            final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
            _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final SimpleCashier _tmpCashier;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCashier)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCashier);
              }
              _tmpCashier = SimpleCashierTypeConverter.toType(_tmp);
              final LocalDateTime _tmpCreatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_1);
              final LocalDateTime _tmpReadAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReadAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfReadAt);
              }
              _tmpReadAt = LocalDateTimeTypeConverter.toType(_tmp_2);
              final MessageTypeEnum _tmpType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
              _tmpType = __MessageTypeEnum_stringToEnum(_tmp_3);
              final User _tmpTechnician;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTechnician)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTechnician);
              }
              _tmpTechnician = UserTypeConverter.toType(_tmp_4);
              final boolean _tmpSynched;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfSynched);
              _tmpSynched = _tmp_5 != 0;
              final Message _item = new Message(_tmpId,_tmpMessage,_tmpCashier,_tmpCreatedAt,_tmpReadAt,_tmpType,_tmpTechnician,_tmpSynched);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (span2 != null) {
              span2.setStatus(SpanStatus.INTERNAL_ERROR);
              span2.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (span2 != null) {
            span2.finish();
          }
          _statement.release();
          throw e;
        }
        // Same cleanup order as getUnRead: cursor, span with OK, then the pooled query.
        _cursor.close();
        if (span2 != null) {
          SpanStatus _status = SpanStatus.OK;
          span2.finish(_status);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Answers a yes/no question without loading any rows.
  @Override
  public Object hasUnreadMessagesSuspend(final Continuation<? super Boolean> continuation) {
    // EXISTS returns one row holding 1 when at least one unread message exists and 0 otherwise.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM messages WHERE readAt IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        Boolean _result;
        try {
          try {
            // Example: two unread rows give 1 and so true; none gives 0 and so false; null comes
            // back only when there is no row or the value is NULL.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _result = _tmp_1;
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (span2 != null) {
              span2.setStatus(SpanStatus.INTERNAL_ERROR);
              span2.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (span2 != null) {
            span2.finish();
          }
          _statement.release();
          throw e;
        }
        // Cleanup mirrors the list queries: cursor, span, then the pooled query.
        _cursor.close();
        if (span2 != null) {
          SpanStatus _status = SpanStatus.OK;
          span2.finish(_status);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Fetches the stored messages whose id is in the given list.
  @Override
  public Object findMessagesByIds(final List<String> ids,
      final Continuation<? super List<Message>> continuation) {
    // Builds one placeholder per id, e.g. ids ["a","b","c"] give "SELECT * FROM messages WHERE id
    // IN (?,?,?)" with three arguments; an empty list gives "IN ()" with none.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens here on the caller's thread, before the callable runs, so later changes to
    // the list don't affect this query.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Row mapping as in getUnRead; with no ORDER BY, rows need not follow the order of ids, ids
    // with no row are simply absent, and a repeated id doesn't repeat a row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        List<Message> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTechnician = CursorUtil.getColumnIndexOrThrow(_cursor, "technician");
            final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
            _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final SimpleCashier _tmpCashier;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCashier)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCashier);
              }
              _tmpCashier = SimpleCashierTypeConverter.toType(_tmp);
              final LocalDateTime _tmpCreatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = LocalDateTimeTypeConverter.toType(_tmp_1);
              final LocalDateTime _tmpReadAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReadAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfReadAt);
              }
              _tmpReadAt = LocalDateTimeTypeConverter.toType(_tmp_2);
              final MessageTypeEnum _tmpType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
              _tmpType = __MessageTypeEnum_stringToEnum(_tmp_3);
              final User _tmpTechnician;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTechnician)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTechnician);
              }
              _tmpTechnician = UserTypeConverter.toType(_tmp_4);
              final boolean _tmpSynched;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfSynched);
              _tmpSynched = _tmp_5 != 0;
              final Message _item = new Message(_tmpId,_tmpMessage,_tmpCashier,_tmpCreatedAt,_tmpReadAt,_tmpType,_tmpTechnician,_tmpSynched);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (span2 != null) {
              span2.setStatus(SpanStatus.INTERNAL_ERROR);
              span2.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (span2 != null) {
            span2.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (span2 != null) {
          SpanStatus _status = SpanStatus.OK;
          span2.finish(_status);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Flags the listed messages as synced and returns how many rows the UPDATE matched.
  @Override
  public Object setSyncTrueByIds(final List<String> ids,
      final Continuation<? super Integer> continuation) {
    // Transactional like the other writes, with its own explicit transaction inside the callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan span2;
        if (span != null) {
          span2 = span.startChild("db", "br.com.elbeto.pos.dao.MessageDao");
        } else {
          span2 = null;
        }
        // The SQL is built inside the callable from the list's size at that moment, and the ids
        // are bound in the same pass, so placeholders and arguments match.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE messages SET synched = 1 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled anew on each call because the number of placeholders varies with the list,
        // unlike the shared readAt statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Counts rows matched, e.g. ids ["a","a","b"] with both rows present bind three
          // arguments and return 2; unknown ids add nothing, and rows already at 1 still count.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span2 != null) {
            SpanStatus status;
            status = SpanStatus.OK;
            span2.setStatus(status);
          }
          return _result;
        } catch (Exception e) {
          if (span2 != null) {
            span2.setStatus(SpanStatus.INTERNAL_ERROR);
            span2.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (span2 != null) {
            span2.finish();
          }
        }
      }
    }, continuation);
  }

  // Returns an empty list: every converter in this class is called through static methods, so no
  // converter instances need supplying.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the enum's constant name; null stays null, and the default branch fires only for a
  // constant that has no case here.
  private String __MessageTypeEnum_enumToString(final MessageTypeEnum _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case NOTIFY_ONLY:{
          return "NOTIFY_ONLY";
        }
        case NOTIFY_AND_BLOCK:{
          return "NOTIFY_AND_BLOCK";
        }
        default:{
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  // Inverse of the method above and case-sensitive, e.g. "notify_only" throws
  // IllegalArgumentException, which the read methods propagate after marking the span as failed.
  private MessageTypeEnum __MessageTypeEnum_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "NOTIFY_ONLY": {
          return MessageTypeEnum.NOTIFY_ONLY;
        }
        case "NOTIFY_AND_BLOCK": {
          return MessageTypeEnum.NOTIFY_AND_BLOCK;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }
}
