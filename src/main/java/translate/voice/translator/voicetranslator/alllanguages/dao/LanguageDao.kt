package translate.voice.translator.voicetranslator.alllanguages.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "view_all_table")
data class LanguageDao(

    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val srcLang:String,
    val destLang:String,
    val url:String,
    val srcTranslate:String,
    val destTranslate:String
)
