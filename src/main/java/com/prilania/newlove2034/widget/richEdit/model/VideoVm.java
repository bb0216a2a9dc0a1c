/*
 * Describes a video block for the rich editor by its path, with getType marking the block as a
 * video.
 */
package com.prilania.newlove2034.widget.richEdit.model;

import com.prilania.newlove2034.widget.richEdit.enumtype.BlockImageSpanType;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public class VideoVm implements IBlockImageSpanObtainObject {
    private String path;

    public String getPath() {
        return path;
    }

    @Override
    public String getType() {
        return BlockImageSpanType.VIDEO;
    }
}
