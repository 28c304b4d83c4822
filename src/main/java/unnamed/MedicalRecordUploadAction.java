/*
 * No-argument callback tied to a medical record upload orchestrator. When invoked, it forwards to
 * one of the orchestrator's two dialog-closed handlers and returns that handler's result.
 */
package unnamed;

import com.valrera.petpal.activity.pet.MedicalRecordUploadOrchestrator;
import kotlin.jvm.functions.Function0;

public final class MedicalRecordUploadAction implements Function0 {
  public final int id;
  public final MedicalRecordUploadOrchestrator owner;

  public MedicalRecordUploadAction(MedicalRecordUploadOrchestrator orchestrator, int id) {
    this.id = id;
    this.owner = orchestrator;

  }

  @Override
  public final Object invoke() {
    MedicalRecordUploadOrchestrator owner = this.owner;

    // Id 0 runs onRecognizingDialogClosed; any other id runs onUploadDialogClosed.
    return this.id != 0 ? MedicalRecordUploadOrchestrator.onUploadDialogClosed(owner)
        : MedicalRecordUploadOrchestrator.onRecognizingDialogClosed(owner);

  }
}
