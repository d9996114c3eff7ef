/*
 * Room access to PoemsEntity rows with a count query, a full read and a list insert whose REPLACE
 * strategy overwrites any row sharing an id.
 */
package com.ixrotra.tool195.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.tool195.entitys.PoemsEntity;

import java.util.List;

@Dao
public interface PoemsDao {

    @Query("SELECT count(*) FROM PoemsEntity")
    long queryCount();

    @Query("SELECT * FROM PoemsEntity")
    List<PoemsEntity> queryAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PoemsEntity> entitys);
}
