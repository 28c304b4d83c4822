/*
 * A horizontal row that holds an avatar, title, subtitle and follow button, with setters that push
 * values straight into those child views. The follow state lives only in the button, and toggle
 * events reach the caller only when flagged as user-initiated.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserBarBinding

class UserBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Passing this bar as the parent places the inflated views inside it.
     */
    private val binding = WidgetUserBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }


    fun setImageUrl(url: String) {
        // The default avatar shows until the URL loads.
        Glide.with(this).load(url).placeholder(R.drawable.user_default_avatar)
            .into(binding.ivAvatar)
    }

    var titleText: String? = null
        set(value) {
            field = value
            binding.tvTitle.text = value ?: ""
        }

    var subtitleText: String? = null
        set(value) {
            field = value
            // Blank as well as null hides the subtitle, so "  " gives GONE rather than an empty
            // gap.
            binding.tvSubtitle.visibility =
                if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvSubtitle.text = value ?: ""
        }

    var followed: Boolean
        get() = binding.btnFollow.selected
        set(value) {
            binding.btnFollow.setSelectedWithNotify(value, false)
        }

    fun setFans(isFans: Boolean) {
        binding.btnFollow.setFans(isFans)
    }

    fun setOnFollowToggle(listener: (Boolean) -> Unit) {
        // Toggles with fromUser false are dropped, so the listener sees only user changes.
        binding.btnFollow.setOnToggleListener { _, isFollow, fromUser -> if (fromUser) listener(isFollow) }
    }


    companion object {
        const val HORIZONTAL_ORIENTATION = 0
    }
}
