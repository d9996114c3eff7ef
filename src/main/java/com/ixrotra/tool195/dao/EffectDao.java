/*
 * Room access to EffectEntity rows: a row count, every row, and a list insert in which a row whose
 * id already exists replaces the stored one.
 */
package com.ixrotra.tool195.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.tool195.entitys.EffectEntity;

import java.util.List;

@Dao
public interface EffectDao {

    @Query("SELECT count(*) FROM EffectEntity")
    long count();

    @Query("SELECT * FROM EffectEntity")
    List<EffectEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EffectEntity> entitys);
}
