/*
 * Room type converters that store a List<ArticleItem> as one Gson JSON string and parse it back,
 * passing null through unchanged in both directions.
 */
package com.ixrotra.tool195.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.tool195.entitys.ArticleItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 类型转换器，用于Room数据库中特殊类型的存储
 */
public class ArticleConverters {

    /**
     * 将List<ArticleItem>转换为JSON字符串进行存储
     */
    @TypeConverter
    public static String fromListToString(List<ArticleItem> items) {
        if (items == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(items);
    }

    /**
     * 将JSON字符串转换回List<ArticleItem>
     */
    @TypeConverter
    public static List<ArticleItem> fromStringToList(String json) {
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds ArticleItem objects instead
        // of generic maps.
        Type listType = new TypeToken<List<ArticleItem>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
