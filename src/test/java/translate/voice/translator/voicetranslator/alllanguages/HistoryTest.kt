/*
 * Fills the history through MainActivity, then drives HistoryActivity and ViewHistory as a user
 * would and checks what they show against the database rows. The rows from historyRows hold, by
 * index: 0 id, 1 srcLang, 2 destLang, 3 url, 4 srcTranslate, 5 destTranslate. Robolectric starts
 * no activity by itself, so each screen is built from the intent the previous one left in
 * nextStartedActivity.
 */
package translate.voice.translator.voicetranslator.alllanguages

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao

/** Jobs 13 and 14, on rows that the translate job saved. */
class HistoryTest : AppTest() {
    private fun openHistory(): HistoryActivity {
        val main = startMain()
        translate(main, "Good morning")
        Thread.sleep(1100) // the translate button ignores taps within a second of the last
        translate(main, "Hello friend")
        // Both rows must be in the database before the history screen reads it.
        waitFor { historyRows().size == 2 }
        main.binding.btnHistory.performClick()
        val history = Robolectric.buildActivity(
            HistoryActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        // The list fills after the screen is up, so the loop polls until it shows both rows.
        waitFor { list(history).adapter?.itemCount == 2 }
        return history
    }

    private fun list(history: HistoryActivity): RecyclerView = history.findViewById(R.id.rv_history)

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * throws.
     */
    private fun rowText(history: HistoryActivity, position: Int): String =
        list(history).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(R.id.h_text).text.toString()

    @Test
    fun historyListsClearsAndGoesBack() {
        val history = openHistory()
        // Rows appear in the order they were saved, so position 0 is the first phrase translated.
        assertEquals("Good morning", rowText(history, 0))
        assertEquals("Hello friend", rowText(history, 1))

        // An entry saved again under its id replaces its row, and the list shows each row once.
        val first = historyRows()[0]
        // Columns 3 to 5 are passed back exactly as read, so only columns 1 and 2 change.
        history.languageViewModel.insertTranslation(
            LanguageDao(first[0].toInt(), "Good evening", "Goeie naand", first[3], first[4], first[5])
        )
        waitFor { historyRows()[0][1] == "Good evening" && rowText(history, 0) == "Good evening" }
        assertEquals(2, list(history).adapter!!.itemCount)

        // The clear button on this screen empties the whole table, so the wait needs both the
        // database and the list at zero.
        history.findViewById<View>(R.id.deleteData).performClick()
        waitFor { historyRows().isEmpty() && list(history).adapter!!.itemCount == 0 }

        history.findViewById<View>(R.id.v_back).performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun entryShowsPlaysSharesAndDeletes() {
        val history = openHistory()
        val audio = historyRows()[1][3]
        assertNotEquals(historyRows()[0][3], audio) // each translation keeps its own audio
        // ShadowMediaPlayer needs media info for a data source before it can play it. Here the
        // clip is 1000 ms long and ready with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(1000, 0))
        list(history).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(ViewHistory::class.java, shadowOf(history).nextStartedActivity).setup()
        val entry = screen.get()

        val shown = listOf(R.id.srcText, R.id.destText, R.id.langStatus1, R.id.langStatus2)
            .map { entry.findViewById<android.widget.TextView>(it).text.toString() }
        // English and Afrikaans follow from the language positions that AppTest sets before each
        // test.
        assertEquals(listOf("Hello friend", "Hallo vriend", "English", "Afrikaans"), shown)

        entry.findViewById<View>(R.id.btn_speak).performClick()
        // mediaPlayer is a private field of ViewHistory, so it is read by reflection.
        val player = shadowOf(ReflectionHelpers.getField<MediaPlayer>(entry, "mediaPlayer"))
        assertEquals(DataSource.toDataSource(audio), player.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as a device does
        screen.pause().resume() // leaving mid-playback stops it; speak plays again on return
        entry.findViewById<View>(R.id.btn_speak).performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        entry.findViewById<View>(R.id.btn_shareSrc).performClick()
        assertEquals("Hello friend", shadowOf(entry).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        entry.findViewById<View>(R.id.btn_shareDest).performClick()
        // In the dialog that btn_shareDest opens, btn_no shares the text and btn_shareVoice shares
        // the audio file.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        assertEquals("Hallo vriend", shadowOf(entry).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_shareVoice).performClick()
        // The voice share is wrapped in a chooser, so the share intent itself sits in
        // EXTRA_INTENT.
        val voice = shadowOf(entry).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            Uri.parse("content://${entry.packageName}.provider/documents/${File(audio).name}"),
            voice.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )

        entry.findViewById<View>(R.id.deleteData).performClick()
        // Deleting one entry starts HistoryActivity again, and the next line builds it from that
        // intent.
        val back = shadowOf(entry).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, back.component!!.className)
        val refreshed = Robolectric.buildActivity(HistoryActivity::class.java, back).setup().get()
        waitFor { historyRows().size == 1 && list(refreshed).adapter?.itemCount == 1 }
        // The sleep and idle let any late update land, so the count of one is checked after things
        // settle. The remaining row being "Good morning" shows that the opened entry was the one
        // removed.
        Thread.sleep(300)
        idle()
        assertEquals(1, list(refreshed).adapter!!.itemCount)
        assertEquals("Good morning", rowText(refreshed, 0))
    }
}
