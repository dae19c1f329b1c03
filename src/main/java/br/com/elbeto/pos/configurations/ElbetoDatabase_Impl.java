/*
 * Builds, checks and serves the SQLite file behind ElbetoDatabase. createOpenHelper wraps an
 * anonymous RoomOpenHelper.Delegate that creates or drops twelve app tables and notifies
 * registered callbacks. After a migration, the delegate compares every table against an expected
 * column list before the file may be used. The same twelve table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five places. DAO accessors build their
 * implementation on first call and cache it, and getAutoMigrations supplies the version steps Room
 * chains up to 21.
 */
package br.com.elbeto.pos.configurations;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.elbeto.pos.dao.BatteryDao;
import br.com.elbeto.pos.dao.CashierDao;
import br.com.elbeto.pos.dao.CashlessDao;
import br.com.elbeto.pos.dao.CashlessTransactionDao;
import br.com.elbeto.pos.dao.ConfigurationDao;
import br.com.elbeto.pos.dao.DeviceConfigurationDao;
import br.com.elbeto.pos.dao.LocalStockDao;
import br.com.elbeto.pos.dao.MessageDao;
import br.com.elbeto.pos.dao.NetworkDao;
import br.com.elbeto.pos.dao.OrderDao;
import br.com.elbeto.pos.dao.ReturnedProductsDao;
import br.com.elbeto.pos.dao.SynchronizationItemDao;
import br.com.elbeto.pos.dao.BatteryDao_Impl;
import br.com.elbeto.pos.dao.CashierDao_Impl;
import br.com.elbeto.pos.dao.CashlessDao_Impl;
import br.com.elbeto.pos.dao.CashlessTransactionDao_Impl;
import br.com.elbeto.pos.dao.ConfigurationDao_Impl;
import br.com.elbeto.pos.dao.DeviceConfigurationDao_Impl;
import br.com.elbeto.pos.dao.LocalStockDao_Impl;
import br.com.elbeto.pos.dao.MessageDao_Impl;
import br.com.elbeto.pos.dao.NetworkDao_Impl;
import br.com.elbeto.pos.dao.OrderDao_Impl;
import br.com.elbeto.pos.dao.ReturnedProductsDao_Impl;
import br.com.elbeto.pos.dao.SynchronizationItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form of the class Room 2.4 generates for a database: ElbetoDatabase carries no
 * {@code @Database}, so no annotation processor makes it. Version 21; the schema below is the one the committed
 * DAOs read and write and the one the committed auto-migrations leave behind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElbetoDatabase_Impl extends ElbetoDatabase {
  // There is one cache field per DAO accessor below. The fields are volatile so that the unlocked
  // first read in each accessor sees an instance that was fully constructed inside the
  // synchronized block, never a half-built one.
  private volatile BatteryDao _batteryDao;

  private volatile NetworkDao _networkDao;

  private volatile ConfigurationDao _configurationDao;

  private volatile DeviceConfigurationDao _deviceConfigurationDao;

  private volatile CashierDao _cashierDao;

  private volatile OrderDao _orderDao;

  private volatile CashlessTransactionDao _cashlessTransactionDao;

  private volatile CashlessDao _cashlessDao;

  private volatile ReturnedProductsDao _returnedProductsDao;

  private volatile SynchronizationItemDao _synchronizationItemDao;

  private volatile LocalStockDao _localStockDao;

  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 21 is handed to the SQLite helper as the callback version: a file with no schema goes
    // through createAllTables, an older one through onUpgrade, and an equal one straight to
    // onOpen. The two strings after the delegate are the identity hash, which must equal the one
    // written into room_master_table, and an older-format hash that RoomOpenHelper also accepts
    // for existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // synched is NOT NULL with DEFAULT false, so an insert that leaves it out still succeeds.
        // The default text here must match the "false" given for this column in onValidateSchema,
        // or the check after a migration fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batteries` (`id` TEXT NOT NULL, `createdAt` INTEGER, `percentage` REAL, `level` INTEGER NOT NULL, `maxLevel` INTEGER NOT NULL, `serial` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // ping is REAL like batteries.percentage; these are the two floating-point columns in the
        // schema. serial and synched follow the batteries layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `networks` (`id` TEXT NOT NULL, `createdAt` INTEGER, `ping` REAL, `serial` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER and the table's only primary key, which makes it SQLite's
        // rowid: an insert with a null id gets the next number rather than storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER, `token` TEXT, `keepConfiguration` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // The key is the same nullable rowid as in configuration. keepConfiguration is the only
        // NOT NULL column and defaults to false, so a row can be inserted with any subset of the
        // TEXT settings left null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_configuration` (`id` INTEGER, `menu` TEXT, `operation` TEXT, `salesPanel` TEXT, `masterCompany` TEXT, `cashlessConfiguration` TEXT, `logo` TEXT, `serviceNumberPrefix` INTEGER, `keepConfiguration` INTEGER NOT NULL DEFAULT false, `messages` TEXT, `elbetoPassword` TEXT, PRIMARY KEY(`id`))");
        // The totals and counters are nullable INTEGER. Only the six quantity columns from
        // tagsActivatedQuantity to returnedProductsQuantity default to 0, and synched is NOT NULL
        // without a default, so an insert that omits synched fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashiers` (`id` TEXT NOT NULL, `operation` TEXT, `salesPanel` TEXT, `menu` TEXT, `masterCompany` TEXT, `createdAt` INTEGER, `closedAt` INTEGER, `lastProcessing` INTEGER, `grossTotal` INTEGER, `total` INTEGER, `partialPayment` INTEGER, `totalTagsInserted` INTEGER, `totalTagsReturned` INTEGER, `returnedTagsTotal` INTEGER, `totalTagsActivated` INTEGER, `totalTicket` INTEGER, `fee` INTEGER, `discount` INTEGER, `cancelledTotal` INTEGER, `supply` INTEGER, `withdraw` INTEGER, `returnedProducts` INTEGER, `serial` TEXT, `versionName` TEXT, `user` TEXT, `orderQuantity` INTEGER, `orderCancelledQuantity` INTEGER, `orderReprintQuantity` INTEGER, `tagsActivatedQuantity` INTEGER DEFAULT 0, `tagsReturnedQuantity` INTEGER DEFAULT 0, `tagsReturnedWithResidualQuantity` INTEGER DEFAULT 0, `tagsReturnedWithoutResidualQuantity` INTEGER DEFAULT 0, `closedTagsQuantity` INTEGER DEFAULT 0, `returnedProductsQuantity` INTEGER DEFAULT 0, `synched` INTEGER NOT NULL, `actions` TEXT, `paymentMethods` TEXT, `products` TEXT, PRIMARY KEY(`id`))");
        // Columns sit in the file in this order, with salesPanel before id. As in cashiers,
        // synched is NOT NULL with no default, so every insert has to supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`salesPanel` TEXT, `operation` TEXT, `id` TEXT NOT NULL, `menu` TEXT, `masterCompany` TEXT, `cashier` TEXT, `cashierId` TEXT, `observation` TEXT, `createdAt` INTEGER, `finishAt` INTEGER, `cart` TEXT, `versionName` TEXT, `paymentStatus` TEXT, `serviceNumber` TEXT, `nfce` TEXT, `synched` INTEGER NOT NULL, `reprints` INTEGER, `transactions` TEXT, `actions` TEXT, `billing` TEXT, PRIMARY KEY(`id`))");
        // transaction is an SQL keyword, which is why the back-quotes matter here: any
        // hand-written query naming this column must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashless_transactions` (`id` TEXT NOT NULL, `tagId` TEXT, `operation` TEXT, `salesPanel` TEXT, `cashier` TEXT, `cashierId` TEXT, `masterCompany` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `transaction` TEXT, `action` TEXT, `paymentStatus` TEXT, `versionName` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // tagPrice, name, document, email, phone and serial take the place of the
        // cashless_transactions columns tagId, updatedAt, transaction, action, paymentStatus and
        // versionName. Both tables default synched to false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashless` (`id` TEXT NOT NULL, `operation` TEXT, `salesPanel` TEXT, `cashier` TEXT, `cashierId` TEXT, `masterCompany` TEXT, `createdAt` INTEGER, `tagPrice` INTEGER, `name` TEXT, `document` TEXT, `email` TEXT, `phone` TEXT, `serial` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // Shares cart, paymentStatus, actions and transactions with orders, all nullable TEXT, but
        // has no serviceNumber, nfce, reprints or billing. Unlike orders, it lets synched default
        // to false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `returned_products` (`id` TEXT NOT NULL, `masterCompany` TEXT, `salesPanel` TEXT, `menu` TEXT, `operation` TEXT, `cashier` TEXT, `cashierId` TEXT, `cart` TEXT, `paymentStatus` TEXT, `createdAt` INTEGER, `finishAt` INTEGER, `lastSynchronization` INTEGER, `lastProcessing` INTEGER, `actions` TEXT, `synched` INTEGER NOT NULL DEFAULT false, `transactions` TEXT, PRIMARY KEY(`id`))");
        // itemId and entityType are nullable TEXT with no foreign key, so the schema itself does
        // not tie an item to a row in any other table, and an itemId that matches nothing is
        // stored without complaint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synchronization_item` (`id` TEXT NOT NULL, `itemId` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `synched` INTEGER NOT NULL DEFAULT false, `entityType` TEXT, PRIMARY KEY(`id`))");
        // This is the only AUTOINCREMENT table. SQLite never hands out one of its ids again, even
        // after that row is deleted, and keeps the highest id used in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_stock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` TEXT NOT NULL, `quantity` INTEGER NOT NULL)");
        // Besides id, the columns message, createdAt and type are NOT NULL, and synched has no
        // default, so an insert must fill all five.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `cashier` TEXT, `createdAt` INTEGER NOT NULL, `readAt` INTEGER, `type` TEXT NOT NULL, `technician` TEXT, `synched` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table lives in the same file so that the schema which built it can be
        // recognised on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row, id 42. RoomOpenHelper reads this hash on every
        // open and refuses the file when it equals neither hash passed to its constructor, so this
        // string and the constructor's first one must be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e069e9095eafb470e45fc8b296aa659c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order is free because no table declares a foreign key on another.
        _db.execSQL("DROP TABLE IF EXISTS `batteries`");
        _db.execSQL("DROP TABLE IF EXISTS `networks`");
        _db.execSQL("DROP TABLE IF EXISTS `configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `device_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `cashiers`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `cashless_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `cashless`");
        _db.execSQL("DROP TABLE IF EXISTS `returned_products`");
        _db.execSQL("DROP TABLE IF EXISTS `synchronization_item`");
        _db.execSQL("DROP TABLE IF EXISTS `local_stock`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        // Callbacks hear of the data loss only after every table is gone, one by one in the order
        // they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, and then internalInitInvalidationTracker prepares change
        // tracking on this same connection. Callbacks get onOpen only after both are ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text sync triggers Room may have left before migrations reshape the
        // tables. None of the twelve tables is full-text, so onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBatteries = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are the name, declared type, not-null flag, position in the primary key
        // (0 when not part of it), default text and origin. Types are compared by SQLite affinity,
        // so a declared INT would match INTEGER.
        _columnsBatteries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteries.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteries.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteries.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteries.put("maxLevel", new TableInfo.Column("maxLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteries.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A default given here is compared with the default read from the file, so "false" must
        // read the same as the DEFAULT clause in createAllTables. A column expected with a null
        // default is not checked for one.
        _columnsBatteries.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices made with CREATE
        // INDEX. Adding either to the file without listing it here fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteries = new TableInfo("batteries", _columnsBatteries, _foreignKeysBatteries, _indicesBatteries);
        final TableInfo _existingBatteries = TableInfo.read(_db, "batteries");
        // equals looks at the table name, each column by name, the foreign keys and the indices,
        // not at the order the columns were declared in.
        if (! _infoBatteries.equals(_existingBatteries)) {
          // The message names the table and its entity class and prints expected beside found, so
          // the wrong column can be spotted by setting the two dumps side by side.
          return new RoomOpenHelper.ValidationResult(false, "batteries(br.com.elbeto.pos.entity.Battery).\n"
                  + " Expected:\n" + _infoBatteries + "\n"
                  + " Found:\n" + _existingBatteries);
        }

        // networks is batteries without level, maxLevel and percentage, plus ping: five columns,
        // hence capacity 5.
        final HashMap<String, TableInfo.Column> _columnsNetworks = new HashMap<String, TableInfo.Column>(5);
        _columnsNetworks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("ping", new TableInfo.Column("ping", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworks = new TableInfo("networks", _columnsNetworks, _foreignKeysNetworks, _indicesNetworks);
        final TableInfo _existingNetworks = TableInfo.read(_db, "networks");
        if (! _infoNetworks.equals(_existingNetworks)) {
          return new RoomOpenHelper.ValidationResult(false, "networks(br.com.elbeto.pos.entity.Network).\n"
                  + " Expected:\n" + _infoNetworks + "\n"
                  + " Found:\n" + _existingNetworks);
        }

        final HashMap<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(3);
        // notNull false with key position 1 mirrors the nullable INTEGER rowid key of the CREATE
        // statement. Flipping either the flag or the position alone fails the check.
        _columnsConfiguration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keepConfiguration is this table's only NOT NULL column, and its expected default "false"
        // must match the file's.
        _columnsConfiguration.put("keepConfiguration", new TableInfo.Column("keepConfiguration", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfiguration = new TableInfo("configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final TableInfo _existingConfiguration = TableInfo.read(_db, "configuration");
        if (! _infoConfiguration.equals(_existingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "configuration(br.com.elbeto.pos.entity.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }

        final HashMap<String, TableInfo.Column> _columnsDeviceConfiguration = new HashMap<String, TableInfo.Column>(11);
        // The device_configuration key is checked the same way as the configuration key: a
        // nullable INTEGER at key position 1.
        _columnsDeviceConfiguration.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("menu", new TableInfo.Column("menu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("salesPanel", new TableInfo.Column("salesPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("masterCompany", new TableInfo.Column("masterCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("cashlessConfiguration", new TableInfo.Column("cashlessConfiguration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("serviceNumberPrefix", new TableInfo.Column("serviceNumberPrefix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("keepConfiguration", new TableInfo.Column("keepConfiguration", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfiguration.put("elbetoPassword", new TableInfo.Column("elbetoPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceConfiguration = new TableInfo("device_configuration", _columnsDeviceConfiguration, _foreignKeysDeviceConfiguration, _indicesDeviceConfiguration);
        final TableInfo _existingDeviceConfiguration = TableInfo.read(_db, "device_configuration");
        if (! _infoDeviceConfiguration.equals(_existingDeviceConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "device_configuration(br.com.elbeto.pos.entity.DeviceConfiguration).\n"
                  + " Expected:\n" + _infoDeviceConfiguration + "\n"
                  + " Found:\n" + _existingDeviceConfiguration);
        }

        // The capacity 38 equals the column count, so the map holds every column without growing.
        final HashMap<String, TableInfo.Column> _columnsCashiers = new HashMap<String, TableInfo.Column>(38);
        // id and synched are the only columns expected NOT NULL in this table.
        _columnsCashiers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("salesPanel", new TableInfo.Column("salesPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("menu", new TableInfo.Column("menu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("masterCompany", new TableInfo.Column("masterCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("closedAt", new TableInfo.Column("closedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("lastProcessing", new TableInfo.Column("lastProcessing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("grossTotal", new TableInfo.Column("grossTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("partialPayment", new TableInfo.Column("partialPayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("totalTagsInserted", new TableInfo.Column("totalTagsInserted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("totalTagsReturned", new TableInfo.Column("totalTagsReturned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("returnedTagsTotal", new TableInfo.Column("returnedTagsTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("totalTagsActivated", new TableInfo.Column("totalTagsActivated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("totalTicket", new TableInfo.Column("totalTicket", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("fee", new TableInfo.Column("fee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("cancelledTotal", new TableInfo.Column("cancelledTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("supply", new TableInfo.Column("supply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("withdraw", new TableInfo.Column("withdraw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("returnedProducts", new TableInfo.Column("returnedProducts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("orderQuantity", new TableInfo.Column("orderQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("orderCancelledQuantity", new TableInfo.Column("orderCancelledQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("orderReprintQuantity", new TableInfo.Column("orderReprintQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These six columns are expected with default "0". A file whose matching columns lack
        // DEFAULT 0 fails here even though the stored values would be the same.
        _columnsCashiers.put("tagsActivatedQuantity", new TableInfo.Column("tagsActivatedQuantity", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("tagsReturnedQuantity", new TableInfo.Column("tagsReturnedQuantity", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("tagsReturnedWithResidualQuantity", new TableInfo.Column("tagsReturnedWithResidualQuantity", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("tagsReturnedWithoutResidualQuantity", new TableInfo.Column("tagsReturnedWithoutResidualQuantity", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("closedTagsQuantity", new TableInfo.Column("closedTagsQuantity", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("returnedProductsQuantity", new TableInfo.Column("returnedProductsQuantity", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashiers.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashiers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashiers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashiers = new TableInfo("cashiers", _columnsCashiers, _foreignKeysCashiers, _indicesCashiers);
        final TableInfo _existingCashiers = TableInfo.read(_db, "cashiers");
        if (! _infoCashiers.equals(_existingCashiers)) {
          return new RoomOpenHelper.ValidationResult(false, "cashiers(br.com.elbeto.pos.entity.Cashier).\n"
                  + " Expected:\n" + _infoCashiers + "\n"
                  + " Found:\n" + _existingCashiers);
        }

        // salesPanel is put first and id third, as in the CREATE statement. The map is keyed by
        // name and the comparison ignores order, so rearranging these lines changes nothing.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(20);
        _columnsOrders.put("salesPanel", new TableInfo.Column("salesPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("menu", new TableInfo.Column("menu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("masterCompany", new TableInfo.Column("masterCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cashier", new TableInfo.Column("cashier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("observation", new TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("finishAt", new TableInfo.Column("finishAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cart", new TableInfo.Column("cart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("serviceNumber", new TableInfo.Column("serviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("nfce", new TableInfo.Column("nfce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // synched is expected NOT NULL without a default, matching the cashiers and messages
        // checks, unlike the six tables whose synched expects "false".
        _columnsOrders.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("reprints", new TableInfo.Column("reprints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("transactions", new TableInfo.Column("transactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("billing", new TableInfo.Column("billing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(br.com.elbeto.pos.entity.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }

        // This table has fourteen columns, the same count as cashless below, though six names
        // differ between the two sets.
        final HashMap<String, TableInfo.Column> _columnsCashlessTransactions = new HashMap<String, TableInfo.Column>(14);
        _columnsCashlessTransactions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("tagId", new TableInfo.Column("tagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("salesPanel", new TableInfo.Column("salesPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("cashier", new TableInfo.Column("cashier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("masterCompany", new TableInfo.Column("masterCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The keyword column needs no back-quotes in this map, because the name is only compared
        // as text and never run as SQL.
        _columnsCashlessTransactions.put("transaction", new TableInfo.Column("transaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashlessTransactions.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashlessTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashlessTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashlessTransactions = new TableInfo("cashless_transactions", _columnsCashlessTransactions, _foreignKeysCashlessTransactions, _indicesCashlessTransactions);
        final TableInfo _existingCashlessTransactions = TableInfo.read(_db, "cashless_transactions");
        if (! _infoCashlessTransactions.equals(_existingCashlessTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "cashless_transactions(br.com.elbeto.pos.entity.CashlessTransaction).\n"
                  + " Expected:\n" + _infoCashlessTransactions + "\n"
                  + " Found:\n" + _existingCashlessTransactions);
        }

        final HashMap<String, TableInfo.Column> _columnsCashless = new HashMap<String, TableInfo.Column>(14);
        _columnsCashless.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("salesPanel", new TableInfo.Column("salesPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("cashier", new TableInfo.Column("cashier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("masterCompany", new TableInfo.Column("masterCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tagPrice is expected as nullable INTEGER; apart from createdAt and synched, it is the
        // only numeric column in this table.
        _columnsCashless.put("tagPrice", new TableInfo.Column("tagPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashless.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashless = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashless = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashless = new TableInfo("cashless", _columnsCashless, _foreignKeysCashless, _indicesCashless);
        final TableInfo _existingCashless = TableInfo.read(_db, "cashless");
        if (! _infoCashless.equals(_existingCashless)) {
          return new RoomOpenHelper.ValidationResult(false, "cashless(br.com.elbeto.pos.entity.Cashless).\n"
                  + " Expected:\n" + _infoCashless + "\n"
                  + " Found:\n" + _existingCashless);
        }

        final HashMap<String, TableInfo.Column> _columnsReturnedProducts = new HashMap<String, TableInfo.Column>(16);
        _columnsReturnedProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("masterCompany", new TableInfo.Column("masterCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("salesPanel", new TableInfo.Column("salesPanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("menu", new TableInfo.Column("menu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("cashier", new TableInfo.Column("cashier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("cart", new TableInfo.Column("cart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("finishAt", new TableInfo.Column("finishAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastSynchronization and lastProcessing are nullable INTEGER columns that orders does not
        // have; lastProcessing also appears in cashiers.
        _columnsReturnedProducts.put("lastSynchronization", new TableInfo.Column("lastSynchronization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("lastProcessing", new TableInfo.Column("lastProcessing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnedProducts.put("transactions", new TableInfo.Column("transactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnedProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnedProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnedProducts = new TableInfo("returned_products", _columnsReturnedProducts, _foreignKeysReturnedProducts, _indicesReturnedProducts);
        final TableInfo _existingReturnedProducts = TableInfo.read(_db, "returned_products");
        if (! _infoReturnedProducts.equals(_existingReturnedProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "returned_products(br.com.elbeto.pos.entity.ReturnedProduct).\n"
                  + " Expected:\n" + _infoReturnedProducts + "\n"
                  + " Found:\n" + _existingReturnedProducts);
        }

        final HashMap<String, TableInfo.Column> _columnsSynchronizationItem = new HashMap<String, TableInfo.Column>(6);
        // Of the six columns, only id and synched are NOT NULL, so itemId and entityType may both
        // be null.
        _columnsSynchronizationItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationItem.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationItem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationItem.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationItem.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynchronizationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynchronizationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchronizationItem = new TableInfo("synchronization_item", _columnsSynchronizationItem, _foreignKeysSynchronizationItem, _indicesSynchronizationItem);
        final TableInfo _existingSynchronizationItem = TableInfo.read(_db, "synchronization_item");
        if (! _infoSynchronizationItem.equals(_existingSynchronizationItem)) {
          return new RoomOpenHelper.ValidationResult(false, "synchronization_item(br.com.elbeto.pos.entity.SynchronizationItem).\n"
                  + " Expected:\n" + _infoSynchronizationItem + "\n"
                  + " Found:\n" + _existingSynchronizationItem);
        }

        final HashMap<String, TableInfo.Column> _columnsLocalStock = new HashMap<String, TableInfo.Column>(3);
        // AUTOINCREMENT does not show in table_info, so this check sees only a NOT NULL INTEGER
        // key at position 1 and cannot tell whether the file's key was declared with it.
        _columnsLocalStock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // product is NOT NULL TEXT and quantity is NOT NULL INTEGER, so every column of this table
        // is required.
        _columnsLocalStock.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStock.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStock = new TableInfo("local_stock", _columnsLocalStock, _foreignKeysLocalStock, _indicesLocalStock);
        final TableInfo _existingLocalStock = TableInfo.read(_db, "local_stock");
        if (! _infoLocalStock.equals(_existingLocalStock)) {
          return new RoomOpenHelper.ValidationResult(false, "local_stock(br.com.elbeto.pos.entity.LocalStock).\n"
                  + " Expected:\n" + _infoLocalStock + "\n"
                  + " Found:\n" + _existingLocalStock);
        }

        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(8);
        // Five of the eight columns are expected NOT NULL: id, message, createdAt, type and
        // synched. That is more than in any other table checked here.
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("cashier", new TableInfo.Column("cashier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("readAt", new TableInfo.Column("readAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("technician", new TableInfo.Column("technician", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("synched", new TableInfo.Column("synched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(br.com.elbeto.pos.entity.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Reached only when all twelve tables matched. RoomOpenHelper then goes on to write the
        // identity hash into room_master_table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e069e9095eafb470e45fc8b296aa659c", "96ea2c9ef930d6fcc82e3563e2917a59");
    // The name comes from the builder's configuration and the callback is the RoomOpenHelper
    // above, so every create, upgrade and open of this file passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory chooses the SQLite helper implementation, and the returned helper has
    // not opened the file yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "batteries","networks","configuration","device_configuration","cashiers","orders","cashless_transactions","cashless","returned_products","synchronization_item","local_stock","messages");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file first, creating or migrating it if this is its
    // first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through super.beginTransaction lets Room bring its invalidation tracker up to date
      // before the deletes, so observers of these tables hear about them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `batteries`");
      _db.execSQL("DELETE FROM `networks`");
      _db.execSQL("DELETE FROM `configuration`");
      _db.execSQL("DELETE FROM `device_configuration`");
      _db.execSQL("DELETE FROM `cashiers`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `cashless_transactions`");
      _db.execSQL("DELETE FROM `cashless`");
      _db.execSQL("DELETE FROM `returned_products`");
      _db.execSQL("DELETE FROM `synchronization_item`");
      // DELETE leaves the sqlite_sequence entry for local_stock in place, so numbering resumes
      // after the highest id ever used: if ids 1 to 5 existed before the clear, the next insert
      // gets 6.
      _db.execSQL("DELETE FROM `local_stock`");
      _db.execSQL("DELETE FROM `messages`");
      // Marks the deletes for commit. If any statement above threw, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back, and lets Room refresh the
      // tracker so observers learn of the change.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log's pages back into the main file. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, which is still the case when clearAllTables ran
      // within an outer one. The shrink is then skipped and the emptied pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CashierDao.class, CashierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BatteryDao.class, BatteryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkDao.class, NetworkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceConfigurationDao.class, DeviceConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashlessTransactionDao.class, CashlessTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashlessDao.class, CashlessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReturnedProductsDao.class, ReturnedProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SynchronizationItemDao.class, SynchronizationItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalStockDao.class, LocalStockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Seventeen steps cover versions 2 up to 21, and two of them jump two versions. Room strings
    // together the ones it needs, so a file at version 4 runs 4 to 6, 6 to 8, 8 to 9 and then each
    // single step up to 21. No step starts at 1, 5 or 7, so a file at one of those versions finds
    // no automatic path in this list.
    return Arrays.asList(new ElbetoDatabase_AutoMigration_2_3_Impl(), new ElbetoDatabase_AutoMigration_3_4_Impl(), new ElbetoDatabase_AutoMigration_4_6_Impl(), new ElbetoDatabase_AutoMigration_6_8_Impl(), new ElbetoDatabase_AutoMigration_8_9_Impl(), new ElbetoDatabase_AutoMigration_9_10_Impl(), new ElbetoDatabase_AutoMigration_10_11_Impl(), new ElbetoDatabase_AutoMigration_11_12_Impl(), new ElbetoDatabase_AutoMigration_12_13_Impl(), new ElbetoDatabase_AutoMigration_13_14_Impl(), new ElbetoDatabase_AutoMigration_14_15_Impl(), new ElbetoDatabase_AutoMigration_15_16_Impl(), new ElbetoDatabase_AutoMigration_16_17_Impl(), new ElbetoDatabase_AutoMigration_17_18_Impl(), new ElbetoDatabase_AutoMigration_18_19_Impl(), new ElbetoDatabase_AutoMigration_19_20_Impl(), new ElbetoDatabase_AutoMigration_20_21_Impl());
  }

  @Override
  public CashierDao cashierDao() {
    // The unlocked read returns the cached DAO on every call after the first. The second null
    // check under the lock stops two threads that both saw null from building two instances.
    if (_cashierDao != null) {
      return _cashierDao;
    } else {
      synchronized(this) {
        if(_cashierDao == null) {
          // The DAO receives this database and runs its queries through it, so it belongs to this
          // instance only.
          _cashierDao = new CashierDao_Impl(this);
        }
        return _cashierDao;
      }
    }
  }

  @Override
  public ConfigurationDao configurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  @Override
  public BatteryDao batteryDao() {
    if (_batteryDao != null) {
      return _batteryDao;
    } else {
      synchronized(this) {
        if(_batteryDao == null) {
          _batteryDao = new BatteryDao_Impl(this);
        }
        return _batteryDao;
      }
    }
  }

  @Override
  public NetworkDao networkDao() {
    if (_networkDao != null) {
      return _networkDao;
    } else {
      synchronized(this) {
        if(_networkDao == null) {
          _networkDao = new NetworkDao_Impl(this);
        }
        return _networkDao;
      }
    }
  }

  @Override
  public DeviceConfigurationDao deviceConfigurationDao() {
    if (_deviceConfigurationDao != null) {
      return _deviceConfigurationDao;
    } else {
      synchronized(this) {
        if(_deviceConfigurationDao == null) {
          _deviceConfigurationDao = new DeviceConfigurationDao_Impl(this);
        }
        return _deviceConfigurationDao;
      }
    }
  }

  @Override
  public CashlessTransactionDao cashlessTransactionDao() {
    if (_cashlessTransactionDao != null) {
      return _cashlessTransactionDao;
    } else {
      synchronized(this) {
        if(_cashlessTransactionDao == null) {
          _cashlessTransactionDao = new CashlessTransactionDao_Impl(this);
        }
        return _cashlessTransactionDao;
      }
    }
  }

  @Override
  public CashlessDao cashlessDao() {
    if (_cashlessDao != null) {
      return _cashlessDao;
    } else {
      synchronized(this) {
        if(_cashlessDao == null) {
          _cashlessDao = new CashlessDao_Impl(this);
        }
        return _cashlessDao;
      }
    }
  }

  @Override
  public ReturnedProductsDao returnedProductsDao() {
    if (_returnedProductsDao != null) {
      return _returnedProductsDao;
    } else {
      synchronized(this) {
        if(_returnedProductsDao == null) {
          _returnedProductsDao = new ReturnedProductsDao_Impl(this);
        }
        return _returnedProductsDao;
      }
    }
  }

  @Override
  public SynchronizationItemDao synchronizationItemDao() {
    if (_synchronizationItemDao != null) {
      return _synchronizationItemDao;
    } else {
      synchronized(this) {
        if(_synchronizationItemDao == null) {
          _synchronizationItemDao = new SynchronizationItemDao_Impl(this);
        }
        return _synchronizationItemDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public LocalStockDao localStockDao() {
    if (_localStockDao != null) {
      return _localStockDao;
    } else {
      synchronized(this) {
        if(_localStockDao == null) {
          _localStockDao = new LocalStockDao_Impl(this);
        }
        return _localStockDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Once created here, the instance lives as long as this database object and is returned to
    // every later caller.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
