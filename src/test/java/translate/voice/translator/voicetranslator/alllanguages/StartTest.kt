package translate.voice.translator.voicetranslator.alllanguages

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainScreenShowsDefaultLanguages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("English", activity.binding.fromLangCode.text.toString())
        assertEquals("Afrikaans", activity.binding.toLangCode.text.toString())
    }
}
