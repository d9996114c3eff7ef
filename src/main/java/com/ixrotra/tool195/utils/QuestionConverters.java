/*
 * Room type converters that turn a list of strings into a JSON array with Gson and read it back.
 */
package com.ixrotra.tool195.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a List<String> as one JSON column; null stays null.
 */
public class QuestionConverters {

    @TypeConverter
    public static String fromListToString(List<String> items) {
        return items == null ? null : new Gson().toJson(items);
    }

    @TypeConverter
    public static List<String> fromStringToList(String json) {
        // The TypeToken carries the String element type that erasure would drop, so the text
        // ["a","b"] reads back as a list of a and b.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
