package translate.voice.translator.voicetranslator.alllanguages

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import translate.voice.translator.voicetranslator.alllanguages.database.LanguageDatabase
import translationserver.TranslationServer

/** Starts each test on a fresh app: default languages, a new database, the stand-in server up. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() {
        App.langPosition1 = 20
        App.langPosition2 = 0
        // Both keep the files directory of the first test they met; each test gets a new one.
        ReflectionHelpers.setStaticField(LanguageDatabase::class.java, "INSTANCE", null)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        System.setProperty("translate.url", "http://127.0.0.1:$serverPort")
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun goOnline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread, its clock going on, until the condition holds; background work goes on. */
    fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Types the text, taps translate as a user would, and waits for the result. */
    fun translate(activity: MainActivity, text: String): String {
        grantPermissions()
        goOnline()
        activity.binding.inputText.setText(text)
        activity.binding.resutLang.text = ""
        activity.binding.btnTranslate.performClick()
        waitFor { activity.binding.resutLang.text.isNotEmpty() }
        return activity.binding.resutLang.text.toString()
    }

    /** The history rows as the app stored them, read off the main thread as Room asks. */
    fun historyRows(): List<List<String>> {
        var rows = listOf<List<String>>()
        val reader = Thread {
            LanguageDatabase.getDatabase(app).openHelper.readableDatabase
                .query("SELECT id, srcLang, destLang, url, srcTranslate, destTranslate FROM translation")
                .use { c -> rows = generateSequence { if (c.moveToNext()) (0..5).map(c::getString) else null }.toList() }
        }
        reader.start()
        reader.join()
        return rows
    }

    fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        private val serverPort by lazy { TranslationServer.start(0).address.port }
    }
}
