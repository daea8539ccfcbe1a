/*
 * Decides when the rate dialog appears and opens the follow-up feedback dialog. showRateDialog
 * records the launch through RateSPManager on every call, then shows RateDialogFrag only when
 * RateSPManager allows it and no fragment tagged RateDialogFrag.KEY is attached. RateDialogFrag
 * calls showRateDialogFeedback for ratings below four.
 */
package translate.voice.translator.voicetranslator.alllanguages.rateus

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

object RateDialogManager {

    fun showRateDialog(context: Context, savedInstanceState: Bundle?) {
        RateSPManager.updateLaunchTimes(context, savedInstanceState)
        val fragManager = getFragManager(context)
        if (RateSPManager.canShowDialog(context)) {
            // The tag check prevents a second copy; the feedback and exit dialogs use the same
            // tag, so they block it too.
            if (fragManager.findFragmentByTag(RateDialogFrag.KEY) == null) {
                val createRateDialogFrg = RateDialogFrag()
                createRateDialogFrg.isCancelable = false
                createRateDialogFrg.show(fragManager, RateDialogFrag.KEY)
            }
        }
    }

    fun showRateDialogFeedback(context: Context, rating: Float) {
        val fragManager = getFragManager(context)
        val createRateDialogFeedbackFrg = RateDialogFeedbackFrag()
        createRateDialogFeedbackFrg.rating = rating
        createRateDialogFeedbackFrg.isCancelable = false
        createRateDialogFeedbackFrg.show(fragManager, RateDialogFrag.KEY)
    }

    private fun getFragManager(context: Context): FragmentManager {
        return (context as AppCompatActivity).supportFragmentManager
    }
}
