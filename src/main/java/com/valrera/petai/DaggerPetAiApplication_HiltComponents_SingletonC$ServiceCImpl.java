/*
 * Service-level component that fills the dependency fields of six service classes. Each public
 * inject method forwards to a private helper, which assigns the fields directly from the singleton
 * component and returns the same instance. A field gets its value either from one of the
 * singleton's Provider fields, cast to the interface type, or from one of its network-service
 * methods. Only TeenModeGlobalGuardService also receives a set of IM route providers, built fresh
 * on each injection by setOfIImRouteProviderBuilder. The component holds no state of its own
 * besides its link to the singleton component.
 */
package com.valrera.petai;

import android.app.Service;

import com.valrera.petpal.appim.route.ImRouteModule;
import com.valrera.petpal.core.domain.douyin.IDouyinAction;
import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.core.domain.global.IGlobalRepository;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.init.IAliPlayerAppInit;
import com.valrera.petpal.core.domain.init.IAppInitRepository;
import com.valrera.petpal.core.domain.init.IGaoDeAppInit;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.pet.IPetRepository;
import com.valrera.petpal.core.domain.route.IImRouteProvider;
import com.valrera.petpal.core.domain.shortvid.IShortVidUploadSdkAction;
import com.valrera.petpal.core.domain.square.ISearchHistoryRepository;
import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.weixin.IWeixinAction;
import com.valrera.petpal.service.AppInitService;
import com.valrera.petpal.service.LogUploadService;
import com.valrera.petpal.service.SendFileService;
import com.valrera.petpal.service.SendImageService;
import com.valrera.petpal.service.ShortVidUploadService;
import com.valrera.petpal.service.TeenModeGlobalGuardService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCImpl extends PetAiApplication_HiltComponents$ServiceC {
    /**
     * Source of every dependency injected here; all providers and network-service methods are read
     * from this instance.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl;

    public DaggerPetAiApplication_HiltComponents_SingletonC$ServiceCImpl(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service) {

        this.serviceCImpl = this;
        this.singletonCImpl = singletonCImpl;

    }

    /**
     * Each inject method receives the service instance to populate. The helper's return value,
     * that same instance, is discarded.
     */
    @Override
    public void injectSendImageService(SendImageService service) {
        injectSendImageService2(service);
    }

    @Override
    public void injectTeenModeGlobalGuardService(TeenModeGlobalGuardService service) {
        injectTeenModeGlobalGuardService2(service);
    }

    @Override
    public void injectShortVidUploadService(ShortVidUploadService service) {
        injectShortVidUploadService2(service);
    }

    @Override
    public void injectSendFileService(SendFileService service) {
        injectSendFileService2(service);
    }

    @Override
    public void injectLogUploadService(LogUploadService service) {
        injectLogUploadService2(service);
    }

    @Override
    public void injectAppInitService(AppInitService service) {
        injectAppInitService2(service);
    }

    /**
     * Assigns five fields. configNet and messageNet come from calls to singleton component
     * methods. The other three come from provider get() calls, whose raw results are cast to the
     * field types.
     */
    private SendImageService injectSendImageService2(SendImageService instance) {
        instance.configNet = singletonCImpl.configNetworkService();
        instance.baseUrlProvider = (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get();
        instance.ossAction = (IOssAction) singletonCImpl.bindOssActionProvider.get();
        instance.messageNet = singletonCImpl.messageNetworkService();
        // The field is named userRepository but receives the IMyAccountRepository provider, the
        // same one injected as myAccountRepository in other helpers.
        instance.userRepository = (IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get();
        return instance;
    }

    /**
     * Apart from the two repositories, this is the only injection that calls
     * setOfIImRouteProvider, so each guard service gets its own newly built set.
     */
    private TeenModeGlobalGuardService injectTeenModeGlobalGuardService2(TeenModeGlobalGuardService instance) {
        instance.teenModeRepository = (ITeenModeRepository) singletonCImpl.teenModeRepositoryImplProvider.get();
        instance.myAccountRepository = (IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get();
        instance.imRouteProviders = setOfIImRouteProvider();
        return instance;
    }

    /**
     * Both fields here come from provider get() calls. This includes the square network service,
     * which is read from a provider rather than from a singleton method as the other network
     * services are.
     */
    private ShortVidUploadService injectShortVidUploadService2(ShortVidUploadService instance) {
        instance.squareNet = (ISquareNet) singletonCImpl.squareNetworkServiceProvider.get();
        instance.shortVidUploadSdkAction = (IShortVidUploadSdkAction) singletonCImpl.bindShortVidUploadSdkActionProvider.get();
        return instance;
    }

    /**
     * Assigns the same five fields from the same sources as injectSendImageService2, so the two
     * services receive identical dependencies.
     */
    private SendFileService injectSendFileService2(SendFileService instance) {
        instance.configNet = singletonCImpl.configNetworkService();
        instance.baseUrlProvider = (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get();
        instance.ossAction = (IOssAction) singletonCImpl.bindOssActionProvider.get();
        instance.messageNet = singletonCImpl.messageNetworkService();
        instance.userRepository = (IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get();
        return instance;
    }

    /**
     * A subset of the file-sending dependencies: config network, account repository and OSS
     * action, without the base URL provider or the message network.
     */
    private LogUploadService injectLogUploadService2(LogUploadService instance) {
        instance.configNet = singletonCImpl.configNetworkService();
        instance.userRepository = (IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get();
        instance.ossAction = (IOssAction) singletonCImpl.bindOssActionProvider.get();
        return instance;
    }

    /**
     * Assigns sixteen fields, the most of any helper here. Three come from singleton
     * network-service methods (configNet, messageNet, userNet); the other thirteen come from
     * provider get() calls, which run in the order written.
     */
    private AppInitService injectAppInitService2(AppInitService instance) {
        instance.appInitRepository = (IAppInitRepository) singletonCImpl.appInitRepositoryProvider.get();
        instance.emojiAction = (IEmojiAction) singletonCImpl.bindEmojiActionProvider.get();
        instance.configNet = singletonCImpl.configNetworkService();
        instance.aliPlayerAppInit = (IAliPlayerAppInit) singletonCImpl.bindAliPlayerAppInitProvider.get();
        instance.gaoDeAppInit = (IGaoDeAppInit) singletonCImpl.bindGaoDeAppInitProvider.get();
        instance.messageNet = singletonCImpl.messageNetworkService();
        instance.douyinAction = (IDouyinAction) singletonCImpl.bindDouyinActionProvider.get();
        instance.globalRepository = (IGlobalRepository) singletonCImpl.globalRepositoryImplProvider.get();
        instance.petRepository = (IPetRepository) singletonCImpl.petRepositoryImplProvider.get();
        instance.searchHistoryRepository = (ISearchHistoryRepository) singletonCImpl.searchHistoryRepositoryImplProvider.get();
        instance.userInfoRepository = (IUserInfoRepository) singletonCImpl.userInfoRepositoryImplProvider.get();
        instance.groupBasicInfoRepository = (IGroupBasicInfoRepository) singletonCImpl.groupBasicInfoRepositoryImplProvider.get();
        instance.myAccountRepository = (IMyAccountRepository) singletonCImpl.myAccountRepositoryImplProvider.get();
        instance.userNet = singletonCImpl.userNetworkService();
        instance.weixinAction = (IWeixinAction) singletonCImpl.bindWeixinActionProvider.get();
        instance.baseUrlProvider = (IBaseUrlProvider) singletonCImpl.baseUrlProviderImplProvider.get();
        return instance;
    }

    /**
     * Typed view over the raw Set built by setOfIImRouteProviderBuilder; each call builds a new
     * set.
     */
    public Set<IImRouteProvider> setOfIImRouteProvider() {
        return setOfIImRouteProviderBuilder();
    }

    // Collects the IM route providers contributed by both route modules.
    public Set setOfIImRouteProviderBuilder() {
        // Capacity 2 matches the two contributions added below.
        ArrayList list = new ArrayList<>(2);
        IImRouteProvider imProvider = ImRouteModule.INSTANCE.provideImRouteProvider();
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module method
        // returned null, so a null provider never reaches the set.
        dagger.internal.Preconditions.checkNotNullFromProvides(imProvider);
        list.add(imProvider);
        // This ImRouteModule comes from a different package, com.valrera.petpal.route. It is
        // referenced by its full name because the imported module has the same simple name.
        IImRouteProvider defaultProvider = com.valrera.petpal.route.ImRouteModule.INSTANCE.provideDefaultImRouteProvider();
        dagger.internal.Preconditions.checkNotNullFromProvides(defaultProvider);
        list.add(defaultProvider);
        if (list.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        if (list.size() == 1) {
            return Collections.singleton(list.get(0));
        }
        // Example: two distinct providers give a two-element set, but if both are equal by
        // equals(), the HashSet keeps one. The set is unmodifiable, so callers cannot add or
        // remove entries.
        return Collections.unmodifiableSet(new HashSet<>(list));
    }
}
