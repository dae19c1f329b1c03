/*
 * Moves the database from version 3 to 4 by adding a nullable text `paymentMethods` column to
 * `cashiers`. Existing rows read it as NULL.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_3_4_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `paymentMethods` TEXT DEFAULT NULL");
  }
}
