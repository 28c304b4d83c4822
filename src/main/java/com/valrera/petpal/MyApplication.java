/*
 * Sets up process-wide services at start and tears some of them down at termination. onCreate
 * gives secondary processes their own WebView data directory suffix before calling
 * super.onCreate(), then publishes the static instance, registers push and chat actions, installs
 * crash and activity tracking, starts the teen-mode coordinator's cache observation and launches
 * page tracker setup on the IO dispatcher. The isTrackerInitialized flag keeps the one-time
 * tracker work to a single run, and onTerminate cancels the coordinator's jobs and scope,
 * unregisters its callbacks and stops TeenModeGlobalGuardService.
 */
package com.valrera.petpal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IChatActionProvider;
import com.valrera.petpal.core.domain.push.IOffLinePushAction;
import com.valrera.petpal.service.TeenModeGlobalGuardService;
import com.valrera.petpal.track.PageTrackerEntryPoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.Set;
import java.util.regex.Pattern;

import unnamed.ActivityTracker;
import unnamed.ApplicationContract;
import unnamed.ApplicationLazyFactory;
import unnamed.CollectionUtils;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CrashHandler;
import kotlinx.coroutines.Dispatchers;
import kotlin.Result.Failure;
import unnamed.LazyValue;
import unnamed.TeenModeGuardMessenger;
import kotlin.collections.MapsKt;
import unnamed.MyApplicationCompanion;
import unnamed.OffLinePushActionImpl;
import unnamed.PageNameRegistry;
import unnamed.PageNameTables;
import unnamed.PageTrackerInitCoroutine;
import unnamed.PplogHelper;
import unnamed.ResultUtils;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import kotlinx.coroutines.SupervisorKt;
import unnamed.TeenModeCacheLambda;
import unnamed.TeenModeGuardSwitchCoordinator;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class MyApplication extends Application implements ApplicationContract {
    public static String TAG = "PetPalApplication";

    // 提供 Application 级 CoroutineScope
    private final CoroutineScope applicationScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(
                    Dispatchers.getMain()));


    /**
     * onCreate reads the whole Hilt-bound set of chat action providers through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ChatActionProviderEntryPoint {
        Set<IChatActionProvider> chatActionProviders();
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface MainPageActionEntryPoint {
        IMainPageAction mainPageAction();
    }

    /**
     * Pairs this application with the messenger from teenModeGlobalGuardDelegate, which is read
     * and cast when this is called.
     */
    public static final TeenModeGuardSwitchCoordinator createTeenModeGuardSwitchCoordinator(MyApplication application) {
        return new TeenModeGuardSwitchCoordinator(application,
                (TeenModeGuardMessenger) application.teenModeGlobalGuardDelegate.getValue());
    }

    /**
     * 页面埋点实际初始化，仅执行一次
     */
    public static final void _access$initPageTrackerInternal(MyApplication application) {
        // compareAndSet lets only the caller that flips the flag from false to true do the work,
        // so this method registers the tracker callbacks once even under concurrent calls; every
        // other caller only logs.
        if (application.isTrackerInitialized.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(EntryPointAccessors.fromApplication(application,
                    PageTrackerEntryPoint.class).fragmentPageTracker());
            // Merges the ten tables left to right; each plus returns a new map in which the later
            // table wins on a duplicate key, so tenthPages overrides firstPages for a shared key.
            PageNameRegistry.pageNames = MapsKt.plus(MapsKt.plus(MapsKt.plus(MapsKt.plus(MapsKt.plus(
                    MapsKt.plus(MapsKt.plus(MapsKt.plus(MapsKt.plus(PageNameTables.firstPages,
                    PageNameTables.secondPages), PageNameTables.thirdPages), PageNameTables.fourthPages),
                    PageNameTables.fifthPages), PageNameTables.sixthPages), PageNameTables.seventhPages),
                    PageNameTables.eighthPages), PageNameTables.ninthPages), PageNameTables.tenthPages);
            PplogHelper.debug(TAG, "页面埋点初始化完成");
            return;
        }
        PplogHelper.debug(TAG, "页面埋点已经初始化，跳过重复初始化");
    }

    /**
     * The WebView suffix is set before super.onCreate() and all registrations because it must come
     * before the first WebView created in this process; a late call throws, which is caught and
     * logged below.
     */
    @Override
    public void onCreate() {
        String processName = getProcessName();
        // Blank names and the main process, whose name equals the package, keep the default
        // WebView directory.
        if (!StringUtils.isBlank(processName) && !processName.equals(getPackageName())) {
            // Takes the text after the first ':', e.g. com.valrera.petpal:remote gives remote; a
            // name without ':' is used whole.
            final String processNameSuffix =
                    StringsKt.substringAfter(processName, ':', processName);
            // 非法字符替换
            Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
            // Other characters become '_', so a suffix web view#1 turns into web_view_1.
            final String valid = pattern.matcher(processNameSuffix).replaceAll("_");
            if (!StringUtils.isBlank(valid)) {
                // Holds Unit.INSTANCE on success or a Result.Failure holding the throwable,
                // mirroring runCatching; the throwable read back below decides whether to warn.
                Object result;
                try {
                    WebView.setDataDirectorySuffix(valid);
                    PplogHelper.debug(TAG, "配置 WebView 数据目录后缀成功，参数#suffix: " + valid);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                final Throwable throwable = ResultUtils.exceptionOrNull(result);
                if (throwable != null) {
                    PplogHelper.warnWithThrowable(TAG, "配置 WebView 数据目录后缀失败: " + throwable.getMessage(), throwable);
                }
            }
        }

        super.onCreate();
        // access$getInstance$cp returns null until this assignment has run.
        instance = this;

        // 离线推送事件回调注册
        IOffLinePushAction.Companion.register(OffLinePushActionImpl.INSTANCE);

        // 聊天事件操作注册
        Object registerResult = Unit.INSTANCE;
        // Any failure in resolving providers or registering is captured here so that onCreate
        // continues.
        try {
            Set<IChatActionProvider> providers =
                    EntryPointAccessors.fromApplication(this, ChatActionProviderEntryPoint.class)
                            .chatActionProviders();
            IChatActionProvider selected = null;
            // The first provider reporting isAvailable(), in set iteration order, is chosen;
            // failing that, the set's first element is used regardless of availability.
            for (IChatActionProvider provider : providers) {
                if (provider.isAvailable()) {
                    selected = provider;
                    break;
                }
            }
            if (selected == null) {
                selected = (IChatActionProvider) CollectionUtils.firstElement(providers);
            }
            if (selected != null) {
                IChatAction.Companion.register(selected.getChatAction());
            } else {
                // With no provider at all, nothing is registered and registerResult is null rather
                // than Unit or a Failure.
                registerResult = null;
            }
        } catch (Throwable e) {
            registerResult = new Failure(e);
        }
        final Throwable throwable = ResultUtils.exceptionOrNull(registerResult);
        if (throwable != null) {
            PplogHelper.warnWithThrowable(TAG, "IChatAction 注册失败: " + throwable.getMessage(), throwable);
        }

        // 安装全局异常处理
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        // 注册通用的 Activity 生命周期埋点
        registerActivityLifecycleCallbacks(new ActivityTracker(getClass().getSimpleName()));

        // 初始化青少年模式相关 Coordinator
        TeenModeGuardSwitchCoordinator teenModeGuardSwitchCoordinator =
                (TeenModeGuardSwitchCoordinator) teenModeGuardSwitchCoordinatorDelegate.getValue();
        // The null check stops a repeated call from starting a second observer; onTerminate
        // cancels the job and resets the field.
        if (teenModeGuardSwitchCoordinator.cacheObserveJob == null) {
            teenModeGuardSwitchCoordinator.cacheObserveJob = BuildersKt.launch(
                    teenModeGuardSwitchCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TeenModeCacheLambda(teenModeGuardSwitchCoordinator, null));
        }

        // Runs on IO instead of the scope's Main dispatcher, under a SupervisorJob so a failure
        // here cancels no sibling; initPageTracker launches the same coroutine type with 0 as the
        // last argument instead of 1.
        BuildersKt.launch(applicationScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PageTrackerInitCoroutine(this, null, 1));
    }

    /**
     * Android calls onTerminate only in emulated processes, not on production devices, so this
     * teardown cannot be relied on.
     */
    @Override
    public void onTerminate() {
        // 与 onCreate() 对称：清理 Coordinator 持有的协程与生命周期订阅。
        TeenModeGuardSwitchCoordinator teenModeGuardSwitchCoordinator =
                (TeenModeGuardSwitchCoordinator) teenModeGuardSwitchCoordinatorDelegate.getValue();
        MyApplication application = teenModeGuardSwitchCoordinator.application;
        Job cacheObserveJob = teenModeGuardSwitchCoordinator.cacheObserveJob;
        if (cacheObserveJob != null) {
            cacheObserveJob.cancel(null);
        }
        teenModeGuardSwitchCoordinator.cacheObserveJob = null;
        Job switchJob = teenModeGuardSwitchCoordinator.switchJob;
        if (switchJob != null) {
            switchJob.cancel(null);
        }
        teenModeGuardSwitchCoordinator.switchJob = null;
        // Cancelling the scope cancels any child still running, and anything launched in it later
        // is cancelled at once.
        CoroutineScopeKt.cancel(teenModeGuardSwitchCoordinator.scope, null);
        // Guarded so a failure in unregistering or stopping the service still lets
        // super.onTerminate() run; the flag reset prevents a second unregister.
        try {
            if (teenModeGuardSwitchCoordinator.callbacksRegistered) {
                application.unregisterActivityLifecycleCallbacks(teenModeGuardSwitchCoordinator.lifecycleCallbacks);
                teenModeGuardSwitchCoordinator.callbacksRegistered = false;
            }
            // 停止青少年模式全局守护服务
            Context applicationContext = application.getApplicationContext();
            applicationContext.stopService(new Intent(applicationContext, TeenModeGlobalGuardService.class));
        } catch (Throwable e) {
            // 清理失败时忽略
        }
        super.onTerminate();
    }

    /**
     * 页面埋点初始化
     */
    public final void initPageTracker() {
        final MyApplication self = this;
        BuildersKt.launch(applicationScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PageTrackerInitCoroutine(self, null, 0));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context;
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing home page in that task.
     * Errors are logged, not rethrown.
     */
    public final void openHomePage() {
        try {
            Intent intent = EntryPointAccessors.fromApplication(this, MainPageActionEntryPoint.class)
                    .mainPageAction()
                    .createMainPageIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "跳转首页失败: " + e.getMessage(), e);
        }
    }

    public static final MyApplication access$getInstance$cp() {
        return instance;
    }

    public static final MyApplicationCompanion Companion = new MyApplicationCompanion();

    private static MyApplication instance;

    /**
     * Starts false; only _access$initPageTrackerInternal sets it.
     */
    private final java.util.concurrent.atomic.AtomicBoolean isTrackerInitialized =
            new java.util.concurrent.atomic.AtomicBoolean(false);

    private final LazyValue teenModeGlobalGuardDelegate = new LazyValue(new ApplicationLazyFactory(this, 0));

    private final LazyValue teenModeGuardSwitchCoordinatorDelegate = new LazyValue(new ApplicationLazyFactory(this, 1));
}
