package com.valrera.petai;

import com.valrera.petpal.activity.Base29UiDialogActivity_MembersInjector;
import com.valrera.petpal.activity.Base40Activity_MembersInjector;
import com.valrera.petpal.activity.Base52RouteActivity_MembersInjector;
import com.valrera.petpal.activity.agent.drug.SelectDrugBySymptomActivity;
import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity;
import com.valrera.petpal.activity.feedback.ReportReasonOptionsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity;
import com.valrera.petpal.activity.message.RemoveMembersActivity;
import com.valrera.petpal.activity.message.SearchGroupActivity;
import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.message.ShowGroupInfoActivity;
import com.valrera.petpal.activity.message.petai.PrivateChatMoreActivity;
import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity;
import com.valrera.petpal.activity.square.SellCenterActivity;
import com.valrera.petpal.activity.square.ShareCenterActivity;
import com.valrera.petpal.activity.square.ShortVideoDetailActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.activity.user.UserInfoActivity;
import com.valrera.petpal.activity.user.UserRealNameAuthActivity;
import unnamed.AliVideoPlayer;

/**
 * Activity-level component that fills the injected fields of each activity listed below. Every
 * dependency except the video player is read from the application-wide component, so an activity
 * gets whatever those shared providers return at the moment it is injected.
 */
final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl
        extends PetAiApplication_HiltComponents$ActivityC {
    /**
     * The single source for every provider used below. It is final, so this component never
     * switches to a different application component once built.
     */
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Injects a PrivateChatMoreActivity in place and returns that same object. Fields are filled
     * in three groups: the Base29 injector first, then Base40, then Base52. Every method in this
     * class repeats these eight steps in this order and shares no code, so a new field or a
     * reordering has to be made in all of them.
     */
    private PrivateChatMoreActivity injectPrivateChatMoreActivity2(
            PrivateChatMoreActivity instance) {
        // Each get() runs while this method runs, not earlier. Whether two activities receive the
        // same object depends on the provider in singletonCImpl, not on this method.
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        // A new AliVideoPlayer is built on every injection, so no two activities injected here
        // ever share a player, even though the fields around it come from shared providers.
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        // The two route provider sets are requested again for each activity, and they are set
        // last, after all the single-value fields.
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        // Returning the argument lets a caller inject and keep using the reference in one
        // expression.
        return instance;
    }

    /**
     * Injects a ReceivePatientsActivity with the same eight steps, in the same order, as
     * injectPrivateChatMoreActivity2.
     */
    private ReceivePatientsActivity injectReceivePatientsActivity2(
            ReceivePatientsActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        // A separate AliVideoPlayer for this activity, as in every other method here.
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a RemoveMembersActivity. The sequence matches the other methods step for step, so a
     * change here has to be made in each of them too.
     */
    private RemoveMembersActivity injectRemoveMembersActivity2(
            RemoveMembersActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a ReportReasonOptionsActivity. The Base29 group is set first, Base40 second and the
     * route provider sets last, as elsewhere in this class.
     */
    private ReportReasonOptionsActivity injectReportReasonOptionsActivity2(
            ReportReasonOptionsActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a SearchGroupActivity in place with the shared eight-step sequence and returns the
     * same reference.
     */
    private SearchGroupActivity injectSearchGroupActivity2(SearchGroupActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a SelectDrugBySymptomActivity. Like every method here it builds its own
     * AliVideoPlayer and reads everything else from singletonCImpl.
     */
    private SelectDrugBySymptomActivity injectSelectDrugBySymptomActivity2(
            SelectDrugBySymptomActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a SelectGroupMembersActivity with the same providers and order as the other methods.
     */
    private SelectGroupMembersActivity injectSelectGroupMembersActivity2(
            SelectGroupMembersActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a SellCenterActivity. The route provider sets are fetched once per call and come
     * after all single-value fields.
     */
    private SellCenterActivity injectSellCenterActivity2(SellCenterActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a ShareCenterActivity with the shared eight-step sequence.
     */
    private ShareCenterActivity injectShareCenterActivity2(ShareCenterActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a ShortVideoDetailActivity. The video player is always a new instance, never one
     * reused from another activity.
     */
    private ShortVideoDetailActivity injectShortVideoDetailActivity2(
            ShortVideoDetailActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        // A new player per injection, so this activity never reuses one from an earlier activity.
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a ShowGroupInfoActivity with the same eight steps and order.
     */
    private ShowGroupInfoActivity injectShowGroupInfoActivity2(ShowGroupInfoActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a SquareSearchCenterActivity. A new field needs adding here as well as in every
     * sibling method, since none of them call each other.
     */
    private SquareSearchCenterActivity injectSquareSearchCenterActivity2(
            SquareSearchCenterActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a StressPhotoGuideActivity with the shared sequence, returning the argument.
     */
    private StressPhotoGuideActivity injectStressPhotoGuideActivity2(
            StressPhotoGuideActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a UserInfoActivity with the same providers, in the same order, as the other methods.
     */
    private UserInfoActivity injectUserInfoActivity2(UserInfoActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a UserInquiryRecordsActivity. Each get() runs at injection time, so the objects it
     * receives are those the shared providers return at that point.
     */
    private UserInquiryRecordsActivity injectUserInquiryRecordsActivity2(
            UserInquiryRecordsActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }

    /**
     * Injects a UserRealNameAuthActivity with the shared eight-step sequence and returns the same
     * object.
     */
    private UserRealNameAuthActivity injectUserRealNameAuthActivity2(
            UserRealNameAuthActivity instance) {
        Base29UiDialogActivity_MembersInjector.injectChatDialogAction(
                instance, singletonCImpl.bindChatDialogActionProvider.get());
        Base29UiDialogActivity_MembersInjector.injectGlobalRepository(
                instance, singletonCImpl.globalRepositoryImplProvider.get());
        Base40Activity_MembersInjector.injectBaseUrlProvider(
                instance, singletonCImpl.baseUrlProviderImplProvider.get());
        Base40Activity_MembersInjector.injectMainPageAction(
                instance, singletonCImpl.bindMainPageActionProvider.get());
        Base40Activity_MembersInjector.injectVideoPlayer(instance, new AliVideoPlayer());
        Base40Activity_MembersInjector.injectMapAction(instance, singletonCImpl.bindMapActionProvider.get());
        Base52RouteActivity_MembersInjector.injectImRouteProviders(instance, setOfIImRouteProvider());
        Base52RouteActivity_MembersInjector.injectSquareRouteProviders(instance, setOfISquareRouteProvider());
        return instance;
    }
}
