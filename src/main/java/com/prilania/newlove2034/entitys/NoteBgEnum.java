/*
 * Nine note backgrounds, each a label ("01" to "09") and an image resource. fromIdentifier looks
 * one up by constant name such as "FIVE", not by label, and returns null for an unknown name.
 */
package com.prilania.newlove2034.entitys;

import com.xiaomeng.nowmee.R;

public enum NoteBgEnum {

    ONE("01", R.mipmap.bg_01),
    TWO("02", R.mipmap.bg_02),
    THREE("03", R.mipmap.bg_03),
    FOUR("04", R.mipmap.bg_04),
    FIVE("05", R.mipmap.bg_05),
    SIX("06", R.mipmap.bg_06),
    SEVEN("07", R.mipmap.bg_07),
    EIGHT("08", R.mipmap.bg_08),
    NINE("09", R.mipmap.bg_09);

    private final String name;
    private final int iconResId;

    NoteBgEnum(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    /**
     * Only IllegalArgumentException is caught, so a null identifier ends in a NullPointerException
     * from valueOf rather than a null result.
     */
    public static NoteBgEnum fromIdentifier(String identifier) {
        try {
            return NoteBgEnum.valueOf(identifier);
        } catch (IllegalArgumentException illegalArgumentException) {
            return null;
        }
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }
}
