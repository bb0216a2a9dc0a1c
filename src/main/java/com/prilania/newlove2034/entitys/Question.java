/*
 * Plain holder for one question: its text, an originalOptions list and an options list. The
 * constructor and setters store the list references as passed, so later changes to a caller's list
 * show through the getters.
 */
package com.prilania.newlove2034.entitys;

import java.util.List;

public class Question {
    private String text;
    private List<String> originalOptions;
    private List<String> options;

    public Question(String text, List<String> originalOptions, List<String> options) {
        this.text = text;
        this.originalOptions = originalOptions;
        this.options = options;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<String> getOriginalOptions() {
        return originalOptions;
    }

    public String getText() {
        return text;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setOriginalOptions(List<String> originalOptions) {
        this.originalOptions = originalOptions;
    }

    public void setText(String text) {
        this.text = text;
    }
}
