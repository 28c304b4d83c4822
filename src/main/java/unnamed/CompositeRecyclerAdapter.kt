package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPetMedicalHistorySecondBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVideoAnalyzeNurseSuggestionBinding
import java.io.Serializable

/**
 * One adapter for two lists picked by type: 0 the medical history dialog's second-level items, 3 the nurse
 * suggestion pages of a video analysis result. The three untyped fields hold different objects for each type, so
 * every access casts them according to type. (Types 1 and 2, PictureSelector's album-folder and preview adapters that
 * a merging tool had put into this class, stand in this class's library-copies file, out of the build; nothing of
 * the app built them.)
 */
class CompositeRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction.
     */
    @JvmField val type: Int
    @JvmField var source: Any? = null
    @JvmField var items: Serializable? = null
    @JvmField var selection: Any? = null

    /**
     * Medical history list - type 0. [onClick] receives the tapped item.
     */
    constructor(onClick: (PetMedicalHistorySecondItemNetEntity) -> Unit) : super() {
        // For type 0, source is the click callback, items the entity list and selection the set of
        // selected ids.
        this.type = 0
        this.source = onClick
        this.items = arrayListOf<PetMedicalHistorySecondItemNetEntity>()
        this.selection = LinkedHashSet<String>()
    }

    /**
     * Nurse suggestions - type 3
     */
    constructor(
        list: List<NurseSuggestionUIEntity>,
        text: String?,
        onAction: ((String?, NurseSuggestionUIEntity?) -> Unit)?
    ) : super() {
        // For type 3, text and onAction are only passed into each holder when it is created.
        this.type = 3
        this.source = list
        this.items = text
        this.selection = onAction
    }

    /**
     * When items is null this returns a new empty list that is never stored, so changes to it are
     * not seen by the adapter.
     */
    fun getItems(): ArrayList<*> {
        return items as ArrayList<*>? ?: arrayListOf<Any>()
    }

    override fun getItemCount(): Int {
        return when (type) {
            0 -> (items as ArrayList<*>).size
            else -> (source as List<*>).size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (type) {
            0 -> {
                (holder as MedicalHistoryViewHolder).run {
                    val item = (items as ArrayList<PetMedicalHistorySecondItemNetEntity>)[pos]
                    (selection as LinkedHashSet<String>).contains(item.id).let { selected ->
                        binding.root.context.run {
                            val textColor =
                                ContextCompat.getColor(this, if (selected) R.color.color015_semantic_primary else R.color.color016_semantic_text_primary)
                            binding.tvName.text = item.name ?: ""
                            binding.tvName.setTextColor(textColor)
                            binding.ivCheck.visibility = if (selected) View.VISIBLE else View.GONE
                        }
                        binding.root.setClickDebounce {
                            (source as (PetMedicalHistorySecondItemNetEntity) -> Unit).invoke(item)
                        }
                    }
                }
            }

            else -> {
                (holder as NurseSuggestionViewHolder).run {
                    val item = (source as List<NurseSuggestionUIEntity>)[pos]
                    val temp = binding

                    temp.rvNurseSuggestionList.run {
                        item.list?.takeIf { it.isNotEmpty() }?.let {
                            visibility = View.VISIBLE
                            // The layout manager is created once per inner list, but its adapter
                            // is replaced on every bind.
                            if (layoutManager == null) layoutManager = LinearLayoutManager(temp.root.context)
                            // (The decompiled text named this list's adapter RecommendVoiceSuggestionAdapter(list, 1); the
                            // component-row adapter of the result screen is ComponentAdapter.)
                            adapter = ComponentAdapter(it)
                        } ?: run {
                            visibility = View.GONE
                        }
                    }

                    // Matched case-insensitively. A null or unknown type hides the shortcut image.
                    val res = when (item.type?.lowercase()) {
                        "inquiry" -> R.drawable.style320_vocalization_image_to_inquiry
                        "nutrition" -> R.drawable.style321_vocalization_image_to_nutrition
                        else -> null
                    }
                    temp.ivNurseToAgent.run {
                        if (res != null) {
                            visibility = View.VISIBLE
                            setImageResource(res)
                            setClickDebounce {
                                // The holder's callback gets the text it was created with and the tapped
                                // suggestion (the result holder's nurse-feedback handler).
                                (callback as ((String?, NurseSuggestionUIEntity?) -> Unit)?)?.invoke(text, item)
                            }
                        } else visibility = View.GONE
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, adapterMode: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> MedicalHistoryViewHolder(
                ItemPetMedicalHistorySecondBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> NurseSuggestionViewHolder(
                ItemVideoAnalyzeNurseSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                items as String?,
                (selection as ((String?, NurseSuggestionUIEntity?) -> Unit)?)
            )
        }
    }
}
