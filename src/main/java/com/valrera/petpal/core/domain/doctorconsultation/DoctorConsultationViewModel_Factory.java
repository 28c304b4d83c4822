/*
 * Builds DoctorConsultationViewModel objects from two providers, one for IDoctorConsultationNet
 * and one for IMemberNet. create stores the providers. Each get draws one value from each provider
 * and passes them to newInstance, which calls the constructor and also serves callers that already
 * hold both dependencies.
 */
package com.valrera.petpal.core.domain.doctorconsultation;

import com.valrera.petpal.core.domain.member.IMemberNet;

import javax.inject.Provider;

public final class DoctorConsultationViewModel_Factory implements Provider<DoctorConsultationViewModel> {
  private final Provider<IDoctorConsultationNet> doctorConsultationNetProvider;

  private final Provider<IMemberNet> memberNetProvider;

  private DoctorConsultationViewModel_Factory(
      Provider<IDoctorConsultationNet> doctorConsultationNetProvider,
      Provider<IMemberNet> memberNetProvider) {
    this.doctorConsultationNetProvider = doctorConsultationNetProvider;
    this.memberNetProvider = memberNetProvider;
  }

  @Override
  public DoctorConsultationViewModel get() {
    // Values are fetched on every call and passed in constructor order: the consultation network
    // first, then the member network.
    return newInstance(doctorConsultationNetProvider.get(), memberNetProvider.get());
  }

  public static DoctorConsultationViewModel_Factory create(
      Provider<IDoctorConsultationNet> doctorConsultationNetProvider,
      Provider<IMemberNet> memberNetProvider) {
    return new DoctorConsultationViewModel_Factory(doctorConsultationNetProvider, memberNetProvider);
  }

  public static DoctorConsultationViewModel newInstance(IDoctorConsultationNet doctorConsultationNet,
      IMemberNet memberNet) {
    return new DoctorConsultationViewModel(doctorConsultationNet, memberNet);
  }
}
