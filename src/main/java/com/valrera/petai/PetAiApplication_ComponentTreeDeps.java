/*
 * Empty final class with no members or behaviour of its own.
 */
package com.valrera.petai;

public final class PetAiApplication_ComponentTreeDeps {}
