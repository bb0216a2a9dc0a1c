/*
 * Caches one Typeface per name in a static Hashtable. Flag 1 loads the name as an asset path; any
 * other flag loads it as a file path.
 */
package com.prilania.newlove2034.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

public class FontCache {
    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeface(String fontname, Context context, int flag) {
        Typeface tf = fontCache.get(fontname);
        if (tf == null) {
            try {
                if (flag == 1) {
                    tf = Typeface.createFromAsset(context.getAssets(), fontname);
                } else {
                    tf = Typeface.createFromFile(new File(fontname));
                }
            } catch (Exception e) {
                // A failed load returns null without caching it, so the next call tries again. The
                // key ignores flag, so a name cached under one flag is returned for the other too.
                return null;
            }
            fontCache.put(fontname, tf);
        }
        return tf;
    }
}
