/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: how a picture block is shown. */
package com.yuruiyin.richeditor.model;

/**
 * The picture is scaled to width; a taller one is scaled down again to maxHeight.
 */
public class BlockImageSpanVm<T extends IBlockImageSpanObtainObject> {
    private final T spanObject;
    private final int width;
    private final int maxHeight;
    /** A block restored from saved content; the editor then leaves the focus alone. */
    private boolean fromDraft;

    public BlockImageSpanVm(T spanObject, int width, int maxHeight) {
        this.spanObject = spanObject;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public T getSpanObject() {
        return spanObject;
    }

    public int getWidth() {
        return width;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean isFromDraft() {
        return fromDraft;
    }

    public void setFromDraft(boolean fromDraft) {
        this.fromDraft = fromDraft;
    }
}
