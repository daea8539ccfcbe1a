/*
 * Shows the names from MainActivity.languageName as a list, narrows it as the user types, and
 * closes when the adapter reports a choice. fullList is never changed here: each keystroke filters
 * it afresh and passes the matches to filterList, while the adapter keeps its own copy from the
 * start.
 */
package translate.voice.translator.voicetranslator.alllanguages

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import translate.voice.translator.voicetranslator.alllanguages.adapter.LanguageAdapter
import translate.voice.translator.voicetranslator.alllanguages.databinding.ActivityLanguageSelectionBinding
import translate.voice.translator.voicetranslator.alllanguages.model.languageModel

/**
 * Lists every language for the source ("lang" true, "z" 0) or the target ("lang" false, "z" 1).
 * A tap stores the choice in App and closes the picker; MainActivity shows it on resume.
 */
class LanguageSelectionActivity : AppCompatActivity(), LanguageAdapter.backActivity {
    private lateinit var binding: ActivityLanguageSelectionBinding
    private lateinit var languageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each name becomes one languageModel. An empty search text matches every name, so
        // clearing the field brings the whole list back.
        val fullList = MainActivity.languageName.mapTo(ArrayList()) { languageModel(it) }
        // The activity is passed as both the context and the back listener. Missing extras fall
        // back to true and 0.
        languageAdapter = LanguageAdapter(
            this,
            ArrayList(fullList),
            fullList,
            check = intent.getBooleanExtra("lang", true),
            count = intent.getIntExtra("z", 0),
            this
        )
        binding.rvLangages.layoutManager = LinearLayoutManager(this)
        binding.rvLangages.adapter = languageAdapter

        binding.edit.doAfterTextChanged { text ->
            languageAdapter.filterList(
                fullList.filterTo(ArrayList()) {
                    // Matching ignores case and looks anywhere in the name, so "ENG" keeps
                    // "English".
                    it.language_name.contains(text.toString(), ignoreCase = true)
                }
            )
        }
        binding.vBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackClick() {
        finish()
    }
}
