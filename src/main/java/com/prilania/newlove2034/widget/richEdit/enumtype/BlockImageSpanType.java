/*
 * String constants that name the kinds of block image span. Source retention means only the
 * constants themselves are used at run time.
 */
package com.prilania.newlove2034.widget.richEdit.enumtype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BlockImageSpanType {
    String IMAGE = "image";

    String VIDEO = "video";

    String AUDIO = "audio";

    String DIVIDER = "divider";

    String GAME = "game";
}
