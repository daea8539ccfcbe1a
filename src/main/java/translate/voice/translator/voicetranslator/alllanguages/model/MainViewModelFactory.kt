/*
 * Supplies LanguageViewModel instances that share one repository.
 */
package translate.voice.translator.voicetranslator.alllanguages.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import translate.voice.translator.voicetranslator.alllanguages.repositry.LanguageRepository

class MainViewModelFactory(private val repository: LanguageRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A LanguageViewModel comes back whatever class is asked for. The unchecked cast fails at
        // the caller if T is a different type.
        return LanguageViewModel(repository) as T
    }
}
