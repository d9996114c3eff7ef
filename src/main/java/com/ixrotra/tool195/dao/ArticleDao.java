/*
 * Room data-access interface for ArticleEntity rows: reads all rows, matches by title, counts, or
 * returns a limited batch, and bulk-inserts lists in which a row with an existing id replaces the
 * stored one.
 */
package com.ixrotra.tool195.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.tool195.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {

    @Query("SELECT * FROM ArticleEntity")
    List<ArticleEntity> getAll();

    /**
     * The keyword is wrapped in % on both sides, so "tea" matches any title containing tea; SQLite
     * LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM ArticleEntity WHERE title LIKE '%' || :keyword || '%'")
    List<ArticleEntity> searchByKeyword(String keyword);

    @Query("SELECT count(*) FROM ArticleEntity")
    long getCount();

    @Query("SELECT * FROM ArticleEntity LIMIT :limit")
    List<ArticleEntity> queryByLimit(int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ArticleEntity> entitys);
}
