/*
 * Ties a camera use-case adapter to a pet camera activity's lifecycle. The adapter is attached
 * while the activity is at least STARTED and detached otherwise. The camera is made active on
 * resume and inactive on pause, and all use cases are removed on destroy. bind merges each
 * configuration into pendingConfig, pushes its bound use cases and range into the adapter under
 * the adapter's lock, builds a feature group, hands a task to the configuration's executor, and
 * then adds the use cases. stopCamera and resumeFromStop let callers suspend attachment apart from
 * lifecycle events; while stopped, onStart and onStop are skipped.
 */
package unnamed;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import android.util.Range;

import com.valrera.petcamera.BasePetCameraActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.State;

public final class CameraLifecycleObserver implements LifecycleObserver, CameraHandle {
    public final CameraUseCaseAdapter cameraUseCases;
    public final BasePetCameraActivity activity;
    public final Object lock;
    /**
     * Set by stopCamera and cleared by resumeFromStop. While it is true, onStart and onStop do
     * nothing.
     */
    public boolean isStopped;
    /**
     * Collects configurations across bind calls; it is null until the first bind.
     */
    public UseCaseBundle pendingConfig;

    @Override
    public final CameraSessionHolder getCameraSession() {
        return this.cameraUseCases.camera.session;
    }

    @Override
    public final CameraLifecycleCallback getCameraInfoSource() {
        return this.cameraUseCases.camera.cameraInfoSource;
    }

    public final void bind(UseCaseBundle config) throws CameraBindException {
        Object lock = this.lock;
        synchronized (lock) {
            // The first bind stores config as given. Later binds join the earlier use cases with
            // the new ones, so [a] then [b] gives [a, b], while the bound use cases come only from
            // the newest config.
            if (this.pendingConfig == null) {
                this.pendingConfig = config;
            } else {
                UseCaseBundle pendingConfig = this.pendingConfig;
                List newUseCases = new ArrayList((List) pendingConfig.useCases);
                newUseCases.addAll((List) config.useCases);
                this.pendingConfig = new UseCaseBundle(newUseCases, (List) config.boundUseCases);
            }
            synchronized (this.cameraUseCases.lock) {}
            CameraUseCaseAdapter adapter = this.cameraUseCases;
            List newBoundUseCases = (List) config.boundUseCases;
            synchronized (adapter.lock) {
                adapter.boundUseCases = newBoundUseCases;
            }
            synchronized (this.cameraUseCases.lock) {}
            CameraUseCaseAdapter adapter2 = this.cameraUseCases;
            Range newRange = (Range) config.range;
            synchronized (adapter2.lock) {
                adapter2.range = newRange;
            }
            // The feature group is built from this config and the current camera info source. The
            // same group goes to the executor task and to addUseCases.
            CameraLifecycleCallback cameraSource = getCameraInfoSource();
            FeatureGroupCompanion companion = FeatureGroup.Companion;
            FeatureGroup featureGroup =
                    FeatureGroupCompanion.createFeatureGroup(companion, config, cameraSource);
            ((ScheduledExecutorService) config.executor)
                    .execute(new ConfigRunnable(27, featureGroup, config));
            this.cameraUseCases.addUseCases((List) config.useCases, featureGroup);
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        synchronized (lock) {
            return activity;
        }
    }

    public final List getBoundUseCases() {
        synchronized (lock) {
            List useCases = cameraUseCases.getUseCases();
            return Collections.unmodifiableList(useCases);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner source) {
        synchronized (lock) {
            // Removes every use case the adapter holds at this point.
            cameraUseCases.removeUseCases((ArrayList) cameraUseCases.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner source) {
        // Pause and resume only switch camera activity and do not take the lock.
        cameraUseCases.camera.setActive(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner source) {
        cameraUseCases.camera.setActive(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner source) {
        synchronized (lock) {
            if (!isStopped) {
                cameraUseCases.attach();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner source) {
        synchronized (lock) {
            if (!isStopped) {
                cameraUseCases.detach();
            }
        }
    }

    public final void stopCamera() {
        synchronized (lock) {
            if (!isStopped) {
                // onStop runs before isStopped is set, because onStop skips detaching once the
                // flag is true.
                onStop(activity);
                isStopped = true;
            }
        }
    }

    public final void resumeFromStop() {
        synchronized (lock) {
            if (isStopped) {
                isStopped = false;
                Lifecycle lifecycle = (Lifecycle) activity.getLifecycle();
                // Lifecycle states are ordered, so this is true for STARTED and RESUMED; only then
                // is the adapter attached again.
                boolean isResumed = lifecycle.state.compareTo(State.STARTED) >= 0;
                if (isResumed) {
                    onStart(activity);
                }
            }
        }
    }

    public CameraLifecycleObserver(
            BasePetCameraActivity activity, CameraUseCaseAdapter cameraUseCases) {
        this.lock = new Object();
        this.isStopped = false;
        this.pendingConfig = null;
        this.activity = activity;
        this.cameraUseCases = cameraUseCases;
        // Attaches or detaches to match the activity's current state before the observer is
        // registered.
        Lifecycle lifecycle = (Lifecycle) activity.getLifecycle();
        boolean isResumed = lifecycle.state.compareTo(State.STARTED) >= 0;
        if (isResumed) {
            cameraUseCases.attach();
        } else {
            cameraUseCases.detach();
        }
        // From here on, lifecycle events drive attach, detach, activation and removal.
        activity.getLifecycle().addObserver(this);
    }
}
