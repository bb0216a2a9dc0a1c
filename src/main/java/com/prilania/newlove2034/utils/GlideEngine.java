/*
 * Implements the picture selector's ImageEngine with Glide, as one shared instance. Each load,
 * pause and resume first checks the context with ImageLoaderUtils. It silently does nothing when
 * the context belongs to an Activity that is finishing or destroyed. Otherwise it starts a Glide
 * request on that context, with fixed sizes for grid and album images and caller-given bounds for
 * the sized load.
 */
package com.prilania.newlove2034.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.xiaomeng.nowmee.R;

public class GlideEngine implements ImageEngine {

    /**
     * Holder idiom: the instance is created when this nested class is first touched, which is the
     * first createGlideEngine call. The JVM runs that class initialisation once.
     */
    public static final class InstanceHolder {
        public static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {}
    }

    /**
     * Returns the same instance on every call; the private constructor keeps other code from
     * making more.
     */
    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url     图片URL
     * @param imageView 目标ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context 上下文
     * @param url     图片URL
     * @param imageView 目标ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at most 200 by 200 and are center-cropped to fill the cell. The
        // placeholder shows until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200) // 限制图片尺寸
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 目标ImageView
     * @param url       图片URL
     * @param maxWidth  最大宽度
     * @param maxHeight 最大高度
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight) // 限制图片尺寸
                .into(imageView);
    }

    /**
     * 加载相册目录图片
     *
     * @param context 上下文
     * @param url     图片URL
     * @param imageView 目标ImageView
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Loaded as a bitmap. CenterCrop runs before RoundedCorners, so the 8-pixel corners round
        // the cropped square rather than the original frame.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180) // 限制图片尺寸
                .sizeMultiplier(0.5f) // 缩小尺寸到原来的一半
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 暂停图片加载请求
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Pausing and resuming act on every request held by this context's Glide request manager,
        // not only those started here.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复图片加载请求
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    private GlideEngine() {}
}
