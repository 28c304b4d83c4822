package unnamed;

import com.valrera.petpal.core.entity.user.UserTokenCacheEntity;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Case 21 of SuspendFragmentJob's invokeSuspend moved here verbatim: another version's write of the user token entity
 * into preference keys (a preferences holder and TokenCacheStore key fields that exist nowhere; this version's
 * TokenCacheStore keeps the entity as JSON). Nothing builds case 21, so this file stays out of the build.
 */
final class SuspendFragmentJobOtherVersion {
    public final int caseIndex;
    public final Object fragment;

    SuspendFragmentJobOtherVersion(Object fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object target = this.fragment;
        switch (caseIndex) {
            case 21:
                {
                    ResultKt.throwOnFailure(result);
                    UserTokenCacheEntity entity = (UserTokenCacheEntity) target;
                    String userId = entity.getUserId();
                    holder.set(TokenCacheStore.userIdKey, userId);
                    holder.set(TokenCacheStore.userPhoneKey, entity.getPhoneNumber());
                    holder.set(TokenCacheStore.userTokenKey, entity.getUserToken());
                    holder.set(TokenCacheStore.mallTokenKey, entity.getMallToken());
                    holder.set(TokenCacheStore.mallSessionIdKey, entity.getMallSessionId());
                    // Kept as a boxed Boolean and stored as returned, so no unboxing happens here
                    // and a null value cannot throw in this block.
                    Boolean isNewUser = entity.isNewUser();
                    holder.set(TokenCacheStore.isNewUserKey, isNewUser);
                    return unit;
                }
            default:
                return unit;
        }
    }
}
