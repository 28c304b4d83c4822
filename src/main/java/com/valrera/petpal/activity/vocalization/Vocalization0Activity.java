/*
 * Exposes eleven view models for a vocalization screen, each through a public getter backed by a
 * ViewModelLazy that the constructor builds from three producers: the activity's ViewModelStore,
 * its default ViewModelProvider.Factory, and CreationExtras that fall back to the activity's
 * defaults. Construction creates nothing; a getter's first call resolves its lazy, has the factory
 * build the instance and keeps it in the store, and later calls return that same object. Getters
 * belong in onCreate or later, once the activity is attached to its Application, because the store
 * lookup throws before that. TAG is a separate mutable string behind overridden accessors.
 */
package com.valrera.petpal.activity.vocalization;

import com.valrera.petpal.core.domain.perception.PerceptionViewModel;
import com.valrera.petpal.core.domain.vocalization.VocalizationViewModel;
import com.valrera.petpal.usercase.MediaPlayerViewModel;
import com.valrera.petpal.usercase.vocalization.VocalizationDataUseCaseViewModel;
import com.valrera.petpal.usercase.vocalization.VocalizationTranslateUseCaseViewModel;
import com.valrera.petpal.usercase.vocalization.VocalizationVideoAnalyzeUseCaseViewModel;
import com.valrera.vocalization.VocalizationAudioUIViewModel;
import com.valrera.vocalization.VocalizationEnterUIViewModel;
import com.valrera.vocalization.VocalizationRecordingDialogUIViewModel;
import com.valrera.vocalization.VocalizationTranslateUIViewModel;
import com.valrera.vocalization.VocalizationVideoUIViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public class Vocalization0Activity extends Hilt_Vocalization0Activity {

    /**
     * Starts as the class's simple name but is not constant, since setTAG can replace it at any
     * time.
     */
    private String TAG = "Vocalization0Activity";

    /**
     * Each delegate is assigned exactly once in the constructor and resolves only when its getter
     * is first called; this one yields a VocalizationEnterUIViewModel.
     */
    private final Lazy vocalizationBaseUIViewModel$delegate;

    private final Lazy vocalizationTranslateUIViewModel$delegate;

    private final Lazy vocalizationRecordingDialogUIViewModel$delegate;

    private final Lazy vocalizationVideoUIViewModel$delegate;

    private final Lazy vocalizationAudioUIViewModel$delegate;

    private final Lazy perceptionViewModel$delegate;

    private final Lazy vocalizationViewModel$delegate;

    private final Lazy mediaPlayerViewModel$delegate;

    private final Lazy vocalizationDataUseCaseViewModel$delegate;

    private final Lazy vocalizationVideoAnalyzeUseCaseViewModel$delegate;

    private final Lazy vocalizationTranslateUseCaseViewModel$delegate;

    /**
     * Returns the field, so whatever setTAG last stored is what callers see.
     */
    @Override
    public String getTAG() {
        return this.TAG;
    }

    /**
     * Stores any string, null included, with no check.
     */
    @Override
    public void setTAG(final String p0) {
        TAG = p0;
    }

    /**
     * Only builds the eleven lazies; each producer reads the activity when invoked, so no store,
     * factory or extras are touched while the activity is still being constructed. Every block
     * passes ViewModelLazy the view model class, then the store producer, the factory producer and
     * the extras producer, in that order. The n-th block uses the helper suffixed 3n-2 for the
     * factory, 3n-1 for the store and 3n for the extras; for example the fourth block uses 10, 11
     * and 12, and the eleventh uses 31, 32 and 33.
     */
    public Vocalization0Activity() {
        // The factory producer is created first but passed third, after the store producer.
        final Function0 factoryProducer1 = new Vocalization0Activity$special$$inlined$viewModels$default$1(this);
        // The extras helper gets a null producer, so it always yields the activity's default
        // creation extras.
        vocalizationBaseUIViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationEnterUIViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$2(this),
                factoryProducer1,
                new Vocalization0Activity$special$$inlined$viewModels$default$3(null, this)
        );
        final Function0 factoryProducer2 = new Vocalization0Activity$special$$inlined$viewModels$default$4(this);
        // Same pattern for VocalizationTranslateUIViewModel with helpers 4, 5 and 6.
        vocalizationTranslateUIViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationTranslateUIViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$5(this),
                factoryProducer2,
                new Vocalization0Activity$special$$inlined$viewModels$default$6(null, this)
        );
        final Function0 factoryProducer3 = new Vocalization0Activity$special$$inlined$viewModels$default$7(this);
        // Same pattern for VocalizationRecordingDialogUIViewModel with helpers 7, 8 and 9.
        vocalizationRecordingDialogUIViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationRecordingDialogUIViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$8(this),
                factoryProducer3,
                new Vocalization0Activity$special$$inlined$viewModels$default$9(null, this)
        );
        final Function0 factoryProducer4 = new Vocalization0Activity$special$$inlined$viewModels$default$10(this);
        // Same pattern for VocalizationVideoUIViewModel with helpers 10, 11 and 12.
        vocalizationVideoUIViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationVideoUIViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$11(this),
                factoryProducer4,
                new Vocalization0Activity$special$$inlined$viewModels$default$12(null, this)
        );
        final Function0 factoryProducer5 = new Vocalization0Activity$special$$inlined$viewModels$default$13(this);
        // Same pattern for VocalizationAudioUIViewModel with helpers 13, 14 and 15.
        vocalizationAudioUIViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationAudioUIViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$14(this),
                factoryProducer5,
                new Vocalization0Activity$special$$inlined$viewModels$default$15(null, this)
        );
        final Function0 factoryProducer6 = new Vocalization0Activity$special$$inlined$viewModels$default$16(this);
        // Same pattern for PerceptionViewModel with helpers 16, 17 and 18.
        perceptionViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PerceptionViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$17(this),
                factoryProducer6,
                new Vocalization0Activity$special$$inlined$viewModels$default$18(null, this)
        );
        final Function0 factoryProducer7 = new Vocalization0Activity$special$$inlined$viewModels$default$19(this);
        // Same pattern for VocalizationViewModel with helpers 19, 20 and 21.
        vocalizationViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$20(this),
                factoryProducer7,
                new Vocalization0Activity$special$$inlined$viewModels$default$21(null, this)
        );
        final Function0 factoryProducer8 = new Vocalization0Activity$special$$inlined$viewModels$default$22(this);
        // Same pattern for MediaPlayerViewModel with helpers 22, 23 and 24.
        mediaPlayerViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MediaPlayerViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$23(this),
                factoryProducer8,
                new Vocalization0Activity$special$$inlined$viewModels$default$24(null, this)
        );
        final Function0 factoryProducer9 = new Vocalization0Activity$special$$inlined$viewModels$default$25(this);
        // Same pattern for VocalizationDataUseCaseViewModel with helpers 25, 26 and 27.
        vocalizationDataUseCaseViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationDataUseCaseViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$26(this),
                factoryProducer9,
                new Vocalization0Activity$special$$inlined$viewModels$default$27(null, this)
        );
        final Function0 factoryProducer10 = new Vocalization0Activity$special$$inlined$viewModels$default$28(this);
        // Same pattern for VocalizationVideoAnalyzeUseCaseViewModel with helpers 28, 29 and 30.
        vocalizationVideoAnalyzeUseCaseViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationVideoAnalyzeUseCaseViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$29(this),
                factoryProducer10,
                new Vocalization0Activity$special$$inlined$viewModels$default$30(null, this)
        );
        final Function0 factoryProducer11 = new Vocalization0Activity$special$$inlined$viewModels$default$31(this);
        // Same pattern for VocalizationTranslateUseCaseViewModel with helpers 31, 32 and 33.
        vocalizationTranslateUseCaseViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VocalizationTranslateUseCaseViewModel.class),
                new Vocalization0Activity$special$$inlined$viewModels$default$32(this),
                factoryProducer11,
                new Vocalization0Activity$special$$inlined$viewModels$default$33(null, this)
        );
    }

    /**
     * The first call resolves the lazy: the factory creates the view model and the store keeps it,
     * so later calls, and the activity after a configuration change, get the same instance. The
     * cast must match the class given to this lazy in the constructor; changing one without the
     * other throws ClassCastException here.
     */
    public final VocalizationEnterUIViewModel getVocalizationBaseUIViewModel() {
        return (VocalizationEnterUIViewModel) this.vocalizationBaseUIViewModel$delegate.getValue();
    }

    /**
     * Resolves on first call the same way and returns the VocalizationTranslateUIViewModel held in
     * this activity's store.
     */
    public final VocalizationTranslateUIViewModel getVocalizationTranslateUIViewModel() {
        return (VocalizationTranslateUIViewModel) this.vocalizationTranslateUIViewModel$delegate.getValue();
    }

    /**
     * Same lazy resolution; the cast relies on the class named in the matching constructor block.
     */
    public final VocalizationRecordingDialogUIViewModel getVocalizationRecordingDialogUIViewModel() {
        return (VocalizationRecordingDialogUIViewModel) this.vocalizationRecordingDialogUIViewModel$delegate.getValue();
    }

    /**
     * Returns the cached VocalizationVideoUIViewModel after the first call creates it.
     */
    public final VocalizationVideoUIViewModel getVocalizationVideoUIViewModel() {
        return (VocalizationVideoUIViewModel) this.vocalizationVideoUIViewModel$delegate.getValue();
    }

    /**
     * Same lazy resolution for VocalizationAudioUIViewModel; calling it before the activity is
     * attached throws.
     */
    public final VocalizationAudioUIViewModel getVocalizationAudioUIViewModel() {
        return (VocalizationAudioUIViewModel) this.vocalizationAudioUIViewModel$delegate.getValue();
    }

    /**
     * Returns the PerceptionViewModel kept in this activity's store, creating it on the first
     * call.
     */
    public final PerceptionViewModel getPerceptionViewModel() {
        return (PerceptionViewModel) this.perceptionViewModel$delegate.getValue();
    }

    /**
     * Same lazy resolution for VocalizationViewModel.
     */
    public final VocalizationViewModel getVocalizationViewModel() {
        return (VocalizationViewModel) this.vocalizationViewModel$delegate.getValue();
    }

    /**
     * Returns the MediaPlayerViewModel from the store, created on the first call and reused
     * afterwards.
     */
    public final MediaPlayerViewModel getMediaPlayerViewModel() {
        return (MediaPlayerViewModel) this.mediaPlayerViewModel$delegate.getValue();
    }

    /**
     * Same lazy resolution for VocalizationDataUseCaseViewModel.
     */
    public final VocalizationDataUseCaseViewModel getVocalizationDataUseCaseViewModel() {
        return (VocalizationDataUseCaseViewModel) this.vocalizationDataUseCaseViewModel$delegate.getValue();
    }

    /**
     * Returns the VocalizationVideoAnalyzeUseCaseViewModel, created on first call through the
     * default factory.
     */
    public final VocalizationVideoAnalyzeUseCaseViewModel getVocalizationVideoAnalyzeUseCaseViewModel() {
        return (VocalizationVideoAnalyzeUseCaseViewModel) this.vocalizationVideoAnalyzeUseCaseViewModel$delegate.getValue();
    }

    /**
     * Same lazy resolution for VocalizationTranslateUseCaseViewModel, the last of the eleven
     * delegates.
     */
    public final VocalizationTranslateUseCaseViewModel getVocalizationTranslateUseCaseViewModel() {
        return (VocalizationTranslateUseCaseViewModel) this.vocalizationTranslateUseCaseViewModel$delegate.getValue();
    }
}
