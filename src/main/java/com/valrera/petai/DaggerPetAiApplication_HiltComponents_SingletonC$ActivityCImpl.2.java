package com.valrera.petai;

import com.valrera.petpal.activity.Base100ParentActivity;
import com.valrera.petpal.activity.Base101FrameLayoutActivity;
import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.Base56UserAvatarNicknameActivity;
import com.valrera.petpal.activity.Base62JumpActivity;
import com.valrera.petpal.activity.Base64SnackBarActivity;
import com.valrera.petpal.activity.Base67DevTestActivity;
import com.valrera.petpal.activity.Base68OffLineActivity;
import com.valrera.petpal.activity.Base69NotificationPendingIntentActivity;
import com.valrera.petpal.activity.Base70DownloadActivity;
import com.valrera.petpal.activity.Base71SendFileActivity;
import com.valrera.petpal.activity.Base72SendImageActivity;
import com.valrera.petpal.activity.Base74SendShortVidActivity;
import com.valrera.petpal.activity.Base75SquareVideoActivity;
import com.valrera.petpal.activity.Base76QrCodeScanResultActivity;
import com.valrera.petpal.activity.message.petai.AskDoctorActivity;
import com.valrera.petpal.activity.startup.BaseStartupActivity;
import unnamed.AliVideoPlayer;

// Injection helpers of the activity component. Each helper pushes the shared dependencies
// (dialog, repository, URL, page, map and video player services) into an activity, and the
// route provider sets into the activities that route.
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl
        extends PetAiApplication_HiltComponents$ActivityC {
    /**
     * This is the source of every shared binding in this component. Each helper calls get() again
     * for every activity, so the binding behind each provider decides whether activities share one
     * object or receive separate ones.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * This injects an AskDoctorActivity in place and returns the same object it was given. Fields
     * are set in the order of the injectors: the Base29 dialog and repository, then the Base40
     * URL, page, player and map, then the Base52 route sets. Every route-capable helper below
     * repeats this order.
     */
    private AskDoctorActivity injectAskDoctorActivity2(AskDoctorActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
      // A fresh AliVideoPlayer is built on every injection rather than taken from singletonCImpl,
      // so no two activities ever hold the same player object. Each activity owns its own player
      // and its lifecycle.
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
      // Both route sets come from helper methods of this component. They are assembled once per
      // injected activity, not once per component.
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }

    /**
     * Base100ParentActivity receives the full set: six shared services plus both route sets. The
     * argument is filled in and returned, with no copy made.
     */
    private Base100ParentActivity injectBase100ParentActivity2(Base100ParentActivity instance) {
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
     * Base101FrameLayoutActivity gets the same eight fields in the same order as the other
     * route-capable helpers.
     */
    private Base101FrameLayoutActivity injectBase101FrameLayoutActivity2(
        Base101FrameLayoutActivity instance) {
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
     * Base40Activity receives only the six dialog, repository, URL, page, player and map fields.
     * The two route provider sets are never injected here, so code in this type must not expect
     * them to be set.
     */
    private Base40Activity injectBase40Activity2(Base40Activity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      // This is where the Base40 helper stops. Adding the Base52 route calls here would require
      // Base40Activity to accept them.
      Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
      return instance;
    }

    /**
     * This fills a Base56UserAvatarNicknameActivity with the shared services and both route
     * provider sets.
     */
    private Base56UserAvatarNicknameActivity injectBase56UserAvatarNicknameActivity2(
        Base56UserAvatarNicknameActivity instance) {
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
     * Base62JumpActivity gets both the IM and square route provider sets alongside the six shared
     * services.
     */
    private Base62JumpActivity injectBase62JumpActivity2(Base62JumpActivity instance) {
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
     * This fills a Base64SnackBarActivity in place. The chat dialog action and global repository
     * are set first, and the route sets last.
     */
    private Base64SnackBarActivity injectBase64SnackBarActivity2(Base64SnackBarActivity instance) {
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
     * Base67DevTestActivity is wired exactly like the production activities, including both route
     * sets and its own video player.
     */
    private Base67DevTestActivity injectBase67DevTestActivity2(Base67DevTestActivity instance) {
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
     * This fills a Base68OffLineActivity. The base URL provider and global repository are injected
     * here like everywhere else, so they are set on this activity as on the others.
     */
    private Base68OffLineActivity injectBase68OffLineActivity2(Base68OffLineActivity instance) {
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
     * This fills a Base69NotificationPendingIntentActivity with all eight fields before the caller
     * gets the instance back.
     */
    private Base69NotificationPendingIntentActivity injectBase69NotificationPendingIntentActivity2(
        Base69NotificationPendingIntentActivity instance) {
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
     * Base70DownloadActivity receives the six shared services and both route provider sets.
     */
    private Base70DownloadActivity injectBase70DownloadActivity2(Base70DownloadActivity instance) {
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
     * Base71SendFileActivity receives the same wiring as the other send activities.
     */
    private Base71SendFileActivity injectBase71SendFileActivity2(Base71SendFileActivity instance) {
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
     * Base72SendImageActivity receives the same wiring as the other send activities.
     */
    private Base72SendImageActivity injectBase72SendImageActivity2(Base72SendImageActivity instance) {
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
     * Base74SendShortVidActivity gets its own AliVideoPlayer, separate from any player held by the
     * activity that launched it.
     */
    private Base74SendShortVidActivity injectBase74SendShortVidActivity2(
        Base74SendShortVidActivity instance) {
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
     * Base75SquareVideoActivity receives the square route providers together with its own
     * AliVideoPlayer.
     */
    private Base75SquareVideoActivity injectBase75SquareVideoActivity2(
        Base75SquareVideoActivity instance) {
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
     * This fills a Base76QrCodeScanResultActivity with the shared services and both route sets, so
     * a scan result can be routed through either set.
     */
    private Base76QrCodeScanResultActivity injectBase76QrCodeScanResultActivity2(
        Base76QrCodeScanResultActivity instance) {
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
     * This fills a BaseStartupActivity in place. It gets the same eight fields as the other
     * route-capable activities, taken from singletonCImpl apart from the player.
     */
    private BaseStartupActivity injectBaseStartupActivity2(BaseStartupActivity instance) {
      Base29UiDialogActivity_MembersInjector.injectChatDialogAction(instance, singletonCImpl.bindChatDialogActionProvider.get());
      Base29UiDialogActivity_MembersInjector.injectGlobalRepository(instance, singletonCImpl.globalRepositoryImplProvider.get());
      Base40Activity_MembersInjector.injectBaseUrlProvider(instance, singletonCImpl.baseUrlProviderImplProvider.get());
      Base40Activity_MembersInjector.injectMainPageAction(instance, singletonCImpl.bindMainPageActionProvider.get());
      // The player is built inline on the startup path too, so each new startup activity gets its
      // own instance.
      Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
      Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
      Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
      Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
      return instance;
    }
}
