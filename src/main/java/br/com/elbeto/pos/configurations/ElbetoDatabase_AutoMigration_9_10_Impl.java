/*
 * Moves the database from version 9 to 10 by adding a nullable text `cashlessConfiguration` column
 * to `device_configuration` and a nullable integer `totalTagsReturned` column to `cashiers`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_9_10_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `device_configuration` ADD COLUMN `cashlessConfiguration` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `totalTagsReturned` INTEGER DEFAULT NULL");
  }
}
