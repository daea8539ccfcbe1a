/*
 * Shows a list of languages for choosing one. Each row gets a tick when it matches the choice
 * stored in App.langPosition1 or App.langPosition2. Those shared slots hold indexes into
 * langList2, the full list, while the rows come from langList, which filterList can swap for a
 * filtered subset. A tap writes the new index into one slot and then calls
 * backActivity.onBackClick so the host can react.
 */
package translate.voice.translator.voicetranslator.alllanguages.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import translate.voice.translator.voicetranslator.alllanguages.App
import translate.voice.translator.voicetranslator.alllanguages.databinding.LangItemBinding
import translate.voice.translator.voicetranslator.alllanguages.model.languageModel

/**
 * langList and langList2 may start as the same list. Only langList is replaced when filtering, so
 * positions stored in App keep pointing into the unfiltered langList2.
 */
class LanguageAdapter(
    var mBackActivity: backActivity,
    var langList: ArrayList<languageModel>,
    var langList2: ArrayList<languageModel>,
    val check: Boolean, val count: Int,
    val context: Context
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * The host implements this. It is called only after a tap has changed the stored slot.
     */
    interface backActivity {
        fun onBackClick()
    }

    inner class ViewHolder(val binding: LangItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val lang: TextView by lazy { binding.languageName }
        val imgCheck: ImageView by lazy { binding.checkImg }
        /**
         * The tick is visible only when the slot equals this model's index in langList2. Example:
         * langPosition1 = 4 and the model is langList2[4] gives VISIBLE. A slot of -1 hides the
         * tick before indexOf is compared, so a model missing from langList2, whose indexOf is
         * also -1, never shows a tick.
         */
        fun bind(model: languageModel, position: Int) {
            lang.text = model.language_name
            if (check) {
                if (App.langPosition1 == -1) {
                    imgCheck.visibility = View.GONE
                } else if (App.langPosition1 == langList2.indexOf(model)) {
                    imgCheck.visibility = View.VISIBLE
                } else {
                    imgCheck.visibility = View.GONE
                }
            } else {
                if (App.langPosition2 == -1) {
                    imgCheck.visibility = View.GONE
                } else if (App.langPosition2 == langList2.indexOf(model)) {
                    imgCheck.visibility = View.VISIBLE
                } else {
                    imgCheck.visibility = View.GONE
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LangItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = langList[position]
        holder.bind(model, position)
        // The listener is set again on every bind, so it always reads the current langList and
        // position.
        holder.itemView.setOnClickListener {
            // The tick appears at once on the tapped row. notifyItemChanged then rebinds the item
            // at the old slot value so its tick can be redrawn from App.
            holder.imgCheck.visibility = View.VISIBLE
            // count picks the slot written here (0 for langPosition1, anything else for
            // langPosition2). check picks the slot bind reads, so the two flags need to agree.
            // The slots hold indexes into langList2, the full list, whatever langList shows.
            if (count == 0) {
                // Tapping the language that is already chosen changes nothing and does not call
                // onBackClick.
                if (App.langPosition1 != langList2.indexOf(langList[position])) {
                    notifyItemChanged(App.langPosition1)
                    for (i in 0 until langList2.size) {
                        // Names are matched whole, so the tapped language is the only match.
                        if (langList2[i].language_name == langList[position].language_name) {
                            // The slot is written before the callback runs, so the host sees the
                            // new choice. Example: tapping "French" at filtered position 0, with
                            // French at index 12 of langList2, sets langPosition1 = 12.
                            App.langPosition1 = i
                            mBackActivity.onBackClick()
                        }
                    }

                }
            } else {
                // Same steps as the branch above, but for langPosition2.
                if (App.langPosition2 != langList2.indexOf(langList[position])) {
                    notifyItemChanged(App.langPosition2)
                    for (j in 0 until langList2.size) {
                        if (langList2[j].language_name == langList[position].language_name) {
                            App.langPosition2 = j
                            mBackActivity.onBackClick()
                        }
                    }

                }
            }


        }
    }

    /**
     * This counts the rows currently shown, which after filterList may be fewer than langList2.
     */
    override fun getItemCount(): Int {
        return langList.size
    }

    /**
     * The list is taken by reference, not copied, and every row is redrawn. The stored slots and
     * langList2 stay unchanged, so ticks still match by full-list index.
     */
    fun filterList(filteredList: ArrayList<languageModel>) {
        langList = filteredList
        notifyDataSetChanged()

    }
}
