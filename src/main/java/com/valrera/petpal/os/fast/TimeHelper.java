/*
 * Declares a public final class with no fields or methods.
 */
package com.valrera.petpal.os.fast;

public final class TimeHelper {
}
