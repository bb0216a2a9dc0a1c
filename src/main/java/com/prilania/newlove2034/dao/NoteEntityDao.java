/*
 * Room data access for notes: a full list ordered for display, plus single-row insert, update and
 * delete.
 */
package com.prilania.newlove2034.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newlove2034.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteEntityDao {
    /**
     * Newest first, by the last edit time the notes list shows.
     */
    @Query("SELECT * FROM NoteEntity ORDER BY updateTime DESC, id DESC")
    List<NoteEntity> queryAll();

    @Insert
    void insert(NoteEntity entity);

    /**
     * Update matches by primary key. A note moves in the queryAll order only if the caller also
     * changes its updateTime.
     */
    @Update
    void update(NoteEntity entity);

    @Delete
    void delete(NoteEntity entity);
}
