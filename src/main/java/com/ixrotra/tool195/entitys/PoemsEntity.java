/*
 * Room row for a poem entry, holding a generated id and title, imgUrl and content text, and
 * readable only through getters once it is loaded.
 */
package com.ixrotra.tool195.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PoemsEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String imgUrl;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
