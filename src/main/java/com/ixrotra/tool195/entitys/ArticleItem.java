/*
 * Room entity holding one row with an auto-assigned int id, an int type and a String ct; TeaEntity
 * stores a list of these as its brew methods.
 */
package com.ixrotra.tool195.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ArticleItem implements Serializable {

    private static final long serialVersionUID = 11111L;
    /**
     * Leave id at 0 before insert so Room assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int type;
    private String ct;

    public String getCt() {
        return ct;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

}
