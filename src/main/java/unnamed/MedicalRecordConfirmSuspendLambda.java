/*
 * Suspend lambda bound to a MedicalRecordConfirmFragment, whose caseIndex picks one of two bodies.
 * create makes a fresh copy that holds the scope argument, invoke runs that copy at once, and
 * invokeSuspend launches a MedicalRecordCollectorSuspend child in the scope: variant 0 for case 0
 * and variant 2 for any other case.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MedicalRecordConfirmSuspendLambda extends dm4 implements Function2 {
    public final MedicalRecordConfirmFragment fragment;
    public final int caseIndex;
    public Object scope;

    public MedicalRecordConfirmSuspendLambda(MedicalRecordConfirmFragment medicalRecordConfirmFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.fragment = medicalRecordConfirmFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero caseIndex becomes 1 in the copy, and the copy keeps obj as its scope, which
        // invokeSuspend reads back.
        switch (caseIndex) {
            case 0:
                MedicalRecordConfirmSuspendLambda medicalRecordConfirmSuspendLambda = new MedicalRecordConfirmSuspendLambda(this.fragment, continuation, 0);
                medicalRecordConfirmSuspendLambda.scope = obj;
                return medicalRecordConfirmSuspendLambda;
            default: {
                MedicalRecordConfirmSuspendLambda medicalRecordConfirmSuspendLambda2 = new MedicalRecordConfirmSuspendLambda(this.fragment, continuation, 1);
                medicalRecordConfirmSuspendLambda2.scope = obj;
                return medicalRecordConfirmSuspendLambda2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                ((MedicalRecordConfirmSuspendLambda) this.create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((MedicalRecordConfirmSuspendLambda) this.create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;

        MedicalRecordConfirmFragment fragment = this.fragment;
        ws0 scope = (ws0)this.scope;
        switch (caseIndex) {
            case 0: {
                mp2.s(obj);
                // Launching with an empty extra context and default start makes the child inherit
                // the scope's context and get scheduled at once, and this lambda returns without
                // waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicalRecordCollectorSuspend(fragment, null, 0));
                return unit;
            }

            default:
                mp2.s(obj);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicalRecordCollectorSuspend(fragment, null, 2));
                return unit;
        }
    }
}
