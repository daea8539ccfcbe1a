/*
 * Runs the main translation screen: the user types or dictates text in a source language,
 * translates it to a target language over the network, hears it read aloud, and copies, shares or
 * clears the result. Source and target are two indexes, App.langPosition1 and App.langPosition2,
 * into the parallel languageName and languageCode arrays, and the handlers look up names and codes
 * from those indexes when they run. A completed translation also gets an audio file written by the
 * text-to-speech engine and a history row saved through LanguageViewModel. The check flag, flipped
 * by each swap, and the lateinit dialogs, engine and recognizer are shared between click handlers
 * and asynchronous callbacks, so each must be assigned before the callback that uses it fires.
 * Speech rate, pitch and auto-play come from the "translator" preferences, and the setting dialog
 * writes rate and pitch.
 */
package translate.voice.translator.voicetranslator.alllanguages

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.lang.reflect.Method
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import translate.voice.translator.voicetranslator.alllanguages.api.TranslationApi
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.database.LanguageDatabase
import translate.voice.translator.voicetranslator.alllanguages.databinding.ActivityMainBinding
import translate.voice.translator.voicetranslator.alllanguages.listner.OnClickListener
import translate.voice.translator.voicetranslator.alllanguages.model.LanguageViewModel
import translate.voice.translator.voicetranslator.alllanguages.model.MainViewModelFactory
import translate.voice.translator.voicetranslator.alllanguages.rateus.DialogExit
import translate.voice.translator.voicetranslator.alllanguages.rateus.RateDialogFrag
import translate.voice.translator.voicetranslator.alllanguages.rateus.RateDialogManager
import translate.voice.translator.voicetranslator.alllanguages.repositry.LanguageRepository

class MainActivity : AppCompatActivity() {
    /**
     * View binding for the main layout; every widget is reached through it, so it must be inflated
     * in onCreate before any handler or callback runs.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Replaced with a fresh instance on every translate tap, and its completion listener is
     * attached before execute is called.
     */
    lateinit var translationApi: TranslationApi
    /**
     * Private "translator" preferences holding the autoPlay, speed, pitch and star keys read in
     * this class.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Receives each completed translation as a history row through insertTranslation.
     */
    lateinit var languageViewModel: LanguageViewModel
    var locales: Array<Locale>? = Locale.getAvailableLocales()
    var localeList: MutableList<Locale> = ArrayList()
    /**
     * Absolute path of the latest audio file; createFile sets it, then saveToAudioFile, the
     * history row and shareAudio all read it.
     */
    var mAudioFilename: String = ""
    private val mUtteranceID: String = "totts"
    /**
     * One editor shared by both seek bars in the setting dialog; their puts stay pending until a
     * drag ends and apply writes them.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Millisecond timestamp from the last createFile call, used inside the audio file name.
     */
    private var audioFileTime: String = ""
    /**
     * Loading dialog shown by showDialog during a translation; both translation callbacks dismiss
     * it, so it must be assigned before either fires.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Recognition request built in initSpeechToText; its EXTRA_LANGUAGE is rewritten by
     * swapLanguage and again by each mic tap.
     */
    private lateinit var speechIntent: Intent
    /**
     * Created in onCreate before initSpeechToText attaches its listener, and destroyed in
     * onDestroy.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Listening dialog opened by speakDialog and dismissed by the recognizer callbacks at the end
     * of speech or on an error.
     */
    lateinit var alertDialogSpeak: AlertDialog
    private val ttsLanguage: Array<String> = arrayOf(
        "de",
        "en",
        "it",
        "fr",
        "es",
        "nl",
        "sv",
        "da",
        "pt",
        "fi",
        "nb",
        "el",
        "tr",
        "hu",
        "pl"
    )
    /**
     * Engine for playback and for writing audio files; initTextToSpeech assigns it in onCreate so
     * onPause and saveToAudioFile find it set, while the speak button and autoSpeech each replace
     * it with a new engine.
     */
    private lateinit var textToSpeech: TextToSpeech

    private var check1: Boolean = false
    /**
     * Starts true and is flipped by every swapLanguage call; it picks the branch that swapLanguage
     * and the speech handlers take, and initTextToSpeech sets the engine language only while it is
     * true.
     */
    private var check: Boolean = true

    /**
     * Sets up storage, the view model, both speech engines and every button handler; after this,
     * work happens only in response to taps and lifecycle callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every preference key used here lives in this one private file, and the single editor is
        // created once and reused by the setting dialog.
        sharedPreferences = getSharedPreferences("translator", MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // The Room DAO feeds the repository, which the factory hands to LanguageViewModel;
        // ViewModelProvider keeps the same view model across configuration changes.
        val dao = LanguageDatabase.getDatabase(applicationContext).language()
        val repository = LanguageRepository(dao)

        languageViewModel = ViewModelProvider(
            this, MainViewModelFactory(repository)
        ).get(LanguageViewModel::class.java)

        // Lets a long translation scroll inside the result view.
        binding.resutLang.movementMethod = ScrollingMovementMethod()

        // The recognizer must exist before initSpeechToText sets its listener on it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        initSpeechToText()
        initTextToSpeech()

        // Opens the language picker with "lang" set to true for the source side, and clears both
        // text fields at once, without waiting for the picker to return.
        binding.btnLangSrc.setOnClickListener {
            val intent = Intent(this,LanguageSelectionActivity::class.java)
            intent.putExtra("lang",true)
            intent.putExtra("z",0)
            startActivity(intent)

            binding.inputText.setText("")
            binding.resutLang.setText("")
        }
        // Opens the same picker with "lang" false for the target side; the text fields are left as
        // they are.
        binding.bttnLangDest.setOnClickListener {
            val intent = Intent(this, LanguageSelectionActivity::class.java)
            intent.putExtra("lang",false)
            intent.putExtra("z",1)
            startActivity(intent)

        }
        binding.swapBtn.setOnClickListener {
            swapLanguage()
        }
        // Translate flow: permissions first, then hiding the keyboard, then a connection check and
        // non-empty input, and only then the API call; each failed step stops with a prompt or a
        // message.
        OnClickListener(binding.btnTranslate,1000) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the two checks is
            // 0 only when microphone and storage access are both granted; a single denial gives -1
            // and asks for both again.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) + ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission()
            } else {
                // The keyboard height is read by calling InputMethodManager's
                // getInputMethodWindowVisibleHeight through reflection; a height of 0 means the
                // keyboard is already hidden and nothing is done.
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val method: Method =
                    InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
                val keyboardHeight: Int = method.invoke(imm) as Int
                if (keyboardHeight > 0) {
                    val view = this.currentFocus
                    // A focused view is required here, since the window token comes from
                    // currentFocus.
                    imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

                if (checkForInternet()) {
                    // Empty input shows a Snackbar anchored on the tapped button instead of
                    // calling the API.
                    if (binding.inputText.getText().toString() != "") {
                        translationApi = TranslationApi()
                        translationApi.setOnTranslationCompleteListener(object :
                            TranslationApi.OnTranslationCompleteListener {
                            override fun onStartTranslation() {

                            }

                            // Order matters here: createFile names a new audio path,
                            // saveToAudioFile writes speech into it, and only then is the history
                            // row built, since all three read mAudioFilename. If createFile runs
                            // when currentTimeMillis returns 12345, the file is sample12345.mp3
                            // and that same path goes into the row.
                            override fun onCompleted(text: String?) {
                                binding.resutLang.setText(text)
                                createFile()
                                saveToAudioFile(text!!)
                                // The row keeps the input, the result, the audio path and the
                                // display names of both languages, looked up from the current
                                // indexes.
                                val data = LanguageDao(
                                    0,
                                    binding.inputText.text.toString(),
                                    binding.resutLang.text.toString(),
                                    mAudioFilename,
                                    languageName[App.langPosition1],
                                    languageName[App.langPosition2]
                                )
                                languageViewModel.insertTranslation(data)
                                // The button group is shown only for a non-empty result and hidden
                                // otherwise.
                                if (text != "") {
                                    binding.groupBtns.visibility = View.VISIBLE
                                } else {
                                    binding.groupBtns.visibility = View.GONE
                                }
                                // autoPlay defaults to false, so a result is spoken right away
                                // only once that preference is true.
                                if (sharedPreferences.getBoolean("autoPlay", false)) {
                                    autoSpeech()
                                }
                                // Closes the loading dialog that the launch block showed before
                                // calling the API.
                                alertDialog.dismiss()
                            }

                            // On failure the loading dialog closes and the result view keeps
                            // whatever text it had.
                            override fun onError(e: Exception?) {
                                alertDialog.dismiss()
                                Toast.makeText(this@MainActivity, "Translation failed", Toast.LENGTH_SHORT).show()
                            }

                        })
                        // The dialog is shown first, then a 2000 ms pause on the main dispatcher,
                        // then execute; showDialog has to come before execute because both
                        // callbacks dismiss alertDialog.
                        CoroutineScope(Dispatchers.Main).launch {
                            showDialog()
                            delay(2000)
                            translationApi.execute(
                                binding.inputText.text.toString(),
                                languageCode[App.langPosition1],
                                languageCode[App.langPosition2]
                            )
                        }
                    } else {
                        Snackbar.make(
                            it,
                            "Input text not found",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // The button is disabled at once so repeated taps do not start a second listen;
        // speakDialog turns it back on once the listening dialog is up.
        binding.btnMic.setOnClickListener {
            binding.btnMic.isEnabled = false
            // Urdu gets a "-PK" region tag and every other code is sent bare. This overwrites
            // whatever language swapLanguage or initSpeechToText put on the intent.
            if (languageCode[App.langPosition1] == "ur") {
                speechIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    languageCode[App.langPosition1] + "-PK"
                )
            } else {
                speechIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    languageCode[App.langPosition1]
                )
            }
            // Same sum-of-two-checks test as for translate: the result is 0 only when both
            // permissions are granted.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.RECORD_AUDIO
                ) + ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Either value of check shows the listening dialog and starts the recognizer with
                // the intent just set. The launch is dispatched to the main queue, so
                // startListening is called before speakDialog actually runs.
                if (check) {
                    CoroutineScope(Dispatchers.Main).launch {
                        speakDialog()
                    }
                    speechRecognizer.startListening(speechIntent)
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        speakDialog()
                    }
                    speechRecognizer.startListening(speechIntent)
                }
            } else {
                // Without both permissions the button is re-enabled here, since speakDialog will
                // not run to do it.
                binding.btnMic.isEnabled = true
                requestPermission()
            }
        }
        binding.clearText.setOnClickListener {
            binding.inputText.setText("")
        }
        // Each tap builds a new engine and speaks only from its init callback once it reports
        // SUCCESS; the result text is read in the target language, App.langPosition2.
        binding.btnSpeak.setOnClickListener {

            textToSpeech = TextToSpeech(this) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    if (check) {

                        textToSpeech.language = Locale(languageCode[App.langPosition2])
                        // The return of setLanguage tells whether a voice is usable; missing data
                        // or an unsupported language shows a toast and nothing is spoken.
                        val langResult = textToSpeech.setLanguage(Locale(languageCode[App.langPosition2]))
                        Log.e("TAG", languageCode[App.langPosition2])
                        if (langResult == TextToSpeech.LANG_MISSING_DATA
                            || langResult == TextToSpeech.LANG_NOT_SUPPORTED
                        ) {
                            Toast.makeText(this,"This Language is not supported",Toast.LENGTH_SHORT).show()
                        } else {
                            // Speed is stored as an int and divided by 10: the default 5 gives
                            // rate 0.5 and a stored 10 gives 1.0. Pitch is used as stored, so the
                            // default 1 gives 1.0 and a stored 3 gives 3.0.
                            val speed = sharedPreferences.getInt("speed",5)
                            textToSpeech.setSpeechRate(speed/10.0f)
                            val pitch = sharedPreferences.getInt("pitch",1)
                            textToSpeech.setPitch(pitch.toFloat())
                            // QUEUE_FLUSH drops anything still being spoken before this text
                            // starts.
                            textToSpeech.speak(
                                binding.resutLang.text.toString(),
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                null
                            )
                        }
                    } else {
                        // With check false the same steps run, so the voice follows
                        // App.langPosition2 in both branches.
                        textToSpeech.language = Locale(languageCode[App.langPosition2])
                        val langResult = textToSpeech.setLanguage(Locale(languageCode[App.langPosition2]))
                        Log.e("TAG", languageCode[App.langPosition2])
                        if (langResult == TextToSpeech.LANG_MISSING_DATA
                            || langResult == TextToSpeech.LANG_NOT_SUPPORTED
                        ) {
                            Toast.makeText(this,"This Language is not supported",Toast.LENGTH_SHORT).show()
                        } else {
                            val speed = sharedPreferences.getInt("speed",5)
                            textToSpeech.setSpeechRate(speed/10.0f)
                            val pitch = sharedPreferences.getInt("pitch",1)
                            textToSpeech.setPitch(pitch.toFloat())
                            textToSpeech.speak(
                                binding.resutLang.text.toString(),
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                null
                            )
                        }
                    }
                }
            }

        }
        // Copies the result text, not the input, to the clipboard as plain text.
        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("nonsense_data", binding.resutLang.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
        // Clears only the result view; the input and the saved history are left as they are.
        binding.btnDelete.setOnClickListener {
            binding.resutLang.setText("")
        }
        // Opens a dialog that offers sharing the result as text or as the last audio file.
        binding.btnShare.setOnClickListener {
            shareDialog()

        }
        binding.btnHistory.setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        // Opens the dialog whose seek bars write the speed and pitch the speak button reads.
        binding.btnSetting.setOnClickListener {
            settingDialog()
        }
    }
    /**
     * Passed to RateDialogManager.showRateDialog on back press; this class never assigns it, so
     * that call receives null.
     */
    var rating: Bundle? = null

    /**
     * The labels are re-read on every resume, so whatever the two positions hold when the screen
     * returns, for example after the picker started by the language buttons, is what they show.
     */
    override fun onResume() {
        super.onResume()
        binding.fromLangCode.setText(languageName[App.langPosition1])
        binding.toLangCode.setText(languageName[App.langPosition2])



    }

    /**
     * Stops any speech in progress when the screen leaves the foreground; initTextToSpeech has
     * assigned the engine by then.
     */
    override fun onPause() {
        super.onPause()
        textToSpeech.stop()

    }

    /**
     * Frees the recognizer created in onCreate; nothing uses it after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechRecognizer.destroy()
    }

    /**
     * Trades the two indexes through temp: source 20 (English) and target 24 (French) become
     * source 24 and target 20.
     */
    private fun swapLanguage() {
        val temp = App.langPosition1
        App.langPosition1 = App.langPosition2
        App.langPosition2 = temp
        // check flips on every swap. The two fields also trade text, so the last result becomes the
        // new input, and the result stays in App.langPosition2's language, which speak reads.
        if (check) {

            binding.fromLangCode.setText(languageName[App.langPosition1])
            binding.toLangCode.setText(languageName[App.langPosition2])
            val resultText = binding.resutLang.text
            val inputText = binding.inputText.text
            binding.inputText.setText(resultText)
            binding.resutLang.setText(inputText)
            // On this branch the recognizer language is set from App.langPosition2, which after
            // the swap holds the old source.
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                languageCode[App.langPosition2]
            )
            check = false
        } else {


            binding.fromLangCode.setText(languageName[App.langPosition1])
            binding.toLangCode.setText(languageName[App.langPosition2])
            val resultText = binding.resutLang.text
            val inputText = binding.inputText.text
            binding.inputText.setText(resultText)
            binding.resutLang.setText(inputText)

            // On this branch it is set from App.langPosition1, the new source.
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                languageCode[App.langPosition1]
            )
            check = true
        }

    }

    /**
     * Inflates custom_view against the content view without attaching it, and keeps the dialog in
     * alertDialog so the translation callbacks can dismiss it; each call replaces the previous
     * reference.
     */
    fun showDialog() {
        val builder = AlertDialog.Builder(this)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.custom_view, viewGroup, false)
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog.show()

    }

    /**
     * Asks for both permissions together under request code 100, which onRequestPermissionsResult
     * matches. Runtime permission requests exist only from Android 6.0 (API 23), so below that
     * nothing is asked.
     */
    private fun requestPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE),
                100
            )

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results come in the order requested, index 0 for audio and index 1 for storage; when
        // both are granted only a toast is shown, and the user taps the button again to continue.
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(this, "Granted", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Builds the free-form recognition intent, starting with the source code plus a fixed region
     * suffix, and attaches the listener that feeds recognized speech into the input field.
     */
    private fun initSpeechToText() {
        speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            languageCode[App.langPosition1] + "-EG"
        )

        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle) {

            }

            override fun onBeginningOfSpeech() {
                // Old input is cleared as soon as the user starts talking, and the hint shows
                // while listening.
                binding.inputText.setText("")
                binding.inputText.hint = "Listening......"
            }

            override fun onRmsChanged(rmsdB: Float) {

            }

            override fun onBufferReceived(buffer: ByteArray) {

            }

            // Clears the hint and closes the listening dialog that speakDialog opened.
            override fun onEndOfSpeech() {
                binding.inputText.hint = ""
                alertDialogSpeak.dismiss()
            }

            // Maps each recognizer error code to a toast message. Client and
            // insufficient-permission errors set toStop false and skip cancel; every other listed
            // code, and any unlisted code through else, keeps it true and cancels the recognizer.
            // The listening dialog is dismissed in all cases.
            override fun onError(error: Int) {
                var message: String
                var toStop: Boolean = true
                when (error) {
                    SpeechRecognizer.ERROR_AUDIO -> {
                        toStop = true
                        message = "Audio recording error"
                    }
                    SpeechRecognizer.ERROR_CLIENT -> {
                        toStop = false
                        message = "Client side error"
                    }
                    SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> {
                        toStop = false
                        message = "Insufficient permissions"
                    }
                    SpeechRecognizer.ERROR_NETWORK -> {
                        toStop = true
                        message = "Network error"
                    }
                    SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> {
                        toStop = true
                        message = "Network timeout"
                    }
                    SpeechRecognizer.ERROR_NO_MATCH -> {
                        toStop = true
                        message = "No match"
                    }
                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                        toStop = true
                        message = "RecognitionService busy"
                    }
                    SpeechRecognizer.ERROR_SERVER -> {
                        toStop = true
                        message = "error from server"
                    }
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                        toStop = true
                        message = "No speech input"
                    }
                    else -> {
                        message = "Not recognised"
                    }
                }

                Toast.makeText(this@MainActivity, "Error on: $message", Toast.LENGTH_SHORT).show()
                if (toStop) {
                    speechRecognizer.cancel()
                }
                alertDialogSpeak.dismiss()
            }

            // The candidate list is ordered by confidence, so entry 0 is the best match and is the
            // only one placed in the input; translating still takes a tap.
            override fun onResults(result: Bundle) {
                val speech = result.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                binding.inputText.setText(speech!![0])

            }

            override fun onPartialResults(partialResults: Bundle) {
            }

            override fun onEvent(eventType: Int, params: Bundle) {
            }

        })
    }

    /**
     * The init callback runs after the constructor returns; on success it sets the target-language
     * locale, but only while check is true.
     */
    private fun initTextToSpeech() {

        textToSpeech = TextToSpeech(this) { status: Int ->
            if (status == TextToSpeech.ERROR) {
                // A failed engine takes no language, and it may report this from its constructor,
                // before the field is assigned.
                return@TextToSpeech
            } else {
                if (check) {
                    textToSpeech.language = Locale(languageCode[App.langPosition2])
                }
            }
        }
    }

    /**
     * Sends the result as plain text via ACTION_SEND directly to startActivity, without a chooser.
     */
    private fun share() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, binding.resutLang.text.toString())
            type = "text/plain"
        }
        startActivity(shareIntent)
    }

    /**
     * Writes text as speech into the file at mAudioFilename, so createFile must have run first;
     * synthesizeToFile queues the work and returns before the file is complete.
     */
    fun saveToAudioFile(text: String) {
        // The result is in the target language, whatever the engine was last set to.
        textToSpeech.language = Locale(languageCode[App.langPosition2])
        // The null params bundle keeps the engine defaults for this synthesis.
        textToSpeech.synthesizeToFile(text, null, File(mAudioFilename), "utteranceId")

    }

    /**
     * Builds a path under the app's private files directory, creating the documents folder on
     * first use; it only names the file, which saveToAudioFile then writes.
     */
    fun createFile() {
        val dir = File(
            filesDir,
            "documents"
        )
        if (!dir.exists()) dir.mkdirs()
        // Named by the time of the translation, so each history row keeps its own audio file.
        audioFileTime = System.currentTimeMillis().toString()
        // If currentTimeMillis returns 12345 the path ends in documents/sample12345.mp3; two calls
        // in the same millisecond would produce the same name.
        val file = File(dir, "sample$audioFileTime.mp3")
        mAudioFilename = file.absolutePath
    }

    companion object {
        /**
         * languageName and languageCode are parallel arrays indexed by App.langPosition1 and
         * App.langPosition2. For example, entry 20 is "English" in one and "en" in the other. Adding,
         * removing or reordering an entry in one array without the other shifts every later language.
         */
        val languageName = arrayOf(
            "Afrikaans",
            "Albanian",
            "Amharic",
            "Arabic",
            "Armenian",
            "Azeerbaijani",
            "Basque",
            "Belarusian",
            "Bengali",
            "Bosnian",
            "Bulgarian",
            "Burmese",
            "Catalan",
            "Cebuano",
            "Chichewa",
            "Corsican",
            "Croatian",
            "Czech",
            "Danish",
            "Dutch",
            "English",
            "Esperanto",
            "Estonian",
            "Finnish",
            "French",
            "Frisian",
            "Galician",
            "Georgian",
            "German",
            "Greek",
            "Gujarati",
            "Haitian Creole",
            "Hausa",
            "Hawaiian",
            "Hebrew",
            "Hill Mari",
            "Hindi",
            "Hmong",
            "Hungarian",
            "Icelandic",
            "Igbo",
            "Indonesian",
            "Irish",
            "Italian",
            "Japanese",
            "Javanese",
            "Kannada",
            "Kazakh",
            "Khmer",
            "Korean",
            "Kurdish",
            "Kyrgyz",
            "Lao",
            "Latin",
            "Latvian",
            "Lithuanian",
            "Luxembourgish",
            "Macedonian",
            "Malagasy",
            "Malay",
            "Malayalam",
            "Maltese",
            "Maori",
            "Marathi",
            "Mari",
            "Mongolian",
            "Nepali",
            "Norwegian",
            "Pashto",
            "Papiamento",
            "Persian",
            "Polish",
            "Portuguese",
            "Punjabi",
            "Romanian",
            "Russian",
            "Samoan",
            "Scots Gaelic",
            "Serbian",
            "Sesotho",
            "Shona",
            "Sindhi",
            "Sinhala",
            "Slovak",
            "Slovenian",
            "Somali",
            "Spanish",
            "Sundanese",
            "Swahili",
            "Swedish",
            "Tagalog Filipino",
            "Tajik",
            "Tamil",
            "Tatar",
            "Telugu",
            "Thai",
            "Turkish",
            "Udmurt",
            "Ukrainian",
            "Urdu",
            "Uzbek",
            "Vietnamese",
            "Welsh",
            "Xhosa",
            "Yiddish",
            "Yoruba",
            "Zulu"
        )
        /**
         * Each code goes unchanged to the translation API and into Locale for speech output, and
         * to the recognizer too, except Urdu, which the mic handler gives a region tag.
         */
        val languageCode = arrayOf(
            "af",
            "sq",
            "am",
            "ar",
            "hy",
            "az",
            "eu",
            "be",
            "bn",
            "bs",
            "bg",
            "my",
            "ca",
            "ceb",
            "ny",
            "co",
            "hr",
            "cs",
            "da",
            "nl",
            "en",
            "eo",
            "et",
            "fi",
            "fr",
            "fy",
            "gl",
            "ka",
            "de",
            "el",
            "gu",
            "ht",
            "ha",
            "haw",
            "iw",
            "mrj",
            "hi",
            "hmn",
            "hu",
            "is",
            "ig",
            "id",
            "ga",
            "it",
            "ja",
            "jw",
            "kn",
            "kk",
            "km",
            "ko",
            "ku",
            "ky",
            "lo",
            "la",
            "lv",
            "lt",
            "lb",
            "mk",
            "mg",
            "ms",
            "ml",
            "mt",
            "mi",
            "mr",
            "mhr",
            "mn",
            "ne",
            "no",
            "ps",
            "pap",
            "fa",
            "pl",
            "pt",
            "pa",
            "ro",
            "ru",
            "sm",
            "gd",
            "sr",
            "st",
            "sn",
            "sd",
            "si",
            "sk",
            "sl",
            "so",
            "es",
            "su",
            "sw",
            "sv",
            "tl",
            "tg",
            "ta",
            "tt",
            "te",
            "th",
            "tr",
            "udm",
            "uk",
            "ur",
            "uz",
            "vi",
            "cy",
            "xh",
            "yi",
            "yo",
            "zu"
        )
    }

    /**
     * Called after a translation when autoPlay is true. It builds a new engine, and once that
     * engine is ready sets the target language and speaks the result with QUEUE_FLUSH; unlike the
     * speak button it does not apply the stored speed or pitch.
     */
    fun autoSpeech() {
        textToSpeech = TextToSpeech(
            this
        ) { status: Int ->
            if (status == TextToSpeech.SUCCESS) {
                if (check) {
                    textToSpeech.language = Locale(languageCode[App.langPosition2])
                    // Missing voice data or an unsupported target language shows a toast instead
                    // of speaking.
                    val langResult = textToSpeech.setLanguage(Locale(languageCode[App.langPosition2]))
                    Log.e("TAG", languageCode[App.langPosition1])
                    if (langResult == TextToSpeech.LANG_MISSING_DATA
                        || langResult == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                        Toast.makeText(this,"This Language is not supported",Toast.LENGTH_SHORT).show()
                    } else {
                        textToSpeech.speak(
                            binding.resutLang.text.toString(),
                            TextToSpeech.QUEUE_FLUSH,
                            null
                        )
                    }
                } else {
                    textToSpeech.language = Locale(languageCode[App.langPosition2])
                    val langResult = textToSpeech.setLanguage(Locale(languageCode[App.langPosition2]))
                    Log.e("TAG", languageCode[App.langPosition2])
                    if (langResult == TextToSpeech.LANG_MISSING_DATA
                        || langResult == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                        Toast.makeText(this,"This Language is not supported",Toast.LENGTH_SHORT).show()
                    } else {
                        textToSpeech.speak(
                            binding.resutLang.text.toString(),
                            TextToSpeech.QUEUE_FLUSH,
                            null
                        )
                    }
                }
            }
        }

    }

    /**
     * While star is unset or false, back shows the rate dialog; once it is true, DialogExit is
     * shown instead and cannot be cancelled by back or an outside tap. super is never called here,
     * so leaving depends on the dialog shown.
     */
    override fun onBackPressed() {
        if(!sharedPreferences.getBoolean("star",false)){
            RateDialogManager.showRateDialog(this, rating)
        }else{
            val dialogFrag = DialogExit()
            dialogFrag.isCancelable = false
            dialogFrag.show(getFragManager(this), RateDialogFrag.KEY)
        }



    }

    /**
     * Casts the context to AppCompatActivity to reach its support fragment manager; it is only
     * called with this activity.
     */
    private fun getFragManager(context: Context): FragmentManager {
        return (context as AppCompatActivity).supportFragmentManager
    }

    /**
     * From Android 6.0 it needs an active network whose capabilities include Wi-Fi or cellular
     * transport, so a network with only another transport, such as Ethernet, returns false; this
     * checks transport type, not actual internet reach. Older versions use
     * NetworkInfo.isConnected.
     */
    private fun checkForInternet(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // on below line we are getting network information.
            val networkInfo: NetworkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            // in below line we are returning network info status.
            networkInfo.isConnected
        }
    }

    /**
     * Shows a dialog where btn_no shares the text, btn_shareVoice shares the last audio file and
     * btn_close dismisses; the two share buttons leave the dialog open. The activity window
     * background is also set transparent here.
     */
    private fun shareDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.share_dialog, viewGroup, false)
        val dialog = builder.setView(dialogView).create()
        dialog.show()
        val btnShare = dialogView.findViewById<ImageView>(R.id.btn_no)
        val btnSharevoice = dialogView.findViewById<ImageView>(R.id.btn_shareVoice)
        val btnclose = dialogView.findViewById<ImageView>(R.id.btn_close)

        btnShare.setOnClickListener {
            share()
        }
        btnSharevoice.setOnClickListener {
            shareAudio()
        }
        btnclose.setOnClickListener {
            dialog.dismiss()
        }
    }
    /**
     * Wraps the file last named by createFile in a content URI; the authority string must match a
     * FileProvider declared in the manifest or getUriForFile throws. The chooser lets the user
     * pick the receiving app.
     */
    private fun shareAudio() {
        val audioUri = FileProvider.getUriForFile(
            this@MainActivity.applicationContext,
            "translate.voice.translator.voicetranslator.alllanguages.provider",
            File(mAudioFilename)
        )
        val shareAudioFileUriIntent =
            ShareCompat.IntentBuilder.from(this).setType("audio/mp3").setStream(audioUri).intent
        startActivity(
            Intent.createChooser(
                shareAudioFileUriIntent,
                "Share Sound File"
            )
        )
    }
    /**
     * Shows the listening dialog and stores it in alertDialogSpeak for the recognizer callbacks,
     * then re-enables the mic button that the click handler disabled.
     */
    fun speakDialog(){
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_speak, viewGroup, false)
        builder.setView(dialogView)
        alertDialogSpeak = builder.create()
        alertDialogSpeak.show()
        binding.btnMic.isEnabled = true
    }
    /**
     * Builds the dialog from a fresh layout on every open, so the bars hold no state of their own
     * beyond what is seeded from preferences.
     */
    private fun settingDialog(){
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.setting_dialog, viewGroup, false)
        val sbSpeed = dialogView.findViewById<SeekBar>(R.id.sb_speed)
        // The bar is seeded with the stored value less one, since that value is progress plus one.
        // The listener is attached after seeding, so this does not write back.
        sbSpeed.setProgress(sharedPreferences.getInt("speed",5) - 1)
        val sbPitch = dialogView.findViewById<SeekBar>(R.id.sb_pitch)
        // Pitch is stored the same way, and defaults to 1 as in playback.
        sbPitch.setProgress(sharedPreferences.getInt("pitch",1) - 1)

        // Each move puts progress plus one into the shared editor, and apply at the end of a drag
        // writes it. Dragging to progress 9 stores speed 10, which the speak button turns into
        // rate 1.0.
        sbSpeed.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                 editor.putInt("speed",progress+1)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                editor.apply()
            }

        })
        sbPitch.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Pitch reads the bar's own progress, which equals the progress argument; progress 2
            // stores 3, and the speak button then plays at pitch 3.0.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                editor.putInt("pitch",seekBar!!.progress + 1)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                editor.apply()
            }

        })

        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()
    }
}
