/*
 * Coroutine continuation used to resume AppInitService.initEmojiAssets: it saves the resumed
 * value, sets the top bit of label so the re-entered method can tell a resume from a fresh call,
 * and passes itself back in.
 */
package unnamed;

import com.valrera.petpal.service.AppInitService;
import kotlin.coroutines.Continuation;

public final class AppInitContinuation extends ResumableContinuation2 {
    public final AppInitService service;
    public Object result;
    public int label;

    public AppInitContinuation(AppInitService appInitService, Continuation continuation) {
        super(continuation);
        this.service = appInitService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.initEmojiAssets(this);
    }
}
