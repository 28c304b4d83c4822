/*
 * Runs thirty different coroutine bodies from one suspend lambda class, and caseIndex picks which
 * body create, invoke and invokeSuspend carry out. A caller builds a template instance that holds
 * the owner object in target, plus a fixed input in arg for a few cases. create makes a copy that
 * stores the first invoke argument in arg, and invoke runs that copy's invokeSuspend at once with
 * Unit. No body suspends, so each call finishes in a single pass. Most bodies take a
 * CoroutineScope and launch a fixed set of collector coroutines into it for one screen object. The
 * rest do one-shot work: taking a video frame, sending a payment result map to a listener, reading
 * a JSON config file, deleting cached files, binding a guide entity, measuring a file or comparing
 * type levels.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.valrera.perception.breed.BreedAnalyzeFragment;
import com.valrera.perception.breed.BreedIdentificationFragment;
import com.valrera.perception.breed.BreedShootingGuideFragment;
import com.valrera.perception.breed.BreedShootingOtherInfoFragment;
import com.valrera.petpal.core.entity.agent.ChatPhotoGuideUIEntity;
import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity;
import com.valrera.petpal.ui_feature.agent.ChatPhotoGuideFragment;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment;
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment;
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment;
import com.valrera.petpal.ui_feature.square.CommentMoreFragment;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.core.FeedWaterFallFlowFragment;
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment;

import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

// Shared suspend lambda; caseIndex selects which body runs.
public final class FragmentCoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in all three switch statements. create copies it unchanged, except that its
     * default branch always writes 29, so any index outside 0 to 28 ends up in the default body.
     */
    public final int caseIndex;
    /**
     * Holds the body's input. For cases 1, 3, 4, 17 and 27 it is set when the template is built
     * and create carries it over. For every other case create overwrites it with the first invoke
     * argument: usually the CoroutineScope to launch into, the emitted ChatPhotoGuideUIEntity for
     * case 14, and the candidate TypedBase for case 18.
     */
    public Object arg;
    /**
     * The object the body acts on, cast per case: a fragment, a payment listener, a config reader
     * or a file store. It is the Exception for case 4 and the fallback path string for case 17.
     */
    public final Object target;

    /**
     * Template form for bodies whose input arrives through invoke; arg stays null until create
     * sets it on the copy.
     */
    public FragmentCoroutineTask(Object target, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2: one argument from invoke plus the continuation that receives
        // the result.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Form for bodies whose input is captured when the template is built; create passes this arg
     * to each copy instead of using the invoke argument.
     */
    public FragmentCoroutineTask(Object arg, Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // For case 0, value is the scope that the account collectors will be launched
                // into.
                FragmentCoroutineTask task = new FragmentCoroutineTask((AccountManagerFragment) this.target, continuation, 0);
                task.arg = value;
                return task;
            }
            case 1:
                // Case 1 ignores value and reuses the captured video path, so every run of one
                // template extracts from the same file.
                return new FragmentCoroutineTask((String) this.arg, (AddNoteVideoFragment) this.target, continuation, 1);
            case 2: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((AddPetLogFragment) this.target, continuation, 2);
                coroutine.arg = value;
                return coroutine;
            }
            case 3:
                // Cases 3 and 4 also ignore value. Case 3 keeps the result map in arg and the
                // listener in target, while case 4 keeps the listener in arg and the exception in
                // target.
                return new FragmentCoroutineTask((Map) this.arg, (PayResultListener2) this.target, continuation, 3);
            case 4:
                return new FragmentCoroutineTask((PayResultListener2) this.arg, (Exception) this.target, continuation, 4);
            case 5: {
                // target is passed without a cast; the body casts it to LocalConfigReader when it
                // runs.
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask(this.target, continuation, 5);
                coroutine.arg = value;
                return coroutine;
            }
            case 6: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((BasicListBottomSheetFragment) this.target, continuation, 6);
                coroutine.arg = value;
                return coroutine;
            }
            case 7: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((BreedAnalyzeFragment) this.target, continuation, 7);
                coroutine.arg = value;
                return coroutine;
            }
            case 8: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((BreedIdentificationFragment) this.target, continuation, 8);
                coroutine.arg = value;
                return coroutine;
            }
            case 9: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((BreedShootingGuideFragment) this.target, continuation, 9);
                coroutine.arg = value;
                return coroutine;
            }
            case 10: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((BreedShootingOtherInfoFragment) this.target, continuation, 10);
                coroutine.arg = value;
                return coroutine;
            }
            case 11: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((BuyCenterEnterFragment) this.target, continuation, 11);
                coroutine.arg = value;
                return coroutine;
            }
            case 12: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((CancelAccountFragment) this.target, continuation, 12);
                coroutine.arg = value;
                return coroutine;
            }
            case 13: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((ChatHistoryContinuityLocalStore) this.target, continuation, 13);
                coroutine.arg = value;
                return coroutine;
            }
            case 14: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((ChatPhotoGuideFragment) this.target, continuation, 14);
                coroutine.arg = value;
                return coroutine;
            }
            case 15: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((CommentMoreFragment) this.target, continuation, 15);
                coroutine.arg = value;
                return coroutine;
            }
            case 16: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((CoreConversationListFragment) this.target, continuation, 16);
                coroutine.arg = value;
                return coroutine;
            }
            case 17:
                // Case 17 keeps the captured Uri in arg and the fallback path string in target;
                // value is not used.
                return new FragmentCoroutineTask((Uri) this.arg, (String) this.target, continuation, 17);
            case 18: {
                // For case 18, target is the reference TypedBase and value becomes the candidate
                // that is compared against it.
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((TypedBase) this.target, continuation, 18);
                coroutine.arg = value;
                return coroutine;
            }
            case 19: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DoctorAllInquiryRecordListFragment) this.target, continuation, 19);
                coroutine.arg = value;
                return coroutine;
            }
            case 20: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DoctorAllInquiryRecordsFragment) this.target, continuation, 20);
                coroutine.arg = value;
                return coroutine;
            }
            case 21: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DoctorFinishedInquiryRecordListFragment) this.target, continuation, 21);
                coroutine.arg = value;
                return coroutine;
            }
            case 22: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DoctorOngoingInquiryRecordListFragment) this.target, continuation, 22);
                coroutine.arg = value;
                return coroutine;
            }
            case 23: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DoctorUserInquiryRecordsFragment) this.target, continuation, 23);
                coroutine.arg = value;
                return coroutine;
            }
            case 24: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DrugChosenFragment) this.target, continuation, 24);
                coroutine.arg = value;
                return coroutine;
            }
            case 25: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DrugSearchFragment) this.target, continuation, 25);
                coroutine.arg = value;
                return coroutine;
            }
            case 26: {
                FragmentCoroutineTask coroutine = new FragmentCoroutineTask((DrugSymptomChosenFragment) this.target, continuation, 26);
                coroutine.arg = value;
                return coroutine;
            }
            case 27:
                // Case 27 copies both fields as they stand and ignores value.
                return new FragmentCoroutineTask(this.arg, this.target, continuation, 27);
            case 28: {
                FragmentCoroutineTask task2 = new FragmentCoroutineTask((FansEnterFragment) this.target, continuation, 28);
                task2.arg = value;
                return task2;
            }
            default: {
                // Any other index, 29 included, produces a copy fixed to 29, so it runs the
                // default branch of invokeSuspend.
                FragmentCoroutineTask task2 = new FragmentCoroutineTask((FeedWaterFallFlowFragment) this.target, continuation, 29);
                task2.arg = value;
                return task2;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Most cases throw away what the body returns and give back Unit; only cases 1, 5, 17
            // and 18 pass the body's result through.
            case 0:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                // Passes back the extracted Bitmap, or null when extraction failed.
                return ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                // Passes back the parsed BaseUrlConfigEntity, or null when the file is missing,
                // empty or unreadable.
                return ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            // Here the first argument is the emitted entity, not a scope; a null entity is allowed
            // and the body skips it.
            case 14:
                ((FragmentCoroutineTask) create((ChatPhotoGuideUIEntity) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                // Passes back the file size as a Long.
                return ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 18:
                // Passes back a Boolean that says whether the candidate passes the type
                // comparison.
                return ((FragmentCoroutineTask) create((TypedBase) value, (Continuation) continuation)).invokeSuspend(unit);
            case 19:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 20:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 21:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 22:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 23:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 24:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 25:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 26:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 27:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 28:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((FragmentCoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        Unit unit = Unit.INSTANCE;
        // Read once so every branch casts the same captured object.
        Object target = this.target;
        // Stays null unless case 5 parses a config successfully; every other branch ignores it.
        Object config = null;
        switch (this.caseIndex) {
            case 0:
                CoroutineScope accountScope = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                AccountManagerFragment fragment = (AccountManagerFragment) target;
                // Each launch uses an empty extra context and default start. The child inherits
                // the scope's dispatcher and job, is scheduled at once, and is cancelled together
                // with the scope.
                BuildersKt.launch(accountScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.accountManagerCoroutine(fragment, 4));
                return unit;
            case 1:
                // Case 1 takes a still image from the start of the captured video. It returns the
                // Bitmap, or null when any step throws an Exception.
                String videoPath = (String) this.arg;
                AddNoteVideoFragment fragment2 = (AddNoteVideoFragment) target;
                ResultKt.throwOnFailure(result);
                MediaMetadataRetriever mediaMetadataRetriever = null;
                Bitmap frameAtTime = null;
                try {
                    try {
                        mediaMetadataRetriever = new MediaMetadataRetriever();
                        if (StringsKt.startsWith(videoPath, "file://", false)) {
                            videoPath = videoPath.substring(7);
                        }
                        mediaMetadataRetriever.setDataSource(videoPath);
                        // Asks for the sync frame closest to time 0 microseconds; option 2 is
                        // OPTION_CLOSEST_SYNC in MediaMetadataRetriever.
                        frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                    } catch (Exception e2) {
                        // The Exception is only logged. Execution then falls through to the
                        // release below and returns frameAtTime, which is still null because the
                        // assignment never completed.
                        AppLogger.errorWithThrowable(fragment2.getTAG(), "提取视频帧异常: " + e2.getMessage(), e2);
                        // A null retriever means its constructor threw, so there is nothing to
                        // release and null is returned at once.
                        if (mediaMetadataRetriever == null) {
                            return null;
                        }
                    }
                } catch (Throwable th) {
                    // Reached only for a Throwable that is not an Exception, or one thrown inside
                    // the catch block above. The retriever is released first, with any release
                    // failure only logged, and then the original throwable propagates.
                    if (mediaMetadataRetriever != null) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (Exception e5) {
                            String tag = fragment2.getTAG();
                            Log.e(tag, "释放MediaMetadataRetriever失败: " + e5.getMessage(), e5);
                        }
                    }
                    throw th;
                }
                try {
                    // The normal path and the handled-Exception path both release here, so the
                    // native retriever is freed once on each path. A failed release is logged and
                    // does not discard the frame already obtained.
                    mediaMetadataRetriever.release();
                } catch (Exception e4) {
                    String tag = fragment2.getTAG();
                    Log.e(tag, "释放MediaMetadataRetriever失败: " + e4.getMessage(), e4);
                }
                // Null when extraction failed, or when the retriever found no frame at that time.
                return frameAtTime;
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                AddPetLogFragment fragment3 = (AddPetLogFragment) target;
                // Nine jobs, indexes 0 to 8, are started in this order for the pet log screen;
                // after launch they run concurrently as children of the scope.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 1));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 2));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 3));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 4));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 5));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 6));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 7));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.addPetLogFragmentJob(fragment3, 8));
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                Map<String, Object> map = (Map) this.arg;
                PayResultListener2 payResultListener2 = (PayResultListener2) target;
                // Missing or null map entries become empty strings, so neither the switch nor the
                // concatenations below ever see null.
                String rawStatus = (String) map.get("resultStatus");
                String status = rawStatus == null ? "" : rawStatus;
                String rawResult = (String) map.get("result");
                String payResult = rawResult == null ? "" : rawResult;
                String rawMemo = (String) map.get("memo");
                String memo = rawMemo == null ? "" : rawMemo;
                // Only the status and memo are logged; the result payload is not written to the
                // log.
                AppLogger.debug("AlipaySdkManager", "函数（handlePayResult），resultStatus=" + status + ", memo=" + memo);
                // Alipay result status codes
                switch (status.hashCode()) {
                    // Each label is the String hashCode of the status it guards, and equals
                    // confirms the match. A different string with the same hash falls through to
                    // break and then to the generic failure.
                    case 1596796:
                        // Status 4000 reports failure with a fixed message, and the memo is not
                        // used.
                        if (status.equals("4000")) {
                            payResultListener2.onPayFailed("订单支付失败");
                            return unit;
                        }
                        break;
                    case 1656379:
                        if (status.equals("6001")) {
                            // Status "6001" is the only one routed to onPayCanceled. Every other
                            // handled status goes to onPayFailed or onPaySuccess.
                            payResultListener2.onPayCanceled();
                            return unit;
                        }
                        break;
                    case 1656380:
                        // Status 6002 also reports a fixed failure message and skips the memo.
                        if (status.equals("6002")) {
                            payResultListener2.onPayFailed("网络连接出错");
                            return unit;
                        }
                        break;
                    case 1715960:
                        // Status 8000 goes to onPayFailed, not onPaySuccess, so the listener
                        // treats it as not paid.
                        if (status.equals("8000")) {
                            payResultListener2.onPayFailed("支付结果确认中，请查询订单状态");
                            return unit;
                        }
                        break;
                    case 1745751:
                        // Only 9000 counts as success. The raw result string is passed to the
                        // listener and may be empty if the map had no result entry.
                        if (status.equals("9000")) {
                            payResultListener2.onPaySuccess(payResult);
                            return unit;
                        }
                        break;
                }
                // Any status not matched above, including an empty or missing one, fails with the
                // memo appended; for example a status of 5000 with memo "x" reports the prefix
                // followed by "x".
                payResultListener2.onPayFailed("支付失败：".concat(memo));
                return unit;
            // Case 4 reports failure with the exception's message appended. A null message is
            // appended as the text null by string concatenation.
            case 4:
                ResultKt.throwOnFailure(result);
                ((PayResultListener2) this.arg).onPayFailed("支付异常：" + ((Exception) target).getMessage());
                return unit;
            case 5:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                LocalConfigReader localConfigReader = (LocalConfigReader) target;
                try {
                    // A missing path, a directory or a zero-length file all give null without any
                    // parsing, so an empty file is not treated as a parse error.
                    File file = localConfigReader.file;
                    if (!file.exists() || !file.isFile()) {
                        outcome = null;
                    } else {
                        // Reads the whole file into memory as UTF-8 text before parsing.
                        String json = FilesKt.readText(file, Charsets.UTF_8);
                        if (json.length() == 0) {
                            outcome = null;
                        } else {
                            outcome = localConfigReader.gson.fromJson(json, BaseUrlConfigEntity.class);
                        }
                    }
                } catch (Throwable th2) {
                    // Any throwable from reading or parsing, malformed JSON included, is wrapped
                    // here so the check below turns it into null instead of letting it escape.
                    outcome = new Failure(th2);
                }
                // On success the parsed object is kept. On failure config stays null, so a caller
                // cannot tell a read error from a missing file.
                if (!(outcome instanceof Failure)) {
                    config = outcome;
                }
                return config;
            case 6:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                BasicListBottomSheetFragment fragment4 = (BasicListBottomSheetFragment) target;
                // Seven collectors, indexes 0 to 6, all bound to the same bottom sheet, are
                // started one after another.
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 0));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 1));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 2));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 3));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 4));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 5));
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasicListBottomSheetCollector(fragment4, null, 6));
                return unit;
            case 7:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                BreedAnalyzeFragment fragment5 = (BreedAnalyzeFragment) target;
                // Collectors 2 to 6 start on every run, before the mode-dependent one below.
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 2));
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 3));
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 4));
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 5));
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 6));
                // The analyze mode is read only once, when this body runs, so exactly one of
                // collectors 7 or 8 starts; a later change of mode does not switch them.
                if (fragment5.getBreedAnalyzeUIViewModel().isStandardAnalyze()) {
                    BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 7));
                } else {
                    BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedAnalyzeCollector(fragment5, null, 8));
                }
                return unit;
            case 8:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                BreedIdentificationFragment fragment6 = (BreedIdentificationFragment) target;
                // Starts a single collector, index 0, for the identification screen.
                BuildersKt.launch(coroutineScope5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.breedTopbarHeightCollector(fragment6, 0));
                return unit;
            case 9:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                BreedShootingGuideFragment fragment7 = (BreedShootingGuideFragment) target;
                // Starts three jobs, indexes 0 to 2, for the shooting guide screen.
                BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.breedShootingGuideSuspendLambda(fragment7, 0));
                BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.breedShootingGuideSuspendLambda(fragment7, 1));
                BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.breedShootingGuideSuspendLambda(fragment7, 2));
                return unit;
            case 10:
                CoroutineScope coroutineScope7 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                BreedShootingOtherInfoFragment fragment8 = (BreedShootingOtherInfoFragment) target;
                // Starts three collectors, indexes 0 to 2, bound to the other-info screen.
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedShootingCollector(fragment8, null, 0));
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedShootingCollector(fragment8, null, 1));
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedShootingCollector(fragment8, null, 2));
                return unit;
            case 11:
                CoroutineScope coroutineScope8 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                BuyCenterEnterFragment fragment9 = (BuyCenterEnterFragment) target;
                // Starts two collectors, indexes 0 and 1, for the buy center screen.
                BuildersKt.launch(coroutineScope8, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyCenterEnterCollector2(fragment9, null, 0));
                BuildersKt.launch(coroutineScope8, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyCenterEnterCollector2(fragment9, null, 1));
                return unit;
            case 12:
                CoroutineScope coroutineScope9 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                CancelAccountFragment fragment10 = (CancelAccountFragment) target;
                // Starts the collectors at indexes 1 and 2 for the cancel-account screen.
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.cancelAccountCollector(fragment10, 1));
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.cancelAccountCollector(fragment10, 2));
                return unit;
            case 13:
                CoroutineScope cleanerScope = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                ChatHistoryContinuityLocalStore cacheDirCleaner = (ChatHistoryContinuityLocalStore) target;
                try {
                    // Lists only the entries accepted by FileNameFilter(1). listFiles returns null
                    // when dir is not a readable directory, and then the body ends with Unit and
                    // deletes nothing.
                    File[] listFiles = cacheDirCleaner.dir.listFiles(new FileNameFilter(1));
                    if (listFiles == null) {
                        return unit;
                    }
                    for (File file2 : listFiles) {
                        Object deleteResult;
                        try {
                            // delete reports failure by returning false, and that is not checked.
                            // Only a thrown exception becomes a Failure, which is printed, and the
                            // loop goes on to the next file.
                            deleteResult = file2.delete();
                        } catch (Throwable th) {
                            deleteResult = new Failure(th);
                        }
                        Throwable e = deleteResult instanceof Failure ? ((Failure) deleteResult).exception : null;
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                    outcome = unit;
                } catch (Throwable th3) {
                    // A throwable from listing or from the loop itself is caught here and printed
                    // below, so this body returns Unit in every case.
                    outcome = new Failure(th3);
                }
                Throwable cleanupError = outcome instanceof Failure ? ((Failure) outcome).exception : null;
                if (cleanupError != null) {
                    cleanupError.printStackTrace();
                }
                return unit;
            case 14:
                ChatPhotoGuideUIEntity chatPhotoGuideUIEntity = (ChatPhotoGuideUIEntity) this.arg;
                ResultKt.throwOnFailure(result);
                // A null emission is skipped, so the fragment only ever binds an actual guide
                // entity.
                if (chatPhotoGuideUIEntity != null) {
                    ((ChatPhotoGuideFragment) target).bindGuide(chatPhotoGuideUIEntity);
                }
                return unit;
            case 15:
                CoroutineScope coroutineScope10 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                CommentMoreFragment fragment11 = (CommentMoreFragment) target;
                // Starts four tasks, indexes 0 to 3, for the comment list screen.
                BuildersKt.launch(coroutineScope10, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.commentMoreTask(fragment11, 0));
                BuildersKt.launch(coroutineScope10, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.commentMoreTask(fragment11, 1));
                BuildersKt.launch(coroutineScope10, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.commentMoreTask(fragment11, 2));
                BuildersKt.launch(coroutineScope10, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.commentMoreTask(fragment11, 3));
                return unit;
            case 16:
                CoroutineScope coroutineScope11 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                CoreConversationListFragment fragment12 = (CoreConversationListFragment) target;
                // Starts three coroutines, indexes 0 to 2, for the conversation list screen.
                BuildersKt.launch(coroutineScope11, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.refreshLoadCoroutine(fragment12, 0));
                BuildersKt.launch(coroutineScope11, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.refreshLoadCoroutine(fragment12, 1));
                BuildersKt.launch(coroutineScope11, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.refreshLoadCoroutine(fragment12, 2));
                return unit;
            case 17:
                ResultKt.throwOnFailure(result);
                // Prefers the Uri's path. When getPath returns null, as for an opaque Uri, the
                // captured string in target is used.
                String path = ((Uri) this.arg).getPath();
                if (path == null) {
                    path = (String) target;
                }
                // File.length returns 0 for a missing file, so a path that does not exist gives 0
                // rather than an error.
                return new Long(new File(path).length());
            case 18:
                ResultKt.throwOnFailure(result);
                TypedBase typedBase = (TypedBase) this.arg;
                boolean z = false;
                // True only when the candidate is a CodedPayloadItem whose type is at most the
                // reference's type. For example, types 3 against 5 give true, 6 against 5 give
                // false, and any other TypedBase gives false.
                if ((typedBase instanceof CodedPayloadItem) && typedBase.type <= ((TypedBase) target).type) {
                    z = true;
                }
                return z;
            case 19:
                CoroutineScope coroutineScope12 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DoctorAllInquiryRecordListFragment fragment13 = (DoctorAllInquiryRecordListFragment) target;
                // Starts two collectors, indexes 0 and 1, for the all-inquiry list.
                BuildersKt.launch(coroutineScope12, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.doctorInquiryCollector(fragment13, 0));
                BuildersKt.launch(coroutineScope12, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.doctorInquiryCollector(fragment13, 1));
                return unit;
            case 20:
                CoroutineScope coroutineScope13 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DoctorAllInquiryRecordsFragment fragment14 = (DoctorAllInquiryRecordsFragment) target;
                // Starts four count collectors, indexes 0 to 3, for the all-inquiry records
                // screen.
                BuildersKt.launch(coroutineScope13, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorAllInquiryCountsCollector(fragment14, null, 0));
                BuildersKt.launch(coroutineScope13, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorAllInquiryCountsCollector(fragment14, null, 1));
                BuildersKt.launch(coroutineScope13, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorAllInquiryCountsCollector(fragment14, null, 2));
                BuildersKt.launch(coroutineScope13, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorAllInquiryCountsCollector(fragment14, null, 3));
                return unit;
            case 21:
                CoroutineScope coroutineScope14 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DoctorFinishedInquiryRecordListFragment fragment15 = (DoctorFinishedInquiryRecordListFragment) target;
                // Starts two coroutines, indexes 0 and 1, for the finished-inquiry list.
                BuildersKt.launch(coroutineScope14, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.finishedRecordListCoroutine(fragment15, 0));
                BuildersKt.launch(coroutineScope14, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.finishedRecordListCoroutine(fragment15, 1));
                return unit;
            case 22:
                CoroutineScope coroutineScope15 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DoctorOngoingInquiryRecordListFragment fragment16 = (DoctorOngoingInquiryRecordListFragment) target;
                // Starts two collectors, indexes 0 and 1, for the ongoing-inquiry list.
                BuildersKt.launch(coroutineScope15, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OngoingInquiryCollectCoroutine(fragment16, null, 0));
                BuildersKt.launch(coroutineScope15, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OngoingInquiryCollectCoroutine(fragment16, null, 1));
                return unit;
            case 23:
                CoroutineScope coroutineScope16 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DoctorUserInquiryRecordsFragment fragment17 = (DoctorUserInquiryRecordsFragment) target;
                // Starts three collectors, indexes 0 to 2, for the user inquiry records screen.
                BuildersKt.launch(coroutineScope16, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorInquiryRecordsCollector(fragment17, null, 0));
                BuildersKt.launch(coroutineScope16, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorInquiryRecordsCollector(fragment17, null, 1));
                BuildersKt.launch(coroutineScope16, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoctorInquiryRecordsCollector(fragment17, null, 2));
                return unit;
            case 24:
                CoroutineScope coroutineScope17 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DrugChosenFragment fragment18 = (DrugChosenFragment) target;
                // Starts two coroutines, indexes 0 and 1, for the drug selection screen.
                BuildersKt.launch(coroutineScope17, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrugSelectionCoroutine(fragment18, null, 0));
                BuildersKt.launch(coroutineScope17, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrugSelectionCoroutine(fragment18, null, 1));
                return unit;
            case 25:
                CoroutineScope coroutineScope18 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                DrugSearchFragment fragment19 = (DrugSearchFragment) target;
                // Starts four jobs, indexes 0 to 3, for the drug search screen.
                BuildersKt.launch(coroutineScope18, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.drugSearchCollectJob(fragment19, 0));
                BuildersKt.launch(coroutineScope18, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.drugSearchCollectJob(fragment19, 1));
                BuildersKt.launch(coroutineScope18, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.drugSearchCollectJob(fragment19, 2));
                BuildersKt.launch(coroutineScope18, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.drugSearchCollectJob(fragment19, 3));
                return unit;
            case 26:
                CoroutineScope drugSymptomScope = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                // Starts one collector, index 0, for the symptom selection screen.
                BuildersKt.launch(drugSymptomScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.drugSymptomChosenCollector((DrugSymptomChosenFragment) target, 0));
                return unit;
            // Case 27 (another version's EmojiActionImpl size preload; this version's EmojiActionImpl launches its private
            // loadSizes itself) stands in FragmentCoroutineTaskOtherVersion; nothing builds it, so it does nothing here.
            case 27:
                ResultKt.throwOnFailure(result);
                return unit;
            case 28:
                CoroutineScope coroutineScope19 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                // Starts one collector, index 0, for the fans screen.
                BuildersKt.launch(coroutineScope19, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CoroutineTaskBlocks.fansEnterCollector((FansEnterFragment) target, 0));
                return unit;
            default:
                // Reached for index 29 and for any index not listed above; it starts five feed
                // collectors, indexes 0 to 4.
                CoroutineScope coroutineScope20 = (CoroutineScope) this.arg;
                ResultKt.throwOnFailure(result);
                FeedWaterFallFlowFragment fragment20 = (FeedWaterFallFlowFragment) target;
                BuildersKt.launch(coroutineScope20, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedFlowCollector(fragment20, null, 0));
                BuildersKt.launch(coroutineScope20, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedFlowCollector(fragment20, null, 1));
                BuildersKt.launch(coroutineScope20, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedFlowCollector(fragment20, null, 2));
                BuildersKt.launch(coroutineScope20, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedFlowCollector(fragment20, null, 3));
                BuildersKt.launch(coroutineScope20, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedFlowCollector(fragment20, null, 4));
                return unit;
        }
    }
}
