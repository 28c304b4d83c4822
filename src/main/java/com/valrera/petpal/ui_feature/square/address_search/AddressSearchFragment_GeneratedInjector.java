/*
 * Declares the Hilt member-injection entry point for an AddressSearchFragment instance.
 */
package com.valrera.petpal.ui_feature.square.address_search;

public interface AddressSearchFragment_GeneratedInjector {
    void injectAddressSearchFragment(AddressSearchFragment fragment);
}
