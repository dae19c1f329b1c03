/*
 * Moves the database from version 17 to 18 without changing any table. The empty body still gives
 * a database stored at 17 a step to 18.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_17_18_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}
