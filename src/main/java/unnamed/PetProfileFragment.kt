/*
 * Builds the pet profile page on top of the activity-scoped CreatePetUiViewModel. The avatar and
 * the front and side photos are drawn from view model flows, and clicks run the view model's image
 * picker and write the picked path back through its setters. createProfileView must run before any
 * method that touches binding, whose getter throws while _binding is null, and onDestroyView
 * clears it again. All coroutines run in viewLifecycleOwner's scope, so collecting and picking
 * stop with the view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetProfileBinding
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * 宠物档案页 - Fragment 版本
 */
open class PetProfileFragment : Fragment() {

    private var _binding: FragmentPetProfileBinding? = null
    /**
     * checkNotNull throws IllegalStateException outside the window between createProfileView and
     * onDestroyView.
     */
    val binding: FragmentPetProfileBinding get() = checkNotNull(_binding)

    // 使用 Activity 级别的 ViewModel 共享数据
    val createPetUiViewModel: CreatePetUiViewModel by activityViewModels()

    fun loadAvatarImage(url: String) {
        Glide.with(this).load(url)
            .placeholder(R.drawable.style292_pet_avatar_default)
            .into(binding.civAvatar)
    }

    /**
     * Takes the local path first unless it is null or empty, then the url, then "": ("", "u")
     * gives "u" and (null, null) gives "".
     */
    fun getImageData(nf: Pair<String?, String?>): String {
        return nf.first?.takeIf { it.isNotEmpty() } ?: (nf.second ?: "")
    }

    fun observePetImage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission reloads the avatar, with the default drawable shown while loading.
            createPetUiViewModel.petImage.collect { loadAvatarImage(getImageData(Pair(it.first as String?, it.second as String?))) }
        }
    }

    fun observePetPhoto() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The view model keeps the front and the side photo apart, each as (local path, url).
            launch {
                createPetUiViewModel.frontImage.collect { photo ->
                    binding.photoEditorFront.loadImage(photo.first as String?, photo.second as String?)
                }
            }
            createPetUiViewModel.sideImage.collect { photo ->
                binding.photoEditorBack.loadImage(photo.first as String?, photo.second as String?)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /** Runs the view model's image picker (suspend () -> path, set by the activity); a picked path goes to [onPicked]. */
    private fun pickImage(onPicked: (String) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val picker = createPetUiViewModel.onImagePickerListener as (suspend () -> String?)? ?: return@launch
            val path = picker.invoke()
            if (path != null) onPicked(path)
        }
    }

    /** Shows a photo (local path first, else its url) through the view model's big-image listener. */
    private fun previewPhoto(photo: Pair2) {
        val image = getImageData(Pair(photo.first as String?, photo.second as String?))
        // An empty string means there is neither a path nor a url, so no preview is shown.
        if (image.isNotEmpty()) createPetUiViewModel.onBigImageListener?.invoke(image)
    }

    fun createProfileView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPetProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setupAvatarClick() {
        // Avatar and camera badge both open the picker the activity set (album); the picked path becomes the avatar.
        binding.civAvatar.setClickDebounce { pickImage { path -> createPetUiViewModel.setPetLocationImage(path) } }
        binding.ivCamera.setClickDebounce { pickImage { path -> createPetUiViewModel.setPetLocationImage(path) } }
    }

    /**
     * 配置前后照片编辑框
     */
    fun setupPhotoEditorView() {
        // 图片加载器
        val loadImage: (ImageView, String) -> Unit = { imageView, imageUrl ->
            Glide.with(this).load(imageUrl).into(imageView)
        }

        // 前照
        binding.photoEditorFront.apply {
            setEnableClearButton(false)
            setImageLoader(loadImage)
            setOnImageClickListener { previewPhoto(createPetUiViewModel.frontImage.value) }
            // The picked path is shown at once through setImageUri and then stored as the front
            // photo.
            setOnEditClickListener {
                pickImage { path ->
                    setImageUri(Uri.parse(path))
                    createPetUiViewModel.setFrontImage(path)
                }
            }
        }

        // 后照
        binding.photoEditorBack.apply {
            setEnableClearButton(false)
            setImageLoader(loadImage)
            setOnImageClickListener { previewPhoto(createPetUiViewModel.sideImage.value) }
            // Same as the front editor, but reads and writes the side photo.
            setOnEditClickListener {
                pickImage { path ->
                    setImageUri(Uri.parse(path))
                    createPetUiViewModel.setSideImage(path)
                }
            }
        }
    }
}
