/*
 * Tests whether trimmed content fully matches the pattern configured in a RegexNetEntity. A null
 * entity, a null or blank pattern, or a pattern that fails to compile or match all give false. The
 * pattern is compiled again on every call.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.config.RegexNetEntity;

import java.util.regex.Pattern;

import kotlin.Result.Failure;
import unnamed.StringUtils;

public final class RegexMapKt {
    public static final boolean matchesRegexConfig(String content, RegexNetEntity regexNetEntity) {
        Object result;
        content.getClass();
        String regex = null;
        String regex2 = regexNetEntity != null ? regexNetEntity.getRegex() : null;
        if (regex2 != null) {
            regex = StringUtils.trim(regex2).toString();
        }
        if (regex == null) {
            regex = "";
        }
        if (StringUtils.isBlank(regex)) {
            return false;
        }
        // An invalid configured pattern counts as no match
        try {
            Pattern pattern = Pattern.compile(regex);
            pattern.getClass();
            String text = StringUtils.trim(content).toString();
            text.getClass();
            // matches() requires the whole trimmed text to fit: "[A-Z]{4}" accepts " ABCD " but
            // rejects "ABCD1".
            result = Boolean.valueOf(pattern.matcher(text).matches());
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)).booleanValue();
    }
}
