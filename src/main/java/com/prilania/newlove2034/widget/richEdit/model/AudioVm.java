/*
 * Describes an audio block for the rich editor: a file path, a length and an id, all fixed at
 * construction, with getType marking the block as audio.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import com.prilania.newlove2034.widget.richEdit.enumtype.BlockImageSpanType;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

/**
 * An audio block; duration is in milliseconds.
 */
public class AudioVm implements IBlockImageSpanObtainObject {
    private String path;
    private long duration;
    private String id;

    public AudioVm(String path, long duration, String id) {
        this.path = path;
        this.duration = duration;
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String getType() {
        return BlockImageSpanType.AUDIO;
    }
}
