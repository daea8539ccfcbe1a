package translate.voice.translator.voicetranslator.alllanguages

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** Job 1; also the app's start in its host, which saves the shown screen to target/main-screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun mainScreenShowsDefaultLanguages() {
        val activity = startMain()
        assertEquals("English", activity.binding.fromLangCode.text.toString())
        assertEquals("Afrikaans", activity.binding.toLangCode.text.toString())

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
