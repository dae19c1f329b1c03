/*
 * Moves a stored database from schema version 10 to 11 by adding a nullable integer `updatedAt`
 * column to `cashless_transactions`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_10_11_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Rows that already exist read this column as NULL, so callers must cope with a missing update
    // time.
    db.execSQL("ALTER TABLE `cashless_transactions` ADD COLUMN `updatedAt` INTEGER DEFAULT NULL");
  }
}
