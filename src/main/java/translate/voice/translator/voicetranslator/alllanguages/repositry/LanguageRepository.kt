/*
 * Passes language-record reads, inserts and deletes straight to the Ilanguage implementation it is
 * given, adding no caching or threading of its own.
 */
package translate.voice.translator.voicetranslator.alllanguages.repositry

import androidx.lifecycle.LiveData

import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.listner.Ilanguage

class LanguageRepository(private val Ilanguage: Ilanguage) {

    //getting all data
   fun getTranslation(): LiveData<List<LanguageDao>> {
      return Ilanguage.getLanguage()
   }

   fun insertTranslation(languageDao: LanguageDao){
       Ilanguage.insertData(languageDao)
   }

   /**
    * Removes every record, unlike deleteSingleData.
    */
   fun deleteTranslation(){
       Ilanguage.deleteAll()
   }
   fun deleteSingleData(languageDao: LanguageDao){
       Ilanguage.deleteData(languageDao)
   }

}
