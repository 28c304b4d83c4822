package unnamed;

/**
 * The await-latch listener role of WeixinPayCallbackImpl's no-argument form (its payResult is a CountDownLatch that the
 * task listeners count down). Declares no members: nothing calls one through this type.
 */
public interface WeixinPayListener {
}
