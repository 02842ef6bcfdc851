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
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocHrLandingUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocsNewRequestDocumentUseCaseImpl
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
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Outer holder for the component implementations. The nested ViewModelCImpl serves the view-model
 * scope. It reaches wider scopes through singletonCImpl and through the ActivityRetainedCImpl
 * given to each SwitchingProvider.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {
        /**
         * One instance backs the dependencies of one view-model scope. Every SwitchingProvider
         * built with it reads the same savedStateHandle, so all view models created through one
         * ViewModelCImpl see one handle.
         */
        class ViewModelCImpl : MyAIApplication_HiltComponents.ViewModelC() {
                /**
                 * Must be assigned before ids 38 or 62 are requested. Those cases read their
                 * dependencies through this field rather than through SwitchingProvider's own
                 * singletonCImpl. A lateinit read before assignment throws
                 * UninitializedPropertyAccessException.
                 */
                lateinit var singletonCImpl: SingletonCImpl

                /**
                 * Read by ids 1, 5, 10, 11, 17, 19, 24, 40, 47, 49, 61, 67, 70, 75, 85, 87, 91,
                 * 95, 97, 98, 99 and 101. Requesting any of them before this is set throws
                 * UninitializedPropertyAccessException.
                 */
                lateinit var savedStateHandle: SavedStateHandle

                /**
                 * Each of these fields holds a provider for one view model type; this one pairs
                 * with id 0. The type argument is not checked against the id at run time, so a
                 * field must be paired with the SwitchingProvider id that builds that exact type.
                 */
                lateinit var acmCurrentRequestViewModel: Provider<AcmCurrentRequestViewModel>

                lateinit var acmDetailRequestViewModel: Provider<AcmDetailRequestViewModel>

                lateinit var acmDetailViewModel: Provider<AcmDetailViewModel>

                lateinit var acmHistoryRequestViewModel: Provider<AcmHistoryRequestViewModel>

                lateinit var businessRequestsTabViewModel: Provider<BusinessRequestsTabViewModel>

                lateinit var chatBotViewModel: Provider<ChatBotViewModel>

                lateinit var countryViewModel: Provider<CountryViewModel>

                lateinit var dashboardViewModel: Provider<DashboardViewModel>

                lateinit var homeOODViewModel: Provider<HomeOODViewModel>

                lateinit var internationalLeaveLandingViewModel:
                        Provider<InternationalLeaveLandingViewModel>

                lateinit var learningDetailsViewModel: Provider<LearningDetailsViewModel>

                lateinit var learningRequestsViewModel: Provider<LearningRequestsViewModel>

                lateinit var leaveHistoryViewModel: Provider<LeaveHistoryViewModel>

                lateinit var leaveLandingViewModel: Provider<LeaveLandingViewModel>

                lateinit var leaveRequestDetailViewModel: Provider<LeaveRequestDetailViewModel>

                lateinit var loginViewModel: Provider<LoginViewModel>

                lateinit var myAiMainViewModel: Provider<MyAiMainViewModel>

                lateinit var myDocNocLetterEditViewModel: Provider<MyDocNocLetterEditViewModel>

                lateinit var myDocsHrViewModel: Provider<MyDocsHrViewModel>

                lateinit var myDocsWorkViewModel: Provider<MyDocsWorkViewModel>

                lateinit var oodPastRequestViewModel: Provider<OodPastRequestViewModel>

                lateinit var passengersViewModel: Provider<PassengersViewModel>

                lateinit var personalNocDetailViewModel: Provider<PersonalNocDetailViewModel>

                lateinit var personalVisaRequestDetailViewModel:
                        Provider<PersonalVisaRequestDetailViewModel>

                lateinit var personalVisaRequestsViewModel:
                        Provider<PersonalVisaRequestsViewModel>

                lateinit var placeBidScreenViewModel: Provider<PlaceBidScreenViewModel>

                lateinit var quickLinksViewModel: Provider<QuickLinksViewModel>

                lateinit var tripDetailsViewModel: Provider<TripDetailsViewModel>

                lateinit var tripsViewModel: Provider<TripsViewModel>

                lateinit var videoPlayerScreenViewModel: Provider<VideoPlayerScreenViewModel>

                /**
                 * Pairs with id 100, the first id of the second block.
                 */
                lateinit var viewCommentViewModel: Provider<ViewCommentViewModel>

                /**
                 * Pairs with id 102, the highest id in use.
                 */
                lateinit var whatsNewViewModel: Provider<WhatsNewViewModel>

                /**
                 * Creates the view model selected by [id]; ids are grouped in blocks of one hundred.
                 */
                class SwitchingProvider<T>(
                        val singletonCImpl: SingletonCImpl,
                        val activityRetainedCImpl: ActivityRetainedCImpl,
                        val viewModelCImpl: ViewModelCImpl,
                        val id: Int
                ) : Provider<T> {

                        // Builds a fresh view model on every call, since nothing here keeps the
                        // result. Any sharing of one view model must be done by whoever holds this
                        // provider. Whether the use cases passed in are reused is decided by the
                        // providers they come from.
                        override fun get(): T {
                                // Integer division picks the block. Id 37 gives 0, id 101 gives 1,
                                // and id 250 gives 2, which reaches the outer else. Kotlin
                                // division truncates toward zero, so a negative id such as -5 also
                                // gives 0 and is then rejected by the inner else.
                                when (id / 100) {
                                        // Block 0 covers ids 0 to 99. The cast to T after the
                                        // inner when is unchecked because T is erased. An id that
                                        // builds a type other than the caller's T therefore passes
                                        // here and fails later with ClassCastException where the
                                        // value is used.
                                        0 -> return (
                                                when (id) {
                                                        // Ids follow the alphabetical order of the view
                                                        // model class names, from AcmCurrentRequestViewModel
                                                        // at 0 to WhatsNewViewModel at 102. Arguments are
                                                        // positional and must follow each constructor's
                                                        // parameter order.
                                                        0 ->
                                                                AcmCurrentRequestViewModel(
                                                                        singletonCImpl.acmDetailScreenUseCase.get()
                                                                )
                                                        // acmDetailScreenUseCase is also requested by ids 0
                                                        // and 3. Each request is a separate get(), so
                                                        // whether the three view models share one use case
                                                        // depends on that provider.
                                                        1 ->
                                                                AcmDetailRequestViewModel(
                                                                        singletonCImpl.acmDetailScreenUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        2 ->
                                                                AcmDetailViewModel(
                                                                        singletonCImpl.acmDetailUseCase.get(),
                                                                        singletonCImpl.acmReviewRequestUseCase.get()
                                                                )
                                                        3 ->
                                                                AcmHistoryRequestViewModel(
                                                                        singletonCImpl.acmDetailScreenUseCase.get()
                                                                )
                                                        4 ->
                                                                AcmHistoryViewModel(
                                                                        singletonCImpl.acmHistoryUseCase.get(),
                                                                        singletonCImpl.acmFileDownloadUseCase.get()
                                                                )
                                                        5 ->
                                                                AcmLandingPageViewModel(
                                                                        singletonCImpl.acmLandingPageUseCase.get(),
                                                                        singletonCImpl.acmFileDownloadUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        6 ->
                                                                AcmNewRequestViewModel(singletonCImpl.acmNewRequestUseCase.get())
                                                        7 ->
                                                                AcmPastRequestsViewModel(singletonCImpl.acmRequestsScreenUseCase.get())
                                                        8 ->
                                                                AcmRequestsViewModel(
                                                                        singletonCImpl.employeeInfoSecure.get(),
                                                                        singletonCImpl.acmRequestsScreenUseCase.get()
                                                                )
                                                        9 ->
                                                                AcmSearchFlightViewModel(singletonCImpl.acmNewRequestUseCase.get())
                                                        10 ->
                                                                AcmViewAllRequestViewModel(
                                                                        singletonCImpl.employeeInfoSecure.get(),
                                                                        singletonCImpl.acmRequestsScreenUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        11 ->
                                                                AcmViewAllViewModel(
                                                                        singletonCImpl.acmLandingPageUseCase.get(),
                                                                        singletonCImpl.acmFileDownloadUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        12 ->
                                                                AirportSearchViewModel(singletonCImpl.acmAirportSearchUseCase.get())
                                                        13 -> AllAppsViewModel(singletonCImpl.allAppsUseCase.get())
                                                        14 -> ApplyLeaveViewModel(singletonCImpl.applyLeaveUseCase.get())
                                                        15 -> ApplyOodViewModel(singletonCImpl.applyOodUseCase.get())
                                                        // The IO dispatcher comes from a direct call to
                                                        // AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                        // rather than from a Provider field. Ids 18, 24, 38,
                                                        // 52, 62, 63, 76 and 97 get it the same way.
                                                        16 ->
                                                                BasedSharedViewModel(
                                                                        singletonCImpl.sharedPreferences.get(),
                                                                        singletonCImpl.authenticationUseCase.get(),
                                                                        singletonCImpl.employeeInfoSecure.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                                )
                                                        // SavedStateHandle comes first here and in ids 97
                                                        // and 98 but last in most other cases. The order
                                                        // follows each constructor, so it cannot be made
                                                        // uniform across cases.
                                                        17 ->
                                                                BoardingPassPassengersViewModel(
                                                                        viewModelCImpl.savedStateHandle,
                                                                        singletonCImpl.boardingPassUseCase.get()
                                                                )
                                                        // Context is taken from singletonCImpl.context
                                                        // through Preconditions.c, the same as in ids 24 and
                                                        // 53.
                                                        18 ->
                                                                BoardingPassViewModel(
                                                                        singletonCImpl.boardingPassUseCase.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                                                        Preconditions.c(singletonCImpl.context)
                                                                )
                                                        19 ->
                                                                BusinessRequestDetailViewModel(
                                                                        singletonCImpl.businessRequestDetailScreenUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        20 ->
                                                                BusinessRequestsTabViewModel(singletonCImpl.businessRequestsScreenUseCase.get())
                                                        21 ->
                                                                BusinessRequestsViewModel(singletonCImpl.businessRequestsScreenUseCase.get())
                                                        22 -> ChatBotViewModel(singletonCImpl.dgUseCase.get())
                                                        23 -> CountryViewModel(singletonCImpl.countryRepository.get())
                                                        // Eight dependencies come from three scopes. Most
                                                        // come from singletonCImpl, biometricEvents comes
                                                        // from activityRetainedCImpl, and the handle belongs
                                                        // to this view-model scope. Like id 53, this case
                                                        // reads biometricEvents from the
                                                        // ActivityRetainedCImpl this SwitchingProvider was
                                                        // given.
                                                        24 ->
                                                                DashboardViewModel(
                                                                        singletonCImpl.dashboardUseCase.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                                                        singletonCImpl.authenticationUseCase.get(),
                                                                        Preconditions.c(singletonCImpl.context),
                                                                        singletonCImpl.employeeInfoSecure.get(),
                                                                        activityRetainedCImpl.biometricEvents.get(),
                                                                        singletonCImpl.sharedPreferences.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        25 -> DeepLinkViewModel(singletonCImpl.deepLinkUseCase.get())
                                                        26 -> DocumentViewModel(singletonCImpl.documentUseCase.get())
                                                        27 ->
                                                                EditAcmRequestViewModel(
                                                                        singletonCImpl.editAcmRequestUseCase.get(),
                                                                        singletonCImpl.acmReviewRequestUseCase.get(),
                                                                        singletonCImpl.acmLandingPageUseCase.get(),
                                                                        singletonCImpl.acmAirportSearchUseCase.get()
                                                                )
                                                        28 -> FeedbackViewModel(singletonCImpl.feedbackUseCase.get())
                                                        29 -> FooterInfoViewModel(singletonCImpl.footerInfoUseCase.get())
                                                        30 -> FooterViewModel(singletonCImpl.footerUseCase.get())
                                                        31 ->
                                                                HamburgerViewModel(
                                                                        singletonCImpl.hamburgerUseCase.get(),
                                                                        singletonCImpl.connectivityMonitor.get()
                                                                )
                                                        32 ->
                                                                HolidayCalendarLandingScreenViewModel(singletonCImpl.holidayCalendarUseCase.get())
                                                        33 ->
                                                                HolidayCalendarViewModel(singletonCImpl.holidayCalendarUseCase.get())
                                                        34 ->
                                                                HomeACMViewModel(
                                                                        singletonCImpl.acmLandingPageUseCase.get(),
                                                                        singletonCImpl.acmFileDownloadUseCase.get()
                                                                )
                                                        35 -> HomeOODViewModel(singletonCImpl.oodUseCase.get())
                                                        36 -> HomeRosterViewModel(singletonCImpl.rosterUseCase.get())
                                                        37 ->
                                                                HomeViewModel(
                                                                        singletonCImpl.homeUseCase.get(),
                                                                        singletonCImpl.leaveUseCase.get(),
                                                                        singletonCImpl.connectivityMonitor.get(),
                                                                        singletonCImpl.sharedPreferences.get(),
                                                                        singletonCImpl.authenticationUseCase.get()
                                                                )
                                                        // The use case is built here from seven dependencies
                                                        // instead of being fetched from a provider, so each
                                                        // HrDocumentLandingViewModel gets its own
                                                        // MyDocHrLandingUseCaseImpl. The repositories and
                                                        // mappers are read through
                                                        // viewModelCImpl.singletonCImpl, which must
                                                        // therefore be initialized as well as this
                                                        // provider's singletonCImpl.
                                                        38 ->
                                                                HrDocumentLandingViewModel(
                                                                        MyDocHrLandingUseCaseImpl(
                                                                                viewModelCImpl.singletonCImpl.myDocsHrRepository.get(),
                                                                                viewModelCImpl.singletonCImpl.connectivityMonitor.get(),
                                                                                viewModelCImpl.singletonCImpl.myDocsRepository.get(),
                                                                                viewModelCImpl.singletonCImpl.myDocsMapper.get(),
                                                                                viewModelCImpl.singletonCImpl.employeeInfoSecure.get(),
                                                                                viewModelCImpl.singletonCImpl.myDocsHrLandingMapper.get(),
                                                                                AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                                        )
                                                                )
                                                        39 -> ILApplyViewModel(singletonCImpl.applyLeaveUseCase.get())
                                                        40 ->
                                                                ILHistoryViewModel(
                                                                        singletonCImpl.leaveHistoryUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        41 -> ILViewCommentViewModel(singletonCImpl.leaveUseCase.get())
                                                        42 ->
                                                                InternationalLeaveLandingViewModel(singletonCImpl.leaveUseCase.get())
                                                        43 ->
                                                                LearningDetailsViewModel(singletonCImpl.learningDetailsUseCaseProvider.get())
                                                        44 ->
                                                                LearningPastRequestViewModel(singletonCImpl.learningRequestsScreenUseCaseProvider.get())
                                                        45 ->
                                                                LearningRequestsViewModel(singletonCImpl.learningRequestsScreenUseCaseProvider.get())
                                                        46 ->
                                                                LearningViewAllRequestsViewModel(singletonCImpl.learningRequestsScreenUseCaseProvider.get())
                                                        47 ->
                                                                LeaveHistoryViewModel(
                                                                        singletonCImpl.leaveHistoryUseCase.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        48 -> LeaveLandingViewModel(singletonCImpl.leaveUseCase.get())
                                                        49 ->
                                                                LeaveRequestDetailViewModel(
                                                                        singletonCImpl.leaveRequestDetailScreenUseCaseProvider.get(),
                                                                        singletonCImpl.leaveRequestsScreenUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        50 ->
                                                                LeaveRequestsViewModel(singletonCImpl.leaveRequestsScreenUseCaseProvider.get())
                                                        51 ->
                                                                LeaveTabRequestsViewModel(singletonCImpl.leaveRequestsScreenUseCaseProvider.get())
                                                        52 ->
                                                                LoginViewModel(
                                                                        singletonCImpl.authenticationUseCase.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                                                                        singletonCImpl.connectivityMonitor.get()
                                                                )
                                                        // Along with id 24, the only case that reads from
                                                        // activityRetainedCImpl. Both take biometricEvents
                                                        // from the same activity-retained provider.
                                                        53 ->
                                                                MyAiMainViewModel(
                                                                        singletonCImpl.sharedPreferences.get(),
                                                                        activityRetainedCImpl.biometricEvents.get(),
                                                                        singletonCImpl.myAiMainUseCaseProvider.get(),
                                                                        singletonCImpl.remoteConfigManager.get(),
                                                                        Preconditions.c(singletonCImpl.context)
                                                                )
                                                        54 -> MyDocNocDetailViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
                                                        55 -> MyDocNocLetterEditViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
                                                        56 ->
                                                                MyDocsAddressEmploymentVerificationViewModel(singletonCImpl.myDocNewRequestDocumentUseCaseProvider.get())
                                                        57 ->
                                                                MyDocsAddressProofVerificationViewModel(singletonCImpl.myDocNewRequestDocumentUseCaseProvider.get())
                                                        // ViewModelCImpl.createMyDocsBonusUseCase is called
                                                        // on the class with the instance passed in. Id 59
                                                        // makes its own call, so MyDocsBonusViewModel and
                                                        // MyDocsHrSharedViewModel get their bonus use cases
                                                        // from separate calls.
                                                        58 ->
                                                                MyDocsBonusViewModel(ViewModelCImpl.createMyDocsBonusUseCase(viewModelCImpl))
                                                        59 ->
                                                                MyDocsHrSharedViewModel(
                                                                        singletonCImpl.myDocsHrUseCaseImplProvider.get(),
                                                                        ViewModelCImpl.createMyDocsBonusUseCase(viewModelCImpl),
                                                                        singletonCImpl.myDocsRequestDocumentUseCaseProvider.get()
                                                                )
                                                        60 ->
                                                                MyDocsHrViewModel(singletonCImpl.myDocsHrUseCaseImplProvider.get())
                                                        61 ->
                                                                MyDocsNewRequestViewAllViewModel(
                                                                        singletonCImpl.myDocsRequestDocumentUseCaseProvider.get(),
                                                                        singletonCImpl.myDocBusinessVisaUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        // Like id 38, this builds
                                                        // MyDocsNewRequestDocumentUseCaseImpl inline, one
                                                        // per view model, with dependencies read through
                                                        // viewModelCImpl.singletonCImpl. Ids 56, 57 and 65
                                                        // take myDocNewRequestDocumentUseCaseProvider
                                                        // instead.
                                                        62 ->
                                                                MyDocsNewRequestViewModel(
                                                                        MyDocsNewRequestDocumentUseCaseImpl(
                                                                                viewModelCImpl.singletonCImpl.myDocsNewRequestRepositoryProvider.get(),
                                                                                viewModelCImpl.singletonCImpl.myDocsNewRequestMapperProvider.get(),
                                                                                viewModelCImpl.singletonCImpl.connectivityMonitor.get(),
                                                                                viewModelCImpl.singletonCImpl.employeeInfoSecure.get(),
                                                                                viewModelCImpl.singletonCImpl.myDocProfileDaoProvider.get(),
                                                                                AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                                        )
                                                                )
                                                        63 ->
                                                                MyDocsNocLetterViewModel(
                                                                        singletonCImpl.myDocBusinessVisaUseCaseProvider.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                                )
                                                        64 ->
                                                                MyDocsRequestDocumentLandingViewModel(
                                                                        singletonCImpl.myDocsRequestDocumentUseCaseProvider.get(),
                                                                        singletonCImpl.myDocBusinessVisaUseCaseProvider.get()
                                                                )
                                                        65 ->
                                                                MyDocsVerificationSharedViewModel(singletonCImpl.myDocNewRequestDocumentUseCaseProvider.get())
                                                        66 -> MyDocsViewModel(singletonCImpl.myDocsUseCaseProvider.get())
                                                        // The work use case comes from
                                                        // SingletonCImpl.createMyDocWorkUseCase, called with
                                                        // this provider's singletonCImpl, rather than from a
                                                        // Provider field.
                                                        67 ->
                                                                MyDocsWorkViewModel(
                                                                        SingletonCImpl.createMyDocWorkUseCase(singletonCImpl),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        68 -> MyIDTravelViewModel(singletonCImpl.tripsUseCaseProvider.get())
                                                        69 -> OnBoardingViewModel(singletonCImpl.onBoardingUseCaseProvider.get())
                                                        70 ->
                                                                OodHistoryViewModel(
                                                                        singletonCImpl.oodHistoryUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        71 -> OodLandingViewModel(singletonCImpl.oodUseCase.get())
                                                        72 ->
                                                                OodPastRequestViewModel(singletonCImpl.pastOodRequestsScreenUseCaseProvider.get())
                                                        73 -> OodRequestViewModel(singletonCImpl.oodRequestScreenUseCaseProvider.get())
                                                        74 ->
                                                                OodViewAllRequestsViewModel(singletonCImpl.oodRequestScreenUseCaseProvider.get())
                                                        75 ->
                                                                OodViewDetailViewModel(
                                                                        singletonCImpl.oodViewDetailScreenUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        76 ->
                                                                PassengersViewModel(
                                                                        singletonCImpl.passengersUseCaseProvider.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                                )
                                                        77 ->
                                                                PastBusinessVisaRequestsViewModel(singletonCImpl.pastBusinessVisaRequestsScreenUseCaseProvider.get())
                                                        78 ->
                                                                PastLeaveRequestsViewModel(singletonCImpl.pastLeaveRequestsScreenUseCaseProvider.get())
                                                        79 ->
                                                                PastPersonalVisaRequestsViewModel(singletonCImpl.pastPersonalVisaRequestsScreenUseCaseProvider.get())
                                                        80 ->
                                                                PastRequestsViewModel(singletonCImpl.pastRequestsScreenUseCaseProvider.get())
                                                        // Ids 81 and 98 each make their own call to
                                                        // ViewModelCImpl.createTripsUseCase.
                                                        81 -> PastTripsViewModel(ViewModelCImpl.createTripsUseCase(viewModelCImpl))
                                                        82 -> PayrollViewModel(singletonCImpl.payrollUseCaseProvider.get())
                                                        83 ->
                                                                PersonalNocDetailViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
                                                        84 ->
                                                                PersonalNocEditViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
                                                        85 ->
                                                                PersonalVisaRequestDetailViewModel(
                                                                        singletonCImpl.personalVisaRequestDetailScreenUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        86 ->
                                                                PersonalVisaRequestsTabViewModel(singletonCImpl.personalVisaRequestsScreenUseCaseProvider.get())
                                                        87 ->
                                                                PersonalVisaRequestsViewModel(
                                                                        singletonCImpl.personalVisaRequestsScreenUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        88 ->
                                                                PlaceBidScreenViewModel(
                                                                        singletonCImpl.placeNewBidUseCaseProvider.get(),
                                                                        singletonCImpl.lifeStyleBidUseCaseProvider.get()
                                                                )
                                                        89 ->
                                                                PrivacyPolicyViewModel(singletonCImpl.privacyPolicyUseCaseProvider.get())
                                                        90 -> QuickLinksViewModel(singletonCImpl.quickLinksUseCaseProvider.get())
                                                        91 ->
                                                                RejectRequestViewModel(
                                                                        singletonCImpl.rejectRequestScreenUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        92 ->
                                                                ReviewAcmRequestViewModel(
                                                                        singletonCImpl.acmReviewRequestUseCase.get(),
                                                                        singletonCImpl.acmAirportSearchUseCase.get()
                                                                )
                                                        93 -> RosterViewModel(singletonCImpl.rosterUseCase.get())
                                                        94 ->
                                                                SearchCountryViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
                                                        95 ->
                                                                ToDoEmployeeSearchViewModel(
                                                                        singletonCImpl.toDoEmployeeSearchUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        96 ->
                                                                ToDoLandingViewModel(singletonCImpl.toDoLandingScreenUseCaseProvider.get())
                                                        97 ->
                                                                TripDetailsViewModel(
                                                                        viewModelCImpl.savedStateHandle,
                                                                        singletonCImpl.tripDetailsUseCaseProvider.get(),
                                                                        singletonCImpl.passengersUseCaseProvider.get(),
                                                                        AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                                                                )
                                                        98 ->
                                                                TripsViewModel(
                                                                        viewModelCImpl.savedStateHandle,
                                                                        ViewModelCImpl.createTripsUseCase(viewModelCImpl)
                                                                )
                                                        // Needs only the SavedStateHandle. An id in 0 to 99
                                                        // with no case here, or any negative id, falls to
                                                        // the following else and throws AssertionError
                                                        // carrying that id.
                                                        99 -> VideoPlayerScreenViewModel(viewModelCImpl.savedStateHandle)
                                                        else -> throw AssertionError(id)
                                                }
                                                ) as T
                                        // Block 1 holds ids 100 to 199, but only 100 to 102 are in
                                        // use. Ids 103 to 199 throw AssertionError from the inner
                                        // else, and ids of 200 or more throw from the outer else.
                                        1 -> return (
                                                when (id) {
                                                        // 100 / 100 = 1, so this is the first case of the
                                                        // second block.
                                                        100 ->
                                                                ViewCommentViewModel(singletonCImpl.leaveHistoryUseCase.get())
                                                        101 ->
                                                                WebViewModel(
                                                                        singletonCImpl.webViewUseCaseProvider.get(),
                                                                        viewModelCImpl.savedStateHandle
                                                                )
                                                        // The highest id in use. An id of 103 would still
                                                        // reach this block, since 103 / 100 = 1, and would
                                                        // need its own case here to avoid the
                                                        // AssertionError.
                                                        102 ->
                                                                WhatsNewViewModel(singletonCImpl.onWhatsNewUseCaseProvider.get())
                                                        else -> throw AssertionError(id)
                                                }
                                                ) as T
                                        else -> throw AssertionError(id)
                                }
                        }
                }
        }
}
