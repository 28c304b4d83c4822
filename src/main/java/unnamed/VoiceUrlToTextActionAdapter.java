/*
 * Adapts the engine to the IVoiceUrlToTextAction interface by passing each URL and continuation
 * straight through, so the call suspends and resumes exactly as the engine's does.
 */
package unnamed;

import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction;
import com.valrera.petpal.sdk.alinui.voiceurl2text.AliNuiVoiceUrlToTextEngine;
import kotlin.coroutines.Continuation;

public final class VoiceUrlToTextActionAdapter implements IVoiceUrlToTextAction {
    public final AliNuiVoiceUrlToTextEngine engine;

    public VoiceUrlToTextActionAdapter(AliNuiVoiceUrlToTextEngine aliNuiVoiceUrlToTextEngine) {
        // A null engine fails here with NullPointerException instead of at the first transcribe
        // call.
        aliNuiVoiceUrlToTextEngine.getClass();
        this.engine = aliNuiVoiceUrlToTextEngine;
    }

    @Override
    public final Object transcribe(String str, Continuation continuation) {
        return this.engine.transcribe(str, continuation);
    }
}
