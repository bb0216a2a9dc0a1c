/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: one paragraph of the content. */
package com.yuruiyin.richeditor.model;

import java.util.List;

/**
 * A text paragraph (block type, text, inline styles) or a picture block (its obtain object).
 */
public class RichEditorBlock {
    private String blockType;
    private String text;
    private List<InlineStyleEntity> inlineStyleEntityList;
    private IBlockImageSpanObtainObject blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public void setInlineStyleEntityList(List<InlineStyleEntity> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }

    /**
     * An inline style ("bold", "italic", ...) over length characters from offset in the block's text.
     */
    public static class InlineStyleEntity {
        private String inlineType;
        private int offset;
        private int length;

        public InlineStyleEntity(String inlineType, int offset, int length) {
            this.inlineType = inlineType;
            this.offset = offset;
            this.length = length;
        }

        public String getInlineType() {
            return inlineType;
        }

        public int getOffset() {
            return offset;
        }

        public int getLength() {
            return length;
        }
    }
}
