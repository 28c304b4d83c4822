package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Case 27 of FragmentCoroutineTask's invokeSuspend moved here verbatim: another version's preload of emoji sizes
 * through EmojiActionImpl (this version's Kotlin EmojiActionImpl launches its private loadSizes in its own scope).
 * Nothing builds case 27, so this file stays out of the build.
 */
final class FragmentCoroutineTaskOtherVersion {
    public final int caseIndex;
    public final Object target;
    public Object arg;

    FragmentCoroutineTaskOtherVersion(Object arg, Object target, int caseIndex) {
        this.arg = arg;
        this.target = target;
        this.caseIndex = caseIndex;
    }

    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseIndex) {
            case 27:
                ResultKt.throwOnFailure(result);
                EmojiActionImpl emojiActionImpl = (EmojiActionImpl) this.arg;
                ArrayList arrayList = (ArrayList) target;
                EmojiActionImpl.Companion companion = EmojiActionImpl.Companion;
                // loadSizes runs on the list captured at build time. Changes made to that list
                // before this point are seen.
                emojiActionImpl.loadSizes(arrayList);
                return unit;
            default:
                return unit;
        }
    }
}
