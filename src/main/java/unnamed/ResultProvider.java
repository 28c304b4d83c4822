package unnamed;

import kotlinx.coroutines.Job;

/**
 * Job that also exposes getResult and tryResume for a ResumableContinuation.
 */
public interface ResultProvider extends Job {
    Object getResult();

    Object tryResume(ResumableContinuation continuation);
}
