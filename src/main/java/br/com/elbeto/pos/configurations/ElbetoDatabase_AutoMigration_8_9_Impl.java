/*
 * Moves the database from version 8 to 9 by adding two columns to `cashiers` and creating the
 * `returned_products` table.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_8_9_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `returnedProducts` INTEGER DEFAULT NULL");
    // The quantity starts at 0 for existing cashiers, while `returnedProducts` on the previous
    // line starts as NULL.
    db.execSQL("ALTER TABLE `cashiers` ADD COLUMN `returnedProductsQuantity` INTEGER DEFAULT 0");
    // Each returned-product record is keyed by a text `id`. It keeps its cart, actions and
    // transactions as text columns next to its time stamps, and an insert that omits `synched`
    // takes the false default.
    db.execSQL("CREATE TABLE IF NOT EXISTS `returned_products` (`id` TEXT NOT NULL, `masterCompany` TEXT, `salesPanel` TEXT, `menu` TEXT, `operation` TEXT, `cashier` TEXT, `cashierId` TEXT, `cart` TEXT, `paymentStatus` TEXT, `createdAt` INTEGER, `finishAt` INTEGER, `lastSynchronization` INTEGER, `lastProcessing` INTEGER, `actions` TEXT, `synched` INTEGER NOT NULL DEFAULT false, `transactions` TEXT, PRIMARY KEY(`id`))");
  }
}
