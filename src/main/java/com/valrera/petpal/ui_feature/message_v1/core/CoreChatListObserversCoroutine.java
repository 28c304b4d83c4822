/*
 * Suspend lambda that, when run in a coroutine scope, launches the chat list's state collectors as
 * child coroutines of that scope. Each collector is a CoreChatListCollectCoroutine over the same
 * view model and fragment, told apart only by its integer argument. Six always start, and two more
 * start only when the fragment has a voiceStateManager. The body never suspends: each launch
 * returns at once, so the lambda completes as soon as all children are scheduled.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import kotlin.coroutines.Continuation;
import unnamed.CoreChatListCollectCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 在给定作用域内启动聊天列表的各项状态收集协程。
 */
public final class CoreChatListObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it as the parent for every
     * launch.
     */
    public Object scope;
    public final CoreChatList3TitleFragment fragment;
    public final CoreChatListUiViewModel viewModel;

    public CoreChatListObserversCoroutine(CoreChatList3TitleFragment fragment,
                                          CoreChatListUiViewModel viewModel,
                                          Continuation completion) {
        // Arity 2 matches the Function2 receiver-plus-continuation shape of a suspend lambda on
        // CoroutineScope.
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A fresh instance is made for each run, so the scope of one invocation never leaks into
        // another.
        CoreChatListObserversCoroutine it = new CoreChatListObserversCoroutine(fragment, viewModel, completion);
        it.scope = value;
        return it;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Goes through create so the copy gets its own scope and continuation.
        CoreChatListObserversCoroutine copy = (CoreChatListObserversCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        // The result is ignored and Unit is returned; this holds because the body only launches
        // children and never suspends.
        copy.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineScope sink = (CoroutineScope) scope;

        // Rethrows if the coroutine is resumed with a failure, before any collector is launched.
        ResultKt.throwOnFailure($result);
        // Children of sink are cancelled when sink is cancelled, so all collectors share its
        // lifetime.
        BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 0));
        BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 1));
        BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 2));
        BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 3));
        BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 4));
        BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 5));

        // voiceStateManager is checked once, so a manager assigned later does not start these two
        // collectors.
        if (fragment.voiceStateManager != null) {
            // 仅在存在语音状态管理器时收集语音相关状态
            BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 6));
            BuildersKt.launch(sink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(viewModel, fragment, null, 7));
        }

        return Unit.INSTANCE;
    }
}
