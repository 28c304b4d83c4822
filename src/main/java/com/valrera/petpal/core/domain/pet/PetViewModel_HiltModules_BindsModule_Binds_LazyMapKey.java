/*
 * Holds PetViewModel's fully qualified name as a string key beside a field of that type.
 */
package com.valrera.petpal.core.domain.pet;

public final class PetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.PetViewModel";

	static PetViewModel keepFieldType;
}
