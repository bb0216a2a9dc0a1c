/*
 * Holds one love test both as a Room row and as the object Gson fills from the service list.
 * Title, picture URL, content, time and count are stored, while analysis and questions live only
 * in memory. Because questions is transient, a test that is serialised and read back has null
 * questions until they are derived again.
 */
package com.prilania.newlove2034.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * Room table for love tests, parsed by Gson from the content service's list. Serializable so a
 * test can be passed to the detail screen.
 */
@Entity
public class TestEntity implements Serializable {

    /**
     * Room fills this on insert when it is left at 0; an entry parsed by Gson without an id key
     * keeps 0 until it is saved.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    private String title;
    private String imgUrl;
    private String content;
    private String time;
    private int count;
    /**
     * Derived from content by the detail adapter and kept only in memory: not stored, and the
     * questions (Question is not Serializable) are left out when the test is serialised.
     */
    @Ignore
    private String analysis;
    /**
     * transient also makes Gson skip this field, so parsing the service list never fills it; only
     * setQuestions does.
     */
    @Ignore
    private transient List<Question> questions;

    public String getAnalysis() {
        return analysis;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
