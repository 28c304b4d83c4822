/*
 * Builds the application-wide object graph: the constructor stores two modules and then creates
 * ten cached providers, and the public methods assemble network services when asked. Each service
 * method runs one chain: service, then V1 API, then Retrofit, then OkHttpClient, which takes the
 * Context, a net config, a NetHead and a ResponseInterceptor. The last two both read the shared
 * user cache from userCacheImplProvider. Only namedStreamV1NetApi uses the second chain,
 * namedRetrofit2 and namedOkHttpClient2, which call the stream module's factories. Every other API
 * uses namedRetrofit. Builders for service and retained-activity components receive this instance
 * as their parent.
 */
package com.valrera.petpal;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;
import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;
import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;
import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;
import com.valrera.petpal.core.network.api.v1.PetV1NetApi;
import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;
import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;
import com.valrera.petpal.core.network.api.v1.UserV1NetApi;
import com.valrera.petpal.core.network.di.NetWorkModule;
import com.valrera.petpal.core.network.di.NetWorkModule_ProvideNetHeadFactory;
import com.valrera.petpal.core.network.di.NetWorkModule_ProvideResponseInterceptorFactory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideAgentV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideFeedbackV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideMessageV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideNetConfigReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideOkHttpClientReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvidePetV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideRetrofitReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideSquareV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseNetworkModule_ProvideUserV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseStreamNetworkModule_ProvideNetConfigReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseStreamNetworkModule_ProvideOkHttpClientReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseStreamNetworkModule_ProvideRetrofitReleaseV1Factory;
import com.valrera.petpal.core.network.di.V1ReleaseStreamNetworkModule_ProvideStreamV1NetApiReleaseV1Factory;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;
import com.valrera.petpal.core.network.service.AgentNetworkService;
import com.valrera.petpal.core.network.service.ConfigNetworkService;
import com.valrera.petpal.core.network.service.FeedbackNetworkService;
import com.valrera.petpal.core.network.service.MessageNetworkService;
import com.valrera.petpal.core.network.service.PetIdentificationNetworkService;
import com.valrera.petpal.core.network.service.PetNetworkService;
import com.valrera.petpal.core.network.service.StreamNetworkService;
import com.valrera.petpal.core.network.service.UserNetworkService;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

final class DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl extends PetPalApplication_HiltComponents$SingletonC {
   /**
    * Passed as the instance argument to the NetHead and ResponseInterceptor factories, so those
    * two bindings depend on this module object, while the V1 release factories are called
    * statically.
    */
   private final NetWorkModule netWorkModule;

   /**
    * Kept so that every OkHttpClient and NetHead build can resolve the application Context through
    * ApplicationContextModule_ProvideContextFactory.
    */
   private final ApplicationContextModule applicationContextModule;

   /**
    * Self-reference handed to each SwitchingProvider and child builder so that each one holds this
    * component as its parent.
    */
   private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

   /**
    * Raw Provider fields are null until initialize runs. Each then holds a DoubleCheck wrapper, so
    * its first get() creates the object and every later get() returns that same instance.
    */
   Provider userCacheImplProvider;

   Provider provideUserDataStoreProvider;

   /**
    * Held behind a DoubleCheck like the caches, whereas the other network services are rebuilt by
    * their own methods on every call.
    */
   Provider squareNetworkServiceProvider;

   Provider petCacheImplProvider;

   Provider providePetDataStoreProvider;

   Provider provideGlobalDataStoreProvider;

   Provider messageCacheImplProvider;

   Provider provideMessageDataStoreProvider;

   Provider searchCacheImplProvider;

   Provider provideSearchDataStoreProvider;

   /**
    * The provider fields stay null until initialize finishes, so no method that reads them, such
    * as netHead or responseInterceptor, may run before this constructor returns.
    */
   public DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam, NetWorkModule netWorkModuleParam) {
    netWorkModule = netWorkModuleParam;
    applicationContextModule = applicationContextModuleParam;

    initialize(applicationContextModuleParam, netWorkModuleParam);

  }

  /**
   * Static accessor for the private context module, for code that holds a reference to this
   * component but cannot read its private field.
   */
  public static ApplicationContextModule getApplicationContextModule(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.applicationContextModule;
  }

  /**
   * The unchecked warning is suppressed because the provider fields are plain Provider.
   * Callers cast what get() returns, for example to IUserCache.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final NetWorkModule netWorkModuleParam) {
    // Each SwitchingProvider gets this component, a distinct first integer from 0 to 9 and a
    // second integer of 0. Each is wrapped by DoubleCheck.provider, which creates nothing until
    // the first get() call.
    this.userCacheImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0, 0
        ));
    this.provideUserDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1, 0
        ));
    this.squareNetworkServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2, 0
        ));
    this.petCacheImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3, 0
        ));
    this.providePetDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4, 0
        ));
    this.provideGlobalDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5, 0
        ));
    this.messageCacheImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6, 0
        ));
    this.provideMessageDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7, 0
        ));
    this.searchCacheImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8, 0
        ));
    this.provideSearchDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9, 0
        ));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an immutable empty set, so this component contributes no Boolean values here.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder(
      ) {
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder(
      ) {
    return new DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
  }

  /**
   * The body is empty, so this component sets no members of PetPalApplication.
   */
  @Override
  public void injectPetPalApplication(PetPalApplication petPalApplication) {
  }

  /**
   * This component caches none of the chain's objects, so each call runs every factory method
   * again, from the API down to the OkHttpClient. Only the user cache and the user data store are
   * reused, from their DoubleCheck providers.
   */
  public UserNetworkService userNetworkService() {
    return new UserNetworkService(namedUserV1NetApi());
  }

  public PetNetworkService petNetworkService() {
    return new PetNetworkService(namedPetV1NetApi());
  }

  public MessageNetworkService messageNetworkService() {
    return new MessageNetworkService(namedMessageV1NetApi());
  }

  public ConfigNetworkService configNetworkService() {
    return new ConfigNetworkService(namedConfigV1NetApi());
  }

  public AgentNetworkService agentNetworkService() {
    return new AgentNetworkService(namedAgentV1NetApi());
  }

  public PetIdentificationNetworkService petIdentificationNetworkService() {
    return new PetIdentificationNetworkService(namedPetIdentificationV1NetApi());
  }

  public FeedbackNetworkService feedbackNetworkService() {
    return new FeedbackNetworkService(namedFeedbackV1NetApi());
  }

  /**
   * The only service built on the stream chain, namedStreamV1NetApi then namedRetrofit2 then
   * namedOkHttpClient2. Its client therefore takes its net config from the stream module, not the
   * release module.
   */
  public StreamNetworkService streamNetworkService() {
    return new StreamNetworkService(namedStreamV1NetApi());
  }

  public UserV1NetApi namedUserV1NetApi() {
    return V1ReleaseNetworkModule_ProvideUserV1NetApiReleaseV1Factory.provideUserV1NetApiReleaseV1(namedRetrofit());
  }

  /**
   * Used by the user, pet, message, config, agent, pet identification, feedback and square APIs.
   * Each of their calls reaches this method and builds a client again.
   */
  public Retrofit namedRetrofit() {
    return V1ReleaseNetworkModule_ProvideRetrofitReleaseV1Factory.provideRetrofitReleaseV1(namedOkHttpClient());
  }

  /**
   * Takes four inputs in this order: the application Context, the release module's net config,
   * netHead() and responseInterceptor(). Changing a dependency of either of the last two changes
   * both this client and namedOkHttpClient2.
   */
  public OkHttpClient namedOkHttpClient() {
    return V1ReleaseNetworkModule_ProvideOkHttpClientReleaseV1Factory.provideOkHttpClientReleaseV1(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), V1ReleaseNetworkModule_ProvideNetConfigReleaseV1Factory.provideNetConfigReleaseV1(), netHead(), responseInterceptor());
  }

  public NetHead netHead() {
    // The IUserCache comes from the DoubleCheck provider, so every NetHead reads the same cache
    // instance even though the NetHead itself is requested again on each call.
    return NetWorkModule_ProvideNetHeadFactory.provideNetHead(netWorkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (IUserCache) userCacheImplProvider.get());
  }

  public ResponseInterceptor responseInterceptor() {
    // Both casts rely on the providers with first integers 0 and 1 yielding an IUserCache and an
    // IUserDataStore. Any other type fails here with ClassCastException while a client is being
    // built.
    return NetWorkModule_ProvideResponseInterceptorFactory.provideResponseInterceptor(netWorkModule, (IUserCache) userCacheImplProvider.get(), (IUserDataStore) provideUserDataStoreProvider.get());
  }

  public PetV1NetApi namedPetV1NetApi() {
    return V1ReleaseNetworkModule_ProvidePetV1NetApiReleaseV1Factory.providePetV1NetApiReleaseV1(namedRetrofit());
  }

  public MessageV1NetApi namedMessageV1NetApi() {
    return V1ReleaseNetworkModule_ProvideMessageV1NetApiReleaseV1Factory.provideMessageV1NetApiReleaseV1(namedRetrofit());
  }

  public ConfigV1NetApi namedConfigV1NetApi() {
    return V1ReleaseNetworkModule_ProvideConfigV1NetApiReleaseV1Factory.provideConfigV1NetApiReleaseV1(namedRetrofit());
  }

  public AgentV1NetApi namedAgentV1NetApi() {
    return V1ReleaseNetworkModule_ProvideAgentV1NetApiReleaseV1Factory.provideAgentV1NetApiReleaseV1(namedRetrofit());
  }

  public PetIdentificationV1NetApi namedPetIdentificationV1NetApi() {
    return V1ReleaseNetworkModule_ProvidePetIdentificationV1NetApiReleaseV1Factory.providePetIdentificationV1NetApiReleaseV1(namedRetrofit());
  }

  public FeedbackV1NetApi namedFeedbackV1NetApi() {
    return V1ReleaseNetworkModule_ProvideFeedbackV1NetApiReleaseV1Factory.provideFeedbackV1NetApiReleaseV1(namedRetrofit());
  }

  public StreamV1NetApi namedStreamV1NetApi() {
    return V1ReleaseStreamNetworkModule_ProvideStreamV1NetApiReleaseV1Factory.provideStreamV1NetApiReleaseV1(namedRetrofit2());
  }

  public Retrofit namedRetrofit2() {
    return V1ReleaseStreamNetworkModule_ProvideRetrofitReleaseV1Factory.provideRetrofitReleaseV1(namedOkHttpClient2());
  }

  public OkHttpClient namedOkHttpClient2() {
    // Mirrors namedOkHttpClient but takes the net config from the stream module. The Context,
    // NetHead and ResponseInterceptor inputs are the same bindings.
    return V1ReleaseStreamNetworkModule_ProvideOkHttpClientReleaseV1Factory.provideOkHttpClientReleaseV1(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), V1ReleaseStreamNetworkModule_ProvideNetConfigReleaseV1Factory.provideNetConfigReleaseV1(), netHead(), responseInterceptor());
  }

  public SquareV1NetApi namedSquareV1NetApi() {
    // Uses the release chain through namedRetrofit, as every V1 API except the stream API does.
    return V1ReleaseNetworkModule_ProvideSquareV1NetApiReleaseV1Factory.provideSquareV1NetApiReleaseV1(namedRetrofit());
  }
}
