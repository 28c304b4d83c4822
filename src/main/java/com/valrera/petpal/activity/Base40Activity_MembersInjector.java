/*
 * Dagger members injector that fills six Base40Activity fields from six providers. The two fields
 * it shares with Base29UiDialogActivity are set through Base29UiDialogActivity_MembersInjector's
 * static methods. The four Base40Activity fields are set through this class's own static methods,
 * which Base52RouteActivity_MembersInjector reuses. The private constructor leaves create as the
 * only factory.
 */
package com.valrera.petpal.activity;

import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.video.IVideoPlayer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Base40Activity_MembersInjector implements MembersInjector {
    private final Provider chatDialogActionProvider;
    private final Provider globalRepositoryProvider;
    private final Provider baseUrlProvider;
    private final Provider mainPageActionProvider;
    private final Provider videoPlayerProvider;
    private final Provider mapActionProvider;

    private Base40Activity_MembersInjector(Provider chatDialogActionProvider, Provider globalRepositoryProvider, Provider baseUrlProvider, Provider mainPageActionProvider, Provider videoPlayerProvider, Provider mapActionProvider) {
        this.chatDialogActionProvider = chatDialogActionProvider;
        this.globalRepositoryProvider = globalRepositoryProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.mainPageActionProvider = mainPageActionProvider;
        this.videoPlayerProvider = videoPlayerProvider;
        this.mapActionProvider = mapActionProvider;
    }

    /**
     * Providers are passed positionally in constructor order. All six share the raw Provider type,
     * so swapping two of them still compiles, but the wrong object then reaches a cast in
     * injectMembers.
     */
    public static MembersInjector create(Provider chatDialogActionProvider, Provider globalRepositoryProvider, Provider baseUrlProvider, Provider mainPageActionProvider, Provider videoPlayerProvider, Provider mapActionProvider) {
        return new Base40Activity_MembersInjector(chatDialogActionProvider, globalRepositoryProvider, baseUrlProvider, mainPageActionProvider, videoPlayerProvider, mapActionProvider);
    }

    /**
     * Static and field-only, so subclass injectors can set this field without building this
     * injector.
     */
    public static void injectBaseUrlProvider(Base40Activity base40Activity, IBaseUrlProvider iBaseUrlProvider) {
        base40Activity.baseUrlProvider = iBaseUrlProvider;
    }

    public static void injectMainPageAction(Base40Activity base40Activity, IMainPageAction iMainPageAction) {
        base40Activity.mainPageAction = iMainPageAction;
    }

    public static void injectMapAction(Base40Activity base40Activity, IMapAction iMapAction) {
        base40Activity.mapAction = iMapAction;
    }

    public static void injectVideoPlayer(Base40Activity base40Activity, IVideoPlayer iVideoPlayer) {
        base40Activity.videoPlayer = iVideoPlayer;
    }

    public void injectMembers(Base40Activity base40Activity) {
        // The Base29 fields are set first, then the Base40 fields. Each provider is asked for a
        // value once per call.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(base40Activity, (IChatDialogAction) this.chatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(base40Activity, (IGlobalRepository) this.globalRepositoryProvider.get());
        injectBaseUrlProvider(base40Activity, (IBaseUrlProvider) this.baseUrlProvider.get());
        injectMainPageAction(base40Activity, (IMainPageAction) this.mainPageActionProvider.get());
        injectVideoPlayer(base40Activity, (IVideoPlayer) this.videoPlayerProvider.get());
        injectMapAction(base40Activity, (IMapAction) this.mapActionProvider.get());
    }

    /**
     * Untyped bridge for the MembersInjector interface. A non-Base40Activity argument fails the
     * cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((Base40Activity) obj);
    }
}
