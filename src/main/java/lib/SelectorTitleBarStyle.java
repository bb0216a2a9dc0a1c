package lib;

import com.luck.picture.lib.style.TitleBarStyle;

/**
 * The selector's title bar.
 */
public class SelectorTitleBarStyle extends TitleBarStyle {

    public void setTitleBgColor(int color) {
        setTitleBackgroundColor(color);
    }

    public void setTitleDrawableRight(int resId) {
        setTitleDrawableRightResource(resId);
    }

    public void setTitleCancelColor(int color) {
        setTitleCancelTextColor(color);
    }

    public void setHideCancel(boolean hide) {
        setHideCancelButton(hide);
    }
}
