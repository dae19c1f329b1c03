/*
 * Stores and reads returned-product rows in the `returned_products` SQLite table through Room, and
 * times each database call as a Sentry child span when a parent span is active. Writes go through
 * an insertion adapter (INSERT OR REPLACE) or an update adapter keyed on `id`. Both bind each
 * entity field as a column value, using a converter class or the private payment-status mapping.
 * Reads run `SELECT *`, find every column's index once, then rebuild one entity per cursor row
 * with the reverse conversions. Blocking methods run on the caller's thread. The Completable
 * variants do nothing until subscribed, and the coroutine variants hand their work to
 * `CoroutinesRoom.execute`. The two shared statements, for marking a row synced and for deleting
 * all rows, are acquired and released on every call.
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

import br.com.elbeto.pos.converters.ActionsTypeConverter;
import br.com.elbeto.pos.converters.CartTypeConverter;
import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.MasterCompanyTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.converters.SalesPanelTypeConverter;
import br.com.elbeto.pos.converters.SimpleCashierTypeConverter;
import br.com.elbeto.pos.converters.SimpleMenuTypeConverter;
import br.com.elbeto.pos.converters.SimpleOperationTypeConverter;
import br.com.elbeto.pos.converters.TransactionsTypeConverter;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;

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

/**
 * Implements ReturnedProductsDao over a single RoomDatabase. Every adapter and shared statement is
 * built once in the constructor and reused by all later calls, so one instance serves every caller
 * of that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReturnedProductsDao_Impl implements ReturnedProductsDao {
  // The database that owns every adapter and statement below. It supplies the transactions that
  // the write methods open and the cursors that the read methods iterate.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and knows how to bind a ReturnedProduct to its 16
  // placeholders. insertAll, insertAllCompletable and insertAllSuspend all share it.
  private final EntityInsertionAdapter<ReturnedProduct> __insertionAdapterOfReturnedProduct;

  // Holds the UPDATE OR REPLACE statement. It binds 17 parameters per entity: the 16 column
  // values, plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ReturnedProduct> __updateAdapterOfReturnedProduct;

  // Shared compiled statement that flips `synched` to 1 for one id. Each use must be paired with
  // release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSetSyncTrue;

  // Shared compiled statement that empties the table. deleteAll acquires and releases it around
  // each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement objects. Their `createQuery` bodies supply SQL text to
  // Room when a statement is needed, and no row is read or written here.
  public ReturnedProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReturnedProduct = new EntityInsertionAdapter<ReturnedProduct>(__db) {
      @Override
      public String createQuery() {
        // The 16 columns are listed in the same order as the bind indexes below. If a row would
        // break a uniqueness constraint, SQLite deletes the old row and inserts this one instead
        // of failing, so re-inserting a conflicting entity overwrites it.
        return "INSERT OR REPLACE INTO `returned_products` (`id`,`masterCompany`,`salesPanel`,`menu`,`operation`,`cashier`,`cashierId`,`cart`,`paymentStatus`,`createdAt`,`finishAt`,`lastSynchronization`,`lastProcessing`,`actions`,`synched`,`transactions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 16 in column-list order. A converter result of null becomes SQL
      // NULL through bindNull, so every nullable field can be stored empty. Moving a column in the
      // query text without moving its bind index would silently write values into the wrong
      // column.
      @Override
      public void bind(SupportSQLiteStatement statement, ReturnedProduct value) {
        // The id is stored as text produced by ObjectIdTypeConverter. A null id is written as NULL
        // rather than throwing.
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // The nested objects (master company, sales panel, menu, operation, cashier) are each
        // turned into a single string column by their own converter. Reads reverse this with the
        // matching `toType`.
        final String _tmp_1 = MasterCompanyTypeConverter.fromType(value.getMasterCompany());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = SalesPanelTypeConverter.fromType(value.getSalesPanel());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SimpleMenuTypeConverter.fromType(value.getMenu());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        final String _tmp_4 = SimpleOperationTypeConverter.fromType(value.getOperation());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        // cashierId uses the same ObjectId-to-text conversion as id. This is the column that the
        // cashier lookups filter on with `cashierId = ?`.
        final String _tmp_6 = ObjectIdTypeConverter.fromType(value.getCashierId());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_6);
        }
        // The cart is kept as one text column, so its contents cannot be queried by SQL here. They
        // only come back whole through CartTypeConverter on read.
        final String _tmp_7 = CartTypeConverter.fromType(value.getCart());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        // The payment status skips the converter classes and uses the private enum-to-string
        // mapping. The null check here means that mapping's own null branch is never reached from
        // this path.
        if (value.getPaymentStatus() == null) {
          statement.bindNull(9);
        } else {
          // Stores the constant's name text, for example PAID becomes "PAID". That exact literal
          // is what findPaidReturnedProductsByCashierId compares against.
          statement.bindString(9, __PaymentStatusTypeEnum_enumToString(value.getPaymentStatus()));
        }
        // The four timestamps are stored as Long values from LocalDateTimeTypeConverter, and a
        // null timestamp becomes NULL. createdAt is the value the lookups sort on, so its ordering
        // follows whatever numbers that converter produces.
        final Long _tmp_8 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_8);
        }
        final Long _tmp_9 = LocalDateTimeTypeConverter.fromType(value.getFinishAt());
        if (_tmp_9 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_9);
        }
        final Long _tmp_10 = LocalDateTimeTypeConverter.fromType(value.getLastSynchronization());
        if (_tmp_10 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_10);
        }
        final Long _tmp_11 = LocalDateTimeTypeConverter.fromType(value.getLastProcessing());
        if (_tmp_11 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_11);
        }
        final String _tmp_12 = ActionsTypeConverter.fromType(value.getActions());
        if (_tmp_12 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_12);
        }
        // `synched` is a primitive boolean, so it is always bound as 1 or 0 and never as NULL. The
        // sync query depends on this, since it selects rows with `synched = 0`.
        final int _tmp_13 = value.isSynched() ? 1 : 0;
        statement.bindLong(15, _tmp_13);
        // Transactions fill the sixteenth and last placeholder, matching the final column in the
        // insert list.
        final String _tmp_14 = TransactionsTypeConverter.fromType(value.getTransactions());
        if (_tmp_14 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_14);
        }
      }
    };
    // Builds the update adapter used by update, updateCompletable and updateAll. It matches rows
    // by their stored id.
    this.__updateAdapterOfReturnedProduct = new EntityDeletionOrUpdateAdapter<ReturnedProduct>(__db) {
      @Override
      public String createQuery() {
        // Every column, including `id` itself, is rewritten from the entity, and the row is chosen
        // by `WHERE id = ?`. If the new values would collide with another row's uniqueness
        // constraint, OR REPLACE deletes that other row instead of failing. An entity whose id
        // matches no row changes nothing.
        return "UPDATE OR REPLACE `returned_products` SET `id` = ?,`masterCompany` = ?,`salesPanel` = ?,`menu` = ?,`operation` = ?,`cashier` = ?,`cashierId` = ?,`cart` = ?,`paymentStatus` = ?,`createdAt` = ?,`finishAt` = ?,`lastSynchronization` = ?,`lastProcessing` = ?,`actions` = ?,`synched` = ?,`transactions` = ? WHERE `id` = ?";
      }

      // Binds placeholders 1 to 16 exactly as the insertion adapter does, then adds a seventeenth
      // for the WHERE clause. The two bind bodies must stay in step with their column lists.
      @Override
      public void bind(SupportSQLiteStatement statement, ReturnedProduct value) {
        final String _tmp = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = MasterCompanyTypeConverter.fromType(value.getMasterCompany());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = SalesPanelTypeConverter.fromType(value.getSalesPanel());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SimpleMenuTypeConverter.fromType(value.getMenu());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        final String _tmp_4 = SimpleOperationTypeConverter.fromType(value.getOperation());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = SimpleCashierTypeConverter.fromType(value.getCashier());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        final String _tmp_6 = ObjectIdTypeConverter.fromType(value.getCashierId());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_6);
        }
        final String _tmp_7 = CartTypeConverter.fromType(value.getCart());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        // Payment status again goes through the private enum mapping, with null handled here
        // first.
        if (value.getPaymentStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __PaymentStatusTypeEnum_enumToString(value.getPaymentStatus()));
        }
        final Long _tmp_8 = LocalDateTimeTypeConverter.fromType(value.getCreatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_8);
        }
        final Long _tmp_9 = LocalDateTimeTypeConverter.fromType(value.getFinishAt());
        if (_tmp_9 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_9);
        }
        final Long _tmp_10 = LocalDateTimeTypeConverter.fromType(value.getLastSynchronization());
        if (_tmp_10 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_10);
        }
        final Long _tmp_11 = LocalDateTimeTypeConverter.fromType(value.getLastProcessing());
        if (_tmp_11 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_11);
        }
        final String _tmp_12 = ActionsTypeConverter.fromType(value.getActions());
        if (_tmp_12 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_12);
        }
        // The synced flag is written as 1 or 0 on every update. An update built from an entity
        // with `synched` false therefore marks the row as needing sync again.
        final int _tmp_13 = value.isSynched() ? 1 : 0;
        statement.bindLong(15, _tmp_13);
        final String _tmp_14 = TransactionsTypeConverter.fromType(value.getTransactions());
        if (_tmp_14 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_14);
        }
        // Placeholder 17 is the id used by the WHERE clause. It comes from the same getter as
        // placeholder 1, so the SET keeps the id unchanged. A null id gives `id = NULL`, which SQL
        // never treats as true, so no row is updated.
        final String _tmp_15 = ObjectIdTypeConverter.fromType(value.getId());
        if (_tmp_15 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_15);
        }
      }
    };
    // Targets one row by id and touches no other column.
    this.__preparedStmtOfSetSyncTrue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag that findReturnedProductsToSync filters on. Once a row has been marked, it
        // drops out of later sync batches.
        final String _query = "UPDATE returned_products SET synched = 1 WHERE id = ?";
        return _query;
      }
    };
    // Removes every row in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so all rows are cleared regardless of cashier or sync state.
        final String _query = "DELETE FROM returned_products";
        return _query;
      }
    };
  }

  // Writes all given entities on the caller's thread inside one transaction, so either all of them
  // are stored or none are. An empty argument list opens and commits a transaction that writes
  // nothing.
  @Override
  public void insertAll(final ReturnedProduct... returnedProducts) {
    // A child span is started only when Sentry has a current span. Otherwise `__span` stays null
    // and every span call below is skipped by its null check.
    ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
    // Room check that rejects this blocking call when it is made while a coroutine-based
    // transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReturnedProduct.insert(returnedProducts);
      // Marking the transaction successful before endTransaction is what makes it commit. If an
      // exception skips this line, endTransaction rolls back every insert from this call.
      __db.setTransactionSuccessful();
      if (__span != null) { __span.setStatus(SpanStatus.OK);}
    } catch (Exception __span_e) {
      // Records the failure on the span, then rethrows the same exception. The caller still sees
      // the original error, and the transaction stays unmarked so it rolls back.
      if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
      throw __span_e;
    } finally {
      // Runs on success and on failure. It commits or rolls back first, and only then closes the
      // span, so the span's duration covers the whole transaction.
      __db.endTransaction();
      if (__span != null) { __span.finish(); }
    }
  }

  // Returns a deferred write: nothing happens until the Completable is subscribed, and each
  // subscription runs the insert again. The work runs on whatever thread the subscriber's
  // scheduler provides. Unlike insertAll, this path makes no check for an open suspending
  // transaction.
  @Override
  public Completable insertAllCompletable(final ReturnedProduct... returnedProducts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The span is looked up at subscription time on the executing thread, not when the
        // Completable is created.
        ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
        __db.beginTransaction();
        try {
          __insertionAdapterOfReturnedProduct.insert(returnedProducts);
          __db.setTransactionSuccessful();
          if (__span != null) { __span.setStatus(SpanStatus.OK);}
        } catch (Exception __span_e) {
          if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
          throw __span_e;
        } finally {
          __db.endTransaction();
          if (__span != null) { __span.finish(); }
        }
        // The Void result is ignored by Completable.fromCallable. Completion signals success, and
        // a thrown exception reaches the subscriber's error callback.
        return null;
      }
    });
  }

  // The coroutine form of insertAll. CoroutinesRoom.execute is called with `true` to mark the work
  // as transactional, so it runs the callable on Room's transaction executor and suspends the
  // caller until it finishes.
  @Override
  public Object insertAllSuspend(final ReturnedProduct[] returnedProducts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The span lookup happens on the executor thread running the callable, so it sees whatever
        // span Sentry considers current there.
        ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
        __db.beginTransaction();
        try {
          __insertionAdapterOfReturnedProduct.insert(returnedProducts);
          __db.setTransactionSuccessful();
          if (__span != null) { __span.setStatus(SpanStatus.OK);}
          // The result is returned inside the try, so the finally block still ends the transaction
          // and closes the span before the coroutine resumes.
          return Unit.INSTANCE;
        } catch (Exception __span_e) {
          if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
          throw __span_e;
        } finally {
          __db.endTransaction();
          if (__span != null) { __span.finish(); }
        }
      }
    }, continuation);
  }

  // Updates the single row whose id matches the entity, inside its own transaction on the caller's
  // thread. The row count from handle is discarded, so an entity with no matching row returns
  // normally with nothing changed.
  @Override
  public void update(final ReturnedProduct returnedProducts) {
    ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's 17-parameter bind and executes the
      // statement once.
      __updateAdapterOfReturnedProduct.handle(returnedProducts);
      __db.setTransactionSuccessful();
      if (__span != null) { __span.setStatus(SpanStatus.OK);}
    } catch (Exception __span_e) {
      if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
      throw __span_e;
    } finally {
      __db.endTransaction();
      if (__span != null) { __span.finish(); }
    }
  }

  // Deferred form of update. Each subscription re-runs the transaction on the subscriber's thread,
  // and errors are delivered to the Completable rather than thrown to the caller.
  @Override
  public Completable updateCompletable(final ReturnedProduct returnedProducts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
        __db.beginTransaction();
        try {
          // Uses the same update adapter and the same single-entity handle call as update.
          __updateAdapterOfReturnedProduct.handle(returnedProducts);
          __db.setTransactionSuccessful();
          if (__span != null) { __span.setStatus(SpanStatus.OK);}
        } catch (Exception __span_e) {
          if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
          throw __span_e;
        } finally {
          __db.endTransaction();
          if (__span != null) { __span.finish(); }
        }
        // Null satisfies the Void return type, and only completion or error matters to
        // subscribers.
        return null;
      }
    });
  }

  // Applies the update statement once per list element inside one shared transaction. If any
  // element fails, all updates from this call are rolled back. An empty list commits a transaction
  // that changes nothing.
  @Override
  public void updateAll(final List<? extends ReturnedProduct> returnedProducts) {
    ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple iterates the list and rebinds the same compiled statement for each element.
      // For three entities, the UPDATE runs three times before the single commit.
      __updateAdapterOfReturnedProduct.handleMultiple(returnedProducts);
      __db.setTransactionSuccessful();
      if (__span != null) { __span.setStatus(SpanStatus.OK);}
    } catch (Exception __span_e) {
      if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
      throw __span_e;
    } finally {
      __db.endTransaction();
      if (__span != null) { __span.finish(); }
    }
  }

  // Marks one row as synced, on the caller's thread. An id that matches no row is a silent no-op,
  // and the affected-row count is not returned.
  @Override
  public void setSyncTrue(final ObjectId id) {
    ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, because the parameter is bound onto this
    // specific compiled instance.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSyncTrue.acquire();
    // A null id is bound as NULL. That makes the WHERE clause match nothing, so no row changes.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    // The transaction is opened only after binding, so a conversion failure in
    // ObjectIdTypeConverter happens before any transaction begins.
    __db.beginTransaction();
    try {
      // Executes the UPDATE. The number of rows it changed, 0 or 1 for a unique id, is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (__span != null) { __span.setStatus(SpanStatus.OK);}
    } catch (Exception __span_e) {
      if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
      throw __span_e;
    } finally {
      __db.endTransaction();
      if (__span != null) { __span.finish(); }
      // Releasing the statement in finally returns it to the shared slot even when execution
      // throws. Without this, later calls could not reuse the compiled statement.
      __preparedStmtOfSetSyncTrue.release(_stmt);
    }
  }

  // Suspending call that empties the table inside a transaction on Room's transaction executor. It
  // resumes with Unit once the delete has committed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
        // The statement is acquired inside the callable, so it is taken and released on the same
        // executor thread that runs the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (__span != null) { __span.setStatus(SpanStatus.OK);}
          // Returning Unit from inside the try lets finally commit, close the span and release the
          // statement before the coroutine resumes.
          return Unit.INSTANCE;
        } catch (Exception __span_e) {
          if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
          throw __span_e;
        } finally {
          __db.endTransaction();
          if (__span != null) { __span.finish(); }
          // The statement is released last, after the transaction has ended and the span is
          // finished.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of every row for one cashier, newest createdAt first. It returns an empty list,
  // never null, when nothing matches.
  @Override
  public List<ReturnedProduct> findReturnedProductsByCashierId(final ObjectId id) {
    ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
    // ORDER BY uses the stored Long for createdAt, and SQLite sorts NULL lower than any number, so
    // in DESC order rows without createdAt come last. For example, stored values 300, NULL and 100
    // come back as 300, 100, NULL.
    final String _sql = "SELECT * FROM returned_products WHERE cashierId = ? ORDER BY createdAt DESC";
    // Takes a pooled query object sized for one bind argument. It must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cashier id is converted the same way the insert stores cashierId, so equal ObjectIds
    // produce equal text. A null id binds NULL, `cashierId = NULL` matches no row, and the result
    // is an empty list.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The check is made after binding but before the query runs, so misuse is caught before a
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on the database without copying it into memory and without a
    // cancellation signal. The rows are read while the cursor stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, which keeps the mapping
      // independent of the table's physical column order under `SELECT *`. If a column is missing,
      // getColumnIndexOrThrow throws and the read fails.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
      final int _cursorIndexOfLastSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronization");
      final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      // Pre-sizes the list to the row count. With zero rows the loop is skipped and an empty list
      // is returned.
      final List<ReturnedProduct> _result = new ArrayList<ReturnedProduct>(_cursor.getCount());
      // Each cursor row becomes one new ReturnedProduct, filled through its setters one column at
      // a time.
      while(_cursor.moveToNext()) {
        final ReturnedProduct _item;
        _item = new ReturnedProduct();
        final String _tmp_1;
        // Each nullable column is read as null when it holds SQL NULL, and that null is passed to
        // the converter's toType.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
        }
        _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_5));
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
        if (_cursor.isNull(_cursorIndexOfCart)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCart);
        }
        _item.setCart(CartTypeConverter.toType(_tmp_8));
        // Unlike the other text columns, paymentStatus has no isNull check; the raw cursor string
        // goes straight to the private mapping, whose null branch returns null. Stored text
        // outside the five known names, such as "CANCELLED", throws IllegalArgumentException,
        // which aborts the whole read.
        _item.setPaymentStatus(__PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus)));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // Timestamps are read back as Long and turned into date-times by the same converter that
        // wrote them.
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _item.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_10));
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastSynchronization)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastSynchronization);
        }
        _item.setLastSynchronization(LocalDateTimeTypeConverter.toType(_tmp_11));
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfLastProcessing);
        }
        _item.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfActions);
        }
        _item.setActions(ActionsTypeConverter.toType(_tmp_13));
        final boolean _tmp_14;
        final int _tmp_15;
        // The flag is read as an int, and any nonzero value counts as true. For example, 1 gives
        // true and 0 gives false.
        _tmp_15 = _cursor.getInt(_cursorIndexOfSynched);
        _tmp_14 = _tmp_15 != 0;
        _item.setSynched(_tmp_14);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfTransactions)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfTransactions);
        }
        _item.setTransactions(TransactionsTypeConverter.toType(_tmp_16));
        _result.add(_item);
      }
      // The span is marked OK only after every row has been mapped, so a failure on a later row
      // leaves it marked as an error.
      if (__span != null) { __span.setStatus(SpanStatus.OK);}
      return _result;
    } catch (Exception __span_e) {
      if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
      throw __span_e;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both run whether
      // mapping succeeded or threw.
      _cursor.close();
      if (__span != null) { __span.finish(); }
      _statement.release();
    }
  }

  // Coroutine form of the cashier lookup, with the same SQL and ordering. The query object is
  // acquired and bound on the calling thread, then read on Room's executor.
  @Override
  public Object findReturnedProductsByCashierIdSuspend(final ObjectId id,
      final Continuation<? super List<? extends ReturnedProduct>> continuation) {
    final String _sql = "SELECT * FROM returned_products WHERE cashierId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before execute. A null id therefore still yields an empty list rather than
    // an error.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing `false` tells CoroutinesRoom this is not a transactional call, so it is not run as a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ReturnedProduct>>() {
      @Override
      public List<? extends ReturnedProduct> call() throws Exception {
        // Started inside the callable, so the span parent is looked up on the thread doing the
        // read.
        ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
        // The mapping from here on matches the blocking cashier lookup: names are resolved to
        // indexes once, then one entity is built per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfLastSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronization");
          final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final List<ReturnedProduct> _result = new ArrayList<ReturnedProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReturnedProduct _item;
            _item = new ReturnedProduct();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(ObjectIdTypeConverter.toType(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_5));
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
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCart);
            }
            _item.setCart(CartTypeConverter.toType(_tmp_8));
            // The same unchecked paymentStatus read applies here. An unrecognised stored name
            // throws and fails the whole suspended call.
            _item.setPaymentStatus(__PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus)));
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
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastSynchronization)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastSynchronization);
            }
            _item.setLastSynchronization(LocalDateTimeTypeConverter.toType(_tmp_11));
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfLastProcessing);
            }
            _item.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfActions);
            }
            _item.setActions(ActionsTypeConverter.toType(_tmp_13));
            final boolean _tmp_14;
            final int _tmp_15;
            // A nonzero int becomes true, mirroring how bind wrote 1 or 0.
            _tmp_15 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_14 = _tmp_15 != 0;
            _item.setSynched(_tmp_14);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _item.setTransactions(TransactionsTypeConverter.toType(_tmp_16));
            _result.add(_item);
          }
          if (__span != null) { __span.setStatus(SpanStatus.OK);}
          // Returned inside the try so that finally closes the cursor and releases the query
          // object before the list reaches the coroutine.
          return _result;
        } catch (Exception __span_e) {
          if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
          throw __span_e;
        } finally {
          _cursor.close();
          if (__span != null) { __span.finish(); }
          // The query object was bound once outside the callable and is released here, so each
          // call of this method gets its own acquire and release.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspended lookup of a cashier's rows whose stored status text is exactly PAID. There is no
  // ORDER BY, so SQL does not fix the row order.
  @Override
  public Object findPaidReturnedProductsByCashierId(final ObjectId id,
      final Continuation<? super List<? extends ReturnedProduct>> continuation) {
    // The filter compares against the literal 'PAID', which is the exact text the enum mapping
    // writes for PAID. Rows in PARTIAL_PAID or any other status are excluded.
    final String _sql = "SELECT * FROM returned_products WHERE cashierId = ? AND paymentStatus = 'PAID'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other lookups, a null id binds NULL, matches nothing, and gives an empty list.
    final String _tmp = ObjectIdTypeConverter.fromType(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ReturnedProduct>>() {
      @Override
      public List<? extends ReturnedProduct> call() throws Exception {
        ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
        // The mapping below matches the cashier lookups, so every column of the selected rows
        // comes back converted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
          final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
          final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
          final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
          final int _cursorIndexOfLastSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronization");
          final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final List<ReturnedProduct> _result = new ArrayList<ReturnedProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReturnedProduct _item;
            _item = new ReturnedProduct();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(ObjectIdTypeConverter.toType(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMasterCompany);
            }
            _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalesPanel);
            }
            _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenu);
            }
            _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOperation);
            }
            _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_5));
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
            if (_cursor.isNull(_cursorIndexOfCart)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCart);
            }
            _item.setCart(CartTypeConverter.toType(_tmp_8));
            // Every row that matched the filter holds "PAID", so on this path the mapping returns
            // PaymentStatusTypeEnum.PAID for each row.
            _item.setPaymentStatus(__PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus)));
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
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastSynchronization)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastSynchronization);
            }
            _item.setLastSynchronization(LocalDateTimeTypeConverter.toType(_tmp_11));
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfLastProcessing);
            }
            _item.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfActions);
            }
            _item.setActions(ActionsTypeConverter.toType(_tmp_13));
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfSynched);
            _tmp_14 = _tmp_15 != 0;
            _item.setSynched(_tmp_14);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfTransactions);
            }
            _item.setTransactions(TransactionsTypeConverter.toType(_tmp_16));
            _result.add(_item);
          }
          if (__span != null) { __span.setStatus(SpanStatus.OK);}
          // Returned inside try so the finally block closes the cursor and releases the query
          // object before the list reaches the caller.
          return _result;
        } catch (Exception __span_e) {
          if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
          throw __span_e;
        } finally {
          _cursor.close();
          if (__span != null) { __span.finish(); }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read of at most ten unsynced rows, newest createdAt first. Marking rows with
  // setSyncTrue removes them from the next batch. With 25 unsynced rows, successive calls with
  // marking in between return 10, then 10, then 5, then an empty list.
  @Override
  public List<ReturnedProduct> findReturnedProductsToSync() {
    ISpan span = Sentry.getSpan(); io.sentry.ISpan __span = null;if (span != null) { __span = span.startChild("db", "br.com.elbeto.pos.dao.ReturnedProductsDao"); }
    // LIMIT 10 caps each batch, and `synched = 0` matches only rows whose flag was written as 0.
    // The DESC order means the newest pending rows are returned before older ones.
    final String _sql = "SELECT * FROM returned_products WHERE synched = 0 ORDER BY createdAt DESC LIMIT 10 ";
    // The query has no placeholders, so the pooled query object is acquired for zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Executes on the caller's thread, after the check against an open suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
      final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfCashier = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCart = CursorUtil.getColumnIndexOrThrow(_cursor, "cart");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAt");
      final int _cursorIndexOfLastSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronization");
      final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final List<ReturnedProduct> _result = new ArrayList<ReturnedProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReturnedProduct _item;
        _item = new ReturnedProduct();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(ObjectIdTypeConverter.toType(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMasterCompany)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMasterCompany);
        }
        _item.setMasterCompany(MasterCompanyTypeConverter.toType(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSalesPanel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSalesPanel);
        }
        _item.setSalesPanel(SalesPanelTypeConverter.toType(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMenu)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMenu);
        }
        _item.setMenu(SimpleMenuTypeConverter.toType(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOperation);
        }
        _item.setOperation(SimpleOperationTypeConverter.toType(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCashier)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCashier);
        }
        _item.setCashier(SimpleCashierTypeConverter.toType(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(ObjectIdTypeConverter.toType(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCart)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCart);
        }
        _item.setCart(CartTypeConverter.toType(_tmp_7));
        // An unrecognised stored status throws here and fails the whole batch, so that row stays
        // unsynced.
        _item.setPaymentStatus(__PaymentStatusTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus)));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmp_8));
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _item.setFinishAt(LocalDateTimeTypeConverter.toType(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastSynchronization)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfLastSynchronization);
        }
        _item.setLastSynchronization(LocalDateTimeTypeConverter.toType(_tmp_10));
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastProcessing);
        }
        _item.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfActions);
        }
        _item.setActions(ActionsTypeConverter.toType(_tmp_12));
        final boolean _tmp_13;
        final int _tmp_14;
        // Every row returned here matched `synched = 0`, so the int read is 0 and each entity
        // comes back with its flag false.
        _tmp_14 = _cursor.getInt(_cursorIndexOfSynched);
        _tmp_13 = _tmp_14 != 0;
        _item.setSynched(_tmp_13);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTransactions)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTransactions);
        }
        _item.setTransactions(TransactionsTypeConverter.toType(_tmp_15));
        _result.add(_item);
      }
      if (__span != null) { __span.setStatus(SpanStatus.OK);}
      // Can return fewer than ten rows or an empty list. The caller cannot tell from the result
      // alone whether more unsynced rows remain beyond the limit.
      return _result;
    } catch (Exception __span_e) {
      if (__span != null) { __span.setStatus(SpanStatus.INTERNAL_ERROR); __span.setThrowable(__span_e);}
      throw __span_e;
    } finally {
      // Closes the cursor, finishes the span, then releases the query object, in that order, on
      // both the success and error paths.
      _cursor.close();
      if (__span != null) { __span.finish(); }
      _statement.release();
    }
  }

  // Returns an empty list. Every converter used in this class is called through static methods, so
  // no converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the five constants to its own name text. Returns null for null, though the bind
  // code checks null before calling. The default branch throws for any constant not listed, so an
  // enum constant without a case here would make every write of it fail.
  private String __PaymentStatusTypeEnum_enumToString(final PaymentStatusTypeEnum _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PENDING: return "PENDING";
      case PAID: return "PAID";
      case REFUNDED: return "REFUNDED";
      case PARTIAL_REFUNDED: return "PARTIAL_REFUNDED";
      case PARTIAL_PAID: return "PARTIAL_PAID";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Exact, case-sensitive reverse of the write mapping. For example, "PAID" gives PAID, while
  // "paid" or any other unlisted text throws IllegalArgumentException. Null gives null, which is
  // how a NULL paymentStatus column reaches the entity.
  private PaymentStatusTypeEnum __PaymentStatusTypeEnum_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PENDING": return PaymentStatusTypeEnum.PENDING;
      case "PAID": return PaymentStatusTypeEnum.PAID;
      case "REFUNDED": return PaymentStatusTypeEnum.REFUNDED;
      case "PARTIAL_REFUNDED": return PaymentStatusTypeEnum.PARTIAL_REFUNDED;
      case "PARTIAL_PAID": return PaymentStatusTypeEnum.PARTIAL_PAID;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
