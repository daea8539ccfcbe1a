/*
 * Shows the saved translation history in a vertical RecyclerView and lets the user clear it. A
 * view model built over the database's language DAO and a repository exposes translation LiveData.
 * Each emission is copied field by field into hArrayList as LanguageDao objects, and init() then
 * attaches a fresh HistoryAdapter. The delete button asks the view model to delete translations
 * and then calls updateData() on the current adapter.
 */
package translate.voice.translator.voicetranslator.alllanguages

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import translate.voice.translator.voicetranslator.alllanguages.adapter.HistoryAdapter
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.database.LanguageDatabase
import translate.voice.translator.voicetranslator.alllanguages.databinding.ActivityHistoryBinding
import translate.voice.translator.voicetranslator.alllanguages.model.LanguageViewModel
import translate.voice.translator.voicetranslator.alllanguages.model.MainViewModelFactory
import translate.voice.translator.voicetranslator.alllanguages.repositry.LanguageRepository

class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryBinding
    lateinit var languageViewModel: LanguageViewModel
    lateinit var historyAdapter: HistoryAdapter
    lateinit var hArrayList: ArrayList<LanguageDao>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list is created once, and every adapter gets this same instance, so clearing and
        // refilling it changes what the adapter holds.
        hArrayList = ArrayList()

        // Chains dao, repository and factory so the view model is built with the repository;
        // ViewModelProvider keeps the same instance across configuration changes.
        val dao = LanguageDatabase.getDatabase(applicationContext).language()
        val repository = LanguageRepository(dao)
        languageViewModel = ViewModelProvider(this, MainViewModelFactory(repository))[LanguageViewModel::class.java]

        // Each emission refills hArrayList with every row, then init() builds a new adapter over
        // that same list.
        languageViewModel.translation.observe(this, Observer { mData ->
            CoroutineScope(Dispatchers.Main).launch {
                // Clearing first stops rows from piling up across emissions; an empty emission
                // leaves an empty list and an empty adapter.
                hArrayList.clear()
                for (index in mData.indices) {
                    hArrayList.add(
                        LanguageDao(
                            mData[index].id,
                            mData[index].srcLang,
                            mData[index].destLang,
                            mData[index].url,
                            mData[index].srcTranslate,
                            mData[index].destTranslate,
                        )
                    )
                }
            init()
            }
        })

        binding.deleteData.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                languageViewModel.deleteTranslation()
                // historyAdapter is assigned only in init(), so this line needs at least one
                // observer emission to have run before the click.
                historyAdapter.updateData()
            }
        }
        binding.vBack.setOnClickListener {
            onBackPressed()
        }

    }

    fun init() {
        // These settings are applied again on every emission, because init() runs each time.
        binding.rvHistory.setHasFixedSize(true)
        binding.rvHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        historyAdapter = HistoryAdapter(hArrayList)
        binding.rvHistory.adapter = historyAdapter
    }
}
