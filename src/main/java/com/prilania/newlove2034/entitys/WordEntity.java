/*
 * Stores one love word as a Room row with its time and count.
 */
package com.prilania.newlove2034.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for the love words, seeded by Gson from assets/word.json.
 */
@Entity
public class WordEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Gson matches JSON keys to field names, so the seed file must use the keys word, time and
     * count; renaming a field silently drops that value.
     */
    private String word;
    private String time;
    private int count;

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public String getWord() {
        return word;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
