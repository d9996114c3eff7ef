/*
 * Declares the Room data-access methods for ScheduleEntity rows: finding them by time, inserting
 * with replacement, and updating or deleting them.
 */
package com.ixrotra.tool195.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.tool195.entitys.ScheduleEntity;

import java.util.List;

@Dao
public interface ScheduleDao {

   /**
    * Matches time by exact equality; no matching row gives an empty list.
    */
   @Query("SELECT * FROM ScheduleEntity WHERE time = :time")
   List<ScheduleEntity> findByTime(String time);

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insert(ScheduleEntity scheduleEntity);

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insert(List<ScheduleEntity> scheduleEntities);

   @Update
   void update(ScheduleEntity scheduleEntity);

   @Delete
   void delete(ScheduleEntity... scheduleEntities);
}
