/*
 * Moves the database from version 18 to 19 by adding a nullable integer `lastProcessing` column to
 * `cashiers`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_18_19_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Existing cashier rows read NULL here until something writes a value.
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `lastProcessing` INTEGER DEFAULT NULL");
  }
}
