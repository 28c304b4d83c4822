/*
 * Adapts a per-message lookup into a Kotlin Function1 that maps a cached chat message entity to a
 * display key. The kind fixed at construction picks which of two coordinator helpers runs. Both
 * helpers receive the same stored coordinator and conversation id.
 */
package com.valrera.petpal.core.domain.message.display;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;

import kotlin.jvm.functions.Function1;

public final class DbMessageLoaderFunction implements Function1 {
    // 0: refresh request, otherwise: offline-first first page load
    public final int kind;
    public final ChatMessageDisplayCoordinator coordinator;
    public final String conversationId;

    public DbMessageLoaderFunction(ChatMessageDisplayCoordinator chatMessageDisplayCoordinator, String str, int i) {
        this.kind = i;
        this.coordinator = chatMessageDisplayCoordinator;
        this.conversationId = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Only kind 0 takes the refresh path; every other value falls to default. The argument is
        // cast to HxMessageCacheEntity, so any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChatMessageDisplayCoordinator$executeRefreshRequest$dbMessages$1.resolveDisplayKey(this.coordinator, this.conversationId, (HxMessageCacheEntity) obj);
            default:
                return ChatMessageDisplayCoordinator$loadFirstPageOfflineFirst$4$dbMessages$1.resolveDisplayKey(this.coordinator, this.conversationId, (HxMessageCacheEntity) obj);
        }
    }
}
