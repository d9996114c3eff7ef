/*
 * Room entity for a planned item with a generated id; unlike the other entities it has setters, so
 * a row can be filled field by field before insert.
 */
package com.ixrotra.tool195.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One planned item; time is the day as "yyyy/MM/dd", type the category name.
 */
@Entity
public class ScheduleEntity implements Serializable {
    /**
     * If this is left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String type;
    public String time;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
