/*
 * Declares an empty final class with no fields or methods.
 */
package com.valrera.petpal.core.domain.message.display;

public final class DisplayRefreshStateKt {
}
