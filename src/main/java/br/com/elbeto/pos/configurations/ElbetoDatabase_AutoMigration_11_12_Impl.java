/*
 * Moves the database from version 11 to 12 by creating the `synchronization_item` table, keyed by
 * a text `id`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_11_12_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS leaves any existing table of this name untouched. `synched` cannot be NULL,
    // and an insert that omits it takes the false default.
    db.execSQL("CREATE TABLE IF NOT EXISTS `synchronization_item` (`id` TEXT NOT NULL, `itemId` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `synched` INTEGER NOT NULL DEFAULT false, `entityType` TEXT, PRIMARY KEY(`id`))");
  }
}
