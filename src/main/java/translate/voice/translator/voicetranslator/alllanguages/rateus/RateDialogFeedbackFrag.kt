/*
 * Shows a feedback form as a dialog with no title bar or window background. On submit it checks
 * that the text is not empty and hands it, together with the rating, to whichever app handles
 * ACTION_SEND. The caller sets rating before showing the dialog.
 */
package translate.voice.translator.voicetranslator.alllanguages.rateus

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import translate.voice.translator.voicetranslator.alllanguages.R
import translate.voice.translator.voicetranslator.alllanguages.databinding.DialogFeedbackBinding

/**
 * Asks a user who gave fewer than four stars what to improve, and sends the text with the rating.
 */
class RateDialogFeedbackFrag : DialogFragment() {
    private lateinit var binding: DialogFeedbackBinding
    /**
     * The rating goes into the message as Float.toString gives it: 3f becomes "3.0", and a rating
     * that was never set sends "0.0".
     */
    var rating: Float = 0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).untitled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFeedbackBinding.inflate(inflater, container, false)

        binding.btSubmit.setOnClickListener {
            // Trimming makes a text of only spaces count as empty, which shows the hint toast and
            // keeps the dialog open.
            val feedback = binding.etFeedback.text.toString().trim()
            if (feedback.isEmpty()) {
                Toast.makeText(requireContext(), R.string.write_your_feedback_here, Toast.LENGTH_SHORT)
                    .show()
            } else {
                // No address is known, so the user picks the app that sends it.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
                    putExtra(Intent.EXTRA_TEXT, "$feedback\nRating: $rating")
                }
                // This throws ActivityNotFoundException when no installed app accepts plain-text
                // ACTION_SEND.
                startActivity(sendIntent)
                Toast.makeText(requireContext(), R.string.feedback_send, Toast.LENGTH_SHORT).show()
                // The toast and dismiss follow the launch immediately, so whether the text was
                // actually sent is not known here.
                dismiss()
            }
        }
        binding.btNo.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
