package translate.voice.translator.voicetranslator.alllanguages.api

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONArray

/**
 * Asks the translation web service for one text. The request runs on TestApi's background thread
 * and the listener hears the outcome on the main thread. The service's address is the system
 * property "translate.url" when set, so a run can point it at a server on this machine.
 */
class TranslationApi {

    private var listener: OnTranslationCompleteListener? = null

    interface OnTranslationCompleteListener {
        fun onStartTranslation()
        fun onCompleted(text: String?)
        fun onError(e: Exception?)
    }

    fun setOnTranslationCompleteListener(listener: OnTranslationCompleteListener) {
        this.listener = listener
    }

    fun execute(text: String, fromCode: String, toCode: String) {
        listener?.onStartTranslation()
        TestApi.execute(object : TestApi.Task<Result<String>> {
            // TestApi drops a task whose doAsync throws, so a failure is handed on as a result.
            override fun doAsync(): Result<String> = runCatching { translate(text, fromCode, toCode) }

            override fun doSync(t: Result<String>) {
                t.onSuccess { listener?.onCompleted(it) }
                    .onFailure { listener?.onError(it as? Exception ?: Exception(it)) }
            }
        })
    }

    private fun translate(text: String, fromCode: String, toCode: String): String {
        val base = System.getProperty("translate.url", "https://translate.googleapis.com")
        val url = URL(
            "$base/translate_a/single?client=gtx&sl=$fromCode&tl=$toCode&dt=t&q=" +
                URLEncoder.encode(text, "UTF-8")
        )
        val connection = url.openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("Translation failed: HTTP ${connection.responseCode}")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // The answer's first element lists the segments; each segment starts with its piece
            // of the translation.
            val segments = JSONArray(body).getJSONArray(0)
            return (0 until segments.length()).joinToString("") {
                segments.getJSONArray(it).getString(0)
            }
        } finally {
            connection.disconnect()
        }
    }
}
