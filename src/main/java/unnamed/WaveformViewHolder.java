package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The video-analysis row's holder as RoutingClickListener reads it: onVoiceClick gets the
 * recognition id and the voice URL when the row's voice is tapped; null means no handler.
 */
public class WaveformViewHolder {

    public Function2 onVoiceClick;
}
