/*
 * Holds PetBcsViewModel's fully qualified name as a string key beside a field of that type.
 */
package com.valrera.petpal.core.domain.pet;

public final class PetBcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.PetBcsViewModel";

	static PetBcsViewModel keepFieldType;
}
