package unnamed;

import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.valrera.osfeature.mediaaudit.MediaAuditContext;
import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.activity.Base64SnackBarActivity;
import com.valrera.petpal.activity.agent.Agent16MedicalRecordImageActivity;
import com.valrera.petpal.activity.agent.Agent17MedicalRecordPdfActivity;
import com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.message.MsgMainIdMapResultEntity;
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity;
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity;
import com.valrera.petpal.sdk.alioss.OssSDKManager;
import com.valrera.petpal.sdk.alioss.core.OssClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cases 0-8 and the default of DispatchLambda, moved here as they were: callbacks of another version of the app (photo
 * and PDF upload progress/failure of the medical-record activities, the more-operation result, the snack bar action,
 * the camera's media audit, the can-talk failure, the main-id map query and the OSS upload completion). They call
 * static helpers and types (UploadProgressHolder, SnackBarHandle, MediaAuditChecker, MsgMainIdMapDao, ...) this
 * version does not have, where this version's code runs its own lambdas; nothing builds these cases, so this file
 * stays out of the build.
 */
final class DispatchLambdaOtherVersion {
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;
    public final Object extra;

    DispatchLambdaOtherVersion(Object receiver, Object payload, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    public final Object invoke(Object argument) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        Object receiver = this.receiver;
        // Any caseIndex not listed here, negative ones included, runs the upload completion in the
        // default branch.
        switch (caseIndex) {
            case 0:
                return Agent16MedicalRecordImageActivity.onPhotoUploadProgress((Agent16MedicalRecordImageActivity) receiver,
                        (PhotoUploadItemUIEntity) payload, (UploadProgressHolder) extra, (Integer) argument);
            case 1:
                return Agent16MedicalRecordImageActivity.onPhotoUploadFailed((Agent16MedicalRecordImageActivity) receiver,
                        (PhotoUploadItemUIEntity) payload, (UploadFailureHolder) extra, (Throwable) argument);
            case 2:
                return Agent17MedicalRecordPdfActivity.onPdfUploadFailed((Agent17MedicalRecordPdfActivity) receiver,
                        (PdfUploadItemUIEntity) payload, (UploadFailureHolder) extra, (Throwable) argument);
            case 3:
                return Agent17MedicalRecordPdfActivity.onPdfUploadProgress((Agent17MedicalRecordPdfActivity) receiver,
                        (PdfUploadItemUIEntity) payload, (UploadProgressHolder) extra, (Integer) argument);
            case 4:
                return Base61MoreOperationActivity.onMoreOperationResult((Base61MoreOperationActivity) receiver,
                        (SingleArgFunction) payload, (String) extra, (Boolean) argument);
            case 5:
                return Base64SnackBarActivity.onSnackBarActionClick((Base64SnackBarActivity) receiver,
                        (NoArgFunction) payload, (SnackBarHandle) extra, (View) argument);
            case 6:
                {
                    BasePetCameraActivity activity = (CameraMultiPhotoActivity) receiver;
                    MediaAuditContext context = (MediaAuditContext) payload;
                    LazyValue lazyChecker = (LazyValue) extra;
                    String path = (String) argument;
                    // The checker is fetched through lazyChecker on every call, and the quality
                    // scene is read from the activity at call time rather than at capture.
                    return ((MediaAuditChecker) lazyChecker.getValue()).checkMedia(path, activity.getQualityScene(), context);
                }
            case 7:
                return Chat48CanTalkViewModel.onCanTalkFailure((Chat48CanTalkViewModel) receiver,
                        (String) payload, (PendingResult) extra, (Throwable) argument);
            case 8:
                {
                    MsgMainIdMapDao dao = (MsgMainIdMapDao) receiver;
                    String firstKey = (String) payload;
                    String secondKey = (String) extra;
                    SQLiteDatabase database = (SQLiteDatabase) argument;
                    // The query runs in its own transaction. endTransaction sits in finally, so a
                    // throwing query still closes the transaction without marking it successful.
                    database.beginTransaction();
                    MsgMainIdMapResultEntity entity;
                    try {
                        entity = dao.queryMainIdMap(database, firstKey, secondKey);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return entity;
                }
            default:
                // Every caseIndex above 10 lands here too.
                return OssSDKManager.completeUpload((AtomicBoolean) receiver, (OssClient) payload,
                        (UploadResultSink) extra, (ResultEntity) argument);
        }
    }
}
