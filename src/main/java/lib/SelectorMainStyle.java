package lib;

import com.luck.picture.lib.style.SelectMainStyle;

/**
 * The selector's grid, its check boxes and the complete button.
 */
public class SelectorMainStyle extends SelectMainStyle {

    public void setMainBackgroundColor(int color) {
        setMainListBackgroundColor(color);
    }

    /**
     * Whether a selected check box shows its selection order.
     */
    public void setShowNumber(boolean show) {
        setSelectNumberStyle(show);
    }

    /**
     * Text colour of the complete button while nothing is selected.
     */
    public void setPreviewDisabledColor(int color) {
        setSelectNormalTextColor(color);
    }

    /**
     * Colour of the "选择" text on the preview page.
     */
    public void setSelectedColor(int color) {
        setPreviewSelectTextColor(color);
    }

    public void setPreviewSelectDrawable(int resId) {
        setPreviewSelectBackground(resId);
    }

    public void setCheckboxDrawable(int resId) {
        setSelectBackground(resId);
    }

    public void setCompleteText(int resId) {
        setSelectText(resId);
    }

    public void setCompleteTextColor(int color) {
        setSelectTextColor(color);
    }
}
