/*
 * Holds a font's name, an optional Typeface, a font file path and a vip flag, each readable and
 * settable.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import android.graphics.Typeface;

import java.io.Serializable;

public class TypefaceEntity implements Serializable {
    private String name;
    private Typeface type = null;
    /**
     * It is public as well as behind getFontPath and setFontPath, so direct writes skip the
     * setter.
     */
    public String fontPath = null;
    private boolean vip;

    /**
     * This form leaves name, type and fontPath null and vip false until set.
     */
    public TypefaceEntity() {
    }

    public TypefaceEntity(String name, Typeface type, String path, boolean vip) {
        this.name = name;
        this.type = type;
        this.fontPath = path;
        this.vip = vip;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getName() {
        return name;
    }

    public Typeface getType() {
        return type;
    }

    public boolean isVip() {
        return vip;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Typeface type) {
        this.type = type;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
