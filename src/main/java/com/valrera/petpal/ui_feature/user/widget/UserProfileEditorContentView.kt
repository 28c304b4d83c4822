/*
 * A vertical LinearLayout that shows the profile editor, made of an avatar image, a camera badge,
 * a nickname field and a gender selector, all inflated from its binding layout. User actions go
 * out through three nullable callbacks, and the owner pushes state back in with setAvatar,
 * setNickname and setSex. The setters never call back on their own: setNickname returns early when
 * the text is unchanged, and setSex goes through the selector's silent setter.
 */
package com.valrera.petpal.ui_feature.user.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.WidgetUserProfileEditorContentBinding

class UserProfileEditorContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's children straight under this view; it
     * runs before init because it is declared first.
     */
    private val binding = WidgetUserProfileEditorContentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Fires on every text change, including those made by setNickname when the new text differs; a
     * null text is sent as "".
     */
    var onNicknameChanged: ((String) -> Unit)? = null
    var onSelectAvatarClick: (() -> Unit)? = null
    var onSexSelected: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Gives the avatar a 3dp white outline.
        binding.ivAvatar.strokeWidth = 3.dpToPxF(context)
        binding.ivAvatar.strokeColor = ColorStateList.valueOf(Color.WHITE)
        binding.ivCamera.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColor(R.color.color342_new_user_avatar_nickname_camera_bg))
        }
        binding.etNickname.addTextChangedListener(onTextChanged = { text, _, _, _ ->
            onNicknameChanged?.invoke(text?.toString().orEmpty())
        })
        // The avatar, the camera badge and their container all trigger the same callback.
        binding.ivAvatar.setClickDebounce {
            onSelectAvatarClick?.invoke()
        }
        binding.ivCamera.setClickDebounce {
            onSelectAvatarClick?.invoke()
        }
        binding.layoutAvatarContainer.setClickDebounce {
            onSelectAvatarClick?.invoke()
        }
        // The selector invokes this only for taps, so setSex below never echoes back through
        // onSexSelected.
        binding.viewGenderSelector.onSelectionChanged = { sex ->
            onSexSelected?.invoke(sex)
        }
    }


    fun setAvatar(avatar: String) {
        binding.ivAvatar.url = avatar
    }

    fun setNickname(nickname: String) {
        // Skipping equal text stops setText from re-firing the text listener, and so
        // onNicknameChanged, and it keeps the cursor where it is.
        if (binding.etNickname.text?.toString() == nickname) {
            return
        }
        binding.etNickname.setText(nickname)
        // Puts the cursor after the new text, so setNickname("Milo") leaves the selection at 4.
        binding.etNickname.setSelection(binding.etNickname.text?.length ?: 0)
    }

    fun setSex(sex: Int) {
        binding.viewGenderSelector.setSelectedSex(sex)
    }

}
