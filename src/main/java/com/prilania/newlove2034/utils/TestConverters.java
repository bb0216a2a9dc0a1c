/*
 * Room type converters that store question lists and string lists as JSON text through one shared
 * Gson. Each to method reverses its matching from method.
 */
package com.prilania.newlove2034.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.newlove2034.entitys.Question;

import java.lang.reflect.Type;
import java.util.List;

public class TestConverters {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String fromQuestionList(List<Question> list) {
        // A null list becomes the text null and an empty one becomes []. Reading these back gives
        // null and an empty list.
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<Question> toQuestionList(String data) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds Question objects instead of maps.
        Type listType = new TypeToken<List<Question>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }
    @TypeConverter
    public static String fromStringList(List<String> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<String> toStringList(String data) {
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(data, listType);
    }
}
