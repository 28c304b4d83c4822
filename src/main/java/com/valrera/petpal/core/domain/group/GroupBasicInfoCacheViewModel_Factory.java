/*
 * Builds GroupBasicInfoCacheViewModel instances from two dependency providers kept as raw fields:
 * each get call reads both, casts them to IMessageNet and IGroupBasicInfoRepository, and passes
 * them to newInstance, which constructs a new view model.
 */
package com.valrera.petpal.core.domain.group;

import com.valrera.petpal.core.domain.message.IMessageNet;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupBasicInfoCacheViewModel_Factory implements Provider {
  private final Provider messageNetProvider;

  private final Provider groupBasicInfoRepositoryProvider;

  private GroupBasicInfoCacheViewModel_Factory(Provider messageNetProvider,
      Provider groupBasicInfoRepositoryProvider) {
    this.messageNetProvider = messageNetProvider;
    this.groupBasicInfoRepositoryProvider = groupBasicInfoRepositoryProvider;
  }

  @Override
  public GroupBasicInfoCacheViewModel get() {
    // Providers are read in argument order, message network first, and both are read again on
    // every call, so any sharing of the dependencies depends on what the providers themselves
    // return.
    return newInstance((IMessageNet) messageNetProvider.get(),
        (IGroupBasicInfoRepository) groupBasicInfoRepositoryProvider.get());
  }

  public static GroupBasicInfoCacheViewModel_Factory create(
      Provider messageNetProvider,
      Provider groupBasicInfoRepositoryProvider) {
    return new GroupBasicInfoCacheViewModel_Factory(messageNetProvider, groupBasicInfoRepositoryProvider);
  }

  public static GroupBasicInfoCacheViewModel newInstance(IMessageNet messageNet,
      IGroupBasicInfoRepository groupBasicInfoRepository) {
    return new GroupBasicInfoCacheViewModel(messageNet, groupBasicInfoRepository);
  }
}
