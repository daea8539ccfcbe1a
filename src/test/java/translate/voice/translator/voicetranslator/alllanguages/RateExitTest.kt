package translate.voice.translator.voicetranslator.alllanguages

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import translate.voice.translator.voicetranslator.alllanguages.rateus.DialogExit
import translate.voice.translator.voicetranslator.alllanguages.rateus.RateDialogFeedbackFrag
import translate.voice.translator.voicetranslator.alllanguages.rateus.RateDialogFrag

/** Jobs 15 and 16: back on the main screen, the rate, feedback and exit dialogs. */
class RateExitTest : AppTest() {
    private fun shown(activity: MainActivity): DialogFragment? {
        idle()
        return activity.supportFragmentManager.findFragmentByTag(RateDialogFrag.KEY) as DialogFragment?
    }

    private fun submit(activity: MainActivity, stars: Float): DialogFragment? {
        val dialog = shown(activity) as RateDialogFrag
        dialog.requireView().findViewById<RatingBar>(R.id.rb_stars).rating = stars
        dialog.requireView().findViewById<View>(R.id.bt_submit).performClick()
        return shown(activity)
    }

    private fun rate(activity: MainActivity, stars: Float): DialogFragment? {
        activity.onBackPressed()
        return submit(activity, stars)
    }

    @Test
    fun rateDialogRoutesByStars() {
        val activity = startMain()
        assertTrue(rate(activity, 0f) is RateDialogFrag)
        assertNull(shadowOf(activity).nextStartedActivity)

        assertNull(submit(activity, 5f))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), store.data)

        assertEquals(2.5f, (rate(activity, 2.5f) as RateDialogFeedbackFrag).rating)
        shown(activity)!!.dismiss()
        idle()

        activity.onBackPressed()
        shown(activity)!!.requireView().findViewById<View>(R.id.bt_later).performClick()
        assertTrue(shown(activity) is DialogExit)
    }

    @Test
    fun onceRatedBackAsksToExit() {
        val activity = startMain()
        activity.getSharedPreferences("translator", Context.MODE_PRIVATE).edit().putBoolean("star", true).apply()
        activity.onBackPressed()
        shown(activity)!!.requireView().findViewById<View>(R.id.btn_no).performClick()
        assertNull(shown(activity))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(shown(activity) is DialogExit)
        shown(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackNeedsTextThenSendsItWithRating() {
        val activity = startMain()
        val feedback = rate(activity, 2f)!!
        val view = feedback.requireView()
        view.findViewById<View>(R.id.bt_submit).performClick()
        assertEquals(activity.getString(R.string.write_your_feedback_here), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is RateDialogFeedbackFrag)

        view.findViewById<android.widget.EditText>(R.id.et_feedback).setText("More voices, please")
        view.findViewById<View>(R.id.bt_submit).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("More voices, please\nRating: 2.0", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(activity.getString(R.string.feedback_send), ShadowToast.getTextOfLatestToast())
        assertNull(shown(activity))

        rate(activity, 1f)!!.requireView().findViewById<View>(R.id.bt_no).performClick()
        assertNull(shown(activity))
    }
}
