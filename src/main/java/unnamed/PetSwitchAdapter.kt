/*
 * Binds switch-pet rows showing name, gender icon, breed and age, photo and a card styled by
 * selection. Tapping a row sends the whole entity to onPetClick, and the action button sends only
 * the pet id to onPetAction. Photos load through the holder's scope when a URL is present.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemSwitchPetBinding
import unnamed.ListItemDiffCallback as PetDisplayDiffCallback

/**
 * 切换宠物列表 Adapter
 *
 * @param onPetClick 点击整行回调
 * @param onPetAction 点击操作按钮回调
 */
class PetSwitchAdapter(
  val onPetClick: (PetDisplayInfoUiEntity) -> Unit,
  val imageLoader: (ImageView, String) -> Unit,
  val onPetAction: (String) -> Unit
) : BaseListAdapter<PetDisplayInfoUiEntity, SwitchPetViewHolder>(PetDisplayDiffCallback(6)) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchPetViewHolder {
    val binding = ItemSwitchPetBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return SwitchPetViewHolder(binding, imageLoader, onPetAction)
  }

  override fun onBindViewHolder(holder: SwitchPetViewHolder, position: Int) {
    val petItem = getItem(position)
    // Both click lambdas read holder.myPet when tapped, so they always act on the item currently
    // bound to that holder.
    holder.myPet = petItem

    holder.binding.apply {
      petAction.setClickDebounce {
        onPetAction.invoke(holder.myPet.id)
      }

      tvPetName.text = holder.myPet.name
      // A null or false isFemale both select the male icon.
      val genderIcon = if (holder.myPet.isFemale == true) {
        R.drawable.style266_ic_sex_women_alt
      } else {
        R.drawable.style248_ic_sex_man_alt
      }
      // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
      // variant, draws nothing without them.
      val dGender = ContextCompat.getDrawable(root.context, genderIcon)
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
      tvPetName.setCompoundDrawables(null, null, dGender, null)
      // Empty parts are dropped so the dot appears only between two values: breed "Corgi" with an
      // empty age gives "Corgi", and both parts give "Corgi·2".
      val breed = holder.myPet.breed.takeIf { it.isNotEmpty() }
      val age = holder.myPet.age.takeIf { it.isNotEmpty() }
      tvPetDesc.text = listOfNotNull(breed, age).joinToString("·")
      // The re-layout is posted, so it runs after this bind has set the new text and icon.
      tvPetName.post {
        tvPetName.requestLayout()
      }
      tvPetDesc.post {
        tvPetDesc.requestLayout()
      }
      // An empty URL shows the default avatar, which also replaces any photo left over from a
      // recycled row.
      if (holder.myPet.imageUrl.isNotEmpty()) {
        holder.scope?.invoke(rivPetPhoto, holder.myPet.imageUrl)
      } else {
        rivPetPhoto.setImageResource(R.drawable.style292_pet_avatar_default)
      }

      // 根据选中状态设置边框和背景
      cardPet.strokeWidth = dpToPx(3, root.context)

      if (holder.myPet.isSelected) {
        // 选中状态：主色边框 + 渐变背景
        cardPet.strokeColor = xmlToColor(R.color.color015_semantic_primary, root.context)
        // The selected card gets a top-to-bottom gradient with 16dp corners.
        val gradient = GradientDrawable(
          GradientDrawable.Orientation.TOP_BOTTOM,
          intArrayOf(
            xmlToColor(R.color.color095_switch_pet_selected_bg_top, root.context),
            xmlToColor(R.color.color096_switch_pet_selected_bg_bottom, root.context)
          )
        ).apply { cornerRadius = dpToPx(16, root.context).toFloat() }
        cardPet.background = gradient
      } else {
        // 未选中状态：未选中边框 + 纯色背景
        cardPet.strokeColor = xmlToColor(R.color.color097_switch_pet_unselected_stroke, root.context)
        // The unselected background keeps the same 16dp radius, so the card's shape stays the same
        // in both states.
        val bg = GradientDrawable().apply {
          setColor(xmlToColor(R.color.color098_switch_pet_unselected_bg, root.context))
          cornerRadius = dpToPx(16, root.context).toFloat()
        }
        cardPet.background = bg
      }
    }

    // 点击整行回调
    holder.itemView.setOnClickListener {
      onPetClick.invoke(holder.myPet)
    }
  }
}
