/*
 * Room entity holding one note: its content as a JSON string, title, folder, calendar date,
 * timestamps and display styling such as background, text color, text size and font. Each private
 * field needs a getter and setter whose names and types match it. The class implements
 * Serializable, so every field, including contentJson, is written when a note is serialized.
 */
package com.prilania.newlove2034.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class NoteEntity implements Serializable {

    private String folderName;
    /**
     * With autoGenerate, inserting a note whose id is 0 lets Room assign the next row id; a
     * nonzero id set beforehand is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Boxed Long so a note can have no folder: null is stored as a database NULL, unlike the
     * primitive fields, which always hold a value, 0 by default.
     */
    private Long folderId;
    private int year;
    private int month;
    private int day;
    private int top;
    private String title;
    private long createTime;
    private long updateTime;
    private String contentJson;
    private String encryption;

    /**
     * These styling fields are public, like id; the rest are private. Room handles both kinds: public
     * fields directly, private fields through their getters and setters.
     */
    public int bgType;
    public String bgKey;
    public int textColor;
    public int textSize;
    public String fontPath;

    public String getBgKey() {
        return bgKey;
    }

    public int getBgType() {
        return bgType;
    }

    public String getContentJson() {
        return contentJson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDay() {
        return day;
    }

    public String getEncryption() {
        return encryption;
    }

    public Long getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public long getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getYear() {
        return year;
    }

    public void setBgKey(String bgKey) {
        this.bgKey = bgKey;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets year, month and day in one call so the three parts change together; the values are
     * stored as given, with no range check.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
