/*
 * Room access to word rows: a count, a bulk insert and a capped read in id order.
 */
package com.prilania.newlove2034.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.newlove2034.entitys.WordEntity;

import java.util.List;

@Dao
public interface WordDao {
    @Query("SELECT COUNT(*) FROM WordEntity")
    long queryCount();

    @Insert
    void insert(List<WordEntity> list);

    /**
     * Returns at most limit rows, lowest ids first.
     */
    @Query("SELECT * FROM WordEntity ORDER BY id LIMIT :limit")
    List<WordEntity> queryAll(int limit);
}
