/*
 * Shows the selected image paths in a horizontal pager so the user can review them, delete one, go
 * back for more, or confirm before a result is returned. onCreate restores the source, the source
 * intent template and the paths, taking saved state first and the launching intent second through
 * ImageSelectionConfirmContract, and finishes with RESULT_CANCELED if any of them is missing. Each
 * action replaces or reads the state, then re-renders the page and action views, and
 * isCompletingSelection blocks further actions once continue or confirm has started.
 * onSaveInstanceState writes the same keys that restorePageState reads back.
 */
package com.valrera.pictureselector.confirm

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.petpal.os.display.AppDisplayScalePolicy
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.pictureselector.config.MediaPickerResult
import com.luck.picture.lib.R
import com.luck.picture.lib.databinding.ActivityImageSelectionConfirmBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CameraSelectionDiscardDialog
import unnamed.ConfirmSource
import unnamed.ImagePreviewAdapter
import unnamed.ImageSelectionConfirmState
import unnamed.PreviewPageChangeCallback
import unnamed.SelectionDiscardDialog

class ImageSelectionConfirmActivity : AppCompatActivity() {
    /**
     * Gets onCreate, onConfigurationChanged, onSaveInstanceState and onDestroy forwarded from this
     * activity.
     */
    private val displayScaleController = AppDisplayScaleRecreationController(this)
    private lateinit var source: ConfirmSource
    /**
     * Assigned only after restorePageState succeeds; deleteCurrentImage replaces the whole object
     * rather than mutating it.
     */
    lateinit var state: ImageSelectionConfirmState
    /**
     * Saved across recreation and handed to restoreSourceIntent so the activity's own intent
     * carries it again.
     */
    private lateinit var sourceIntentTemplate: Intent
    private lateinit var binding: ActivityImageSelectionConfirmBinding

    // The confirm page has no action for a tap on a preview page.
    private val previewAdapter = ImagePreviewAdapter { _, _ -> }
    /**
     * Non-null only while a discard dialog is showing; the dismiss listener clears it, and
     * onDestroy dismisses it so its window does not outlive the activity.
     */
    private var discardDialog: Dialog? = null
    /**
     * Set true before the adapter is resubmitted after a delete and cleared in the posted block,
     * bracketing that programmatic page change.
     */
    var isUpdatingPreview = false

    /**
     * Registered in setupPreviewPager and unregistered in onDestroy.
     */
    private val pageChangeCallback = PreviewPageChangeCallback(this)

    // ── Quality routing (set once in onCreate) ──────────────────
    var qualityScene: MediaQualityScene = MediaQualityScene.NONE
        private set

    var auditMode: MediaAuditMode = MediaAuditMode.NONE
        private set

    var auditContext: MediaAuditContext = MediaAuditContext()
        private set

    /** True while the selection is being completed; blocks further actions. */
    var isCompletingSelection = false

    /**
     * Builds the [MediaPickerResult] from the given selection paths.
     */
    suspend fun buildPickerResult(paths: List<String>): MediaPickerResult {
        // Runs on the IO dispatcher so the coroutine launched in confirmSelection does not build
        // the result on the main thread.
        return withContext(Dispatchers.IO) {
            // Camera results ignore the quality settings; album results use the quality path only
            // when a scene was supplied.
            when (source) {
                ConfirmSource.CameraShoot -> MediaPickerResult.fromCamera(paths)
                ConfirmSource.AlbumSelect -> {
                    if (qualityScene != MediaQualityScene.NONE) {
                        MediaPickerResult.fromAlbumQuality(
                            context = this@ImageSelectionConfirmActivity,
                            paths = paths,
                            scene = qualityScene,
                            auditMode = auditMode,
                            auditContext = auditContext,
                        )
                    } else {
                        MediaPickerResult.fromAlbum(paths)
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context is in place before the activity's resources are first used.
        super.attachBaseContext(AppDisplayScalePolicy.wrapContext(newBase))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        displayScaleController.onConfigurationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated so the controller sees the saved bundle first.
        displayScaleController.onCreate(savedInstanceState)
        binding = ActivityImageSelectionConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureSystemBars()

        // On failure the pager and listeners are never set up, but binding is already assigned, so
        // onDestroy can still use it.
        if (!restorePageState(savedInstanceState)) {
            finishInvalidRequest()
            return
        }

        setupPreviewPager()
        setupClickListeners()
        renderPage()
    }

    override fun onDestroy() {
        // Detaching the callback and adapter lets the pager stop referring to this activity.
        binding.psImageConfirmPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.psImageConfirmPager.adapter = null
        discardDialog?.dismiss()
        discardDialog = null
        displayScaleController.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        displayScaleController.onSaveInstanceState(outState)
        // onCreate can finish early before these lateinit fields are set; reading them then would
        // throw UninitializedPropertyAccessException.
        if (!::state.isInitialized || !::source.isInitialized || !::sourceIntentTemplate.isInitialized) {
            return
        }
        // putStringArrayList requires an ArrayList, so the path list is copied into one.
        outState.putStringArrayList("image_confirm.state.paths", ArrayList(state.paths))
        outState.putInt("image_confirm.state.clampedIndex", state.clampedIndex)
        outState.putString("image_confirm.state.source", source.name)
        outState.putParcelable("image_confirm.state.source_intent", sourceIntentTemplate)
    }

    /**
     * Configures the status bar color and appearance.
     */
    private fun configureSystemBars() {
        window.statusBarColor = getColor(android.R.color.white)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    private fun restorePageState(savedInstanceState: Bundle?): Boolean {
        // A saved value wins over the intent value; if both are null the chain returns false.
        source = readSavedSource(savedInstanceState)
            ?: ImageSelectionConfirmContract.INSTANCE.readSource(intent)
                ?: return false
        sourceIntentTemplate = readSavedSourceIntent(savedInstanceState)
            ?: ImageSelectionConfirmContract.INSTANCE.readSourceIntent(intent)
                ?: return false
        // Lets an emptied saved list through while an intent with no paths is rejected; for
        // example, a saved list with zero items continues, but a fresh launch with zero paths
        // fails.
        val hasSavedPaths = savedInstanceState?.containsKey("image_confirm.state.paths") == true
        val maxCount = ImageSelectionConfirmContract.INSTANCE.readMaxCount(intent)
        // Paths beyond maxCount are dropped; with maxCount 3 and five paths, only the first three
        // are kept.
        val paths = (savedInstanceState?.getStringArrayList("image_confirm.state.paths")
            ?: ImageSelectionConfirmContract.INSTANCE.readPaths(intent))
            .take(maxCount)
        // On a fresh launch the index starts at 0; a saved index is passed to the state unchanged.
        val initialIndex = savedInstanceState?.getInt("image_confirm.state.clampedIndex", 0) ?: 0
        if (paths.isEmpty() && !hasSavedPaths) {
            return false
        }

        state = ImageSelectionConfirmState(
            paths,
            initialIndex,
            maxCount,
        )
        qualityScene = ImageSelectionConfirmContract.INSTANCE.readQualityScene(intent)
        auditMode = ImageSelectionConfirmContract.INSTANCE.readAuditMode(intent)
        auditContext = ImageSelectionConfirmContract.INSTANCE.readAuditContext(intent)
        // Writes the source and template back into this activity's intent, which
        // createContinueIntent later receives.
        ImageSelectionConfirmContract.INSTANCE.restoreSourceIntent(intent, source, sourceIntentTemplate)
        return true
    }

    private fun readSavedSource(savedInstanceState: Bundle?): ConfirmSource? {
        val raw = savedInstanceState?.getString("image_confirm.state.source") ?: return null
        // An unknown enum name makes valueOf throw, which becomes null here so the caller falls
        // back to the intent.
        return runCatching { ConfirmSource.valueOf(raw) }.getOrNull()
    }

    private fun readSavedSourceIntent(savedInstanceState: Bundle?): Intent? {
        if (savedInstanceState == null) return null
        // API 33 and later use the typed getParcelable overload; older versions use the deprecated
        // untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("image_confirm.state.source_intent", Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable("image_confirm.state.source_intent")
        }
    }

    private fun setupPreviewPager() {
        binding.psImageConfirmPager.apply {
            adapter = previewAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keep one page cached on each side of the current one.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // Each path is paired with its position before it goes to the adapter.
        previewAdapter.submitItems(state.paths.withIndex().toList())
    }

    private fun setupClickListeners() {
        binding.psImageConfirmToolbar.setNavigationOnClickListener {
            requestFinishCanceled()
        }
        binding.psImageConfirmDelete.setClickDebounce {
            deleteCurrentImage()
        }
        binding.psImageConfirmContinue.setClickDebounce {
            continueSelection()
        }
        binding.psImageConfirmSubmit.setClickDebounce {
            confirmSelection()
        }
        onBackPressedDispatcher.addCallback(this) { requestFinishCanceled() }
    }

    /**
     * Directly deletes the current image without showing a confirmation dialog.
     */
    private fun deleteCurrentImage() {
        if (isCompletingSelection || !state.hasPaths()) return
        // Deleting the last remaining image is treated as a cancel through the discard dialog, so
        // this path never leaves the state empty.
        if (state.paths.size == 1) {
            requestFinishCanceled()
            return
        }

        val currentState = state
        val currentIndex = currentState.clampedIndex
        state = if (currentState.paths.isEmpty()) {
            currentState
        } else {
            val updatedPaths = currentState.paths.toMutableList().apply {
                removeAt(currentIndex)
            }
            // Keeps the same position, moving back one only when the last item was removed; for
            // [a, b, c] at index 2, deleting leaves [a, b] at index 1, while deleting at index 0
            // stays at 0 and shows b.
            val updatedIndex = when {
                updatedPaths.isEmpty() -> 0
                currentIndex > updatedPaths.size - 1 -> updatedPaths.size - 1
                else -> currentIndex
            }
            ImageSelectionConfirmState(
                updatedPaths,
                updatedIndex,
                currentState.maxCount,
            )
        }

        isUpdatingPreview = true
        previewAdapter.submitItems(state.paths.withIndex().toList())
        // Posting defers the page change and re-render until the pager has handled the new item
        // list.
        binding.psImageConfirmPager.post {
            if (state.hasPaths()) {
                binding.psImageConfirmPager.setCurrentItem(state.clampedIndex, false)
            }
            renderPage()
            isUpdatingPreview = false
        }
    }

    /**
     * Launches the continuation intent and finishes this activity.
     */
    private fun continueSelection() {
        if (isCompletingSelection) {
            return
        }
        // With maxCount 9 and nine paths already selected, only a toast is shown and nothing is
        // launched.
        if (state.paths.size >= state.maxCount) {
            Toast.makeText(
                this,
                getString(R.string.ps_image_selection_max_count, state.maxCount),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        // Set before startActivity so repeated taps are blocked; handleNavigationFailure clears it
        // again if the launch throws.
        setCompletingState(true)
        try {
            startActivity(
                ImageSelectionConfirmContract.INSTANCE.createContinueIntent(
                    this,
                    intent,
                    state.paths,
                ),
            )
            // Finishes only after startActivity returns without throwing.
            finish()
        } catch (_: ActivityNotFoundException) {
            handleNavigationFailure()
        } catch (_: SecurityException) {
            handleNavigationFailure()
        } catch (_: IllegalArgumentException) {
            handleNavigationFailure()
        }
    }

    /**
     * Performs the final confirmation and delivers the MediaPickerResult.
     */
    private fun confirmSelection() {
        if (isCompletingSelection || !state.hasPaths()) return
        setCompletingState(true)
        // The path list is captured before the coroutine starts, so later state changes do not
        // affect the result.
        val paths = state.paths
        // lifecycleScope cancels this coroutine if the activity is destroyed first, in which case
        // no result is set.
        lifecycleScope.launch {
            val result = buildPickerResult(paths)
            setResult(RESULT_OK, ImageSelectionConfirmContract.INSTANCE.createResultIntent(result))
            finish()
        }
    }

    /**
     * Handles navigation failures by restoring the UI state and showing an error message.
     */
    private fun handleNavigationFailure() {
        setCompletingState(false)
        Toast.makeText(
            this,
            R.string.ps_image_selection_open_failed,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Any change to the flag re-renders the action views so their enabled state matches it.
     */
    fun setCompletingState(isCompleting: Boolean) {
        isCompletingSelection = isCompleting
        renderActionState()
    }

    private fun finishInvalidRequest() {
        Toast.makeText(
            this,
            R.string.ps_image_selection_invalid_request,
            Toast.LENGTH_SHORT,
        ).show()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun renderPage() {
        // Moves the pager only when it differs from the state, avoiding a redundant page change.
        if (state.hasPaths() && binding.psImageConfirmPager.currentItem != state.clampedIndex) {
            binding.psImageConfirmPager.setCurrentItem(state.clampedIndex, false)
        }
        binding.psImageConfirmContinue.setText(
            when (source) {
                ConfirmSource.CameraShoot -> R.string.ps_image_selection_continue_shoot
                ConfirmSource.AlbumSelect -> R.string.ps_image_selection_continue_select
            },
        )
        renderPageIndicator()
        renderActionState()
    }

    fun renderPageIndicator() {
        // The index is passed one-based; index 1 of four paths gives the arguments 2 and 4, and an
        // empty list gives 0 and 0.
        binding.psImageConfirmIndicator.text = if (state.hasPaths()) {
            getString(
                R.string.ps_image_selection_page_indicator,
                state.clampedIndex + 1,
                state.paths.size,
            )
        } else {
            getString(
                R.string.ps_image_selection_page_indicator,
                0,
                0,
            )
        }
    }

    /**
     * Applies enabled state and visibility of the action views from the state and loading flag.
     */
    private fun renderActionState() {
        // While completing, every action view is disabled; delete and submit also need at least
        // one path.
        val enabled = !isCompletingSelection
        binding.psImageConfirmToolbar.isEnabled = enabled
        binding.psImageConfirmDelete.isVisible = state.hasPaths()
        binding.psImageConfirmDelete.isEnabled = state.hasPaths() && enabled
        binding.psImageConfirmContinue.isEnabled = enabled
        binding.psImageConfirmSubmit.isEnabled = state.hasPaths() && enabled
        // Submit is shown at half opacity whenever it is disabled.
        binding.psImageConfirmSubmit.alpha = if (state.hasPaths() && enabled) 1f else 0.5f
    }

    private fun requestFinishCanceled() {
        // Ignored while completing or once the activity is finishing or destroyed.
        if (isCompletingSelection || isFinishing || isDestroyed) {
            return
        }
        // Stops a second discard dialog from stacking on one that is already visible.
        if (discardDialog?.isShowing == true) {
            return
        }

        // Both dialog types get the same lambda, which sets RESULT_CANCELED and finishes.
        val cancelAndFinish = {
            setResult(RESULT_CANCELED)
            finish()
        }
        val dialog = when (source) {
            ConfirmSource.CameraShoot -> CameraSelectionDiscardDialog(this, cancelAndFinish)
            ConfirmSource.AlbumSelect -> SelectionDiscardDialog(this, cancelAndFinish)
        }.apply {
            // Clears the reference so the next cancel request can show a new dialog.
            setOnDismissListener {
                discardDialog = null
            }
        }

        dialog.show()
        // Stored after show so the isShowing check above can see it.
        discardDialog = dialog
    }

}
