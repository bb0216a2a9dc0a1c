/*
 * Builds and hands out a single Room database over six entity tables, with one DAO getter per
 * feature. Sub-to-dos have no getter of their own and are reached through the to-do DAO.
 */
package com.prilania.newlove2034.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.newlove2034.entitys.AnniversaryEntity;
import com.prilania.newlove2034.entitys.NoteEntity;
import com.prilania.newlove2034.entitys.SubTodoEntity;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.entitys.TodoEntity;
import com.prilania.newlove2034.entitys.WordEntity;

/**
 * The app's one Room database. Some screens query it on the main thread, so that is allowed.
 */
@Database(entities = {NoteEntity.class, TestEntity.class, WordEntity.class, TodoEntity.class,
        SubTodoEntity.class, AnniversaryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Marked volatile so a thread that skips the lock in getInstance sees a fully built database
    // rather than a half-published reference.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        // This is double-checked locking. The outer check avoids taking the lock once the database
        // is built, and the inner check stops two threads that both saw null from building two
        // databases.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Uses the application context so the single database never holds on to the
                    // activity or service that first asked for it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "nowmee.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AnniversaryDao getAnniversaryDao();

    public abstract NoteEntityDao getNoteEntityDao();

    public abstract TestDao getTestDao();

    public abstract TodoDao getTodoDao();

    public abstract WordDao getWordDao();
}
