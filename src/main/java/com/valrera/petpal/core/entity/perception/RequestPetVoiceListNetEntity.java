/*
 * Holds an optional pet type for a pet voice list request. The no-argument constructor and the
 * mask constructor can both leave it null.
 */
package com.valrera.petpal.core.entity.perception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPetVoiceListNetEntity {
    private final Integer petType;

    public RequestPetVoiceListNetEntity(Integer petType) {
        this.petType = petType;
    }

    public final Integer getPetType() {
        return this.petType;
    }

    public RequestPetVoiceListNetEntity() {
        // Passes mask 1, so petType falls back to null.
        this(null, 1, null);
    }

    // Default-arguments constructor: bit 0 of mask set means petType falls back to null.
    public RequestPetVoiceListNetEntity(Integer petType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : petType);
    }
}
