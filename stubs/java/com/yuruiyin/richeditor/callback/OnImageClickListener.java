/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: the tap on a picture block. */
package com.yuruiyin.richeditor.callback;

import com.yuruiyin.richeditor.span.BlockImageSpan;

public interface OnImageClickListener {
    void onClick(BlockImageSpan blockImageSpan);
}
