/*
 * Implements TeaDao over one RoomDatabase, storing TeaEntity objects in the TeaEntity table. The
 * constructor prepares three reusable statement adapters: insert-or-replace, delete by id and
 * update by id. Each insert, update and delete overload runs its adapter inside a transaction,
 * while count and getAll read through a cursor that is closed in a finally block. The brewMethods
 * list is stored as one text column: ArticleConverters turns it into a string on write and back
 * into a list on read. Every other field has its own column.
 */
package com.ixrotra.tool195.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrotra.tool195.entitys.ArticleItem;
import com.ixrotra.tool195.entitys.TeaEntity;
import com.ixrotra.tool195.utils.ArticleConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TeaDao_Impl implements TeaDao {
    /**
     * The database that every query and transaction in this class runs against; all three adapters
     * are built on it too.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement text and its binding, reused by both insert overloads.
     */
    private final EntityInsertionAdapter<TeaEntity> __insertionAdapterOfTeaEntity;

    /**
     * Holds the delete-by-id statement, reused by both delete overloads.
     */
    private final EntityDeletionOrUpdateAdapter<TeaEntity> __deletionAdapterOfTeaEntity;

    /**
     * Holds the update-by-id statement, reused by both update overloads.
     */
    private final EntityDeletionOrUpdateAdapter<TeaEntity> __updateAdapterOfTeaEntity;

    /**
     * Only builds the three adapters here; no SQL runs until an insert, update or delete method
     * uses one.
     */
    public TeaDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTeaEntity = new EntityInsertionAdapter<TeaEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, which for an integer primary key lets
                // SQLite pick a new row id. Any other id, such as 5, is kept, and OR REPLACE
                // overwrites an existing row with that id.
                return "INSERT OR REPLACE INTO `TeaEntity` (`id`,`title`,`brewMethods`,`imgUrl`,`content`,`category`,`place`,`effect`,`storageMeans`,`appropriateCrowd`,`contraindicatedGroups`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeaEntity value) {
                // Bind positions follow the column list above, 1 for id through 11 for
                // contraindicatedGroups. id is a primitive long, so it has no null check.
                stmt.bindLong(1, value.id);
                // Each String field maps a Java null to SQL NULL; any other value is bound as
                // text.
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                final String _tmp;
                // brewMethods is the only field that passes through a converter; if the converter
                // returns null, the column is stored as NULL.
                _tmp = ArticleConverters.fromListToString(value.brewMethods);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.imgUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imgUrl);
                }
                if (value.content == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.content);
                }
                if (value.category == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.category);
                }
                if (value.place == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.place);
                }
                if (value.effect == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.effect);
                }
                if (value.storageMeans == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.storageMeans);
                }
                if (value.appropriateCrowd == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.appropriateCrowd);
                }
                if (value.contraindicatedGroups == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.contraindicatedGroups);
                }
            }
        };
        this.__deletionAdapterOfTeaEntity = new EntityDeletionOrUpdateAdapter<TeaEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone, so the other fields of the passed entity play no
                // part in the delete.
                return "DELETE FROM `TeaEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeaEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfTeaEntity = new EntityDeletionOrUpdateAdapter<TeaEntity>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 to 11 set every column and position 12 selects the row. For an
                // entity with id 7, both SET id and WHERE id get 7, so the key stays the same. If
                // no row has id 7, nothing changes and no error is raised. OR ABORT makes a
                // constraint conflict fail the statement.
                return "UPDATE OR ABORT `TeaEntity` SET `id` = ?,`title` = ?,`brewMethods` = ?,`imgUrl` = ?,`content` = ?,`category` = ?,`place` = ?,`effect` = ?,`storageMeans` = ?,`appropriateCrowd` = ?,`contraindicatedGroups` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeaEntity value) {
                stmt.bindLong(1, value.id);
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                final String _tmp;
                _tmp = ArticleConverters.fromListToString(value.brewMethods);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.imgUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imgUrl);
                }
                if (value.content == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.content);
                }
                if (value.category == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.category);
                }
                if (value.place == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.place);
                }
                if (value.effect == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.effect);
                }
                if (value.storageMeans == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.storageMeans);
                }
                if (value.appropriateCrowd == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.appropriateCrowd);
                }
                if (value.contraindicatedGroups == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.contraindicatedGroups);
                }
                // The twelfth placeholder is the WHERE id, bound to the same value as position 1.
                stmt.bindLong(12, value.id);
            }
        };
    }

    /**
     * Returns an empty list because the only converter used here is called statically through
     * ArticleConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long count() {
        // Acquires the query from Room's statement pool with zero bind arguments; it must be
        // released again in the finally block below.
        final String _sql = "SELECT count(*)  FROM TeaEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the caller's thread; false means the result is read from the live
        // cursor rather than a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // count(*) always yields one row, so the else branch, which returns 0, is only a
            // fallback for an empty cursor.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally frees both even if
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TeaEntity> getAll() {
        final String _sql = "SELECT * FROM TeaEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBrewMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "brewMethods");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
            final int _cursorIndexOfEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "effect");
            final int _cursorIndexOfStorageMeans = CursorUtil.getColumnIndexOrThrow(_cursor, "storageMeans");
            final int _cursorIndexOfAppropriateCrowd = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriateCrowd");
            final int _cursorIndexOfContraindicatedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "contraindicatedGroups");
            // Sized to the row count so the list does not grow during the loop; an empty table
            // returns an empty list.
            final List<TeaEntity> _result = new ArrayList<TeaEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeaEntity _item;
                _item = new TeaEntity();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // An explicit isNull check turns SQL NULL into a Java null for each nullable text
                // column.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                final List<ArticleItem> _tmpBrewMethods;
                final String _tmp;
                // The raw brewMethods text, or null, is read first and then handed to the
                // converter to rebuild the list.
                if (_cursor.isNull(_cursorIndexOfBrewMethods)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBrewMethods);
                }
                // The converter also receives null when the column is NULL, so its handling
                // decides what an empty brewMethods becomes.
                _tmpBrewMethods = ArticleConverters.fromStringToList(_tmp);
                _item.brewMethods = _tmpBrewMethods;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _item.imgUrl = null;
                } else {
                    _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getString(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = _cursor.getString(_cursorIndexOfPlace);
                }
                if (_cursor.isNull(_cursorIndexOfEffect)) {
                    _item.effect = null;
                } else {
                    _item.effect = _cursor.getString(_cursorIndexOfEffect);
                }
                if (_cursor.isNull(_cursorIndexOfStorageMeans)) {
                    _item.storageMeans = null;
                } else {
                    _item.storageMeans = _cursor.getString(_cursorIndexOfStorageMeans);
                }
                if (_cursor.isNull(_cursorIndexOfAppropriateCrowd)) {
                    _item.appropriateCrowd = null;
                } else {
                    _item.appropriateCrowd = _cursor.getString(_cursorIndexOfAppropriateCrowd);
                }
                if (_cursor.isNull(_cursorIndexOfContraindicatedGroups)) {
                    _item.contraindicatedGroups = null;
                } else {
                    _item.contraindicatedGroups = _cursor.getString(_cursorIndexOfContraindicatedGroups);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final TeaEntity... t) {
        // Throws if called inside a suspending Room transaction; it then begins a normal blocking
        // one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once for each entity. The affected-row count it returns is not used,
            // and ids with no matching row are skipped silently.
            __deletionAdapterOfTeaEntity.handleMultiple(t);
            // Marks the transaction successful only after every row succeeded. If any row throws,
            // this is skipped and endTransaction rolls back the whole batch.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction always closes, committing or
            // rolling back.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final TeaEntity... t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the insert-or-replace once per entity inside the same transaction; the new row
            // ids it produces are not returned to the caller.
            __insertionAdapterOfTeaEntity.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TeaEntity... t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Applies the update-by-id to each entity in turn, all within one transaction.
            __updateAdapterOfTeaEntity.handleMultiple(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<TeaEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTeaEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<TeaEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty list runs no statements, and the transaction commits with no changes.
            __insertionAdapterOfTeaEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<TeaEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Entities whose id matches no row are skipped without error, as in the varargs
            // update.
            __updateAdapterOfTeaEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
