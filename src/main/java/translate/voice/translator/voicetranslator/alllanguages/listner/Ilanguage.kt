/*
 * Room DAO for view_all_table: observe all rows as LiveData, insert or replace one row, delete one
 * row or clear the table.
 */
package translate.voice.translator.voicetranslator.alllanguages.listner

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao

@Dao
interface Ilanguage {

    @Query("SELECT * FROM view_all_table")
    fun getLanguage():LiveData<List<LanguageDao>>

    /**
     * REPLACE overwrites any existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(languageDao: LanguageDao)

    @Delete
    fun deleteData(languageDao: LanguageDao)

    @Query("DELETE FROM view_all_table")
    fun deleteAll()


}
