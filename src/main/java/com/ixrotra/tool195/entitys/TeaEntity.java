/*
 * Room entity describing one tea entry: mostly free-text fields plus a list of ArticleItem brew
 * steps, exposed both as public fields and through getters and setters. Implementing Serializable,
 * with ArticleItem also Serializable, lets a whole entry including its list be placed in an Intent
 * or Bundle extra.
 */
package com.ixrotra.tool195.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.tool195.utils.ArticleConverters;

import java.io.Serializable;
import java.util.List;

/**
 * Room maps this class to a table; the list column is written and read through ArticleConverters,
 * declared on the field.
 */
@Entity
public class TeaEntity implements Serializable {
    /**
     * Room generates the key when id is 0 at insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    // 分类
    public String category ;
    //图片url
    public String imgUrl;
    //冲泡方式
    @TypeConverters(ArticleConverters.class)
    public List<ArticleItem> brewMethods;
    //产地
    public String place;
    //功效
    public String effect;
    //标题
    public String title;
    //内容
    public String content ;
    //适宜人群
    public String appropriateCrowd;
    //禁忌人群
    public String contraindicatedGroups;
    //保存方式
    public String storageMeans;

    public String getAppropriateCrowd() {
        return appropriateCrowd;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this entity; it is null if
     * never set.
     */
    public List<ArticleItem> getBrewMethods() {
        return brewMethods;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getContraindicatedGroups() {
        return contraindicatedGroups;
    }

    public String getEffect() {
        return effect;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPlace() {
        return place;
    }

    public String getStorageMeans() {
        return storageMeans;
    }

    public String getTitle() {
        return title;
    }

    public void setAppropriateCrowd(String appropriateCrowd) {
        this.appropriateCrowd = appropriateCrowd;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up in this
     * entity and in what Room writes next.
     */
    public void setBrewMethods(List<ArticleItem> brewMethods) {
        this.brewMethods = brewMethods;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContraindicatedGroups(String contraindicatedGroups) {
        this.contraindicatedGroups = contraindicatedGroups;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setStorageMeans(String storageMeans) {
        this.storageMeans = storageMeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
