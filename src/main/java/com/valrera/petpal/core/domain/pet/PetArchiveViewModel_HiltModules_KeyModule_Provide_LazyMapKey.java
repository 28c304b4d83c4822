/*
 * Exposes the fully qualified name of PetArchiveViewModel as a public string key, next to a static
 * field typed with that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class PetArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.PetArchiveViewModel";

	static PetArchiveViewModel keepFieldType;
}
