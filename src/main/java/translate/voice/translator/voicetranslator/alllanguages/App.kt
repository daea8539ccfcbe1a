/*
 * Forces light mode at app start and keeps two process-wide language positions in mutable globals.
 */
package translate.voice.translator.voicetranslator.alllanguages

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

class App : Application() {



    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)


    }
    companion object {
        var langPosition1  = 20
        var langPosition2  = 0

    }

}
