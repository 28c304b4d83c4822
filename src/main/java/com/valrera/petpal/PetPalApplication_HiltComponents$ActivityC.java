/*
 * Declares the activity-scoped component, one type that can inject every listed activity because
 * it extends each activity's injector interface. Through library entry points, the same component
 * also supplies the default view-model factories and the view-model factory creator. It also hands
 * out builders for fragment components and view components, so those components are built from an
 * activity's component and can see its bindings. Each activity gets its own instance, created
 * through the Builder below. That builder is obtained from the activity-retained component.
 */
package com.valrera.petpal;

import com.valrera.petpal.activity.ImagePreviewActivity_GeneratedInjector;
import com.valrera.petpal.activity.ParentActivity_GeneratedInjector;
import com.valrera.petpal.activity.PetRecognition.PetIdentificationActivity_GeneratedInjector;
import com.valrera.petpal.activity.agent.AgentActivity1_GeneratedInjector;
import com.valrera.petpal.activity.feedback.FeedbackActivity_GeneratedInjector;
import com.valrera.petpal.activity.login.LoginActivity1_GeneratedInjector;
import com.valrera.petpal.activity.main.MainActivity2_GeneratedInjector;
import com.valrera.petpal.activity.main.MainActivity_GeneratedInjector;
import com.valrera.petpal.activity.message.MessageChildActivity_GeneratedInjector;
import com.valrera.petpal.activity.notification.NotificationSettingActivity_GeneratedInjector;
import com.valrera.petpal.activity.pet.CreatePetActivity_GeneratedInjector;
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity_GeneratedInjector;
import com.valrera.petpal.activity.pet.PetDailyEditLogActivity_GeneratedInjector;
import com.valrera.petpal.activity.pet.PetDailyEnterActivity_GeneratedInjector;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity_GeneratedInjector;
import com.valrera.petpal.activity.pet.PetInfoActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.AddNoteActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.BuyCenterActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.MeUserCenterActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.NoteActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.SellCenterActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.ShareCenterActivity_GeneratedInjector;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity_GeneratedInjector;
import com.valrera.petpal.activity.user.UserInfoActivity_GeneratedInjector;
import com.valrera.petpal.activity.user.UserRealNameAuthActivity_GeneratedInjector;
import com.valrera.petpal.activity.user.UserReportActivity_GeneratedInjector;
import com.valrera.petpal.activity.web.WebActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
public abstract class PetPalApplication_HiltComponents$ActivityC implements ImagePreviewActivity_GeneratedInjector,
    ParentActivity_GeneratedInjector,
    PetIdentificationActivity_GeneratedInjector,
    AgentActivity1_GeneratedInjector,
    FeedbackActivity_GeneratedInjector,
    LoginActivity1_GeneratedInjector,
    MainActivity2_GeneratedInjector,
    MainActivity_GeneratedInjector,
    MessageChildActivity_GeneratedInjector,
    NotificationSettingActivity_GeneratedInjector,
    CreatePetActivity_GeneratedInjector,
    PetDailyAddLogActivity_GeneratedInjector,
    PetDailyEditLogActivity_GeneratedInjector,
    PetDailyEnterActivity_GeneratedInjector,
    PetDailyLogListActivity_GeneratedInjector,
    PetInfoActivity_GeneratedInjector,
    AddNoteActivity_GeneratedInjector,
    BuyCenterActivity_GeneratedInjector,
    MeUserCenterActivity_GeneratedInjector,
    NoteActivity_GeneratedInjector,
    SellCenterActivity_GeneratedInjector,
    ShareCenterActivity_GeneratedInjector,
    SquareSearchCenterActivity_GeneratedInjector,
    UserInfoActivity_GeneratedInjector,
    UserRealNameAuthActivity_GeneratedInjector,
    UserReportActivity_GeneratedInjector,
    WebActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Builder type for this component. The companion builder module binds it to the library's
   * ActivityComponentBuilder, so the retained component can create activity components without
   * naming this class.
   */
  public interface Builder extends ActivityComponentBuilder {
  }
}
