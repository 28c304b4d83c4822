/*
 * Declares the component method that injects a PdfPreviewActivity's dependencies.
 */
package com.valrera.petpal.activity.pet;

public interface PdfPreviewActivity_GeneratedInjector {
    void injectPdfPreviewActivity(PdfPreviewActivity activity);
}
