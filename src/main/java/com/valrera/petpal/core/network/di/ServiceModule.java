/*
 * Declares twenty abstract methods, each taking a concrete ...NetworkService class and returning
 * the matching I...Net domain interface. None has a body, so the pairing of implementation and
 * interface is the only thing this class states. Callers of the domain layer depend on the return
 * types, and the parameter types decide which class stands behind each interface. Changing a
 * parameter type changes the implementation every user of that interface receives.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.agent.IAgentNet;
import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.doctorconsultation.IDoctorConsultationNet;
import com.valrera.petpal.core.domain.feedback.IFeedbackNet;
import com.valrera.petpal.core.domain.homepage.IHomePageNet;
import com.valrera.petpal.core.domain.member.IMemberNet;
import com.valrera.petpal.core.domain.message.IMessageNet;
import com.valrera.petpal.core.domain.message.IMessageRiskNet;
import com.valrera.petpal.core.domain.message.IMessageTrackNet;
import com.valrera.petpal.core.domain.perception.IPerceptionNet;
import com.valrera.petpal.core.domain.pet.IMedicalRecordNet;
import com.valrera.petpal.core.domain.pet.IPetNet;
import com.valrera.petpal.core.domain.report.IReportNet;
import com.valrera.petpal.core.domain.shop.IShopNet;
import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.stream.IStreamNet;
import com.valrera.petpal.core.domain.teenmode.ITeenModeNet;
import com.valrera.petpal.core.domain.track.ITrackNet;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.domain.vocalization.IVocalizationNet;
import com.valrera.petpal.core.network.service.AgentNetworkService;
import com.valrera.petpal.core.network.service.ConfigNetworkService;
import com.valrera.petpal.core.network.service.DoctorConsultationNetworkService;
import com.valrera.petpal.core.network.service.FeedbackNetworkService;
import com.valrera.petpal.core.network.service.HomePageNetworkService;
import com.valrera.petpal.core.network.service.MedicalRecordNetworkService;
import com.valrera.petpal.core.network.service.MemberNetworkService;
import com.valrera.petpal.core.network.service.MessageNetworkService;
import com.valrera.petpal.core.network.service.MessageRiskNetworkService;
import com.valrera.petpal.core.network.service.MessageTrackNetworkService;
import com.valrera.petpal.core.network.service.PerceptionNetworkService;
import com.valrera.petpal.core.network.service.PetNetworkService;
import com.valrera.petpal.core.network.service.ReportNetworkService;
import com.valrera.petpal.core.network.service.ShopNetworkService;
import com.valrera.petpal.core.network.service.SquareNetworkService;
import com.valrera.petpal.core.network.service.StreamNetworkService;
import com.valrera.petpal.core.network.service.TeenModeNetworkService;
import com.valrera.petpal.core.network.service.TrackNetworkService;
import com.valrera.petpal.core.network.service.UserNetworkService;
import com.valrera.petpal.core.network.service.VocalizationNetworkService;

public abstract class ServiceModule {
    /**
     * The parameter is the implementation and the return type is the interface. Swapping the
     * parameter for another class that implements IAgentNet changes the implementation that
     * IAgentNet users receive.
     */
    public abstract IAgentNet bindAgentNetworkService(AgentNetworkService agentNetworkService);

    public abstract IConfigNet bindConfigNetworkService(ConfigNetworkService configNetworkService);

    /**
     * The doctor consultation interface lives in its own domain package, separate from the pet
     * package.
     */
    public abstract IDoctorConsultationNet bindDoctorConsultationNetworkService(DoctorConsultationNetworkService doctorConsultationNetworkService);

    /**
     * The name lacks the Feedback prefix that its siblings carry, so anything that looks methods
     * up by name must use bindNetworkService.
     */
    public abstract IFeedbackNet bindNetworkService(FeedbackNetworkService feedbackNetworkService);

    public abstract IHomePageNet bindHomePageNetworkService(HomePageNetworkService homePageNetworkService);

    /**
     * The return type comes from the pet domain package, like IPetNet below, even though the
     * method pairs a medical record service.
     */
    public abstract IMedicalRecordNet bindMedicalRecordNetworkService(MedicalRecordNetworkService medicalRecordNetworkService);

    public abstract IMemberNet bindMemberNetworkService(MemberNetworkService memberNetworkService);

    /**
     * The message package supplies three separate interfaces, one here and two below, and each has
     * its own service class.
     */
    public abstract IMessageNet bindMessageNetworkService(MessageNetworkService messageNetworkService);

    public abstract IMessageRiskNet bindMessageRiskNetworkService(MessageRiskNetworkService messageRiskNetworkService);

    /**
     * This is distinct from ITrackNet: it comes from the message package and is paired with
     * MessageTrackNetworkService.
     */
    public abstract IMessageTrackNet bindMessageTrackNetworkService(MessageTrackNetworkService messageTrackNetworkService);

    public abstract IPerceptionNet bindPerceptionNetworkService(PerceptionNetworkService perceptionNetworkService);

    public abstract IPetNet bindPetNetworkService(PetNetworkService petNetworkService);

    public abstract IReportNet bindReportNetworkService(ReportNetworkService reportNetworkService);

    public abstract IShopNet bindShopNetworkService(ShopNetworkService shopNetworkService);

    public abstract ISquareNet bindSquareNetworkService(SquareNetworkService squareNetworkService);

    /**
     * Among the V1 API providers in V1NetworkModule there is no stream entry, unlike most other
     * services listed here.
     */
    public abstract IStreamNet bindStreamNetworkService(StreamNetworkService streamNetworkService);

    public abstract ITeenModeNet bindTeenModeNetworkService(TeenModeNetworkService teenModeNetworkService);

    /**
     * ITrackNet comes from its own track package and is paired with TrackNetworkService.
     */
    public abstract ITrackNet bindTrackNetworkService(TrackNetworkService trackNetworkService);

    public abstract IUserNet bindUserNetworkService(UserNetworkService userNetworkService);

    /**
     * The last of the twenty pairings. A new service needs its own method following the same
     * interface-from-implementation shape.
     */
    public abstract IVocalizationNet bindVocalizationNetworkService(VocalizationNetworkService vocalizationNetworkService);
}
