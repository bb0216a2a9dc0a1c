/*
 * Holds one anniversary as a Room row with plain getters and setters. Nothing is checked or
 * converted, so a date or background value is stored exactly as set.
 */
package com.prilania.newlove2034.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room table for anniversaries. Serializable so an entry can be passed between screens.
 * targetDate is yyyy-MM-dd; backgroundPath is a built-in name (bg_jnr_0N) or a file path.
 */
@Entity
public class AnniversaryEntity implements Serializable {

    /**
     * On a new entry this is left at 0 and Room assigns the next key on insert; no setter writes
     * it.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    private String title;
    private String targetDate;
    private String backgroundPath;
    /**
     * Stored as text in whatever form the caller writes; no format is enforced here.
     */
    private String createdAt;

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
