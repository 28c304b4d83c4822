/*
 * Holds eleven ViewModels that are created lazily and scoped to this activity, plus a pet id and a
 * log tag, and exposes each through a typed getter. The constructor only builds ViewModelLazy
 * delegates. No ViewModel exists until a getter first calls getValue(). At that point the delegate
 * asks its producers for this activity's ViewModelStore, default provider factory and default
 * creation extras. Every delegate uses the same store, so each ViewModel lasts as long as that
 * store. petId and TAG are plain strings whose setters throw on null.
 */
package com.valrera.petpal.activity.agent;

import com.valrera.petpal.core.domain.agent.AgentNetViewModel;
import com.valrera.petpal.core.domain.member.MemberViewModel;
import com.valrera.petpal.core.domain.pet.EditPetViewModel;
import com.valrera.petpal.core.domain.stream.StreamViewModel;
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel;
import com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel;
import com.valrera.petpal.usercase.Audio2TextViewModel;
import com.valrera.petpal.usercase.MediaPlayerViewModel;
import com.valrera.petpal.usercase.Text2SpeechViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.SelectPetViewModel;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public class Agent0Activity extends Hilt_Agent0Activity {
    /**
     * Returned by getTAG and replaced only through setTAG. The field initializer gives it a
     * non-null value before the constructor body runs.
     */
    private String TAG = "Agent0Activity";
    /**
     * Assigned once in the constructor. The AgentUIViewModel it wraps is built on the first
     * getAgentUIViewModel call, not here.
     */
    private final Lazy agentUIViewModelDelegate;
    /**
     * Wraps ChatFeedbackUIViewModel. It shares the activity's ViewModelStore with every other
     * delegate.
     */
    private final Lazy chatFeedbackUIViewModelDelegate;
    /**
     * Wraps ChatHistoryUIViewModel. The field is final, so the delegate, and with it the cached
     * instance, never changes for the life of this activity object.
     */
    private final Lazy chatHistoryUIViewModelDelegate;
    /**
     * Wraps AgentNetViewModel, even though the field and its getter say "agent" without "Net".
     * Search by the class when tracing usage.
     */
    private final Lazy agentViewModelDelegate;
    /**
     * Wraps EditPetViewModel, created on the first getEditPetViewModel call.
     */
    private final Lazy editPetViewModelDelegate;
    /**
     * Wraps MemberViewModel, created on the first getMemberViewModel call.
     */
    private final Lazy memberViewModelDelegate;
    /**
     * Wraps Audio2TextViewModel. This is the first delegate the constructor builds.
     */
    private final Lazy audio2TextViewModelDelegate;
    /**
     * Wraps Text2SpeechViewModel.
     */
    private final Lazy text2SpeechViewModelDelegate;
    /**
     * Wraps MediaPlayerViewModel.
     */
    private final Lazy mediaPlayerViewModelDelegate;
    /**
     * Wraps StreamViewModel.
     */
    private final Lazy streamViewModelDelegate;
    /**
     * Holds the Java default null until the last constructor statement sets it to the empty
     * string. After that only setPetId changes it, and that setter rejects null.
     */
    private String petId;
    /**
     * Wraps SelectPetViewModel. Its field and getter name say "UI" while the class name does not.
     */
    private final Lazy selectPetUIViewModelDelegate;

    /**
     * Only wires delegates and sets petId, touching no lifecycle state. The framework instantiates
     * an activity before attaching its Application, store or intent, so none of those are
     * available here.
     */
    public Agent0Activity() {
        // Factory producer for the audio-to-text delegate. It defers the factory lookup until the
        // ViewModel is first requested, so the factory used is whatever the activity reports at
        // that moment.
        Function0 factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        // The qualified Agent0Activity.this reaches the enclosing activity. A
                        // plain this inside the anonymous Function0 would refer to the Function0
                        // itself.
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // The same wiring repeats for all eleven delegates: the class literal handed to getOrCreateKotlinClass, a
        // store producer, a factory producer and an extras producer. Each producer refers back to
        // this activity and reads from it only when invoked. Keep the class literal matching the
        // cast in the getter, or that getter throws ClassCastException.
        this.audio2TextViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(Audio2TextViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                // ViewModelLazy calls this store producer only when it has no
                                // cached instance. getViewModelStore() throws
                                // IllegalStateException if the activity is not yet attached to its
                                // Application, so no getter may run from the constructor or from
                                // field initializers.
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            // This field is null in every delegate built here. The null check
                            // below therefore never passes, and invoke always falls through to the
                            // activity's default extras.
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                // Trace: producer is null, so this block is skipped. An extras
                                // producer that returned null would also fall through, rather than
                                // hand ViewModelLazy a null CreationExtras.
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                // The activity's default extras carry the Application, the
                                // SavedStateRegistryOwner, the ViewModelStoreOwner and the
                                // intent's extras as default arguments. With these, a factory can
                                // build ViewModels that take a SavedStateHandle.
                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        // The local is reassigned to a new producer before each delegate. Earlier delegates keep
        // the instance they were constructed with, because Java passed them the reference, not the
        // variable.
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // Resolved by class, so this instance is shared with any other lookup of
        // Text2SpeechViewModel under the default key in this activity's store.
        this.text2SpeechViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(Text2SpeechViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                // The same store object is returned every time for this activity
                                // instance. A rotation gives a new activity, but the retained
                                // store hands back the existing Text2SpeechViewModel.
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    // The cast is unchecked at compile time because Function0 is
                                    // raw. A producer returning some other type would fail here
                                    // with ClassCastException.
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // The media player ViewModel is built only when getMediaPlayerViewModel first runs. The
        // store clears it when the activity finishes for good, not when a configuration change
        // recreates the activity.
        this.mediaPlayerViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(MediaPlayerViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                // Read lazily from the activity, so it is the store of this
                                // instance at first access. No store is reached during
                                // construction.
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }

                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // Stream delegate. As with the others, nothing is created until getStreamViewModel is
        // called.
        this.streamViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(StreamViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }

                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                // The fallback gives the same extras a lookup without explicit
                                // extras would receive from this activity. Changing it changes
                                // what a SavedStateHandle or Application-aware factory sees.
                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // The class literal AgentNetViewModel must match the cast in getAgentViewModel. The field
        // name alone does not reveal this type.
        this.agentViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(AgentNetViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                // Copying the field into a local means the null check and the
                                // later invoke() see the same reference.
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // Member delegate. Its producers, like all the others, only reference the activity and do
        // no work until invoked.
        this.memberViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(MemberViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                // The default extras are fetched on every invocation of this
                                // producer. ViewModelLazy only invokes it while nothing is cached.
                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // AgentUIViewModel delegate. getAgentUIViewModel returns the same cached object on every
        // call after the first.
        this.agentUIViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(AgentUIViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // Chat history delegate. The instance is scoped to this activity's store and is reused
        // across configuration changes.
        this.chatHistoryUIViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(ChatHistoryUIViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                // Same store as every other delegate. Two ViewModelLazy objects
                                // for the same class here would yield one instance.
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // Chat feedback delegate, wired identically to the rest with the default factory and
        // default extras.
        this.chatFeedbackUIViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(ChatFeedbackUIViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    // A non-null result from an extras producer would win over the
                                    // defaults, but with extrasProducer null this line is never
                                    // reached.
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // EditPetViewModel delegate. Its class literal and getEditPetViewModel's cast must change
        // together.
        this.editPetViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(EditPetViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }

                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        factoryProducer =
                new Function0() {
                    @Override
                    public final Factory invoke() {
                        return Agent0Activity.this.getDefaultViewModelProviderFactory();
                    }
                };
        // SelectPetViewModel delegate, the eleventh one and the last built before petId is
        // initialised.
        this.selectPetUIViewModelDelegate =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(SelectPetViewModel.class),
                        new Function0() {
                            @Override
                            public final ViewModelStore invoke() {
                                ViewModelStore store =
                                        Agent0Activity.this.getViewModelStore();
                                return store;
                            }
                        },
                        factoryProducer,
                        new Function0() {
                            private final Function0 extrasProducer = null;

                            @Override
                            public final CreationExtras invoke() {
                                Function0 producer = this.extrasProducer;
                                CreationExtras result;
                                if (producer != null) {
                                    CreationExtras extras = (CreationExtras) producer.invoke();
                                    if (extras != null) {
                                        result = extras;
                                        return result;
                                    }
                                }
                                result = Agent0Activity.this
                                        .getDefaultViewModelCreationExtras();
                                return result;
                            }
                        });
        // Runs after every delegate exists. Nothing earlier in the constructor reads petId, so its
        // default null is never observed here.
        this.petId = "";
    }

    /**
     * Each getter casts whatever the delegate's getValue() returns; the type must match the class
     * literal given to getOrCreateKotlinClass for that field.
     */
    public final AgentUIViewModel getAgentUIViewModel() {
        // The first call makes ViewModelLazy create the ViewModel through a ViewModelProvider
        // built from the three producers, then cache it. Later calls return the cached object
        // without touching the store.
        return (AgentUIViewModel) this.agentUIViewModelDelegate.getValue();
    }

    public final AgentNetViewModel getAgentViewModel() {
        // Returns AgentNetViewModel, although the getter name omits "Net". Callers get the single
        // instance held in this activity's store.
        return (AgentNetViewModel) this.agentViewModelDelegate.getValue();
    }

    public final Audio2TextViewModel getAudio2TextViewModel() {
        // Calling this before the activity is attached fails inside the store producer, not at the
        // cast.
        return (Audio2TextViewModel) this.audio2TextViewModelDelegate.getValue();
    }

    public final ChatFeedbackUIViewModel getChatFeedbackUIViewModel() {
        // The instance returned stays the same until the activity's store is cleared.
        return (ChatFeedbackUIViewModel) this.chatFeedbackUIViewModelDelegate.getValue();
    }

    public final ChatHistoryUIViewModel getChatHistoryUIViewModel() {
        // Returns the cached ChatHistoryUIViewModel once it has been created.
        return (ChatHistoryUIViewModel) this.chatHistoryUIViewModelDelegate.getValue();
    }

    public final EditPetViewModel getEditPetViewModel() {
        // The first call may run the factory; subsequent calls are plain field reads inside the
        // delegate.
        return (EditPetViewModel) this.editPetViewModelDelegate.getValue();
    }

    public final MediaPlayerViewModel getMediaPlayerViewModel() {
        // Returns the same MediaPlayerViewModel on every call for this activity instance.
        return (MediaPlayerViewModel) this.mediaPlayerViewModelDelegate.getValue();
    }

    public final MemberViewModel getMemberViewModel() {
        // Lazily created, like every getter here, on first use.
        return (MemberViewModel) this.memberViewModelDelegate.getValue();
    }

    public final String getPetId() {
        // Returns the empty string until setPetId runs, and never returns null after construction.
        return this.petId;
    }

    public final SelectPetViewModel getSelectPetUIViewModel() {
        // The getter name includes "UI" while the returned type does not. The cast target must
        // stay SelectPetViewModel to match the delegate's class literal.
        return (SelectPetViewModel) this.selectPetUIViewModelDelegate.getValue();
    }

    public final StreamViewModel getStreamViewModel() {
        // Returns the StreamViewModel that the shared store holds under its class key.
        return (StreamViewModel) this.streamViewModelDelegate.getValue();
    }

    @Override
    public String getTAG() {
        // Returns the current tag, initially the simple class name literal unless setTAG has
        // replaced it.
        return this.TAG;
    }

    public final Text2SpeechViewModel getText2SpeechViewModel() {
        // Returns the single Text2SpeechViewModel for this activity's store.
        return (Text2SpeechViewModel) this.text2SpeechViewModelDelegate.getValue();
    }

    public final void setPetId(String petId) {
        // getClass() on the argument serves as a null check. A null petId throws
        // NullPointerException before the assignment, so the previous value is kept.
        petId.getClass();
        this.petId = petId;
    }

    @Override
    public void setTAG(String tag) {
        // Same null guard as setPetId. Passing null throws and leaves the existing tag unchanged.
        tag.getClass();
        this.TAG = tag;
    }
}
