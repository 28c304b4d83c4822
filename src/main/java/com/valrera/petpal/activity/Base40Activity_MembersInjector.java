package com.valrera.petpal.activity;

import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.video.IVideoPlayer;

import unnamed.fv2;
import unnamed.iu3;

public final class Base40Activity_MembersInjector implements fv2 {
    private final iu3 chatDialogActionProvider;
    private final iu3 globalRepositoryProvider;
    private final iu3 baseUrlProvider;
    private final iu3 mainPageActionProvider;
    private final iu3 videoPlayerProvider;
    private final iu3 mapActionProvider;

    private Base40Activity_MembersInjector(iu3 chatDialogActionProvider, iu3 globalRepositoryProvider, iu3 baseUrlProvider, iu3 mainPageActionProvider, iu3 videoPlayerProvider, iu3 mapActionProvider) {
        this.chatDialogActionProvider = chatDialogActionProvider;
        this.globalRepositoryProvider = globalRepositoryProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.mainPageActionProvider = mainPageActionProvider;
        this.videoPlayerProvider = videoPlayerProvider;
        this.mapActionProvider = mapActionProvider;
    }

    public static fv2 create(iu3 chatDialogActionProvider, iu3 globalRepositoryProvider, iu3 baseUrlProvider, iu3 mainPageActionProvider, iu3 videoPlayerProvider, iu3 mapActionProvider) {
        return new Base40Activity_MembersInjector(chatDialogActionProvider, globalRepositoryProvider, baseUrlProvider, mainPageActionProvider, videoPlayerProvider, mapActionProvider);
    }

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
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(base40Activity, (IChatDialogAction) this.chatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(base40Activity, (IGlobalRepository) this.globalRepositoryProvider.get());
        injectBaseUrlProvider(base40Activity, (IBaseUrlProvider) this.baseUrlProvider.get());
        injectMainPageAction(base40Activity, (IMainPageAction) this.mainPageActionProvider.get());
        injectVideoPlayer(base40Activity, (IVideoPlayer) this.videoPlayerProvider.get());
        injectMapAction(base40Activity, (IMapAction) this.mapActionProvider.get());
    }

    public void injectMembers(Object obj) {
        injectMembers((Base40Activity) obj);
    }
}
