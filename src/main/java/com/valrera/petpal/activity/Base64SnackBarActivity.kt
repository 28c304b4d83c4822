/*
 * Hilt activity base that shows a custom snackbar when a local broadcast with the package-specific
 * snackbar action arrives while the activity is started. onStart registers a SnackBarReceiver with
 * LocalBroadcastManager and onStop unregisters it, so broadcasts sent while stopped are not
 * delivered. The receiver parses the intent and calls showSnackBar, which replaces the snackbar's
 * default content with an inflated layout holding a title, text and an optional debounced button.
 */
package com.valrera.petpal.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.databinding.ActivitySnackBar30Binding
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster

@AndroidEntryPoint
open class Base64SnackBarActivity : Hilt_Base64SnackBarActivity() {

    private val localBroadcastManager: LocalBroadcaster by lazy {
        LocalBroadcaster.getInstance(this)
    }

    /**
     * Built once with this activity; the same instance must be passed to both register and
     * unregister.
     */
    private val snackBarReceiver = SnackBarReceiver(this)

    /**
     * Hook the receiver calls for each broadcast before its action check; it does nothing by
     * default.
     */
    open fun onBroadcastReceiver(context: Context?, intent: Intent?) {
    }

    override fun onStart() {
        super.onStart()
        localBroadcastManager.registerReceiver(
            snackBarReceiver,
            IntentFilter("${packageName}.action.snackbar")
        )
    }

    override fun onStop() {
        localBroadcastManager.unregisterReceiver(snackBarReceiver)
        super.onStop()
    }

    /**
     * 弹出SnackBar
     */
    fun showSnackBar(
        title: String,
        message: String,
        buttonText: String? = null,
        duration: Int = 0,
        onButtonClick: (() -> Unit)? = null,
        bottomMargin: Float = 12.0f
    ) {
        val rootView = findViewById<View>(android.R.id.content) ?: return
        val snackBar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)
        val snackBarLayout = snackBar.view as ViewGroup
        // Custom duration is in seconds: a duration of 5 gives 5000 ms, while zero or a negative
        // value falls back to LENGTH_SHORT, replacing the INDEFINITE used at creation.
        snackBar.duration = if (duration > 0) duration * 1000 else Snackbar.LENGTH_SHORT
        snackBarLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val horizontalPadding = 16.0f.dpToPx(this)
        snackBarLayout.setPadding(
            horizontalPadding,
            0,
            horizontalPadding,
            systemStateViewModel.bottombarHeight.value.toInt()
        )
        // Drops the snackbar's built-in text and action views so only the inflated layout remains.
        snackBarLayout.removeAllViews()
        val binding = ActivitySnackBar30Binding.inflate(layoutInflater, snackBarLayout, false)
        binding.tvSnackBarTitle.text = title
        binding.tvSnackBarDesc.text = message
        val btnText = buttonText ?: ""
        val btnSnackBar = binding.btnSnackBar
        // A null buttonText becomes empty, so null, empty or whitespace text all hide the button.
        if (btnText.isBlank()) {
            btnSnackBar.visibility = View.GONE
        } else {
            btnSnackBar.visibility = View.VISIBLE
            btnSnackBar.text = btnText
            btnSnackBar.setClickDebounce {
                lifecycleScope.launch {
                    // The callback runs and the snackbar closes only when hasPet() is true;
                    // otherwise the click leaves it showing.
                    if (hasPet()) {
                        onButtonClick?.invoke()
                        snackBar.dismiss()
                    }
                }
            }
        }
        snackBarLayout.addView(binding.root)
        val layoutParams = snackBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin.dpToPx(this)
        snackBarLayout.layoutParams = layoutParams
        snackBar.show()
    }

}
