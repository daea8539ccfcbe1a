/*
 * Click listener that drops taps within a set interval of the last accepted tap, with helpers that
 * install it on a view.
 */
@file:JvmName("DebounceListnerKt")

package translate.voice.translator.voicetranslator.alllanguages.listner

import android.view.View

class DebounceListner(private val interval: Long, private val listnerBlock: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Gap counts from the last accepted click: with interval 500, clicks at 1000, 1300, 1600
        // run, skip, run.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            listnerBlock(v)
        }
    }
}

fun View.OnClickListener(timeMillis: Long, action: (View) -> Unit) {
    setOnClickListener(DebounceListner(timeMillis, action))
}

/**
 * The same, with the view as the first argument.
 */
@JvmName("viewOnClickListener")
fun OnClickListener(view: View, timeMillis: Long, action: (View) -> Unit) = view.OnClickListener(timeMillis, action)
