/*
 * Pretty-prints JSON text through a static holder object.
 */
package com.prilania.newlove2034.widget.richEdit.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Called as JsonUtil.Companion.getFormatJson(json), so the helpers live on the Companion field.
 */
public final class JsonUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The same JSON, pretty-printed. */
        public String getFormatJson(String json) {
            // The text is parsed first, so malformed input throws Gson's JsonSyntaxException; a
            // new Gson is built on every call.
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        }
    }
}
