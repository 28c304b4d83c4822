package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Entry point the dependency-injection component implements to inject PdfPreviewFragment's
 * members.
 */
public interface PdfPreviewFragment_GeneratedInjector {
   void injectPdfPreviewFragment(PdfPreviewFragment fragment);
}
