package app.ads;

import com.luck.picture.lib.style.BottomNavBarStyle;

/**
 * The selector's bottom bar. The preview text is disabled while nothing is selected.
 */
public class BottomBarStyle extends BottomNavBarStyle {

    public void setBottomBgColor(int color) {
        setBottomNarBarBackgroundColor(color);
    }

    public void setPreviewTextColor(int color) {
        setBottomPreviewSelectTextColor(color);
    }

    public void setPreviewDisabledTextColor(int color) {
        setBottomPreviewNormalTextColor(color);
    }

    /**
     * Whether the preview text shows the selected count, e.g. "预览(2)" instead of "预览".
     */
    public void setShowPreviewNumber(boolean show) {
        setBottomPreviewSelectText(show ? com.luck.picture.lib.R.string.ps_preview_num : com.luck.picture.lib.R.string.ps_preview);
    }

    public void setCheckNumTextColor(int color) {
        setBottomSelectNumTextColor(color);
    }

    public void setOriginalTextColor(int color) {
        setBottomOriginalTextColor(color);
    }
}
