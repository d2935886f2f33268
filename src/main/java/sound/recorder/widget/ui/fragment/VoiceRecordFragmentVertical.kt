package sound.recorder.widget.ui.fragment

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import ads.RecorderHolder
import app.ads.ui.BaseAdFragment
import callbacks.PlayerCallback
import com.google.android.gms.internal.ads.RecordingTimer
import com.google.android.gms.internal.measurement.AppPreferences
import databinding.WidgetRecordVerticalBinding
import ixviza.batak.sambilan.percussion.HomeActivity
import ixviza.batak.sambilan.percussion.R
import home.HomeHolder
import host.SongListHost
import navigation.SongListHolder
import playback.PlaybackHolder
import player.PlayerHolder
import recording.RecordingCallback
import songlist.PermissionResultCallback
import songlist.RecordClickListener
import songlist.SongActionCallback
import app.songlist.SongListFragment
import ticker.AmplitudeTimerTask
import ticker.RecordListener
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import kotlin.math.ln

/**
 * A fragment that provides voice recording functionality in a vertical layout.
 *
 * @property binding The view binding for the widget_record_vertical layout.
 * @property recorder The MediaRecorder instance used for recording audio.
 * @property isRecording Flag indicating whether recording is currently in progress.
 * @property isPaused Flag indicating whether recording is currently paused.
 * @property timer Timer for tracking recording duration.
 * @property mediaPlayer MediaPlayer instance for playing recorded audio.
 * @property isPlaying Flag indicating whether audio is currently playing.
 * @property isPlayerReady Flag indicating whether the media player is ready for playback.
 * @property volumeLevel Current volume level for playback.
 * @property noteVisible Flag indicating whether the note button should be visible.
 */
class VoiceRecordFragmentVertical : BaseAdFragment(), RecordingCallback, SongActionCallback,
    RecordListener, SharedPreferences.OnSharedPreferenceChangeListener, PlayerCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * MediaRecorder instance used for recording audio.
     * Null when not recording.
     */
    var recorder: MediaRecorder? = null

    /**
     * Delay in milliseconds between amplitude updates during recording.
     */
    val amplitudePollDelay: Long = 60L

    /**
     * View binding for accessing views in widget_record_vertical.xml.
     */
    var binding: WidgetRecordVerticalBinding? = null

    /**
     * Timer used to track the duration of the current recording.
     */
    lateinit var timer: RecordingTimer

    /**
     * Flag indicating whether audio recording is currently in progress.
     */
    var isRecording: Boolean = false

    /**
     * Flag indicating whether audio recording is currently paused.
     */
    var isPaused = false

    /**
     * Handler for posting delayed amplitude polling runnables during recording.
     */
    lateinit var handler: Handler

    /**
     * MediaPlayer instance used for playing recorded audio files.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Flag indicating whether audio is currently being played.
     */
    @JvmField
    var isPlaying: Boolean = false

    /**
     * Flag indicating whether the media player is ready for playback.
     */
    @JvmField
    var isPlayerReady = false

    /**
     * Logarithmic volume level for playback, calculated from user preference.
     */
    var volumeLevel: Float? = null

    /**
     * Flag indicating whether the note button should be displayed.
     */
    var noteVisible: Boolean? = null

    /**
     * Folder and name of the current recording's file, set by startRecording.
     */
    var fileDirectory = ""
    var fileName = ""

    /**
     * ActivityResultLauncher for requesting a permission.
     * Launches a permission dialog and invokes the associated [PermissionResultCallback] upon completion.
     */
    val recordPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this, 0)
        )

    /**
     * ActivityResultLauncher for requesting a permission.
     * Launches a permission dialog and invokes the associated [PermissionResultCallback] upon completion.
     */
    private val readStoragePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this, 1)
        )

    /**
     * ActivityResultLauncher for requesting audio permission.
     * Launches a permission dialog and invokes the associated [PermissionResultCallback] upon completion.
     */
    val audioPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, 2)
    )

    /**
     * Called when the fragment is first created.
     * Passes an empty Bundle to the superclass instead of the saved state.
     * @param savedInstanceState Bundle containing the fragment's previously saved state, or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(Bundle())
    }

    /**
     * Inflates the widget_record_vertical layout and binds view references.
     * @param inflater The LayoutInflater to use for inflating views.
     * @param container The parent ViewGroup that the fragment UI should attach to, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = WidgetRecordVerticalBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Stops playback and releases the recorder when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.let {
            it.release()
            isPlaying = false
            isPlayerReady = false
            PlayerHolder.listener?.setCurrent(null)
            SongListHost.current?.hideLoading()
            PlaybackHolder.listener?.onPlaybackStopped()
        }

        recorder?.let {
            if (isRecording) {
                it.release()
                isRecording = false
                isPaused = false
                recorder = null
                // binding is never set to null in this class, so resetRecordingUi can still reach
                // the views after super.onDestroyView().
                resetRecordingUi()
            }
        }
    }

    /**
     * Unregisters SharedPreferences listener, stops any active playback,
     * and releases recording if in progress.
     */
    override fun onPause() {
        super.onPause()
        prefs?.unregisterOnSharedPreferenceChangeListener(this)
        mediaPlayer?.let {
            it.release()
            PlayerHolder.listener?.setCurrent(null)
            SongListHost.current?.hideLoading()
            PlaybackHolder.listener?.onPlaybackStopped()
            isPlaying = false
            isPlayerReady = false
        }

        recorder?.let {
            if (isRecording) {
                // This is the same teardown as in onDestroyView, so leaving the screen ends a
                // recording that is in progress.
                it.release()
                isRecording = false
                isPaused = false
                recorder = null
                resetRecordingUi()
            }
        }
    }

    /**
     * Re-registers SharedPreferences listener to resume volume updates.
     */
    override fun onResume() {
        super.onResume()
        // SharedPreferences keeps its listeners in a set, so repeating the registration from
        // onViewCreated adds no second callback.
        prefs?.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Sets up button click listeners, registers RecorderHolder, tints the record background
     * from SharedPreferences, and prepares the UI for use after the view hierarchy is created.
     * @param view The View returned by onCreateView.
     * @param savedInstanceState Bundle containing any previously saved state, or null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When detached, this returns before prefs are read or any button gets a listener.
        if (activity == null || context == null) return
        prefs = AppPreferences(requireActivity()).sharedPref
        prefs?.registerOnSharedPreferenceChangeListener(this)
        noteVisible = AppPreferences(requireActivity()).sharedPref.getBoolean("showNote", false)
        RecorderHolder.listener = this
        // Color.parseColor throws IllegalArgumentException for a malformed stored value. The
        // default "#FFF9AA" is used only when the key is absent.
        val bgColorResource = ColorStateList.valueOf(
            Color.parseColor(
                AppPreferences(requireActivity()).sharedPref.getString(
                    "llRecordBackground", "#FFF9AA"
                ).toString()
            )
        )
        ViewCompat.setBackgroundTintList(binding!!.llRecordBackground, bgColorResource)

        // prefs must be non-null here. A null prefs gives a null volume, and the !! below throws.
        val volume = prefs?.getInt("volume", 100)
        // Maps the 0-100 volume setting onto a logarithmic scale; 99 and 100 are both full volume
        val logarithmicLevel = 1 - (ln((100 - volume!!).coerceAtLeast(1).toDouble()) / ln(100.0))
        volumeLevel = logarithmicLevel.toFloat()
        initBaseView()
        if (noteVisible == true) binding!!.noteBtn.visibility = View.VISIBLE
        else binding!!.noteBtn.visibility = View.GONE

        // onViewCreated runs on the main thread, so its looper is non-null and the posted
        // amplitude updates may touch views.
        handler = Handler(Looper.myLooper()!!)
        // All buttons share one listener class, told apart by index: 0 record, 1 done, 2 list, 3
        // delete, 4 song, 5 cover, 6 settings, 7 note.
        binding!!.rlRecord.setOnClickListener(RecordClickListener(this, 0))

        binding!!.doneBtn.setOnClickListener(RecordClickListener(this, 1))

        binding!!.listBtn.setOnClickListener(RecordClickListener(this, 2))

        binding!!.deleteBtn.setOnClickListener(RecordClickListener(this, 3))

        binding!!.songBtn.setOnClickListener(RecordClickListener(this, 4))

        // coverBtn and songBtn are mutually exclusive. "showSong" shows the cover button in place
        // of the song button.
        if (AppPreferences(requireActivity()).sharedPref.getBoolean("showSong", false)) {
            binding!!.coverBtn.visibility = View.VISIBLE
            binding!!.songBtn.visibility = View.GONE
        } else {
            binding!!.coverBtn.visibility = View.GONE
            binding!!.songBtn.visibility = View.VISIBLE
        }

        binding!!.coverBtn.setOnClickListener(RecordClickListener(this, 5))

        // The delete button stays inert until startRecording makes it clickable, and
        // resetRecordingUi turns it off again.
        binding!!.deleteBtn.isClickable = false

        binding!!.settingBtn.setOnClickListener(RecordClickListener(this, 6))

        binding!!.noteBtn.setOnClickListener(RecordClickListener(this, 7))
    }

    /**
     * Updates playerView with the latest amplitude value at a fixed interval,
     * creating the waveform visualization effect during recording.
     *
     * Called via handler while recording is active and not paused.
     */
    fun pollAmplitude() {

        // The loop ends itself: once isRecording turns false or isPaused turns true, the next call
        // posts nothing. At 60 ms per call, about 16 points per second reach playerView.
        if (isRecording && !isPaused) {
            try {
                // MediaRecorder.getMaxAmplitude reports the peak since its previous call, so each
                // point is the peak of one polling interval.
                binding!!.playerView.addAmplitude(recorder?.maxAmplitude)

                handler.postDelayed(
                    Runnable {
                        pollAmplitude()
                    },
                    amplitudePollDelay
                )
            } catch (e: Exception) {
                // An exception skips the postDelayed above, so polling ends after the error
                // dialog.
                this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
            }
        }
    }

    /**
     * Opens the recording list fragment, passing the current playback state,
     * and hides a container in the HomeActivity layout if one is registered.
     */
    fun showRecordingList() {
        try {
            if (activity != null) {
                // The list fragment receives the value of isPlaying as it is at this moment.
                val listFragment = SongListFragment(isPlaying, this)
                SongListHolder.host?.showFragment(listFragment)
                // The listener is cast to HomeActivity. Any other type throws ClassCastException,
                // which the catch below only logs.
                HomeHolder.listener?.let {
                    (it as HomeActivity).binding.layoutAds.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            logResponse(e.message)
        }
    }

    /**
     * Updates the UI to reflect a paused recording state.
     * Cancels the timer, changes button icon and text to indicate "continue".
     */
    fun pauseRecordingUi() {
        binding!!.recordText.visibility = View.VISIBLE
        binding!!.recordText.text = requireActivity().getString(R.string.text_continue)
        binding!!.recordBtn.setImageResource(R.drawable.transparant_bg)
        // A cancelled java.util.Timer accepts no new tasks, so continuing needs a fresh Timer like
        // the one startRecording creates.
        timer.scheduler.cancel()
    }

    /**
     * Resets all recording-related UI elements to their default state.
     */
    fun resetRecordingUi() {
        binding!!.recordBtn.setImageResource(R.drawable.transparant_bg)
        binding!!.recordText.text = requireActivity().getString(R.string.record)
        binding!!.recordText.visibility = View.VISIBLE
        binding!!.listBtn.visibility = View.VISIBLE
        binding!!.doneBtn.visibility = View.GONE
        binding!!.deleteBtn.isClickable = false
        binding!!.deleteBtn.visibility = View.GONE
        binding!!.playerView.clearWaveform()
        // A failure here is only reported, and the timer text below is still reset.
        try {
            timer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
            this.showErrorDialog(activity, e.message.toString())
        }
        binding!!.timerView.text = "00:00.00"
    }

    /**
     * Checks whether the required audio permission has been granted before showing the list.
     * Uses READ_EXTERNAL_STORAGE for API 23-32, READ_MEDIA_AUDIO for API 33+,
     * and shows the list directly below API 23.
     * Shows recording list directly if already granted, requests permission otherwise.
     */
    fun checkAudioPermission() {
        val permission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_AUDIO
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> Manifest.permission.READ_EXTERNAL_STORAGE
            else -> {
                // Below API 23, permissions are granted at install time, so the list opens without
                // a check.
                showRecordingList()
                return
            }
        }

        // Both branches pass the host activity. Either form throws if the fragment is detached.
        if (ContextCompat.checkSelfPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireActivity() else activity as Context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showRecordingList()
        } else {
            audioPermissionLauncher.launch(permission)
        }
    }

    /**
     * Configures the UI for active recording state:
     * hides the list button and record text, shows the done and delete buttons,
     * and switches the record button icon to "pause".
     *
     * Starts a timer to track recording duration, starts the recorder and
     * amplitude polling for the waveform visualization.
     */
    fun startRecording() {
        binding!!.listBtn.visibility = View.GONE
        binding!!.doneBtn.visibility = View.VISIBLE
        binding!!.recordText.visibility = View.GONE
        binding!!.deleteBtn.visibility = View.VISIBLE
        binding!!.deleteBtn.isClickable = true
        binding!!.recordBtn.setImageResource(R.drawable.ic_pause)
        timer = RecordingTimer()
        timer.listener = this
        // The task first runs 258 ms after scheduling and then every 258 ms at a fixed rate, which
        // is about 3.9 runs per second.
        timer.periodMs = 258L
        timer.scheduler = Timer()
        timer.scheduler.scheduleAtFixedRate(
            AmplitudeTimerTask(timer),
            timer.periodMs,
            timer.periodMs
        )

        // This must be set before pollAmplitude runs at the end of the try block, because
        // pollAmplitude does nothing while isRecording is false.
        isRecording = true
        val timeStamp = SimpleDateFormat("yyyy.MM.dd_hh.mm.ss").format(Date())
        // Recordings are written into the app's external cache directory.
        fileDirectory = "${activity?.externalCacheDir?.absolutePath}/"
        fileName = "record_$timeStamp.3gp"
        try {
            recorder = MediaRecorder()
            recorder?.run {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(fileDirectory + fileName)
                prepare()
                start()
            }
            // The waveform loop starts only after start(), so maxAmplitude is read from a running
            // recorder.
            pollAmplitude()
            this@VoiceRecordFragmentVertical.showInfoDialog(
                activity, requireActivity().getString(R.string.record_started)
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            releaseFailedRecorder()
            this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
        } catch (e: IOException) {
            e.printStackTrace()
            releaseFailedRecorder()
            this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            releaseFailedRecorder()
            this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
        }
    }

    /**
     * Stops recording, releases MediaRecorder, resets recording state,
     * and optionally displays a message.
     *
     * @param message Message to display after recording stops; nothing is shown when empty.
     */
    fun stopRecording(message: String) {
        recorder?.let {
            if (isRecording) {
                try {
                    // The order is stop, then reset, then release. If any of these throws,
                    // the catch releases the recorder and puts the widget back to idle.
                    it.stop()
                    it.reset()
                    it.release()
                    isRecording = false
                    isPaused = false
                    resetRecordingUi()
                    // An empty message shows no dialog.
                    if (message.isNotEmpty()) {
                        this@VoiceRecordFragmentVertical.showInfoDialog(activity, message)
                    }
                    recorder = null
                } catch (e: IllegalStateException) {
                    releaseFailedRecorder()
                    this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
                } catch (e: IOException) {
                    releaseFailedRecorder()
                    this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
                } catch (e: Exception) {
                    releaseFailedRecorder()
                    this@VoiceRecordFragmentVertical.showErrorDialog(activity, e.message.toString())
                }
            }
        }
    }

    /**
     * Releases a recorder that failed to start or stop, and puts the widget back to idle.
     */
    private fun releaseFailedRecorder() {
        recorder?.release()
        recorder = null
        isRecording = false
        isPaused = false
        resetRecordingUi()
    }

    /**
     * SharedPreferences change listener. Applies volume changes to a ready media player.
     * @param sharedPreferences SharedPreferences instance containing the updated preference.
     * @param key Key string of the preference that has changed.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        if (key == "volume" && mediaPlayer != null) {
            val volume = sharedPreferences?.getInt("volume", 100)
            // This uses the same mapping as onViewCreated. The result goes to the player but is
            // not stored in volumeLevel.
            val logarithmicLevel = 1 - (ln((100 - volume!!).coerceAtLeast(1).toDouble()) / ln(100.0))
            val level = logarithmicLevel.toFloat()
            // setVolume is only called once the player is marked ready. A change that arrives
            // before that is not applied here.
            if (isPlayerReady && mediaPlayer != null) {
                mediaPlayer?.setVolume(level, level)
            }
        }

    }

    /**
     * Puts the widget in its idle state before any recording: no done or delete, a zero timer.
     */
    fun initBaseView() {
        binding!!.doneBtn.visibility = View.GONE
        binding!!.deleteBtn.visibility = View.GONE
        binding!!.timerView.text = "00:00.00"
    }

    /**
     * Shows the recording time that the timer's task reports from its own thread.
     */
    override fun onTimerTick(duration: String) {
        handler.post { binding?.timerView?.text = duration }
    }

}
