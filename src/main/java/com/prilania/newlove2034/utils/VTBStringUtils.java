/*
 * UI helpers for hiding the keyboard, permission explanation texts, the app's version name, and a
 * mipmap drawable looked up by name. Others give a file path for selected media and a full-length
 * bitmap of a NestedScrollView's content.
 */
package com.prilania.newlove2034.utils;


import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 关闭键盘事件
     * @param mContext 所在的 Activity
     */
    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // mContext must be an Activity, since the cast throws ClassCastException otherwise. With
        // no focused view, nothing is hidden.
        if (imm != null && ((Activity) mContext).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static Map<String, String> getPersmissionsPrompt(Context mContext) {
        // A new map is built on each call, keyed by manifest permission name. Both storage
        // permissions share one text, and each text ends in three newlines, so joined entries are
        // spaced apart.
        Map<String, String> map = new HashMap<>();

        map.put("android.permission.MANAGE_EXTERNAL_STORAGE","存储权限--\n  " +
                "用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.READ_EXTERNAL_STORAGE","存储权限--\n  " +
                "用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");

        map.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  " +
                "用于获取定位\n\n\n");
        map.put("android.permission.CAMERA", "相机权限--\n  " +
                "通过相机拍照获取需要的照片\n\n\n");
        return map;
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // Any lookup failure returns the fixed fallback text instead of throwing.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pi.versionName;
            return version;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }


    /**
     * 根据名称获取 mipmap 资源，找不到时返回 null
     */
    public static Drawable getImageByName(Context context, String resourceString) {
        Drawable drawable = null;
        // 根据资源名称获取资源ID
        int resourceId = context.getResources().getIdentifier(resourceString, "mipmap", context.getPackageName());
        // 如果找到了资源ID，加载Drawable
        if (resourceId != 0) {
            drawable = ContextCompat.getDrawable(context, resourceId);
        }

        return drawable;
    }

    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path;
        //判断路径是不是 content uri
        if (PictureMimeType.isContent(media.getPath())) {
            path = PictureFileUtils.getPath(context, Uri.parse(media.getPath()));
        } else {
            path = media.getPath();
        }
        return path;
    }



    /**
     * Needs a laid-out scroll view with at least one child, since a zero width makes createBitmap
     * throw. The child is measured at the view's exact width with unlimited height, so it reports
     * its full length. It is then laid out again at that size before drawing.
     */
    public static Bitmap getBitmapFromNestedScrollView(NestedScrollView nestedScrollView) {
        // 获取NestedScrollView内部的内容视图
        View content = nestedScrollView.getChildAt(0);

        // 确保内容视图具有有效的尺寸
        content.measure(View.MeasureSpec.makeMeasureSpec(nestedScrollView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());

        // 获取内容视图的宽度
        int contentWidth = content.getMeasuredWidth();

        // 创建一个足够大的Bitmap来容纳完整的内容
        int totalHeight = Math.max(content.getMeasuredHeight(), nestedScrollView.getHeight());
        // Height is the larger of content and viewport. Width 1080 with content 3000 and view 1920
        // gives 1080 by 3000, while content of 800 still gives a full 1920 canvas.
        Bitmap bitmap = Bitmap.createBitmap(contentWidth, totalHeight, Bitmap.Config.ARGB_8888);

        // 创建一个Canvas从Bitmap
        Canvas canvas = new Canvas(bitmap);

        // 绘制NestedScrollView的背景（如果有的话）
        Drawable background = nestedScrollView.getBackground();
        // The background is stretched over the whole bitmap before the content is drawn on top.
        // Short content therefore leaves background, or white, below it.
        if (background != null) {
            background.setBounds(0, 0, contentWidth, totalHeight);
            background.draw(canvas);
        } else {
            // 没有背景时填充白色
            canvas.drawColor(Color.WHITE);
        }

        // 绘制内容视图到Canvas
        content.draw(canvas);

        return bitmap;
    }
}
