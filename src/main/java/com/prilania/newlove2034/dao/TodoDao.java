package com.prilania.newlove2034.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newlove2034.entitys.SubTodoEntity;
import com.prilania.newlove2034.entitys.TodoEntity;

import java.util.List;

/**
 * To-dos (status 0 open, 1 done, 2 frozen) and their sub-to-dos.
 */
@Dao
public interface TodoDao {
    /**
     * Every to-do that is not frozen: open ones and done ones, which the list draws with the
     * selected icon. Frozen ones have their own list.
     */
    @Query("SELECT * FROM TodoEntity WHERE status != 2 ORDER BY date, id")
    List<TodoEntity> queryAllActive();

    /**
     * For example, status 2 returns only the frozen to-dos that queryAllActive leaves out.
     */
    @Query("SELECT * FROM TodoEntity WHERE status = :status ORDER BY date, id")
    List<TodoEntity> queryTodosByStatus(int status);

    /**
     * Room returns null when no to-do has this id.
     */
    @Query("SELECT * FROM TodoEntity WHERE id = :id")
    TodoEntity getTodoById(long id);

    @Insert
    void insertTodo(TodoEntity entity);

    @Update
    void updateTodo(TodoEntity entity);

    @Query("DELETE FROM TodoEntity WHERE id = :id")
    void deleteTodoById(long id);

    @Query("SELECT * FROM SubTodoEntity WHERE todoId = :todoId ORDER BY id")
    List<SubTodoEntity> querySubTodosByTodoId(long todoId);

    @Insert
    void insertSubTodo(SubTodoEntity entity);

    @Update
    void updateSubTodo(SubTodoEntity entity);

    @Delete
    void deleteSubTodo(SubTodoEntity entity);

    /**
     * Deletes every sub-to-do of one to-do in a single statement. Zero matching rows is not an
     * error.
     */
    @Query("DELETE FROM SubTodoEntity WHERE todoId = :todoId")
    void deleteSubTodosByTodoId(long todoId);
}
