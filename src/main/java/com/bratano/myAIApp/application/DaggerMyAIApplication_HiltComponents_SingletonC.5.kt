package com.bratano.myAIApp.application

import androidx.lifecycle.SavedStateHandle
import com.bratano.myAIApp.data.viewModel.CountryViewModel
import com.bratano.myAIApp.di.AppModule_ProvideIoDispatcherFactory
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel
import com.bratano.myAIApp.features.airport.presentation.ui.AirportSearchViewModel
import com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel
import com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel
import com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel
import com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel
import com.bratano.myAIApp.features.footerInfo.presentation.viewmodel.FooterInfoViewModel
import com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILViewCommentViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsBonusUseCaseImpl
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.HrDocumentLandingViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocDetailViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocLetterEditViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressEmploymentVerificationViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressProofVerificationViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsBonusViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNocLetterViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsRequestDocumentLandingViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocDetailViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel
import com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.PastRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmDetailRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmViewAllRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestDetailViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsTabViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.PastBusinessVisaRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningPastRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningViewAllRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveTabRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.PastLeaveRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodPastRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewAllRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PastPersonalVisaRequestsViewModel
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCaseImpl
import com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel
import com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel
import com.bratano.myAIApp.main.MyAiMainViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

/**
 * Holds the view-model-level providers for the singleton component. Every dependency reached from
 * here comes through the singletonCImpl a ViewModelCImpl is built with.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {

  /**
   * One instance per view-model scope. The savedStateHandle it is built with is kept as a
   * property, so every provider created below can reach that same handle. activityRetainedCImpl is
   * a plain constructor parameter, not a property. It can only be used while the initializers and
   * the init block run, which is why each SwitchingProvider is handed it directly.
   */
  class ViewModelCImpl(
      val singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      val savedStateHandle: SavedStateHandle,
  ) : MyAIApplication_HiltComponents.ViewModelC() {
    /**
     * Every SwitchingProvider here receives the same first three arguments; only the trailing
     * integer tells them apart. Ids start at 0 and rise by one per field in declaration order, and
     * declaration order is alphabetical by view model type. Two fields given the same id could not
     * be told apart by their arguments, so a new entry needs an id no other field uses. Each
     * provider is handed `this` before the constructor has finished. Calling get() on any of them
     * from inside an initializer or the init block could therefore see fields further down that
     * are not yet assigned.
     */
    val acmCurrentRequestViewModel: Provider<AcmCurrentRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0)

    val acmDetailRequestViewModel: Provider<AcmDetailRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1)

    val acmDetailViewModel: Provider<AcmDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2)

    val acmHistoryRequestViewModel: Provider<AcmHistoryRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3)

    val acmHistoryViewModel: Provider<AcmHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4)

    val acmLandingPageViewModel: Provider<AcmLandingPageViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5)

    val acmNewRequestViewModel: Provider<AcmNewRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6)

    val acmPastRequestsViewModel: Provider<AcmPastRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7)

    val acmRequestsViewModel: Provider<AcmRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8)

    val acmSearchFlightViewModel: Provider<AcmSearchFlightViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9)

    val acmViewAllRequestViewModel: Provider<AcmViewAllRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10)

    val acmViewAllViewModel: Provider<AcmViewAllViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 11)

    val airportSearchViewModel: Provider<AirportSearchViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 12)

    val allAppsViewModel: Provider<AllAppsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 13)

    val applyLeaveViewModel: Provider<ApplyLeaveViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 14)

    val applyOodViewModel: Provider<ApplyOodViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 15)

    /**
     * Ids carry no meaning beyond position. For example, BasedSharedViewModel gets 16 only because
     * fifteen fields with earlier type names come before it.
     */
    val basedSharedViewModel: Provider<BasedSharedViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 16)

    val boardingPassPassengersViewModel: Provider<BoardingPassPassengersViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 17)

    val boardingPassViewModel: Provider<BoardingPassViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 18)

    val businessRequestDetailViewModel: Provider<BusinessRequestDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 19)

    val businessRequestsTabViewModel: Provider<BusinessRequestsTabViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 20)

    val businessRequestsViewModel: Provider<BusinessRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 21)

    val chatBotViewModel: Provider<ChatBotViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 22)

    val countryViewModel: Provider<CountryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 23)

    val dashboardViewModel: Provider<DashboardViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 24)

    val deepLinkViewModel: Provider<DeepLinkViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 25)

    val documentViewModel: Provider<DocumentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 26)

    val editAcmRequestViewModel: Provider<EditAcmRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 27)

    val feedbackViewModel: Provider<FeedbackViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 28)

    val footerInfoViewModel: Provider<FooterInfoViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 29)

    val footerViewModel: Provider<FooterViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 30)

    val hamburgerViewModel: Provider<HamburgerViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 31)

    /**
     * Only the declaration wraps over two lines here. The id still follows the sequence: 31 came
     * before it and 33 follows.
     */
    val holidayCalendarLandingScreenViewModel:
        Provider<HolidayCalendarLandingScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 32)

    val holidayCalendarViewModel: Provider<HolidayCalendarViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 33)

    val homeACMViewModel: Provider<HomeACMViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 34)

    val homeOODViewModel: Provider<HomeOODViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 35)

    val homeRosterViewModel: Provider<HomeRosterViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 36)

    val homeViewModel: Provider<HomeViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 37)

    val hrDocumentLandingViewModel: Provider<HrDocumentLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 38)

    val ilApplyViewModel: Provider<ILApplyViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 39)

    val ilHistoryViewModel: Provider<ILHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 40)

    val ilViewCommentViewModel: Provider<ILViewCommentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 41)

    val internationalLeaveLandingViewModel: Provider<InternationalLeaveLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 42)

    val learningDetailsViewModel: Provider<LearningDetailsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 43)

    val learningPastRequestViewModel: Provider<LearningPastRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 44)

    val learningRequestsViewModel: Provider<LearningRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 45)

    val learningViewAllRequestsViewModel: Provider<LearningViewAllRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 46)

    val leaveHistoryViewModel: Provider<LeaveHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 47)

    val leaveLandingViewModel: Provider<LeaveLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 48)

    val leaveRequestDetailViewModel: Provider<LeaveRequestDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 49)

    val leaveRequestsViewModel: Provider<LeaveRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 50)

    val leaveTabRequestsViewModel: Provider<LeaveTabRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 51)

    val loginViewModel: Provider<LoginViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 52)

    val myAiMainViewModel: Provider<MyAiMainViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 53)

    val myDocNocDetailViewModel: Provider<MyDocNocDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 54)

    val myDocNocLetterEditViewModel: Provider<MyDocNocLetterEditViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 55)

    val myDocsAddressEmploymentVerificationViewModel:
        Provider<MyDocsAddressEmploymentVerificationViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 56)

    val myDocsAddressProofVerificationViewModel:
        Provider<MyDocsAddressProofVerificationViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 57)

    val myDocsBonusViewModel: Provider<MyDocsBonusViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 58)

    val myDocsHrSharedViewModel: Provider<MyDocsHrSharedViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 59)

    val myDocsHrViewModel: Provider<MyDocsHrViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 60)

    val myDocsNewRequestViewAllViewModel: Provider<MyDocsNewRequestViewAllViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 61)

    val myDocsNewRequestViewModel: Provider<MyDocsNewRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 62)

    val myDocsNocLetterViewModel: Provider<MyDocsNocLetterViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 63)

    val myDocsRequestDocumentLandingViewModel:
        Provider<MyDocsRequestDocumentLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 64)

    val myDocsVerificationSharedViewModel: Provider<MyDocsVerificationSharedViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 65)

    val myDocsViewModel: Provider<MyDocsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 66)

    val myDocsWorkViewModel: Provider<MyDocsWorkViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 67)

    val myIDTravelViewModel: Provider<MyIDTravelViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 68)

    val onBoardingViewModel: Provider<OnBoardingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 69)

    val oodHistoryViewModel: Provider<OodHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 70)

    val oodLandingViewModel: Provider<OodLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 71)

    val oodPastRequestViewModel: Provider<OodPastRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 72)

    val oodRequestViewModel: Provider<OodRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 73)

    val oodViewAllRequestsViewModel: Provider<OodViewAllRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 74)

    val oodViewDetailViewModel: Provider<OodViewDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 75)

    val passengersViewModel: Provider<PassengersViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 76)

    val pastBusinessVisaRequestsViewModel: Provider<PastBusinessVisaRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 77)

    val pastLeaveRequestsViewModel: Provider<PastLeaveRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 78)

    val pastPersonalVisaRequestsViewModel: Provider<PastPersonalVisaRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 79)

    val pastRequestsViewModel: Provider<PastRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 80)

    val pastTripsViewModel: Provider<PastTripsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 81)

    val payrollViewModel: Provider<PayrollViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 82)

    val personalNocDetailViewModel: Provider<PersonalNocDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 83)

    /**
     * Property initializers run top to bottom before this block, so ids 0 to 83 are already
     * assigned when it starts. The block continues the same numbering from 84 to 102 and keeps the
     * same alphabetical order by view model name. That makes 84 declared fields plus 19
     * assignments here, 103 providers with ids 0 to 102. A provider added after webViewModel or
     * whatsNewViewModel would take 103. One that sorts earlier would need the later ids moved up
     * by one to keep the sequence unbroken.
     */
    init {
      // Same three leading arguments as the declared fields above. Only the id changes from one
      // assignment to the next.
      personalNocEditViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 84)
      personalVisaRequestDetailViewModel =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 85)
      personalVisaRequestsTabViewModel =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 86)
      personalVisaRequestsViewModel =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 87)
      placeBidScreenViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 88)
      privacyPolicyViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 89)
      quickLinksViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 90)
      rejectRequestViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 91)
      reviewAcmRequestViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 92)
      rosterViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 93)
      searchCountryViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 94)
      toDoEmployeeSearchViewModel =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 95)
      toDoLandingViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 96)
      tripDetailsViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 97)
      tripsViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 98)
      videoPlayerScreenViewModel =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 99)
      viewCommentViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 100)
      webViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 101)
      // Last id in the sequence. The count of providers is one more than this value.
      whatsNewViewModel = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 102)
    }

    /**
     * These helpers build objects directly rather than through a stored provider. Each call
     * constructs a new instance, and nothing here keeps it for reuse.
     */
    companion object {
      @JvmStatic
      fun provideMyDocsBonusUseCase(viewModelCImpl: ViewModelCImpl): MyDocsBonusUseCaseImpl =
          MyDocsBonusUseCaseImpl(
              myDocsRepository = viewModelCImpl.singletonCImpl.myDocsHrRepository.get(),
              mapper = viewModelCImpl.singletonCImpl.myDocsBonusMapperProvider.get(),
              connectivityMonitor = viewModelCImpl.singletonCImpl.connectivityMonitor.get(),
              myDocsDownloadRepository = viewModelCImpl.singletonCImpl.myDocsRepository.get(),
              employeeInfoSecure = viewModelCImpl.singletonCImpl.employeeInfoSecure.get(),
              myDocsMapper = viewModelCImpl.singletonCImpl.myDocsMapper.get(),
              dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
          )

      /**
       * Same pattern as provideMyDocsBonusUseCase: a new TripsUseCaseImpl on every call, with its
       * four dependencies pulled from singletonCImpl providers at call time. No dispatcher is
       * passed here, unlike the docs use case above. connectivityMonitor is the same
       * singletonCImpl provider that provideMyDocsBonusUseCase reads.
       */
      @JvmStatic
      fun provideTripsUseCaseProvider(viewModelCImpl: ViewModelCImpl): TripsUseCaseImpl =
          TripsUseCaseImpl(
              tripsRepository = viewModelCImpl.singletonCImpl.tripsRepositoryProvider.get(),
              tripsMapper = viewModelCImpl.singletonCImpl.tripsMapper.get(),
              pastTripsMapper = viewModelCImpl.singletonCImpl.pastTripsMapperProvider.get(),
              connectivityMonitor = viewModelCImpl.singletonCImpl.connectivityMonitor.get(),
          )
    }
  }
}
