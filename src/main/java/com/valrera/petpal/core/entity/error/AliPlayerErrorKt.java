/*
 * Six fixed failure results for the video player, each a ResultEntity built once in the static
 * initializer and handed out by its own static getter. Every entry follows the same argument
 * pattern, so callers get a shared instance rather than a new one. The integer codes -5000 to
 * -5005 keep this group apart from the other error tables in this package.
 */
package com.valrera.petpal.core.entity.error;

import com.valrera.petpal.core.entity.ResultEntity;

public final class AliPlayerErrorKt {
    private static final com.valrera.petpal.core.entity.ResultEntity ALI_PLAYER_SDK_NOT_INITIALIZED;
    private static final com.valrera.petpal.core.entity.ResultEntity ALI_PLAYER_URL_EMPTY;
    private static final com.valrera.petpal.core.entity.ResultEntity ALI_PLAYER_CREATE_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity ALI_PLAYER_BIND_VIEW_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity ALI_PLAYER_PLAY_FAILED;
    private static final com.valrera.petpal.core.entity.ResultEntity ALI_PLAYER_LIST_NO_PLAYABLE_ITEM;
    
    static {
        // In each call the arguments are Boolean.FALSE, then two texts, a negative Integer code,
        // an empty string and null; only the two texts and the code vary between entries.
        ALI_PLAYER_SDK_NOT_INITIALIZED = new ResultEntity(Boolean.FALSE, "\u963f\u91cc\u4e91\u64ad\u653e\u5668SDK\u672a\u521d\u59cb\u5316", "\u670d\u52a1\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-5000), "", null);
        ALI_PLAYER_URL_EMPTY = new ResultEntity(Boolean.FALSE, "\u64ad\u653eURL\u4e3a\u7a7a", "\u64ad\u653e\u5730\u5740\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-5001), "", null);
        ALI_PLAYER_CREATE_FAILED = new ResultEntity(Boolean.FALSE, "\u521b\u5efa\u64ad\u653e\u5668\u5b9e\u4f8b\u5931\u8d25", "\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-5002), "", null);
        // BIND_VIEW_FAILED and PLAY_FAILED pass the same second text, so only the first text and
        // the code (-5003 versus -5004) tell them apart.
        ALI_PLAYER_BIND_VIEW_FAILED = new ResultEntity(Boolean.FALSE, "\u7ed1\u5b9a\u64ad\u653e\u5668\u6e32\u67d3View\u5931\u8d25", "\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-5003), "", null);
        ALI_PLAYER_PLAY_FAILED = new ResultEntity(Boolean.FALSE, "\u64ad\u653e\u5931\u8d25", "\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Integer.valueOf(-5004), "", null);
        // Codes step down by one per entry, so a new entry here would take -5006 to keep the
        // sequence unbroken.
        ALI_PLAYER_LIST_NO_PLAYABLE_ITEM = new ResultEntity(Boolean.FALSE, "\u5217\u8868\u64ad\u653e\uff1a\u672a\u627e\u5230\u53ef\u64ad\u653e\u6761\u76ee", "\u6682\u65e0\u53ef\u64ad\u653e\u89c6\u9891", Integer.valueOf(-5005), "", null);
    }
    
    /**
     * Each getter returns the stored field, so repeated calls yield the identical object.
     */
    public static final com.valrera.petpal.core.entity.ResultEntity getALI_PLAYER_SDK_NOT_INITIALIZED() {
        return ALI_PLAYER_SDK_NOT_INITIALIZED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getALI_PLAYER_URL_EMPTY() {
        return ALI_PLAYER_URL_EMPTY;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getALI_PLAYER_CREATE_FAILED() {
        return ALI_PLAYER_CREATE_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getALI_PLAYER_BIND_VIEW_FAILED() {
        return ALI_PLAYER_BIND_VIEW_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getALI_PLAYER_PLAY_FAILED() {
        return ALI_PLAYER_PLAY_FAILED;
    }
    
    public static final com.valrera.petpal.core.entity.ResultEntity getALI_PLAYER_LIST_NO_PLAYABLE_ITEM() {
        return ALI_PLAYER_LIST_NO_PLAYABLE_ITEM;
    }
}
