package com.valrera.petai;

import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.home.HomeMoreActivity;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.img.LocalVideoSelectActivity;
import com.valrera.petpal.activity.invite.InvitePosterActivity;
import com.valrera.petpal.activity.login.Login10Activity;
import com.valrera.petpal.activity.main.petai.Main102TabSquareActivity;
import com.valrera.petpal.activity.message.ForwardConversationListActivity;
import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import com.valrera.petpal.activity.message.GroupJoinApplicationActivity;
import com.valrera.petpal.activity.message.GroupManagementActivity;
import com.valrera.petpal.activity.message.GroupMembersActivity;
import com.valrera.petpal.activity.message.GroupQRCodeActivity;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;
import com.valrera.petpal.activity.message.LikeMessageListActivity;
import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import unnamed.AliVideoPlayer;

// Activity component implementation: injects dependencies into many activity types.
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl extends PetAiApplication_HiltComponents$ActivityC {
  /**
   * Every provider these methods read is reached through this one singleton component. Every
   * activity this component injects therefore draws on the same set of bindings.
   */
  private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Sets every member that the three base injectors cover on the given activity, then hands the
   * same object back. The eight steps here are repeated word for word in each method below. A
   * member added to any of those injectors needs its call added to every method, or that activity
   * is left without it.
   */
  private ForwardConversationListActivity injectForwardConversationListActivity2(
      ForwardConversationListActivity instance) {
    // The calls go in a fixed order: Base29UiDialogActivity members first, then Base40Activity
    // members, then Base52RouteActivity members. Put any new call in the group of the injector
    // that declares it, so the order stays the same in every method.
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    // A new AliVideoPlayer is built on every call. No two activities share a player, and neither
    // do two injections of the same activity. Every other member comes from a provider's get()
    // instead.
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    // setOfIImRouteProvider() runs again for each injection rather than being kept in a field, so
    // each activity gets the result of its own call.
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    // setOfISquareRouteProvider() is also called once per injection, just like the IM route set
    // above.
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    // Returns the argument itself, not a copy, so callers may ignore the return value or chain on
    // it.
    return instance;
  }

  /**
   * Runs the same eight steps as the ForwardConversationListActivity method, with its own
   * AliVideoPlayer.
   */
  private GroupChatMoreActivity injectGroupChatMoreActivity2(GroupChatMoreActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps as above. Keep it identical to the others when a base injector
   * changes.
   */
  private GroupCreateActivity injectGroupCreateActivity2(GroupCreateActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps. It gets its own route sets from fresh calls and a player no other
   * activity holds.
   */
  private GroupJoinApplicationActivity injectGroupJoinApplicationActivity2(
      GroupJoinApplicationActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps as every method in this component.
   */
  private GroupManagementActivity injectGroupManagementActivity2(GroupManagementActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps. Members come from the shared singleton providers, except the video
   * player.
   */
  private GroupMembersActivity injectGroupMembersActivity2(GroupMembersActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps, returning the instance it was given.
   */
  private GroupQRCodeActivity injectGroupQRCodeActivity2(GroupQRCodeActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps. Change it together with the other methods, never on its own.
   */
  private GroupTypeSelectActivity injectGroupTypeSelectActivity2(GroupTypeSelectActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps as the message activities above.
   */
  private HomeMoreActivity injectHomeMoreActivity2(HomeMoreActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps, with a player made for this instance alone.
   */
  private InquiryHistoryDetailActivity injectInquiryHistoryDetailActivity2(
      InquiryHistoryDetailActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps. Both route sets come from fresh calls.
   */
  private InvitePosterActivity injectInvitePosterActivity2(InvitePosterActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps as every other method here.
   */
  private LikeMessageListActivity injectLikeMessageListActivity2(LikeMessageListActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps. LocalVideoSelectActivity below matches it exactly.
   */
  private LocalImageSelectActivity injectLocalImageSelectActivity2(LocalImageSelectActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps as LocalImageSelectActivity, including its own new AliVideoPlayer.
   */
  private LocalVideoSelectActivity injectLocalVideoSelectActivity2(LocalVideoSelectActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps. Login10Activity gets the same members as every other activity here.
   */
  private Login10Activity injectLogin10Activity2(Login10Activity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }

  /**
   * Runs the same eight steps, the last of the identical methods. A change to one must be made to
   * all sixteen.
   */
  private Main102TabSquareActivity injectMain102TabSquareActivity2(Main102TabSquareActivity instance) {
    Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
    Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
    Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
    Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
    Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
    Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
    Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
    Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
    return instance;
  }
}
