/*
 * Stores, deletes and reads rows of a `translation` table, each mapped to a LanguageDao with an
 * int id and five nullable text columns. The constructor builds three SQL statements on one
 * RoomDatabase: an insert-or-replace adapter, a delete-by-id adapter and a shared delete-all
 * statement. Each write method runs one of them in its own transaction on that database. The read
 * method returns LiveData that runs the SELECT again whenever the database's invalidation tracker
 * reports that `translation` changed.
 */
package translate.voice.translator.voicetranslator.alllanguages.listner;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Ilanguage_Impl implements Ilanguage {
  // Shared by the three statements and by the read query; each write begins and ends its own
  // transaction on it.
  private final RoomDatabase database;
  private final EntityInsertionAdapter<LanguageDao> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<LanguageDao> deletionAdapter;
  private final SharedSQLiteStatement deleteAllStatement;
  public Ilanguage_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LanguageDao>(database) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL by nullif, so SQLite assigns a fresh rowid; any other id is
        // stored as given, and an id that already exists has its row replaced.
        return "INSERT OR REPLACE INTO `translation` (`id`,`srcLang`,`destLang`,`url`,`srcTranslate`,`destTranslate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageDao value) {
        // The id is bound as a long, so an id of 0 reaches the nullif in the query. Each text
        // field binds SQL NULL when its getter returns null and is never passed to bindString as
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getSrcLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcLang());
        }
        if (value.getDestLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestLang());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSrcTranslate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcTranslate());
        }
        if (value.getDestTranslate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDestTranslate());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LanguageDao>(database) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed object play no part, and
        // an id with no row deletes nothing.
        return "DELETE FROM `translation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageDao value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement is compiled once and lent out through acquire and release in deleteAll, rather
    // than built again on each call.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM translation";
        return query;
      }
    };
  }

  @Override
  public void insertData(final LanguageDao languageDao) {
    // The assertion runs before beginTransaction, so a call made inside a suspending transaction
    // throws before any transaction is opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(languageDao);
      // If insert throws, this line is skipped and endTransaction in the finally block rolls the
      // insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteData(final LanguageDao languageDao) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(languageDao);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after endTransaction in
    // the finally block, so it goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LanguageDao>> getLanguage() {
    final String _sql = "SELECT *FROM translation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time `translation` is invalidated; the false argument means the
    // query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"translation"}, false, new Callable<List<LanguageDao>>() {
      @Override
      public List<LanguageDao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the order of columns in the
          // table does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLang = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLang");
          final int _cursorIndexOfDestLang = CursorUtil.getColumnIndexOrThrow(_cursor, "destLang");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSrcTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "srcTranslate");
          final int _cursorIndexOfDestTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "destTranslate");
          // The list is sized to the row count, so an empty table gives an empty list, not null.
          final List<LanguageDao> _result = new ArrayList<LanguageDao>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguageDao _item;
            final int _tmpId;
            // The id is read straight off the cursor, while each text column is checked with
            // isNull first so that SQL NULL becomes a Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSrcLang;
            if (_cursor.isNull(_cursorIndexOfSrcLang)) {
              _tmpSrcLang = null;
            } else {
              _tmpSrcLang = _cursor.getString(_cursorIndexOfSrcLang);
            }
            final String _tmpDestLang;
            if (_cursor.isNull(_cursorIndexOfDestLang)) {
              _tmpDestLang = null;
            } else {
              _tmpDestLang = _cursor.getString(_cursorIndexOfDestLang);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSrcTranslate;
            if (_cursor.isNull(_cursorIndexOfSrcTranslate)) {
              _tmpSrcTranslate = null;
            } else {
              _tmpSrcTranslate = _cursor.getString(_cursorIndexOfSrcTranslate);
            }
            final String _tmpDestTranslate;
            if (_cursor.isNull(_cursorIndexOfDestTranslate)) {
              _tmpDestTranslate = null;
            } else {
              _tmpDestTranslate = _cursor.getString(_cursorIndexOfDestTranslate);
            }
            _item = new LanguageDao(_tmpId,_tmpSrcLang,_tmpDestLang,_tmpUrl,_tmpSrcTranslate,_tmpDestTranslate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally block frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run reuses the one query object, so it goes back to its pool only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  // Returns an empty list because none of the columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
