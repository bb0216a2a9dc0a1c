/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: a picture block in the text. */
package com.yuruiyin.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.yuruiyin.richeditor.callback.OnImageClickListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;

/**
 * Shows a picture (already sized) in place of the one character of its block.
 */
public class BlockImageSpan extends ImageSpan {
    private final BlockImageSpanVm<?> blockImageSpanVm;
    private final OnImageClickListener onImageClickListener;

    public BlockImageSpan(Drawable drawable, BlockImageSpanVm<?> blockImageSpanVm, OnImageClickListener onImageClickListener) {
        super(drawable);
        this.blockImageSpanVm = blockImageSpanVm;
        this.onImageClickListener = onImageClickListener;
    }

    public BlockImageSpanVm<?> getBlockImageSpanVm() {
        return blockImageSpanVm;
    }

    /** Called by the editor when the picture is tapped; a block without a listener ignores it. */
    public void onClick() {
        if (onImageClickListener != null) {
            onImageClickListener.onClick(this);
        }
    }
}
