/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: the styles of the editor's text. */
package com.yuruiyin.richeditor;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.text.style.QuoteSpan;

import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.model.StyleBtnVm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inline styles ("bold", "italic", "underline", "strike_through", "superscript", "subscript") lie
 * on characters; block styles ("block_headline", "block_quote") on whole paragraphs, one each.
 * The buttons show the style at the selection, or at the cursor the style the next typed text
 * takes.
 */
public class RichUtils {
    private static final String BLOCK_NORMAL = "block_normal_text";
    private static final String HEADLINE = "block_headline";
    private static final String QUOTE = "block_quote";

    private final RichEditText editText;
    private final Map<String, StyleBtnVm> richTypeToVmMap = new HashMap<>();

    RichUtils(RichEditText editText) {
        this.editText = editText;
    }

    public Map<String, StyleBtnVm> getRichTypeToVmMap() {
        return richTypeToVmMap;
    }

    void initStyleButton(StyleBtnVm vm) {
        richTypeToVmMap.put(vm.getType(), vm);
        vm.getClickedView().setOnClickListener(v -> toggleStyleFromClickBtn(vm.getType()));
    }

    /**
     * Styles the selection, or for a block style every paragraph it touches. With nothing to
     * style (a cursor, or an empty last paragraph) only the button flips, for the text typed next.
     */
    public void toggleStyleFromClickBtn(String type) {
        StyleBtnVm vm = richTypeToVmMap.get(type);
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        boolean block = isBlock(type);
        if (block) {
            start = paragraphStart(text, start);
            end = paragraphEnd(text, end);
        }
        if (start == end) {
            vm.setLight(!vm.isLight());
            return;
        }
        if (block) {
            setBlockType(text, start, end, vm.isLight() ? BLOCK_NORMAL : type);
        } else {
            apply(text, type, start, end, !vm.isLight());
        }
        refresh();
    }

    /** Sets every button from the text at the selection. */
    void refresh() {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        for (StyleBtnVm vm : richTypeToVmMap.values()) {
            String type = vm.getType();
            if (isBlock(type)) {
                vm.setLight(blockCovers(text, type, start, end));
            } else if (start < end) {
                vm.setLight(covers(text, type, start, end));
            } else {
                vm.setLight(start > 0 && covers(text, type, start - 1, start));
            }
        }
    }

    /** Gives newly typed text the styles whose buttons are on, and takes the others off it. */
    void applyLightStyles(Editable text, int start, int end) {
        String blockType = BLOCK_NORMAL;
        for (StyleBtnVm vm : richTypeToVmMap.values()) {
            if (!isBlock(vm.getType())) {
                apply(text, vm.getType(), start, end, vm.isLight());
            } else if (vm.isLight()) {
                blockType = vm.getType();
            }
        }
        setBlockType(text, paragraphStart(text, start), paragraphEnd(text, end), blockType);
    }

    /** Gives the paragraphs in [start, end) (paragraph bounds) one block type. */
    void setBlockType(Editable text, int start, int end, String blockType) {
        if (start < end) {
            apply(text, HEADLINE, start, end, HEADLINE.equals(blockType));
            apply(text, QUOTE, start, end, QUOTE.equals(blockType));
        }
    }

    /** Puts the style on [start, end) (merged with the spans it overlaps) or takes it off. */
    void apply(Editable text, String type, int start, int end, boolean on) {
        for (Object span : spans(text, start, end, type)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (on) {
                start = Math.min(start, spanStart);
                end = Math.max(end, spanEnd);
                continue;
            }
            if (spanStart < start) {
                text.setSpan(newSpan(type), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(newSpan(type), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (on) {
            text.setSpan(newSpan(type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The block type of the paragraph starting at paragraphStart. */
    String blockType(Spanned text, int paragraphStart) {
        for (String type : new String[] {HEADLINE, QUOTE}) {
            if (paragraphStart < text.length() && covers(text, type, paragraphStart, paragraphStart + 1)) {
                return type;
            }
        }
        return BLOCK_NORMAL;
    }

    /** The inline styles within [start, end), with offsets from start. */
    List<RichEditorBlock.InlineStyleEntity> inlineStyles(Spanned text, int start, int end) {
        List<RichEditorBlock.InlineStyleEntity> list = new ArrayList<>();
        for (Style span : text.getSpans(start, end, Style.class)) {
            int from = Math.max(start, text.getSpanStart(span));
            int to = Math.min(end, text.getSpanEnd(span));
            if (!HEADLINE.equals(span.type) && from < to) {
                list.add(new RichEditorBlock.InlineStyleEntity(span.type, from - start, to - from));
            }
        }
        return list;
    }

    private boolean covers(Spanned text, String type, int start, int end) {
        for (int p = start; p < end; ) {
            int next = p;
            for (Object span : spans(text, p, p + 1, type)) {
                next = Math.max(next, text.getSpanEnd(span));
            }
            if (next == p) {
                return false;
            }
            p = next;
        }
        return true;
    }

    private boolean blockCovers(Spanned text, String type, int start, int end) {
        for (int p = paragraphStart(text, start); ; p = paragraphEnd(text, p)) {
            if (!type.equals(blockType(text, p))) {
                return false;
            }
            if (paragraphEnd(text, p) > end || paragraphEnd(text, p) == text.length()) {
                return true;
            }
        }
    }

    private static List<Object> spans(Spanned text, int start, int end, String type) {
        List<Object> list = new ArrayList<>();
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (span instanceof Style ? type.equals(((Style) span).type) : span instanceof Quote && QUOTE.equals(type)) {
                list.add(span);
            }
        }
        return list;
    }

    private static Object newSpan(String type) {
        return QUOTE.equals(type) ? new Quote() : new Style(type);
    }

    static boolean isBlock(String type) {
        return HEADLINE.equals(type) || QUOTE.equals(type);
    }

    static int paragraphStart(CharSequence text, int index) {
        return TextUtils.lastIndexOf(text, '\n', index - 1) + 1;
    }

    /** After the paragraph's line break, or the end of the text. */
    static int paragraphEnd(CharSequence text, int index) {
        int lineBreak = TextUtils.indexOf(text, '\n', index);
        return lineBreak < 0 ? text.length() : lineBreak + 1;
    }

    private static final class Quote extends QuoteSpan {
        Quote() {
            super(0xFFFF6F91);
        }
    }

    /** Draws an inline style or a headline (larger and bold). */
    private static final class Style extends MetricAffectingSpan {
        final String type;

        Style(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            updateMeasureState(paint);
            if ("underline".equals(type)) {
                paint.setUnderlineText(true);
            } else if ("strike_through".equals(type)) {
                paint.setStrikeThruText(true);
            }
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            switch (type) {
                case HEADLINE:
                    paint.setTextSize(paint.getTextSize() * 1.3f);
                    addStyle(paint, Typeface.BOLD);
                    break;
                case "bold":
                    addStyle(paint, Typeface.BOLD);
                    break;
                case "italic":
                    addStyle(paint, Typeface.ITALIC);
                    break;
                case "superscript":
                    paint.baselineShift += (int) (paint.ascent() / 2);
                    break;
                case "subscript":
                    paint.baselineShift -= (int) (paint.ascent() / 2);
                    break;
                default:
                    break;
            }
        }

        private static void addStyle(TextPaint paint, int style) {
            Typeface old = paint.getTypeface();
            int want = (old == null ? 0 : old.getStyle()) | style;
            Typeface typeface = Typeface.create(old, want);
            int fake = want & ~typeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(typeface);
        }
    }
}
