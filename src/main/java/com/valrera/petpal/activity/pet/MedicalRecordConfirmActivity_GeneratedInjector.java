/*
 * Declares the method a component implements to inject MedicalRecordConfirmActivity instances.
 */
package com.valrera.petpal.activity.pet;

public interface MedicalRecordConfirmActivity_GeneratedInjector {
    void injectMedicalRecordConfirmActivity(MedicalRecordConfirmActivity activity);
}
