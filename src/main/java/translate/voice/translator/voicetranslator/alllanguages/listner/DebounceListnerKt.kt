@file:JvmName("DebounceListnerKt")

package translate.voice.translator.voicetranslator.alllanguages.listner

import android.view.View

/**
 * Replaces any click listener already on this view with a debounced one.
 */
fun View.OnClickListener(interval: Long, listnerBlock: (View) -> Unit) {
    setOnClickListener(DebounceListner(interval, listnerBlock))
}
