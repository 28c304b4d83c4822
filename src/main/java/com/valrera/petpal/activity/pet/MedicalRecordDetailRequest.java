/*
 * Zero-argument callback bound to a MedicalRecordConfirmActivity. It forwards to one of two static
 * methods on MedicalRecordConfirmActivity$requestDetail$1 and returns that method's result.
 */
package com.valrera.petpal.activity.pet;

import kotlin.jvm.functions.Function0;

public final class MedicalRecordDetailRequest implements Function0 {
    public final int kind;
    public final MedicalRecordConfirmActivity activity;

    public MedicalRecordDetailRequest(MedicalRecordConfirmActivity medicalRecordConfirmActivity, int kind) {
        this.kind = kind;
        this.activity = medicalRecordConfirmActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MedicalRecordConfirmActivity medicalRecordConfirmActivity = this.activity;
        // Only kind 0 requests the detail; every other value, such as 1 or -1, goes to
        // forwardFinish.
        switch (kind) {
            case 0:
                return MedicalRecordConfirmActivity$requestDetail$1.forwardRequestDetail(medicalRecordConfirmActivity);
            default:
                return MedicalRecordConfirmActivity$requestDetail$1.forwardFinish(medicalRecordConfirmActivity);
        }
    }
}
