/*
 * Prepares a MutableOptions set for one of three capture targets, then serves it as a use case
 * config. The private constructor takes one of three paths. The DefaultTarget path only sets the
 * target. The Cancelable path, for mode 2, also marks the use case as PREVIEW and fills a missing
 * rotation. The ImageAnalysisTarget path marks IMAGE_ANALYSIS. Each path rejects a different
 * target class already in the options, writes its own, and adds a name when none is set.
 */
package unnamed;

import java.util.UUID;

public final class TargetConfigProvider implements ComponentProvider {
    public final MutableOptions config;
    public int mode;

    public TargetConfigProvider(int mode) {
        // modes 1 and 2 get a fresh config set up for that use case, every other mode gets the default target
        this(MutableOptions.create(), mode, mode != 1 && mode != 2);
    }

    @Override
    public MutableOptions getConfig() {
        // Both branches return the same options, so the mode makes no difference here.
        switch (this.mode) {
            case 1:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseConfig getContainer() {
        // Mode 1 wraps the options in an AnalysisConfig and every other mode in a PreviewConfig;
        // through the int constructor, mode 1 took the image-analysis path and mode 2 the
        // Cancelable path.
        int i = this.mode;
        MutableOptions opts = this.config;
        switch (i) {
            case 1:
                return new AnalysisConfig(ConfigSet.fromOptions(opts));
            default:
                return new PreviewConfig(ConfigSet.fromOptions(opts));
        }
    }

    /**
     * Never takes the default-target path: mode 2 gets the Cancelable setup and any other mode the
     * image-analysis setup, written into the caller's options object in place.
     */
    public TargetConfigProvider(MutableOptions opts, int i) {
        this(opts, i, false);
    }

    private TargetConfigProvider(MutableOptions opts, int i, boolean defaultTarget) {
        this.mode = i;
        if (defaultTarget) {
            this.config = opts;
            CaptureOption targetClassOpt = TargetOptions.TARGET_CLASS_OPTION;
            Class targetCls = (Class) opts.get(targetClassOpt, null);

            // An unset class (null) or DefaultTarget itself passes; any other class is rejected
            // through ExceptionHelper.fail.
            if (targetCls != null && !targetCls.equals(DefaultTarget.class)) {
                ExceptionHelper.fail("Invalid target class configuration for ", this, ": ", targetCls);
                throw null;
            }

            opts.put(targetClassOpt, DefaultTarget.class);

            CaptureOption targetNameOpt = TargetOptions.TARGET_NAME_OPTION;
            Object existing = opts.get(targetNameOpt, null);
            if (existing == null) {
                // A generated name is the canonical class name, a dash and a random UUID, so each
                // new config gets a distinct name; a name already set is kept.
                String name = DefaultTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
                opts.put(targetNameOpt, name);
            }
            return;
        }
        switch (i) {
            case 2:
                this.config = opts;
                CaptureOption targetClassOpt2 = TargetOptions.TARGET_CLASS_OPTION;
                Class targetCls2 = (Class) opts.get(targetClassOpt2, null);

                if (targetCls2 != null && !targetCls2.equals(Cancelable.class)) {
                    ExceptionHelper.fail("Invalid target class configuration for ", this, ": ", targetCls2);
                    throw null;
                }

                opts.put(UseCaseConfig.OPTION_TARGET_USE_CASE, UseCaseType.PREVIEW);
                opts.put(targetClassOpt2, Cancelable.class);

                CaptureOption targetNameOpt2 = TargetOptions.TARGET_NAME_OPTION;
                Object existing2 = opts.get(targetNameOpt2, null);
                if (existing2 == null) {
                    String name = Cancelable.class.getCanonicalName() + "-" + UUID.randomUUID();
                    opts.put(targetNameOpt2, name);
                }

                CaptureOption targetRotOpt = ValueProvider.TARGET_ROTATION;
                int rotation = ((Integer) opts.get(targetRotOpt, Integer.valueOf(-1))).intValue();
                // A missing rotation reads as -1 and is filled with 2; a rotation the caller
                // already set stays.
                if (rotation == -1) {
                    opts.put(targetRotOpt, 2);
                }
                return;
            default:
                this.config = opts;
                CaptureOption targetClassOpt = TargetOptions.TARGET_CLASS_OPTION;
                Class targetCls = (Class) opts.get(targetClassOpt, null);

                if (targetCls != null && !targetCls.equals(ImageAnalysisTarget.class)) {
                    ExceptionHelper.fail("Invalid target class configuration for ", this, ": ", targetCls);
                    throw null;
                }

                opts.put(UseCaseConfig.OPTION_TARGET_USE_CASE, UseCaseType.IMAGE_ANALYSIS);
                opts.put(targetClassOpt, ImageAnalysisTarget.class);

                CaptureOption targetNameOpt = TargetOptions.TARGET_NAME_OPTION;
                Object existing = opts.get(targetNameOpt, null);
                if (existing == null) {
                    String name = ImageAnalysisTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
                    opts.put(targetNameOpt, name);
                }
                return;
        }
    }
}
