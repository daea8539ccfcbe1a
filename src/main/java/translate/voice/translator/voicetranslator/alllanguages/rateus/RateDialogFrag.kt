/*
 * Shows a borderless, non-cancelable rating dialog with a star bar and two buttons. Submit routes
 * by star count: four or more opens the app's store listing, anything above zero hands the rating
 * to RateDialogManager for the feedback dialog, and zero leaves this dialog open. Later dismisses
 * this dialog and shows DialogExit under the same tag.
 */
package translate.voice.translator.voicetranslator.alllanguages.rateus

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import translate.voice.translator.voicetranslator.alllanguages.databinding.DialogRateBinding

class RateDialogFrag : DialogFragment() {
    private lateinit var binding: DialogRateBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    companion object {
        /**
         * Fragment tag shared by this dialog, the feedback dialog and DialogExit;
         * RateDialogManager checks it before showing a new rate dialog.
         */
        val KEY = "fragment_rate"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the layout's own shape is drawn around the
        // content.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel off, back press and outside taps do nothing, so the dialog closes only
        // through its buttons.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRateBinding.inflate(inflater, container, false)

        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        // Private preferences file named translator; the editor is kept for the submit handler.
        sharedPreferences = requireActivity().getSharedPreferences("translator", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        binding.btSubmit.setOnClickListener {
            val rating = binding.rbStars.rating
            // The star bar gives floats: 4.0 or 4.5 go to the store, 3.5 or 0.5 go to feedback,
            // and 0 matches neither branch, so nothing happens.
            if (rating >= 4){
                val appPackageName: String = requireActivity().packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                }catch (e:ActivityNotFoundException){
                    // no store app installed, fall back to the web page
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                    editor.putBoolean("star",true)
                    editor.apply()
                }
                dismiss()

            }else if (rating > 0) {
                // The feedback dialog receives the exact rating and is shown under KEY as well.
                RateDialogManager.showRateDialogFeedback(requireActivity(), rating)
                dismiss()
            }
        }

        binding.btLater.setOnClickListener {
            dismiss()
            // This dialog is dismissed first, then DialogExit is shown on the activity's fragment
            // manager rather than a child manager.
            val fragManager = getFragManager(requireActivity())
            val dialogExit = DialogExit()
            dialogExit.isCancelable = false
            dialogExit.show(fragManager, KEY)
        }
        return binding.root
    }

    private fun getFragManager(context: Context): FragmentManager {
        // Throws ClassCastException if the context is not an AppCompatActivity.
        return (context as AppCompatActivity).supportFragmentManager
    }

}
