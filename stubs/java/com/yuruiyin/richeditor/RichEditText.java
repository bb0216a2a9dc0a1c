/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: the editor view. */
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.yuruiyin.richeditor.callback.OnImageClickListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.model.StyleBtnVm;
import com.yuruiyin.richeditor.span.BlockImageSpan;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Rich text as paragraphs: each line is a text block, or a picture block (one character shown by
 * a BlockImageSpan) on a line of its own. Styles are kept by RichUtils. With undo/redo on, every
 * text change can be undone and redone.
 */
public class RichEditText extends AppCompatEditText {
    private final RichUtils richUtils = new RichUtils(this);
    private final Deque<Edit> undoStack = new ArrayDeque<>();
    private final Deque<Edit> redoStack = new ArrayDeque<>();
    private boolean undoRedoEnable;
    /** Set while the editor changes its own text: such text takes no style from the buttons. */
    private boolean selfEdit;
    /** Set while an undo or redo runs, which is not recorded again. */
    private boolean undoing;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private CharSequence removed;
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (undoRedoEnable) {
                    removed = s.subSequence(start, start + count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!selfEdit && count > 0) {
                    richUtils.applyLightStyles(s, start, start + count);
                }
                if (undoRedoEnable && !undoing) {
                    undoStack.push(new Edit(start, removed, s.subSequence(start, start + count)));
                    redoStack.clear();
                }
            }
        });
    }

    public RichUtils getRichUtils() {
        return richUtils;
    }

    public void initStyleButton(StyleBtnVm styleBtnVm) {
        richUtils.initStyleButton(styleBtnVm);
    }

    public void insertBlockText(RichEditorBlock block) {
        Editable text = getText();
        int end = insertBlock(block.getText(), block.getBlockType(), false);
        int start = end - block.getText().length();
        if (block.getInlineStyleEntityList() != null) {
            for (RichEditorBlock.InlineStyleEntity style : block.getInlineStyleEntityList()) {
                int from = start + style.getOffset();
                richUtils.apply(text, style.getInlineType(), from, from + style.getLength(), true);
            }
        }
        setSelection(end);
    }

    public void insertBlockImage(Bitmap bitmap, BlockImageSpanVm<?> blockImageSpanVm, OnImageClickListener listener) {
        insertImage(new BitmapDrawable(getResources(), bitmap), blockImageSpanVm, listener);
    }

    public void insertBlockImage(String path, BlockImageSpanVm<?> blockImageSpanVm, OnImageClickListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A large photo is decoded at a fraction of its size, no smaller than the width shown.
        options.inSampleSize = Math.max(1, options.outWidth / blockImageSpanVm.getWidth());
        options.inJustDecodeBounds = false;
        insertBlockImage(BitmapFactory.decodeFile(path, options), blockImageSpanVm, listener);
    }

    public void insertBlockImage(@DrawableRes int resId, BlockImageSpanVm<?> blockImageSpanVm, OnImageClickListener listener) {
        insertImage(ContextCompat.getDrawable(getContext(), resId), blockImageSpanVm, listener);
    }

    /** A picture that can't be read (no intrinsic size) keeps an empty space of half its width. */
    private void insertImage(Drawable drawable, BlockImageSpanVm<?> vm, OnImageClickListener listener) {
        int width = vm.getWidth();
        int height = drawable.getIntrinsicWidth() > 0
                ? width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() : width / 2;
        if (height > vm.getMaxHeight()) {
            width = width * vm.getMaxHeight() / height;
            height = vm.getMaxHeight();
        }
        drawable.setBounds(0, 0, width, height);
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new BlockImageSpan(drawable, vm, listener), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(insertBlock(image, null, true) + 1);
        if (!vm.isFromDraft()) {
            requestFocus();
        }
    }

    /**
     * Inserts content at the cursor on lines of its own (a line break is added before and after
     * where text would otherwise join it; after a picture always) and gives it the block type.
     * Returns the end of the content.
     */
    private int insertBlock(CharSequence content, String blockType, boolean lineBreakAfter) {
        Editable text = getText();
        int at = getSelectionEnd();
        boolean lineBreakBefore = at > 0 && text.charAt(at - 1) != '\n';
        SpannableStringBuilder block = new SpannableStringBuilder(lineBreakBefore ? "\n" : "").append(content);
        if (at < text.length() ? text.charAt(at) != '\n' : lineBreakAfter) {
            block.append('\n');
        }
        int start = lineBreakBefore ? at + 1 : at;
        int end = start + content.length();
        selfEdit = true;
        text.insert(at, block);
        selfEdit = false;
        richUtils.setBlockType(text, start, RichUtils.paragraphEnd(text, end), blockType);
        return end;
    }

    /** One block per line; an empty editor has none. */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> list = new ArrayList<>();
        Editable text = getText();
        for (int start = 0; text.length() > 0 && start <= text.length(); ) {
            int end = TextUtils.indexOf(text, '\n', start);
            end = end < 0 ? text.length() : end;
            // A picture is a block of its own, even where a deleted line break joined it to text.
            BlockImageSpan image = null;
            int textEnd = end;
            for (BlockImageSpan span : text.getSpans(start, end, BlockImageSpan.class)) {
                if (text.getSpanStart(span) < textEnd) {
                    image = span;
                    textEnd = text.getSpanStart(span);
                }
            }
            if (image == null || textEnd > start) {
                RichEditorBlock block = new RichEditorBlock();
                block.setBlockType(richUtils.blockType(text, start));
                block.setText(text.subSequence(start, textEnd).toString());
                block.setInlineStyleEntityList(richUtils.inlineStyles(text, start, textEnd));
                list.add(block);
            }
            if (image != null) {
                RichEditorBlock block = new RichEditorBlock();
                block.setBlockImageSpanObtainObject(image.getBlockImageSpanVm().getSpanObject());
                block.setBlockType(block.getBlockImageSpanObtainObject().getType());
                list.add(block);
            }
            start = image != null && textEnd + 1 < end ? textEnd + 1 : end + 1;
        }
        return list;
    }

    public void clearContent() {
        setText("");
    }

    public boolean isUndoRedoEnable() {
        return undoRedoEnable;
    }

    public void setUndoRedoEnable(boolean undoRedoEnable) {
        this.undoRedoEnable = undoRedoEnable;
    }

    public void undo() {
        step(undoStack, redoStack, true);
    }

    public void redo() {
        step(redoStack, undoStack, false);
    }

    private void step(Deque<Edit> from, Deque<Edit> to, boolean back) {
        if (from.isEmpty()) {
            return;
        }
        Edit edit = from.pop();
        CharSequence remove = back ? edit.inserted : edit.removed;
        CharSequence insert = back ? edit.removed : edit.inserted;
        undoing = true;
        selfEdit = true;
        Editable text = getText();
        text.replace(edit.start, edit.start + remove.length(), insert);
        // A span still in the text beside the removed part isn't copied in again: it is widened.
        Spanned inserted = (Spanned) insert;
        for (Object span : inserted.getSpans(0, insert.length(), Object.class)) {
            if (text.getSpanStart(span) >= 0) {
                text.setSpan(span, Math.min(text.getSpanStart(span), edit.start + inserted.getSpanStart(span)),
                        Math.max(text.getSpanEnd(span), edit.start + inserted.getSpanEnd(span)), text.getSpanFlags(span));
            }
        }
        selfEdit = false;
        undoing = false;
        setSelection(edit.start + insert.length());
        to.push(edit);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Null while the TextView constructor sets the first text.
        if (richUtils != null) {
            richUtils.refresh();
        }
    }

    /** A tap on a picture's line also reaches the picture's listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        Layout layout = getLayout();
        if (event.getAction() == MotionEvent.ACTION_UP && layout != null) {
            int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
            for (BlockImageSpan span : getText().getSpans(layout.getLineStart(line), layout.getLineEnd(line), BlockImageSpan.class)) {
                span.onClick();
            }
        }
        return handled;
    }

    /** The text that one change removed and inserted at start, with their spans. */
    private static final class Edit {
        final int start;
        final CharSequence removed;
        final CharSequence inserted;

        Edit(int start, CharSequence removed, CharSequence inserted) {
            this.start = start;
            this.removed = removed;
            this.inserted = inserted;
        }
    }
}
