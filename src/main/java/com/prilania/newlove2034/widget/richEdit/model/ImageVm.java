/*
 * Describes a picture block for the rich editor: a file path and an id fixed at construction, with
 * getType marking the block as an image.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import com.prilania.newlove2034.widget.richEdit.enumtype.BlockImageSpanType;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

/**
 * A picture block. Saved notes are read by the field name path.
 */
public class ImageVm implements IBlockImageSpanObtainObject {
    private String path;
    private String id;

    public ImageVm(String path, String id) {
        this.path = path;
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String getType() {
        return BlockImageSpanType.IMAGE;
    }
}
