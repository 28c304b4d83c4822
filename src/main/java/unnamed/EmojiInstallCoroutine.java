/*
 * Runs one of two coroutine bodies against an EmojiActionImpl, chosen by kind. Kind 0 loads the
 * default emoji sizes. Any other kind installs from the current install state, and on failure it
 * logs the error and publishes a failure entity to the action's installState flow. invoke builds a
 * fresh instance through create and runs its body once with Unit, so each launch gets its own
 * continuation object. Neither body suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.valrera.petpal.core.entity.emoji.EmojiInstallState;
import com.valrera.petpal.core.entity.emoji.EmojiInstallStateEntity;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmojiInstallCoroutine extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public final EmojiActionImpl action;

    public EmojiInstallCoroutine(EmojiActionImpl emojiActionImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.action = emojiActionImpl;
    }

    /**
     * Copies kind and action into a new instance bound to the given continuation. The scope
     * argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new EmojiInstallCoroutine(this.action, continuation, 0);
            default:
                return new EmojiInstallCoroutine(this.action, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((EmojiInstallCoroutine) create((CoroutineScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                // The return value of invokeSuspend is discarded. Both bodies either return Unit
                // or throw.
                return unit;
            default:
                ((EmojiInstallCoroutine) create((CoroutineScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resultValue;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Rethrows when the resumed value is a failure, before any work is done.
                ResultChecks.throwOnFailure(result);
                this.action.loadSizes(EmojiActionImpl.defaultSizes);
                return unit;
            default:
                ResultChecks.throwOnFailure(result);
                EmojiActionImpl emojiActionImpl = this.action;
                MutableStateFlow stateHolder = emojiActionImpl.installState;
                // The state is read once, and install receives this snapshot rather than any later
                // value.
                EmojiInstallStateEntity emojiInstallStateEntity = (EmojiInstallStateEntity) stateHolder.getValue();
                // Any Throwable from install is wrapped as a ResultFailure instead of propagating,
                // so only the state update below reacts to it.
                try {
                    emojiActionImpl.install(emojiInstallStateEntity);
                    resultValue = unit;
                } catch (Throwable th) {
                    resultValue = new ResultFailure(th);
                }
                Throwable e = ResultUtils.exceptionOrNull(resultValue);
                if (e != null) {
                    PplogHelper.errorWithThrowable("EmojiActionImpl", "ensureInstalled，安装失败: " + e.getMessage(), e);
                    boolean hasInstalledVersion = emojiActionImpl.hasInstalledVersion();
                    // A failed install still reports READY when an earlier installed version
                    // exists. Otherwise it reports FAILED.
                    EmojiInstallState emojiInstallState = hasInstalledVersion ? EmojiInstallState.READY : EmojiInstallState.FAILED;
                    // The version is taken from the asset reader first. readInstalledVersion is
                    // used only when the reader returns null.
                    String strReadInstalledVersion = emojiActionImpl.assetReader.currentVersion();
                    if (strReadInstalledVersion == null) {
                        strReadInstalledVersion = emojiActionImpl.readInstalledVersion();
                    }
                    String message = e.getMessage();
                    if (message == null) {
                        // Fallback text for an exception that carries no message.
                        message = "安装失败";
                    }
                    // The failure entity is stamped with the current wall-clock time in
                    // milliseconds.
                    EmojiInstallStateEntity emojiInstallStateEntity2 = new EmojiInstallStateEntity(emojiInstallState, strReadInstalledVersion, message, System.currentTimeMillis());
                    stateHolder.getClass();
                    stateHolder.updateState(null, emojiInstallStateEntity2);
                }
                return unit;
        }
    }
}
