package com.bratano.myAIApp.application

import androidx.lifecycle.SavedStateHandle
import com.bratano.myAIApp.data.viewModel.CountryViewModel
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
import com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel
import com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel
import com.bratano.myAIApp.main.MyAiMainViewModel
import com.google.common.collect.ImmutableMap
import dagger.internal.DaggerGenerated
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider

/**
 * Annotation-driven component holder. ViewModelCImpl is nested here, so it can read the
 * application-wide singletonCImpl it is built with.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {
  /**
   * One ViewModelCImpl serves one view model creation. It holds a provider for every injectable
   * view model listed below, plus the SavedStateHandle those view models receive.
   */
  class ViewModelCImpl : MyAIApplication_HiltComponents.ViewModelC() {
    /**
     * This is the parent singleton component. Providers taken from it, such as the search one
     * below, are shared by every ViewModelCImpl built on the same singletonCImpl. They are not
     * recreated per view model.
     */
    @JvmField val singletonCImpl: SingletonCImpl
    /**
     * This is a val, so it is fixed for the lifetime of this instance. View models provided
     * through this component share this one handle rather than each getting their own.
     */
    @JvmField val savedStateHandle: SavedStateHandle
    @JvmField val acmCurrentRequestViewModelProvider: Provider<AcmCurrentRequestViewModel>
    @JvmField val acmDetailRequestViewModelProvider: Provider<AcmDetailRequestViewModel>
    @JvmField val acmDetailViewModelProvider: Provider<AcmDetailViewModel>
    @JvmField val acmHistoryRequestViewModelProvider: Provider<AcmHistoryRequestViewModel>
    @JvmField val acmHistoryViewModelProvider: Provider<AcmHistoryViewModel>
    @JvmField val acmLandingPageViewModelProvider: Provider<AcmLandingPageViewModel>
    @JvmField val acmNewRequestViewModelProvider: Provider<AcmNewRequestViewModel>
    @JvmField val acmPastRequestsViewModelProvider: Provider<AcmPastRequestsViewModel>
    @JvmField val acmRequestsViewModelProvider: Provider<AcmRequestsViewModel>
    @JvmField val acmSearchFlightViewModelProvider: Provider<AcmSearchFlightViewModel>
    @JvmField val acmViewAllRequestViewModelProvider: Provider<AcmViewAllRequestViewModel>
    @JvmField val acmViewAllViewModelProvider: Provider<AcmViewAllViewModel>
    @JvmField val airportSearchViewModelProvider: Provider<AirportSearchViewModel>
    @JvmField val allAppsViewModelProvider: Provider<AllAppsViewModel>
    @JvmField val applyLeaveViewModelProvider: Provider<ApplyLeaveViewModel>
    @JvmField val applyOodViewModelProvider: Provider<ApplyOodViewModel>
    @JvmField val basedSharedViewModelProvider: Provider<BasedSharedViewModel>
    @JvmField val boardingPassPassengersViewModelProvider: Provider<BoardingPassPassengersViewModel>
    @JvmField val boardingPassViewModelProvider: Provider<BoardingPassViewModel>
    @JvmField val businessRequestDetailViewModelProvider: Provider<BusinessRequestDetailViewModel>
    @JvmField val businessRequestsTabViewModelProvider: Provider<BusinessRequestsTabViewModel>
    @JvmField val businessRequestsViewModelProvider: Provider<BusinessRequestsViewModel>
    @JvmField val chatBotViewModelProvider: Provider<ChatBotViewModel>
    @JvmField val countryViewModelProvider: Provider<CountryViewModel>
    @JvmField val dashboardViewModelProvider: Provider<DashboardViewModel>
    @JvmField val deepLinkViewModelProvider: Provider<DeepLinkViewModel>
    @JvmField val documentViewModelProvider: Provider<DocumentViewModel>
    @JvmField val editAcmRequestViewModelProvider: Provider<EditAcmRequestViewModel>
    @JvmField val feedbackViewModelProvider: Provider<FeedbackViewModel>
    @JvmField val footerInfoViewModelProvider: Provider<FooterInfoViewModel>
    @JvmField val footerViewModelProvider: Provider<FooterViewModel>
    @JvmField val hamburgerViewModelProvider: Provider<HamburgerViewModel>
    @JvmField val holidayCalendarLandingScreenViewModelProvider: Provider<HolidayCalendarLandingScreenViewModel>
    @JvmField val holidayCalendarViewModelProvider: Provider<HolidayCalendarViewModel>
    @JvmField val homeACMViewModelProvider: Provider<HomeACMViewModel>
    @JvmField val homeOODViewModelProvider: Provider<HomeOODViewModel>
    @JvmField val homeRosterViewModelProvider: Provider<HomeRosterViewModel>
    @JvmField val homeViewModelProvider: Provider<HomeViewModel>
    @JvmField val hrDocumentLandingViewModelProvider: Provider<HrDocumentLandingViewModel>
    @JvmField val iLApplyViewModelProvider: Provider<ILApplyViewModel>
    @JvmField val iLHistoryViewModelProvider: Provider<ILHistoryViewModel>
    @JvmField val iLViewCommentViewModelProvider: Provider<ILViewCommentViewModel>
    @JvmField val internationalLeaveLandingViewModelProvider: Provider<InternationalLeaveLandingViewModel>
    @JvmField val learningDetailsViewModelProvider: Provider<LearningDetailsViewModel>
    @JvmField val learningPastRequestViewModelProvider: Provider<LearningPastRequestViewModel>
    @JvmField val learningRequestsViewModelProvider: Provider<LearningRequestsViewModel>
    @JvmField val learningViewAllRequestsViewModelProvider: Provider<LearningViewAllRequestsViewModel>
    @JvmField val leaveHistoryViewModelProvider: Provider<LeaveHistoryViewModel>
    @JvmField val leaveLandingViewModelProvider: Provider<LeaveLandingViewModel>
    @JvmField val leaveRequestDetailViewModelProvider: Provider<LeaveRequestDetailViewModel>
    @JvmField val leaveRequestsViewModelProvider: Provider<LeaveRequestsViewModel>
    @JvmField val leaveTabRequestsViewModelProvider: Provider<LeaveTabRequestsViewModel>
    @JvmField val loginViewModelProvider: Provider<LoginViewModel>
    @JvmField val myAiMainViewModelProvider: Provider<MyAiMainViewModel>
    @JvmField val myDocNocDetailViewModelProvider: Provider<MyDocNocDetailViewModel>
    @JvmField val myDocNocLetterEditViewModelProvider: Provider<MyDocNocLetterEditViewModel>
    @JvmField val myDocsAddressEmploymentVerificationViewModelProvider: Provider<MyDocsAddressEmploymentVerificationViewModel>
    @JvmField val myDocsAddressProofVerificationViewModelProvider: Provider<MyDocsAddressProofVerificationViewModel>
    @JvmField val myDocsBonusViewModelProvider: Provider<MyDocsBonusViewModel>
    @JvmField val myDocsHrSharedViewModelProvider: Provider<MyDocsHrSharedViewModel>
    @JvmField val myDocsHrViewModelProvider: Provider<MyDocsHrViewModel>
    @JvmField val myDocsNewRequestViewAllViewModelProvider: Provider<MyDocsNewRequestViewAllViewModel>
    @JvmField val myDocsNewRequestViewModelProvider: Provider<MyDocsNewRequestViewModel>
    @JvmField val myDocsNocLetterViewModelProvider: Provider<MyDocsNocLetterViewModel>
    @JvmField val myDocsRequestDocumentLandingViewModelProvider: Provider<MyDocsRequestDocumentLandingViewModel>
    @JvmField val myDocsVerificationSharedViewModelProvider: Provider<MyDocsVerificationSharedViewModel>
    @JvmField val myDocsViewModelProvider: Provider<MyDocsViewModel>
    @JvmField val myDocsWorkViewModelProvider: Provider<MyDocsWorkViewModel>
    @JvmField val myIDTravelViewModelProvider: Provider<MyIDTravelViewModel>
    @JvmField val onBoardingViewModelProvider: Provider<OnBoardingViewModel>
    @JvmField val oodHistoryViewModelProvider: Provider<OodHistoryViewModel>
    @JvmField val oodLandingViewModelProvider: Provider<OodLandingViewModel>
    @JvmField val oodPastRequestViewModelProvider: Provider<OodPastRequestViewModel>
    @JvmField val oodRequestViewModelProvider: Provider<OodRequestViewModel>
    @JvmField val oodViewAllRequestsViewModelProvider: Provider<OodViewAllRequestsViewModel>
    @JvmField val oodViewDetailViewModelProvider: Provider<OodViewDetailViewModel>
    @JvmField val passengersViewModelProvider: Provider<PassengersViewModel>
    @JvmField val pastBusinessVisaRequestsViewModelProvider: Provider<PastBusinessVisaRequestsViewModel>
    @JvmField val pastLeaveRequestsViewModelProvider: Provider<PastLeaveRequestsViewModel>
    @JvmField val pastPersonalVisaRequestsViewModelProvider: Provider<PastPersonalVisaRequestsViewModel>
    @JvmField val pastRequestsViewModelProvider: Provider<PastRequestsViewModel>
    @JvmField val pastTripsViewModelProvider: Provider<PastTripsViewModel>
    @JvmField val payrollViewModelProvider: Provider<PayrollViewModel>
    @JvmField val personalNocDetailViewModelProvider: Provider<PersonalNocDetailViewModel>

    // Maps each view model's class name to its provider.
    override fun getViewModelClassMap(): LazyClassKeyMap<*> {
      // The values are providers, not view model instances. Building this map creates no view
      // model; one is built only when a looked-up provider is asked for it. A fresh map is
      // assembled on every call to this method.
      val builder = ImmutableMap.builder<String, Any>()
      // Keys are fully qualified class names as strings, not Class objects. LazyClassKeyMap
      // resolves a Class lookup through its name. Each string must therefore match the class's
      // package and name exactly as spelled in the import list, or a lookup for that class finds
      // nothing. For example, a lookup for AcmDetailViewModel::class.java uses
      // "com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel" and returns
      // acmDetailViewModelProvider.
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel",
          acmCurrentRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmDetailRequestViewModel",
          acmDetailRequestViewModelProvider)
      // Similar simple names in different packages do not collide, because the whole package path
      // is part of the key. Each full name must still appear only once, or buildOrThrow below
      // fails.
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel", acmDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel",
          acmHistoryRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel",
          acmHistoryViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel",
          acmLandingPageViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel",
          acmNewRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel",
          acmPastRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmRequestsViewModel",
          acmRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel",
          acmSearchFlightViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmViewAllRequestViewModel",
          acmViewAllRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel",
          acmViewAllViewModelProvider)
      builder.put("com.bratano.myAIApp.features.airport.presentation.ui.AirportSearchViewModel",
          airportSearchViewModelProvider)
      builder.put("com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel",
          allAppsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel",
          applyLeaveViewModelProvider)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel",
          applyOodViewModelProvider)
      builder.put("com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel",
          basedSharedViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel",
          boardingPassPassengersViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel",
          boardingPassViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestDetailViewModel",
          businessRequestDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsTabViewModel",
          businessRequestsTabViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsViewModel",
          businessRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel",
          chatBotViewModelProvider)
      builder.put("com.bratano.myAIApp.data.viewModel.CountryViewModel",
          countryViewModelProvider)
      builder.put("com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel",
          dashboardViewModelProvider)
      builder.put("com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel",
          deepLinkViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel",
          documentViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel",
          editAcmRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel",
          feedbackViewModelProvider)
      builder.put("com.bratano.myAIApp.features.footerInfo.presentation.viewmodel.FooterInfoViewModel",
          footerInfoViewModelProvider)
      builder.put("com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel",
          footerViewModelProvider)
      builder.put("com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel",
          hamburgerViewModelProvider)
      builder.put("com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel",
          holidayCalendarLandingScreenViewModelProvider)
      builder.put("com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarViewModel",
          holidayCalendarViewModelProvider)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel",
          homeACMViewModelProvider)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel",
          homeOODViewModelProvider)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel",
          homeRosterViewModelProvider)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel",
          homeViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.HrDocumentLandingViewModel",
          hrDocumentLandingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel",
          iLApplyViewModelProvider)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel",
          iLHistoryViewModelProvider)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILViewCommentViewModel",
          iLViewCommentViewModelProvider)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel",
          internationalLeaveLandingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel",
          learningDetailsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningPastRequestViewModel",
          learningPastRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningRequestsViewModel",
          learningRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningViewAllRequestsViewModel",
          learningViewAllRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel",
          leaveHistoryViewModelProvider)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel",
          leaveLandingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel",
          leaveRequestDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestsViewModel",
          leaveRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveTabRequestsViewModel",
          leaveTabRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel",
          loginViewModelProvider)
      // Entries run in alphabetical order of simple class name. ImmutableMap keeps insertion
      // order, but lookups do not depend on it. A new entry can go anywhere, though keeping the
      // order makes duplicates easy to spot.
      builder.put("com.bratano.myAIApp.main.MyAiMainViewModel", myAiMainViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocDetailViewModel",
          myDocNocDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocLetterEditViewModel",
          myDocNocLetterEditViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressEmploymentVerificationViewModel",
          myDocsAddressEmploymentVerificationViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressProofVerificationViewModel",
          myDocsAddressProofVerificationViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsBonusViewModel",
          myDocsBonusViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel",
          myDocsHrSharedViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrViewModel",
          myDocsHrViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel",
          myDocsNewRequestViewAllViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel",
          myDocsNewRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNocLetterViewModel",
          myDocsNocLetterViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsRequestDocumentLandingViewModel",
          myDocsRequestDocumentLandingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel",
          myDocsVerificationSharedViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel",
          myDocsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel",
          myDocsWorkViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel",
          myIDTravelViewModelProvider)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel",
          onBoardingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel",
          oodHistoryViewModelProvider)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel",
          oodLandingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodPastRequestViewModel",
          oodPastRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodRequestViewModel",
          oodRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewAllRequestsViewModel",
          oodViewAllRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel",
          oodViewDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel",
          passengersViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.PastBusinessVisaRequestsViewModel",
          pastBusinessVisaRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.PastLeaveRequestsViewModel",
          pastLeaveRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PastPersonalVisaRequestsViewModel",
          pastPersonalVisaRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.PastRequestsViewModel",
          pastRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel",
          pastTripsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel",
          payrollViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocDetailViewModel",
          personalNocDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocEditViewModel",
          personalNocEditViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestDetailViewModel",
          personalVisaRequestDetailViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsTabViewModel",
          personalVisaRequestsTabViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsViewModel",
          personalVisaRequestsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel",
          placeBidScreenViewModelProvider)
      builder.put("com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel.PrivacyPolicyViewModel",
          privacyPolicyViewModelProvider)
      builder.put("com.bratano.myAIApp.features.quicklinks.presentation.viewmodel.QuickLinksViewModel",
          quickLinksViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.RejectRequestViewModel",
          rejectRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel",
          reviewAcmRequestViewModelProvider)
      builder.put("com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel",
          rosterViewModelProvider)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.SearchCountryViewModel",
          searchCountryViewModelProvider)
      // This provider is read from singletonCImpl rather than from a field of this class. The same
      // provider object is therefore used for this key by every ViewModelCImpl that shares that
      // singleton component.
      builder.put("com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel",
          singletonCImpl.searchViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoEmployeeSearchViewModel",
          toDoEmployeeSearchViewModelProvider)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel",
          toDoLandingViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel",
          tripDetailsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel",
          tripsViewModelProvider)
      builder.put("com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel",
          videoPlayerScreenViewModelProvider)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel",
          viewCommentViewModelProvider)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel",
          webViewModelProvider)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel",
          whatsNewViewModelProvider)
      // buildOrThrow throws IllegalArgumentException if any key was put twice. ImmutableMap also
      // rejects null keys and values, so a provider field that is still null when this runs causes
      // a NullPointerException here instead of a failed lookup later.
      val map = builder.buildOrThrow()
      // The result is keyed by class name, so callers can look up by Class without this method
      // loading every listed view model class up front.
      return LazyClassKeyMap.of(map)
    }
  }
}
