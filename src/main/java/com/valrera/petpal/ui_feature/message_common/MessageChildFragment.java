package com.valrera.petpal.ui_feature.message_common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChildBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FragmentSupplier;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyValue;
import unnamed.MessageChildAdapter;
import unnamed.MessageChildObserver;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.AppUtils;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class MessageChildFragment extends Hilt_MessageChildFragment {

    private final Lazy messageAdapterLazy;
    public FragmentMessageChildBinding binding;

    private final Lazy messageChildUiViewModelLazy;
    private final Lazy systemStateViewModelLazy;

    public MessageChildFragment() {
        // view model class, then store, factory and extras producers
        this.messageChildUiViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MessageChildUiViewModel.class),
                new FragmentSupplier(this, 0),
                new FragmentSupplier(this, 2),
                new FragmentSupplier(this, 1)
        );
        this.systemStateViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SystemStateViewModel.class),
                new FragmentSupplier(this, 3),
                new FragmentSupplier(this, 5),
                new FragmentSupplier(this, 4)
        );
        this.messageAdapterLazy = new LazyValue(() -> buildMessageAdapter(this));
    }

    public final MessageChildUiViewModel getMessageChildUiViewModel() {
        return (MessageChildUiViewModel) this.messageChildUiViewModelLazy.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModelLazy.getValue();
    }

    public final MessageChildAdapter getMessageAdapter() {
        return (MessageChildAdapter) this.messageAdapterLazy.getValue();
    }

    private static final MessageChildAdapter buildMessageAdapter(MessageChildFragment messageChildFragment) {
        return new MessageChildAdapter(
                messageId -> messageClickHandler(messageChildFragment, messageId),
                (imageView, url) -> avatarLoader(messageChildFragment, imageView, url),
                linkUrl -> linkClickHandler(messageChildFragment, linkUrl)
        );
    }

    private static final Unit messageClickHandler(MessageChildFragment messageChildFragment, String messageId) {
        Function1<? super String, Unit> onMessageClickListener = messageChildFragment.getMessageChildUiViewModel().getOnMessageClickListener();
        if (onMessageClickListener != null) {
            onMessageClickListener.invoke(messageId);
        }
        return Unit.INSTANCE;
    }

    private static final Unit linkClickHandler(MessageChildFragment messageChildFragment, String linkUrl) {
        Function1<? super String, Unit> onLinkClickListener = messageChildFragment.getMessageChildUiViewModel().getOnLinkClickListener();
        if (onLinkClickListener != null) {
            onLinkClickListener.invoke(linkUrl);
        }
        return Unit.INSTANCE;
    }

    private static final Unit avatarLoader(MessageChildFragment messageChildFragment, ImageView imageView, String url) {
        if (imageView instanceof UserAvatarImage) {
            ((UserAvatarImage) imageView).setUrl(url);
        } else {
            Glide.with(messageChildFragment)
                    .load(url)
                    .error(com.valrera.petpal.core.resource.R.drawable.style289_message_avatar_default)
                    .into(imageView);

        }
        return Unit.INSTANCE;
    }

    private static final void handleBackClick(MessageChildFragment messageChildFragment, View view) {
        Function0<Unit> onBackListener = messageChildFragment.getMessageChildUiViewModel().getOnBackListener();
        if (onBackListener != null) {
            onBackListener.invoke();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentMessageChildBinding.inflate(layoutInflater, viewGroup, false);
        LinearLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupSystemStateObserver();
        setupMessageList();
        setupTitle();
    }

    private final void setupMessageList() {
        FragmentMessageChildBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rvMessages.setAdapter(getMessageAdapter());
        binding.rvMessages.setLayoutManager(new GridLayoutManager(requireContext(), 1, 1, false));
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageChildObserver(this, null, 1));
    }

    private final void setupSystemStateObserver() {
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageChildObserver(this, null, 4));
    }

    private final void setupTitle() {
        FragmentMessageChildBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageChildFragment.handleBackClick(MessageChildFragment.this, view);
            }
        });
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageChildObserver(this, null, 6));
    }
}
