package unnamed;

import kotlin.Unit;
import android.content.Context;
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
 * Serves several unrelated callbacks from one class. caseIndex picks the call. receiver, payload
 * and extra hold values captured at creation, and their types depend on that case.
 */
public final class DispatchLambda implements SingleArgFunction {
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;
    public final Object extra;

    /**
     * The casts in invoke assume this caseIndex came with the captured types its case expects. A
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public DispatchLambda(Object receiver, Object payload, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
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
            case 9:
                {
                    DeviceTokenCallback callback = (DeviceTokenCallback) receiver;
                    Context context = (Context) payload;
                    String appId = (String) extra;
                    String token = (String) argument;
                    // An empty token never reaches the callback and is only logged. A null token
                    // throws at length().
                    if (token.length() > 0) {
                        callback.invoke(token);
                    } else {
                        // Only the first and last four characters of the app id are logged
                        String detail = "appId=".concat(appId.length() > 8
                                ? StringHelpers.join(StringSlices.takeFirst(4, appId), "***", StringSlices.takeLast(4, appId))
                                : appId);
                        // Ids of 8 characters or fewer are logged whole. A 12-character id keeps
                        // four characters at each end around "***".
                        Context applicationContext = context.getApplicationContext();
                        PushLogger.logEvent(applicationContext, "OfflinePushDeviceTokenRequester", "\u5382\u5546Token",
                                "\u8363\u8000token\u56de\u8c03\u4e3a\u7a7a", detail);
                    }
                    return unit;
                }
            case 10:
                {
                    // Same as case 9. Only the last log text differs.
                    DeviceTokenCallback callback = (DeviceTokenCallback) receiver;
                    Context context = (Context) payload;
                    String appId = (String) extra;
                    String token = (String) argument;
                    if (token.length() > 0) {
                        callback.invoke(token);
                    } else {
                        // Only the first and last four characters of the app id are logged
                        String detail = "appId=".concat(appId.length() > 8
                                ? StringHelpers.join(StringSlices.takeFirst(4, appId), "***", StringSlices.takeLast(4, appId))
                                : appId);
                        Context applicationContext = context.getApplicationContext();
                        PushLogger.logEvent(applicationContext, "OfflinePushDeviceTokenRequester", "\u5382\u5546Token",
                                "\u534e\u4e3atoken\u56de\u8c03\u4e3a\u7a7a", detail);
                    }
                    return unit;
                }
            default:
                // Every caseIndex above 10 lands here too.
                return OssSDKManager.completeUpload((AtomicBoolean) receiver, (OssClient) payload,
                        (UploadResultSink) extra, (ResultEntity) argument);
        }
    }
}
