/*
 * Turns the Surface a pipeline produced into a task holding a new rl4 output. It acquires the
 * images pipeline, builds the output from the surface, video, item's spec size and both callbacks,
 * hooks the pipeline's release to it, and stores it as the sole consumer.
 */
package unnamed;

import android.view.Surface;

/**
 * Wraps a ready {@link Surface} in an output that is linked to the edge as its consumer.
 */
public final class SurfaceLinkFunction implements ThrowingFunction {
    public final Cleanable item;
    public final SurfaceRequestPipeline images;
    public final int video;
    public final SurfaceCallback inputs;
    public final SurfaceCallback method;

    public SurfaceLinkFunction(Cleanable surfaceRequestPipeline,
            SurfaceRequestPipeline outputConfig, int surfaceRequest,
            SurfaceCallback point, SurfaceCallback postAnnotation) {
        this.item = surfaceRequestPipeline;
        this.images = outputConfig;
        this.video = surfaceRequest;
        this.inputs = point;
        this.method = postAnnotation;
    }

    @Override
    public final ListenableTask apply(Object waitSurface) {
        SurfaceRequestPipeline outputConfig = images;
        Surface surface = (Surface) waitSurface;
        Cleanable surfaceRequestPipeline = item;
        try {
            // If acquire throws, nothing was acquired or built, so the failed task carries the
            // exception and no release is registered.
            outputConfig.acquire();
        } catch (ClosedSurfaceException e) {
            return new ImmediateTask(e, 1);
        }

        final rl4 newOutput = new rl4(surface, video,
                surfaceRequestPipeline.spec.size, inputs, method);

        // Release the edge once the output completes.
        newOutput.k.b.a(outputConfig::release, BackgroundExecutor.instance());
        // A second apply on the same pipeline fails here, since consumer is set just below.
        StateChecks.check("Consumer can only be linked once.", outputConfig.consumer == null);
        outputConfig.consumer = newOutput;

        return DefaultConfigKt.immediate(newOutput);
    }
}
