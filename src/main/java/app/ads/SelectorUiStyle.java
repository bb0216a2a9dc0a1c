package app.ads;

import com.luck.picture.lib.style.PictureSelectorStyle;

import lib.SelectorMainStyle;

/**
 * The selector's look: title bar, bottom bar and main list.
 */
public class SelectorUiStyle extends PictureSelectorStyle {

    public void setMainStyle(SelectorMainStyle mainStyle) {
        setSelectMainStyle(mainStyle);
    }
}
