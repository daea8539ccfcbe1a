package translate.voice.translator.voicetranslator.alllanguages.rateus

import android.app.Dialog
import android.view.Window

/**
 * Drops the title bar and the window's own background, so only the layout's card shows.
 */
internal fun Dialog.untitled(): Dialog = apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window!!.setBackgroundDrawableResource(android.R.color.transparent)
}
