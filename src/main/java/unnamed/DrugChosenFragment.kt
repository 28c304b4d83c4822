/*
 * A bottom-sheet dialog that lets the user pick one drug from the shared view model's list and
 * passes the pick on through the output listener. When the view is created, it reports exposure
 * and wires the query and back buttons. It then starts collecting the title and fills a flexbox
 * with one selectable TextView per drug name. The view model's chosenDrug holds the current pick,
 * and dismissing the dialog clears it.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDrugChosenBinding
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel
import kotlinx.coroutines.launch

class DrugChosenFragment : BaseBottomDialogFragment() {

    /**
     * activityViewModels shares one instance with the host activity, so the list, title, listeners
     * and chosen drug are read from and written to that shared state.
     */
    val viewModel: DrugChosenUIViewModel by activityViewModels()

    lateinit var binding: FragmentDrugChosenBinding

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        binding = FragmentDrugChosenBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setChosenDrug("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onExposureListener?.invoke()

        binding.btnQuery.setClickDebounce {
            viewModel.onQueryClickListener?.invoke()
            // Sends the current chosenDrug value, which is still the empty string from the last
            // dismiss if nothing has been tapped since.
            viewModel.onOutputListener?.invoke(viewModel.chosenDrug.value)
        }
        binding.ivBack.setClickDebounce {
            dismiss()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The title collector runs in a child coroutine because collect does not return while
            // the flow keeps emitting. Running it inline would hold up the list setup below.
            launch { collectTitle() }
            // Reads a single snapshot of the list, so later changes to drugList do not show until
            // the view is built again.
            val drug = viewModel.drugList.value
            // Removes entries left from an earlier view so that names are not added twice.
            binding.flexboxLayout.removeAllViews()
            drug.forEachIndexed { index, name ->
                binding.flexboxLayout.addView(TextView(requireContext()).apply {
                    text = name
                    setBackgroundResource(com.valrera.petpal.ui_feature.agent.R.drawable.selector_option_bg)
                    setOnClickListener { view ->
                        // One drug at a time: the tapped entry is the chosen one.
                        binding.flexboxLayout.children.forEach { it.isSelected = it == view }
                        viewModel.setChosenDrug(drug[index])
                    }
                })
            }
        }

    }

    suspend fun collectTitle() {
        viewModel.title.collect {
            binding.toolbar.setTitle(it)
        }
    }
}
