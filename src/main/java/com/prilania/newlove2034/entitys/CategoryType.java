/*
 * Fixed set of twenty to-do categories, each pairing a display label with a normal and a selected
 * icon resource so a picker can swap icons when one is chosen. Stored text is turned back into a
 * constant through fromIdentifier, which matches the constant name, not the label.
 */
package com.prilania.newlove2034.entitys;

import com.xiaomeng.nowmee.R;

public enum CategoryType {
    TODO_CATEGORY_1("待办分类1", R.mipmap.ic_todo_category_1, R.mipmap.ic_todo_category_selected_1),
    TODO_CATEGORY_2("待办分类2", R.mipmap.ic_todo_category_2, R.mipmap.ic_todo_category_selected_2),
    TODO_CATEGORY_3("待办分类3", R.mipmap.ic_todo_category_3, R.mipmap.ic_todo_category_selected_3),
    TODO_CATEGORY_4("待办分类4", R.mipmap.ic_todo_category_4, R.mipmap.ic_todo_category_selected_4),
    TODO_CATEGORY_5("待办分类5", R.mipmap.ic_todo_category_5, R.mipmap.ic_todo_category_selected_5),
    TODO_CATEGORY_6("待办分类6", R.mipmap.ic_todo_category_6, R.mipmap.ic_todo_category_selected_6),
    TODO_CATEGORY_7("待办分类7", R.mipmap.ic_todo_category_7, R.mipmap.ic_todo_category_selected_7),
    TODO_CATEGORY_8("待办分类8", R.mipmap.ic_todo_category_8, R.mipmap.ic_todo_category_selected_8),
    TODO_CATEGORY_9("待办分类9", R.mipmap.ic_todo_category_9, R.mipmap.ic_todo_category_selected_9),
    TODO_CATEGORY_10("待办分类10", R.mipmap.ic_todo_category_10, R.mipmap.ic_todo_category_selected_10),
    TODO_CATEGORY_11("待办分类11", R.mipmap.ic_todo_category_11, R.mipmap.ic_todo_category_selected_11),
    TODO_CATEGORY_12("待办分类12", R.mipmap.ic_todo_category_12, R.mipmap.ic_todo_category_selected_12),
    TODO_CATEGORY_13("待办分类13", R.mipmap.ic_todo_category_13, R.mipmap.ic_todo_category_selected_13),
    TODO_CATEGORY_14("待办分类14", R.mipmap.ic_todo_category_14, R.mipmap.ic_todo_category_selected_14),
    TODO_CATEGORY_15("待办分类15", R.mipmap.ic_todo_category_15, R.mipmap.ic_todo_category_selected_15),
    TODO_CATEGORY_16("待办分类16", R.mipmap.ic_todo_category_16, R.mipmap.ic_todo_category_selected_16),
    TODO_CATEGORY_17("待办分类17", R.mipmap.ic_todo_category_17, R.mipmap.ic_todo_category_selected_17),
    TODO_CATEGORY_18("待办分类18", R.mipmap.ic_todo_category_18, R.mipmap.ic_todo_category_selected_18),
    TODO_CATEGORY_19("待办分类19", R.mipmap.ic_todo_category_19, R.mipmap.ic_todo_category_selected_19),
    TODO_CATEGORY_20("待办分类20", R.mipmap.ic_todo_category_20, R.mipmap.ic_todo_category_selected_20);

    private final String name;
    private final int iconResId;
    private final int iconSelectedResId;

    CategoryType(String name, int iconResId, int iconSelectedResId) {
        this.name = name;
        this.iconResId = iconResId;
        this.iconSelectedResId = iconSelectedResId;
    }

    /**
     * Uses one icon for both states, so getIconSelectedResId equals getIconResId for any constant
     * built this way.
     */
    CategoryType(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
        this.iconSelectedResId = iconResId;
    }

    public static CategoryType fromIdentifier(String identifier) {
        try {
            return CategoryType.valueOf(identifier);
        } catch (IllegalArgumentException | NullPointerException illegalArgumentException) {
            return null;
        }
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconSelectedResId() {
        return iconSelectedResId;
    }

    public String getName() {
        return name;
    }
}
