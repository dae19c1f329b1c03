/*
 * Moves the database from version 14 to 15 by adding three integer tag-count columns to
 * `cashiers`.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_14_15_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // With DEFAULT 0, existing cashier rows and inserts that leave these columns out start each
    // count at 0 instead of NULL.
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `tagsReturnedWithResidualQuantity` INTEGER DEFAULT 0");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `tagsReturnedWithoutResidualQuantity` INTEGER DEFAULT 0");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `closedTagsQuantity` INTEGER DEFAULT 0");
  }
}
