/*
 * Moves the database from version 15 to 16 by adding a nullable integer `partialPayment` column to
 * `cashiers`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_15_16_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Cashiers stored before the upgrade read NULL here, not 0.
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `partialPayment` INTEGER DEFAULT NULL");
  }
}
