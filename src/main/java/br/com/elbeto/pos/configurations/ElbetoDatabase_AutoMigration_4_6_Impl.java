/*
 * Moves a database at version 4 straight to 6 in one step. It adds columns to
 * `device_configuration` and `cashiers` and creates the `configuration` table.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_4_6_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_4_6_Impl() {
    super(4, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite refuses to add a NOT NULL column without a non-null default. The false default lets
    // rows already stored satisfy the constraint.
    db.execSQL("ALTER TABLE `device_configuration` ADD COLUMN `keepConfiguration` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `supply` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `withdraw` INTEGER DEFAULT NULL");
    // Here `id` is an integer primary key that may be left out, in which case SQLite assigns one.
    db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER, `token` TEXT, `keepConfiguration` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
  }
}
