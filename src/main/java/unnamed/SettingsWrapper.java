/*
 * Wraps camera info with an option config. It forwards capability and torch queries and returns
 * the wrapped source as its implementation.
 */
package unnamed;

public final class SettingsWrapper extends DelegatingCameraInfo {
  public final CameraInfoSource cameraInfo;
  public final CameraOptionConfig config;

  @Override
  public final boolean hasCapability() {
    return delegate.hasCapability();
  }

  @Override
  public final CameraInfoSource getImplementation() {
    return this.cameraInfo;
  }

  @Override
  public final SourceKey getTorchState() {
    return this.cameraInfo.getTorchState();
  }

  public SettingsWrapper(CameraInfoSource cameraInfoSource, CameraOptionConfig optionConfig) {
    super(cameraInfoSource);
    this.cameraInfo = cameraInfoSource;
    this.config = optionConfig;
    // prepare runs before either option is read.
    optionConfig.prepare();
    CaptureOption enableOption = CameraOptionConfig.ENABLE_OPTION;
    Boolean defaultValue = Boolean.FALSE;
    ((Boolean) optionConfig.retrieveOption(enableOption, defaultValue)).getClass();
    ((Boolean) optionConfig.retrieveOption(CameraOptionConfig.SECONDARY_ENABLE_OPTION, defaultValue)).getClass();
  }
}
