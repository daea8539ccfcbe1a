package translate.voice.translator.voicetranslator.alllanguages.rateus

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

/**
 * Keeps the launch count for the rate dialog in the app's preferences file "translator".
 */
object RateSPManager {
    private const val KEY_LAUNCH_TIMES = "launch_times"

    /**
     * The dialog may show from the first launch on.
     */
    private const val MIN_LAUNCH_TIMES = 1

    /**
     * A call with a saved state is a restore of the same launch, so it is not counted.
     */
    fun updateLaunchTimes(context: Context, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val sharedPreferences = getPreferences(context)
        sharedPreferences.edit()
            .putInt(KEY_LAUNCH_TIMES, sharedPreferences.getInt(KEY_LAUNCH_TIMES, 0) + 1)
            .apply()
    }

    fun canShowDialog(context: Context): Boolean {
        return getPreferences(context).getInt(KEY_LAUNCH_TIMES, 0) >= MIN_LAUNCH_TIMES
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("translator", Context.MODE_PRIVATE)
    }
}
