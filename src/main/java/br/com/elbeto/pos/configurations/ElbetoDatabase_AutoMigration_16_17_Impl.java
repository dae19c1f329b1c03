/*
 * Moves the database from version 16 to 17 by adding a nullable text `nfce` column to `orders`.
 * Existing orders read it as NULL.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_16_17_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `orders` ADD COLUMN `nfce` TEXT DEFAULT NULL");
  }
}
