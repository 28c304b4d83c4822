/*
 * Runs one of thirty small coroutine bodies, chosen by an integer case index, all held in one
 * class. A caller builds an instance with the captured object or objects and the index. Each start
 * then goes through create, which makes a fresh copy bound to the receiver and completion, and
 * then through invokeSuspend, which runs the chosen body; invoke chains the two for a direct call.
 * Most cases take a CoroutineScope receiver and launch several child coroutines built from one
 * fragment, so cancelling that scope cancels all of them. The others log push-token failures, read
 * a push registration id, change chat contacts, filter picked media, attach a lifecycle observer
 * or trigger a log upload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valrera.perception.inquiry.InquiryAnalyzeFragment;
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity;
import com.valrera.petpal.service.LogUploadService;
import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment;
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment;
import com.valrera.petpal.ui_feature.home.HomeMoreFragment;
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import com.valrera.petpal.ui_feature.user.IdentificationReportFragment;
import com.valrera.petpal.ui_feature.user.InquiryReportFragment;
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment;
import com.valrera.petpal.ui_feature.user.NutritionReportFragment;
import com.huawei.hms.common.ApiException;
import com.valrera.pictureselector.config.MediaPickerResult;
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity;
import com.hyphenate.chat.EMClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle.State;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// One suspend block class shared by many call sites; caseIndex selects the body that create/invoke/invokeSuspend run.
public final class SuspendFragmentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. The switches name cases 0 to 28 and
     * send every other value to the default branch, so create turns any unknown index into a copy
     * whose index is 29 and casts its captured object to PetArchiveFragment, failing with
     * ClassCastException if it is anything else.
     */
    public final int caseIndex;
    /**
     * Receiver cases store the create receiver here (a CoroutineScope, or the List for case 17).
     * Cases 7, 8, 9 to 11, 13 and 25 instead keep a second captured value here, which create
     * copies forward and the receiver never replaces. The field is not final because create writes
     * it after the three-argument constructor has run.
     */
    public Object scopeOrResult;
    /**
     * Despite the name, this is whatever the case captured. Most cases capture a fragment. Cases
     * 7, 8 and 17 capture a Context, and cases 9 to 11 the String passed to the contact manager.
     * Case 13 captures the image-selection confirm activity, 16 a LifecycleCoroutineObserver, 21 a
     * UserTokenCacheEntity and 25 a PushTokenHandler.
     */
    public final Object fragment;

    /**
     * Used when a case captures two values. For cases 7, 8, 9 to 11, 13 and 25, create calls this
     * constructor with its own scopeOrResult, so every started copy sees the same pair the
     * template held. The arity 2 passed to SuspendLambda matches the two arguments that invoke
     * receives, the receiver and the completion.
     */
    public SuspendFragmentJob(Object scopeOrResult, Object fragment, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.scopeOrResult = scopeOrResult;
        this.fragment = fragment;
    }

    /**
     * Builds a new instance for each start and leaves the template untouched; no body in
     * invokeSuspend writes a field, so one template can be started many times. Receiver cases put
     * value into the copy's scopeOrResult. Two-value cases drop value and keep the captured pair.
     * Most cases cast the captured object here, so pairing an index with the wrong object fails at
     * start with ClassCastException rather than partway through a body.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both fields are final, so reading them into locals once gives the same values the switch
        // would read each time.
        int caseIndex = this.caseIndex;
        Object target = this.fragment;
        switch (caseIndex) {
            // Example: a template built with a GroupCreateFragment and index 0, started with scope
            // S, yields a copy whose fragment is the same object and whose scopeOrResult is S.
            // Case 0 of invokeSuspend then launches its children on S.
            case 0:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((GroupCreateFragment) target, completion, 0);
                    job.scopeOrResult = value;
                    return job;
                }
            case 1:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((GroupJoinApplicationFragment) target, completion, 1);
                    job.scopeOrResult = value;
                    return job;
                }
            case 2:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((GroupJoinApplicationPendingListFragment) target, completion, 2);
                    job.scopeOrResult = value;
                    return job;
                }
            case 3:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((GroupJoinApplicationProcessedListFragment) target, completion, 3);
                    job.scopeOrResult = value;
                    return job;
                }
            case 4:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((GroupTypeSelectFragment) target, completion, 4);
                    job.scopeOrResult = value;
                    return job;
                }
            case 5:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((HealthInfoFragment) target, completion, 5);
                    job.scopeOrResult = value;
                    return job;
                }
            case 6:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((HomeMoreFragment) target, completion, 6);
                    job.scopeOrResult = value;
                    return job;
                }
            // The ApiException was captured when the template was built. The body does not use a
            // receiver, so value is ignored and the exception rides along in scopeOrResult.
            case 7:
                return new SuspendFragmentJob((ApiException) this.scopeOrResult, (Context) target, completion, 7);
            // Same layout as case 7 but accepts any Exception. The body for this case logs through
            // a different path.
            case 8:
                return new SuspendFragmentJob((Exception) this.scopeOrResult, (Context) target, completion, 8);
            // Cases 9 to 11 carry the client factory and the same String unchanged. Only the
            // contact-manager call in the body differs: accept, decline or delete.
            case 9:
                return new SuspendFragmentJob((LazyInstanceFactory) this.scopeOrResult, (String) target, completion, 9);
            case 10:
                return new SuspendFragmentJob((LazyInstanceFactory) this.scopeOrResult, (String) target, completion, 10);
            case 11:
                return new SuspendFragmentJob((LazyInstanceFactory) this.scopeOrResult, (String) target, completion, 11);
            case 12:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((IdentificationReportFragment) target, completion, 12);
                    job.scopeOrResult = value;
                    return job;
                }
            // The list reference and the activity pass through as they are; the activity is left
            // uncast here and is cast to ImageSelectionConfirmActivity only inside the body.
            case 13:
                return new SuspendFragmentJob((List) this.scopeOrResult, target, completion, 13);
            case 14:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((InquiryAnalyzeFragment) target, completion, 14);
                    job.scopeOrResult = value;
                    return job;
                }
            case 15:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((InquiryReportFragment) target, completion, 15);
                    job.scopeOrResult = value;
                    return job;
                }
            // The stored value is the scope whose Job the body cancels when the observer cannot be
            // added.
            case 16:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((LifecycleCoroutineObserver) target, completion, 16);
                    job.scopeOrResult = value;
                    return job;
                }
            // The only receiver case whose receiver is a List of cached messages rather than a
            // CoroutineScope. Invoke casts its first argument to match.
            case 17:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((Context) target, completion, 17);
                    job.scopeOrResult = value;
                    return job;
                }
            case 18:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((LoginPhoneFragment) target, completion, 18);
                    job.scopeOrResult = value;
                    return job;
                }
            case 19:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((MedicalRecordListFragment) target, completion, 19);
                    job.scopeOrResult = value;
                    return job;
                }
            case 20:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((MineUserCenterEnterFragment) target, completion, 20);
                    job.scopeOrResult = value;
                    return job;
                }
            // The cast checks the entity type and the receiver is stored, but the body for this
            // case reads neither.
            case 21:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((UserTokenCacheEntity) target, completion, 21);
                    job.scopeOrResult = value;
                    return job;
                }
            case 22:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((NosePrintAnalyzeFragment) target, completion, 22);
                    job.scopeOrResult = value;
                    return job;
                }
            case 23:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((NosePrintRecognitionFragment) target, completion, 23);
                    job.scopeOrResult = value;
                    return job;
                }
            case 24:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((NutritionReportFragment) target, completion, 24);
                    job.scopeOrResult = value;
                    return job;
                }
            // The layout is the reverse of case 17: scopeOrResult holds the Context and fragment
            // holds the PushTokenHandler that receives the registration id.
            case 25:
                return new SuspendFragmentJob((Context) this.scopeOrResult, (PushTokenHandler) target, completion, 25);
            case 26:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((OtherUserCenterEnterFragment) target, completion, 26);
                    job.scopeOrResult = value;
                    return job;
                }
            case 27:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((PdfPreviewFragment) target, completion, 27);
                    job.scopeOrResult = value;
                    return job;
                }
            case 28:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((PetAiEnterMessageFragment) target, completion, 28);
                    job.scopeOrResult = value;
                    return job;
                }
            // Reached for index 29 and for any index outside 0 to 28; the copy is always built
            // with index 29.
            default:
                {
                    SuspendFragmentJob job = new SuspendFragmentJob((PetArchiveFragment) target, completion, 29);
                    job.scopeOrResult = value;
                    return job;
                }
        }
    }

    /**
     * Starts a body directly: create builds the copy, then invokeSuspend runs once with Unit as
     * its result, so throwOnFailure never throws on this path. No body passes this continuation to
     * a suspending call, so the whole body finishes before invoke returns. Most cases discard the
     * body's value and return Unit; cases 9, 10, 11 and 13 return it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            // Returns the Boolean from the body, true only when the contact call finished without
            // throwing, so the caller learns the outcome. Cases 10 and 11 do the same.
            case 9:
                return ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 10:
                return ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 11:
                return ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 12:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            // Returns the filtered media list built by fromAlbumQuality instead of Unit.
            case 13:
                return ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 14:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            // The receiver must be a List here; a CoroutineScope passed for case 17 fails this
            // cast before any work runs.
            case 17:
                {
                    ((SuspendFragmentJob) create((List) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            // The first argument is passed uncast because the body for this case ignores the
            // receiver.
            case 21:
                {
                    ((SuspendFragmentJob) create(first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            // Covers index 29 and any out-of-range index, matching the default branches of create
            // and invokeSuspend.
            default:
                {
                    ((SuspendFragmentJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * The result is the resumption value. throwOnFailure rethrows when it carries a failure, and
     * in every case that happens before any launch, log, contact call or service start. Bodies
     * read the captured values from fields and return Unit, a Boolean, a list, or null in case
     * 17's early exits.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        // success starts false, so a contact case whose call throws returns false. unitResult
        // starts null, so case 17's early returns yield null rather than Unit.
        boolean success = false;
        Unit unitResult = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.fragment;
        switch (caseIndex) {
            // Launches eleven children on the scope: indices 2 to 10 first, then 0 and 1. All
            // share the fragment. As children of the scope, they are cancelled when the scope is.
            // The body returns right after scheduling them and waits for none of them.
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    GroupCreateFragment fragment;
                    // The assignment inside the argument casts target once, and the later launches
                    // reuse the local.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment = (GroupCreateFragment) target, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 5));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 6));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 7));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 8));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 9));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 10));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupCreateFlowCollector(fragment, 1));
                    return unit;
                }
            // Two children, indices 0 and 1, built from the fragment and launched in that order.
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    GroupJoinApplicationFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupJoinInsetsCollector(fragment = (GroupJoinApplicationFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupJoinInsetsCollector(fragment, 1));
                    return unit;
                }
            // A single child with index 2. No other index is launched for this fragment.
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupJoinPendingCoroutine((GroupJoinApplicationPendingListFragment) target, 2));
                    return unit;
                }
            // Also a single child with index 2, built for the processed-list fragment.
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupJoinProcessedListObserver((GroupJoinApplicationProcessedListFragment) target, 2));
                    return unit;
                }
            // Four children, indices 0 to 3, launched in ascending order on the same scope.
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    GroupTypeSelectFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupTypeSelectLoader(fragment = (GroupTypeSelectFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupTypeSelectLoader(fragment, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupTypeSelectLoader(fragment, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.groupTypeSelectLoader(fragment, 3));
                    return unit;
                }
            // One child, index 0, for the health-info fragment.
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.healthInfoCollector((HealthInfoFragment) target, 0));
                    return unit;
                }
            // Two children, indices 0 and 1, for the home-more fragment.
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    HomeMoreFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.homeMoreHeightCollector(fragment = (HomeMoreFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.homeMoreHeightCollector(fragment, 1));
                    return unit;
                }
            // Logs the failed token request twice. The first log goes through PplogHelper and
            // carries the status code and message in the text, plus the exception itself. The
            // second goes through PushFullFlowLogger with the application context and the detail
            // "code=" plus the status code. For example, status code 6 gives the detail "code=6".
            case 7:
                {
                    ResultKt.throwOnFailure(result);
                    ApiException exception = (ApiException) this.scopeOrResult;
                    PplogHelper.errorWithThrowable("个推 HuaweiPushApi",
                            "函数（getToken），华为推送token获取失败，errorCode: "
                            + exception.getStatusCode() + ", message: " + exception.getMessage(), exception);
                    Context context = (Context) target;
                    String s = "code=" + exception.getStatusCode();
                    Context applicationContext = context.getApplicationContext();
                    PushFullFlowLogger.logError(applicationContext, "个推 HuaweiPushApi", "厂商Token",
                            "华为token获取失败", s, exception);
                    return unit;
                }
            // Handles any Exception from the token request. It logs with android Log.e instead of
            // PplogHelper, and builds the detail from "error=" and the message through
            // ConcatFormatter. getMessage may return null, and what that yields is up to
            // ConcatFormatter.
            case 8:
                {
                    ResultKt.throwOnFailure(result);
                    Exception exception = (Exception) this.scopeOrResult;
                    Log.e("个推 HuaweiPushApi", "函数（getToken），华为推送token获取异常: "
                            + exception.getMessage(), exception);
                    Context context = (Context) target;
                    String s = ConcatFormatter.concat("error=", exception.getMessage());
                    Context applicationContext = context.getApplicationContext();
                    PushFullFlowLogger.logError(applicationContext, "个推 HuaweiPushApi", "厂商Token",
                            "华为token获取异常", s, exception);
                    return unit;
                }
            // The factory is invoked inside the try, so a failure to produce the client, a failed
            // cast or a throwing acceptInvitation all leave success false. Only a call that
            // returns normally sets true.
            case 9:
                {
                    ResultKt.throwOnFailure(result);
                    LazyInstanceFactory factory = (LazyInstanceFactory) this.scopeOrResult;
                    String s = (String) target;
                    try {
                        ((EMClient) factory.invoke()).contactManager().acceptInvitation(s);
                        success = true;
                    } catch (Exception e) {}
                    return success;
                }
            // The same pattern as case 9 with declineInvitation. The String is passed through
            // unchanged.
            case 10:
                {
                    ResultKt.throwOnFailure(result);
                    LazyInstanceFactory factory = (LazyInstanceFactory) this.scopeOrResult;
                    String s = (String) target;
                    try {
                        ((EMClient) factory.invoke()).contactManager().declineInvitation(s);
                        success = true;
                    } catch (Exception e) {}
                    return success;
                }
            // The same pattern again with deleteContact. It returns true only if the deletion call
            // returned without throwing.
            case 11:
                {
                    ResultKt.throwOnFailure(result);
                    LazyInstanceFactory factory = (LazyInstanceFactory) this.scopeOrResult;
                    String s = (String) target;
                    try {
                        ((EMClient) factory.invoke()).contactManager().deleteContact(s);
                        success = true;
                    } catch (Exception e) {}
                    return success;
                }
            // Three children, indices 0 to 2, each a new IdentificationReportCollector built from
            // the fragment and null.
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    IdentificationReportFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdentificationReportCollector(fragment = (IdentificationReportFragment) target, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdentificationReportCollector(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdentificationReportCollector(fragment, null, 2));
                    return unit;
                }
            case 13:
                {
                    // throwOnFailure runs before the activity is read, so a failed resumption
                    // never reaches the filter.
                    ResultKt.throwOnFailure(result);
                    ImageSelectionConfirmActivity activity = (ImageSelectionConfirmActivity) target;
                    // The list being filtered is the captured value, not a receiver. The
                    // activity's auditMode and qualityScene are read when the block runs, not when
                    // it was created. fromAlbumQuality is this filter with the per-path audit of a
                    // lazily made MediaAuditor.
                    return MediaPickerResult.Companion.fromAlbumQuality(activity, (List) this.scopeOrResult, activity.getQualityScene(), activity.getAuditMode(), activity.getAuditContext());
                }
            // Eight children, indices 1 to 8. Index 0 is not launched for this fragment.
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    InquiryAnalyzeFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment = (InquiryAnalyzeFragment) target, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 5));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 6));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 7));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryAnalyzeCollector(fragment, null, 8));
                    return unit;
                }
            // Three children, indices 0 to 2, each a new InquiryReportCollector built from the
            // fragment and null.
            case 15:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    InquiryReportFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryReportCollector(fragment = (InquiryReportFragment) target, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryReportCollector(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InquiryReportCollector(fragment, null, 2));
                    return unit;
                }
            // The scope is touched only on the cancel branch. The observer's own lifecycle field
            // decides whether it gets registered.
            case 16:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    LifecycleCoroutineObserver observer = (LifecycleCoroutineObserver) target;
                    // The state test passes for INITIALIZED and every state ordered after it, so
                    // only states ordered before INITIALIZED reach the cancel branch.
                    androidx.lifecycle.Lifecycle lifecycle = observer.lifecycle;
                    // Register the observer once the lifecycle is initialized, otherwise cancel the scope's job
                    if (lifecycle.getCurrentState().compareTo(State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        // Job.Key fetches the Job from the scope's context. A context without one
                        // yields null, which the check skips. cancel(null) cancels with the
                        // default cause, which also cancels that job's children.
                        Job cancellationScope = scope.getCoroutineContext().get(Job.Key);
                        if (cancellationScope != null) {
                            cancellationScope.cancel(null);
                        }
                    }
                    return unit;
                }
            // Finds the first cached message whose extension command action is "noticeLogUp".
            // Every element up to the match is cast to HxMessageCacheEntity. No match: nothing
            // starts and Unit is returned. A match with timestamp 0 reports an error and returns
            // null. A match with timestamp 42 starts LogUploadService with the result action, then
            // starts a passive upload for 42.
            case 17:
                {
                    List list = (List) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    ConfigSyncer instance = ConfigSyncer.INSTANCE;
                    Context context = (Context) target;
                    Iterator iterator = ((Iterable) list).iterator();
                    Object candidate;
                    // The loop leaves candidate null when the iterator runs out, so entity is null
                    // exactly when no element matched, including for an empty list.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((HxMessageCacheEntity) candidate).getExtCmd().getAction(), "noticeLogUp"));
                    HxMessageCacheEntity entity = (HxMessageCacheEntity) candidate;
                    Long timestampValue;
                    if (entity == null) {
                        timestampValue = null;
                    } else {
                        long timestamp = entity.getTimestamp();
                        // Zero or negative times are rejected before any service starts. This
                        // return gives null, which invoke discards.
                        if (timestamp <= 0L) {
                            AppLogger.reportError("日志拉取命令触发时间非法: "
                                    + timestamp);
                            return unitResult;
                        }
                        timestampValue = timestamp;
                    }
                    // timestampValue is non-null here only when a matching entity had a positive
                    // timestamp.
                    if (timestampValue != null) {
                        long longValue = timestampValue;
                        Context applicationContext = context.getApplicationContext();
                        // The explicit intent names LogUploadService through the application
                        // context. Its action asks for the notice result, and it is sent before
                        // the upload request.
                        Intent intent = new Intent(applicationContext, LogUploadService.class);
                        intent.setAction("com.valrera.petpal.action.NOTICE_LOG_RESULT");
                        ConfigSyncer.startService(context, intent);
                        if (longValue <= 0L) {
                            AppLogger.reportError("被动日志上传触发时间非法: "
                                    + longValue);
                            return unitResult;
                        }
                        // Builds the upload intent for the timestamp with the trigger label
                        // "passive", an empty list, a null argument as given and zero for the
                        // remaining numeric arguments.
                        ConfigSyncer.startService(context, ConfigSyncer.buildLogUploadIntent(context, longValue, "passive", null, CollectionsKt.emptyList(), 0L, 0, 0L));
                    }
                    // Reached both when no entity matched and after both service starts, so in
                    // those paths the body yields Unit.
                    unitResult = unit;
                    return unitResult;
                }
            // Four children, indices 0 to 3, for the phone-login fragment.
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    LoginPhoneFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.loginPhoneCollectorSuspend(fragment = (LoginPhoneFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.loginPhoneCollectorSuspend(fragment, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.loginPhoneCollectorSuspend(fragment, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.loginPhoneCollectorSuspend(fragment, 3));
                    return unit;
                }
            // Two children, indices 0 and 1, for the medical-record list.
            case 19:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    MedicalRecordListFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.medicalRecordListObserver(fragment = (MedicalRecordListFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.medicalRecordListObserver(fragment, 1));
                    return unit;
                }
            // Eight children, indices 0 to 7, for the user's own center fragment.
            case 20:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    MineUserCenterEnterFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment = (MineUserCenterEnterFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 5));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 6));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.mineUserCenterEnterCollector(fragment, 7));
                    return unit;
                }
            case 21:
                {
                    // Another version's write of the token entity into preference keys; it stands in
                    // SuspendFragmentJobOtherVersion (this version's TokenCacheStore keeps the entity as JSON). Nothing
                    // builds case 21, so it does nothing here.
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            // Six children, indices 0 to 5, each a new NosePrintAnalyzeCoroutine built from the
            // fragment and null.
            case 22:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    NosePrintAnalyzeFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintAnalyzeCoroutine(fragment = (NosePrintAnalyzeFragment) target, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintAnalyzeCoroutine(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintAnalyzeCoroutine(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintAnalyzeCoroutine(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintAnalyzeCoroutine(fragment, null, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintAnalyzeCoroutine(fragment, null, 5));
                    return unit;
                }
            // Six children, indices 0 to 5, each a new NosePrintRecognitionCollector built from
            // the fragment and null.
            case 23:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    NosePrintRecognitionFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintRecognitionCollector(fragment = (NosePrintRecognitionFragment) target, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintRecognitionCollector(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintRecognitionCollector(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintRecognitionCollector(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintRecognitionCollector(fragment, null, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NosePrintRecognitionCollector(fragment, null, 5));
                    return unit;
                }
            // Three children, indices 0 to 2, for the nutrition-report fragment.
            case 24:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    NutritionReportFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.nutritionReportCollector(fragment = (NutritionReportFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.nutritionReportCollector(fragment, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.nutritionReportCollector(fragment, 2));
                    return unit;
                }
            // Reads the registration id through the application context of the captured Context
            // and logs it before any check, so a null id is logged as "null" by string
            // concatenation. The handler is invoked only when the id is non-null and non-empty.
            // Otherwise nothing is passed on, and the body still returns Unit.
            case 25:
                {
                    ResultKt.throwOnFailure(result);
                    Context applicationContext = ((Context) this.scopeOrResult).getApplicationContext();
                    PplogHelper.debug("个推 XiaomiPushApi",
                            "函数（getRegisterID），开始获取小米推送token");
                    String regId = MiPushClient.getRegId(applicationContext);
                    Log.d("个推 XiaomiPushApi", "函数（getRegisterID），小米推送token: "
                            + regId);
                    // The null test comes first so that length is never called on a null id.
                    if (regId != null && regId.length() != 0) {
                        ((PushTokenHandler) target).invoke(regId);
                    }
                    return unit;
                }
            // Eleven children, in the same order as case 0: indices 2 to 10, then 0 and 1. Each is
            // a new OtherUserCenterFlowCollector.
            case 26:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    OtherUserCenterEnterFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment = (OtherUserCenterEnterFragment) target, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 5));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 6));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 7));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 8));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 9));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 10));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherUserCenterFlowCollector(fragment, null, 1));
                    return unit;
                }
            // Two children, indices 0 and 1, for the PDF preview fragment.
            case 27:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    PdfPreviewFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.pdfPreviewObserver(fragment = (PdfPreviewFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.pdfPreviewObserver(fragment, 1));
                    return unit;
                }
            // Six children, indices 0 to 5, for the pet AI message fragment.
            case 28:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    PetAiEnterMessageFragment petAiFragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.petAiEnterMessageObserver(petAiFragment = (PetAiEnterMessageFragment) target, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.petAiEnterMessageObserver(petAiFragment, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.petAiEnterMessageObserver(petAiFragment, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.petAiEnterMessageObserver(petAiFragment, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.petAiEnterMessageObserver(petAiFragment, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FragmentJobBlocks.petAiEnterMessageObserver(petAiFragment, 5));
                    return unit;
                }
            // Four children, indices 0 to 3, each a new PetArchiveFragmentLambda built from the
            // fragment and null.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrResult;
                    ResultKt.throwOnFailure(result);
                    PetArchiveFragment fragment;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetArchiveFragmentLambda(fragment = (PetArchiveFragment) target, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetArchiveFragmentLambda(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetArchiveFragmentLambda(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetArchiveFragmentLambda(fragment, null, 3));
                    return unit;
                }
        }
    }

    /**
     * For single-capture cases. It leaves scopeOrResult null until create stores the receiver, so
     * an instance built here must pass through create before invokeSuspend reads the scope.
     * Calling invokeSuspend directly on it in case 0 would hand launch a null scope.
     */
    public SuspendFragmentJob(Object fragment, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
