/*
 * Declares the data access operations for the batteries table: bulk insert that replaces on
 * conflict, delete, bulk update, a full read oldest first, and a bounded read of unsynced rows.
 */
package br.com.elbeto.pos.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.elbeto.pos.entity.Battery;

import java.util.List;

@Dao
public interface BatteryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Battery... batteries);

    @Delete
    void delete(Battery battery);

    @Update
    void updateAll(List<Battery> items);

    @Query("SELECT * FROM batteries ORDER BY createdAt ASC")
    List<Battery> findAll();

    /**
     * Returns at most the ten newest rows whose synched column is 0, newest first.
     */
    @Query("SELECT * FROM batteries WHERE synched = 0 ORDER BY createdAt DESC LIMIT 10 ")
    List<Battery> findBatteriesToSync();

}
