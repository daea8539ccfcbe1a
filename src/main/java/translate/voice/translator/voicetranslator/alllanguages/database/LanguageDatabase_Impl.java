/*
 * Implements the Room database behind LanguageDatabase. It builds an SQLite open helper whose
 * delegate creates, drops and validates a single `translation` table, and it sets up an
 * invalidation tracker that watches that table. It also lazily hands out one Ilanguage_Impl DAO
 * per database instance. Room calls the delegate methods when the database file is opened: onOpen
 * stores the live connection and starts invalidation tracking before any registered callbacks run.
 * clearAllTables empties the table in a transaction and then compacts the file.
 */
package translate.voice.translator.voicetranslator.alllanguages.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import translate.voice.translator.voicetranslator.alllanguages.listner.Ilanguage;
import translate.voice.translator.voicetranslator.alllanguages.listner.Ilanguage_Impl;

public final class LanguageDatabase_Impl extends LanguageDatabase {
    /**
     * Volatile so that the double-checked creation in language() shows a fully built DAO to other
     * threads.
     */
    private volatile Ilanguage _ilanguage;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1, which Room compares with the version stored in
        // the file to decide whether to create, migrate or open as is.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run on a file that already has the table. The identity
                // hash written into room_master_table must equal the first hash string passed to
                // RoomOpenHelper below, or later opens treat the schema as changed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `srcLang` TEXT NOT NULL, `destLang` TEXT NOT NULL, `url` TEXT NOT NULL, `srcTranslate` TEXT NOT NULL, `destTranslate` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f389c33bc3b5ad5ba6e4da2a9bbf3ea5')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the translation table is dropped, and every registered callback is told
                // about the destructive migration after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `translation`");
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int _size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) LanguageDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int _size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) LanguageDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before internalInitInvalidationTracker so the tracker binds to
                // this newly opened connection, and callbacks then see a fully initialised
                // database.
                LanguageDatabase_Impl.this.mDatabase = _db;
                LanguageDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int _size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) LanguageDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text-search sync triggers are removed before any migration steps run on the
                // file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema: six NOT NULL columns, with only id holding primary-key position
                // 1 and the rest 0.
                Map<String, TableInfo.Column> _columnsTranslation = new HashMap<>(6);
                _columnsTranslation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTranslation.put("srcLang", new TableInfo.Column("srcLang", "TEXT", true, 0, null, 1));
                _columnsTranslation.put("destLang", new TableInfo.Column("destLang", "TEXT", true, 0, null, 1));
                _columnsTranslation.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsTranslation.put("srcTranslate", new TableInfo.Column("srcTranslate", "TEXT", true, 0, null, 1));
                _columnsTranslation.put("destTranslate", new TableInfo.Column("destTranslate", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysTranslation = new HashSet<>(0);
                Set<TableInfo.Index> _indicesTranslation = new HashSet<>(0);
                TableInfo _infoTranslation = new TableInfo("translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
                TableInfo _existingTranslation = TableInfo.read(_db, "translation");
                // Any difference in a column, type, nullability, key, foreign key or index fails
                // the open with a message that shows the expected and the found table, instead of
                // running queries against a mismatched table.
                if (!_infoTranslation.equals(_existingTranslation)) {
                    return new RoomOpenHelper.ValidationResult(false, "translation(translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao).\n Expected:\n" + _infoTranslation + "\n Found:\n" + _existingTranslation);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f389c33bc3b5ad5ba6e4da2a9bbf3ea5", "499826031576e390273326c234efe893");
        // The factory taken from config decides which SQLite helper is actually built; this
        // configuration only supplies the context, file name and the Room callback.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> _shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only "translation" is watched, with no shadow tables or views, so observers are notified
        // only when that table changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translation");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM below all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `translation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves pending pages into the main
            // file so that VACUUM can shrink it. VACUUM is skipped while an outer transaction is
            // still open, since SQLite will not vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation requires, so Room can
        // check that they were supplied when the database was built.
        hashMap.put(Ilanguage.class, Ilanguage_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration specs are declared.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so schema changes depend on migrations supplied through
        // the builder or on a destructive rebuild.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override // translate.voice.translator.voicetranslator.alllanguages.database.LanguageDatabase
    public Ilanguage language() {
        Ilanguage ilanguage;
        // Fast path without locking. The synchronized block checks again, so two threads racing on
        // the first call still share one Ilanguage_Impl.
        if (this._ilanguage != null) {
            return this._ilanguage;
        }
        synchronized (this) {
            if (this._ilanguage == null) {
                this._ilanguage = new Ilanguage_Impl(this);
            }
            ilanguage = this._ilanguage;
        }
        return ilanguage;
    }
}
