/*
 * Shows pet tags as a two-column grid and reports choices to a view model shared with the
 * activity. A tap on a tag goes to that view model's tag listener. Confirm calls its confirm
 * listener and then closes through dismiss(). Three coroutines, tied to the view's lifecycle,
 * watch the persona tags, the Rre tags and the title. The view model's petTagType picks which tag
 * list the adapter gets.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserTagBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger as PetPalLog

@AndroidEntryPoint
class UserPetTagFragment : Hilt_UserPetTagFragment() {
    lateinit var binding: FragmentUserTagBinding
    var TAG = "UserPetTagFragment"

    /**
     * The binding must exist before onViewCreated runs, since every setup step and collector reads
     * it.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        binding = FragmentUserTagBinding.inflate(inflater, null, false)
        return binding.root
    }

    private val systemStateViewModel by activityViewModels<SystemStateViewModel>()
    /**
     * Scoped to the activity, so this is the same instance the host fills with tags, title and
     * listeners.
     */
    val userPetTagUIViewModel by activityViewModels<UserPetTagUIViewModel>()
    lateinit var userPetTagListAdapter: UserPetTagListAdapter
    /**
     * setupUI must run before setupObservers: the collectors use the lateinit adapter, and reading
     * it earlier throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    private fun setupUI() {
        initMainRecyclerView()
    }

    private fun initMainRecyclerView() {
        userPetTagListAdapter = UserPetTagListAdapter(
            onTagClickAction = { userPetTagUIViewModel.onUserPetTagListener?.invoke(it) }
        )
        binding.rvUserPetTag.apply {
            adapter = userPetTagListAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends while its flow is active, so each runs in its own child
            // coroutine; called one after another, the first would block the rest.
            launch { collectPetPersonaTags() }
            launch { collectPetRreTags() }
            launch { collectPetTagTitle() }
        }
    }

    suspend fun collectPetPersonaTags() {
        userPetTagUIViewModel.keepPetPersonaTagsStatue.collect {
            runCatching {
                // Persona and Rre tags both feed this one adapter, so only the list of the picker
                // that opened the sheet (petTagType 0) is shown, as a copy: the view model refills
                // its list in place, which the adapter would take for the list it already holds.
                // runCatching keeps a failed submit from ending the collection.
                binding.rvUserPetTag.swapAdapter(userPetTagListAdapter, true)
                if (userPetTagUIViewModel.petTagType == 0) userPetTagListAdapter.submitList(userPetTagUIViewModel.keepPetPersonaTags.toList())
            }.getOrElse {
                PetPalLog.e(TAG, "collectPetPersonaTags: SubmitList has exception :$it")
            }
        }
    }

    /**
     * Works like collectPetPersonaTags, but submits the Rre list only when petTagType is 1.
     */
    suspend fun collectPetRreTags() {
        userPetTagUIViewModel.keepPetRreTagsStatue.collect { it ->
            runCatching {
                binding.rvUserPetTag.swapAdapter(userPetTagListAdapter, true)
                if (userPetTagUIViewModel.petTagType == 1) userPetTagListAdapter.submitList(userPetTagUIViewModel.keepPetRreTags.toList())
            }.getOrElse {
                PetPalLog.e(TAG, "collectPetRreTags: SubmitList has exception :$it")
            }
        }
    }

    suspend fun collectPetTagTitle() {
        userPetTagUIViewModel.petTagTitle.collect { title ->
            binding.tvTitle.text = title
        }
    }

    private fun setupClickListeners() {
        // 关闭
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // 确认
        binding.btnConfirm.setOnClickListener {
            // The listener runs before dismiss(), so the host reads the selection while this view
            // still exists.
            userPetTagUIViewModel.onConfirmUserPetTagListener?.invoke()
            dismiss()
        }
    }
}
