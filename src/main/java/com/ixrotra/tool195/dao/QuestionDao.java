/*
 * Declares the Room data-access methods for QuestionEntity rows: counting them, reading them in
 * random order, and inserting, updating or deleting them one at a time or in batches. Inserts
 * overwrite any row that conflicts with an incoming one.
 */
package com.ixrotra.tool195.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.tool195.entitys.QuestionEntity;

import java.util.List;

@Dao
public interface QuestionDao {

    @Query("SELECT count(*)  FROM QuestionEntity")
    long count();

    /**
     * RANDOM() shuffles on every call; a limit above the row count returns every row.
     */
    @Query("SELECT * FROM QuestionEntity ORDER  BY  RANDOM() LIMIT :limit ")
    List<QuestionEntity> getRandomQuestions(int limit);

    @Query("SELECT * FROM QuestionEntity ORDER  BY  RANDOM() ")
    List<QuestionEntity> getAllShuffled();

    /**
     * REPLACE removes the conflicting existing row and writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<QuestionEntity> entitys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuestionEntity... entitys);

    @Update()
    void update(List<QuestionEntity> entitys);

    @Update()
    void update(QuestionEntity... entitys);

    @Delete
    void delete(List<QuestionEntity> entitys);

    @Delete
    void delete(QuestionEntity... entitys);
}
