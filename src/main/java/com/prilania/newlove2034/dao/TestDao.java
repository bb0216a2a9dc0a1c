/*
 * Room access to test rows: a count, a bulk insert, and reads in id order, either of all rows or
 * of only the first few.
 */
package com.prilania.newlove2034.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.newlove2034.entitys.TestEntity;

import java.util.List;

@Dao
public interface TestDao {
    @Query("SELECT COUNT(*) FROM TestEntity")
    long queryCount();

    @Insert
    void insert(List<TestEntity> list);

    @Query("SELECT * FROM TestEntity ORDER BY id")
    List<TestEntity> queryAll();

    /**
     * Returns at most limit rows, lowest ids first. In SQLite a negative limit means no limit at
     * all.
     */
    @Query("SELECT * FROM TestEntity ORDER BY id LIMIT :limit")
    List<TestEntity> queryAll(int limit);
}
