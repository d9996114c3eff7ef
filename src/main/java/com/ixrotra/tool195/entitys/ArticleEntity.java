package com.ixrotra.tool195.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.tool195.utils.ArticleConverters;

import java.io.Serializable;
import java.util.List;

/**
 * One article: title, cover URL and its content blocks (stored as one column via ArticleConverters).
 */
@Entity
public class ArticleEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String imgUrl;
    @TypeConverters(ArticleConverters.class)
    public List<ArticleItem> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ArticleItem> getContent() {
        return content;
    }
}
