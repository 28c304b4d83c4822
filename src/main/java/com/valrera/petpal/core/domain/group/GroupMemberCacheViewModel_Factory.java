/*
 * Builds GroupMemberCacheViewModel instances from three dependency providers: create stores them,
 * and each get call reads all three, casts them to IMessageNet, IGroupMemberRepository and
 * IGroupBasicInfoRepository, and passes them in that order to newInstance, which constructs a new
 * view model.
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
public final class GroupMemberCacheViewModel_Factory implements Provider {
  private final Provider messageNetProvider;

  private final Provider groupMemberRepositoryProvider;

  private final Provider groupBasicInfoRepositoryProvider;

  private GroupMemberCacheViewModel_Factory(Provider messageNetProvider,
      Provider groupMemberRepositoryProvider,
      Provider groupBasicInfoRepositoryProvider) {
    this.messageNetProvider = messageNetProvider;
    this.groupMemberRepositoryProvider = groupMemberRepositoryProvider;
    this.groupBasicInfoRepositoryProvider = groupBasicInfoRepositoryProvider;
  }

  @Override
  public GroupMemberCacheViewModel get() {
    // Values of the wrong type fail their casts with ClassCastException before any view model is
    // built.
    return newInstance((IMessageNet) messageNetProvider.get(),
        (IGroupMemberRepository) groupMemberRepositoryProvider.get(),
        (IGroupBasicInfoRepository) groupBasicInfoRepositoryProvider.get());
  }

  // Argument order must match the field order: swapping the two repository providers would still
  // compile, since the parameters are raw, but could fail at the casts in get.
  public static GroupMemberCacheViewModel_Factory create(
      Provider messageNetProvider,
      Provider groupMemberRepositoryProvider,
      Provider groupBasicInfoRepositoryProvider) {
    return new GroupMemberCacheViewModel_Factory(messageNetProvider, groupMemberRepositoryProvider, groupBasicInfoRepositoryProvider);
  }

  public static GroupMemberCacheViewModel newInstance(IMessageNet messageNet,
      IGroupMemberRepository groupMemberRepository,
      IGroupBasicInfoRepository groupBasicInfoRepository) {
    return new GroupMemberCacheViewModel(messageNet, groupMemberRepository, groupBasicInfoRepository);
  }
}
