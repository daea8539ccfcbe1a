package translate.voice.translator.voicetranslator.alllanguages

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import translate.voice.translator.voicetranslator.alllanguages.databinding.LangItemBinding

/** Jobs 2, 3 and 4: the picker as MainActivity starts it. */
class LanguagePickerTest : AppTest() {
    private lateinit var main: ActivityController<MainActivity>

    private fun openPicker(button: View): LanguageSelectionActivity {
        button.performClick()
        val intent: Intent = shadowOf(main.get()).nextStartedActivity
        main.pause()
        return Robolectric.buildActivity(LanguageSelectionActivity::class.java, intent).setup().get()
    }

    private fun list(picker: LanguageSelectionActivity): RecyclerView = picker.findViewById(R.id.rv_langages)

    /** Scrolls to the row as a user would and returns it. */
    private fun row(picker: LanguageSelectionActivity, position: Int): LangItemBinding {
        list(picker).scrollToPosition(position)
        idle()
        return LangItemBinding.bind(list(picker).findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun search(picker: LanguageSelectionActivity, text: String) {
        picker.findViewById<android.widget.EditText>(R.id.edit).setText(text)
        idle()
    }

    private fun backToMain(picker: LanguageSelectionActivity) {
        assertTrue(picker.isFinishing)
        main.resume()
    }

    @Test
    fun choosingSourceListsAllTicksCurrentAndShowsPick() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.inputText.setText("Hello")
        main.get().binding.resutLang.text = "Hallo"
        val picker = openPicker(main.get().binding.btnLangSrc)
        assertEquals("", main.get().binding.inputText.text.toString())
        assertEquals("", main.get().binding.resutLang.text.toString())

        assertEquals(MainActivity.languageName.size, list(picker).adapter!!.itemCount)
        val english = row(picker, 20)
        assertEquals("English", english.languageName.text.toString())
        assertEquals(View.VISIBLE, english.checkImg.visibility)
        assertEquals(View.GONE, row(picker, 21).checkImg.visibility)

        val malay = row(picker, 59)
        assertEquals("Malay", malay.languageName.text.toString())
        malay.root.performClick()
        backToMain(picker)
        assertEquals("Malay", main.get().binding.fromLangCode.text.toString())
    }

    @Test
    fun choosingTargetShowsPickAndTranslatesIntoIt() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine starts in the first target
        val picker = openPicker(main.get().binding.bttnLangDest)
        assertEquals(View.VISIBLE, row(picker, 0).checkImg.visibility)

        row(picker, 28).root.performClick()
        backToMain(picker)
        assertEquals("German", main.get().binding.toLangCode.text.toString())
        assertEquals("Gut nacht", translate(main.get(), "Good night"))
        assertEquals(Locale("de"), speech.currentLanguage) // the saved audio is spoken in German
    }

    @Test
    fun searchNarrowsListAndTapPicksThatLanguage() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        var picker = openPicker(main.get().binding.btnLangSrc)
        search(picker, "ENG")
        assertEquals(2, list(picker).adapter!!.itemCount)
        assertEquals("Bengali", row(picker, 0).languageName.text.toString())
        assertEquals(View.GONE, row(picker, 0).checkImg.visibility)
        assertEquals(View.VISIBLE, row(picker, 1).checkImg.visibility)
        search(picker, "malay")
        row(picker, 0).root.performClick()
        backToMain(picker)
        assertEquals("Malay", main.get().binding.fromLangCode.text.toString())

        // The first filtered row, while the target is the full list's first language.
        picker = openPicker(main.get().binding.bttnLangDest)
        search(picker, "eng")
        row(picker, 0).root.performClick()
        backToMain(picker)
        assertEquals("Bengali", main.get().binding.toLangCode.text.toString())
    }
}
