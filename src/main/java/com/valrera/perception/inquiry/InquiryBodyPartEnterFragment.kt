/*
 * Shows a grid of body parts for a pet inquiry and hands the user's choice back to the shared
 * InquiryBodyPartEnterUIViewModel. onCreateView inflates the binding. onViewCreated then builds
 * the list, starts the flow collectors and attaches the click listeners, in that order, so each
 * step finds the binding set. Each entity from bodyPortList becomes a BasicData through
 * toBasicData. That BasicData carries a bind callback that fills a UrlIconTextButton and a click
 * callback that returns the original entity. Back, switch-pet and body-part clicks go to nullable
 * listeners on the ViewModel, so nothing happens while a listener is unset.
 */
package com.valrera.perception.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.PhotoBodyPortUiEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.btn.UrlIconTextButton
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentInquiryBodyPartEnterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BodyPartFlowCollector
import unnamed.InquiryBodyPartEnterCollector

@AndroidEntryPoint
class InquiryBodyPartEnterFragment : Hilt_InquiryBodyPartEnterFragment() {
    /**
     * Set in onCreateView and read by every collector and listener. Because it is lateinit,
     * reading it before that call throws.
     */
    lateinit var binding: FragmentInquiryBodyPartEnterBinding
    /**
     * Scoped to the activity, so the host and any other fragment that asks for it share this
     * instance and its listeners.
     */
    val inquiryBodyPartEnterUIViewModel: InquiryBodyPartEnterUIViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()
    private var TAG = "InquiryBodyPartEnterFragment:"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInquiryBodyPartEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置RecyclerView
        setupBasicListView()
        setupObservers()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.llTitle.setNavigationOnClickListener { view ->
            inquiryBodyPartEnterUIViewModel.onBackListener?.invoke()
        }
        binding.petSwitchWidget.setClickDebounce {
            inquiryBodyPartEnterUIViewModel.onSwitchPetListener?.invoke()
        }
    }

    private fun setupObservers() {
        // Tied to the view's lifecycle, so all collectors stop when the view is destroyed and
        // never write to a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine because collect suspends while the flow is
            // active. In a single coroutine, the first collect would block the rest.
            launch {
                inquiryBodyPartEnterUIViewModel.backName.collect { backName ->
                    binding.llTitle.title = backName
                }
            }
            launch {
                // The tree's layout has no status bar spacer: the title bar keeps the status bar
                // height as its top padding.
                systemStateViewModel.setListener4ViewPaddingTop(binding.llTitle)
            }
            // the bottom spacer takes the navigation bar's height (InquiryBodyPartEnterCollector case 3)
            launch { InquiryBodyPartEnterCollector(this@InquiryBodyPartEnterFragment, null, 3).invoke(this) }
            launch {
                inquiryBodyPartEnterUIViewModel.petAvatarUrl.collect { petAvatarUrl ->
                    binding.petSwitchWidget.setPetAvatarUrl(petAvatarUrl)
                }
            }
            launch {
                inquiryBodyPartEnterUIViewModel.petNickName.collect { petNickName ->
                    binding.petSwitchWidget.setPetName(petNickName)
                }
            }
            launch {
                inquiryBodyPartEnterUIViewModel.petSex.collect { petSex ->
                    binding.petSwitchWidget.setPetSex(petSex)
                }
            }
            launch { inquiryBodyPartEnterUIViewModel.isCurrentPet().collect(BodyPartFlowCollector(this@InquiryBodyPartEnterFragment, 1)) }
        }
    }

    private fun setupBasicListView() {
        // Converts 16 dp to pixels once and reuses the value as each button's inner padding and as
        // the list's item spacing.
        val padding = 16.dpToPx(requireContext())
        val basicListView = binding.recyclerView
        basicListView.configureGrid(3)
        basicListView.setCustomViewCreator { context ->
            UrlIconTextButton(context).apply {
                setBackgroundResource(R.drawable.style141_bg_square_gradient)
                setPadding(padding, padding, padding, padding)
            }
        }
        if (basicListView.context != null) {
            BasicListView.setItemSpacing(basicListView, padding, padding, 4)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission maps the whole list anew and replaces the items, so an empty list
            // clears the grid.
            inquiryBodyPartEnterUIViewModel.bodyPortList.collect { bodyPortItems ->
                val basicDataItems = bodyPortItems.map {
                    it.toBasicData()
                }
                binding.recyclerView.setItems(basicDataItems)
            }
        }
    }

    /**
     * A member extension, so its click callback can reach this fragment's ViewModel. The click
     * callback passes the PhotoBodyPortUiEntity itself, not the BasicData. The bind callback only
     * fills views that are UrlIconTextButton, the kind the view creator builds, and leaves any
     * other view untouched.
     */
    fun PhotoBodyPortUiEntity.toBasicData(): BasicData {
        return BasicData(
            imageUrl = this.photoUrl,
            itemName = this.bodyPortName,
            itemType = this.bodyPortType,
            onBindCallback = { basicData, view, _ ->
                when (view) {
                    is UrlIconTextButton -> {
                        UrlIconTextButton.loadIconUrl(view, basicData.imageUrl)
                        view.setText(basicData.itemName)
                    }
                }
            },
            onItemClick = { _, _ ->
                inquiryBodyPartEnterUIViewModel.onBodyPortListener?.invoke(this@toBasicData)
            }
        )
    }
}
