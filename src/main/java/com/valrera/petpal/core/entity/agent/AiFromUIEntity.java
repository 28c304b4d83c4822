/*
 * Immutable pair of a title and a description, fixed by the constructor; either may be null, since
 * nothing checks them.
 */
package com.valrera.petpal.core.entity.agent;

public final class AiFromUIEntity {
    private final String description;
    private final String title;

    public AiFromUIEntity(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }
}
