/*
 * Moves a database at version 6 straight to 8 in one step. It adds four integer count columns to
 * `cashiers` and creates the `cashless_transactions` and `cashless` tables.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_6_8_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_6_8_Impl() {
    super(6, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `totalTagsInserted` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `totalTicket` INTEGER DEFAULT NULL");
    // Unlike the two totals above, which start as NULL, these two counts start at 0 for existing
    // cashiers.
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `tagsActivatedQuantity` INTEGER DEFAULT 0");
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `tagsReturnedQuantity` INTEGER DEFAULT 0");
    // The column name `transaction` is an SQL keyword, so the backticks are required for the
    // statement to parse.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cashless_transactions` (`id` TEXT NOT NULL, `tagId` TEXT, `operation` TEXT, `salesPanel` TEXT, `cashier` TEXT, `cashierId` TEXT, `masterCompany` TEXT, `createdAt` INTEGER, `transaction` TEXT, `action` TEXT, `paymentStatus` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
    // `cashless` shares the operation, sales panel, cashier and company columns with
    // `cashless_transactions`, plus buyer details and a `tagPrice`.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cashless` (`id` TEXT NOT NULL, `operation` TEXT, `salesPanel` TEXT, `cashier` TEXT, `cashierId` TEXT, `masterCompany` TEXT, `createdAt` INTEGER, `tagPrice` INTEGER, `name` TEXT, `document` TEXT, `email` TEXT, `phone` TEXT, `serial` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
  }
}
