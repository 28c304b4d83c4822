/*
 * Adapts one list to one of three row kinds, chosen once by the constructor's viewType rather than
 * per item. Mode 0 builds rows through a view factory and binds BasicData, mode 1 inflates breed
 * rows with Glide images, and any other mode shows MiniPetCard pet cards. The single factory field
 * is cast at each use to the function type the mode needs, so callers must pass a matching
 * function. Payload binds give partial updates for modes 0 and 2 and fall back to the base class
 * otherwise.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.pet.MiniPetCard
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPopularBreedBinding
import kotlin.Unit
import unnamed.MultiTypeListAdapter as BaseListAdapter

@Suppress("UNCHECKED_CAST")
class PetListAdapter : BaseListAdapter<Any> {

    /**
     * Fixed per adapter; onCreateViewHolder ignores its own viewType argument and switches on this
     * field.
     */
    private val viewType:Int
    // View factory for type 0, breed click listener for type 1, pet click listener for type 2
    private val factory:Function1<*, *>
    /**
     * Mode 1 gets ListItemDiffCallback and every other mode MultiTypeDiffCallback.
     */
    constructor(factory: Function1<*, *>,viewType:Int) : super(
        if (viewType==1) ListItemDiffCallback(10) else MultiTypeDiffCallback(7)
    ){
        this.viewType = viewType
        this.factory = factory
    }

    /**
     * Fixes mode 2, so factory is the pet click handler.
     */
    constructor(factory: (PetDisplayInfoUiEntity) -> Unit) : super(
        ListItemDiffCallback(8)
    ){
        this.viewType = 2
        this.factory = factory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.viewType) {
            0 ->{
                // The cast is unchecked, so a factory of another type fails only when it is
                // called.
                val contentView = (factory as (Context) -> View)(parent.context)
                BasicItemViewHolder(contentView).apply {
                    // The listener is added once per created view, not on each bind.
                    contentView.addOnAttachStateChangeListener(AttachStateListener(this, 2))
                }
            }

            1 ->{
                BreedViewHolder(
                    ItemPopularBreedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else ->{
                // Reached for mode 2 and for any mode other than 0 and 1.
                val view = MiniPetCard(parent.context)
                PetCardViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 -> {
                holder as BasicItemViewHolder
                val basicData = getItem(position) as BasicData
                // For example, with 5 items only position 4 is marked last.
                val isLastItem = itemCount - 1 == position
                basicData.viewData.itemPosition = position
                basicData.viewData.itemVisible = true
                basicData.viewData.isLastItem = isLastItem
                // The click handler reads boundData, not the captured basicData, so a recycled
                // holder reports the item it currently shows.
                holder.boundData = basicData
                holder.itemView.setClickDebounce {
                    holder.boundData?.onItemClick?.let { callback ->
                        holder.boundData?.let {
                            // Reports the position stored at bind time.
                            callback.invoke(it.viewData.itemPosition, it)
                        }
                    }
                }
                basicData.onBindCallback?.invoke(basicData,holder.itemView,isLastItem)
            }
            1->{
                holder as BreedViewHolder
                 val data = getItem(position) as PetBreedUiEntity
                 val listener = factory as (PetBreedUiEntity) -> Unit
                val binding = holder.binding
                binding.textViewBreedName.text = data.name
                val imageRes = data.imageRes
                // Clearing cancels any pending load, so a recycled row cannot later show the
                // previous breed's image over the placeholder.
                if (imageRes.isEmpty()) {
                    Glide.with(binding.imageViewBreed.context).clear(binding.imageViewBreed)
                    binding.imageViewBreed.setImageResource(R.drawable.style295_auto_pet_icon)
                } else {
                    Log.i("BreedChildPopularItemViewHolder", "load image: $imageRes")
                    Glide.with(binding.imageViewBreed.context).load(imageRes).into(binding.imageViewBreed)
                }
                binding.root.setOnClickListener { listener(data) }
            }
            else ->{
                holder as PetCardViewHolder

                val pet = getItem(position) as PetDisplayInfoUiEntity

                val onPetClick = { selectedPet: PetDisplayInfoUiEntity ->
                    (factory as (PetDisplayInfoUiEntity) -> Unit)(selectedPet)
                }
                val card = holder.card
                card.petName = pet.name
                card.petSex = pet.isFemale
                card.setAvatarUrl(pet.imageUrl)
                card.chosen = pet.isSelected
                card.setClickDebounce { onPetClick(pet) }
            }
        }
    }

    /**
     * For modes 0 and 2, payloads allow partial updates instead of a full rebind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when(viewType) {
            0 -> {
                // No payloads means a full bind, which the base class handles.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(holder, position, payloads)
                    return
                }

                holder as BasicItemViewHolder
                val basicData = getItem(position) as BasicData
                val isLastItem = itemCount - 1 == position
                basicData.viewData.itemPosition = position
                basicData.viewData.itemVisible = true
                basicData.viewData.isLastItem = isLastItem
                holder.boundData = basicData
                // isHandle makes "itemName" and "imageUrl" run the callback only if nothing has
                // run it yet, while each "isChoose" runs it. For example, ["itemName","imageUrl"]
                // calls it once and ["itemName","isChoose"] calls it twice.
                var isHandle = false
                val callback= { ->
                    holder.boundData?.onBindCallback?.invoke(basicData, holder.itemView, isLastItem)
                }
                // Only payloads that are lists are inspected; other payload objects fall through
                // to the check below.
                payloads.forEach { payload->
                    (payload as? List<*>)?.forEach { p ->
                        when (p) {
                            "isChoose" -> {
                                isHandle = true
                                callback()
                            }

                            "itemName", "imageUrl" -> {
                                if (!isHandle) {
                                    isHandle = true
                                    callback()
                                }
                            }
                        }
                    }
                }
                // Payloads are non-empty here, so a payload with no recognised key, such as
                // ["foo"], still calls the callback once.
                if (!isHandle && payloads.isNotEmpty()){
                    callback()
                }
            }
            2 ->{
                holder as PetCardViewHolder
                val pet = getItem(position) as PetDisplayInfoUiEntity
                // Unlike mode 0, the key is matched as a top-level payload. Only chosen is
                // updated, and the pet used by the earlier bind's click handler is kept.
                if ("selection_changed" in payloads) holder.card.chosen = pet.isSelected
                else super.onBindViewHolder(holder, position, payloads)
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
