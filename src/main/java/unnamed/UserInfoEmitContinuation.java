package unnamed;

import kotlin.coroutines.Continuation;
public final class UserInfoEmitContinuation extends ContinuationImpl {
    public final UserInfoFlowMapper mapper;
    public Object result;
    public int label;

    public UserInfoEmitContinuation(UserInfoFlowMapper userInfoFlowMapper, Continuation continuation3) {
        super(continuation3);
        this.mapper = userInfoFlowMapper;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label makes emit resume with this frame, not begin a new call.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
