package translate.voice.translator.voicetranslator.alllanguages.listner

import android.view.View

class DebounceListner(private val interval: Long, private val listnerBlock: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within interval milliseconds of the last accepted click are dropped, and dropped
        // clicks don't restart that window.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            listnerBlock(v)
        }
    }
}
