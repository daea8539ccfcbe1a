package translate.voice.translator.voicetranslator.alllanguages

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import android.view.View
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Job 6 and the branches it rests on. */
class TranslateTest : AppTest() {
    @Test
    fun translatesShowsButtonsSavesAudioAndHistory() {
        val activity = startMain()
        val synthesizer = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

        assertEquals("Hallo vriend. Goeie nag!", translate(activity, "Hello friend. Good night!"))

        assertEquals(View.VISIBLE, activity.binding.groupBtns.visibility)
        val audio = synthesizer.lastSynthesizeToFile
        assertEquals(File(activity.filesDir, "documents"), audio.parentFile)
        assertEquals("Hallo vriend. Goeie nag!", synthesizer.lastSynthesizeToFileText)
        assertTrue(audio.exists())
        waitFor { historyRows().isNotEmpty() }
        assertEquals(
            listOf("Hello friend. Good night!", "Hallo vriend. Goeie nag!", audio.absolutePath, "English", "Afrikaans"),
            historyRows().single().drop(1)
        )
    }

    @Test
    fun autoPlaySpeaksTheResult() {
        val activity = startMain()
        activity.getSharedPreferences("translator", Context.MODE_PRIVATE).edit().putBoolean("autoPlay", true).apply()
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale("af"))

        translate(activity, "Thanks")
        val speaker = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speaker.onInitListener.onInit(TextToSpeech.SUCCESS)

        assertEquals("Dankie", speaker.lastSpokenText)
    }

    @Test
    fun missingPermissionsAreAskedFor() {
        val activity = startMain()
        activity.binding.btnTranslate.performClick()

        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE),
            request.requestedPermissions
        )
    }

    @Test
    fun emptyInputShowsSnackbarAndOfflineShowsToast() {
        val activity = startMain()
        grantPermissions()
        goOnline()
        activity.binding.btnTranslate.performClick()
        idle()
        assertNotNull(findText(activity.window.decorView, "Input text not found"))

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.binding.inputText.setText("Hello")
        Thread.sleep(1100) // the button ignores taps within a second of the last, by the wall clock
        activity.binding.btnTranslate.performClick()
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedRequestClosesProgressAndSaysSo() {
        val activity = startMain()
        System.setProperty("translate.url", "http://127.0.0.1:1")
        grantPermissions()
        goOnline()
        activity.binding.inputText.setText("Hello")
        activity.binding.btnTranslate.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Translation failed" }
        assertFalse(activity.alertDialog.isShowing)
        assertEquals("", activity.binding.resutLang.text.toString())
    }
}
