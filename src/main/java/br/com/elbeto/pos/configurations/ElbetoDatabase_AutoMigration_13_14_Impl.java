/*
 * Moves the database from version 13 to 14 by adding the same nullable text `versionName` column
 * to three tables: `orders`, `cashiers` and `cashless_transactions`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_13_14_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The statements run one after another. If one throws, for example because the column already
    // exists, the ones after it are not reached.
    db.execSQL("ALTER TABLE `orders` ADD COLUMN `versionName` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `versionName` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashless_transactions` ADD COLUMN `versionName` TEXT DEFAULT NULL");
  }
}
