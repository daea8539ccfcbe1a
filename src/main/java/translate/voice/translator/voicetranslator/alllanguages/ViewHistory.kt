/*
 * Shows one saved translation entry that arrives through intent extras, and lets the user delete
 * it, play its recorded audio, or share its text or audio. onCreate copies the extras into the
 * fields srcLang, destLang and url, and the click handlers and share methods read those fields
 * later. The single MediaPlayer is created in onCreate, prepared by init only when the audio file
 * exists, stopped and prepared again in onPause, and released in onDestroy. Deleting hands a
 * LanguageDao built from the same id and texts to the view model, then returns to HistoryActivity.
 */
package translate.voice.translator.voicetranslator.alllanguages

import android.content.ContentResolver
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.util.Locale
import translate.voice.translator.voicetranslator.alllanguages.dao.LanguageDao
import translate.voice.translator.voicetranslator.alllanguages.database.LanguageDatabase
import translate.voice.translator.voicetranslator.alllanguages.databinding.ActivityViewHistoryBinding
import translate.voice.translator.voicetranslator.alllanguages.listner.OnClickListener
import translate.voice.translator.voicetranslator.alllanguages.model.LanguageViewModel
import translate.voice.translator.voicetranslator.alllanguages.model.MainViewModelFactory
import translate.voice.translator.voicetranslator.alllanguages.repositry.LanguageRepository

class ViewHistory : AppCompatActivity() {

    /**
     * Filesystem path of the recorded audio from the "url" extra, used by init and shareItem.
     */
    private lateinit var url: String
    private lateinit var binding: ActivityViewHistoryBinding
    /**
     * Owned by this activity for its whole life; once onDestroy releases it, it can no longer be
     * used.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var languageViewModel: LanguageViewModel
    /**
     * Holds the text shown in destText, which share sends as plain text.
     */
    private lateinit var destLang: String
    private lateinit var srcLang: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mediaPlayer = MediaPlayer()

        // Lets long text scroll inside its own TextView instead of being cut off.
        binding.srcText.movementMethod = ScrollingMovementMethod()
        binding.destText.movementMethod = ScrollingMovementMethod()
        val database = LanguageDatabase.getDatabase(applicationContext)
        val dao = database.language()
        val repository = LanguageRepository(dao)
        // ViewModelProvider keeps the same LanguageViewModel across configuration changes, so the
        // factory only matters the first time.
        languageViewModel =
            ViewModelProvider(this, MainViewModelFactory(repository)).get(LanguageViewModel::class.java)

        // Falls back to 0 when the caller did not put an "id" extra.
        val id = intent.getIntExtra("id", 0)
        // toString() on a missing extra gives the text "null", so a missing "url" becomes the path
        // "null", File("null") does not exist, and init prepares nothing.
        srcLang = intent.getStringExtra("srcLang").toString()
        destLang = intent.getStringExtra("destLang").toString()
        url = intent.getStringExtra("url").toString()
        val status1 = intent.getStringExtra("langStatus1")
        val status2 = intent.getStringExtra("langStatus2")


        binding.srcText.text = srcLang
        binding.destText.text = destLang
        binding.langStatus1.text = status1
        binding.langStatus2.text = status2

        init(url)

        // status1!! and status2!! throw NullPointerException here when the langStatus extras were
        // absent, though the screen still shows them as empty text.
        binding.deleteData.setOnClickListener {
            languageViewModel.deleteSingleData(
                LanguageDao(
                    id,
                    srcLang,
                    destLang,
                    "",
                    status1!!,
                    status2!!
                )
            )
            // With CLEAR_TOP, if HistoryActivity is already in the back stack, this activity and
            // any others above it are finished rather than stacked.
            val intent = Intent(this, HistoryActivity::class.java)
            // below line is use to add flags to clear activity stack and its values.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)

        }

        // Plays only if init prepared the file; after a finished playback, start() plays again
        // from the beginning, and pressing it during playback has no effect.
        binding.btnSpeak.setOnClickListener {
            mediaPlayer.start()
        }

        binding.vBack.setOnClickListener {
            onBackPressed()
        }
        // Shares the source text directly with ACTION_SEND, so the system resolver chooses the
        // target app.
        binding.btnShareSrc.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                   srcLang
                )
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
        // Destination sharing goes through a dialog that offers the text or the voice recording.
        binding.btnShareDest.setOnClickListener {
            shareDialog()
        }

    }

    /**
     * Prepares synchronously from a local path; any failure is only printed, so the speak button
     * then has nothing prepared to play.
     */
    private fun init(file: String) {
        if (File(file).exists()) {
            try {
                mediaPlayer.setDataSource(file)
                mediaPlayer.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun shareDialog() {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        // The content view is passed only so the inflated layout gets proper layout parameters;
        // attachToRoot is false, so the dialog owns the view.
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.share_dialog, viewGroup, false)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        val btnNo = dialogView.findViewById<ImageView>(R.id.btn_no)
        val shareVoice = dialogView.findViewById<View>(R.id.btn_shareVoice)
        // The voice option goes through the project's OnClickListener with 2000L and calls
        // shareItem; only btn_close dismisses the dialog, so choosing a share option leaves it
        // open behind the share sheet.
        OnClickListener(
            shareVoice, 2000L
        ) {
            shareItem()
        }
        val btnClose = dialogView.findViewById<ImageView>(R.id.btn_close)
        btnNo.setOnClickListener {
            share()
        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Sends destLang as plain text with no chooser, the text counterpart of shareItem.
     */
    private fun share() {

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                destLang
            )
            type = "text/plain"
        }
        startActivity(sendIntent)
    }

    private fun shareFile(path: String?) {
        if (path == null || path.isEmpty()) {
            Log.i("TAG", "shareSong: currentMusic NULL")
            return
        }
        MediaScannerConnection.scanFile(
            this,
            arrayOf(path),
            null
        ) { _, uri ->
            if (uri != null) {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val extension: String
                    val mimeType: String?
                    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                        mimeType = contentResolver.getType(uri)
                    } else {
                        extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                extension.lowercase(
                                    Locale.getDefault()
                                )
                            )
                    }
                    shareIntent.setDataAndType(uri, mimeType)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Share File"))
                } catch (ex: Throwable) {
                }
            }
        }
    }

    fun shareItem() {
        val file = File(url)
        // The authority must match a FileProvider declared by the app, and the file must sit under
        // one of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        val uri: Uri =
            FileProvider.getUriForFile(
                this,
                "translate.voice.translator.voicetranslator.alllanguages.provider",
                file
            )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "audio/*"
        shareIntent.setDataAndType(uri, this.contentResolver.getType(uri))
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Let the receiving app read the shared file
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share Sound File"))
    }

    private fun sendWhatsAppAudio() {
        try {
            val shareWhatsapp = Intent(Intent.ACTION_SEND)
            shareWhatsapp.setPackage("com.whatsapp")
            shareWhatsapp.type = "audio/*"
            shareWhatsapp.putExtra(Intent.EXTRA_STREAM, Uri.parse(url))
            startActivity(Intent.createChooser(shareWhatsapp, "Compartiendo archivo."))
        } catch (e: Exception) {
            Toast.makeText(
                applicationContext,
                "Whatsapp no se encuentra instalado",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Returns silently on null or empty paths; otherwise the file is scanned into the media store
     * first so the callback can share the Uri the scanner returns.
     */
    fun shareFiles(path: String?) {
        if (path == null || path.isEmpty()) {
            return
        }
        MediaScannerConnection.scanFile(
            this,
            arrayOf(path),
            null
        ) { _, uri ->
            if (uri != null) {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val extension: String
                    val mimeType: String?
                    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                        mimeType = contentResolver.getType(uri)
                    } else {
                        extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                extension.lowercase(
                                    Locale.getDefault()
                                )
                            )
                    }
                    shareIntent.setDataAndType(uri, mimeType)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Share File"))
                } catch (ex: Throwable) {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops only while playback is running, and prepares again so speak plays after a return;
        // an idle or paused player is kept as it is.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.prepare()
        }

    }

    /**
     * release() frees the player's native resources; it must come last because every other use of
     * mediaPlayer fails after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

}
