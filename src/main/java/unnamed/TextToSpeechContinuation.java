/*
 * Resume point for Text2SpeechViewModel.startTextToSpeech: it keeps the value the coroutine
 * resumed with and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.usercase.Text2SpeechViewModel;

public final class TextToSpeechContinuation extends ContinuationImpl {
    public String promptScene;
    public String text;
    public int state;
    public Object result;
    public int label;
    public final Text2SpeechViewModel viewModel;

    public TextToSpeechContinuation(Text2SpeechViewModel text2SpeechViewModel, Continuation transitionData) {
        super(transitionData);
        this.viewModel = text2SpeechViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry always passes null as the first argument rather than the call's original input.
        return this.viewModel.startTextToSpeech(null, this);
    }
}
