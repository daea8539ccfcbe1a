package translate.voice.translator.voicetranslator.alllanguages

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

/** Jobs 13 and 14, on rows that the translate job saved. */
class HistoryTest : AppTest() {
    private fun openHistory(): HistoryActivity {
        val main = startMain()
        translate(main, "Good morning")
        Thread.sleep(1100) // the translate button ignores taps within a second of the last
        translate(main, "Hello friend")
        waitFor { historyRows().size == 2 }
        main.binding.btnHistory.performClick()
        val history = Robolectric.buildActivity(
            HistoryActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        waitFor { list(history).adapter?.itemCount == 2 }
        return history
    }

    private fun list(history: HistoryActivity): RecyclerView = history.findViewById(R.id.rv_history)

    private fun rowText(history: HistoryActivity, position: Int): String =
        list(history).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(R.id.h_text).text.toString()

    @Test
    fun historyListsClearsAndGoesBack() {
        val history = openHistory()
        assertEquals("Good morning", rowText(history, 0))
        assertEquals("Hello friend", rowText(history, 1))

        history.findViewById<View>(R.id.deleteData).performClick()
        waitFor { historyRows().isEmpty() && list(history).adapter!!.itemCount == 0 }

        history.findViewById<View>(R.id.v_back).performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun entryShowsPlaysSharesAndDeletes() {
        val history = openHistory()
        val audio = historyRows()[1][3]
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(1000, 0))
        list(history).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val entry = Robolectric.buildActivity(ViewHistory::class.java, shadowOf(history).nextStartedActivity).setup().get()

        val shown = listOf(R.id.srcText, R.id.destText, R.id.langStatus1, R.id.langStatus2)
            .map { entry.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("Hello friend", "Hallo vriend", "English", "Afrikaans"), shown)

        entry.findViewById<View>(R.id.btn_speak).performClick()
        val player = shadowOf(ReflectionHelpers.getField<MediaPlayer>(entry, "mediaPlayer"))
        assertEquals(DataSource.toDataSource(audio), player.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        entry.findViewById<View>(R.id.btn_shareSrc).performClick()
        assertEquals("Hello friend", shadowOf(entry).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        entry.findViewById<View>(R.id.btn_shareDest).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        assertEquals("Hallo vriend", shadowOf(entry).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_shareVoice).performClick()
        val voice = shadowOf(entry).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            Uri.parse("content://${entry.packageName}.provider/documents/sample.mp3"),
            voice.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )

        entry.findViewById<View>(R.id.deleteData).performClick()
        val back = shadowOf(entry).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, back.component!!.className)
        val refreshed = Robolectric.buildActivity(HistoryActivity::class.java, back).setup().get()
        waitFor { historyRows().size == 1 && list(refreshed).adapter?.itemCount == 1 }
        Thread.sleep(300)
        idle()
        assertEquals(1, list(refreshed).adapter!!.itemCount)
        assertEquals("Good morning", rowText(refreshed, 0))
    }
}
