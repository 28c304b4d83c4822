/*
 * Dagger members injector for Base52RouteActivity that fills eight fields. Two go through
 * Base29UiDialogActivity_MembersInjector, four through Base40Activity_MembersInjector, and two
 * route-provider Sets through its own static methods. Each injector level reuses the static
 * setters of the levels above, so each field's assignment lives in one place. injectMembers sets
 * fields level by level, from Base29 down to this class.
 */
package com.valrera.petpal.activity;

import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.core.domain.message.IChatDialogAction;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.route.IImRouteProvider;
import com.valrera.petpal.core.domain.route.ISquareRouteProvider;
import com.valrera.petpal.core.domain.video.IVideoPlayer;

import java.util.Set;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Base52RouteActivity_MembersInjector implements MembersInjector {
    private final Provider chatDialogActionProvider;
    private final Provider globalRepositoryProvider;
    private final Provider baseUrlProvider;
    private final Provider mainPageActionProvider;
    private final Provider videoPlayerProvider;
    private final Provider mapActionProvider;
    /**
     * These two providers yield whole Sets of route providers rather than single objects.
     */
    private final Provider imRouteProvidersProvider;
    private final Provider squareRouteProvidersProvider;

    private Base52RouteActivity_MembersInjector(Provider chatDialogActionProvider, Provider globalRepositoryProvider, Provider baseUrlProvider, Provider mainPageActionProvider, Provider videoPlayerProvider, Provider mapActionProvider, Provider imRouteProvidersProvider, Provider squareRouteProvidersProvider) {
        this.chatDialogActionProvider = chatDialogActionProvider;
        this.globalRepositoryProvider = globalRepositoryProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.mainPageActionProvider = mainPageActionProvider;
        this.videoPlayerProvider = videoPlayerProvider;
        this.mapActionProvider = mapActionProvider;
        this.imRouteProvidersProvider = imRouteProvidersProvider;
        this.squareRouteProvidersProvider = squareRouteProvidersProvider;
    }

    /**
     * All eight raw Provider arguments are positional, in constructor order. Passing them in
     * another order compiles, but the mismatched value then fails a cast in injectMembers.
     */
    public static MembersInjector create(Provider chatDialogActionProvider, Provider globalRepositoryProvider, Provider baseUrlProvider, Provider mainPageActionProvider, Provider videoPlayerProvider, Provider mapActionProvider, Provider imRouteProvidersProvider, Provider squareRouteProvidersProvider) {
        return new Base52RouteActivity_MembersInjector(chatDialogActionProvider, globalRepositoryProvider, baseUrlProvider, mainPageActionProvider, videoPlayerProvider, mapActionProvider, imRouteProvidersProvider, squareRouteProvidersProvider);
    }

    /**
     * Assigns the given Set itself to the activity field.
     */
    public static void injectImRouteProviders(Base52RouteActivity base52RouteActivity, Set<IImRouteProvider> imRouteProviders) {
        base52RouteActivity.imRouteProviders = imRouteProviders;
    }

    public static void injectSquareRouteProviders(Base52RouteActivity base52RouteActivity, Set<ISquareRouteProvider> squareRouteProviders) {
        base52RouteActivity.squareRouteProviders = squareRouteProviders;
    }

    public void injectMembers(Base52RouteActivity base52RouteActivity) {
        // Inherited fields first, using the superclass injectors' static setters, then the two
        // route Sets.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(base52RouteActivity, (IChatDialogAction) this.chatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(base52RouteActivity, (IGlobalRepository) this.globalRepositoryProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(base52RouteActivity, (IBaseUrlProvider) this.baseUrlProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(base52RouteActivity, (IMainPageAction) this.mainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(base52RouteActivity, (IVideoPlayer) this.videoPlayerProvider.get());
        Base40Activity_MembersInjector.injectMapAction(base52RouteActivity, (IMapAction) this.mapActionProvider.get());
        // The raw Set cast checks only that the value is a Set; element types are not checked
        // here.
        injectImRouteProviders(base52RouteActivity, (Set) this.imRouteProvidersProvider.get());
        injectSquareRouteProviders(base52RouteActivity, (Set) this.squareRouteProvidersProvider.get());
    }

    /**
     * Untyped bridge for the MembersInjector interface. A non-Base52RouteActivity argument fails
     * the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((Base52RouteActivity) obj);
    }
}
