/* Stand-in for the rich-text editor library com.yuruiyin.richeditor: a style button and its state. */
package com.yuruiyin.richeditor.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A style button: a click on clickedView toggles the style of its type. While the style is on
 * ("light") the icon shows the light image and is selected, and the title takes the light colour.
 */
public class StyleBtnVm {
    private String type;
    private ImageView ivIcon;
    private int iconNormalResId;
    private int iconLightResId;
    private View clickedView;
    private TextView tvTitle;
    private int titleNormalColor;
    private int titleLightColor;
    private boolean light;

    public String getType() {
        return type;
    }

    public View getClickedView() {
        return clickedView;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
        ivIcon.setImageResource(light ? iconLightResId : iconNormalResId);
        ivIcon.setSelected(light);
        if (tvTitle != null) {
            tvTitle.setTextColor(light ? titleLightColor : titleNormalColor);
        }
    }

    public static class Builder {
        private final StyleBtnVm vm = new StyleBtnVm();

        public Builder setType(String type) {
            vm.type = type;
            return this;
        }

        public Builder setIvIcon(ImageView ivIcon) {
            vm.ivIcon = ivIcon;
            return this;
        }

        public Builder setIconNormalResId(int iconNormalResId) {
            vm.iconNormalResId = iconNormalResId;
            return this;
        }

        public Builder setIconLightResId(int iconLightResId) {
            vm.iconLightResId = iconLightResId;
            return this;
        }

        public Builder setClickedView(View clickedView) {
            vm.clickedView = clickedView;
            return this;
        }

        public Builder setTvTitle(TextView tvTitle) {
            vm.tvTitle = tvTitle;
            return this;
        }

        public Builder setTitleNormalColor(int titleNormalColor) {
            vm.titleNormalColor = titleNormalColor;
            return this;
        }

        public Builder setTitleLightColor(int titleLightColor) {
            vm.titleLightColor = titleLightColor;
            return this;
        }

        public StyleBtnVm build() {
            return vm;
        }
    }
}
