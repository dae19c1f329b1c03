/*
 * Persists Battery rows in the batteries table through a RoomDatabase. The constructor builds
 * three statement adapters that bind an entity's fields to fixed SQL. The write methods run those
 * adapters inside one transaction each, while the two read methods map cursor rows back into new
 * Battery objects. Ids pass through ObjectIdTypeConverter as strings and createdAt through
 * LocalDateTimeTypeConverter as integers, in both directions. Every method opens a child of the
 * current Sentry span when one exists, marks it OK or INTERNAL_ERROR, and finishes it in finally.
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
import br.com.elbeto.pos.entity.Battery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BatteryDao_Impl implements BatteryDao {
  /**
   * Database shared by every adapter and query below; all transactions and cursors are opened on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Battery> __insertionAdapterOfBattery;

  private final EntityDeletionOrUpdateAdapter<Battery> __deletionAdapterOfBattery;

  private final EntityDeletionOrUpdateAdapter<Battery> __updateAdapterOfBattery;

  public BatteryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique or primary key constraint is removed
    // and the new one written, so re-inserting a battery with an existing id overwrites it instead
    // of failing.
    this.__insertionAdapterOfBattery = new EntityInsertionAdapter<Battery>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `batteries` (`id`,`createdAt`,`percentage`,`level`,`maxLevel`,`serial`,`synched`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 7 follow the column order in the INSERT text; changing one
      // without the other shifts values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Battery value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        // When the id converter yields null, SQL NULL is bound instead of a string.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // createdAt is stored as the integer the converter returns, so ORDER BY createdAt sorts by
        // that number.
        final Long _tmp_1 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        // Percentage is a nullable boxed value; it is only unboxed after the null check, which
        // avoids a NullPointerException for a battery without a reading.
        if (value.getPercentage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPercentage());
        }
        // Level and maxLevel are bound without a null check, so every inserted row has a number in
        // these columns.
        stmt.bindLong(4, value.getLevel());
        stmt.bindLong(5, value.getMaxLevel());
        if (value.getSerial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerial());
        }
        // The boolean is stored as an integer: synched true becomes 1, false becomes 0.
        final int _tmp_2 = value.isSynched() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    // Deletion binds only the converted id, so any row with that id is removed whatever its other
    // fields hold.
    this.__deletionAdapterOfBattery = new EntityDeletionOrUpdateAdapter<Battery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `batteries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Battery value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    // The id is written both in SET and in WHERE from the same getter, so an update never changes
    // a row's key. OR REPLACE resolves a constraint clash by deleting the conflicting row.
    this.__updateAdapterOfBattery = new EntityDeletionOrUpdateAdapter<Battery>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `batteries` SET `id` = ?,`createdAt` = ?,`percentage` = ?,`level` = ?,`maxLevel` = ?,`serial` = ?,`synched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Battery value) {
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
        if (value.getPercentage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPercentage());
        }
        stmt.bindLong(4, value.getLevel());
        stmt.bindLong(5, value.getMaxLevel());
        if (value.getSerial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerial());
        }
        final int _tmp_2 = value.isSynched() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The eighth placeholder is the WHERE id; if the converter gives null, WHERE id = NULL
        // matches no row in SQL, and nothing is updated.
        final String _tmp_3 = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
  }

  /**
   * Runs every insert in one transaction: if the third of three batteries fails,
   * setTransactionSuccessful is never reached and endTransaction rolls back all three. An empty
   * argument list commits an empty transaction.
   */
  @Override
  public void insertAll(final Battery... users) {

    // Without an active parent span the child stays null and every span call below is skipped.
    final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.BatteryDao") : null;
    // Refuses to run inside a suspending transaction, since this method opens its own blocking
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBattery.insert(users);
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
      // Commits only if setTransactionSuccessful ran; otherwise the transaction is rolled back.
      // The span is finished after the transaction has ended.
      __db.endTransaction();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
    }
  }

  /**
   * Deletes by id in its own transaction; an id that matches no row is not an error and simply
   * removes nothing.
   */
  @Override
  public void delete(final Battery user) {

    final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.BatteryDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBattery.handle(user);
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
   * handleMultiple runs the update once per list item inside a single transaction, so one failing
   * item rolls back the earlier ones. An empty list changes nothing.
   */
  @Override
  public void updateAll(final List<Battery> items) {

    final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.BatteryDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBattery.handleMultiple(items);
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
   * Reads every row ordered by createdAt ascending; rows with a NULL createdAt come first, since
   * SQLite sorts NULL below all values.
   */
  @Override
  public List<Battery> findAll() {

    final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.BatteryDao") : null;
    final String _sql = "SELECT * FROM batteries ORDER BY createdAt ASC";
    // The query has no bind arguments, hence 0; the statement is taken from a shared pool and must
    // be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied first and gets no cancellation signal, so the query runs to
    // completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLevel");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      // The list is sized from the cursor count so it does not grow while rows are added.
      final List<Battery> _result = new ArrayList<Battery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Battery _item;
        _item = new Battery();
        final String _tmp;
        // Nullable columns are checked first so a NULL stays null instead of becoming an empty or
        // zero value, then passed through the same converters used for writing.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_1));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _item.setPercentage(_tmp_2);
        // Level and maxLevel are read without a null check, matching the always-bound values
        // written above.
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setMaxLevel(_cursor.getInt(_cursorIndexOfMaxLevel));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSerial);
        }
        _item.setSerial(_tmp_3);
        final boolean _tmp_4;
        // Any non-zero value reads as true, so a stored 1 gives synched true and 0 gives false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfSynched) != 0;
        _item.setSynched(_tmp_4);
        _result.add(_item);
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
      // The cursor is closed first, then the span finished, and the pooled statement released
      // last; using the statement after release would touch an object that may already serve
      // another query.
      _cursor.close();
      if (_sentry_tracingChildSpan != null) {
        _sentry_tracingChildSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * With 25 unsynced rows, this returns the 10 with the largest createdAt. A row leaves this
   * result only once its synched column turns non-zero, for example after updateAll writes it back
   * with isSynched true.
   */
  @Override
  public List<Battery> findBatteriesToSync() {

    final io.sentry.ISpan _sentry_tracingSpan = io.sentry.Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingChildSpan = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "br.com.elbeto.pos.dao.BatteryDao") : null;
    final String _sql = "SELECT * FROM batteries WHERE synched = 0 ORDER BY createdAt DESC LIMIT 10 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLevel");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      // Row mapping below matches findAll column for column; a change to the Battery columns must
      // be made in both loops.
      final List<Battery> _result = new ArrayList<Battery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Battery _item;
        _item = new Battery();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_1));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _item.setPercentage(_tmp_2);
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setMaxLevel(_cursor.getInt(_cursorIndexOfMaxLevel));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSerial);
        }
        _item.setSerial(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSynched) != 0;
        _item.setSynched(_tmp_4);
        _result.add(_item);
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
      _statement.release();
    }
  }

  /**
   * The converters above are called as static methods and need no instance, so no converter class
   * is listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
