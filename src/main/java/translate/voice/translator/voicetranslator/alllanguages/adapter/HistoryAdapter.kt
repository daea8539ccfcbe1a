/*
 * Shows saved history entries as a scrolling list, one row per LanguageDao showing its srcLang.
 * Tapping a row opens the ViewHistory screen and passes that entry's fields as intent extras. The
 * adapter keeps the list it was given and reads it by reference. updateData empties that list and
 * redraws every row.
 */
package translate.voice.translator.voicetranslator.alllanguages.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import translate.voice.translator.voicetranslator.alllanguages.ViewHistory
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.databinding.HistoryItemBinding
import translate.voice.translator.voicetranslator.alllanguages.listner.OnClickListener

/**
 * hArrayList is the caller's own ArrayList, not a copy, so updateData empties it for the caller as
 * well.
 */
class HistoryAdapter(private val hArrayList: ArrayList<LanguageDao>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
       return hArrayList.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(hArrayList.get(position))
    }

    /**
     * Every row is redrawn, and afterwards getItemCount returns 0.
     */
    fun updateData() {
        hArrayList.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val h_text = binding.hText
        fun bind(languageDao: LanguageDao) {
            h_text.text = languageDao.srcLang
            // The extras carry srcTranslate under "langStatus1" and destTranslate under
            // "langStatus2". ViewHistory has to read those same key strings, or the values come
            // through missing.
            itemView.OnClickListener(timeMillis = 2000, action = {
                val intent = Intent(it.context, ViewHistory::class.java)
                intent.putExtra("id",languageDao.id)
                intent.putExtra("srcLang",languageDao.srcLang)
                intent.putExtra("destLang",languageDao.destLang)
                intent.putExtra("langStatus1",languageDao.srcTranslate)
                intent.putExtra("langStatus2",languageDao.destTranslate)
                intent.putExtra("url",languageDao.url)
                it.context.startActivity(intent)
            })
        }
    }
}
