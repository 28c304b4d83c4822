/*
 * Declares the teen-mode network calls as coroutine functions: fetching the mode's detail, and
 * opening, closing or checking it with a password, each returning a Boolean result or a suspension
 * marker.
 */
package com.valrera.petpal.core.domain.teenmode;

import com.valrera.petpal.core.entity.teenmode.TeenModeDetailNetEntity;

import kotlin.coroutines.Continuation;

public interface ITeenModeNet {

    Object requestTeenModeDetail(Continuation<? super TeenModeDetailNetEntity> continuation);

    Object requestOpenTeenMode(String password, Continuation<? super Boolean> continuation);

    Object requestCloseTeenMode(String password, Continuation<? super Boolean> continuation);

    Object requestCheckTeenModePassword(String password,
            Continuation<? super Boolean> continuation);
}
