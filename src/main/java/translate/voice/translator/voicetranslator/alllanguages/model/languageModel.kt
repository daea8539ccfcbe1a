package translate.voice.translator.voicetranslator.alllanguages.model

/**
 * One row of the language picker. Names are unique, so equal models are the same language.
 */
data class languageModel(val language_name: String)
