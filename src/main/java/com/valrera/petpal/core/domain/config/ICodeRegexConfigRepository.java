/*
 * Saves, reads and clears the code regex config. The save and clear methods are Kotlin suspending
 * calls, while the two obtain methods return a RegexNetEntity synchronously, so readers need no
 * coroutine.
 */
package com.valrera.petpal.core.domain.config;

import com.valrera.petpal.core.entity.config.CodeRegexConfigNetEntity;
import com.valrera.petpal.core.entity.config.RegexNetEntity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ICodeRegexConfigRepository {
    Object saveCodeRegexConfig(CodeRegexConfigNetEntity codeRegexConfigNetEntity, Continuation<? super Unit> continuation);

    RegexNetEntity obtainCustomerBenefitCodeRegex();

    RegexNetEntity obtainGiftCodeRegex();

    Object clearCodeRegexConfig(Continuation<? super Unit> continuation);
}
