/*
 * Stores one to-do as a Room row. Plain getters and setters carry every column, and no setter
 * validates its value, so status and date keep whatever the caller writes.
 */
package com.prilania.newlove2034.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for to-dos. status: 0 open, 1 done, 2 frozen. date is yyyy-MM-dd.
 */
@Entity
public class TodoEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    private String title;
    private String date;
    private int priority;
    private String categoryKey;
    private int status;
    private String createdAt;
    /**
     * May be null when no remark was set; nothing here supplies a default.
     */
    private String remark;

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
