/*
 * Declares the application-wide root component. Its entry-point interfaces let code that is not
 * constructor-injected fetch singleton bindings. These include chat and main-page actions, offline
 * push, teen-mode state and guard switching, page tracking and the two emoji action entry points.
 * Its builder entry points let Hilt's managers create the activity-retained and service components
 * beneath it.
 */
package com.valrera.petai;

import com.valrera.petpal.MyApplication;
import com.valrera.petpal.core.domain.push.OfflinePushEntryPoint;
import com.valrera.petpal.teenmode.TeenModeAppStateResolver$TeenModeAppStateEntryPoint;
import com.valrera.petpal.teenmode.TeenModeGuardSwitchCoordinator$TeenModeGuardSwitchEntryPoint;
import com.valrera.petpal.track.PageTrackerEntryPoint;
import com.valrera.petpal.ui_feature.business_widget.di.EmojiActionEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The two EmojiActionEntryPoint interfaces share a simple name, so the message_common one is
 * written fully qualified to avoid an import clash.
 */
public abstract
class PetAiApplication_HiltComponents$SingletonC implements PetAiApplication_GeneratedInjector, MyApplication.ChatActionProviderEntryPoint, MyApplication.MainPageActionEntryPoint, OfflinePushEntryPoint, TeenModeAppStateResolver$TeenModeAppStateEntryPoint, TeenModeGuardSwitchCoordinator$TeenModeGuardSwitchEntryPoint, PageTrackerEntryPoint, EmojiActionEntryPoint, com.valrera.petpal.ui_feature.message_common.di.EmojiActionEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
