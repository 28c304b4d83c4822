/*
 * Holds one static CaptureOption, named by a camerax config string, for CaptureRequestConfigurator
 * values.
 */
package unnamed;

public abstract class CaptureRequestOptions {

    public static final CaptureOption CAPTURE_REQUEST_CONFIGURATOR_OPTION = new CaptureOption("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);

}
