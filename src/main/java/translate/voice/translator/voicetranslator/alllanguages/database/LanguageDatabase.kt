/*
 * Builds one Room database over LanguageDao rows, seeded from the bundled translate.db asset, and
 * exposes the Ilanguage queries; getDatabase lazily creates and caches one shared instance.
 */
package translate.voice.translator.voicetranslator.alllanguages.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.listner.Ilanguage

@Database(entities = [LanguageDao::class], version = 1)
abstract class LanguageDatabase:RoomDatabase() {

    abstract fun language():Ilanguage

    companion object{
        @Volatile
        private var INSTANCE:LanguageDatabase ?= null
        fun getDatabase(context: Context):LanguageDatabase{
            // The unlocked check skips locking once built, and the second check inside the lock
            // stops two racing threads from each building a database.
            if (INSTANCE == null){
                synchronized(this){
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context,
                        LanguageDatabase::class.java,
                        "language_database"
                    ).createFromAsset("translate.db").build()
                }
            }
            return INSTANCE!!
        }
    }

}
