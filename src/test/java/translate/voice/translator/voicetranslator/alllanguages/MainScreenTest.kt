package translate.voice.translator.voicetranslator.alllanguages

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.SeekBar
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Jobs 5 and 7 to 12: what the main screen's buttons do. */
class MainScreenTest : AppTest() {
    /** Taps speak, lets the engine report init, and returns the engine's params and what it spoke. */
    private fun speak(activity: MainActivity): Pair<Bundle, String?> {
        activity.binding.btnSpeak.performClick()
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        return ReflectionHelpers.getField<Bundle>(engine, "mParams") to shadowOf(engine).lastSpokenText
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun swapTradesLabelsAndTexts() {
        val activity = startMain()
        activity.binding.inputText.setText("Hello")
        activity.binding.resutLang.text = "Hallo"
        activity.binding.swapBtn.performClick()
        assertEquals("Afrikaans", activity.binding.fromLangCode.text.toString())
        assertEquals("English", activity.binding.toLangCode.text.toString())
        assertEquals("Hallo", activity.binding.inputText.text.toString())
        assertEquals("Hello", activity.binding.resutLang.text.toString())
    }

    @Test
    fun voiceInputFillsTheInputInTheSourceLanguage() {
        val activity = startMain()
        activity.binding.btnMic.performClick()
        assertTrue(shadowOf(activity).lastRequestedPermission != null)

        grantPermissions()
        activity.binding.btnMic.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning", "good mourning"))
        })
        assertEquals("good morning", activity.binding.inputText.text.toString())

        App.langPosition1 = MainActivity.languageCode.indexOf("ur")
        activity.binding.btnMic.performClick()
        assertEquals("ur-PK", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals("Error on: No match", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speakUsesTargetLanguageAlsoAfterSwaps() {
        val activity = startMain()
        ShadowTextToSpeech.addLanguageAvailability(Locale("af"))
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        activity.binding.inputText.setText("Hello")
        activity.binding.resutLang.text = "Hallo"
        val (params, spoken) = speak(activity)
        assertEquals("Hallo", spoken)
        assertEquals(50, params.getInt("rate"))
        assertEquals(100, params.getInt("pitch"))
        assertEquals(Locale("af"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)

        activity.binding.swapBtn.performClick() // "Hello" is now the result, in the new target
        assertEquals("Hello", speak(activity).second)
        assertEquals(Locale("en"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)

        App.langPosition2 = MainActivity.languageName.indexOf("German")
        assertEquals(null, speak(activity).second)
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyPutsResultOnClipboard() {
        val activity = startMain()
        activity.binding.resutLang.text = "Hallo"
        activity.binding.btnCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hallo", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearAndDeleteEmptyTheFields() {
        val activity = startMain()
        activity.binding.inputText.setText("Hello")
        activity.binding.resutLang.text = "Hallo"
        activity.binding.clearText.performClick()
        assertEquals("", activity.binding.inputText.text.toString())
        assertEquals("Hallo", activity.binding.resutLang.text.toString())
        activity.binding.btnDelete.performClick()
        assertEquals("", activity.binding.resutLang.text.toString())
    }

    @Test
    fun shareSendsTextOrAudioFile() {
        val activity = startMain()
        translate(activity, "Good morning")
        activity.binding.btnShare.performClick()

        dialogView(R.id.btn_no).performClick()
        val text = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, text.action)
        assertEquals("text/plain", text.type)
        assertEquals("Goeie more", text.getStringExtra(Intent.EXTRA_TEXT))

        dialogView(R.id.btn_shareVoice).performClick()
        val audio = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = audio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://${activity.packageName}.provider/documents/${File(activity.mAudioFilename).name}", uri.toString())

        dialogView(R.id.btn_close).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun settingsAreSavedOnReleaseAndUsedBySpeak() {
        val activity = startMain()
        ShadowTextToSpeech.addLanguageAvailability(Locale("af"))
        activity.binding.resutLang.text = "Hallo"
        activity.binding.btnSetting.performClick()
        for ((id, progress) in listOf(R.id.sb_speed to 14, R.id.sb_pitch to 2)) {
            val bar = dialogView(id) as SeekBar
            bar.progress = progress
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        }
        val prefs = activity.getSharedPreferences("translator", Context.MODE_PRIVATE)
        assertEquals(15, prefs.getInt("speed", 0))
        assertEquals(3, prefs.getInt("pitch", 0))

        val (params, _) = speak(activity)
        assertEquals(150, params.getInt("rate"))
        assertEquals(300, params.getInt("pitch"))
    }
}
