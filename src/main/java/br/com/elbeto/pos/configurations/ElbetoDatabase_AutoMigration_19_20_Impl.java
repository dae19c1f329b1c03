/*
 * Moves the database from version 19 to 20 by adding a nullable text `logo` column to
 * `device_configuration`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_19_20_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_19_20_Impl() {
    super(19, 20);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Configuration rows stored earlier read NULL for the logo.
    db.execSQL("ALTER TABLE `device_configuration` ADD COLUMN `logo` TEXT DEFAULT NULL");
  }
}
