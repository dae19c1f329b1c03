/*
 * Moves the database from version 2 to 3 by creating two tables, `networks` and `batteries`, each
 * keyed by a text `id` and carrying a `serial` and a `synched` flag.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
class ElbetoDatabase_AutoMigration_2_3_Impl extends Migration {
  public ElbetoDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `networks` (`id` TEXT NOT NULL, `createdAt` INTEGER, `ping` REAL, `serial` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
    // `level` and `maxLevel` are required integers, while `percentage` is a nullable real number.
    // As in `networks`, an insert that omits `synched` takes the false default.
    db.execSQL("CREATE TABLE IF NOT EXISTS `batteries` (`id` TEXT NOT NULL, `createdAt` INTEGER, `percentage` REAL, `level` INTEGER NOT NULL, `maxLevel` INTEGER NOT NULL, `serial` TEXT, `synched` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
  }
}
