/*
 * Room maps each instance to one row of a table, reading and writing the private columns through
 * the paired getters and setters, while the public id is the key Room assigns on insert.
 */
package com.prilania.newlove2034.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for sub-to-dos; todoId is the id of the parent TodoEntity.
 */
@Entity
public class SubTodoEntity {

    /**
     * Since autoGenerate is set, an id of 0 at insert tells Room to pick the next key; a nonzero
     * id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    private long todoId;
    private String content;
    private String date;
    private String categoryKey;
    private int priority;
    /**
     * Room stores this flag as an integer column holding 0 or 1.
     */
    private boolean completed;

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getPriority() {
        return priority;
    }

    public long getTodoId() {
        return todoId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTodoId(long todoId) {
        this.todoId = todoId;
    }
}
