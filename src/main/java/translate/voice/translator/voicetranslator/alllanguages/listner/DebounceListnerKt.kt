@file:JvmName("DebounceListnerKt")

package translate.voice.translator.voicetranslator.alllanguages.listner

import android.view.View

/**
 * Replaces any click listener already on this view with a debounced one.
 */
fun View.OnClickListener(timeMillis: Long, action: (View) -> Unit) {
    setOnClickListener(DebounceListner(timeMillis, action))
}

/**
 * The same, with the view as the first argument.
 */
@JvmName("viewOnClickListener")
fun OnClickListener(view: View, timeMillis: Long, action: (View) -> Unit) = view.OnClickListener(timeMillis, action)
