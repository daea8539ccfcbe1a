/*
 * Builds the exit dialog's content in onCreateView from ExitDialogBinding. onCreateDialog strips
 * the title and the window background through untitled.
 */
package translate.voice.translator.voicetranslator.alllanguages.rateus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import translate.voice.translator.voicetranslator.alllanguages.databinding.ExitDialogBinding

/**
 * Asks before leaving: "yes" closes the app, "no" only the dialog.
 */
class DialogExit : DialogFragment() {
    /**
     * This is set in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: ExitDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).untitled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExitDialogBinding.inflate(inflater, container, false)
        binding.btnYes.setOnClickListener {
            dismiss()
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            // finish ends the host activity, not only the dialog.
            requireActivity().finish()
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
