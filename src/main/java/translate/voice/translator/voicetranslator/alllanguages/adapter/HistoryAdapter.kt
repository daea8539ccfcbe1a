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
 * Keeps the caller's list reference rather than a copy; outside changes to it need a notify call
 * here.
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
     * Clears the same list object the caller passed in, so the caller's list is emptied as well.
     * Every row is gone, so the whole set is refreshed.
     */
    fun updateData() {
        hArrayList.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val h_text = binding.hText
        fun bind(hArrayList: LanguageDao) {
            h_text.text = hArrayList.srcLang
            itemView.OnClickListener(timeMillis = 2000, action = {
                val intent = Intent(it.context, ViewHistory::class.java)
                intent.putExtra("id",hArrayList.id)
                intent.putExtra("srcLang",hArrayList.srcLang)
                intent.putExtra("destLang",hArrayList.destLang)
                intent.putExtra("langStatus1",hArrayList.srcTranslate)
                intent.putExtra("langStatus2",hArrayList.destTranslate)
                intent.putExtra("url",hArrayList.url)
                it.context.startActivity(intent)
            })
        }
    }
}
