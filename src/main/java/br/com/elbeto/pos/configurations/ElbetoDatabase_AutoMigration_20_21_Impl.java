/*
 * Moves the database from version 20 to 21, the largest step shown. It adds nullable columns to
 * `device_configuration`, `orders` and `cashiers`, then creates the `local_stock` and `messages`
 * tables.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_20_21_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_20_21_Impl() {
    super(20, 21);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Every added column defaults to NULL, so rows written before the upgrade hold no value for
    // any of them.
    db.execSQL("ALTER TABLE `device_configuration` ADD COLUMN `serviceNumberPrefix` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `device_configuration` ADD COLUMN `messages` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `device_configuration` ADD COLUMN `elbetoPassword` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `orders` ADD COLUMN `serviceNumber` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `orders` ADD COLUMN `billing` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `returnedTagsTotal` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `totalTagsActivated` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `discount` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `products` TEXT DEFAULT NULL");
    // AUTOINCREMENT makes SQLite hand out ever-rising integer ids that are not reused after
    // deletes. `product` and `quantity` are both required.
    db.execSQL("CREATE TABLE IF NOT EXISTS `local_stock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` TEXT NOT NULL, `quantity` INTEGER NOT NULL)");
    // Messages are keyed by a text `id`. Here `synched` is NOT NULL with no default, so every
    // insert must supply it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `cashier` TEXT, `createdAt` INTEGER NOT NULL, `readAt` INTEGER, `type` TEXT NOT NULL, `technician` TEXT, `synched` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
