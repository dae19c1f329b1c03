/*
 * Stores and loads Cashier records in the SQLite table cashiers through Room. It offers three
 * calling styles: RxJava Completable and Single, Kotlin coroutines (a trailing Continuation
 * argument), and plain blocking calls. The constructor builds the write machinery once: an insert
 * adapter, a delete adapter, an update adapter and two shared delete statements. Later calls reuse
 * these against the one RoomDatabase in __db. Every write runs in a transaction, and every read
 * maps all 38 columns of each row onto a new Cashier through the converters. Every method except
 * getRequiredConverters traces its work in a Sentry child span when a parent span is active.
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

import br.com.elbeto.pos.converters.ActionsTypeConverter;
import br.com.elbeto.pos.converters.BigDecimalTypeConverter;
import br.com.elbeto.pos.converters.CashierPaymentMethodTypeConverter;
import br.com.elbeto.pos.converters.CashierProductsConverter;
import br.com.elbeto.pos.converters.LocalDateTimeTypeConverter;
import br.com.elbeto.pos.converters.MasterCompanyTypeConverter;
import br.com.elbeto.pos.converters.ObjectIdTypeConverter;
import br.com.elbeto.pos.converters.SalesPanelTypeConverter;
import br.com.elbeto.pos.converters.SimpleMenuTypeConverter;
import br.com.elbeto.pos.converters.SimpleOperationTypeConverter;
import br.com.elbeto.pos.converters.UserTypeConverter;
import br.com.elbeto.pos.entity.Cashier;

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
 * Every field is final and is set once, either in the constructor or in its initializer. Methods
 * only read the fields, so all calls on one instance share the same adapters, statements and
 * converter instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashierDao_Impl implements CashierDao {
  // The one database that every method queries or opens transactions on. The adapters and shared
  // statements below are created against this same instance, so their SQL compiles on its
  // connection.
  private final RoomDatabase __db;

  // Writes whole Cashier rows for insertAllCompletable. Its bind fills 38 parameters in the column
  // order of its INSERT text, so the column list and the bind sequence must always change
  // together.
  private final EntityInsertionAdapter<Cashier> __insertionAdapterOfCashier;

  // Most converters here are called statically, but this one and __cashierProductsConverter are
  // instances owned by this DAO. On writes, its toType turns the total, fee, discount, supply and
  // similar getters into a Long. On reads, its fromType turns the stored Long back.
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  // Instance converter for the products column. Its fromType turns entity.getProducts() into a
  // String for binding, and its toType rebuilds the value from the stored String when a row is
  // read.
  private final CashierProductsConverter __cashierProductsConverter = new CashierProductsConverter();

  // Used only by delete. It binds the id alone, so only the id of the passed Cashier decides which
  // row goes; every other field on the object is ignored.
  private final EntityDeletionOrUpdateAdapter<Cashier> __deletionAdapterOfCashier;

  // Shared by updateAll and updateAllSuspend. It rewrites all 38 columns of the row whose id
  // matches, binding 39 parameters: the 38 column values plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Cashier> __updateAdapterOfCashier;

  // Parameterless statement behind deleteAll. It is acquired and released around each call, so the
  // compiled form is reused instead of being rebuilt on every clear.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement behind deleteOldClosedCashiers, with a single parameter for the cutoff. Acquire may
  // hand back the cached compiled statement, so the cutoff is bound after every acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldClosedCashiers;

  // Wires every adapter and shared statement to the given database. No SQL is compiled here: Room
  // compiles a shared statement's createQuery text only when that statement is first acquired.
  public CashierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind copies one Cashier into it. insert(...) runs the bind
    // and the execution once for each entity in the array it receives.
    this.__insertionAdapterOfCashier = new EntityInsertionAdapter<Cashier>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if an existing row holds a conflicting key or unique value, SQLite
        // deletes that row and inserts this one instead of failing. Inserting a Cashier whose id
        // already exists therefore overwrites the whole row, and columns left null on the new
        // object become NULL.
        return "INSERT OR REPLACE INTO `cashiers` (`id`,`operation`,`salesPanel`,`menu`,`masterCompany`,`createdAt`,`closedAt`,`lastProcessing`,`grossTotal`,`total`,`partialPayment`,`totalTagsInserted`,`totalTagsReturned`,`returnedTagsTotal`,`totalTagsActivated`,`totalTicket`,`fee`,`discount`,`cancelledTotal`,`supply`,`withdraw`,`returnedProducts`,`serial`,`versionName`,`user`,`orderQuantity`,`orderCancelledQuantity`,`orderReprintQuantity`,`tagsActivatedQuantity`,`tagsReturnedQuantity`,`tagsReturnedWithResidualQuantity`,`tagsReturnedWithoutResidualQuantity`,`closedTagsQuantity`,`returnedProductsQuantity`,`synched`,`actions`,`paymentMethods`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indices are 1-based and follow the column list. Index 1 is id; 2 to 5 are
      // text-encoded objects; 6 to 8 are timestamps; 9 to 22 are Long-encoded amounts. Then 23 to
      // 25 are text, 26 to 34 are quantities, 35 is synched, and 36 to 38 are three more
      // text-encoded values.
      @Override
      public void bind(SupportSQLiteStatement statement, Cashier entity) {
        // Each converter result is checked for null and bound as SQL NULL in that case, because
        // bindString and bindLong take non-null values. So a Cashier without an id is written with
        // a NULL id.
        final String _tmp = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // operation and salesPanel are read from public fields rather than getters. Every reader
        // below assigns the same fields directly, so writing and reading stay mirror images.
        final String _tmp_1 = SimpleOperationTypeConverter.fromType(entity.operation);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        // salesPanel is encoded to text by its static converter; a null field or a null converter
        // result is stored as NULL.
        final String _tmp_2 = SalesPanelTypeConverter.fromType(entity.salesPanel);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        // menu and masterCompany each go through their own static converter to text, with the same
        // null-to-NULL rule as the fields before them.
        final String _tmp_3 = SimpleMenuTypeConverter.fromType(entity.getMenu());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        final String _tmp_4 = MasterCompanyTypeConverter.fromType(entity.getMasterCompany());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        // createdAt, closedAt and lastProcessing become Longs. A null closedAt stays NULL, which
        // is what the closedAt-is-null queries below select as the open cashier.
        final Long _tmp_5 = LocalDateTimeTypeConverter.fromType(entity.getCreatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_5);
        }
        // closedAt is the column every query in this class filters on. Its Long encoding must
        // match the one used for the deleteOldClosedCashiers cutoff, or the comparison there would
        // be meaningless.
        final Long _tmp_6 = LocalDateTimeTypeConverter.fromType(entity.getClosedAt());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        // lastProcessing follows the same Long encoding as the other two timestamps and may be
        // NULL.
        final Long _tmp_7 = LocalDateTimeTypeConverter.fromType(entity.getLastProcessing());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_7);
        }
        // Fourteen amounts, grossTotal through returnedProducts at indices 9 to 22, go through the
        // instance converter's toType and are stored as INTEGER. A null amount is stored as NULL,
        // not as zero.
        final Long _tmp_8 = __bigDecimalTypeConverter.toType(entity.getGrossTotal());
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_8);
        }
        final Long _tmp_9 = __bigDecimalTypeConverter.toType(entity.getTotal());
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_9);
        }
        final Long _tmp_10 = __bigDecimalTypeConverter.toType(entity.getPartialPayment());
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_10);
        }
        final Long _tmp_11 = __bigDecimalTypeConverter.toType(entity.getTotalTagsInserted());
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_11);
        }
        final Long _tmp_12 = __bigDecimalTypeConverter.toType(entity.getTotalTagsReturned());
        if (_tmp_12 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_12);
        }
        final Long _tmp_13 = __bigDecimalTypeConverter.toType(entity.getReturnedTagsTotal());
        if (_tmp_13 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_13);
        }
        final Long _tmp_14 = __bigDecimalTypeConverter.toType(entity.getTotalTagsActivated());
        if (_tmp_14 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_14);
        }
        final Long _tmp_15 = __bigDecimalTypeConverter.toType(entity.getTotalTicket());
        if (_tmp_15 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_15);
        }
        final Long _tmp_16 = __bigDecimalTypeConverter.toType(entity.getFee());
        if (_tmp_16 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_16);
        }
        final Long _tmp_17 = __bigDecimalTypeConverter.toType(entity.getDiscount());
        if (_tmp_17 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_17);
        }
        final Long _tmp_18 = __bigDecimalTypeConverter.toType(entity.getCancelledTotal());
        if (_tmp_18 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_18);
        }
        final Long _tmp_19 = __bigDecimalTypeConverter.toType(entity.getSupply());
        if (_tmp_19 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_19);
        }
        final Long _tmp_20 = __bigDecimalTypeConverter.toType(entity.getWithdraw());
        if (_tmp_20 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_20);
        }
        final Long _tmp_21 = __bigDecimalTypeConverter.toType(entity.getReturnedProducts());
        if (_tmp_21 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_21);
        }
        // serial and versionName need no converter; each is bound as text, or as NULL when absent.
        if (entity.getSerial() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSerial());
        }
        if (entity.getVersionName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getVersionName());
        }
        // The user object is encoded to text by its static converter. The readers decode it with
        // UserTypeConverter.toType.
        final String _tmp_22 = UserTypeConverter.fromType(entity.getUser());
        if (_tmp_22 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_22);
        }
        // Nine boxed Integer quantities, at indices 26 to 34, are widened to long for binding. A
        // null Integer is stored as NULL rather than 0, and the readers restore the null.
        if (entity.getOrderQuantity() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getOrderQuantity());
        }
        if (entity.getOrderCancelledQuantity() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getOrderCancelledQuantity());
        }
        if (entity.getOrderReprintQuantity() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getOrderReprintQuantity());
        }
        if (entity.getTagsActivatedQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTagsActivatedQuantity());
        }
        if (entity.getTagsReturnedQuantity() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getTagsReturnedQuantity());
        }
        if (entity.getTagsReturnedWithResidualQuantity() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTagsReturnedWithResidualQuantity());
        }
        if (entity.getTagsReturnedWithoutResidualQuantity() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTagsReturnedWithoutResidualQuantity());
        }
        if (entity.getClosedTagsQuantity() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getClosedTagsQuantity());
        }
        if (entity.getReturnedProductsQuantity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getReturnedProductsQuantity());
        }
        // synched comes from a primitive boolean, so it never binds NULL: true stores 1 and false
        // stores 0. setSyncTrueByIds and the readers' nonzero test both rely on this encoding.
        final int _tmp_23 = entity.isSynched() ? 1 : 0;
        statement.bindLong(35, _tmp_23);
        // actions and paymentMethods are encoded by static converters; products, below, uses the
        // instance converter. Each is bound as NULL when its converter returns null.
        final String _tmp_24 = ActionsTypeConverter.fromType(entity.getActions());
        if (_tmp_24 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_24);
        }
        final String _tmp_25 = CashierPaymentMethodTypeConverter.fromType(entity.getPaymentMethods());
        if (_tmp_25 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_25);
        }
        // Index 38 is the last placeholder. Adding a column means extending the INSERT column
        // list, the placeholder count and this bind sequence together, and doing the same in the
        // update adapter.
        final String _tmp_26 = __cashierProductsConverter.fromType(entity.getProducts());
        if (_tmp_26 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_26);
        }
      }
    };
    // handle binds the id and runs the DELETE. A Cashier whose id matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfCashier = new EntityDeletionOrUpdateAdapter<Cashier>(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose id equals the bound value. With a NULL id nothing matches,
        // because id = NULL is never true in SQL.
        return "DELETE FROM `cashiers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cashier entity) {
        // The id is encoded the same way as in the insert, so a Cashier written there is found
        // here by the same String.
        final String _tmp = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }
    };
    // Same base class as the delete adapter but with a different query. handleMultiple runs this
    // statement once per entity it receives.
    this.__updateAdapterOfCashier = new EntityDeletionOrUpdateAdapter<Cashier>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE covers conflicts caused by the new values: if setting id or a unique column
        // clashes with another row, SQLite deletes that other row. A Cashier whose id matches no
        // row changes nothing, and unlike the INSERT OR REPLACE above, no row is created.
        return "UPDATE OR REPLACE `cashiers` SET `id` = ?,`operation` = ?,`salesPanel` = ?,`menu` = ?,`masterCompany` = ?,`createdAt` = ?,`closedAt` = ?,`lastProcessing` = ?,`grossTotal` = ?,`total` = ?,`partialPayment` = ?,`totalTagsInserted` = ?,`totalTagsReturned` = ?,`returnedTagsTotal` = ?,`totalTagsActivated` = ?,`totalTicket` = ?,`fee` = ?,`discount` = ?,`cancelledTotal` = ?,`supply` = ?,`withdraw` = ?,`returnedProducts` = ?,`serial` = ?,`versionName` = ?,`user` = ?,`orderQuantity` = ?,`orderCancelledQuantity` = ?,`orderReprintQuantity` = ?,`tagsActivatedQuantity` = ?,`tagsReturnedQuantity` = ?,`tagsReturnedWithResidualQuantity` = ?,`tagsReturnedWithoutResidualQuantity` = ?,`closedTagsQuantity` = ?,`returnedProductsQuantity` = ?,`synched` = ?,`actions` = ?,`paymentMethods` = ?,`products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cashier entity) {
        // Indices 1 to 38 repeat the insert's binding exactly. A change to either bind order must
        // be mirrored in the other and in both column lists.
        final String _tmp = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // operation and salesPanel are again read from the public fields, matching the insert
        // adapter and the readers.
        final String _tmp_1 = SimpleOperationTypeConverter.fromType(entity.operation);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = SalesPanelTypeConverter.fromType(entity.salesPanel);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = SimpleMenuTypeConverter.fromType(entity.getMenu());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        final String _tmp_4 = MasterCompanyTypeConverter.fromType(entity.getMasterCompany());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final Long _tmp_5 = LocalDateTimeTypeConverter.fromType(entity.getCreatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_5);
        }
        final Long _tmp_6 = LocalDateTimeTypeConverter.fromType(entity.getClosedAt());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        final Long _tmp_7 = LocalDateTimeTypeConverter.fromType(entity.getLastProcessing());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_7);
        }
        final Long _tmp_8 = __bigDecimalTypeConverter.toType(entity.getGrossTotal());
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_8);
        }
        final Long _tmp_9 = __bigDecimalTypeConverter.toType(entity.getTotal());
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_9);
        }
        final Long _tmp_10 = __bigDecimalTypeConverter.toType(entity.getPartialPayment());
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_10);
        }
        final Long _tmp_11 = __bigDecimalTypeConverter.toType(entity.getTotalTagsInserted());
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_11);
        }
        final Long _tmp_12 = __bigDecimalTypeConverter.toType(entity.getTotalTagsReturned());
        if (_tmp_12 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_12);
        }
        final Long _tmp_13 = __bigDecimalTypeConverter.toType(entity.getReturnedTagsTotal());
        if (_tmp_13 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_13);
        }
        final Long _tmp_14 = __bigDecimalTypeConverter.toType(entity.getTotalTagsActivated());
        if (_tmp_14 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_14);
        }
        final Long _tmp_15 = __bigDecimalTypeConverter.toType(entity.getTotalTicket());
        if (_tmp_15 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_15);
        }
        final Long _tmp_16 = __bigDecimalTypeConverter.toType(entity.getFee());
        if (_tmp_16 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_16);
        }
        final Long _tmp_17 = __bigDecimalTypeConverter.toType(entity.getDiscount());
        if (_tmp_17 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_17);
        }
        final Long _tmp_18 = __bigDecimalTypeConverter.toType(entity.getCancelledTotal());
        if (_tmp_18 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_18);
        }
        final Long _tmp_19 = __bigDecimalTypeConverter.toType(entity.getSupply());
        if (_tmp_19 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_19);
        }
        final Long _tmp_20 = __bigDecimalTypeConverter.toType(entity.getWithdraw());
        if (_tmp_20 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_20);
        }
        final Long _tmp_21 = __bigDecimalTypeConverter.toType(entity.getReturnedProducts());
        if (_tmp_21 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_21);
        }
        if (entity.getSerial() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSerial());
        }
        if (entity.getVersionName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getVersionName());
        }
        final String _tmp_22 = UserTypeConverter.fromType(entity.getUser());
        if (_tmp_22 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_22);
        }
        if (entity.getOrderQuantity() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getOrderQuantity());
        }
        if (entity.getOrderCancelledQuantity() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getOrderCancelledQuantity());
        }
        if (entity.getOrderReprintQuantity() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getOrderReprintQuantity());
        }
        if (entity.getTagsActivatedQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTagsActivatedQuantity());
        }
        if (entity.getTagsReturnedQuantity() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getTagsReturnedQuantity());
        }
        if (entity.getTagsReturnedWithResidualQuantity() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTagsReturnedWithResidualQuantity());
        }
        if (entity.getTagsReturnedWithoutResidualQuantity() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTagsReturnedWithoutResidualQuantity());
        }
        if (entity.getClosedTagsQuantity() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getClosedTagsQuantity());
        }
        if (entity.getReturnedProductsQuantity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getReturnedProductsQuantity());
        }
        final int _tmp_23 = entity.isSynched() ? 1 : 0;
        statement.bindLong(35, _tmp_23);
        final String _tmp_24 = ActionsTypeConverter.fromType(entity.getActions());
        if (_tmp_24 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_24);
        }
        final String _tmp_25 = CashierPaymentMethodTypeConverter.fromType(entity.getPaymentMethods());
        if (_tmp_25 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_25);
        }
        final String _tmp_26 = __cashierProductsConverter.fromType(entity.getProducts());
        if (_tmp_26 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_26);
        }
        // The 39th parameter feeds WHERE id. Index 1 binds the same converted id, so the row keeps
        // its id: a Cashier with id X sets id = X and matches WHERE id = X.
        final String _tmp_27 = ObjectIdTypeConverter.fromType(entity.getId());
        if (_tmp_27 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_27);
        }
      }
    };
    // Takes no parameters and removes every row of cashiers when executed. executeUpdateDelete
    // reports the count, but deleteAll discards it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashiers";
        return _query;
      }
    };
    // Removes closed cashiers whose closedAt is earlier than a cutoff bound at index 1.
    this.__preparedStmtOfDeleteOldClosedCashiers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with a NULL closedAt are kept whatever the cutoff, so the open cashier survives.
        // The comparison uses the stored Long values, so the cutoff must go through the same
        // LocalDateTimeTypeConverter as the column.
        final String _query = "DELETE FROM cashiers WHERE closedAt is not null AND closedAt < ?";
        return _query;
      }
    };
  }

  // Nothing runs until the returned Completable is subscribed, and each subscription repeats the
  // whole insert. The varargs array reference is captured, so changing its elements before
  // subscribing changes what is written. A failure reaches onError after the transaction has
  // rolled back.
  @Override
  public Completable insertAllCompletable(final Cashier... cashiers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Sentry.getSpan returns the span active in the current scope, or null when none is
        // active. The child span is tagged with op db and the DAO interface name. Every later use
        // checks for null, so writes work the same without tracing.
        ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTracingSpan;
        if (_sentrySpan != null) {
          _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
        } else {
          _sentryTracingSpan = null;
        }
        try {
          // Room's beginTransaction rejects main-thread calls unless the database was built to
          // allow them, so this Completable is expected to be subscribed off the main thread.
          __db.beginTransaction();
          try {
            // One transaction covers every entity in the array. Inserting three cashiers either
            // commits all three or, if the second fails, none of them. An empty array commits an
            // empty transaction.
            __insertionAdapterOfCashier.insert(cashiers);
            // Marks the transaction for commit. The endTransaction in the finally block commits
            // only when this line was reached; otherwise it rolls back.
            __db.setTransactionSuccessful();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.OK);
            }
            // A Callable<Void> can only return null. Completable ignores the value and signals
            // completion.
            return null;
          } catch (Exception _exception) {
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracingSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            // Runs on both success and failure. Without it the transaction would stay open on this
            // connection and block later writers.
            __db.endTransaction();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.finish();
            }
          }
        } finally {
        }
      }
    });
  }

  // Blocking variant: it runs on the caller's thread, returns only after the transaction ends, and
  // throws directly instead of through a reactive type.
  @Override
  public void delete(final Cashier cashier) {
    ISpan _sentrySpan = Sentry.getSpan();
    ISpan _sentryTracingSpan;
    if (_sentrySpan != null) {
      _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
    } else {
      _sentryTracingSpan = null;
    }
    try {
      // Throws IllegalStateException when called from a coroutine context that inherited a
      // suspending Room transaction, because blocking database work there can deadlock.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // handle returns the number of rows deleted, which is dropped here. Callers cannot tell
        // whether the id existed.
        __deletionAdapterOfCashier.handle(cashier);
        __db.setTransactionSuccessful();
        if (_sentryTracingSpan != null) {
          _sentryTracingSpan.setStatus(SpanStatus.OK);
        }
      } catch (Exception _exception) {
        if (_sentryTracingSpan != null) {
          _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
          _sentryTracingSpan.setThrowable(_exception);
        }
        throw _exception;
      } finally {
        __db.endTransaction();
        if (_sentryTracingSpan != null) {
          _sentryTracingSpan.finish();
        }
      }
    } finally {
    }
  }

  // Same lazy, per-subscription behavior as insertAllCompletable, but it updates existing rows by
  // id instead of inserting. A cashier whose id is absent is skipped silently, and no row is
  // created for it.
  @Override
  public Completable updateAll(final Cashier... cashiers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Each subscription gets its own span, started when the update actually runs rather than
        // when updateAll is called.
        ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTracingSpan;
        if (_sentrySpan != null) {
          _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
        } else {
          _sentryTracingSpan = null;
        }
        try {
          __db.beginTransaction();
          try {
            // handleMultiple runs the UPDATE once per array element inside the single transaction.
            // An exception on any element therefore rolls back the earlier elements as well.
            __updateAdapterOfCashier.handleMultiple(cashiers);
            __db.setTransactionSuccessful();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.OK);
            }
            return null;
          } catch (Exception _exception) {
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracingSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            __db.endTransaction();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.finish();
            }
          }
        } finally {
        }
      }
    });
  }

  // Coroutine form of updateAll. The Object return type and trailing Continuation are how a Kotlin
  // suspend function appears from Java, and the continuation is resumed when the callable finishes
  // or throws.
  @Override
  public Object updateAllSuspend(final Cashier[] cashiers,
      final Continuation<? super Unit> arg1) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction executor, so the
    // calling coroutine suspends instead of blocking its own thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan is called on the executor thread here, so the parent is whatever span is
        // active in the scope seen from that thread.
        ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTracingSpan;
        if (_sentrySpan != null) {
          _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
        } else {
          _sentryTracingSpan = null;
        }
        try {
          __db.beginTransaction();
          try {
            __updateAdapterOfCashier.handleMultiple(cashiers);
            __db.setTransactionSuccessful();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.OK);
            }
            // Unit.INSTANCE is the only value of Kotlin's Unit, which this suspend function yields
            // on success.
            return Unit.INSTANCE;
          } catch (Exception _exception) {
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracingSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            __db.endTransaction();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.finish();
            }
          }
        } finally {
        }
      }
    }, arg1);
  }

  // Clears the whole cashiers table in one transaction on Room's transaction executor. It
  // completes with Unit and gives no row count.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The span starts before the shared statement is acquired, so the acquire time is part of
        // the traced work.
        ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTracingSpan;
        if (_sentrySpan != null) {
          _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
        } else {
          _sentryTracingSpan = null;
        }
        try {
          // Acquired before the transaction. Acquire returns the cached compiled statement when it
          // is free and compiles a new one when another call holds it.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, and an already empty table completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } catch (Exception _exception) {
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracingSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            __db.endTransaction();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.finish();
            }
            // Handing the statement back lets the next deleteAll reuse it. Release happens after
            // endTransaction, on both the success and failure paths.
            __preparedStmtOfDeleteAll.release(_stmt);
          }
        } finally {
        }
      }
    }, arg0);
  }

  // Removes cashiers closed before date and yields the number of deleted rows as an Integer. Open
  // cashiers, whose closedAt is NULL, are never removed.
  @Override
  public Object deleteOldClosedCashiers(final LocalDateTime date,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The span also covers the cutoff conversion and binding, not just the delete.
        ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTracingSpan;
        if (_sentrySpan != null) {
          _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
        } else {
          _sentryTracingSpan = null;
        }
        try {
          // The cutoff is bound on every call, after acquire, so each execution compares against
          // this call's date rather than an earlier one.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldClosedCashiers.acquire();
          int _argIndex = 1;
          // The cutoff is converted exactly as closedAt was when stored. A null date binds NULL,
          // and closedAt < NULL is never true, so nothing is deleted and the result is 0.
          final Long _tmp = LocalDateTimeTypeConverter.fromType(date);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _tmp);
          }
          // Only the delete runs inside the transaction; acquiring and binding happen before it
          // starts.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. Example: closedAt values
            // 100, 200 and NULL with a cutoff stored as 150 delete only the 100 row and return 1.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.OK);
            }
            // The count is boxed into the Integer that resumes the Kotlin caller.
            return _result;
          } catch (Exception _exception) {
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracingSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            __db.endTransaction();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.finish();
            }
            __preparedStmtOfDeleteOldClosedCashiers.release(_stmt);
          }
        } finally {
        }
      }
    }, arg1);
  }

  // Loads every cashier whose id is in ids and returns them as a list. It reads outside any
  // transaction on Room's query executor, and cancelling the awaiting coroutine can cancel the
  // query.
  @Override
  public Object findCashierByIds(final List<ObjectId> ids,
      final Continuation<? super List<? extends Cashier>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per element. Three ids give SELECT * FROM cashiers WHERE id
    // IN (?,?,?), with _argCount 3 and bindings at 1, 2 and 3. An empty list yields IN (), which
    // SQLite evaluates as false, so the result is an empty list.
    _stringBuilder.append("SELECT * FROM cashiers WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // RoomSQLiteQuery.acquire takes a pooled query object sized for _argCount arguments. It is
    // released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The list is read and bound on the calling thread before the coroutine work starts, so later
    // changes to ids do not affect this query. A null element binds NULL and matches no row. A
    // repeated id still returns its row once, because IN only tests membership.
    for (ObjectId _item : ids) {
      final String _tmp = ObjectIdTypeConverter.fromType(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The signal lets CoroutinesRoom tie the read to the awaiting coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so the read runs on Room's query executor. The SELECT has no
    // ORDER BY, so the list's order need not follow the order of ids.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Cashier>>() {
      @Override
      public List<? extends Cashier> call() throws Exception {
        {
          // The span is opened inside the callable, so it times the query and row mapping on the
          // executor thread, not the SQL building done before.
          ISpan _sentrySpan = Sentry.getSpan();
          ISpan _sentryTracingSpan;
          if (_sentrySpan != null) {
            _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
          } else {
            _sentryTracingSpan = null;
          }
          try {
            // false tells DBUtil not to copy the cursor, so rows are read straight from the live
            // cursor, which the finally block below closes.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
              // throws if the table lacks any of the 38 columns, so a schema mismatch fails before
              // any row is read.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
              final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
              final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
              final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
              final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
              final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
              final int _cursorIndexOfGrossTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grossTotal");
              final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
              final int _cursorIndexOfPartialPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPayment");
              final int _cursorIndexOfTotalTagsInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsInserted");
              final int _cursorIndexOfTotalTagsReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsReturned");
              final int _cursorIndexOfReturnedTagsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTagsTotal");
              final int _cursorIndexOfTotalTagsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsActivated");
              final int _cursorIndexOfTotalTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicket");
              final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
              final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
              final int _cursorIndexOfCancelledTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledTotal");
              final int _cursorIndexOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "supply");
              final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
              final int _cursorIndexOfReturnedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProducts");
              final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
              final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
              final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
              final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
              final int _cursorIndexOfOrderCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCancelledQuantity");
              final int _cursorIndexOfOrderReprintQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReprintQuantity");
              final int _cursorIndexOfTagsActivatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsActivatedQuantity");
              final int _cursorIndexOfTagsReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedQuantity");
              final int _cursorIndexOfTagsReturnedWithResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithResidualQuantity");
              final int _cursorIndexOfTagsReturnedWithoutResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithoutResidualQuantity");
              final int _cursorIndexOfClosedTagsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "closedTagsQuantity");
              final int _cursorIndexOfReturnedProductsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProductsQuantity");
              final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
              final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
              final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
              final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
              // Sized from the cursor's row count, so no regrowth is needed while adding rows.
              // Zero rows give an empty list, never null.
              final List<Cashier> _result = new ArrayList<Cashier>(_cursor.getCount());
              // Each row becomes a fresh Cashier built with the no-argument constructor; no object
              // is shared between rows.
              while(_cursor.moveToNext()) {
                final Cashier _item;
                _item = new Cashier();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // A NULL id reaches the converter as null. Column by column, the read path is the
                // inverse of the bind path.
                _item.setId(ObjectIdTypeConverter.toType(_tmpId));
                // Writes the public operation and salesPanel fields directly, mirroring how bind
                // read them.
                _item.operation = SimpleOperationTypeConverter.toType(_cursor.isNull(_cursorIndexOfOperation) ? null : _cursor.getString(_cursorIndexOfOperation));
                _item.salesPanel = SalesPanelTypeConverter.toType(_cursor.isNull(_cursorIndexOfSalesPanel) ? null : _cursor.getString(_cursorIndexOfSalesPanel));
                _item.setMenu(SimpleMenuTypeConverter.toType(_cursor.isNull(_cursorIndexOfMenu) ? null : _cursor.getString(_cursorIndexOfMenu)));
                _item.setMasterCompany(MasterCompanyTypeConverter.toType(_cursor.isNull(_cursorIndexOfMasterCompany) ? null : _cursor.getString(_cursorIndexOfMasterCompany)));
                // A timestamp is read as a Long only when the column is not NULL. getLong returns
                // a primitive and cannot express null, so the isNull check keeps an unset closedAt
                // null on the object.
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmpCreatedAt));
                final Long _tmpClosedAt;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmpClosedAt = null;
                } else {
                  _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                _item.setClosedAt(LocalDateTimeTypeConverter.toType(_tmpClosedAt));
                final Long _tmpLastProcessing;
                if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
                  _tmpLastProcessing = null;
                } else {
                  _tmpLastProcessing = _cursor.getLong(_cursorIndexOfLastProcessing);
                }
                _item.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmpLastProcessing));
                // Each stored amount goes back through the instance converter's fromType, with
                // NULL passed in as null.
                final Long _tmpGrossTotal;
                if (_cursor.isNull(_cursorIndexOfGrossTotal)) {
                  _tmpGrossTotal = null;
                } else {
                  _tmpGrossTotal = _cursor.getLong(_cursorIndexOfGrossTotal);
                }
                _item.setGrossTotal(__bigDecimalTypeConverter.fromType(_tmpGrossTotal));
                final Long _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmpTotal = null;
                } else {
                  _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                }
                _item.setTotal(__bigDecimalTypeConverter.fromType(_tmpTotal));
                final Long _tmpPartialPayment;
                if (_cursor.isNull(_cursorIndexOfPartialPayment)) {
                  _tmpPartialPayment = null;
                } else {
                  _tmpPartialPayment = _cursor.getLong(_cursorIndexOfPartialPayment);
                }
                _item.setPartialPayment(__bigDecimalTypeConverter.fromType(_tmpPartialPayment));
                final Long _tmpTotalTagsInserted;
                if (_cursor.isNull(_cursorIndexOfTotalTagsInserted)) {
                  _tmpTotalTagsInserted = null;
                } else {
                  _tmpTotalTagsInserted = _cursor.getLong(_cursorIndexOfTotalTagsInserted);
                }
                _item.setTotalTagsInserted(__bigDecimalTypeConverter.fromType(_tmpTotalTagsInserted));
                final Long _tmpTotalTagsReturned;
                if (_cursor.isNull(_cursorIndexOfTotalTagsReturned)) {
                  _tmpTotalTagsReturned = null;
                } else {
                  _tmpTotalTagsReturned = _cursor.getLong(_cursorIndexOfTotalTagsReturned);
                }
                _item.setTotalTagsReturned(__bigDecimalTypeConverter.fromType(_tmpTotalTagsReturned));
                final Long _tmpReturnedTagsTotal;
                if (_cursor.isNull(_cursorIndexOfReturnedTagsTotal)) {
                  _tmpReturnedTagsTotal = null;
                } else {
                  _tmpReturnedTagsTotal = _cursor.getLong(_cursorIndexOfReturnedTagsTotal);
                }
                _item.setReturnedTagsTotal(__bigDecimalTypeConverter.fromType(_tmpReturnedTagsTotal));
                final Long _tmpTotalTagsActivated;
                if (_cursor.isNull(_cursorIndexOfTotalTagsActivated)) {
                  _tmpTotalTagsActivated = null;
                } else {
                  _tmpTotalTagsActivated = _cursor.getLong(_cursorIndexOfTotalTagsActivated);
                }
                _item.setTotalTagsActivated(__bigDecimalTypeConverter.fromType(_tmpTotalTagsActivated));
                final Long _tmpTotalTicket;
                if (_cursor.isNull(_cursorIndexOfTotalTicket)) {
                  _tmpTotalTicket = null;
                } else {
                  _tmpTotalTicket = _cursor.getLong(_cursorIndexOfTotalTicket);
                }
                _item.setTotalTicket(__bigDecimalTypeConverter.fromType(_tmpTotalTicket));
                final Long _tmpFee;
                if (_cursor.isNull(_cursorIndexOfFee)) {
                  _tmpFee = null;
                } else {
                  _tmpFee = _cursor.getLong(_cursorIndexOfFee);
                }
                _item.setFee(__bigDecimalTypeConverter.fromType(_tmpFee));
                final Long _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmpDiscount = null;
                } else {
                  _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
                }
                _item.setDiscount(__bigDecimalTypeConverter.fromType(_tmpDiscount));
                final Long _tmpCancelledTotal;
                if (_cursor.isNull(_cursorIndexOfCancelledTotal)) {
                  _tmpCancelledTotal = null;
                } else {
                  _tmpCancelledTotal = _cursor.getLong(_cursorIndexOfCancelledTotal);
                }
                _item.setCancelledTotal(__bigDecimalTypeConverter.fromType(_tmpCancelledTotal));
                final Long _tmpSupply;
                if (_cursor.isNull(_cursorIndexOfSupply)) {
                  _tmpSupply = null;
                } else {
                  _tmpSupply = _cursor.getLong(_cursorIndexOfSupply);
                }
                _item.setSupply(__bigDecimalTypeConverter.fromType(_tmpSupply));
                final Long _tmpWithdraw;
                if (_cursor.isNull(_cursorIndexOfWithdraw)) {
                  _tmpWithdraw = null;
                } else {
                  _tmpWithdraw = _cursor.getLong(_cursorIndexOfWithdraw);
                }
                _item.setWithdraw(__bigDecimalTypeConverter.fromType(_tmpWithdraw));
                final Long _tmpReturnedProducts;
                if (_cursor.isNull(_cursorIndexOfReturnedProducts)) {
                  _tmpReturnedProducts = null;
                } else {
                  _tmpReturnedProducts = _cursor.getLong(_cursorIndexOfReturnedProducts);
                }
                _item.setReturnedProducts(__bigDecimalTypeConverter.fromType(_tmpReturnedProducts));
                // serial and versionName are copied straight from their columns, with NULL kept as
                // null.
                final String _tmpSerial;
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                  _tmpSerial = null;
                } else {
                  _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                }
                _item.setSerial(_tmpSerial);
                final String _tmpVersionName;
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                  _tmpVersionName = null;
                } else {
                  _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                _item.setVersionName(_tmpVersionName);
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                  _tmpUser = null;
                } else {
                  _tmpUser = _cursor.getString(_cursorIndexOfUser);
                }
                _item.setUser(UserTypeConverter.toType(_tmpUser));
                // Quantities use getInt and stay null when the column is NULL, matching how they
                // were bound.
                final Integer _tmpOrderQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
                  _tmpOrderQuantity = null;
                } else {
                  _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
                }
                _item.setOrderQuantity(_tmpOrderQuantity);
                final Integer _tmpOrderCancelledQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderCancelledQuantity)) {
                  _tmpOrderCancelledQuantity = null;
                } else {
                  _tmpOrderCancelledQuantity = _cursor.getInt(_cursorIndexOfOrderCancelledQuantity);
                }
                _item.setOrderCancelledQuantity(_tmpOrderCancelledQuantity);
                final Integer _tmpOrderReprintQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderReprintQuantity)) {
                  _tmpOrderReprintQuantity = null;
                } else {
                  _tmpOrderReprintQuantity = _cursor.getInt(_cursorIndexOfOrderReprintQuantity);
                }
                _item.setOrderReprintQuantity(_tmpOrderReprintQuantity);
                final Integer _tmpTagsActivatedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsActivatedQuantity)) {
                  _tmpTagsActivatedQuantity = null;
                } else {
                  _tmpTagsActivatedQuantity = _cursor.getInt(_cursorIndexOfTagsActivatedQuantity);
                }
                _item.setTagsActivatedQuantity(_tmpTagsActivatedQuantity);
                final Integer _tmpTagsReturnedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedQuantity)) {
                  _tmpTagsReturnedQuantity = null;
                } else {
                  _tmpTagsReturnedQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedQuantity);
                }
                _item.setTagsReturnedQuantity(_tmpTagsReturnedQuantity);
                final Integer _tmpTagsReturnedWithResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithResidualQuantity)) {
                  _tmpTagsReturnedWithResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithResidualQuantity);
                }
                _item.setTagsReturnedWithResidualQuantity(_tmpTagsReturnedWithResidualQuantity);
                final Integer _tmpTagsReturnedWithoutResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithoutResidualQuantity)) {
                  _tmpTagsReturnedWithoutResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithoutResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithoutResidualQuantity);
                }
                _item.setTagsReturnedWithoutResidualQuantity(_tmpTagsReturnedWithoutResidualQuantity);
                final Integer _tmpClosedTagsQuantity;
                if (_cursor.isNull(_cursorIndexOfClosedTagsQuantity)) {
                  _tmpClosedTagsQuantity = null;
                } else {
                  _tmpClosedTagsQuantity = _cursor.getInt(_cursorIndexOfClosedTagsQuantity);
                }
                _item.setClosedTagsQuantity(_tmpClosedTagsQuantity);
                final Integer _tmpReturnedProductsQuantity;
                if (_cursor.isNull(_cursorIndexOfReturnedProductsQuantity)) {
                  _tmpReturnedProductsQuantity = null;
                } else {
                  _tmpReturnedProductsQuantity = _cursor.getInt(_cursorIndexOfReturnedProductsQuantity);
                }
                _item.setReturnedProductsQuantity(_tmpReturnedProductsQuantity);
                // synched is read without a null check. Any nonzero stored value reads as true,
                // and 1 is what both the binders and setSyncTrueByIds write.
                final boolean _tmpSynched;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSynched);
                _tmpSynched = _tmp != 0;
                _item.setSynched(_tmpSynched);
                // actions, paymentMethods and products are decoded last, each from its text column
                // through the matching converter.
                final String _tmpActions;
                if (_cursor.isNull(_cursorIndexOfActions)) {
                  _tmpActions = null;
                } else {
                  _tmpActions = _cursor.getString(_cursorIndexOfActions);
                }
                _item.setActions(ActionsTypeConverter.toType(_tmpActions));
                final String _tmpPaymentMethods;
                if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
                  _tmpPaymentMethods = null;
                } else {
                  _tmpPaymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
                }
                _item.setPaymentMethods(CashierPaymentMethodTypeConverter.toType(_tmpPaymentMethods));
                final String _tmpProducts;
                if (_cursor.isNull(_cursorIndexOfProducts)) {
                  _tmpProducts = null;
                } else {
                  _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
                }
                _item.setProducts(__cashierProductsConverter.toType(_tmpProducts));
                _result.add(_item);
              }
              // The span is finished with OK only after every row is mapped; a converter that
              // throws mid-loop sends control to the catch instead.
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish(SpanStatus.OK);
              }
              return _result;
            } catch (Exception _exception) {
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentryTracingSpan.setThrowable(_exception);
              }
              throw _exception;
            } finally {
              // Closing the cursor frees its memory whether mapping succeeded or failed.
              _cursor.close();
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish();
              }
              // Returns the pooled query object. It belongs to this single execution, so releasing
              // it here is final.
              _statement.release();
            }
          } finally {
          }
        }
      }
    }, arg1);
  }

  // Returns every closed cashier as a Single, newest createdAt first. No closed rows yield an
  // empty list, not an error.
  @Override
  public Single<List<Cashier>> findClosedCashiers() {
    // closedAt is not null keeps only closed cashiers. DESC on the stored createdAt Long puts the
    // largest value first: stored values 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM cashiers where closedAt is not null ORDER BY createdAt DESC";
    // The query object is acquired when the Single is created, not when it runs, and every
    // subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription and delivers the list, or the
    // thrown exception, to the subscriber.
    return RxRoom.createSingle(new Callable<List<Cashier>>() {
      @Override
      public List<Cashier> call() throws Exception {
        {
          // A new span is started per subscription, because the callable body runs again each
          // time.
          ISpan _sentrySpan = Sentry.getSpan();
          ISpan _sentryTracingSpan;
          if (_sentrySpan != null) {
            _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
          } else {
            _sentryTracingSpan = null;
          }
          try {
            // Runs outside a transaction. Each subscription reruns the SELECT and sees the table
            // as it is at that moment.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // If a column is missing, getColumnIndexOrThrow throws here and the exception
              // reaches the subscriber as the Single's error.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
              final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
              final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
              final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
              final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
              final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
              final int _cursorIndexOfGrossTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grossTotal");
              final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
              final int _cursorIndexOfPartialPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPayment");
              final int _cursorIndexOfTotalTagsInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsInserted");
              final int _cursorIndexOfTotalTagsReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsReturned");
              final int _cursorIndexOfReturnedTagsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTagsTotal");
              final int _cursorIndexOfTotalTagsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsActivated");
              final int _cursorIndexOfTotalTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicket");
              final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
              final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
              final int _cursorIndexOfCancelledTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledTotal");
              final int _cursorIndexOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "supply");
              final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
              final int _cursorIndexOfReturnedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProducts");
              final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
              final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
              final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
              final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
              final int _cursorIndexOfOrderCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCancelledQuantity");
              final int _cursorIndexOfOrderReprintQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReprintQuantity");
              final int _cursorIndexOfTagsActivatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsActivatedQuantity");
              final int _cursorIndexOfTagsReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedQuantity");
              final int _cursorIndexOfTagsReturnedWithResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithResidualQuantity");
              final int _cursorIndexOfTagsReturnedWithoutResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithoutResidualQuantity");
              final int _cursorIndexOfClosedTagsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "closedTagsQuantity");
              final int _cursorIndexOfReturnedProductsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProductsQuantity");
              final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
              final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
              final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
              final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
              // With no closed cashiers the loop never runs, and the Single succeeds with this
              // empty list.
              final List<Cashier> _result = new ArrayList<Cashier>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final Cashier _item;
                _item = new Cashier();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // Rows map the same way as in findCashierByIds: each encoded column goes through
                // its converter, and NULL comes back as null.
                _item.setId(ObjectIdTypeConverter.toType(_tmpId));
                _item.operation = SimpleOperationTypeConverter.toType(_cursor.isNull(_cursorIndexOfOperation) ? null : _cursor.getString(_cursorIndexOfOperation));
                _item.salesPanel = SalesPanelTypeConverter.toType(_cursor.isNull(_cursorIndexOfSalesPanel) ? null : _cursor.getString(_cursorIndexOfSalesPanel));
                _item.setMenu(SimpleMenuTypeConverter.toType(_cursor.isNull(_cursorIndexOfMenu) ? null : _cursor.getString(_cursorIndexOfMenu)));
                _item.setMasterCompany(MasterCompanyTypeConverter.toType(_cursor.isNull(_cursorIndexOfMasterCompany) ? null : _cursor.getString(_cursorIndexOfMasterCompany)));
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // createdAt, the sort key, is still mapped with a null check; SQLite sorts NULLs
                // first in ascending order, so with DESC a row whose createdAt is NULL comes last.
                _item.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmpCreatedAt));
                final Long _tmpClosedAt;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmpClosedAt = null;
                } else {
                  _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                // The WHERE clause has already excluded rows with a NULL closedAt, so this value
                // is always set for rows returned here.
                _item.setClosedAt(LocalDateTimeTypeConverter.toType(_tmpClosedAt));
                final Long _tmpLastProcessing;
                if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
                  _tmpLastProcessing = null;
                } else {
                  _tmpLastProcessing = _cursor.getLong(_cursorIndexOfLastProcessing);
                }
                _item.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmpLastProcessing));
                final Long _tmpGrossTotal;
                if (_cursor.isNull(_cursorIndexOfGrossTotal)) {
                  _tmpGrossTotal = null;
                } else {
                  _tmpGrossTotal = _cursor.getLong(_cursorIndexOfGrossTotal);
                }
                _item.setGrossTotal(__bigDecimalTypeConverter.fromType(_tmpGrossTotal));
                final Long _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmpTotal = null;
                } else {
                  _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                }
                _item.setTotal(__bigDecimalTypeConverter.fromType(_tmpTotal));
                final Long _tmpPartialPayment;
                if (_cursor.isNull(_cursorIndexOfPartialPayment)) {
                  _tmpPartialPayment = null;
                } else {
                  _tmpPartialPayment = _cursor.getLong(_cursorIndexOfPartialPayment);
                }
                _item.setPartialPayment(__bigDecimalTypeConverter.fromType(_tmpPartialPayment));
                final Long _tmpTotalTagsInserted;
                if (_cursor.isNull(_cursorIndexOfTotalTagsInserted)) {
                  _tmpTotalTagsInserted = null;
                } else {
                  _tmpTotalTagsInserted = _cursor.getLong(_cursorIndexOfTotalTagsInserted);
                }
                _item.setTotalTagsInserted(__bigDecimalTypeConverter.fromType(_tmpTotalTagsInserted));
                final Long _tmpTotalTagsReturned;
                if (_cursor.isNull(_cursorIndexOfTotalTagsReturned)) {
                  _tmpTotalTagsReturned = null;
                } else {
                  _tmpTotalTagsReturned = _cursor.getLong(_cursorIndexOfTotalTagsReturned);
                }
                _item.setTotalTagsReturned(__bigDecimalTypeConverter.fromType(_tmpTotalTagsReturned));
                final Long _tmpReturnedTagsTotal;
                if (_cursor.isNull(_cursorIndexOfReturnedTagsTotal)) {
                  _tmpReturnedTagsTotal = null;
                } else {
                  _tmpReturnedTagsTotal = _cursor.getLong(_cursorIndexOfReturnedTagsTotal);
                }
                _item.setReturnedTagsTotal(__bigDecimalTypeConverter.fromType(_tmpReturnedTagsTotal));
                final Long _tmpTotalTagsActivated;
                if (_cursor.isNull(_cursorIndexOfTotalTagsActivated)) {
                  _tmpTotalTagsActivated = null;
                } else {
                  _tmpTotalTagsActivated = _cursor.getLong(_cursorIndexOfTotalTagsActivated);
                }
                _item.setTotalTagsActivated(__bigDecimalTypeConverter.fromType(_tmpTotalTagsActivated));
                final Long _tmpTotalTicket;
                if (_cursor.isNull(_cursorIndexOfTotalTicket)) {
                  _tmpTotalTicket = null;
                } else {
                  _tmpTotalTicket = _cursor.getLong(_cursorIndexOfTotalTicket);
                }
                _item.setTotalTicket(__bigDecimalTypeConverter.fromType(_tmpTotalTicket));
                final Long _tmpFee;
                if (_cursor.isNull(_cursorIndexOfFee)) {
                  _tmpFee = null;
                } else {
                  _tmpFee = _cursor.getLong(_cursorIndexOfFee);
                }
                _item.setFee(__bigDecimalTypeConverter.fromType(_tmpFee));
                final Long _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmpDiscount = null;
                } else {
                  _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
                }
                _item.setDiscount(__bigDecimalTypeConverter.fromType(_tmpDiscount));
                final Long _tmpCancelledTotal;
                if (_cursor.isNull(_cursorIndexOfCancelledTotal)) {
                  _tmpCancelledTotal = null;
                } else {
                  _tmpCancelledTotal = _cursor.getLong(_cursorIndexOfCancelledTotal);
                }
                _item.setCancelledTotal(__bigDecimalTypeConverter.fromType(_tmpCancelledTotal));
                final Long _tmpSupply;
                if (_cursor.isNull(_cursorIndexOfSupply)) {
                  _tmpSupply = null;
                } else {
                  _tmpSupply = _cursor.getLong(_cursorIndexOfSupply);
                }
                _item.setSupply(__bigDecimalTypeConverter.fromType(_tmpSupply));
                final Long _tmpWithdraw;
                if (_cursor.isNull(_cursorIndexOfWithdraw)) {
                  _tmpWithdraw = null;
                } else {
                  _tmpWithdraw = _cursor.getLong(_cursorIndexOfWithdraw);
                }
                _item.setWithdraw(__bigDecimalTypeConverter.fromType(_tmpWithdraw));
                final Long _tmpReturnedProducts;
                if (_cursor.isNull(_cursorIndexOfReturnedProducts)) {
                  _tmpReturnedProducts = null;
                } else {
                  _tmpReturnedProducts = _cursor.getLong(_cursorIndexOfReturnedProducts);
                }
                _item.setReturnedProducts(__bigDecimalTypeConverter.fromType(_tmpReturnedProducts));
                final String _tmpSerial;
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                  _tmpSerial = null;
                } else {
                  _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                }
                _item.setSerial(_tmpSerial);
                final String _tmpVersionName;
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                  _tmpVersionName = null;
                } else {
                  _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                _item.setVersionName(_tmpVersionName);
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                  _tmpUser = null;
                } else {
                  _tmpUser = _cursor.getString(_cursorIndexOfUser);
                }
                _item.setUser(UserTypeConverter.toType(_tmpUser));
                final Integer _tmpOrderQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
                  _tmpOrderQuantity = null;
                } else {
                  _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
                }
                _item.setOrderQuantity(_tmpOrderQuantity);
                final Integer _tmpOrderCancelledQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderCancelledQuantity)) {
                  _tmpOrderCancelledQuantity = null;
                } else {
                  _tmpOrderCancelledQuantity = _cursor.getInt(_cursorIndexOfOrderCancelledQuantity);
                }
                _item.setOrderCancelledQuantity(_tmpOrderCancelledQuantity);
                final Integer _tmpOrderReprintQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderReprintQuantity)) {
                  _tmpOrderReprintQuantity = null;
                } else {
                  _tmpOrderReprintQuantity = _cursor.getInt(_cursorIndexOfOrderReprintQuantity);
                }
                _item.setOrderReprintQuantity(_tmpOrderReprintQuantity);
                final Integer _tmpTagsActivatedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsActivatedQuantity)) {
                  _tmpTagsActivatedQuantity = null;
                } else {
                  _tmpTagsActivatedQuantity = _cursor.getInt(_cursorIndexOfTagsActivatedQuantity);
                }
                _item.setTagsActivatedQuantity(_tmpTagsActivatedQuantity);
                final Integer _tmpTagsReturnedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedQuantity)) {
                  _tmpTagsReturnedQuantity = null;
                } else {
                  _tmpTagsReturnedQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedQuantity);
                }
                _item.setTagsReturnedQuantity(_tmpTagsReturnedQuantity);
                final Integer _tmpTagsReturnedWithResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithResidualQuantity)) {
                  _tmpTagsReturnedWithResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithResidualQuantity);
                }
                _item.setTagsReturnedWithResidualQuantity(_tmpTagsReturnedWithResidualQuantity);
                final Integer _tmpTagsReturnedWithoutResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithoutResidualQuantity)) {
                  _tmpTagsReturnedWithoutResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithoutResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithoutResidualQuantity);
                }
                _item.setTagsReturnedWithoutResidualQuantity(_tmpTagsReturnedWithoutResidualQuantity);
                final Integer _tmpClosedTagsQuantity;
                if (_cursor.isNull(_cursorIndexOfClosedTagsQuantity)) {
                  _tmpClosedTagsQuantity = null;
                } else {
                  _tmpClosedTagsQuantity = _cursor.getInt(_cursorIndexOfClosedTagsQuantity);
                }
                _item.setClosedTagsQuantity(_tmpClosedTagsQuantity);
                final Integer _tmpReturnedProductsQuantity;
                if (_cursor.isNull(_cursorIndexOfReturnedProductsQuantity)) {
                  _tmpReturnedProductsQuantity = null;
                } else {
                  _tmpReturnedProductsQuantity = _cursor.getInt(_cursorIndexOfReturnedProductsQuantity);
                }
                _item.setReturnedProductsQuantity(_tmpReturnedProductsQuantity);
                final boolean _tmpSynched;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSynched);
                _tmpSynched = _tmp != 0;
                _item.setSynched(_tmpSynched);
                final String _tmpActions;
                if (_cursor.isNull(_cursorIndexOfActions)) {
                  _tmpActions = null;
                } else {
                  _tmpActions = _cursor.getString(_cursorIndexOfActions);
                }
                _item.setActions(ActionsTypeConverter.toType(_tmpActions));
                final String _tmpPaymentMethods;
                if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
                  _tmpPaymentMethods = null;
                } else {
                  _tmpPaymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
                }
                _item.setPaymentMethods(CashierPaymentMethodTypeConverter.toType(_tmpPaymentMethods));
                final String _tmpProducts;
                if (_cursor.isNull(_cursorIndexOfProducts)) {
                  _tmpProducts = null;
                } else {
                  _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
                }
                _item.setProducts(__cashierProductsConverter.toType(_tmpProducts));
                _result.add(_item);
              }
              // The statement is not released in this finally block, because later subscriptions
              // run the same query object.
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish(SpanStatus.OK);
              }
              return _result;
            } catch (Exception _exception) {
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentryTracingSpan.setThrowable(_exception);
              }
              // Rethrowing lets RxRoom turn the failure into the Single's onError.
              throw _exception;
            } finally {
              _cursor.close();
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish();
              }
            }
          } finally {
          }
        }
      }

      // The pooled query is handed back only when this callable is garbage-collected, because any
      // future subscription may still need it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by id on the caller's thread. Returns the matching Cashier, or null when no
  // row matches.
  @Override
  public Cashier findCashierById(final ObjectId id) {
    ISpan _sentrySpan = Sentry.getSpan();
    ISpan _sentryTracingSpan;
    if (_sentrySpan != null) {
      _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
    } else {
      _sentryTracingSpan = null;
    }
    try {
      // A single placeholder, so acquire below asks for one argument slot.
      final String _sql = "SELECT * FROM cashiers WHERE id = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null id binds NULL, and id = NULL matches nothing, so the method returns null.
      final String _tmp = ObjectIdTypeConverter.fromType(id);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      // Same guard as in delete. It runs before the query because this method blocks and opens no
      // transaction of its own.
      __db.assertNotSuspendingTransaction();
      // DBUtil.query runs the SELECT at once on this thread; no transaction is needed for a single
      // read.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
        final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
        final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
        final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
        final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
        final int _cursorIndexOfGrossTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grossTotal");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
        final int _cursorIndexOfPartialPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPayment");
        final int _cursorIndexOfTotalTagsInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsInserted");
        final int _cursorIndexOfTotalTagsReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsReturned");
        final int _cursorIndexOfReturnedTagsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTagsTotal");
        final int _cursorIndexOfTotalTagsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsActivated");
        final int _cursorIndexOfTotalTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicket");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
        final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
        final int _cursorIndexOfCancelledTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledTotal");
        final int _cursorIndexOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "supply");
        final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
        final int _cursorIndexOfReturnedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProducts");
        final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
        final int _cursorIndexOfOrderCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCancelledQuantity");
        final int _cursorIndexOfOrderReprintQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReprintQuantity");
        final int _cursorIndexOfTagsActivatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsActivatedQuantity");
        final int _cursorIndexOfTagsReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedQuantity");
        final int _cursorIndexOfTagsReturnedWithResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithResidualQuantity");
        final int _cursorIndexOfTagsReturnedWithoutResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithoutResidualQuantity");
        final int _cursorIndexOfClosedTagsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "closedTagsQuantity");
        final int _cursorIndexOfReturnedProductsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProductsQuantity");
        final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
        final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
        final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
        final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
        final Cashier _result;
        // Only the first row is mapped. If more than one row shared the id, the others would be
        // ignored.
        if(_cursor.moveToFirst()) {
          final Cashier _tmpResult;
          _tmpResult = new Cashier();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpResult.setId(ObjectIdTypeConverter.toType(_tmpId));
          _tmpResult.operation = SimpleOperationTypeConverter.toType(_cursor.isNull(_cursorIndexOfOperation) ? null : _cursor.getString(_cursorIndexOfOperation));
          _tmpResult.salesPanel = SalesPanelTypeConverter.toType(_cursor.isNull(_cursorIndexOfSalesPanel) ? null : _cursor.getString(_cursorIndexOfSalesPanel));
          _tmpResult.setMenu(SimpleMenuTypeConverter.toType(_cursor.isNull(_cursorIndexOfMenu) ? null : _cursor.getString(_cursorIndexOfMenu)));
          _tmpResult.setMasterCompany(MasterCompanyTypeConverter.toType(_cursor.isNull(_cursorIndexOfMasterCompany) ? null : _cursor.getString(_cursorIndexOfMasterCompany)));
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpResult.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmpCreatedAt));
          final Long _tmpClosedAt;
          if (_cursor.isNull(_cursorIndexOfClosedAt)) {
            _tmpClosedAt = null;
          } else {
            _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
          }
          // No WHERE clause restricts closedAt here, so the returned Cashier may be open (null) or
          // closed.
          _tmpResult.setClosedAt(LocalDateTimeTypeConverter.toType(_tmpClosedAt));
          final Long _tmpLastProcessing;
          if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
            _tmpLastProcessing = null;
          } else {
            _tmpLastProcessing = _cursor.getLong(_cursorIndexOfLastProcessing);
          }
          _tmpResult.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmpLastProcessing));
          final Long _tmpGrossTotal;
          if (_cursor.isNull(_cursorIndexOfGrossTotal)) {
            _tmpGrossTotal = null;
          } else {
            _tmpGrossTotal = _cursor.getLong(_cursorIndexOfGrossTotal);
          }
          _tmpResult.setGrossTotal(__bigDecimalTypeConverter.fromType(_tmpGrossTotal));
          final Long _tmpTotal;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          }
          _tmpResult.setTotal(__bigDecimalTypeConverter.fromType(_tmpTotal));
          final Long _tmpPartialPayment;
          if (_cursor.isNull(_cursorIndexOfPartialPayment)) {
            _tmpPartialPayment = null;
          } else {
            _tmpPartialPayment = _cursor.getLong(_cursorIndexOfPartialPayment);
          }
          _tmpResult.setPartialPayment(__bigDecimalTypeConverter.fromType(_tmpPartialPayment));
          final Long _tmpTotalTagsInserted;
          if (_cursor.isNull(_cursorIndexOfTotalTagsInserted)) {
            _tmpTotalTagsInserted = null;
          } else {
            _tmpTotalTagsInserted = _cursor.getLong(_cursorIndexOfTotalTagsInserted);
          }
          _tmpResult.setTotalTagsInserted(__bigDecimalTypeConverter.fromType(_tmpTotalTagsInserted));
          final Long _tmpTotalTagsReturned;
          if (_cursor.isNull(_cursorIndexOfTotalTagsReturned)) {
            _tmpTotalTagsReturned = null;
          } else {
            _tmpTotalTagsReturned = _cursor.getLong(_cursorIndexOfTotalTagsReturned);
          }
          _tmpResult.setTotalTagsReturned(__bigDecimalTypeConverter.fromType(_tmpTotalTagsReturned));
          final Long _tmpReturnedTagsTotal;
          if (_cursor.isNull(_cursorIndexOfReturnedTagsTotal)) {
            _tmpReturnedTagsTotal = null;
          } else {
            _tmpReturnedTagsTotal = _cursor.getLong(_cursorIndexOfReturnedTagsTotal);
          }
          _tmpResult.setReturnedTagsTotal(__bigDecimalTypeConverter.fromType(_tmpReturnedTagsTotal));
          final Long _tmpTotalTagsActivated;
          if (_cursor.isNull(_cursorIndexOfTotalTagsActivated)) {
            _tmpTotalTagsActivated = null;
          } else {
            _tmpTotalTagsActivated = _cursor.getLong(_cursorIndexOfTotalTagsActivated);
          }
          _tmpResult.setTotalTagsActivated(__bigDecimalTypeConverter.fromType(_tmpTotalTagsActivated));
          final Long _tmpTotalTicket;
          if (_cursor.isNull(_cursorIndexOfTotalTicket)) {
            _tmpTotalTicket = null;
          } else {
            _tmpTotalTicket = _cursor.getLong(_cursorIndexOfTotalTicket);
          }
          _tmpResult.setTotalTicket(__bigDecimalTypeConverter.fromType(_tmpTotalTicket));
          final Long _tmpFee;
          if (_cursor.isNull(_cursorIndexOfFee)) {
            _tmpFee = null;
          } else {
            _tmpFee = _cursor.getLong(_cursorIndexOfFee);
          }
          _tmpResult.setFee(__bigDecimalTypeConverter.fromType(_tmpFee));
          final Long _tmpDiscount;
          if (_cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
          }
          _tmpResult.setDiscount(__bigDecimalTypeConverter.fromType(_tmpDiscount));
          final Long _tmpCancelledTotal;
          if (_cursor.isNull(_cursorIndexOfCancelledTotal)) {
            _tmpCancelledTotal = null;
          } else {
            _tmpCancelledTotal = _cursor.getLong(_cursorIndexOfCancelledTotal);
          }
          _tmpResult.setCancelledTotal(__bigDecimalTypeConverter.fromType(_tmpCancelledTotal));
          final Long _tmpSupply;
          if (_cursor.isNull(_cursorIndexOfSupply)) {
            _tmpSupply = null;
          } else {
            _tmpSupply = _cursor.getLong(_cursorIndexOfSupply);
          }
          _tmpResult.setSupply(__bigDecimalTypeConverter.fromType(_tmpSupply));
          final Long _tmpWithdraw;
          if (_cursor.isNull(_cursorIndexOfWithdraw)) {
            _tmpWithdraw = null;
          } else {
            _tmpWithdraw = _cursor.getLong(_cursorIndexOfWithdraw);
          }
          _tmpResult.setWithdraw(__bigDecimalTypeConverter.fromType(_tmpWithdraw));
          final Long _tmpReturnedProducts;
          if (_cursor.isNull(_cursorIndexOfReturnedProducts)) {
            _tmpReturnedProducts = null;
          } else {
            _tmpReturnedProducts = _cursor.getLong(_cursorIndexOfReturnedProducts);
          }
          _tmpResult.setReturnedProducts(__bigDecimalTypeConverter.fromType(_tmpReturnedProducts));
          final String _tmpSerial;
          if (_cursor.isNull(_cursorIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
          }
          _tmpResult.setSerial(_tmpSerial);
          final String _tmpVersionName;
          if (_cursor.isNull(_cursorIndexOfVersionName)) {
            _tmpVersionName = null;
          } else {
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
          }
          _tmpResult.setVersionName(_tmpVersionName);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          _tmpResult.setUser(UserTypeConverter.toType(_tmpUser));
          final Integer _tmpOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
            _tmpOrderQuantity = null;
          } else {
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
          }
          _tmpResult.setOrderQuantity(_tmpOrderQuantity);
          final Integer _tmpOrderCancelledQuantity;
          if (_cursor.isNull(_cursorIndexOfOrderCancelledQuantity)) {
            _tmpOrderCancelledQuantity = null;
          } else {
            _tmpOrderCancelledQuantity = _cursor.getInt(_cursorIndexOfOrderCancelledQuantity);
          }
          _tmpResult.setOrderCancelledQuantity(_tmpOrderCancelledQuantity);
          final Integer _tmpOrderReprintQuantity;
          if (_cursor.isNull(_cursorIndexOfOrderReprintQuantity)) {
            _tmpOrderReprintQuantity = null;
          } else {
            _tmpOrderReprintQuantity = _cursor.getInt(_cursorIndexOfOrderReprintQuantity);
          }
          _tmpResult.setOrderReprintQuantity(_tmpOrderReprintQuantity);
          final Integer _tmpTagsActivatedQuantity;
          if (_cursor.isNull(_cursorIndexOfTagsActivatedQuantity)) {
            _tmpTagsActivatedQuantity = null;
          } else {
            _tmpTagsActivatedQuantity = _cursor.getInt(_cursorIndexOfTagsActivatedQuantity);
          }
          _tmpResult.setTagsActivatedQuantity(_tmpTagsActivatedQuantity);
          final Integer _tmpTagsReturnedQuantity;
          if (_cursor.isNull(_cursorIndexOfTagsReturnedQuantity)) {
            _tmpTagsReturnedQuantity = null;
          } else {
            _tmpTagsReturnedQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedQuantity);
          }
          _tmpResult.setTagsReturnedQuantity(_tmpTagsReturnedQuantity);
          final Integer _tmpTagsReturnedWithResidualQuantity;
          if (_cursor.isNull(_cursorIndexOfTagsReturnedWithResidualQuantity)) {
            _tmpTagsReturnedWithResidualQuantity = null;
          } else {
            _tmpTagsReturnedWithResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithResidualQuantity);
          }
          _tmpResult.setTagsReturnedWithResidualQuantity(_tmpTagsReturnedWithResidualQuantity);
          final Integer _tmpTagsReturnedWithoutResidualQuantity;
          if (_cursor.isNull(_cursorIndexOfTagsReturnedWithoutResidualQuantity)) {
            _tmpTagsReturnedWithoutResidualQuantity = null;
          } else {
            _tmpTagsReturnedWithoutResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithoutResidualQuantity);
          }
          _tmpResult.setTagsReturnedWithoutResidualQuantity(_tmpTagsReturnedWithoutResidualQuantity);
          final Integer _tmpClosedTagsQuantity;
          if (_cursor.isNull(_cursorIndexOfClosedTagsQuantity)) {
            _tmpClosedTagsQuantity = null;
          } else {
            _tmpClosedTagsQuantity = _cursor.getInt(_cursorIndexOfClosedTagsQuantity);
          }
          _tmpResult.setClosedTagsQuantity(_tmpClosedTagsQuantity);
          final Integer _tmpReturnedProductsQuantity;
          if (_cursor.isNull(_cursorIndexOfReturnedProductsQuantity)) {
            _tmpReturnedProductsQuantity = null;
          } else {
            _tmpReturnedProductsQuantity = _cursor.getInt(_cursorIndexOfReturnedProductsQuantity);
          }
          _tmpResult.setReturnedProductsQuantity(_tmpReturnedProductsQuantity);
          final boolean _tmpSynched;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynched);
          _tmpSynched = _tmp_1 != 0;
          // A stored 0 yields false and any other number yields true, the same rule used by the
          // list readers.
          _tmpResult.setSynched(_tmpSynched);
          final String _tmpActions;
          if (_cursor.isNull(_cursorIndexOfActions)) {
            _tmpActions = null;
          } else {
            _tmpActions = _cursor.getString(_cursorIndexOfActions);
          }
          _tmpResult.setActions(ActionsTypeConverter.toType(_tmpActions));
          final String _tmpPaymentMethods;
          if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
            _tmpPaymentMethods = null;
          } else {
            _tmpPaymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
          }
          _tmpResult.setPaymentMethods(CashierPaymentMethodTypeConverter.toType(_tmpPaymentMethods));
          final String _tmpProducts;
          if (_cursor.isNull(_cursorIndexOfProducts)) {
            _tmpProducts = null;
          } else {
            _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
          }
          _tmpResult.setProducts(__cashierProductsConverter.toType(_tmpProducts));
          _result = _tmpResult;
        } else {
          // No matching row gives null here rather than an exception, unlike findOpenedCashier.
          _result = null;
        }
        if (_sentryTracingSpan != null) {
          _sentryTracingSpan.finish(SpanStatus.OK);
        }
        // The null result is returned as is; callers must check it before use.
        return _result;
      } catch (Exception _exception) {
        if (_sentryTracingSpan != null) {
          _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
          _sentryTracingSpan.setThrowable(_exception);
        }
        throw _exception;
      } finally {
        _cursor.close();
        if (_sentryTracingSpan != null) {
          _sentryTracingSpan.finish();
        }
        // The query object is acquired and released within this one call, so it is never reused.
        _statement.release();
      }
    } finally {
    }
  }

  // Returns the cashier whose closedAt is NULL as a Single. When there is no such row, the Single
  // fails with EmptyResultSetException instead of emitting.
  @Override
  public Single<Cashier> findOpenedCashier() {
    // There is no ORDER BY or LIMIT. If more than one row has a NULL closedAt, the query does not
    // define which one moveToFirst reads.
    final String _sql = "SELECT * FROM cashiers WHERE closedAt is null";
    // Acquired once when the Single is built; every subscription reruns this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Cashier>() {
      @Override
      public Cashier call() throws Exception {
        {
          // Same tracing as the other methods, written with a final parent variable and a child
          // that starts as null.
          final ISpan _sentrySpan = Sentry.getSpan();
          ISpan _sentryTracingSpan = null;
          if (_sentrySpan != null) {
            _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
          }
          try {
            // Each subscription queries again, so a cashier opened after the Single was created is
            // still found.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
              final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
              final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
              final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
              final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
              final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
              final int _cursorIndexOfGrossTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grossTotal");
              final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
              final int _cursorIndexOfPartialPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPayment");
              final int _cursorIndexOfTotalTagsInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsInserted");
              final int _cursorIndexOfTotalTagsReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsReturned");
              final int _cursorIndexOfReturnedTagsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTagsTotal");
              final int _cursorIndexOfTotalTagsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsActivated");
              final int _cursorIndexOfTotalTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicket");
              final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
              final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
              final int _cursorIndexOfCancelledTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledTotal");
              final int _cursorIndexOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "supply");
              final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
              final int _cursorIndexOfReturnedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProducts");
              final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
              final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
              final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
              final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
              final int _cursorIndexOfOrderCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCancelledQuantity");
              final int _cursorIndexOfOrderReprintQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReprintQuantity");
              final int _cursorIndexOfTagsActivatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsActivatedQuantity");
              final int _cursorIndexOfTagsReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedQuantity");
              final int _cursorIndexOfTagsReturnedWithResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithResidualQuantity");
              final int _cursorIndexOfTagsReturnedWithoutResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithoutResidualQuantity");
              final int _cursorIndexOfClosedTagsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "closedTagsQuantity");
              final int _cursorIndexOfReturnedProductsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProductsQuantity");
              final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
              final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
              final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
              final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
              final Cashier _result;
              // Maps only the first row; any further open rows are never read.
              if(_cursor.moveToFirst()) {
                final Cashier _tmpResult;
                _tmpResult = new Cashier();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpResult.setId(ObjectIdTypeConverter.toType(_tmpId));
                _tmpResult.operation = SimpleOperationTypeConverter.toType(_cursor.isNull(_cursorIndexOfOperation) ? null : _cursor.getString(_cursorIndexOfOperation));
                _tmpResult.salesPanel = SalesPanelTypeConverter.toType(_cursor.isNull(_cursorIndexOfSalesPanel) ? null : _cursor.getString(_cursorIndexOfSalesPanel));
                _tmpResult.setMenu(SimpleMenuTypeConverter.toType(_cursor.isNull(_cursorIndexOfMenu) ? null : _cursor.getString(_cursorIndexOfMenu)));
                _tmpResult.setMasterCompany(MasterCompanyTypeConverter.toType(_cursor.isNull(_cursorIndexOfMasterCompany) ? null : _cursor.getString(_cursorIndexOfMasterCompany)));
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpResult.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmpCreatedAt));
                final Long _tmpClosedAt;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmpClosedAt = null;
                } else {
                  _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                // Always null for rows this query returns, because the WHERE clause requires
                // closedAt to be NULL.
                _tmpResult.setClosedAt(LocalDateTimeTypeConverter.toType(_tmpClosedAt));
                final Long _tmpLastProcessing;
                if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
                  _tmpLastProcessing = null;
                } else {
                  _tmpLastProcessing = _cursor.getLong(_cursorIndexOfLastProcessing);
                }
                _tmpResult.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmpLastProcessing));
                final Long _tmpGrossTotal;
                if (_cursor.isNull(_cursorIndexOfGrossTotal)) {
                  _tmpGrossTotal = null;
                } else {
                  _tmpGrossTotal = _cursor.getLong(_cursorIndexOfGrossTotal);
                }
                _tmpResult.setGrossTotal(__bigDecimalTypeConverter.fromType(_tmpGrossTotal));
                final Long _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmpTotal = null;
                } else {
                  _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                }
                _tmpResult.setTotal(__bigDecimalTypeConverter.fromType(_tmpTotal));
                final Long _tmpPartialPayment;
                if (_cursor.isNull(_cursorIndexOfPartialPayment)) {
                  _tmpPartialPayment = null;
                } else {
                  _tmpPartialPayment = _cursor.getLong(_cursorIndexOfPartialPayment);
                }
                _tmpResult.setPartialPayment(__bigDecimalTypeConverter.fromType(_tmpPartialPayment));
                final Long _tmpTotalTagsInserted;
                if (_cursor.isNull(_cursorIndexOfTotalTagsInserted)) {
                  _tmpTotalTagsInserted = null;
                } else {
                  _tmpTotalTagsInserted = _cursor.getLong(_cursorIndexOfTotalTagsInserted);
                }
                _tmpResult.setTotalTagsInserted(__bigDecimalTypeConverter.fromType(_tmpTotalTagsInserted));
                final Long _tmpTotalTagsReturned;
                if (_cursor.isNull(_cursorIndexOfTotalTagsReturned)) {
                  _tmpTotalTagsReturned = null;
                } else {
                  _tmpTotalTagsReturned = _cursor.getLong(_cursorIndexOfTotalTagsReturned);
                }
                _tmpResult.setTotalTagsReturned(__bigDecimalTypeConverter.fromType(_tmpTotalTagsReturned));
                final Long _tmpReturnedTagsTotal;
                if (_cursor.isNull(_cursorIndexOfReturnedTagsTotal)) {
                  _tmpReturnedTagsTotal = null;
                } else {
                  _tmpReturnedTagsTotal = _cursor.getLong(_cursorIndexOfReturnedTagsTotal);
                }
                _tmpResult.setReturnedTagsTotal(__bigDecimalTypeConverter.fromType(_tmpReturnedTagsTotal));
                final Long _tmpTotalTagsActivated;
                if (_cursor.isNull(_cursorIndexOfTotalTagsActivated)) {
                  _tmpTotalTagsActivated = null;
                } else {
                  _tmpTotalTagsActivated = _cursor.getLong(_cursorIndexOfTotalTagsActivated);
                }
                _tmpResult.setTotalTagsActivated(__bigDecimalTypeConverter.fromType(_tmpTotalTagsActivated));
                final Long _tmpTotalTicket;
                if (_cursor.isNull(_cursorIndexOfTotalTicket)) {
                  _tmpTotalTicket = null;
                } else {
                  _tmpTotalTicket = _cursor.getLong(_cursorIndexOfTotalTicket);
                }
                _tmpResult.setTotalTicket(__bigDecimalTypeConverter.fromType(_tmpTotalTicket));
                final Long _tmpFee;
                if (_cursor.isNull(_cursorIndexOfFee)) {
                  _tmpFee = null;
                } else {
                  _tmpFee = _cursor.getLong(_cursorIndexOfFee);
                }
                _tmpResult.setFee(__bigDecimalTypeConverter.fromType(_tmpFee));
                final Long _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmpDiscount = null;
                } else {
                  _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
                }
                _tmpResult.setDiscount(__bigDecimalTypeConverter.fromType(_tmpDiscount));
                final Long _tmpCancelledTotal;
                if (_cursor.isNull(_cursorIndexOfCancelledTotal)) {
                  _tmpCancelledTotal = null;
                } else {
                  _tmpCancelledTotal = _cursor.getLong(_cursorIndexOfCancelledTotal);
                }
                _tmpResult.setCancelledTotal(__bigDecimalTypeConverter.fromType(_tmpCancelledTotal));
                final Long _tmpSupply;
                if (_cursor.isNull(_cursorIndexOfSupply)) {
                  _tmpSupply = null;
                } else {
                  _tmpSupply = _cursor.getLong(_cursorIndexOfSupply);
                }
                _tmpResult.setSupply(__bigDecimalTypeConverter.fromType(_tmpSupply));
                final Long _tmpWithdraw;
                if (_cursor.isNull(_cursorIndexOfWithdraw)) {
                  _tmpWithdraw = null;
                } else {
                  _tmpWithdraw = _cursor.getLong(_cursorIndexOfWithdraw);
                }
                _tmpResult.setWithdraw(__bigDecimalTypeConverter.fromType(_tmpWithdraw));
                final Long _tmpReturnedProducts;
                if (_cursor.isNull(_cursorIndexOfReturnedProducts)) {
                  _tmpReturnedProducts = null;
                } else {
                  _tmpReturnedProducts = _cursor.getLong(_cursorIndexOfReturnedProducts);
                }
                _tmpResult.setReturnedProducts(__bigDecimalTypeConverter.fromType(_tmpReturnedProducts));
                final String _tmpSerial;
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                  _tmpSerial = null;
                } else {
                  _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                }
                _tmpResult.setSerial(_tmpSerial);
                final String _tmpVersionName;
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                  _tmpVersionName = null;
                } else {
                  _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                _tmpResult.setVersionName(_tmpVersionName);
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                  _tmpUser = null;
                } else {
                  _tmpUser = _cursor.getString(_cursorIndexOfUser);
                }
                _tmpResult.setUser(UserTypeConverter.toType(_tmpUser));
                final Integer _tmpOrderQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
                  _tmpOrderQuantity = null;
                } else {
                  _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
                }
                _tmpResult.setOrderQuantity(_tmpOrderQuantity);
                final Integer _tmpOrderCancelledQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderCancelledQuantity)) {
                  _tmpOrderCancelledQuantity = null;
                } else {
                  _tmpOrderCancelledQuantity = _cursor.getInt(_cursorIndexOfOrderCancelledQuantity);
                }
                _tmpResult.setOrderCancelledQuantity(_tmpOrderCancelledQuantity);
                final Integer _tmpOrderReprintQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderReprintQuantity)) {
                  _tmpOrderReprintQuantity = null;
                } else {
                  _tmpOrderReprintQuantity = _cursor.getInt(_cursorIndexOfOrderReprintQuantity);
                }
                _tmpResult.setOrderReprintQuantity(_tmpOrderReprintQuantity);
                final Integer _tmpTagsActivatedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsActivatedQuantity)) {
                  _tmpTagsActivatedQuantity = null;
                } else {
                  _tmpTagsActivatedQuantity = _cursor.getInt(_cursorIndexOfTagsActivatedQuantity);
                }
                _tmpResult.setTagsActivatedQuantity(_tmpTagsActivatedQuantity);
                final Integer _tmpTagsReturnedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedQuantity)) {
                  _tmpTagsReturnedQuantity = null;
                } else {
                  _tmpTagsReturnedQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedQuantity);
                }
                _tmpResult.setTagsReturnedQuantity(_tmpTagsReturnedQuantity);
                final Integer _tmpTagsReturnedWithResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithResidualQuantity)) {
                  _tmpTagsReturnedWithResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithResidualQuantity);
                }
                _tmpResult.setTagsReturnedWithResidualQuantity(_tmpTagsReturnedWithResidualQuantity);
                final Integer _tmpTagsReturnedWithoutResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithoutResidualQuantity)) {
                  _tmpTagsReturnedWithoutResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithoutResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithoutResidualQuantity);
                }
                _tmpResult.setTagsReturnedWithoutResidualQuantity(_tmpTagsReturnedWithoutResidualQuantity);
                final Integer _tmpClosedTagsQuantity;
                if (_cursor.isNull(_cursorIndexOfClosedTagsQuantity)) {
                  _tmpClosedTagsQuantity = null;
                } else {
                  _tmpClosedTagsQuantity = _cursor.getInt(_cursorIndexOfClosedTagsQuantity);
                }
                _tmpResult.setClosedTagsQuantity(_tmpClosedTagsQuantity);
                final Integer _tmpReturnedProductsQuantity;
                if (_cursor.isNull(_cursorIndexOfReturnedProductsQuantity)) {
                  _tmpReturnedProductsQuantity = null;
                } else {
                  _tmpReturnedProductsQuantity = _cursor.getInt(_cursorIndexOfReturnedProductsQuantity);
                }
                _tmpResult.setReturnedProductsQuantity(_tmpReturnedProductsQuantity);
                final boolean _tmpSynched;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSynched);
                _tmpSynched = _tmp != 0;
                // The flag on the open cashier is decoded like everywhere else: nonzero means
                // true.
                _tmpResult.setSynched(_tmpSynched);
                final String _tmpActions;
                if (_cursor.isNull(_cursorIndexOfActions)) {
                  _tmpActions = null;
                } else {
                  _tmpActions = _cursor.getString(_cursorIndexOfActions);
                }
                _tmpResult.setActions(ActionsTypeConverter.toType(_tmpActions));
                final String _tmpPaymentMethods;
                if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
                  _tmpPaymentMethods = null;
                } else {
                  _tmpPaymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
                }
                _tmpResult.setPaymentMethods(CashierPaymentMethodTypeConverter.toType(_tmpPaymentMethods));
                final String _tmpProducts;
                if (_cursor.isNull(_cursorIndexOfProducts)) {
                  _tmpProducts = null;
                } else {
                  _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
                }
                _tmpResult.setProducts(__cashierProductsConverter.toType(_tmpProducts));
                _result = _tmpResult;
              } else {
                _result = null;
              }
              // An RxJava Single may not emit null, so a found cashier is emitted and a missing
              // one becomes the error below.
              if (_result != null) {
                if (_sentryTracingSpan != null) {
                  _sentryTracingSpan.finish(SpanStatus.OK);
                }
                return _result;
              }
              // The message appends the query's SQL text, so the failed lookup can be identified
              // in logs.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            } catch (Exception _exception) {
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentryTracingSpan.setThrowable(_exception);
              }
              throw _exception;
            } finally {
              // The cursor is closed on every path, including the empty-result error.
              _cursor.close();
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish();
              }
            }
          } finally {
          }
        }
      }

      // Same deferred release as in findClosedCashiers: the query object goes back to the pool
      // only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend counterpart of findOpenedCashier, with the same query. When no open cashier exists, it
  // resumes with null instead of failing.
  @Override
  public Object findOpenedCashierSuspend(final Continuation<? super Cashier> arg0) {
    final String _sql = "SELECT * FROM cashiers WHERE closedAt is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the awaiting coroutine also cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so the read runs on the query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Cashier>() {
      @Override
      public Cashier call() throws Exception {
        {
          // The span is started inside the callable, after the coroutine has moved to the
          // executor.
          ISpan _sentrySpan = Sentry.getSpan();
          ISpan _sentryTracingSpan;
          if (_sentrySpan != null) {
            _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
          } else {
            _sentryTracingSpan = null;
          }
          try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
              final int _cursorIndexOfSalesPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPanel");
              final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
              final int _cursorIndexOfMasterCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCompany");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
              final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
              final int _cursorIndexOfLastProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProcessing");
              final int _cursorIndexOfGrossTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grossTotal");
              final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
              final int _cursorIndexOfPartialPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPayment");
              final int _cursorIndexOfTotalTagsInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsInserted");
              final int _cursorIndexOfTotalTagsReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsReturned");
              final int _cursorIndexOfReturnedTagsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTagsTotal");
              final int _cursorIndexOfTotalTagsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTagsActivated");
              final int _cursorIndexOfTotalTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicket");
              final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
              final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
              final int _cursorIndexOfCancelledTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledTotal");
              final int _cursorIndexOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "supply");
              final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
              final int _cursorIndexOfReturnedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProducts");
              final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
              final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
              final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
              final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
              final int _cursorIndexOfOrderCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCancelledQuantity");
              final int _cursorIndexOfOrderReprintQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReprintQuantity");
              final int _cursorIndexOfTagsActivatedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsActivatedQuantity");
              final int _cursorIndexOfTagsReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedQuantity");
              final int _cursorIndexOfTagsReturnedWithResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithResidualQuantity");
              final int _cursorIndexOfTagsReturnedWithoutResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsReturnedWithoutResidualQuantity");
              final int _cursorIndexOfClosedTagsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "closedTagsQuantity");
              final int _cursorIndexOfReturnedProductsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedProductsQuantity");
              final int _cursorIndexOfSynched = CursorUtil.getColumnIndexOrThrow(_cursor, "synched");
              final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
              final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
              final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
              final Cashier _result;
              // As in findOpenedCashier, only the first open row is read when several exist.
              if(_cursor.moveToFirst()) {
                final Cashier _tmpResult;
                _tmpResult = new Cashier();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpResult.setId(ObjectIdTypeConverter.toType(_tmpId));
                _tmpResult.operation = SimpleOperationTypeConverter.toType(_cursor.isNull(_cursorIndexOfOperation) ? null : _cursor.getString(_cursorIndexOfOperation));
                _tmpResult.salesPanel = SalesPanelTypeConverter.toType(_cursor.isNull(_cursorIndexOfSalesPanel) ? null : _cursor.getString(_cursorIndexOfSalesPanel));
                _tmpResult.setMenu(SimpleMenuTypeConverter.toType(_cursor.isNull(_cursorIndexOfMenu) ? null : _cursor.getString(_cursorIndexOfMenu)));
                _tmpResult.setMasterCompany(MasterCompanyTypeConverter.toType(_cursor.isNull(_cursorIndexOfMasterCompany) ? null : _cursor.getString(_cursorIndexOfMasterCompany)));
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpResult.setCreatedAt(LocalDateTimeTypeConverter.toType(_tmpCreatedAt));
                final Long _tmpClosedAt;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmpClosedAt = null;
                } else {
                  _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                // The WHERE clause guarantees a null closedAt here, so the returned object reports
                // no closing time.
                _tmpResult.setClosedAt(LocalDateTimeTypeConverter.toType(_tmpClosedAt));
                final Long _tmpLastProcessing;
                if (_cursor.isNull(_cursorIndexOfLastProcessing)) {
                  _tmpLastProcessing = null;
                } else {
                  _tmpLastProcessing = _cursor.getLong(_cursorIndexOfLastProcessing);
                }
                _tmpResult.setLastProcessing(LocalDateTimeTypeConverter.toType(_tmpLastProcessing));
                final Long _tmpGrossTotal;
                if (_cursor.isNull(_cursorIndexOfGrossTotal)) {
                  _tmpGrossTotal = null;
                } else {
                  _tmpGrossTotal = _cursor.getLong(_cursorIndexOfGrossTotal);
                }
                _tmpResult.setGrossTotal(__bigDecimalTypeConverter.fromType(_tmpGrossTotal));
                final Long _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmpTotal = null;
                } else {
                  _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                }
                _tmpResult.setTotal(__bigDecimalTypeConverter.fromType(_tmpTotal));
                final Long _tmpPartialPayment;
                if (_cursor.isNull(_cursorIndexOfPartialPayment)) {
                  _tmpPartialPayment = null;
                } else {
                  _tmpPartialPayment = _cursor.getLong(_cursorIndexOfPartialPayment);
                }
                _tmpResult.setPartialPayment(__bigDecimalTypeConverter.fromType(_tmpPartialPayment));
                final Long _tmpTotalTagsInserted;
                if (_cursor.isNull(_cursorIndexOfTotalTagsInserted)) {
                  _tmpTotalTagsInserted = null;
                } else {
                  _tmpTotalTagsInserted = _cursor.getLong(_cursorIndexOfTotalTagsInserted);
                }
                _tmpResult.setTotalTagsInserted(__bigDecimalTypeConverter.fromType(_tmpTotalTagsInserted));
                final Long _tmpTotalTagsReturned;
                if (_cursor.isNull(_cursorIndexOfTotalTagsReturned)) {
                  _tmpTotalTagsReturned = null;
                } else {
                  _tmpTotalTagsReturned = _cursor.getLong(_cursorIndexOfTotalTagsReturned);
                }
                _tmpResult.setTotalTagsReturned(__bigDecimalTypeConverter.fromType(_tmpTotalTagsReturned));
                final Long _tmpReturnedTagsTotal;
                if (_cursor.isNull(_cursorIndexOfReturnedTagsTotal)) {
                  _tmpReturnedTagsTotal = null;
                } else {
                  _tmpReturnedTagsTotal = _cursor.getLong(_cursorIndexOfReturnedTagsTotal);
                }
                _tmpResult.setReturnedTagsTotal(__bigDecimalTypeConverter.fromType(_tmpReturnedTagsTotal));
                final Long _tmpTotalTagsActivated;
                if (_cursor.isNull(_cursorIndexOfTotalTagsActivated)) {
                  _tmpTotalTagsActivated = null;
                } else {
                  _tmpTotalTagsActivated = _cursor.getLong(_cursorIndexOfTotalTagsActivated);
                }
                _tmpResult.setTotalTagsActivated(__bigDecimalTypeConverter.fromType(_tmpTotalTagsActivated));
                final Long _tmpTotalTicket;
                if (_cursor.isNull(_cursorIndexOfTotalTicket)) {
                  _tmpTotalTicket = null;
                } else {
                  _tmpTotalTicket = _cursor.getLong(_cursorIndexOfTotalTicket);
                }
                _tmpResult.setTotalTicket(__bigDecimalTypeConverter.fromType(_tmpTotalTicket));
                final Long _tmpFee;
                if (_cursor.isNull(_cursorIndexOfFee)) {
                  _tmpFee = null;
                } else {
                  _tmpFee = _cursor.getLong(_cursorIndexOfFee);
                }
                _tmpResult.setFee(__bigDecimalTypeConverter.fromType(_tmpFee));
                final Long _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmpDiscount = null;
                } else {
                  _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
                }
                _tmpResult.setDiscount(__bigDecimalTypeConverter.fromType(_tmpDiscount));
                final Long _tmpCancelledTotal;
                if (_cursor.isNull(_cursorIndexOfCancelledTotal)) {
                  _tmpCancelledTotal = null;
                } else {
                  _tmpCancelledTotal = _cursor.getLong(_cursorIndexOfCancelledTotal);
                }
                _tmpResult.setCancelledTotal(__bigDecimalTypeConverter.fromType(_tmpCancelledTotal));
                final Long _tmpSupply;
                if (_cursor.isNull(_cursorIndexOfSupply)) {
                  _tmpSupply = null;
                } else {
                  _tmpSupply = _cursor.getLong(_cursorIndexOfSupply);
                }
                _tmpResult.setSupply(__bigDecimalTypeConverter.fromType(_tmpSupply));
                final Long _tmpWithdraw;
                if (_cursor.isNull(_cursorIndexOfWithdraw)) {
                  _tmpWithdraw = null;
                } else {
                  _tmpWithdraw = _cursor.getLong(_cursorIndexOfWithdraw);
                }
                _tmpResult.setWithdraw(__bigDecimalTypeConverter.fromType(_tmpWithdraw));
                final Long _tmpReturnedProducts;
                if (_cursor.isNull(_cursorIndexOfReturnedProducts)) {
                  _tmpReturnedProducts = null;
                } else {
                  _tmpReturnedProducts = _cursor.getLong(_cursorIndexOfReturnedProducts);
                }
                _tmpResult.setReturnedProducts(__bigDecimalTypeConverter.fromType(_tmpReturnedProducts));
                final String _tmpSerial;
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                  _tmpSerial = null;
                } else {
                  _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                }
                _tmpResult.setSerial(_tmpSerial);
                final String _tmpVersionName;
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                  _tmpVersionName = null;
                } else {
                  _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                _tmpResult.setVersionName(_tmpVersionName);
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                  _tmpUser = null;
                } else {
                  _tmpUser = _cursor.getString(_cursorIndexOfUser);
                }
                _tmpResult.setUser(UserTypeConverter.toType(_tmpUser));
                final Integer _tmpOrderQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
                  _tmpOrderQuantity = null;
                } else {
                  _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
                }
                _tmpResult.setOrderQuantity(_tmpOrderQuantity);
                final Integer _tmpOrderCancelledQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderCancelledQuantity)) {
                  _tmpOrderCancelledQuantity = null;
                } else {
                  _tmpOrderCancelledQuantity = _cursor.getInt(_cursorIndexOfOrderCancelledQuantity);
                }
                _tmpResult.setOrderCancelledQuantity(_tmpOrderCancelledQuantity);
                final Integer _tmpOrderReprintQuantity;
                if (_cursor.isNull(_cursorIndexOfOrderReprintQuantity)) {
                  _tmpOrderReprintQuantity = null;
                } else {
                  _tmpOrderReprintQuantity = _cursor.getInt(_cursorIndexOfOrderReprintQuantity);
                }
                _tmpResult.setOrderReprintQuantity(_tmpOrderReprintQuantity);
                final Integer _tmpTagsActivatedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsActivatedQuantity)) {
                  _tmpTagsActivatedQuantity = null;
                } else {
                  _tmpTagsActivatedQuantity = _cursor.getInt(_cursorIndexOfTagsActivatedQuantity);
                }
                _tmpResult.setTagsActivatedQuantity(_tmpTagsActivatedQuantity);
                final Integer _tmpTagsReturnedQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedQuantity)) {
                  _tmpTagsReturnedQuantity = null;
                } else {
                  _tmpTagsReturnedQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedQuantity);
                }
                _tmpResult.setTagsReturnedQuantity(_tmpTagsReturnedQuantity);
                final Integer _tmpTagsReturnedWithResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithResidualQuantity)) {
                  _tmpTagsReturnedWithResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithResidualQuantity);
                }
                _tmpResult.setTagsReturnedWithResidualQuantity(_tmpTagsReturnedWithResidualQuantity);
                final Integer _tmpTagsReturnedWithoutResidualQuantity;
                if (_cursor.isNull(_cursorIndexOfTagsReturnedWithoutResidualQuantity)) {
                  _tmpTagsReturnedWithoutResidualQuantity = null;
                } else {
                  _tmpTagsReturnedWithoutResidualQuantity = _cursor.getInt(_cursorIndexOfTagsReturnedWithoutResidualQuantity);
                }
                _tmpResult.setTagsReturnedWithoutResidualQuantity(_tmpTagsReturnedWithoutResidualQuantity);
                final Integer _tmpClosedTagsQuantity;
                if (_cursor.isNull(_cursorIndexOfClosedTagsQuantity)) {
                  _tmpClosedTagsQuantity = null;
                } else {
                  _tmpClosedTagsQuantity = _cursor.getInt(_cursorIndexOfClosedTagsQuantity);
                }
                _tmpResult.setClosedTagsQuantity(_tmpClosedTagsQuantity);
                final Integer _tmpReturnedProductsQuantity;
                if (_cursor.isNull(_cursorIndexOfReturnedProductsQuantity)) {
                  _tmpReturnedProductsQuantity = null;
                } else {
                  _tmpReturnedProductsQuantity = _cursor.getInt(_cursorIndexOfReturnedProductsQuantity);
                }
                _tmpResult.setReturnedProductsQuantity(_tmpReturnedProductsQuantity);
                final boolean _tmpSynched;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSynched);
                _tmpSynched = _tmp != 0;
                _tmpResult.setSynched(_tmpSynched);
                final String _tmpActions;
                if (_cursor.isNull(_cursorIndexOfActions)) {
                  _tmpActions = null;
                } else {
                  _tmpActions = _cursor.getString(_cursorIndexOfActions);
                }
                _tmpResult.setActions(ActionsTypeConverter.toType(_tmpActions));
                final String _tmpPaymentMethods;
                if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
                  _tmpPaymentMethods = null;
                } else {
                  _tmpPaymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
                }
                _tmpResult.setPaymentMethods(CashierPaymentMethodTypeConverter.toType(_tmpPaymentMethods));
                final String _tmpProducts;
                if (_cursor.isNull(_cursorIndexOfProducts)) {
                  _tmpProducts = null;
                } else {
                  _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
                }
                _tmpResult.setProducts(__cashierProductsConverter.toType(_tmpProducts));
                _result = _tmpResult;
              } else {
                // Null passes through to the Kotlin caller, so the suspend function's result has
                // to be treated as nullable.
                _result = null;
              }
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish(SpanStatus.OK);
              }
              return _result;
            } catch (Exception _exception) {
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentryTracingSpan.setThrowable(_exception);
              }
              throw _exception;
            } finally {
              _cursor.close();
              if (_sentryTracingSpan != null) {
                _sentryTracingSpan.finish();
              }
              // Released on every call, because this query object serves one execution only.
              _statement.release();
            }
          } finally {
          }
        }
      }
    }, arg0);
  }

  // Sets synched to 1 for every row whose id is in ids, in one transaction on Room's transaction
  // executor. It resumes with the number of rows the UPDATE matched.
  @Override
  public Object setSyncTrueByIds(final List<ObjectId> ids,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The span starts before the SQL is built, so building and compiling the statement are
        // traced along with the update.
        ISpan _sentrySpan = Sentry.getSpan();
        ISpan _sentryTracingSpan;
        if (_sentrySpan != null) {
          _sentryTracingSpan = _sentrySpan.startChild("db", "br.com.elbeto.pos.dao.CashierDao");
        } else {
          _sentryTracingSpan = null;
        }
        try {
          // The SQL is built inside the callable with one placeholder per id: two ids give UPDATE
          // cashiers SET synched = 1 WHERE id IN (?,?). An empty list gives IN (), which updates
          // nothing and returns 0.
          final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
          _stringBuilder.append("UPDATE cashiers SET synched = 1 WHERE id IN (");
          final int _inputSize = ids.size();
          StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
          _stringBuilder.append(")");
          final String _sql = _stringBuilder.toString();
          // compileStatement creates a statement for this call only. The placeholder count varies
          // with the list size, so no shared statement fits.
          final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
          int _argIndex = 1;
          // ids is read when the callable runs, not when the method is called, so changes made to
          // the list before then are seen. A null element binds NULL and matches no row.
          for (ObjectId _item : ids) {
            final String _tmp = ObjectIdTypeConverter.fromType(_item);
            if (_tmp == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _tmp);
            }
            _argIndex++;
          }
          // Binding happens before the transaction begins; only the UPDATE runs inside it.
          __db.beginTransaction();
          try {
            // Counts matched rows, including rows whose synched was already 1. Example: ids for
            // two existing rows plus one unknown id return 2.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } catch (Exception _exception) {
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTracingSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            __db.endTransaction();
            if (_sentryTracingSpan != null) {
              _sentryTracingSpan.finish();
            }
          }
        } finally {
        }
      }
    }, arg1);
  }

  // Empty because no converter here has to be supplied to the database builder. The static
  // converters are called directly, and the two instance converters are created by this class
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
