/*
 * Moves the database from version 12 to 13 by adding a nullable text `observation` column to
 * `orders`. Orders stored before the upgrade read it as NULL.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_12_13_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `orders` ADD COLUMN `observation` TEXT DEFAULT NULL");
  }
}
