package translate.voice.translator.voicetranslator.alllanguages.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.repositry.LanguageRepository

/**
 * Room refuses queries on the main thread, so every write runs on Dispatchers.IO. Single writes
 * are not tied to this model's scope: a screen that closes right after asking still gets its row
 * written or deleted.
 */
class LanguageViewModel(private val repository: LanguageRepository) : ViewModel() {

    val translation: LiveData<List<LanguageDao>> = repository.getTranslation()

    fun insertTranslation(languageDao: LanguageDao) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.insertTranslation(languageDao)
        }
    }

    fun deleteSingleData(languageDao: LanguageDao) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteSingleData(languageDao)
        }
    }

    /**
     * Returns once every row is gone, so the caller can empty its list right after.
     */
    suspend fun deleteTranslation() {
        withContext(Dispatchers.IO) {
            repository.deleteTranslation()
        }
    }
}
