/*
 * Record that pairs a use case's session config, use-case config, stream spec and capture types
 * with two mutable flags, attached and active, both false at creation. The four references are
 * fixed at construction, and toString prints all six fields.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    public final SessionConfig mSessionConfig;
    public final UseCaseConfig mUseCaseConfig;
    public final StreamSpec mStreamSpec;
    public final List mCaptureTypes;
    public boolean mAttached = false;
    public boolean mActive = false;

    public UseCaseAttachInfo(SessionConfig sessionConfig, UseCaseConfig useCaseConfig, StreamSpec streamSpec, List captureTypes) {
        this.mSessionConfig = sessionConfig;
        this.mUseCaseConfig = useCaseConfig;
        this.mStreamSpec = streamSpec;
        // The list is stored as passed, so any later change the caller makes to it is visible
        // through this record.
        this.mCaptureTypes = captureTypes;
    }

    @Override
    public final String toString() {
        return "UseCaseAttachInfo{mSessionConfig=" + this.mSessionConfig + ", mUseCaseConfig=" + this.mUseCaseConfig + ", mStreamSpec=" + this.mStreamSpec + ", mCaptureTypes=" + this.mCaptureTypes + ", mAttached=" + this.mAttached + ", mActive=" + this.mActive + '}';
    }
}
