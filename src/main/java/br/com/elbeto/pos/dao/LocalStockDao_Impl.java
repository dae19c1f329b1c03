/*
 * Reads every row of local_stock in a Kotlin suspend call run by CoroutinesRoom, with an optional
 * Sentry child span that records OK or INTERNAL_ERROR. Each row is built into a LocalStock from
 * its id, its product (decoded from a stored string by ProductTypeConverter) and its quantity. The
 * result list keeps the order the cursor returns.
 */
package br.com.elbeto.pos.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.elbeto.pos.converters.ProductTypeConverter;
import br.com.elbeto.pos.entity.LocalStock;
import br.com.elbeto.pos.entity.Product;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalStockDao_Impl implements LocalStockDao {
  private final RoomDatabase __db;

  // Instance converter that turns the stored product string back into a Product.
  private final ProductTypeConverter __productTypeConverter = new ProductTypeConverter();

  public LocalStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAll(final Continuation<? super List<LocalStock>> p0) {
    final String _sql = "SELECT * FROM local_stock";
    // A new statement is acquired for each call and released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalStock>>() {
      @Override
      public List<LocalStock> call() throws java.lang.Exception {
        final ISpan span = Sentry.getSpan();
        final ISpan _sentry_tx = span != null ? span.startChild("db","br.com.elbeto.pos.dao.LocalStockDao") : null;
        // The query runs outside a transaction and with no cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _columnIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          // An empty table gives an empty list rather than null.
          final List<LocalStock> _result = new ArrayList<LocalStock>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalStock _item;
            final int _tmpId;
            // id and quantity are read with getInt and have no NULL check, unlike product.
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final Product _tmpProduct;
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfProduct)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfProduct);
            }
            // A NULL product column is passed to the converter as null.
            _tmpProduct = __productTypeConverter.toType(_tmp);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_columnIndexOfQuantity);
            // Values go into the constructor in the order id, product, quantity.
            _item = new LocalStock(_tmpId,_tmpProduct,_tmpQuantity);
            _result.add(_item);
          }
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.OK); }
          return _result;
        } catch (Exception e) {
          if (_sentry_tx != null) { _sentry_tx.setStatus(SpanStatus.INTERNAL_ERROR); _sentry_tx.setThrowable(e); }
          throw e;
        } finally {
          _cursor.close();
          if (_sentry_tx != null) _sentry_tx.finish();
          _statement.release();
        }
      }
    }, p0);
  }

  // Returns an empty list, so no converters have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
