/*
 * Room access to EssayEntity rows: count, fetch all, and insert a list, where a clash on the
 * primary key overwrites the earlier row rather than failing.
 */
package com.ixrotra.tool195.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.tool195.entitys.EssayEntity;

import java.util.List;

@Dao
public interface EssayDao {

    @Query("SELECT count(*) FROM EssayEntity")
    long count();

    @Query("SELECT * FROM EssayEntity")
    List<EssayEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EssayEntity> entitys);
}
