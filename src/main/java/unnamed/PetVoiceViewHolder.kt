/*
 * Binds one pet voice entry to a list row: photo, name, playing animation and click callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationSoundsBinding

class PetVoiceViewHolder(
    private val binding: ItemVocalizationSoundsBinding,
    internal val callback: IStringCallback,
    callback1: IStringCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindEntity(entity: PetVoiceUIEntity) {
        entity.image.let {
            if (it.isNullOrBlank().not()) {
                Glide.with(itemView.context).load(entity.image)
                    .into(binding.ivAudioPhoto)
            } else {
                // Clears any pending Glide load and the drawable, so a recycled row never keeps
                // the previous entry's photo.
                Glide.with(itemView.context).clear(binding.ivAudioPhoto)
                binding.ivAudioPhoto.setImageDrawable(null)
            }

        }
        binding.tvAudioText.text =
            entity.name ?: ""

        // Both branches set the state, so a recycled row that was shaking stops when its new entry
        // is not playing.
        if (entity.isVoicePlaying) {
            binding.ivAudioPhoto.startShaking()
        } else {
            binding.ivAudioPhoto.stopShaking()
        }
        // Reports the entity id through callback; setClickDebounce limits repeated taps.
        binding.root.setClickDebounce {
            callback.invoke(entity.id)
        }

    }
}
