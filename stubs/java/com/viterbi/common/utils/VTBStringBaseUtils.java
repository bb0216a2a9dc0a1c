package com.viterbi.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;

/**
 * Stand-in for the base library com.viterbi.common: reads an asset as text.
 */
public class VTBStringBaseUtils {

    /** Returns the asset's UTF-8 text, or null when it cannot be read. */
    public static String getJson(String fileName, Context context) {
        try {
            return ConvertUtils.inputStream2String(context.getAssets().open(fileName), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
