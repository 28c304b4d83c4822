package unnamed;

/**
 * The WeixinRequestHandler constructor of WeixinPayCallbackImpl, moved here as it was: WeixinRequestHandler and PayConfig
 * exist nowhere in the tree and nothing calls this constructor, so this file stays out of the build.
 */
final class WeixinPayCallbackImplOtherVersion {
  public final Object payResult;

  public WeixinPayCallbackImplOtherVersion(WeixinRequestHandler handler) {
    int mode = PayConfig.MODE;
    this.payResult = handler;
  }

}
