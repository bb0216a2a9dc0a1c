/*
 * Room data access for anniversaries: one ordered read, plus single-row insert, update and delete.
 * Update and delete match rows by primary key.
 */
package com.prilania.newlove2034.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newlove2034.entitys.AnniversaryEntity;

import java.util.List;

@Dao
public interface AnniversaryDao {
    /**
     * Earliest target date comes first, and id breaks ties so rows with equal dates keep a stable
     * order.
     */
    @Query("SELECT * FROM AnniversaryEntity ORDER BY targetDate, id")
    List<AnniversaryEntity> queryAllAsc();

    @Insert
    void insert(AnniversaryEntity entity);

    @Update
    void update(AnniversaryEntity entity);

    @Delete
    void delete(AnniversaryEntity entity);
}
