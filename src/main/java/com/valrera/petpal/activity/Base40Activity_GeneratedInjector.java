/*
 * Declares one method that performs member injection into Base40Activity.
 */
package com.valrera.petpal.activity;

public interface Base40Activity_GeneratedInjector {
    void injectBase40Activity(Base40Activity base40Activity);
}
