/*
 * Declares one method that performs member injection into Base62JumpActivity.
 */
package com.valrera.petpal.activity;

public interface Base62JumpActivity_GeneratedInjector {
    void injectBase62JumpActivity(Base62JumpActivity base62JumpActivity);
}
