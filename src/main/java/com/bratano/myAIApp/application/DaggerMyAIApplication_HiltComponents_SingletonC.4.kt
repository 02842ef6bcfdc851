package com.bratano.myAIApp.application

import androidx.lifecycle.SavedStateHandle

import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.data.viewModel.CountryViewModel
import com.bratano.myAIApp.features.acm.domain.repository.AcmReviewRequestRepository
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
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
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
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
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocEditViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.SearchCountryViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel
import com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel
import com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel.PrivacyPolicyViewModel
import com.bratano.myAIApp.features.quicklinks.presentation.viewmodel.QuickLinksViewModel
import com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.PastRequestsViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.RejectRequestViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoEmployeeSearchViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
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
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestDetailViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsTabViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel
import com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel
import com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel
import com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel
import com.bratano.myAIApp.main.MyAiMainViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * This outer class only groups the component implementations: the singleton, service,
 * activity-retained and ViewModel components.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {
  /**
   * This is the root of the component chain: ActivityRetainedCImpl and ViewModelCImpl both take an
   * instance of it at construction.
   */
  class SingletonCImpl : MyAIApplication_HiltComponents.SingletonC() {
    val acmReviewRequestRepositoryProvider:
        Provider<AcmReviewRequestRepository>

    /**
     * Only the companion helper is given here. rethrow is private to this companion.
     */
    class SwitchingProvider<T> : Provider<T> {
      companion object {
        // Throws the given throwable unchanged, without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
          // The cast to T is unchecked and erased at runtime, so it never fails, and the throwable
          // leaves this function exactly as it was passed in. The function never returns normally.
          // The RuntimeException return type only lets a caller write "throw rethrow(e)" so that
          // the branch reads as terminating.
          throw thrown as T
        }
      }
    }
  }

  class ServiceCImpl : MyAIApplication_HiltComponents.ServiceC()

  /**
   * This component sits between SingletonCImpl and the activity components built through
   * activityComponentBuilder(). Objects cached here are shared by every activity component created
   * from this instance. It keeps a reference to singletonCImpl so that builders it creates can
   * reach singleton-scope objects.
   */
  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityScopedModule: com.bratano.myAIApp.di.AppModule.ActivityScopedModule,
  ) : MyAIApplication_HiltComponents.ActivityRetainedC() {
    /**
     * This is a self-reference, so code inside this class can pass this component under the same
     * name the nested types and builders use.
     */
    val activityRetainedCImpl: ActivityRetainedCImpl = this@ActivityRetainedCImpl

    /**
     * This holds at most one BiometricEventLiveData per ActivityRetainedCImpl. It is assigned in
     * init, after lifecycleProvider.
     */
    val biometricEventLiveDataProvider: Provider<BiometricEventLiveData>

    /**
     * This backs getActivityRetainedLifecycle(). It must be assigned in init before that method is
     * called.
     */
    val lifecycleProvider:
        Provider<ActivityRetainedLifecycle>

    /**
     * Both providers are assigned here, once, when the component is built. The order only reflects
     * the ids 0 and 1. Neither provider calls the other.
     */
    init {
      // Each binding is wrapped in DoubleCheck, so the SwitchingProvider runs at most once per
      // ActivityRetainedCImpl and every later get() returns that first instance. The id passed
      // here must match a branch in SwitchingProvider.get(). A mismatched id only fails on first
      // use, with an AssertionError.
      lifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(this, 0))
      // Because of the DoubleCheck wrapper, all callers of this provider within one retained
      // component share a single BiometricEventLiveData. A second ActivityRetainedCImpl gets its
      // own instance.
      biometricEventLiveDataProvider = DoubleCheck.provider(SwitchingProvider<BiometricEventLiveData>(this, 1))
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder {
      // A new builder is returned on each call. Every builder is bound to this same retained
      // component and singleton component, so activities built from it share the retained-scope
      // objects held here.
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
      // This returns the same RetainedLifecycleImpl on every call, because lifecycleProvider is
      // cached by DoubleCheck. Listeners registered on one result are therefore seen through all
      // later results.
      return lifecycleProvider.get()
    }

    /**
     * One provider class serves several bindings, chosen by the integer id. Adding a binding means
     * adding both a new id branch in get() and a matching construction in init.
     */
    class SwitchingProvider<T>(
      val activityRetainedCImpl: ActivityRetainedCImpl,
      val id: Int,
    ) : Provider<T> {
      // Id 0 supplies the retained lifecycle, id 1 the biometric event live data.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T {
        // The id is fixed at construction, so one provider instance always takes the same branch.
        if (id == 0) {
          // A new object is made on every call. Reuse comes only from the DoubleCheck wrapper
          // around this provider, not from here.
          return RetainedLifecycleImpl() as T
        } else if (id == 1) {
          return BiometricEventLiveData() as T
        } else {
          // This is reached only when a SwitchingProvider was built with an id other than 0 or 1.
          // The id is carried in the error so the bad binding can be identified.
          throw AssertionError(id)
        }
      }
    }
  }

  /**
   * One instance is bound to a single SavedStateHandle supplied at construction, together with the
   * shared SingletonCImpl. Each field below supplies one ViewModel type, and the handle is
   * reachable from every provider in this instance.
   */
  class ViewModelCImpl(
    val singletonCImpl: SingletonCImpl,
    val savedStateHandle: SavedStateHandle,
  ) : MyAIApplication_HiltComponents.ViewModelC() {
    /**
     * The provider fields are kept in alphabetical order by field name, with one field per
     * ViewModel type. A new ViewModel needs its own field placed in that order.
     */
    val acmCurrentRequestViewModelProvider: Provider<AcmCurrentRequestViewModel>
    val acmDetailRequestViewModelProvider: Provider<AcmDetailRequestViewModel>
    val acmDetailViewModelProvider: Provider<AcmDetailViewModel>
    val acmHistoryRequestViewModelProvider: Provider<AcmHistoryRequestViewModel>
    val acmHistoryViewModelProvider: Provider<AcmHistoryViewModel>
    val acmLandingPageViewModelProvider: Provider<AcmLandingPageViewModel>
    val acmNewRequestViewModelProvider: Provider<AcmNewRequestViewModel>
    val acmPastRequestsViewModelProvider: Provider<AcmPastRequestsViewModel>
    val acmRequestsViewModelProvider: Provider<AcmRequestsViewModel>
    val acmSearchFlightViewModelProvider: Provider<AcmSearchFlightViewModel>
    val acmViewAllRequestViewModelProvider: Provider<AcmViewAllRequestViewModel>
    val acmViewAllViewModelProvider: Provider<AcmViewAllViewModel>
    val airportSearchViewModelProvider: Provider<AirportSearchViewModel>
    val allAppsViewModelProvider: Provider<AllAppsViewModel>
    val applyLeaveViewModelProvider: Provider<ApplyLeaveViewModel>
    val applyOodViewModelProvider: Provider<ApplyOodViewModel>
    val basedSharedViewModelProvider: Provider<BasedSharedViewModel>
    val boardingPassPassengersViewModelProvider: Provider<BoardingPassPassengersViewModel>
    val boardingPassViewModelProvider: Provider<BoardingPassViewModel>
    val businessRequestDetailViewModelProvider: Provider<BusinessRequestDetailViewModel>
    val businessRequestsTabViewModelProvider: Provider<BusinessRequestsTabViewModel>
    val businessRequestsViewModelProvider: Provider<BusinessRequestsViewModel>
    val chatBotViewModelProvider: Provider<ChatBotViewModel>
    val countryViewModelProvider: Provider<CountryViewModel>
    val dashboardViewModelProvider: Provider<DashboardViewModel>
    val deepLinkViewModelProvider: Provider<DeepLinkViewModel>
    val documentViewModelProvider: Provider<DocumentViewModel>
    val editAcmRequestViewModelProvider:
        Provider<EditAcmRequestViewModel>
    val feedbackViewModelProvider: Provider<FeedbackViewModel>
    val footerInfoViewModelProvider: Provider<FooterInfoViewModel>
    val footerViewModelProvider: Provider<FooterViewModel>
    val hamburgerViewModelProvider: Provider<HamburgerViewModel>
    val holidayCalendarLandingScreenViewModelProvider: Provider<HolidayCalendarLandingScreenViewModel>
    val holidayCalendarViewModelProvider: Provider<HolidayCalendarViewModel>
    val homeACMViewModelProvider: Provider<HomeACMViewModel>
    val homeOODViewModelProvider: Provider<HomeOODViewModel>
    val homeRosterViewModelProvider: Provider<HomeRosterViewModel>
    val homeViewModelProvider: Provider<HomeViewModel>
    val hrDocumentLandingViewModelProvider: Provider<HrDocumentLandingViewModel>
    val iLApplyViewModelProvider: Provider<ILApplyViewModel>
    val iLHistoryViewModelProvider: Provider<ILHistoryViewModel>
    val iLViewCommentViewModelProvider: Provider<ILViewCommentViewModel>
    val internationalLeaveLandingViewModelProvider: Provider<InternationalLeaveLandingViewModel>
    val learningDetailsViewModelProvider: Provider<LearningDetailsViewModel>
    val learningPastRequestViewModelProvider: Provider<LearningPastRequestViewModel>
    val learningRequestsViewModelProvider: Provider<LearningRequestsViewModel>
    val learningViewAllRequestsViewModelProvider: Provider<LearningViewAllRequestsViewModel>
    val leaveHistoryViewModelProvider: Provider<LeaveHistoryViewModel>
    val leaveLandingViewModelProvider: Provider<LeaveLandingViewModel>
    val leaveRequestDetailViewModelProvider: Provider<LeaveRequestDetailViewModel>
    val leaveRequestsViewModelProvider: Provider<LeaveRequestsViewModel>
    val leaveTabRequestsViewModelProvider: Provider<LeaveTabRequestsViewModel>
    val loginViewModelProvider: Provider<LoginViewModel>
    val myAiMainViewModelProvider: Provider<MyAiMainViewModel>
    val myDocNocDetailViewModelProvider: Provider<MyDocNocDetailViewModel>
    val myDocNocLetterEditViewModelProvider: Provider<MyDocNocLetterEditViewModel>
    val myDocsAddressEmploymentVerificationViewModelProvider: Provider<MyDocsAddressEmploymentVerificationViewModel>
    val myDocsAddressProofVerificationViewModelProvider: Provider<MyDocsAddressProofVerificationViewModel>
    val myDocsBonusViewModelProvider: Provider<MyDocsBonusViewModel>
    val myDocsHrSharedViewModelProvider: Provider<MyDocsHrSharedViewModel>
    val myDocsHrViewModelProvider: Provider<MyDocsHrViewModel>
    val myDocsNewRequestViewAllViewModelProvider: Provider<MyDocsNewRequestViewAllViewModel>
    val myDocsNewRequestViewModelProvider: Provider<MyDocsNewRequestViewModel>
    val myDocsNocLetterViewModelProvider: Provider<MyDocsNocLetterViewModel>
    val myDocsRequestDocumentLandingViewModelProvider: Provider<MyDocsRequestDocumentLandingViewModel>
    val myDocsVerificationSharedViewModelProvider: Provider<MyDocsVerificationSharedViewModel>
    val myDocsViewModelProvider: Provider<MyDocsViewModel>
    val myDocsWorkViewModelProvider: Provider<MyDocsWorkViewModel>
    val myIDTravelViewModelProvider: Provider<MyIDTravelViewModel>
    val onBoardingViewModelProvider: Provider<OnBoardingViewModel>
    val oodHistoryViewModelProvider: Provider<OodHistoryViewModel>
    val oodLandingViewModelProvider: Provider<OodLandingViewModel>
    val oodPastRequestViewModelProvider: Provider<OodPastRequestViewModel>
    val oodRequestViewModelProvider: Provider<OodRequestViewModel>
    val oodViewAllRequestsViewModelProvider: Provider<OodViewAllRequestsViewModel>
    val oodViewDetailViewModelProvider: Provider<OodViewDetailViewModel>
    val passengersViewModelProvider: Provider<PassengersViewModel>
    val pastBusinessVisaRequestsViewModelProvider: Provider<PastBusinessVisaRequestsViewModel>
    val pastLeaveRequestsViewModelProvider: Provider<PastLeaveRequestsViewModel>
    val pastPersonalVisaRequestsViewModelProvider: Provider<PastPersonalVisaRequestsViewModel>
    val pastRequestsViewModelProvider: Provider<PastRequestsViewModel>
    val pastTripsViewModelProvider: Provider<PastTripsViewModel>
    val payrollViewModelProvider: Provider<PayrollViewModel>
    val personalNocDetailViewModelProvider: Provider<PersonalNocDetailViewModel>
    val personalNocEditViewModelProvider: Provider<PersonalNocEditViewModel>
    val personalVisaRequestDetailViewModelProvider: Provider<PersonalVisaRequestDetailViewModel>
    val personalVisaRequestsTabViewModelProvider: Provider<PersonalVisaRequestsTabViewModel>
    val personalVisaRequestsViewModelProvider: Provider<PersonalVisaRequestsViewModel>
    val placeBidScreenViewModelProvider: Provider<PlaceBidScreenViewModel>
    val privacyPolicyViewModelProvider: Provider<PrivacyPolicyViewModel>
    val quickLinksViewModelProvider: Provider<QuickLinksViewModel>
    val rejectRequestViewModelProvider: Provider<RejectRequestViewModel>
    val reviewAcmRequestViewModelProvider: Provider<ReviewAcmRequestViewModel>
    val rosterViewModelProvider: Provider<RosterViewModel>
    val searchCountryViewModelProvider: Provider<SearchCountryViewModel>
    val toDoEmployeeSearchViewModelProvider: Provider<ToDoEmployeeSearchViewModel>
    val toDoLandingViewModelProvider: Provider<ToDoLandingViewModel>
    val tripDetailsViewModelProvider: Provider<TripDetailsViewModel>
    val tripsViewModelProvider: Provider<TripsViewModel>
    val videoPlayerScreenViewModelProvider: Provider<VideoPlayerScreenViewModel>
    val viewCommentViewModelProvider: Provider<ViewCommentViewModel>
    val webViewModelProvider: Provider<WebViewModel>
    val whatsNewViewModelProvider: Provider<WhatsNewViewModel>
  }
}
