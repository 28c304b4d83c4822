package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Read-only view of a state flow, as ReadOnlyStateFlow. */
public final class ReadOnlyInstallStateFlow<T> extends ReadOnlyStateFlow<T> {

    public ReadOnlyInstallStateFlow(StateFlow<T> flow) {
        super(flow);
    }
}
