/*
 * Creates and hands out the app's injected objects through a chain of Hilt components, each
 * holding references to its parents. SingletonCImpl builds network, storage, encryption and
 * feature objects the first time they are requested, all through one provider that switches on an
 * id, and keeps nearly all of them. ActivityRetainedCImpl keeps a lifecycle and a biometric event
 * live data for each retained activity scope. ViewModelCImpl builds a new view model on every
 * request, looked up by class name. The builders link the components in a fixed order (retained,
 * then activity, then view model), and each checks its required input in build.
 */
package com.bratano.myAIApp.application

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.security.crypto.MasterKey
import androidx.work.ListenableWorker
import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.data.database.CountryDataDao
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.data.repository.CountryRepository
import com.bratano.myAIApp.data.viewModel.CountryViewModel
import com.bratano.myAIApp.di.AppModule_ProvideIoDispatcherFactory
import com.bratano.myAIApp.di.DatabaseModule
import com.bratano.myAIApp.di.EncryptionModule
import com.bratano.myAIApp.di.network.AuthInterceptor
import com.bratano.myAIApp.di.network.RemoteConfigManager
import com.bratano.myAIApp.di.network.SslPinningInterceptor
import com.bratano.myAIApp.di.network.TokenAuthenticator
import com.bratano.myAIApp.features.acm.data.mapper.AcmAirportSearchMapper
import com.bratano.myAIApp.features.acm.data.mapper.AcmHistoryMapper
import com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapper
import com.bratano.myAIApp.features.acm.data.mapper.AcmNewRequestMapper
import com.bratano.myAIApp.features.acm.data.mapper.AcmReviewRequestMapper
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao
import com.bratano.myAIApp.features.acm.data.source.remote.AcmApiService
import com.bratano.myAIApp.features.acm.domain.repository.AcmLandingPageRepository
import com.bratano.myAIApp.features.acm.domain.repository.AcmNewRequestRepository
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.acm.domain.repository.AcmReviewRequestRepository
import com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch.AcmAirportSearchUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.details.AcmDetailUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.editrequest.EditAcmRequestUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.history.AcmHistoryUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.newrequest.AcmNewRequestUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest.AcmReviewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myAIApp.features.airport.presentation.ui.AirportSearchViewModel
import com.bratano.myAIApp.features.allapps.data.mapper.AllAppsMapper
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao
import com.bratano.myAIApp.features.allapps.data.source.remote.AllAppsApiService
import com.bratano.myAIApp.features.allapps.domain.AllAppsUseCase
import com.bratano.myAIApp.features.allapps.domain.repository.AllAppsRepository
import com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel
import com.bratano.myAIApp.features.authentication.data.mapper.AuthenticationMapper
import com.bratano.myAIApp.features.authentication.data.source.AuthenticationApiService
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.authentication.domain.repository.AuthenticationRepository
import com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel
import com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel
import com.bratano.myAIApp.features.dashboard.data.mapper.DashboardMapper
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao
import com.bratano.myAIApp.features.dashboard.data.source.remote.DashboardApiService
import com.bratano.myAIApp.features.dashboard.domain.DashboardUseCase
import com.bratano.myAIApp.features.dashboard.domain.repository.DashboardRepository
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase.DeepLinkUseCase
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.feedback.data.mapper.FeedbackMapper
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao
import com.bratano.myAIApp.features.feedback.data.source.remote.FeedbackApiService
import com.bratano.myAIApp.features.feedback.domain.repository.FeedbackRepository
import com.bratano.myAIApp.features.feedback.domain.usecase.FeedbackUseCase
import com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel
import com.bratano.myAIApp.features.footer.data.mapper.FooterMapper
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao
import com.bratano.myAIApp.features.footer.data.source.remote.FooterApiService
import com.bratano.myAIApp.features.footer.domain.FooterUseCase
import com.bratano.myAIApp.features.footer.domain.repository.FooterRepository
import com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.footerInfo.domain.FooterInfoUseCase
import com.bratano.myAIApp.features.footerInfo.presentation.viewmodel.FooterInfoViewModel
import com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService
import com.bratano.myAIApp.features.hamburger.data.mapper.HamburgerMapper
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao
import com.bratano.myAIApp.features.hamburger.data.source.remote.HamburgerApiServices
import com.bratano.myAIApp.features.hamburger.domain.HamburgerUseCase
import com.bratano.myAIApp.features.hamburger.domain.repository.HamburgerRepository
import com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel
import com.bratano.myAIApp.features.holidaycalander.data.mapper.HolidayCalendarMapper
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao
import com.bratano.myAIApp.features.holidaycalander.data.source.remote.HolidayCalendarApiService
import com.bratano.myAIApp.features.holidaycalander.domain.HolidayCalendarUseCase
import com.bratano.myAIApp.features.holidaycalander.domain.repository.HolidayCalendarRepository
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarViewModel
import com.bratano.myAIApp.features.home.data.mapper.HomeEventMapper
import com.bratano.myAIApp.features.home.data.mapper.HomeMapper
import com.bratano.myAIApp.features.home.data.source.local.AwardDao
import com.bratano.myAIApp.features.home.data.source.local.EventDao
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao
import com.bratano.myAIApp.features.home.data.source.local.HomeDao
import com.bratano.myAIApp.features.home.data.source.local.HomeGuideDao
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao
import com.bratano.myAIApp.features.home.data.source.remote.HomeApiService
import com.bratano.myAIApp.features.home.domain.HomeUseCase
import com.bratano.myAIApp.features.home.domain.repository.HomeRepository
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILViewCommentViewModel
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel
import com.bratano.myAIApp.features.leave.data.mapper.LeaveMapper
import com.bratano.myAIApp.features.leave.data.mapper.applyleave.ApplyLeaveMapper
import com.bratano.myAIApp.features.leave.data.mapper.history.LeaveHistoryMapper
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao
import com.bratano.myAIApp.features.leave.data.source.local.LeaveHistoryDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import com.bratano.myAIApp.features.leave.domain.repository.ApplyLeaveRepository
import com.bratano.myAIApp.features.leave.domain.repository.LeaveHistoryRepository
import com.bratano.myAIApp.features.leave.domain.repository.LeaveRepository
import com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCase
import com.bratano.myAIApp.features.leave.domain.usecase.leavehistory.LeaveHistoryUseCase
import com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel
import com.bratano.myAIApp.features.lifestylebidding.data.mapper.LifeStyleBidMapper
import com.bratano.myAIApp.features.lifestylebidding.data.mapper.PlaceNewBidMapper
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.FlightMatchAemDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.remote.LifeStyleBidApiServices
import com.bratano.myAIApp.features.lifestylebidding.domain.FileUtilImpl
import com.bratano.myAIApp.features.lifestylebidding.domain.LifeStyleBidUseCase
import com.bratano.myAIApp.features.lifestylebidding.domain.PlaceNewBidUseCase
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.LifeStyleBidRepository
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.PlaceNewBidRepository
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsBonusMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrLandingMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding.MyDocsRequestDocumentLandingMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.work.MyDocsWorkMapper
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker_AssistedFactory
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsBusinessVisaRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsHrRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsNewRequestRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRequestDocumentLandingRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.MyDocsUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocHrLandingUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsBonusUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsHrUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocNewRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocsNewRequestDocumentUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument.MyDocsRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.work.MyDocWorkUseCaseImpl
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
import com.bratano.myAIApp.features.ood.data.mapper.applyood.ApplyOodMapper
import com.bratano.myAIApp.features.ood.data.mapper.history.OodHistoryMapper
import com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapper
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao
import com.bratano.myAIApp.features.ood.data.source.local.OodDao
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao
import com.bratano.myAIApp.features.ood.data.source.remote.OodApiService
import com.bratano.myAIApp.features.ood.domain.repository.ApplyOodRepository
import com.bratano.myAIApp.features.ood.domain.repository.OodHistoryRepository
import com.bratano.myAIApp.features.ood.domain.repository.OodRepository
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import com.bratano.myAIApp.features.ood.domain.usecase.OodHistoryUseCase
import com.bratano.myAIApp.features.ood.domain.usecase.OodUseCase
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel
import com.bratano.myAIApp.features.payroll.data.mapper.PayrollMapper
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.payroll.data.source.remote.PayrollApiService
import com.bratano.myAIApp.features.payroll.domain.PayrollUseCase
import com.bratano.myAIApp.features.payroll.domain.repository.PayrollRepository
import com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel
import com.bratano.myAIApp.features.privacypolicy.data.mapper.PrivacyPolicyMapper
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao
import com.bratano.myAIApp.features.privacypolicy.data.source.remote.PrivacyPolicyApiService
import com.bratano.myAIApp.features.privacypolicy.domain.PrivacyPolicyUseCase
import com.bratano.myAIApp.features.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel.PrivacyPolicyViewModel
import com.bratano.myAIApp.features.quicklinks.data.mapper.QuickLinksMapper
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao
import com.bratano.myAIApp.features.quicklinks.data.source.remote.QuickLinksApiService
import com.bratano.myAIApp.features.quicklinks.domain.QuickLinksUseCase
import com.bratano.myAIApp.features.quicklinks.domain.repository.QuickLinksRepository
import com.bratano.myAIApp.features.quicklinks.presentation.viewmodel.QuickLinksViewModel
import com.bratano.myAIApp.features.roster.data.mapper.RosterMapper
import com.bratano.myAIApp.features.roster.data.source.local.RosterDao
import com.bratano.myAIApp.features.roster.data.source.remote.RosterApiService
import com.bratano.myAIApp.features.roster.domain.RosterUseCase
import com.bratano.myAIApp.features.roster.domain.repository.RosterRepository
import com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel
import com.bratano.myAIApp.features.search.data.mapper.SearchMapper
import com.bratano.myAIApp.features.search.data.source.local.SearchDao
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao
import com.bratano.myAIApp.features.search.data.source.remote.SearchApiService
import com.bratano.myAIApp.features.search.domain.SearchUseCase
import com.bratano.myAIApp.features.search.domain.repository.SearchRepository
import com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests.ToDoAcmRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.PastBusinessVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.learningrequests.LearningRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.PastLeaveRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.OodRequestMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.PastOodRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PastPersonalVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.features.todo.domain.usecase.DocumentUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.PastRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.RejectRequestScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.ToDoEmployeeSearchUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.ToDoLandingScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.PastBusinessVisaRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningDetailsUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.PastLeaveRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodRequestScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodViewDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.PastOodRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PastPersonalVisaRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestsScreenUseCase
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
import com.bratano.myAIApp.features.trips.data.mapper.TripsMapper
import com.bratano.myAIApp.features.trips.data.mapper.boardingpass.BoardingPassMapper
import com.bratano.myAIApp.features.trips.data.mapper.details.TripDetailsMapper
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengersDataMapper
import com.bratano.myAIApp.features.trips.data.mapper.pasttrip.PastTripsMapper
import com.bratano.myAIApp.features.trips.data.repository.TripsRepository
import com.bratano.myAIApp.features.trips.data.repository.boardingpass.BoardingPassRepository
import com.bratano.myAIApp.features.trips.data.repository.details.TripsDetailsRepository
import com.bratano.myAIApp.features.trips.data.repository.passengers.PassengersRepository
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCase
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCaseImpl
import com.bratano.myAIApp.features.trips.domain.usecase.boardingpass.BoardingPassUseCase
import com.bratano.myAIApp.features.trips.domain.usecase.details.TripDetailsUseCase
import com.bratano.myAIApp.features.trips.domain.usecase.passengers.PassengersUseCase
import com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel
import com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel
import com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel
import com.bratano.myAIApp.features.webview.domain.repository.WebViewRepository
import com.bratano.myAIApp.features.webview.domain.usecase.WebViewUseCase
import com.bratano.myAIApp.features.webview.domain.usecase.dg.DgUseCase
import com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel
import com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel
import com.bratano.myAIApp.features.whatsNew.data.mapper.OnBoardingMapper
import com.bratano.myAIApp.features.whatsNew.data.source.remote.OnBoardingApiService
import com.bratano.myAIApp.features.whatsNew.domain.repository.OnBoardingRepository
import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnBoardingUseCase
import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnWhatsNewUseCase
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel
import com.bratano.myAIApp.main.MyAIMainActivity
import com.bratano.myAIApp.main.MyAiMainViewModel
import com.bratano.myAIApp.main.domain.MyAiMainUseCase
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.IdentifierNameString
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import dagger.internal.SingleCheck
import javax.crypto.SecretKey
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The outer class holds no state. Every component and builder is a nested class reached through
 * its parent.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {

  /**
   * Declares no members. SingletonCImpl takes its only input, the ApplicationContextModule,
   * directly in its constructor.
   */
  class Builder

  /**
   * The constructor runs the init block, so every provider field is assigned before the component
   * can be used, and the lateinit fields cannot throw for being unset. Nothing is built during
   * construction. Each object is created on its provider's first get, which means an app that
   * never opens a feature never builds that feature's repository or service.
   */
  class SingletonCImpl(
    applicationContextModuleParam: ApplicationContextModule
  ) : MyAIApplication_HiltComponents.SingletonC() {

    /**
     * The root of every Context and of the Application here. Ids 6, 13, 23, 43, 50 and 246 read
     * the raw application context from it, id 28 reads the Application, and view model cases 18,
     * 24 and 53 read the context too.
     */
    val applicationContextModule: ApplicationContextModule =
      applicationContextModuleParam

    /**
     * retainedComponentBuilder passes this to ActivityRetainedCBuilder, so every child component
     * reaches this same instance and therefore the same cached objects.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Id 6, the application context after EncryptionModule's provideContext. Only ids 3, 5, 7 and
     * 11 read this field, so a change to that module method affects retrofit, the data
     * preferences, the master key and the token authenticator, and nothing else.
     */
    lateinit var context: Provider<Context>

    /**
     * Id 7, built from context. Only id 5 reads it, so the key is created the first time the data
     * preferences are needed.
     */
    lateinit var masterKey: Provider<MasterKey>

    /**
     * Id 5, the data preferences built from context and masterKey. Ids 4, 9, 10, 11, 14, 74, 218,
     * 225, 228, 246 and 247, view models 16, 24, 37 and 53, and injectMyAIApplication all get this
     * one instance. A value written through any of them is therefore visible to all of them.
     */
    lateinit var sharedPreferences: Provider<SharedPreferences>

    /**
     * Id 4, built from sharedPreferences. Only MyAiMainViewModel (view model id 53) reads it.
     */
    lateinit var remoteConfigManager: Provider<RemoteConfigManager>

    /**
     * The field is typed as a plain Interceptor, but id 8 casts it to LoggingInterceptor.
     * provideLoggingInterceptor must return that subclass, or the first okHttpClient get fails
     * with ClassCastException.
     */
    lateinit var interceptor: Provider<Interceptor>

    /**
     * Id 10, built from sharedPreferences. Only the OkHttp client at id 8 uses it.
     */
    lateinit var authInterceptor: Provider<AuthInterceptor>

    /**
     * Id 12, built with no arguments and cached. The token authenticator (id 11), the web view use
     * case (id 246) and MyAIMainActivity, through ActivityCImpl.inject, all get this same
     * instance, so any state it holds is shared by all three.
     */
    lateinit var sessionTimeOut: Provider<SessionTimeOut>

    /**
     * Id 13, built from the raw application context rather than from the context field. Every DAO
     * binding calls into this one cached database. Ids 11, 74 and 246 also receive the database
     * object itself.
     */
    lateinit var appDatabase: Provider<AppDatabase>

    /**
     * Id 11, built from sharedPreferences, a new IO dispatcher, appDatabase, sessionTimeOut and
     * context. A request for the OkHttp client therefore also builds the database and the session
     * timeout object.
     */
    lateinit var tokenAuthenticator: Provider<TokenAuthenticator>

    /**
     * Id 14, built from sharedPreferences. Only the OkHttp client at id 8 uses it.
     */
    lateinit var sslPinningInterceptor: Provider<SslPinningInterceptor>

    /**
     * Id 8. Its first get builds the auth, logging and SSL interceptors and the token
     * authenticator. Through those it also builds the preferences, master key, database and
     * session timeout object.
     */
    lateinit var okHttpClient: Provider<OkHttpClient>

    /**
     * Id 3, built from okHttpClient and context. Ids 2, 31, 38, 58, 63, 70, 75, 79, 93, 103, 109,
     * 114, 119, 128, 133, 145, 168, 188, 210, 219, 230 and 238 each call create on this one
     * instance, so all 22 API services share one client and its interceptors.
     */
    lateinit var retrofit: Provider<Retrofit>

    /**
     * Id 2. Ids 1, 25, 153, 170, 173 and 181 all receive this one service object.
     */
    lateinit var myDocsApiService: Provider<MyDocsApiService>

    /**
     * Ids 15, 16 and 17 are read only by MyDocsWorkRepositoryImpl (id 1), so they are built
     * together the first time the work repository is requested.
     */
    lateinit var myDocWorkQualificationDao: Provider<MyDocWorkQualificationDao>

    lateinit var myDocsWorkLicenceDao: Provider<MyDocsWorkLicenceDao>

    lateinit var myDocsWorkEELCDao: Provider<MyDocsWorkEELCDao>

    /**
     * Id 18. Ids 1, 25 and 153 all receive this one DAO.
     */
    lateinit var myDocDao: Provider<MyDocDao>

    /**
     * Id 20. Ids 19, 26 and 88 read it. Id 88 and id 26 take the DAO directly instead of going
     * through employeeInfoSecure.
     */
    lateinit var employeeDao: Provider<EmployeeDao>

    /**
     * Id 22. Only symmetricKeyUtils (id 21) consumes it.
     */
    lateinit var secretKey: Provider<SecretKey>

    /**
     * Id 21, built from secretKey. Only EmployeeInfoSecure (id 19) receives it.
     */
    lateinit var symmetricKeyUtils: Provider<SymmetricKeyUtils>

    /**
     * Id 19, which pairs employeeDao with symmetricKeyUtils. Many repositories, use cases and some
     * view models receive this one instance. Its first get builds the database and the secret key
     * if neither exists yet.
     */
    lateinit var employeeInfoSecure: Provider<EmployeeInfoSecure>

    /**
     * Id 1. The worker factory at id 0 and createMyDocWorkUseCase both read it, so a
     * MyDocsPdfWorker and its use case hold the same repository object.
     */
    lateinit var myDocsWorkRepository: Provider<MyDocsWorkRepository>

    /**
     * Id 23, built from the raw application context. Most use cases and view models 31, 37 and 52
     * share this single monitor.
     */
    lateinit var connectivityMonitor: Provider<ConnectivityMonitor>

    /**
     * Id 24, built with no arguments. Ids 91, 169, 177, 179 and 182, both companion helpers, and
     * view model 38 share it.
     */
    lateinit var myDocsMapper: Provider<MyDocsMapper>

    /**
     * Id 25. Ids 91, 169, 177, 179 and 182, both companion helpers, and view model 38 receive it.
     */
    lateinit var myDocsRepository: Provider<MyDocsRepository>

    /**
     * Id 27, built with no arguments. Mappers 26, 34, 42, 130, 152, 176, 178, 180, 212 and 232 all
     * wrap this same instance.
     */
    lateinit var footerInfoMapper: Provider<FooterInfoMapper>

    /**
     * Id 26, built from footerInfoMapper and employeeDao. Only createMyDocWorkUseCase reads it.
     */
    lateinit var myDocsWorkMapper: Provider<MyDocsWorkMapper>

    /**
     * Id 28, the Application object cast to MyAIApplication. Only createMyDocWorkUseCase reads it,
     * as appContext.
     */
    lateinit var myAIApplication: Provider<MyAIApplication>

    /**
     * Id 0, the only singleton binding wrapped in SingleCheck rather than DoubleCheck. SingleCheck
     * keeps the first result but takes no lock, so two threads that both call get first could each
     * build a factory.
     */
    lateinit var myDocsPdfWorkerAssistedFactory: Provider<MyDocsPdfWorker_AssistedFactory>

    lateinit var toDoApiServices: Provider<ToDoApiServices>

    lateinit var toDoDao: Provider<ToDoDao>

    lateinit var quickActionBaseManagerDao: Provider<QuickActionBaseManagerDao>

    /**
     * Id 30. Ids 29, 53, 84, 86, 99, 159, 161, 162, 164, 194, 197, 198, 201, 203, 205, 207, 213,
     * 215, 234, 242 and 243 all receive this same repository.
     */
    lateinit var toDoRepository: Provider<ToDoRepository>

    lateinit var toDoMapper: Provider<ToDoMapper>

    /**
     * Id 35. Only ids 29 and 53 read it.
     */
    lateinit var toDoAcmRequestsMapper: Provider<ToDoAcmRequestsMapper>

    /**
     * Id 29. View models 0, 1 and 3 share this one use case.
     */
    lateinit var acmDetailScreenUseCase: Provider<AcmDetailScreenUseCase>

    /**
     * Id 38. Ids 37, 41, 44 and 51 receive this one service.
     */
    lateinit var acmApiService: Provider<AcmApiService>

    /**
     * Id 39. Ids 37, 41, 44 and 51 receive this same DAO.
     */
    lateinit var acmDao: Provider<AcmDao>

    /**
     * Id 40. Only AcmRepositoryImpl (id 37) receives it.
     */
    lateinit var airportDao: Provider<AirportDao>

    /**
     * Id 37. Ids 36, 46 and 54 read it.
     */
    lateinit var acmRepository: Provider<AcmRepository>

    /**
     * Id 41. Ids 36, 48 and 49 read it.
     */
    lateinit var acmLandingPageRepository: Provider<AcmLandingPageRepository>

    /**
     * Id 42. Ids 36, 49 and the home mapper at id 148 share this one mapper.
     */
    lateinit var acmLandingPageMapper: Provider<AcmLandingPageMapper>

    /**
     * Id 36. Only view model 2 uses it.
     */
    lateinit var acmDetailUseCase: Provider<AcmDetailUseCase>

    /**
     * Id 44. Only id 43 receives it.
     */
    lateinit var acmReviewRequestRepository: Provider<AcmReviewRequestRepository>

    /**
     * Id 45, built with no arguments. Only id 43 reads it.
     */
    lateinit var acmReviewRequestMapper: Provider<AcmReviewRequestMapper>

    /**
     * Id 43. View models 2, 27 and 92 share this one use case.
     */
    lateinit var acmReviewRequestUseCase: Provider<AcmReviewRequestUseCase>

    /**
     * Id 47, built with no arguments. Only id 46 reads it.
     */
    lateinit var acmHistoryMapper: Provider<AcmHistoryMapper>

    /**
     * Id 46. Only view model 4 uses it.
     */
    lateinit var acmHistoryUseCase: Provider<AcmHistoryUseCase>

    /**
     * Id 48. View models 4, 5, 11 and 34 share it.
     */
    lateinit var acmFileDownloadUseCase: Provider<AcmFileDownloadUseCase>

    /**
     * Id 49. View models 5, 11, 27 and 34 share it.
     */
    lateinit var acmLandingPageUseCase: Provider<AcmLandingPageUseCase>

    /**
     * Id 51. Ids 50 and 100 share this repository, so new-request and edit-request use cases work
     * on one object.
     */
    lateinit var acmNewRequestRepository: Provider<AcmNewRequestRepository>

    /**
     * Id 52. Ids 50 and 100 share it.
     */
    lateinit var acmNewRequestMapper: Provider<AcmNewRequestMapper>

    /**
     * Id 50. View models 6 and 9 share it.
     */
    lateinit var acmNewRequestUseCase: Provider<AcmNewRequestUseCase>

    /**
     * Id 53. View models 7, 8 and 10 share it.
     */
    lateinit var acmRequestsScreenUseCase: Provider<AcmRequestsScreenUseCase>

    /**
     * Id 55, built with no arguments. Only id 54 reads it.
     */
    lateinit var acmAirportSearchMapper: Provider<AcmAirportSearchMapper>

    /**
     * Id 54. View models 12, 27 and 92 share it.
     */
    lateinit var acmAirportSearchUseCase: Provider<AcmAirportSearchUseCase>

    /**
     * Id 58. Only id 57 receives it.
     */
    lateinit var allAppsApiService: Provider<AllAppsApiService>

    /**
     * Id 59, read through the database's allAppDao accessor. Only id 57 receives it.
     */
    lateinit var allAppDao: Provider<AllAppDao>

    /**
     * Id 57. AllAppsUseCaseImpl (id 56) and HomeUseCaseImpl (id 131) both receive it.
     */
    lateinit var allAppsRepository: Provider<AllAppsRepository>

    /**
     * Id 60, built with no arguments. Only id 56 reads it.
     */
    lateinit var allAppsMapper: Provider<AllAppsMapper>

    /**
     * Id 56. HomeUseCaseImpl (id 131) and view model 13 share this one use case.
     */
    lateinit var allAppsUseCase: Provider<AllAppsUseCase>

    /**
     * Id 63. Ids 62, 65 and 156 share this service.
     */
    lateinit var leaveApiService: Provider<LeaveApiService>

    /**
     * Id 64. Only id 62 reads it.
     */
    lateinit var applyLeaveDao: Provider<ApplyLeaveDao>

    /**
     * Id 62. Only id 61 reads it.
     */
    lateinit var applyLeaveRepository: Provider<ApplyLeaveRepository>

    /**
     * Id 66. Only id 65 reads it.
     */
    lateinit var leaveDao: Provider<LeaveDao>

    /**
     * Id 65. Ids 61, 151 and 155 share it.
     */
    lateinit var leaveRepository: Provider<LeaveRepository>

    /**
     * Id 67, built with no arguments. Only id 61 reads it.
     */
    lateinit var applyLeaveMapper: Provider<ApplyLeaveMapper>

    /**
     * Id 61. View models 14 and 39 share it.
     */
    lateinit var applyLeaveUseCase: Provider<ApplyLeaveUseCase>

    /**
     * Id 70. Ids 69, 123 and 191 share this service.
     */
    lateinit var oodApiService: Provider<OodApiService>

    /**
     * Id 71. Only id 69 reads it.
     */
    lateinit var applyOodDao: Provider<ApplyOodDao>

    /**
     * Id 69. Only id 68 reads it.
     */
    lateinit var applyOodRepository: Provider<ApplyOodRepository>

    /**
     * Id 72. Only id 68 reads it.
     */
    lateinit var applyOodMapper: Provider<ApplyOodMapper>

    /**
     * Id 68. Only view model 15 uses it.
     */
    lateinit var applyOodUseCase: Provider<ApplyOodUseCase>

    /**
     * Id 75. Only id 74 reads it.
     */
    lateinit var authenticationApiService: Provider<AuthenticationApiService>

    /**
     * Id 74. It receives sharedPreferences, appDatabase and employeeInfoSecure directly, not
     * through DAOs.
     */
    lateinit var authenticationRepository: Provider<AuthenticationRepository>

    /**
     * Id 76, built with no arguments. Only id 73 reads it.
     */
    lateinit var authenticationMapper: Provider<AuthenticationMapper>

    /**
     * Id 73. View models 16, 24, 37 and 52 share this one use case.
     */
    lateinit var authenticationUseCase: Provider<AuthenticationUseCase>

    /**
     * Id 79. Ids 78, 81, 184 and 200 share this service.
     */
    lateinit var tripsApiService: Provider<TripsApiService>

    /**
     * Id 80. Ids 78, 81, 184 and 200 share this DAO.
     */
    lateinit var tripsDao: Provider<TripsDao>

    /**
     * Id 78. Ids 77 and 199 share it.
     */
    lateinit var passengersRepository: Provider<PassengersRepository>

    /**
     * Id 81. Only id 77 reads it.
     */
    lateinit var boardingPassRepository: Provider<BoardingPassRepository>

    /**
     * Id 82. Ids 77 and 199 share it.
     */
    lateinit var passengersDataMapper: Provider<PassengersDataMapper>

    /**
     * Id 83. Only id 77 reads it.
     */
    lateinit var boardingPassMapper: Provider<BoardingPassMapper>

    /**
     * Id 77. View models 17 and 18 share it.
     */
    lateinit var boardingPassUseCase: Provider<BoardingPassUseCase>

    /**
     * Id 85. Only id 84 reads it.
     */
    lateinit var businessVisaRequestDetailMapper: Provider<BusinessVisaRequestDetailMapper>

    /**
     * Id 84. Only view model 19 uses it.
     */
    lateinit var businessRequestDetailScreenUseCase:
        Provider<BusinessRequestDetailScreenUseCase>

    /**
     * Id 87. Only id 86 reads it.
     */
    lateinit var businessRequestsMapper: Provider<BusinessRequestsMapper>

    /**
     * Id 86. View models 20 and 21 share this one instance.
     */
    lateinit var businessRequestsScreenUseCase: Provider<BusinessRequestsScreenUseCase>

    /**
     * Id 88. Only view model 22 uses it.
     */
    lateinit var dgUseCase: Provider<DgUseCase>

    /**
     * Id 90. CountryRepository (89), MyDocBusinessVisaUseCaseImpl (169) and PassengersUseCaseImpl
     * (199) share this DAO.
     */
    lateinit var countryDataDao: Provider<CountryDataDao>

    /**
     * Id 89. DashboardUseCaseImpl (91) and view model 23 share it.
     */
    lateinit var countryRepository: Provider<CountryRepository>

    /**
     * Id 93. Only id 92 reads it.
     */
    lateinit var dashboardApiService: Provider<DashboardApiService>

    /**
     * Id 94. Only id 92 reads it.
     */
    lateinit var dashboardDao: Provider<DashboardDao>

    /**
     * Id 95. Only id 92 reads it.
     */
    lateinit var bottomBarDao: Provider<BottomBarDao>

    /**
     * Id 96. DashboardRepositoryImpl (92) and HamburgerRepositoryImpl (113) share this DAO.
     */
    lateinit var topBarItemDao: Provider<TopBarItemDao>

    /**
     * Id 92. Only id 91 reads it.
     */
    lateinit var dashboardRepository: Provider<DashboardRepository>

    /**
     * Id 97. Only id 91 reads it.
     */
    lateinit var dashboardMapper: Provider<DashboardMapper>

    /**
     * Id 91. Only view model 24 uses it.
     */
    lateinit var dashboardUseCase: Provider<DashboardUseCase>

    /**
     * Id 98. Only view model 25 uses it.
     */
    lateinit var deepLinkUseCase: Provider<DeepLinkUseCase>

    /**
     * Id 99. Only view model 26 uses it.
     */
    lateinit var documentUseCase: Provider<DocumentUseCase>

    /**
     * Id 100. Only view model 27 uses it.
     */
    lateinit var editAcmRequestUseCase: Provider<EditAcmRequestUseCase>

    /**
     * Id 103. Only id 102 reads it.
     */
    lateinit var feedbackApiService: Provider<FeedbackApiService>

    /**
     * Id 104. Only id 102 reads it.
     */
    lateinit var feedbackDao: Provider<FeedbackDao>

    /**
     * Id 102. Only id 101 reads it.
     */
    lateinit var feedbackRepository: Provider<FeedbackRepository>

    /**
     * Id 105. Only id 101 reads it.
     */
    lateinit var feedbackMapper: Provider<FeedbackMapper>

    /**
     * Id 101. Only view model 28 uses it.
     */
    lateinit var feedbackUseCase: Provider<FeedbackUseCase>

    /**
     * Id 106, built with no arguments. Only view model 29 uses it.
     */
    lateinit var footerInfoUseCase: Provider<FooterInfoUseCase>

    /**
     * Id 109. Only id 108 reads it.
     */
    lateinit var footerApiService: Provider<FooterApiService>

    /**
     * Id 110. Only id 108 reads it.
     */
    lateinit var footerDao: Provider<FooterDao>

    /**
     * Id 108. Only id 107 reads it.
     */
    lateinit var footerRepository: Provider<FooterRepository>

    /**
     * Id 111. Only id 107 reads it.
     */
    lateinit var footerMapper: Provider<FooterMapper>

    /**
     * Id 107. Only view model 30 uses it.
     */
    lateinit var footerUseCase: Provider<FooterUseCase>

    /**
     * Id 114. Only id 113 reads it.
     */
    lateinit var hamburgerApiServices: Provider<HamburgerApiServices>

    /**
     * Id 115. Only id 113 reads it.
     */
    lateinit var hamburgerDao: Provider<HamburgerDao>

    /**
     * Id 113. Only id 112 reads it.
     */
    lateinit var hamburgerRepository: Provider<HamburgerRepository>

    /**
     * Id 116. Only id 112 reads it.
     */
    lateinit var hamburgerMapper: Provider<HamburgerMapper>

    /**
     * Id 112. Only view model 31 uses it.
     */
    lateinit var hamburgerUseCase: Provider<HamburgerUseCase>

    /**
     * Id 119. Only id 118 reads it.
     */
    lateinit var holidayCalendarApiService: Provider<HolidayCalendarApiService>

    /**
     * Id 120. Only id 118 reads it.
     */
    lateinit var holidayCalendarDao: Provider<HolidayCalendarDao>

    /**
     * Id 118. Only id 117 reads it.
     */
    lateinit var holidayCalendarRepository: Provider<HolidayCalendarRepository>

    /**
     * Id 121. Only id 117 reads it.
     */
    lateinit var holidayCalendarMapper: Provider<HolidayCalendarMapper>

    /**
     * Id 117. View models 32 and 33 share it.
     */
    lateinit var holidayCalendarUseCase: Provider<HolidayCalendarUseCase>

    /**
     * Id 124. Only id 123 reads it.
     */
    lateinit var oodDao: Provider<OodDao>

    /**
     * Id 123. OodUseCaseImpl (122) and OodHistoryUseCaseImpl (190) share it.
     */
    lateinit var oodRepository: Provider<OodRepository>

    /**
     * Id 125. OodUseCaseImpl (122) and HomeMapperImpl (148) share it.
     */
    lateinit var oodMapper: Provider<OodMapper>

    /**
     * Id 122. View models 35 and 71 share it.
     */
    lateinit var oodUseCase: Provider<OodUseCase>

    /**
     * Id 128. Only id 127 reads it.
     */
    lateinit var rosterApiService: Provider<RosterApiService>

    /**
     * Id 129, the roster feature's DAO. It is a different type from homeRosterDao.
     */
    lateinit var rosterDao: Provider<RosterDao>

    /**
     * Id 127. Only id 126 reads it.
     */
    lateinit var rosterRepository: Provider<RosterRepository>

    /**
     * Id 130. RosterUseCaseImpl (126) and HomeMapperImpl (148) share it.
     */
    lateinit var rosterMapper: Provider<RosterMapper>

    /**
     * Id 126. View models 36 and 93 share it.
     */
    lateinit var rosterUseCase: Provider<RosterUseCase>

    /**
     * Id 133. Only id 132 reads it.
     */
    lateinit var homeApiService: Provider<HomeApiService>

    /**
     * Ids 134 to 143 are read only by HomeRepositoryImpl (id 132), so its first get builds all ten
     * home DAOs at once.
     */
    lateinit var homeDao: Provider<HomeDao>

    lateinit var eventDao: Provider<EventDao>

    /**
     * The type is written out in full because the imported RosterDao names the roster feature's
     * DAO. The two are different types at ids 129 and 136, and swapping them would not compile.
     */
    lateinit var homeRosterDao: Provider<com.bratano.myAIApp.features.home.data.source.local.RosterDao>

    lateinit var awardDao: Provider<AwardDao>

    lateinit var homeSocialDao: Provider<HomeSocialDao>

    lateinit var homeGuideDao: Provider<HomeGuideDao>

    lateinit var homeWhatNewDao: Provider<HomeWhatNewDao>

    lateinit var homeBannerDao: Provider<HomeBannerDao>

    lateinit var homeUpcomingDao: Provider<HomeUpcomingDao>

    lateinit var homeUpcomingAemDao: Provider<HomeUpcomingAemDao>

    /**
     * Id 132. HomeUseCaseImpl (131) and PassengersUseCaseImpl (199) share it.
     */
    lateinit var homeRepository: Provider<HomeRepository>

    /**
     * Id 145. Only id 144 reads it.
     */
    lateinit var quickLinksApiService: Provider<QuickLinksApiService>

    /**
     * Id 146. Only id 144 reads it.
     */
    lateinit var quickActionDao: Provider<QuickActionDao>

    /**
     * Id 144. HomeUseCaseImpl (131) and QuickLinksUseCaseImpl (233) share it.
     */
    lateinit var quickLinksRepository: Provider<QuickLinksRepository>

    /**
     * Id 147. Ids 131 and 233 share it.
     */
    lateinit var quickLinksMapper: Provider<QuickLinksMapper>

    /**
     * Id 149. HomeMapperImpl (148), TripsUseCaseImpl (183) and createTripsUseCase share this one
     * mapper.
     */
    lateinit var tripsMapper: Provider<TripsMapper>

    /**
     * Id 148. Only id 131 reads it.
     */
    lateinit var homeMapper: Provider<HomeMapper>

    /**
     * Id 150. Only id 131 reads it.
     */
    lateinit var homeEventMapper: Provider<HomeEventMapper>

    /**
     * Id 131. Only view model 37 uses it.
     */
    lateinit var homeUseCase: Provider<HomeUseCase>

    /**
     * Id 152. Only id 151 reads it.
     */
    lateinit var leaveMapper: Provider<LeaveMapper>

    /**
     * Id 151. View models 37, 41, 42 and 48 share it.
     */
    lateinit var leaveUseCase: Provider<LeaveUseCase>

    /**
     * Id 153. MyDocsHrUseCaseImpl (177), createMyDocsBonusUseCase and view model 38 share it.
     */
    lateinit var myDocsHrRepository: Provider<MyDocsHrRepository>

    /**
     * Id 154. Only the inline use case in view model 38 reads it.
     */
    lateinit var myDocsHrLandingMapper: Provider<MyDocsHrLandingMapper>

    /**
     * Id 157. Only id 156 reads it.
     */
    lateinit var leaveHistoryDao: Provider<LeaveHistoryDao>

    /**
     * Id 156. Only id 155 reads it.
     */
    lateinit var leaveHistoryRepository: Provider<LeaveHistoryRepository>

    /**
     * Id 158. Only id 155 reads it.
     */
    lateinit var leaveHistoryMapper: Provider<LeaveHistoryMapper>

    /**
     * Id 155. View models 40, 47 and 100 share it.
     */
    lateinit var leaveHistoryUseCase: Provider<LeaveHistoryUseCase>

    /**
     * Id 160. Ids 159 and 161 share it.
     */
    lateinit var learningRequestsMapper: Provider<LearningRequestsMapper>

    // Providers for the feature use cases, repositories, mappers and DAOs.
    @JvmField
    public val learningDetailsUseCaseProvider: Provider<LearningDetailsUseCase>

    @JvmField
    public val learningRequestsScreenUseCaseProvider: Provider<LearningRequestsScreenUseCase>

    /**
     * Id 163. Only id 162 reads it.
     */
    @JvmField
    public val leaveRequestDetailMapperProvider: Provider<LeaveRequestDetailMapper>

    /**
     * Id 162. Only view model 49 uses it.
     */
    @JvmField
    public val leaveRequestDetailScreenUseCaseProvider: Provider<LeaveRequestDetailScreenUseCase>

    /**
     * Id 165. Only id 164 reads it.
     */
    @JvmField
    public val leaveRequestsMapperProvider: Provider<LeaveRequestsMapper>

    /**
     * Id 164. View models 49, 50 and 51 share it.
     */
    @JvmField
    public val leaveRequestsScreenUseCaseProvider: Provider<LeaveRequestsScreenUseCase>

    /**
     * Id 168. Only id 167 reads it.
     */
    @JvmField
    public val forceUpdateStatusServiceProvider: Provider<ForceUpdateStatusService>

    /**
     * Id 167. Only id 166 reads it.
     */
    @JvmField
    public val myAiMainRepositoryProvider: Provider<MyAiMainRepository>

    /**
     * Id 166. Only view model 53 uses it.
     */
    @JvmField
    public val myAiMainUseCaseProvider: Provider<MyAiMainUseCase>

    /**
     * Id 171. Only id 170 reads it.
     */
    @JvmField
    public val myDocNewRequestDaoProvider: Provider<MyDocNewRequestDao>

    /**
     * Id 172. Ids 170, 175 and the inline use case in view model 62 share this DAO.
     */
    @JvmField
    public val myDocProfileDaoProvider: Provider<MyDocProfileDao>

    /**
     * Id 170. Ids 169, 175, 182 and view model 62 share it.
     */
    @JvmField
    public val myDocsNewRequestRepositoryProvider: Provider<MyDocsNewRequestRepository>

    /**
     * Id 173. Only id 169 reads it.
     */
    @JvmField
    public val myDocsBusinessVisaRepositoryProvider: Provider<MyDocsBusinessVisaRepository>

    /**
     * Id 174. Ids 169, 175, 182 and view model 62 share it.
     */
    @JvmField
    public val myDocsNewRequestMapperProvider: Provider<MyDocsNewRequestMapper>

    /**
     * Id 169. View models 54, 55, 61, 63, 64, 83, 84 and 94 all share this one use case.
     */
    @JvmField
    public val myDocBusinessVisaUseCaseProvider: Provider<MyDocBusinessVisaUseCase>

    /**
     * Id 175. View models 56, 57 and 65 share it.
     */
    @JvmField
    public val myDocNewRequestDocumentUseCaseProvider: Provider<MyDocNewRequestDocumentUseCase>

    /**
     * Id 176. Only createMyDocsBonusUseCase reads it.
     */
    @JvmField
    public val myDocsBonusMapperProvider: Provider<MyDocsBonusMapper>

    /**
     * Id 178. Only id 177 reads it.
     */
    @JvmField
    public val myDocsHrMapperProvider: Provider<MyDocsHrMapper>

    /**
     * Id 177. The field is typed as the implementation class. View models 59 and 60 share it.
     */
    @JvmField
    public val myDocsHrUseCaseImplProvider: Provider<MyDocsHrUseCaseImpl>

    /**
     * Id 180. Only id 179 reads it.
     */
    @JvmField
    public val myDocsRequestDocumentLandingMapperProvider:
        Provider<MyDocsRequestDocumentLandingMapper>

    /**
     * Id 181. Only id 179 reads it.
     */
    @JvmField
    public val myDocsRequestDocumentLandingRepositoryProvider:
        Provider<MyDocsRequestDocumentLandingRepository>

    /**
     * Id 179. View models 59, 61 and 64 share it.
     */
    @JvmField
    public val myDocsRequestDocumentUseCaseProvider:
        Provider<MyDocsRequestDocumentUseCase>

    /**
     * Id 182. Only view model 66 uses it.
     */
    @JvmField
    public val myDocsUseCaseProvider: Provider<MyDocsUseCase>

    /**
     * Id 184. Ids 183, 199 and createTripsUseCase share it.
     */
    @JvmField
    public val tripsRepositoryProvider: Provider<TripsRepository>

    /**
     * Id 185. Id 183 and createTripsUseCase share it.
     */
    @JvmField
    public val pastTripsMapperProvider: Provider<PastTripsMapper>

    /**
     * Id 183. Only view model 68 uses it. View models 81 and 98 build their own TripsUseCaseImpl
     * instead.
     */
    @JvmField
    public val tripsUseCaseProvider: Provider<TripsUseCase>

    /**
     * Id 188. Only id 187 reads it.
     */
    @JvmField
    public val onBoardingApiServiceProvider: Provider<OnBoardingApiService>

    /**
     * Id 187. Only id 186 reads it.
     */
    @JvmField
    public val onBoardingRepositoryProvider: Provider<OnBoardingRepository>

    /**
     * Id 189. Only id 186 reads it.
     */
    @JvmField
    public val onBoardingMapperProvider: Provider<OnBoardingMapper>

    /**
     * Id 186. Only view model 69 uses it.
     */
    @JvmField
    public val onBoardingUseCaseProvider: Provider<OnBoardingUseCase>

    /**
     * Id 192. Only id 191 reads it.
     */
    @JvmField
    public val oodHistoryDaoProvider: Provider<OodHistoryDao>

    /**
     * Id 191. Only id 190 reads it.
     */
    @JvmField
    public val oodHistoryRepositoryProvider: Provider<OodHistoryRepository>

    /**
     * Id 193. Only id 190 reads it.
     */
    @JvmField
    public val oodHistoryMapperProvider: Provider<OodHistoryMapper>

    /**
     * Id 190. Only view model 70 uses it.
     */
    @JvmField
    public val oodHistoryUseCaseProvider: Provider<OodHistoryUseCase>

    /**
     * Id 195. Only id 194 reads it.
     */
    @JvmField
    public val pastOodRequestsMapperProvider: Provider<PastOodRequestsMapper>

    /**
     * Id 196. Ids 194, 197 and 198 share it.
     */
    @JvmField
    public val oodRequestMapperProvider: Provider<OodRequestMapper>

    /**
     * Id 194. Only view model 72 uses it.
     */
    @JvmField
    public val pastOodRequestsScreenUseCaseProvider: Provider<PastOodRequestsScreenUseCase>

    /**
     * Id 197. View models 73 and 74 share it.
     */
    @JvmField
    public val oodRequestScreenUseCaseProvider: Provider<OodRequestScreenUseCase>

    /**
     * Id 198. Only view model 75 uses it.
     */
    @JvmField
    public val oodViewDetailScreenUseCaseProvider: Provider<OodViewDetailScreenUseCase>

    /**
     * Id 200. Ids 199 and 244 share it.
     */
    @JvmField
    public val tripsDetailsRepositoryProvider: Provider<TripsDetailsRepository>

    /**
     * Id 199. View models 76 and 97 share it.
     */
    @JvmField
    public val passengersUseCaseProvider: Provider<PassengersUseCase>

    /**
     * Id 202. Only id 201 reads it.
     */
    @JvmField
    public val pastBusinessVisaRequestsMapperProvider:
        Provider<PastBusinessVisaRequestsMapper>

    /**
     * Id 201. Only view model 77 uses it.
     */
    @JvmField
    public val pastBusinessVisaRequestsScreenUseCaseProvider:
        Provider<PastBusinessVisaRequestsScreenUseCase>

    /**
     * Id 204. Only id 203 reads it.
     */
    @JvmField
    public val pastLeaveRequestsMapperProvider: Provider<PastLeaveRequestsMapper>

    /**
     * Id 203. Only view model 78 uses it.
     */
    @JvmField
    public val pastLeaveRequestsScreenUseCaseProvider:
        Provider<PastLeaveRequestsScreenUseCase>

    /**
     * Id 206. Only id 205 reads it.
     */
    @JvmField
    public val pastPersonalVisaRequestsMapperProvider:
        Provider<PastPersonalVisaRequestsMapper>

    /**
     * Id 205. Only view model 79 uses it.
     */
    @JvmField
    public val pastPersonalVisaRequestsScreenUseCaseProvider:
        Provider<PastPersonalVisaRequestsScreenUseCase>

    /**
     * Id 207. Only view model 80 uses it.
     */
    @JvmField
    public val pastRequestsScreenUseCaseProvider: Provider<PastRequestsScreenUseCase>

    /**
     * Id 210. Only id 209 reads it.
     */
    @JvmField
    public val payrollApiServiceProvider: Provider<PayrollApiService>

    /**
     * Id 211. Only id 209 reads it.
     */
    @JvmField
    public val payrollDaoProvider: Provider<PayrollDao>

    /**
     * Id 209. Only id 208 reads it.
     */
    @JvmField
    public val payrollRepositoryProvider: Provider<PayrollRepository>

    /**
     * Id 212. Only id 208 reads it.
     */
    @JvmField
    public val payrollMapperProvider: Provider<PayrollMapper>

    /**
     * Id 208. Only view model 82 uses it.
     */
    @JvmField
    public val payrollUseCaseProvider: Provider<PayrollUseCase>

    /**
     * Id 214. Only id 213 reads it.
     */
    @JvmField
    public val personalVisaRequestDetailMapperProvider:
        Provider<PersonalVisaRequestDetailMapper>

    /**
     * Id 213. Only view model 85 uses it.
     */
    @JvmField
    public val personalVisaRequestDetailScreenUseCaseProvider:
        Provider<PersonalVisaRequestDetailScreenUseCase>

    /**
     * Id 216. Only id 215 reads it.
     */
    @JvmField
    public val personalVisaRequestsMapperProvider: Provider<PersonalVisaRequestsMapper>

    /**
     * Id 215. View models 86 and 87 share it.
     */
    @JvmField
    public val personalVisaRequestsScreenUseCaseProvider:
        Provider<PersonalVisaRequestsScreenUseCase>

    /**
     * Id 219. Ids 218 and 225 share this service.
     */
    @JvmField
    public val lifeStyleBidApiServicesProvider: Provider<LifeStyleBidApiServices>

    /**
     * Id 220. Only id 218 reads it.
     */
    @JvmField
    public val placeNewBidDaoProvider: Provider<PlaceNewBidDao>

    /**
     * Id 221. Only id 218 reads it.
     */
    @JvmField
    public val flightMatchAemDaoProvider: Provider<FlightMatchAemDao>

    /**
     * Id 218. Only id 217 reads it.
     */
    @JvmField
    public val placeNewBidRepositoryProvider: Provider<PlaceNewBidRepository>

    /**
     * Id 222. Only id 217 reads it.
     */
    @JvmField
    public val placeNewBidMapperProvider: Provider<PlaceNewBidMapper>

    /**
     * Id 223, built with no arguments. Only id 217 reads it.
     */
    @JvmField
    public val fileUtilImplProvider: Provider<FileUtilImpl>

    /**
     * Id 217. Only view model 88 uses it.
     */
    @JvmField
    public val placeNewBidUseCaseProvider: Provider<PlaceNewBidUseCase>

    /**
     * Id 226. Only id 225 reads it.
     */
    @JvmField
    public val lifeStyleBidDaoProvider: Provider<LifeStyleBidDao>

    /**
     * Id 225. Only id 224 reads it.
     */
    @JvmField
    public val lifeStyleBidRepositoryProvider: Provider<LifeStyleBidRepository>

    /**
     * Id 227. Only id 224 reads it.
     */
    @JvmField
    public val lifeStyleBidMapperProvider: Provider<LifeStyleBidMapper>

    /**
     * Id 224. Only view model 88 uses it.
     */
    @JvmField
    public val lifeStyleBidUseCaseProvider: Provider<LifeStyleBidUseCase>

    /**
     * Id 230. Only id 229 reads it.
     */
    @JvmField
    public val privacyPolicyApiServiceProvider: Provider<PrivacyPolicyApiService>

    /**
     * Id 231. Only id 229 reads it.
     */
    @JvmField
    public val privacyPolicyDaoProvider: Provider<PrivacyPolicyDao>

    /**
     * Id 229. Only id 228 reads it.
     */
    @JvmField
    public val privacyPolicyRepositoryProvider: Provider<PrivacyPolicyRepository>

    /**
     * Id 232. Only id 228 reads it.
     */
    @JvmField
    public val privacyPolicyMapperProvider: Provider<PrivacyPolicyMapper>

    /**
     * Id 228. Only view model 89 uses it.
     */
    @JvmField
    public val privacyPolicyUseCaseProvider: Provider<PrivacyPolicyUseCase>

    /**
     * Id 233. Only view model 90 uses it.
     */
    @JvmField
    public val quickLinksUseCaseProvider: Provider<QuickLinksUseCase>

    /**
     * Id 234. Only view model 91 uses it.
     */
    @JvmField
    public val rejectRequestScreenUseCaseProvider: Provider<RejectRequestScreenUseCase>

    /**
     * Id 238. Only id 237 reads it.
     */
    @JvmField
    public val searchApiServiceProvider: Provider<SearchApiService>

    /**
     * Id 239. Only id 237 reads it, as searchAemDao.
     */
    @JvmField
    public val searchDaoProvider: Provider<SearchDao>

    /**
     * Id 240. Only id 237 reads it.
     */
    @JvmField
    public val searchOptionDaoProvider: Provider<SearchOptionDao>

    /**
     * Id 237. Only id 236 reads it.
     */
    @JvmField
    public val searchRepositoryProvider: Provider<SearchRepository>

    /**
     * Id 241. Only id 236 reads it.
     */
    @JvmField
    public val searchMapperProvider: Provider<SearchMapper>

    /**
     * Id 236. Only the SearchViewModel built at id 235 receives it.
     */
    @JvmField
    public val searchUseCaseProvider: Provider<SearchUseCase>

    /**
     * Id 235, the only view model built by this component. ViewModelCImpl.getHiltViewModelMap puts
     * this provider, not one of its own, under the SearchViewModel key.
     */
    @JvmField
    public val searchViewModelProvider: Provider<SearchViewModel>

    /**
     * Id 242. Only view model 95 uses it.
     */
    @JvmField
    public val toDoEmployeeSearchUseCaseProvider: Provider<ToDoEmployeeSearchUseCase>

    /**
     * Id 243. Only view model 96 uses it.
     */
    @JvmField
    public val toDoLandingScreenUseCaseProvider: Provider<ToDoLandingScreenUseCase>

    /**
     * Id 245. Only id 244 reads it.
     */
    @JvmField
    public val tripDetailsMapperProvider: Provider<TripDetailsMapper>

    /**
     * Id 244. Only view model 97 uses it.
     */
    @JvmField
    public val tripDetailsUseCaseProvider: Provider<TripDetailsUseCase>

    /**
     * Id 247. Only id 246 reads it.
     */
    @JvmField
    public val webViewRepositoryProvider: Provider<WebViewRepository>

    /**
     * Id 248, a single Gson kept for the component. Only id 246 reads it.
     */
    @JvmField
    public val gsonProvider: Provider<Gson>

    /**
     * Id 246. Only view model 101 uses it.
     */
    @JvmField
    public val webViewUseCaseProvider: Provider<WebViewUseCase>

    /**
     * Id 249. Only view model 102 uses it.
     */
    @JvmField
    public val onWhatsNewUseCaseProvider: Provider<OnWhatsNewUseCase>

    // Each binding is served by a SwitchingProvider keyed by its id; scoped bindings are wrapped in DoubleCheck.
    init {
      // DoubleCheck.provider only wraps the SwitchingProvider and does not call get, so this block
      // builds no objects. Any order of these assignments leaves the graph unchanged.
      context = DoubleCheck.provider(SwitchingProvider(this, 6))
      // The id decides what get() builds, not the field name or its place in this block. For
      // example, masterKey is id 7 while sharedPreferences is id 5, and
      // retrofit (3) is set after okHttpClient (8). Reordering these lines
      // changes nothing, but swapping two ids makes each field hand out the other binding's
      // object.
      masterKey = DoubleCheck.provider(SwitchingProvider(this, 7))
      sharedPreferences = DoubleCheck.provider(SwitchingProvider(this, 5))
      remoteConfigManager = DoubleCheck.provider(SwitchingProvider(this, 4))
      interceptor = DoubleCheck.provider(SwitchingProvider(this, 9))
      authInterceptor = DoubleCheck.provider(SwitchingProvider(this, 10))
      sessionTimeOut = DoubleCheck.provider(SwitchingProvider(this, 12))
      appDatabase = DoubleCheck.provider(SwitchingProvider(this, 13))
      tokenAuthenticator = DoubleCheck.provider(SwitchingProvider(this, 11))
      sslPinningInterceptor = DoubleCheck.provider(SwitchingProvider(this, 14))
      okHttpClient = DoubleCheck.provider(SwitchingProvider(this, 8))
      retrofit = DoubleCheck.provider(SwitchingProvider(this, 3))
      myDocsApiService = DoubleCheck.provider(SwitchingProvider(this, 2))
      myDocWorkQualificationDao = DoubleCheck.provider(SwitchingProvider(this, 15))
      myDocsWorkLicenceDao = DoubleCheck.provider(SwitchingProvider(this, 16))
      myDocsWorkEELCDao = DoubleCheck.provider(SwitchingProvider(this, 17))
      myDocDao = DoubleCheck.provider(SwitchingProvider(this, 18))
      employeeDao = DoubleCheck.provider(SwitchingProvider(this, 20))
      secretKey = DoubleCheck.provider(SwitchingProvider(this, 22))
      symmetricKeyUtils = DoubleCheck.provider(SwitchingProvider(this, 21))
      employeeInfoSecure = DoubleCheck.provider(SwitchingProvider(this, 19))
      myDocsWorkRepository = DoubleCheck.provider(SwitchingProvider(this, 1))
      connectivityMonitor = DoubleCheck.provider(SwitchingProvider(this, 23))
      myDocsMapper = DoubleCheck.provider(SwitchingProvider(this, 24))
      myDocsRepository = DoubleCheck.provider(SwitchingProvider(this, 25))
      footerInfoMapper = DoubleCheck.provider(SwitchingProvider(this, 27))
      myDocsWorkMapper = DoubleCheck.provider(SwitchingProvider(this, 26))
      myAIApplication = DoubleCheck.provider(SwitchingProvider(this, 28))
      // SingleCheck, not DoubleCheck, for id 0. The factory is still reused after the first get,
      // but that first get is not guarded by a lock.
      myDocsPdfWorkerAssistedFactory = SingleCheck.provider(SwitchingProvider(this, 0))
      toDoApiServices = DoubleCheck.provider(SwitchingProvider(this, 31))
      toDoDao = DoubleCheck.provider(SwitchingProvider(this, 32))
      quickActionBaseManagerDao = DoubleCheck.provider(SwitchingProvider(this, 33))
      toDoRepository = DoubleCheck.provider(SwitchingProvider(this, 30))
      toDoMapper = DoubleCheck.provider(SwitchingProvider(this, 34))
      toDoAcmRequestsMapper = DoubleCheck.provider(SwitchingProvider(this, 35))
      acmDetailScreenUseCase = DoubleCheck.provider(SwitchingProvider(this, 29))
      acmApiService = DoubleCheck.provider(SwitchingProvider(this, 38))
      acmDao = DoubleCheck.provider(SwitchingProvider(this, 39))
      airportDao = DoubleCheck.provider(SwitchingProvider(this, 40))
      acmRepository = DoubleCheck.provider(SwitchingProvider(this, 37))
      acmLandingPageRepository = DoubleCheck.provider(SwitchingProvider(this, 41))
      acmLandingPageMapper = DoubleCheck.provider(SwitchingProvider(this, 42))
      acmDetailUseCase = DoubleCheck.provider(SwitchingProvider(this, 36))
      acmReviewRequestRepository = DoubleCheck.provider(SwitchingProvider(this, 44))
      acmReviewRequestMapper = DoubleCheck.provider(SwitchingProvider(this, 45))
      acmReviewRequestUseCase = DoubleCheck.provider(SwitchingProvider(this, 43))
      acmHistoryMapper = DoubleCheck.provider(SwitchingProvider(this, 47))
      acmHistoryUseCase = DoubleCheck.provider(SwitchingProvider(this, 46))
      acmFileDownloadUseCase = DoubleCheck.provider(SwitchingProvider(this, 48))
      acmLandingPageUseCase = DoubleCheck.provider(SwitchingProvider(this, 49))
      acmNewRequestRepository = DoubleCheck.provider(SwitchingProvider(this, 51))
      acmNewRequestMapper = DoubleCheck.provider(SwitchingProvider(this, 52))
      acmNewRequestUseCase = DoubleCheck.provider(SwitchingProvider(this, 50))
      acmRequestsScreenUseCase = DoubleCheck.provider(SwitchingProvider(this, 53))
      acmAirportSearchMapper = DoubleCheck.provider(SwitchingProvider(this, 55))
      acmAirportSearchUseCase = DoubleCheck.provider(SwitchingProvider(this, 54))
      allAppsApiService = DoubleCheck.provider(SwitchingProvider(this, 58))
      allAppDao = DoubleCheck.provider(SwitchingProvider(this, 59))
      allAppsRepository = DoubleCheck.provider(SwitchingProvider(this, 57))
      allAppsMapper = DoubleCheck.provider(SwitchingProvider(this, 60))
      allAppsUseCase = DoubleCheck.provider(SwitchingProvider(this, 56))
      leaveApiService = DoubleCheck.provider(SwitchingProvider(this, 63))
      applyLeaveDao = DoubleCheck.provider(SwitchingProvider(this, 64))
      applyLeaveRepository = DoubleCheck.provider(SwitchingProvider(this, 62))
      leaveDao = DoubleCheck.provider(SwitchingProvider(this, 66))
      leaveRepository = DoubleCheck.provider(SwitchingProvider(this, 65))
      applyLeaveMapper = DoubleCheck.provider(SwitchingProvider(this, 67))
      applyLeaveUseCase = DoubleCheck.provider(SwitchingProvider(this, 61))
      oodApiService = DoubleCheck.provider(SwitchingProvider(this, 70))
      applyOodDao = DoubleCheck.provider(SwitchingProvider(this, 71))
      applyOodRepository = DoubleCheck.provider(SwitchingProvider(this, 69))
      applyOodMapper = DoubleCheck.provider(SwitchingProvider(this, 72))
      applyOodUseCase = DoubleCheck.provider(SwitchingProvider(this, 68))
      authenticationApiService = DoubleCheck.provider(SwitchingProvider(this, 75))
      authenticationRepository = DoubleCheck.provider(SwitchingProvider(this, 74))
      authenticationMapper = DoubleCheck.provider(SwitchingProvider(this, 76))
      authenticationUseCase = DoubleCheck.provider(SwitchingProvider(this, 73))
      tripsApiService = DoubleCheck.provider(SwitchingProvider(this, 79))
      tripsDao = DoubleCheck.provider(SwitchingProvider(this, 80))
      passengersRepository = DoubleCheck.provider(SwitchingProvider(this, 78))
      boardingPassRepository = DoubleCheck.provider(SwitchingProvider(this, 81))
      passengersDataMapper = DoubleCheck.provider(SwitchingProvider(this, 82))
      boardingPassMapper = DoubleCheck.provider(SwitchingProvider(this, 83))
      boardingPassUseCase = DoubleCheck.provider(SwitchingProvider(this, 77))
      businessVisaRequestDetailMapper = DoubleCheck.provider(SwitchingProvider(this, 85))
      businessRequestDetailScreenUseCase = DoubleCheck.provider(SwitchingProvider(this, 84))
      businessRequestsMapper = DoubleCheck.provider(SwitchingProvider(this, 87))
      businessRequestsScreenUseCase = DoubleCheck.provider(SwitchingProvider(this, 86))
      dgUseCase = DoubleCheck.provider(SwitchingProvider(this, 88))
      countryDataDao = DoubleCheck.provider(SwitchingProvider(this, 90))
      countryRepository = DoubleCheck.provider(SwitchingProvider(this, 89))
      dashboardApiService = DoubleCheck.provider(SwitchingProvider(this, 93))
      dashboardDao = DoubleCheck.provider(SwitchingProvider(this, 94))
      // The three dashboard DAOs and the repository at id 92 are all built on the first
      // dashboardUseCase get. That get also pulls in countryRepository, employeeInfoSecure and the
      // docs repository.
      bottomBarDao = DoubleCheck.provider(SwitchingProvider(this, 95))
      // From id 91 on, all of these are cached with DoubleCheck except id 235. They are assigned out of numeric order (96 before 92 and
      // 91), which does no harm because assignment only wraps and never creates objects.
      topBarItemDao = DoubleCheck.provider(SwitchingProvider(this, 96))
      dashboardRepository = DoubleCheck.provider(SwitchingProvider(this, 92))
      dashboardMapper = DoubleCheck.provider(SwitchingProvider(this, 97))
      dashboardUseCase = DoubleCheck.provider(SwitchingProvider(this, 91))
      deepLinkUseCase = DoubleCheck.provider(SwitchingProvider(this, 98))
      documentUseCase = DoubleCheck.provider(SwitchingProvider(this, 99))
      editAcmRequestUseCase = DoubleCheck.provider(SwitchingProvider(this, 100))
      feedbackApiService = DoubleCheck.provider(SwitchingProvider(this, 103))
      feedbackDao = DoubleCheck.provider(SwitchingProvider(this, 104))
      feedbackRepository = DoubleCheck.provider(SwitchingProvider(this, 102))
      feedbackMapper = DoubleCheck.provider(SwitchingProvider(this, 105))
      feedbackUseCase = DoubleCheck.provider(SwitchingProvider(this, 101))
      footerInfoUseCase = DoubleCheck.provider(SwitchingProvider(this, 106))
      footerApiService = DoubleCheck.provider(SwitchingProvider(this, 109))
      footerDao = DoubleCheck.provider(SwitchingProvider(this, 110))
      footerRepository = DoubleCheck.provider(SwitchingProvider(this, 108))
      footerMapper = DoubleCheck.provider(SwitchingProvider(this, 111))
      footerUseCase = DoubleCheck.provider(SwitchingProvider(this, 107))
      hamburgerApiServices = DoubleCheck.provider(SwitchingProvider(this, 114))
      hamburgerDao = DoubleCheck.provider(SwitchingProvider(this, 115))
      hamburgerRepository = DoubleCheck.provider(SwitchingProvider(this, 113))
      hamburgerMapper = DoubleCheck.provider(SwitchingProvider(this, 116))
      hamburgerUseCase = DoubleCheck.provider(SwitchingProvider(this, 112))
      holidayCalendarApiService = DoubleCheck.provider(SwitchingProvider(this, 119))
      holidayCalendarDao = DoubleCheck.provider(SwitchingProvider(this, 120))
      holidayCalendarRepository = DoubleCheck.provider(SwitchingProvider(this, 118))
      holidayCalendarMapper = DoubleCheck.provider(SwitchingProvider(this, 121))
      holidayCalendarUseCase = DoubleCheck.provider(SwitchingProvider(this, 117))
      oodDao = DoubleCheck.provider(SwitchingProvider(this, 124))
      oodRepository = DoubleCheck.provider(SwitchingProvider(this, 123))
      oodMapper = DoubleCheck.provider(SwitchingProvider(this, 125))
      oodUseCase = DoubleCheck.provider(SwitchingProvider(this, 122))
      rosterApiService = DoubleCheck.provider(SwitchingProvider(this, 128))
      rosterDao = DoubleCheck.provider(SwitchingProvider(this, 129))
      rosterRepository = DoubleCheck.provider(SwitchingProvider(this, 127))
      rosterMapper = DoubleCheck.provider(SwitchingProvider(this, 130))
      rosterUseCase = DoubleCheck.provider(SwitchingProvider(this, 126))
      homeApiService = DoubleCheck.provider(SwitchingProvider(this, 133))
      homeDao = DoubleCheck.provider(SwitchingProvider(this, 134))
      eventDao = DoubleCheck.provider(SwitchingProvider(this, 135))
      homeRosterDao = DoubleCheck.provider(SwitchingProvider(this, 136))
      awardDao = DoubleCheck.provider(SwitchingProvider(this, 137))
      homeSocialDao = DoubleCheck.provider(SwitchingProvider(this, 138))
      homeGuideDao = DoubleCheck.provider(SwitchingProvider(this, 139))
      homeWhatNewDao = DoubleCheck.provider(SwitchingProvider(this, 140))
      homeBannerDao = DoubleCheck.provider(SwitchingProvider(this, 141))
      homeUpcomingDao = DoubleCheck.provider(SwitchingProvider(this, 142))
      homeUpcomingAemDao = DoubleCheck.provider(SwitchingProvider(this, 143))
      homeRepository = DoubleCheck.provider(SwitchingProvider(this, 132))
      quickLinksApiService = DoubleCheck.provider(SwitchingProvider(this, 145))
      quickActionDao = DoubleCheck.provider(SwitchingProvider(this, 146))
      quickLinksRepository = DoubleCheck.provider(SwitchingProvider(this, 144))
      quickLinksMapper = DoubleCheck.provider(SwitchingProvider(this, 147))
      tripsMapper = DoubleCheck.provider(SwitchingProvider(this, 149))
      homeMapper = DoubleCheck.provider(SwitchingProvider(this, 148))
      homeEventMapper = DoubleCheck.provider(SwitchingProvider(this, 150))
      homeUseCase = DoubleCheck.provider(SwitchingProvider(this, 131))
      leaveMapper = DoubleCheck.provider(SwitchingProvider(this, 152))
      leaveUseCase = DoubleCheck.provider(SwitchingProvider(this, 151))
      myDocsHrRepository = DoubleCheck.provider(SwitchingProvider(this, 153))
      myDocsHrLandingMapper = DoubleCheck.provider(SwitchingProvider(this, 154))
      leaveHistoryDao = DoubleCheck.provider(SwitchingProvider(this, 157))
      leaveHistoryRepository = DoubleCheck.provider(SwitchingProvider(this, 156))
      leaveHistoryMapper = DoubleCheck.provider(SwitchingProvider(this, 158))
      leaveHistoryUseCase = DoubleCheck.provider(SwitchingProvider(this, 155))
      learningRequestsMapper = DoubleCheck.provider(SwitchingProvider(this, 160))
      learningDetailsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 159))
      learningRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 161))
      leaveRequestDetailMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 163))
      leaveRequestDetailScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 162))
      leaveRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 165))
      leaveRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 164))
      forceUpdateStatusServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 168))
      myAiMainRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 167))
      myAiMainUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 166))
      myDocNewRequestDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 171))
      myDocProfileDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 172))
      myDocsNewRequestRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 170))
      myDocsBusinessVisaRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 173))
      myDocsNewRequestMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 174))
      myDocBusinessVisaUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 169))
      myDocNewRequestDocumentUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 175))
      myDocsBonusMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 176))
      myDocsHrMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 178))
      myDocsHrUseCaseImplProvider = DoubleCheck.provider(SwitchingProvider(this, 177))
      myDocsRequestDocumentLandingMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 180))
      myDocsRequestDocumentLandingRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 181))
      myDocsRequestDocumentUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 179))
      myDocsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 182))
      tripsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 184))
      pastTripsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 185))
      tripsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 183))
      onBoardingApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 188))
      onBoardingRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 187))
      onBoardingMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 189))
      onBoardingUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 186))
      oodHistoryDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 192))
      oodHistoryRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 191))
      oodHistoryMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 193))
      oodHistoryUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 190))
      pastOodRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 195))
      oodRequestMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 196))
      pastOodRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 194))
      oodRequestScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 197))
      oodViewDetailScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 198))
      tripsDetailsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 200))
      passengersUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 199))
      pastBusinessVisaRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 202))
      pastBusinessVisaRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 201))
      pastLeaveRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 204))
      pastLeaveRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 203))
      pastPersonalVisaRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 206))
      pastPersonalVisaRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 205))
      pastRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 207))
      payrollApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 210))
      payrollDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 211))
      payrollRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 209))
      payrollMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 212))
      payrollUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 208))
      personalVisaRequestDetailMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 214))
      personalVisaRequestDetailScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 213))
      personalVisaRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 216))
      personalVisaRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 215))
      lifeStyleBidApiServicesProvider = DoubleCheck.provider(SwitchingProvider(this, 219))
      placeNewBidDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 220))
      flightMatchAemDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 221))
      placeNewBidRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 218))
      placeNewBidMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 222))
      fileUtilImplProvider = DoubleCheck.provider(SwitchingProvider(this, 223))
      placeNewBidUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 217))
      lifeStyleBidDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 226))
      lifeStyleBidRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 225))
      lifeStyleBidMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 227))
      lifeStyleBidUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 224))
      privacyPolicyApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 230))
      privacyPolicyDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 231))
      privacyPolicyRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 229))
      privacyPolicyMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 232))
      privacyPolicyUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 228))
      quickLinksUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 233))
      rejectRequestScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 234))
      searchApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 238))
      searchDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 239))
      searchOptionDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 240))
      searchRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 237))
      searchMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 241))
      searchUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 236))
      // Not wrapped, so every get of searchViewModelProvider builds a new SearchViewModel. All
      // those instances share the cached searchUseCase from id 236.
      searchViewModelProvider = SwitchingProvider(this, 235)
      toDoEmployeeSearchUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 242))
      toDoLandingScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 243))
      tripDetailsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 245))
      tripDetailsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 244))
      webViewRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 247))
      gsonProvider = DoubleCheck.provider(SwitchingProvider(this, 248))
      webViewUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 246))
      // Last assignment. After this line every provider field is set, and a get on any of them may
      // reach any other, because each SwitchingProvider reads fields only when get runs.
      onWhatsNewUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 249))
    }

    /**
     * Sets the worker factory before the shared data preferences. It calls
     * sharedPreferences.get(), which builds the context (6), master key (7) and preferences (5) as
     * soon as the application is injected, not lazily.
     */
    override fun injectMyAIApplication(myAIApplication: MyAIApplication) {
      // provideFactory takes the map of worker class names to assisted factories. The only entry
      // comes from mapOfStringAndProviderOfWorkerAssistedFactory, so MyDocsPdfWorker is the one
      // worker this factory can create.
      myAIApplication.workerFactory =
          WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactory())
      // The application receives the same instance every other reader of sharedPreferences gets.
      myAIApplication.encryptedSharedPreferencesForData = sharedPreferences.get()
    }

    /**
     * Each call returns a new builder bound to this singleton. The retained component it builds
     * shares every singleton object but holds its own lifecycle and biometric live data.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Worker class name to its assisted factory, the map HiltWorkerFactory looks workers up in.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapOfStringAndProviderOfWorkerAssistedFactory():
        Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> =
        ImmutableMap.of(
          "com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker",
          myDocsPdfWorkerAssistedFactory as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>
        )

    /**
     * createMyDocWorkUseCase is on the companion so both the worker factory at id 0 and
     * MyDocsWorkViewModel (view model 67) can build the use case. Each call returns a new
     * MyDocWorkUseCaseImpl, but its seven provider-backed inputs are the cached singletons, so all
     * those instances share repositories, mappers and the monitor.
     */
    companion object {
      /**
       * Builds a new MyDocWorkUseCaseImpl on every call from this component's providers.
       */
      @JvmStatic
      fun createMyDocWorkUseCase(singletonCImpl: SingletonCImpl): MyDocWorkUseCaseImpl =
          MyDocWorkUseCaseImpl(
              connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
              myDocsMapper = singletonCImpl.myDocsMapper.get(),
              myDocsRepository = singletonCImpl.myDocsRepository.get(),
              myDocsWorkMapper = singletonCImpl.myDocsWorkMapper.get(),
              myDocsWorkRepository = singletonCImpl.myDocsWorkRepository.get(),
              appContext = singletonCImpl.myAIApplication.get(),
              employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
              ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
          )
    }

    /**
     * Creates the binding selected by [id]; ids are grouped in blocks of one hundred.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int,
    ) : Provider<T> {
      /**
       * Each branch ends in an unchecked cast to T. Because T is erased at run time the cast does
       * not fail here. A field wired to the wrong id fails only later, with ClassCastException,
       * where a caller uses the result as the field's declared type.
       */
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T {
        // Integer division picks the block, then the inner when matches the exact id. For 147, 147
        // / 100 = 1 selects the second block, whose branch 147 builds QuickLinksMapperImpl. An id
        // with no branch, such as 250 (block 2) or 300 (no block), throws AssertionError.
        return when (id / 100) {
            0 -> when (id) {
              // Returns a factory object, not a worker. SingleCheck keeps this factory. Each
              // create call then builds a new MyDocsPdfWorker from the given context and
              // parameters, the cached work repository, and a new use case from
              // createMyDocWorkUseCase.
              0 -> object : com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker_AssistedFactory {
                override fun create(
                    context: android.content.Context,
                    workerParams: androidx.work.WorkerParameters
                ): com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker =
                    com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker(
                        context,
                        workerParams,
                        singletonCImpl.myDocsWorkRepository.get(),
                        createMyDocWorkUseCase(singletonCImpl)
                    )
              } as T
              // The first get of this branch builds myDocsApiService, and with it retrofit and the
              // whole OkHttp chain. It also builds three work DAOs and myDocDao, and with them the
              // database, plus employeeInfoSecure, and with it the secret key. The dispatcher
              // comes straight from the module on each build.
              1 -> com.bratano.myAIApp.features.mydocs.data.repository.MyDocsWorkRepositoryImpl(
                  apiService = singletonCImpl.myDocsApiService.get(),
                  myDocWorkQualificationDao = singletonCImpl.myDocWorkQualificationDao.get(),
                  myDocWorkLicenseDao = singletonCImpl.myDocsWorkLicenceDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  myDocsWorkEELCDao = singletonCImpl.myDocsWorkEELCDao.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  myDocDao = singletonCImpl.myDocDao.get()
              ) as T
              // Retrofit creates an implementation of the MyDocsApiService interface, and the
              // DoubleCheck around the field keeps it. Trace of the first call:
              // myDocsApiService.get goes to id 2, then retrofit.get to id 3, then
              // okHttpClient.get to id 8, then authInterceptor (10), then sharedPreferences (5),
              // which needs context (6) and masterKey (7).
              2 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService::class.java) as T
              // Both inputs are cached providers, and the DoubleCheck on the retrofit field means
              // this factory runs once per component. The context passed here is the id 6 object
              // from EncryptionModule, not the raw one.
              3 -> com.bratano.myAIApp.di.network.AppModule_ProvideRetrofitFactory.provideRetrofit(
                  singletonCImpl.okHttpClient.get(),
                  singletonCImpl.context.get()
              ) as T
              // Built from the shared data preferences. It exists only after the master key and
              // preferences have been built.
              4 -> com.bratano.myAIApp.di.network.AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(
                  singletonCImpl.sharedPreferences.get()
              ) as T
              // Arguments are evaluated left to right. context (id 6) is built first, then
              // masterKey (id 7), whose own context get returns the cached id 6 object. If either
              // throws, DoubleCheck keeps nothing and the next get retries from the start.
              5 -> com.bratano.myAIApp.di.EncryptionModule_ProvideEncryptedSharedPreferencesForDataFactory.provideEncryptedSharedPreferencesForData(
                  singletonCImpl.context.get(),
                  singletonCImpl.masterKey.get()
              ) as T
              // Takes the raw application context from ApplicationContextModule and passes it
              // through EncryptionModule. The result is what the context field caches for ids 3,
              // 5, 7 and 11.
              6 -> com.bratano.myAIApp.di.EncryptionModule_ProvideContextFactory.provideContext(
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
              ) as T
              // Reads the EncryptionModule context, not the raw one. If provideMasterKey throws,
              // the exception reaches whoever called sharedPreferences.get, and DoubleCheck leaves
              // id 7 unset so the next get tries again.
              7 -> com.bratano.myAIApp.di.EncryptionModule_ProvideMasterKeyFactory.provideMasterKey(
                  singletonCImpl.context.get()
              ) as T
              // The logging interceptor cast runs here, on the first client build. The arguments
              // resolve in order: auth (10), logging (9), SSL (14), then the token authenticator
              // (11), which also brings in the database (13) and session timeout object (12).
              8 -> com.bratano.myAIApp.di.network.AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                  singletonCImpl.authInterceptor.get(),
                  singletonCImpl.interceptor.get() as com.bratano.myAIApp.di.network.LoggingInterceptor,
                  singletonCImpl.sslPinningInterceptor.get(),
                  singletonCImpl.tokenAuthenticator.get()
              ) as T
              // Reads the shared data preferences, so the logging interceptor cannot exist before
              // the master key and preferences.
              9 -> com.bratano.myAIApp.di.network.AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(
                  singletonCImpl.sharedPreferences.get()
              ) as T
              // Receives the same preferences object as the logging and SSL interceptors and the
              // token authenticator.
              10 -> com.bratano.myAIApp.di.network.AppModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(
                  singletonCImpl.sharedPreferences.get()
              ) as T
              // The dispatcher is fetched fresh on this one build, while the other four inputs are
              // cached. A first client build therefore also builds the database and the session
              // timeout object if neither exists yet.
              11 -> com.bratano.myAIApp.di.network.AppModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(
                  singletonCImpl.sharedPreferences.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  singletonCImpl.appDatabase.get(),
                  singletonCImpl.sessionTimeOut.get(),
                  singletonCImpl.context.get()
              ) as T
              // Built without arguments. DoubleCheck on sessionTimeOut keeps this one object for
              // the authenticator, the web view use case and the activity.
              12 -> com.bratano.myAIApp.di.network.AppModule_ProvideSessionTimeOutManagerFactory.provideSessionTimeOutManager() as T
              // Uses the raw application context, so the database does not depend on
              // EncryptionModule's context binding or on the preferences. It is built on the first
              // request for any DAO, the token authenticator, the authentication repository or the
              // web view use case.
              13 -> com.bratano.myAIApp.di.DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
              ) as T
              14 -> com.bratano.myAIApp.di.network.AppModule_ProvideSSLInterceptorFactory.provideSSLInterceptor(
                  singletonCImpl.sharedPreferences.get()
              ) as T
              // Ids 15 to 18 call accessor methods on the cached database. The DAOs built through
              // DatabaseModule factories instead (32, 33, 39, 40, 80, 94, 96, 110, 129, 134, 136,
              // 138, 142, 143, 211, 239 and 240) receive the same database object as their
              // argument.
              15 -> singletonCImpl.appDatabase.get().myDocWorkQualificationDao() as T
              16 -> singletonCImpl.appDatabase.get().myDocsWorkLicenceDao() as T
              17 -> singletonCImpl.appDatabase.get().myDocsWorkEELCDao() as T
              18 -> singletonCImpl.appDatabase.get().myDocDao() as T
              // Arguments are evaluated left to right. employeeDao (20), and with it the database,
              // is built before symmetricKeyUtils (21) and the secret key (22).
              19 -> com.bratano.myAIApp.data.database.security.EmployeeInfoSecure(
                  employeeDao = singletonCImpl.employeeDao.get(),
                  symmetricKeyUtils = singletonCImpl.symmetricKeyUtils.get()
              ) as T
              20 -> singletonCImpl.appDatabase.get().employeeDao() as T
              // Wraps the single cached secret key. Every EmployeeInfoSecure built by this
              // component uses the same key object.
              21 -> com.bratano.myAIApp.data.database.security.SymmetricKeyUtils(
                  secretKey = singletonCImpl.secretKey.get()
              ) as T
              // Takes no inputs. Whatever provideSecretKey returns the first time is kept for this
              // component, and a throw leaves it unset so the next request retries.
              22 -> com.bratano.myAIApp.di.EncryptionModule_ProvideSecretKeyFactory.provideSecretKey() as T
              // Uses the raw application context. The cached monitor is shared by most use cases
              // and by view models 31, 37 and 52.
              23 -> com.bratano.myAIApp.utils.ConnectivityMonitor(
                  context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
              ) as T
              // No inputs, so its first get builds nothing else.
              24 -> com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapperImpl() as T
              // Shares myDocsApiService and myDocDao with ids 1 and 153. The dispatcher is fetched
              // fresh on this build.
              25 -> com.bratano.myAIApp.features.mydocs.data.repository.MyDocsRepositoryImpl(
                  apiService = singletonCImpl.myDocsApiService.get(),
                  myDocDao = singletonCImpl.myDocDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Takes employeeDao directly, so this mapper reads the DAO without going through
              // EmployeeInfoSecure.
              26 -> com.bratano.myAIApp.features.mydocs.data.mapper.work.MyDocsWorkMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get(),
                  employeeDao = singletonCImpl.employeeDao.get()
              ) as T
              // No inputs. Ten mappers wrap this one instance.
              27 -> com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl() as T
              // provideApplication returns an Application. The cast to MyAIApplication throws
              // ClassCastException if the running application is another class, and the second
              // cast, to T, is unchecked.
              28 -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule) as MyAIApplication as T
              29 -> com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  acmMapper = singletonCImpl.toDoAcmRequestsMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Shares quickActionBaseManagerDao (33) with QuickLinksRepositoryImpl (144), so both
              // repositories hold the same DAO instance.
              30 -> com.bratano.myAIApp.features.todo.data.repository.ToDoRepositoryImpl(
                  apiService = singletonCImpl.toDoApiServices.get(),
                  toDoDao = singletonCImpl.toDoDao.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  baseManagerDao = singletonCImpl.quickActionBaseManagerDao.get()
              ) as T
              // Created from the shared retrofit, so it goes through the same OkHttp client and
              // interceptors as every other API service.
              31 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices::class.java) as T
              // Goes through a DatabaseModule factory rather than an accessor on the database, but
              // still receives the single cached database.
              32 -> com.bratano.myAIApp.di.DatabaseModule_TodoDaoFactory.todoDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // The DAO from this factory is handed to both the to-do and quick links
              // repositories.
              33 -> com.bratano.myAIApp.di.DatabaseModule_QuickActionBaseManagerDaoFactory.quickActionBaseManagerDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Wraps the shared footer info mapper.
              34 -> com.bratano.myAIApp.features.todo.data.mapper.ToDoMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // No inputs.
              35 -> com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests.ToDoAcmRequestsMapperImpl() as T
              // Combines two separate repository objects, ids 37 and 41. They share acmApiService
              // and acmDao, so both talk to the same service and DAO instances.
              36 -> com.bratano.myAIApp.features.acm.domain.usecase.details.AcmDetailUseCaseImpl(
                  acmRepository = singletonCImpl.acmRepository.get(),
                  acmLandingPageRepository = singletonCImpl.acmLandingPageRepository.get(),
                  acmLandingPageMapper = singletonCImpl.acmLandingPageMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The only binding that receives airportDao, so airport search (id 54) reaches that
              // DAO only through this repository.
              37 -> com.bratano.myAIApp.features.acm.data.repository.AcmRepositoryImpl(
                  apiService = singletonCImpl.acmApiService.get(),
                  acmDao = singletonCImpl.acmDao.get(),
                  airportDao = singletonCImpl.airportDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              38 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.acm.data.source.remote.AcmApiService::class.java) as T
              39 -> com.bratano.myAIApp.di.DatabaseModule_ProvideAcmDaoFactory.provideAcmDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              40 -> com.bratano.myAIApp.di.DatabaseModule_ProvideAirportDaoFactory.provideAirportDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Same service and DAO as id 37, but a separate object with no airport DAO.
              41 -> com.bratano.myAIApp.features.acm.data.repository.AcmLandingPageRepositoryImpl(
                  apiService = singletonCImpl.acmApiService.get(),
                  acmDao = singletonCImpl.acmDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Wraps the shared footer info mapper. This same mapper instance is also passed to
              // HomeMapperImpl at id 148.
              42 -> com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // The parameter named acmRepository receives the review request repository (id 44),
              // not AcmRepositoryImpl. The raw application context is passed directly.
              43 -> com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest.AcmReviewRequestUseCaseImpl(
                  acmRepository = singletonCImpl.acmReviewRequestRepository.get(),
                  acmMapper = singletonCImpl.acmReviewRequestMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
              ) as T
              // Unlike the other acm repositories, this one also receives employeeInfoSecure.
              44 -> com.bratano.myAIApp.features.acm.data.repository.AcmReviewRequestRepositoryImpl(
                  apiService = singletonCImpl.acmApiService.get(),
                  acmDao = singletonCImpl.acmDao.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              45 -> com.bratano.myAIApp.features.acm.data.mapper.AcmReviewRequestMapperImpl() as T
              // Receives AcmRepositoryImpl (id 37), not a separate history repository.
              46 -> com.bratano.myAIApp.features.acm.domain.usecase.history.AcmHistoryUseCaseImpl(
                  repository = singletonCImpl.acmRepository.get(),
                  mapper = singletonCImpl.acmHistoryMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              47 -> com.bratano.myAIApp.features.acm.data.mapper.AcmHistoryMapperImpl() as T
              // The parameter named acmRepository receives the landing page repository (id 41).
              48 -> com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCaseImpl(
                  acmRepository = singletonCImpl.acmLandingPageRepository.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Shares repository 41 with ids 36 and 48, and mapper 42 with ids 36 and 148.
              49 -> com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCaseImpl(
                  repository = singletonCImpl.acmLandingPageRepository.get(),
                  mapper = singletonCImpl.acmLandingPageMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The class is NewAcmRequestUseCaseImpl, bound under the AcmNewRequestUseCase field.
              // It receives the raw application context.
              50 -> com.bratano.myAIApp.features.acm.domain.usecase.newrequest.NewAcmRequestUseCaseImpl(
                  acmRepository = singletonCImpl.acmNewRequestRepository.get(),
                  acmMapper = singletonCImpl.acmNewRequestMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
              ) as T
              // Shared with EditAcmRequestUseCaseImpl at id 100.
              51 -> com.bratano.myAIApp.features.acm.data.repository.AcmNewRequestRepositoryImpl(
                  apiService = singletonCImpl.acmApiService.get(),
                  acmDao = singletonCImpl.acmDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs. Shared with id 100.
              52 -> com.bratano.myAIApp.features.acm.data.mapper.AcmNewRequestMapperImpl() as T
              // Same inputs as id 29, but a different class, and the two do not share an instance.
              53 -> com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  acmMapper = singletonCImpl.toDoAcmRequestsMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Goes through AcmRepositoryImpl (id 37), which is how airport lookups reach
              // airportDao.
              54 -> com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch.AcmAirportSearchUseCaseImpl(
                  repository = singletonCImpl.acmRepository.get(),
                  mapper = singletonCImpl.acmAirportSearchMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              55 -> com.bratano.myAIApp.features.acm.data.mapper.AcmAirportSearchMapperImpl() as T
              // Also handed to HomeUseCaseImpl (id 131). The parameter named employeeInfo receives
              // the shared EmployeeInfoSecure.
              56 -> com.bratano.myAIApp.features.allapps.domain.AllAppsUseCaseImpl(
                  repository = singletonCImpl.allAppsRepository.get(),
                  mapper = singletonCImpl.allAppsMapper.get(),
                  employeeInfo = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The same repository object is passed to HomeUseCaseImpl.
              57 -> com.bratano.myAIApp.features.allapps.data.repository.AllAppsRepositoryImpl(
                  apiService = singletonCImpl.allAppsApiService.get(),
                  allAppsDao = singletonCImpl.allAppDao.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              58 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.allapps.data.source.remote.AllAppsApiService::class.java) as T
              // Read through the database's accessor method.
              59 -> singletonCImpl.appDatabase.get().allAppDao() as T
              // No inputs.
              60 -> com.bratano.myAIApp.features.allapps.data.mapper.AllAppsMapperImpl() as T
              // Pulls two repositories, 62 and 65, so its first get builds both, along with their
              // DAOs and the leave service.
              61 -> com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCaseImpl(
                  applyLeaveRepository = singletonCImpl.applyLeaveRepository.get(),
                  leaveRepository = singletonCImpl.leaveRepository.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  applyLeaveMapper = singletonCImpl.applyLeaveMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The implementation class is ApplyLeaveImpl, bound to ApplyLeaveRepository.
              62 -> com.bratano.myAIApp.features.leave.data.repository.ApplyLeaveImpl(
                  leaveApiService = singletonCImpl.leaveApiService.get(),
                  applyLeaveDao = singletonCImpl.applyLeaveDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Shared by ids 62, 65 and 156.
              63 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService::class.java) as T
              64 -> singletonCImpl.appDatabase.get().applyLeaveDao() as T
              // Shared by ids 61, 151 and 155. Parameters are passed by name, so their order
              // differs from the constructor's without effect.
              65 -> com.bratano.myAIApp.features.leave.data.repository.LeaveRepositoryImpl(
                  leaveApiService = singletonCImpl.leaveApiService.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  leaveDao = singletonCImpl.leaveDao.get()
              ) as T
              // Read through the database's accessor method.
              66 -> singletonCImpl.appDatabase.get().leaveDao() as T
              // No inputs.
              67 -> com.bratano.myAIApp.features.leave.data.mapper.applyleave.ApplyLeaveMapperImpl() as T
              // Shares the monitor and employeeInfoSecure with most other use cases. The
              // dispatcher is fetched fresh.
              68 -> com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCaseImpl(
                  repository = singletonCImpl.applyOodRepository.get(),
                  mapper = singletonCImpl.applyOodMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // Uses the ood service shared with ids 123 and 191.
              69 -> com.bratano.myAIApp.features.ood.data.repository.ApplyOodRepositoryImpl(
                  oodApiService = singletonCImpl.oodApiService.get(),
                  applyOodDao = singletonCImpl.applyOodDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              70 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.ood.data.source.remote.OodApiService::class.java) as T
              71 -> singletonCImpl.appDatabase.get().applyOodDao() as T
              // No inputs.
              72 -> com.bratano.myAIApp.features.ood.data.mapper.applyood.ApplyOodMapperImpl() as T
              // View models 16, 24, 37 and 52 all receive this single instance.
              73 -> com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCaseImpl(
                  authenticationRepository = singletonCImpl.authenticationRepository.get(),
                  authenticationMapper = singletonCImpl.authenticationMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Receives the data preferences and the database itself. Its first get builds the
              // master key, the preferences and the database if none exist yet.
              74 -> com.bratano.myAIApp.features.authentication.data.repository.AuthenticationRepositoryImpl(
                  encryptedSharedPreferencesForData = singletonCImpl.sharedPreferences.get(),
                  authenticationApiService = singletonCImpl.authenticationApiService.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  appDatabase = singletonCImpl.appDatabase.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // Created from the shared retrofit instance.
              75 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.authentication.data.source.AuthenticationApiService::class.java) as T
              // No inputs.
              76 -> com.bratano.myAIApp.features.authentication.data.mapper.AuthenticationMapperImpl() as T
              // Combines the passengers and boarding pass repositories with their mappers.
              // Passengers data also goes to PassengersUseCaseImpl (id 199).
              77 -> com.bratano.myAIApp.features.trips.domain.usecase.boardingpass.BoardingPassUseCaseImpl(
                  passengersRepository = singletonCImpl.passengersRepository.get(),
                  boardingPassRepository = singletonCImpl.boardingPassRepository.get(),
                  passengersDataMapper = singletonCImpl.passengersDataMapper.get(),
                  boardingPassMapper = singletonCImpl.boardingPassMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Shares the trips service and DAO with ids 81, 184 and 200.
              78 -> com.bratano.myAIApp.features.trips.data.repository.passengers.PassengersRepositoryImpl(
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  tripsApiService = singletonCImpl.tripsApiService.get(),
                  tripsDao = singletonCImpl.tripsDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              79 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService::class.java) as T
              // Built through DatabaseModule's tripDao factory. The one DAO goes to four trips
              // repositories.
              80 -> com.bratano.myAIApp.di.DatabaseModule_TripDaoFactory.tripDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Shares the trips service and DAO with the other trips repositories.
              81 -> com.bratano.myAIApp.features.trips.data.repository.boardingpass.BoardingPassRepositoryImpl(
                  tripsApiService = singletonCImpl.tripsApiService.get(),
                  tripsDao = singletonCImpl.tripsDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              82 -> com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengersDataMapperImpl() as T
              // No inputs.
              83 -> com.bratano.myAIApp.features.trips.data.mapper.boardingpass.BoardingPassMapperImpl() as T
              84 -> com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestDetailScreenUseCaseImpl(
                  repository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  visaRequestDetailMapper = singletonCImpl.businessVisaRequestDetailMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              85 -> com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessVisaRequestDetailMapperImpl() as T
              // Unlike id 84, this use case receives no dispatcher.
              86 -> com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.businessRequestsMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              87 -> com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessRequestsMapperImpl() as T
              // Takes employeeDao directly instead of employeeInfoSecure.
              88 -> com.bratano.myAIApp.features.webview.domain.usecase.dg.DgUseCaseImpl(
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeDao = singletonCImpl.employeeDao.get()
              ) as T
              // A concrete class with no interface binding. It wraps the country DAO shared with
              // ids 169 and 199.
              89 -> com.bratano.myAIApp.data.repository.CountryRepository(
                  countryDataDao = singletonCImpl.countryDataDao.get()
              ) as T
              // Read through the database's accessor method.
              90 -> singletonCImpl.appDatabase.get().countryDataDao() as T
              // Its first get builds the dashboard repository, the country repository, the docs
              // repository (and with it the docs service) and employeeInfoSecure, so one dashboard
              // request reaches network, database and key code.
              91 -> com.bratano.myAIApp.features.dashboard.domain.DashboardUseCaseImpl(
                  repository = singletonCImpl.dashboardRepository.get(),
                  mapper = singletonCImpl.dashboardMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  countryRepository = singletonCImpl.countryRepository.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  myDocsRepository = singletonCImpl.myDocsRepository.get(),
                  myDocsMapper = singletonCImpl.myDocsMapper.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The parameter named topItemDao receives id 96, which HamburgerRepositoryImpl also
              // holds.
              92 -> com.bratano.myAIApp.features.dashboard.data.repository.DashboardRepositoryImpl(
                  apiService = singletonCImpl.dashboardApiService.get(),
                  dashboardDao = singletonCImpl.dashboardDao.get(),
                  topItemDao = singletonCImpl.topBarItemDao.get(),
                  bottomBarDao = singletonCImpl.bottomBarDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              93 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.dashboard.data.source.remote.DashboardApiService::class.java) as T
              // Built through a DatabaseModule factory.
              94 -> com.bratano.myAIApp.di.DatabaseModule_ProvideDashboardDaoFactory.provideDashboardDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Read through the database's accessor method.
              95 -> singletonCImpl.appDatabase.get().bottomBarDao() as T
              // Built through a DatabaseModule factory. The one DAO goes to both id 92 and id 113.
              96 -> com.bratano.myAIApp.di.DatabaseModule_ProvideTopBarDaoFactory.provideTopBarDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // No inputs.
              97 -> com.bratano.myAIApp.features.dashboard.data.mapper.DashboardMapperImpl() as T
              // Needs only employeeInfoSecure and a new dispatcher.
              98 -> com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase.DeepLinkUseCaseImpl(
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              99 -> com.bratano.myAIApp.features.todo.domain.usecase.DocumentUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              else -> throw AssertionError(id)
            }
            // Block 1 covers ids 100 to 199. Any id in that range without a branch here reaches
            // the inner else and throws AssertionError.
            1 -> when (id) {
              // Shares the new-request repository and mapper with id 50, so edit and create go
              // through the same objects.
              100 -> com.bratano.myAIApp.features.acm.domain.usecase.editrequest.EditAcmRequestUseCaseImpl(
                  acmRepository = singletonCImpl.acmNewRequestRepository.get(),
                  acmMapper = singletonCImpl.acmNewRequestMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The dispatcher is fetched fresh. The other four inputs are cached.
              101 -> com.bratano.myAIApp.features.feedback.domain.usecase.FeedbackUseCaseImpl(
                  feedbackRepository = singletonCImpl.feedbackRepository.get(),
                  feedbackMapper = singletonCImpl.feedbackMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Holds the feedback service and DAO, neither of which is shared with other
              // repositories.
              102 -> com.bratano.myAIApp.features.feedback.data.repository.FeedbackRepositoryImpl(
                  apiService = singletonCImpl.feedbackApiService.get(),
                  feedbackDao = singletonCImpl.feedbackDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              103 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.feedback.data.source.remote.FeedbackApiService::class.java) as T
              // Read through the database's accessor method.
              104 -> singletonCImpl.appDatabase.get().feedbackDao() as T
              // No inputs.
              105 -> com.bratano.myAIApp.features.feedback.data.mapper.FeedbackMapperImpl() as T
              // Built with no arguments. DoubleCheck still keeps a single instance.
              106 -> com.bratano.myAIApp.features.footerInfo.domain.FooterInfoUseCaseImpl() as T
              // Read only by FooterViewModel (view model 30).
              107 -> com.bratano.myAIApp.features.footer.domain.FooterUseCaseImpl(
                  repository = singletonCImpl.footerRepository.get(),
                  mapper = singletonCImpl.footerMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Parameters are passed by name, so their order differs from other repositories
              // without effect.
              108 -> com.bratano.myAIApp.features.footer.data.repository.FooterRepositoryImpl(
                  footerDao = singletonCImpl.footerDao.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  footerApiService = singletonCImpl.footerApiService.get()
              ) as T
              // Created from the shared retrofit instance.
              109 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.footer.data.source.remote.FooterApiService::class.java) as T
              // Built through a DatabaseModule factory.
              110 -> com.bratano.myAIApp.di.DatabaseModule_ProvideFooterDaoFactory.provideFooterDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // No inputs.
              111 -> com.bratano.myAIApp.features.footer.data.mapper.FooterMapperImpl() as T
              // The implementation class is HamburgerUseCaseImplementation.
              112 -> com.bratano.myAIApp.features.hamburger.domain.HamburgerUseCaseImplementation(
                  repository = singletonCImpl.hamburgerRepository.get(),
                  mapper = singletonCImpl.hamburgerMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Receives the top bar DAO (96) that DashboardRepositoryImpl also holds, so both
              // repositories act on one DAO object.
              113 -> com.bratano.myAIApp.features.hamburger.data.repository.HamburgerRepositoryImpl(
                  apiService = singletonCImpl.hamburgerApiServices.get(),
                  hamburgerDao = singletonCImpl.hamburgerDao.get(),
                  topBarItemDao = singletonCImpl.topBarItemDao.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              114 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.hamburger.data.source.remote.HamburgerApiServices::class.java) as T
              // Read through the database's accessor method.
              115 -> singletonCImpl.appDatabase.get().hamburgerDao() as T
              // The mapper class is HamburgerMapperImplementation, with no inputs.
              116 -> com.bratano.myAIApp.features.hamburger.data.mapper.HamburgerMapperImplementation() as T
              // View models 32 and 33 share this instance.
              117 -> com.bratano.myAIApp.features.holidaycalander.domain.HolidayCalendarUseCaseImpl(
                  repository = singletonCImpl.holidayCalendarRepository.get(),
                  mapper = singletonCImpl.holidayCalendarMapper.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // One of the repositories that takes employeeInfoSecure directly.
              118 -> com.bratano.myAIApp.features.holidaycalander.data.repository.HolidayCalendarRepositoryImpl(
                  apiService = singletonCImpl.holidayCalendarApiService.get(),
                  holidayCalendarDao = singletonCImpl.holidayCalendarDao.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              119 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.holidaycalander.data.source.remote.HolidayCalendarApiService::class.java) as T
              // Read through the database's accessor method.
              120 -> singletonCImpl.appDatabase.get().holidayCalendarDao() as T
              // No inputs.
              121 -> com.bratano.myAIApp.features.holidaycalander.data.mapper.HolidayCalendarMapperImpl() as T
              // Receives no dispatcher.
              122 -> com.bratano.myAIApp.features.ood.domain.usecase.OodUseCaseImpl(
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  oodRepository = singletonCImpl.oodRepository.get(),
                  oodMapper = singletonCImpl.oodMapper.get()
              ) as T
              // Shared with OodHistoryUseCaseImpl (id 190).
              123 -> com.bratano.myAIApp.features.ood.data.repository.OodRepositoryImpl(
                  apiService = singletonCImpl.oodApiService.get(),
                  oodDao = singletonCImpl.oodDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Read through the database's accessor method.
              124 -> singletonCImpl.appDatabase.get().oodDao() as T
              // No inputs. Shared with id 148.
              125 -> com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapperImpl() as T
              // View models 36 and 93 share this instance.
              126 -> com.bratano.myAIApp.features.roster.domain.RosterUseCaseImpl(
                  rosterRepository = singletonCImpl.rosterRepository.get(),
                  rosterMapper = singletonCImpl.rosterMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The parameter named roasterDao receives the roster feature's DAO (129).
              127 -> com.bratano.myAIApp.features.roster.data.repository.RosterRepositoryImpl(
                  apiService = singletonCImpl.rosterApiService.get(),
                  roasterDao = singletonCImpl.rosterDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // Created from the shared retrofit instance.
              128 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.roster.data.source.remote.RosterApiService::class.java) as T
              // The roster feature's DAO, a different type and object from the home DAO at id 136.
              129 -> com.bratano.myAIApp.di.DatabaseModule_ProvidesRosterMainDaoFactory.providesRosterMainDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Wraps the shared footer info mapper. Also passed to HomeMapperImpl.
              130 -> com.bratano.myAIApp.features.roster.data.mapper.RosterMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // The widest use case here. Its first get builds the home repository with ten DAOs,
              // the quick links and all apps repositories, their mappers, the home mapper with its
              // four nested mappers, and AllAppsUseCaseImpl.
              131 -> com.bratano.myAIApp.features.home.domain.HomeUseCaseImpl(
                  homeRepository = singletonCImpl.homeRepository.get(),
                  homeMapper = singletonCImpl.homeMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  quickLinkRepository = singletonCImpl.quickLinksRepository.get(),
                  quickLinksMapper = singletonCImpl.quickLinksMapper.get(),
                  allAppsRepository = singletonCImpl.allAppsRepository.get(),
                  homeEventMapper = singletonCImpl.homeEventMapper.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  allAppsUseCase = singletonCImpl.allAppsUseCase.get()
              ) as T
              // The parameter named roasterDao receives homeRosterDao (136), not the roster
              // feature's DAO at 129. All ten DAOs come from the one cached database.
              132 -> com.bratano.myAIApp.features.home.data.repository.HomeRepositoryImpl(
                  apiService = singletonCImpl.homeApiService.get(),
                  homeDao = singletonCImpl.homeDao.get(),
                  eventDao = singletonCImpl.eventDao.get(),
                  roasterDao = singletonCImpl.homeRosterDao.get(),
                  awardDao = singletonCImpl.awardDao.get(),
                  socialDao = singletonCImpl.homeSocialDao.get(),
                  homeGuideDao = singletonCImpl.homeGuideDao.get(),
                  homeBannerDao = singletonCImpl.homeBannerDao.get(),
                  homeWhatNewDao = singletonCImpl.homeWhatNewDao.get(),
                  homeUpcomingDao = singletonCImpl.homeUpcomingDao.get(),
                  homeUpcomingAemDao = singletonCImpl.homeUpcomingAemDao.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              133 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.home.data.source.remote.HomeApiService::class.java) as T
              // Built through a DatabaseModule factory.
              134 -> com.bratano.myAIApp.di.DatabaseModule_ProvideHomeDaoFactory.provideHomeDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Read through the database's accessor method.
              135 -> singletonCImpl.appDatabase.get().eventDao() as T
              // Built through DatabaseModule's roasterDao factory. It is the home feature's
              // RosterDao type.
              136 -> com.bratano.myAIApp.di.DatabaseModule_RoasterDaoFactory.roasterDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Read through the database's accessor method.
              137 -> singletonCImpl.appDatabase.get().awardDao() as T
              // Built through DatabaseModule's socialDao factory.
              138 -> com.bratano.myAIApp.di.DatabaseModule_SocialDaoFactory.socialDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Read through the database's accessor method.
              139 -> singletonCImpl.appDatabase.get().homeGuideDao() as T
              140 -> singletonCImpl.appDatabase.get().homeWhatNewDao() as T
              141 -> singletonCImpl.appDatabase.get().homeBannerDao() as T
              // Built through a DatabaseModule factory.
              142 -> com.bratano.myAIApp.di.DatabaseModule_ProvideHomeUpcomingDaoFactory.provideHomeUpcomingDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Built through a DatabaseModule factory.
              143 -> com.bratano.myAIApp.di.DatabaseModule_ProvideHomeUpcomingAemDaoFactory.provideHomeUpcomingAemDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Holds quickActionBaseManagerDao (33), the same DAO the to-do repository holds.
              144 -> com.bratano.myAIApp.features.quicklinks.data.repository.QuickLinksRepositoryImpl(
                  apiService = singletonCImpl.quickLinksApiService.get(),
                  baseManagerDao = singletonCImpl.quickActionBaseManagerDao.get(),
                  quickLinkDao = singletonCImpl.quickActionDao.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              145 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.quicklinks.data.source.remote.QuickLinksApiService::class.java) as T
              // Read through the database's accessor method.
              146 -> singletonCImpl.appDatabase.get().quickActionDao() as T
              // No inputs. Shared by ids 131 and 233.
              147 -> com.bratano.myAIApp.features.quicklinks.data.mapper.QuickLinksMapperImpl() as T
              // Composes four mappers that are each also used elsewhere: trips (149), acm landing
              // (42), roster (130) and ood (125). A change to any of them also changes home
              // mapping.
              148 -> com.bratano.myAIApp.features.home.data.mapper.HomeMapperImpl(
                  tripsMapper = singletonCImpl.tripsMapper.get(),
                  acmLandingPageMapper = singletonCImpl.acmLandingPageMapper.get(),
                  rosterMapper = singletonCImpl.rosterMapper.get(),
                  oodMapper = singletonCImpl.oodMapper.get()
              ) as T
              // No inputs. Shared by ids 148, 183 and createTripsUseCase.
              149 -> com.bratano.myAIApp.features.trips.data.mapper.TripsMapperImpl() as T
              // No inputs.
              150 -> com.bratano.myAIApp.features.home.data.mapper.HomeEventMapperImpl() as T
              // View models 37, 41, 42 and 48 all receive this one instance.
              151 -> com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCaseImpl(
                  leaveRepository = singletonCImpl.leaveRepository.get(),
                  leaveMapper = singletonCImpl.leaveMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // Wraps the shared footer info mapper.
              152 -> com.bratano.myAIApp.features.leave.data.mapper.LeaveMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // Shares the docs service and myDocDao with ids 1 and 25.
              153 -> com.bratano.myAIApp.features.mydocs.data.repository.MyDocsHrRepositoryImpl(
                  apiService = singletonCImpl.myDocsApiService.get(),
                  myDocDao = singletonCImpl.myDocDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              154 -> com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrLandingMapperImpl() as T
              // Pulls both the history repository (156) and the shared leave repository (65).
              155 -> com.bratano.myAIApp.features.leave.domain.usecase.leavehistory.LeaveHistoryUseCaseImpl(
                  leaveHistoryRepository = singletonCImpl.leaveHistoryRepository.get(),
                  leaveRepository = singletonCImpl.leaveRepository.get(),
                  leaveHistoryMapper = singletonCImpl.leaveHistoryMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The implementation class is LeaveHistoryImpl, bound to LeaveHistoryRepository.
              156 -> com.bratano.myAIApp.features.leave.data.repository.LeaveHistoryImpl(
                  leaveApiService = singletonCImpl.leaveApiService.get(),
                  leaveHistoryDao = singletonCImpl.leaveHistoryDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Read through the database's accessor method.
              157 -> singletonCImpl.appDatabase.get().leaveHistoryDao() as T
              // No inputs.
              158 -> com.bratano.myAIApp.features.leave.data.mapper.history.LeaveHistoryMapperImpl() as T
              // Shares learningRequestsMapper (160) with id 161. Receives no dispatcher.
              159 -> com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningDetailsUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  learningRequestsMapper = singletonCImpl.learningRequestsMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              160 -> com.bratano.myAIApp.features.todo.data.mapper.learningrequests.LearningRequestsMapperImpl() as T
              // View models 44, 45 and 46 share this instance.
              161 -> com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  learningRequestsMapper = singletonCImpl.learningRequestsMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The parameter named mapper receives the leave request detail mapper (163).
              162 -> com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestDetailScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.leaveRequestDetailMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              163 -> com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestDetailMapperImpl() as T
              // Receives no dispatcher.
              164 -> com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.leaveRequestsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              165 -> com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestsMapperImpl() as T
              // Its first get builds the repository at 167 and, through it, the force update
              // service on the shared retrofit.
              166 -> com.bratano.myAIApp.main.domain.MyAiMainUseCaseImpl(
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  repository = singletonCImpl.myAiMainRepositoryProvider.get()
              ) as T
              // Wraps the force update service.
              167 -> com.bratano.myAIApp.main.data.repository.MyAiMainRepositoryImpl(
                  statusService = singletonCImpl.forceUpdateStatusServiceProvider.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              168 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService::class.java) as T
              // Takes nine inputs, including the country DAO and both new-request objects. Its
              // first get builds a large part of the docs graph, and eight view models share the
              // result.
              169 -> com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCaseImpl(
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  newRequestRepository = singletonCImpl.myDocsNewRequestRepositoryProvider.get(),
                  newRequestMapper = singletonCImpl.myDocsNewRequestMapperProvider.get(),
                  businessVisaRepository = singletonCImpl.myDocsBusinessVisaRepositoryProvider.get(),
                  countryDataDao = singletonCImpl.countryDataDao.get(),
                  myDocsRepository = singletonCImpl.myDocsRepository.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  myDocsMapper = singletonCImpl.myDocsMapper.get()
              ) as T
              // Holds both the new-request DAO (171) and the profile DAO (172).
              170 -> com.bratano.myAIApp.features.mydocs.data.repository.MyDocsNewRequestRepositoryImpl(
                  apiService = singletonCImpl.myDocsApiService.get(),
                  myDocNewRequestDao = singletonCImpl.myDocNewRequestDaoProvider.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  myDocProfileDao = singletonCImpl.myDocProfileDaoProvider.get()
              ) as T
              // Read through the database's accessor method.
              171 -> singletonCImpl.appDatabase.get().myDocNewRequestDao() as T
              // Read through the database's accessor method.
              172 -> singletonCImpl.appDatabase.get().myDocProfileDao() as T
              // Holds only the docs service and a dispatcher, with no DAO.
              173 -> com.bratano.myAIApp.features.mydocs.data.repository.MyDocsBusinessVisaRepositoryImpl(
                  apiService = singletonCImpl.myDocsApiService.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              174 -> com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapperImpl() as T
              // The same class and inputs that view model 62 builds inline. This cached instance
              // reaches only view models 56, 57 and 65.
              175 -> com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocsNewRequestDocumentUseCaseImpl(
                  repository = singletonCImpl.myDocsNewRequestRepositoryProvider.get(),
                  mapper = singletonCImpl.myDocsNewRequestMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  profileDao = singletonCImpl.myDocProfileDaoProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Wraps the shared footer info mapper. Only createMyDocsBonusUseCase reads it.
              176 -> com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsBonusMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // Combines the HR repository with the general docs repository and mapper.
              177 -> com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsHrUseCaseImpl(
                  myDocsHrRepository = singletonCImpl.myDocsHrRepository.get(),
                  myDocsMapper = singletonCImpl.myDocsMapper.get(),
                  myDocsHrMapper = singletonCImpl.myDocsHrMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  myDocsRepository = singletonCImpl.myDocsRepository.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Wraps the shared footer info mapper.
              178 -> com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // Combines the docs repository with the request document landing repository and
              // mapper.
              179 -> com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument.MyDocsRequestDocumentUseCaseImpl(
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  myDocsRepository = singletonCImpl.myDocsRepository.get(),
                  myDocsMapper = singletonCImpl.myDocsMapper.get(),
                  myDocsRequestDocumentLandingRepository = singletonCImpl.myDocsRequestDocumentLandingRepositoryProvider.get(),
                  myDocsRequestDocumentLandingMapper = singletonCImpl.myDocsRequestDocumentLandingMapperProvider.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Wraps the shared footer info mapper.
              180 -> com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding.MyDocsRequestDocumentLandingMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // The implementation class is MyDocsRequestDocumentLandingPageRepositoryImpl.
              181 -> com.bratano.myAIApp.features.mydocs.data.repository.MyDocsRequestDocumentLandingPageRepositoryImpl(
                  apiService = singletonCImpl.myDocsApiService.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Also takes the new-request repository and mapper shared with ids 169 and 175.
              182 -> com.bratano.myAIApp.features.mydocs.domain.usecase.MyDocsUseCaseImpl(
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  myDocsRepository = singletonCImpl.myDocsRepository.get(),
                  myDocsMapper = singletonCImpl.myDocsMapper.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  myDocsNewRequestRepository = singletonCImpl.myDocsNewRequestRepositoryProvider.get(),
                  myDocsNewRequestMapper = singletonCImpl.myDocsNewRequestMapperProvider.get()
              ) as T
              // Built from the same four inputs as createTripsUseCase, but kept. View model 68
              // gets this instance, while 81 and 98 get new ones.
              183 -> com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCaseImpl(
                  tripsRepository = singletonCImpl.tripsRepositoryProvider.get(),
                  tripsMapper = singletonCImpl.tripsMapper.get(),
                  pastTripsMapper = singletonCImpl.pastTripsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Shares the trips service and DAO. Ids 183, 199 and createTripsUseCase all hold
              // this one repository.
              184 -> com.bratano.myAIApp.features.trips.data.repository.TripsRepositoryImpl(
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  tripsApiService = singletonCImpl.tripsApiService.get(),
                  tripsDao = singletonCImpl.tripsDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              185 -> com.bratano.myAIApp.features.trips.data.mapper.pasttrip.PastTripsMapperImpl() as T
              // The parameters named whatsNewRepository and whatsNewMapper receive the on-boarding
              // repository and mapper.
              186 -> com.bratano.myAIApp.features.whatsNew.domain.usecase.OnBoardingUseCaseImpl(
                  whatsNewRepository = singletonCImpl.onBoardingRepositoryProvider.get(),
                  whatsNewMapper = singletonCImpl.onBoardingMapperProvider.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The implementation class is WhatsNewRepositoryImpl, bound to OnBoardingRepository.
              187 -> com.bratano.myAIApp.features.whatsNew.data.repository.WhatsNewRepositoryImpl(
                  apiService = singletonCImpl.onBoardingApiServiceProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              188 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.whatsNew.data.source.remote.OnBoardingApiService::class.java) as T
              // No inputs.
              189 -> com.bratano.myAIApp.features.whatsNew.data.mapper.OnBoardingMapperImpl() as T
              // Reads both the history repository and the shared ood repository (123). Receives no
              // dispatcher.
              190 -> com.bratano.myAIApp.features.ood.domain.usecase.OodHistoryUseCaseImpl(
                  oodHistoryRepository = singletonCImpl.oodHistoryRepositoryProvider.get(),
                  oodRepository = singletonCImpl.oodRepository.get(),
                  oodHistoryMapper = singletonCImpl.oodHistoryMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // The parameter named dao receives the ood history DAO.
              191 -> com.bratano.myAIApp.features.ood.data.repository.OodHistoryRepositoryImpl(
                  apiService = singletonCImpl.oodApiService.get(),
                  dao = singletonCImpl.oodHistoryDaoProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Read through the database's accessor method.
              192 -> singletonCImpl.appDatabase.get().oodHistoryDao() as T
              // No inputs.
              193 -> com.bratano.myAIApp.features.ood.data.mapper.history.OodHistoryMapperImpl() as T
              // Takes two mappers. oodRequestMapper (196) is also shared with ids 197 and 198.
              194 -> com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.PastOodRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.pastOodRequestsMapperProvider.get(),
                  oodRequestMapper = singletonCImpl.oodRequestMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              195 -> com.bratano.myAIApp.features.todo.data.mapper.ood.PastOodRequestsMapperImpl() as T
              // No inputs. Shared by three use cases.
              196 -> com.bratano.myAIApp.features.todo.data.mapper.ood.OodRequestMapperImpl() as T
              // View models 73 and 74 share this instance.
              197 -> com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodRequestScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  oodRequestMapper = singletonCImpl.oodRequestMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              198 -> com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodViewDetailScreenUseCaseImpl(
                  repository = singletonCImpl.toDoRepository.get(),
                  todoMapper = singletonCImpl.toDoMapper.get(),
                  oodRequestMapper = singletonCImpl.oodRequestMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // Its first get also builds HomeRepositoryImpl with its ten DAOs, because
              // homeRepository is one of its inputs, and the trips details and trips repositories.
              199 -> com.bratano.myAIApp.features.trips.domain.usecase.passengers.PassengersUseCaseImpl(
                  passengersRepository = singletonCImpl.passengersRepository.get(),
                  passengersDataMapper = singletonCImpl.passengersDataMapper.get(),
                  tripDetailsRepository = singletonCImpl.tripsDetailsRepositoryProvider.get(),
                  homeRepository = singletonCImpl.homeRepository.get(),
                  tripsRepository = singletonCImpl.tripsRepositoryProvider.get(),
                  countryDataDao = singletonCImpl.countryDataDao.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              else -> throw AssertionError(id)
            }
            // Block 2 covers ids 200 to 299. Ids 250 and above have no branch and throw
            // AssertionError.
            2 -> when (id) {
              // Shares the trips service and DAO.
              200 -> com.bratano.myAIApp.features.trips.data.repository.details.TripsDetailsRepositoryImpl(
                  tripsApiService = singletonCImpl.tripsApiService.get(),
                  tripsDao = singletonCImpl.tripsDao.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The parameter named mapper receives the past business visa mapper (202).
              201 -> com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.PastBusinessVisaRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.pastBusinessVisaRequestsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              202 -> com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.PastBusinessVisaRequestsMapperImpl() as T
              // The parameter named mapper receives the past leave requests mapper (204).
              203 -> com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.PastLeaveRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.pastLeaveRequestsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              204 -> com.bratano.myAIApp.features.todo.data.mapper.leaverequests.PastLeaveRequestsMapperImpl() as T
              // The parameter named mapper receives the past personal visa mapper (206).
              205 -> com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PastPersonalVisaRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.pastPersonalVisaRequestsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              206 -> com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PastPersonalVisaRequestsMapperImpl() as T
              // Needs only the shared to-do repository, mapper and monitor.
              207 -> com.bratano.myAIApp.features.todo.domain.usecase.PastRequestsScreenUseCaseImpl(
                  repository = singletonCImpl.toDoRepository.get(),
                  mapper = singletonCImpl.toDoMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The dispatcher is fetched fresh. The other inputs are cached.
              208 -> com.bratano.myAIApp.features.payroll.domain.PayrollUseCaseImpl(
                  payrollRepository = singletonCImpl.payrollRepositoryProvider.get(),
                  payrollMapper = singletonCImpl.payrollMapperProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get()
              ) as T
              // Holds the payroll service and DAO, neither shared elsewhere.
              209 -> com.bratano.myAIApp.features.payroll.data.repository.PayrollRepositoryImpl(
                  apiService = singletonCImpl.payrollApiServiceProvider.get(),
                  payrollDao = singletonCImpl.payrollDaoProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              210 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.payroll.data.source.remote.PayrollApiService::class.java) as T
              // Built through a DatabaseModule factory.
              211 -> com.bratano.myAIApp.di.DatabaseModule_ProvidePayrollDaoFactory.providePayrollDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Wraps the shared footer info mapper.
              212 -> com.bratano.myAIApp.features.payroll.data.mapper.PayrollMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // The parameter named mapper receives id 214.
              213 -> com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestDetailScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.personalVisaRequestDetailMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // No inputs.
              214 -> com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestDetailMapperImpl() as T
              // View models 86 and 87 share this instance.
              215 -> com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestsScreenUseCaseImpl(
                  toDoRepository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  mapper = singletonCImpl.personalVisaRequestsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              216 -> com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestsMapperImpl() as T
              // Also receives FileUtilImpl (223), which no other binding uses.
              217 -> com.bratano.myAIApp.features.lifestylebidding.domain.PlaceNewBidUseCaseImpl(
                  placeNewBidRepository = singletonCImpl.placeNewBidRepositoryProvider.get(),
                  placeNewBidMapper = singletonCImpl.placeNewBidMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  fileUtilImpl = singletonCImpl.fileUtilImplProvider.get()
              ) as T
              // The parameter named sharedPrefData receives the shared data preferences.
              218 -> com.bratano.myAIApp.features.lifestylebidding.data.repository.PlaceNewBidRepositoryImpl(
                  apiService = singletonCImpl.lifeStyleBidApiServicesProvider.get(),
                  placeNewBidDao = singletonCImpl.placeNewBidDaoProvider.get(),
                  flightMatchAemDao = singletonCImpl.flightMatchAemDaoProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  sharedPrefData = singletonCImpl.sharedPreferences.get()
              ) as T
              // Shared by the two lifestyle bid repositories.
              219 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.lifestylebidding.data.source.remote.LifeStyleBidApiServices::class.java) as T
              // Read through the database's accessor method.
              220 -> singletonCImpl.appDatabase.get().placeNewBidDao() as T
              // Read through the database's accessor method.
              221 -> singletonCImpl.appDatabase.get().flightMatchAemDao() as T
              // No inputs.
              222 -> com.bratano.myAIApp.features.lifestylebidding.data.mapper.PlaceNewBidMapperImpl() as T
              // Built with no arguments and kept by DoubleCheck.
              223 -> FileUtilImpl() as T
              // The parameter named lifeStyleMapper receives id 227. View model 88 gets this
              // instance together with id 217.
              224 -> com.bratano.myAIApp.features.lifestylebidding.domain.LifeStyleBidUseCaseImpl(
                  lifeStyleBidRepository = singletonCImpl.lifeStyleBidRepositoryProvider.get(),
                  lifeStyleMapper = singletonCImpl.lifeStyleBidMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Receives the shared preferences as sharedPref and also employeeInfoSecure.
              225 -> com.bratano.myAIApp.features.lifestylebidding.data.repository.LifeStyleBidRepositoryImpl(
                  apiService = singletonCImpl.lifeStyleBidApiServicesProvider.get(),
                  lifeStyleBidDao = singletonCImpl.lifeStyleBidDaoProvider.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  sharedPref = singletonCImpl.sharedPreferences.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Read through the database's accessor method.
              226 -> singletonCImpl.appDatabase.get().lifeStyleBidDao() as T
              // No inputs.
              227 -> com.bratano.myAIApp.features.lifestylebidding.data.mapper.LifeStyleBidMapperImpl() as T
              // The only use case that receives the data preferences directly.
              228 -> com.bratano.myAIApp.features.privacypolicy.domain.PrivacyPolicyUseCaseImpl(
                  privacyPolicyRepository = singletonCImpl.privacyPolicyRepositoryProvider.get(),
                  privacyPolicyMapper = singletonCImpl.privacyPolicyMapperProvider.get(),
                  ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  sharedPreferences = singletonCImpl.sharedPreferences.get()
              ) as T
              // Holds the privacy policy service and DAO.
              229 -> com.bratano.myAIApp.features.privacypolicy.data.repository.PrivacyPolicyRepositoryImpl(
                  apiService = singletonCImpl.privacyPolicyApiServiceProvider.get(),
                  privacyPolicyDao = singletonCImpl.privacyPolicyDaoProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // Created from the shared retrofit instance.
              230 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.privacypolicy.data.source.remote.PrivacyPolicyApiService::class.java) as T
              // Read through the database's accessor method.
              231 -> singletonCImpl.appDatabase.get().privacyPolicyDao() as T
              // Wraps the shared footer info mapper.
              232 -> com.bratano.myAIApp.features.privacypolicy.data.mapper.PrivacyPolicyMapperImpl(
                  footerInfoMapper = singletonCImpl.footerInfoMapper.get()
              ) as T
              // Shares the quick links repository and mapper with HomeUseCaseImpl.
              233 -> com.bratano.myAIApp.features.quicklinks.domain.QuickLinksUseCaseImpl(
                  repository = singletonCImpl.quickLinksRepository.get(),
                  mapper = singletonCImpl.quickLinksMapper.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // The parameter named repository receives the shared to-do repository.
              234 -> com.bratano.myAIApp.features.todo.domain.usecase.RejectRequestScreenUseCaseImpl(
                  repository = singletonCImpl.toDoRepository.get(),
                  toDoMapper = singletonCImpl.toDoMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Built here with only the cached search use case, so it has no SavedStateHandle.
              // Because id 235 is not wrapped, each request through the view model map runs this
              // branch again.
              235 -> com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel(
                  searchUseCase = singletonCImpl.searchUseCaseProvider.get()
              ) as T
              // Only the SearchViewModel at 235 uses it.
              236 -> com.bratano.myAIApp.features.search.domain.SearchUseCaseImpl(
                  repository = singletonCImpl.searchRepositoryProvider.get(),
                  mapper = singletonCImpl.searchMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              // The parameter named searchAemDao receives the search DAO (239).
              237 -> com.bratano.myAIApp.features.search.data.repository.SearchRepositoryImpl(
                  apiService = singletonCImpl.searchApiServiceProvider.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  searchAemDao = singletonCImpl.searchDaoProvider.get(),
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  searchOptionDao = singletonCImpl.searchOptionDaoProvider.get()
              ) as T
              // Created from the shared retrofit instance.
              238 -> singletonCImpl.retrofit.get()
                  .create(com.bratano.myAIApp.features.search.data.source.remote.SearchApiService::class.java) as T
              // Built through DatabaseModule's searchDao factory.
              239 -> com.bratano.myAIApp.di.DatabaseModule_SearchDaoFactory.searchDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // Built through DatabaseModule's searchOptionDao factory.
              240 -> com.bratano.myAIApp.di.DatabaseModule_SearchOptionDaoFactory.searchOptionDao(
                  singletonCImpl.appDatabase.get()
              ) as T
              // No inputs.
              241 -> com.bratano.myAIApp.features.search.data.mapper.SearchMapperImpl() as T
              // The parameter names are repository and mapper, receiving the shared to-do objects.
              242 -> com.bratano.myAIApp.features.todo.domain.usecase.ToDoEmployeeSearchUseCaseImpl(
                  repository = singletonCImpl.toDoRepository.get(),
                  mapper = singletonCImpl.toDoMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Same three inputs as id 242, but a separate instance.
              243 -> com.bratano.myAIApp.features.todo.domain.usecase.ToDoLandingScreenUseCaseImpl(
                  repository = singletonCImpl.toDoRepository.get(),
                  mapper = singletonCImpl.toDoMapper.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // Holds the details repository (200), which PassengersUseCaseImpl also holds.
              244 -> com.bratano.myAIApp.features.trips.domain.usecase.details.TripDetailsUseCaseImpl(
                  tripsDetailsRepository = singletonCImpl.tripsDetailsRepositoryProvider.get(),
                  tripDetailsMapper = singletonCImpl.tripDetailsMapperProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get()
              ) as T
              // No inputs.
              245 -> com.bratano.myAIApp.features.trips.data.mapper.details.TripDetailsMapperImpl() as T
              // Takes eight inputs, including the database, the session timeout object, Gson and
              // the raw application context. Its first get builds much of the storage and session
              // graph.
              246 -> com.bratano.myAIApp.features.webview.domain.usecase.WebViewUseCaseImpl(
                  webViewRepository = singletonCImpl.webViewRepositoryProvider.get(),
                  connectivityMonitor = singletonCImpl.connectivityMonitor.get(),
                  gson = singletonCImpl.gsonProvider.get(),
                  encryptedSharedPreferencesForData = singletonCImpl.sharedPreferences.get(),
                  applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  appDatabase = singletonCImpl.appDatabase.get(),
                  sessionTimeOut = singletonCImpl.sessionTimeOut.get()
              ) as T
              // Receives only the data preferences.
              247 -> com.bratano.myAIApp.features.webview.data.repository.WebViewRepositoryImpl(
                  encryptedSharedPreferencesForData = singletonCImpl.sharedPreferences.get()
              ) as T
              // A default Gson, kept once for the component.
              248 -> Gson() as T
              // Needs only employeeInfoSecure and a new dispatcher.
              249 -> com.bratano.myAIApp.features.whatsNew.domain.usecase.OnWhatsNewUseCaseImpl(
                  employeeInfoSecure = singletonCImpl.employeeInfoSecure.get(),
                  dispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
              ) as T
              else -> throw AssertionError(id)
            }
          else -> throw AssertionError(id)
        }
      }

        companion object {
          // Throws the given throwable unchanged, without declaring it.
          @Suppress("UNCHECKED_CAST")
          private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // T is erased at run time, so this cast performs no check and the throwable leaves
            // unchanged. The declared RuntimeException return type is never reached.
            throw thrown as T
          }
      }
    }
  }

  /**
   * Declares no members. No service bindings are defined on it here.
   */
  class ServiceCImpl : MyAIApplication_HiltComponents.ServiceC()

  /**
   * Lives between the singleton and activity components. Every ActivityCImpl built from it shares
   * its lifecycle and biometric live data, while reaching the same singleton.
   */
  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityScopedModule: com.bratano.myAIApp.di.AppModule.ActivityScopedModule,
  ) : MyAIApplication_HiltComponents.ActivityRetainedC() {
    /**
     * The activity builder passes this reference, so all its activity components share this
     * instance.
     */
    val activityRetainedCImpl: ActivityRetainedCImpl = this@ActivityRetainedCImpl

    /**
     * Id 1 in this component's SwitchingProvider. The same object goes to MyAIMainActivity through
     * ActivityCImpl.inject and to DashboardViewModel and MyAiMainViewModel, which lets events
     * posted by one be observed by the others in the same retained scope.
     */
    val biometricEventLiveDataProvider: Provider<BiometricEventLiveData>

    /**
     * Id 0. It is returned by getActivityRetainedLifecycle.
     */
    val lifecycleProvider:
        Provider<ActivityRetainedLifecycle>

    /**
     * Both providers are wrapped in DoubleCheck, so each retained component builds at most one
     * lifecycle and one live data object.
     */
    init {
      // Only wraps the provider. The lifecycle object is created on the first
      // getActivityRetainedLifecycle call.
      lifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(this, 0))
      // Only wraps the provider. The live data object is created on the first get.
      biometricEventLiveDataProvider = DoubleCheck.provider(SwitchingProvider<BiometricEventLiveData>(this, 1))
    }

    /**
     * A new builder on each call. Every activity component it builds shares this retained
     * component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder {
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * Delegates to the cached provider, so repeated calls return the same lifecycle object.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
      return lifecycleProvider.get()
    }

    class SwitchingProvider<T>(
      val activityRetainedCImpl: ActivityRetainedCImpl,
      val id: Int,
    ) : Provider<T> {
      // Id 0 supplies the retained lifecycle, id 1 the biometric event live data.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T {
        // Id 0 builds a new RetainedLifecycleImpl. The DoubleCheck wrapper on the field keeps it.
        if (id == 0) {
          return RetainedLifecycleImpl() as T
        } else if (id == 1) {
          // No constructor inputs. Caching happens in the DoubleCheck wrapper, not here.
          return BiometricEventLiveData() as T
        } else {
          // Only ids 0 and 1 are valid. Any other id fails here.
          throw AssertionError(id)
        }
      }
    }
  }

  /**
   * One instance per view model creation request from ViewModelCBuilder. It holds that request's
   * SavedStateHandle and 103 uncached providers. The singleton and retained components it points
   * to are shared with every other view model component.
   */
  class ViewModelCImpl(
      val singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      val savedStateHandle: SavedStateHandle,
  ) : MyAIApplication_HiltComponents.ViewModelC() {
    /**
     * Like every view model provider in this class, this is a bare SwitchingProvider with no
     * caching. Each get builds a new AcmCurrentRequestViewModel with the shared use case from id
     * 29.
     */
    val acmCurrentRequestViewModelProvider: Provider<AcmCurrentRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0)

    /**
     * Id 1. It also reads this component's savedStateHandle.
     */
    val acmDetailRequestViewModelProvider: Provider<AcmDetailRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1)

    /**
     * Id 2 takes two singleton use cases, 36 and 43.
     */
    val acmDetailViewModelProvider: Provider<AcmDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2)

    val acmHistoryRequestViewModelProvider: Provider<AcmHistoryRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3)

    val acmHistoryViewModelProvider: Provider<AcmHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4)

    val acmLandingPageViewModelProvider: Provider<AcmLandingPageViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5)

    val acmNewRequestViewModelProvider: Provider<AcmNewRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6)

    val acmPastRequestsViewModelProvider: Provider<AcmPastRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7)

    val acmRequestsViewModelProvider: Provider<AcmRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8)

    val acmSearchFlightViewModelProvider: Provider<AcmSearchFlightViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9)

    val acmViewAllRequestViewModelProvider: Provider<AcmViewAllRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10)

    val acmViewAllViewModelProvider: Provider<AcmViewAllViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 11)

    val airportSearchViewModelProvider: Provider<AirportSearchViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 12)

    val allAppsViewModelProvider: Provider<AllAppsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 13)

    val applyLeaveViewModelProvider: Provider<ApplyLeaveViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 14)

    val applyOodViewModelProvider: Provider<ApplyOodViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 15)

    /**
     * Id 16. It receives the data preferences, the authentication use case, employeeInfoSecure and
     * a new dispatcher.
     */
    val basedSharedViewModelProvider: Provider<BasedSharedViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 16)

    val boardingPassPassengersViewModelProvider: Provider<BoardingPassPassengersViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 17)

    val boardingPassViewModelProvider: Provider<BoardingPassViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 18)

    val businessRequestDetailViewModelProvider: Provider<BusinessRequestDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 19)

    val businessRequestsTabViewModelProvider: Provider<BusinessRequestsTabViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 20)

    val businessRequestsViewModelProvider: Provider<BusinessRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 21)

    val chatBotViewModelProvider: Provider<ChatBotViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 22)

    val countryViewModelProvider: Provider<CountryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 23)

    /**
     * Id 24 also reads the retained component's biometric live data.
     */
    val dashboardViewModelProvider: Provider<DashboardViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 24)

    val deepLinkViewModelProvider: Provider<DeepLinkViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 25)

    val documentViewModelProvider: Provider<DocumentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 26)

    val editAcmRequestViewModelProvider: Provider<EditAcmRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 27)

    val feedbackViewModelProvider: Provider<FeedbackViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 28)

    val footerInfoViewModelProvider: Provider<FooterInfoViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 29)

    val footerViewModelProvider: Provider<FooterViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 30)

    val hamburgerViewModelProvider: Provider<HamburgerViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 31)

    val holidayCalendarLandingScreenViewModelProvider:
        Provider<HolidayCalendarLandingScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 32)

    val holidayCalendarViewModelProvider: Provider<HolidayCalendarViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 33)

    val homeACMViewModelProvider: Provider<HomeACMViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 34)

    val homeOODViewModelProvider: Provider<HomeOODViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 35)

    val homeRosterViewModelProvider: Provider<HomeRosterViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 36)

    /**
     * Id 37 combines the home, leave and authentication use cases with the monitor and
     * preferences.
     */
    val homeViewModelProvider: Provider<HomeViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 37)

    /**
     * Id 38 builds its own HR landing use case inline on each get.
     */
    val hrDocumentLandingViewModelProvider: Provider<HrDocumentLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 38)

    val iLApplyViewModelProvider: Provider<ILApplyViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 39)

    val iLHistoryViewModelProvider: Provider<ILHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 40)

    val iLViewCommentViewModelProvider: Provider<ILViewCommentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 41)

    val internationalLeaveLandingViewModelProvider: Provider<InternationalLeaveLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 42)

    val learningDetailsViewModelProvider: Provider<LearningDetailsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 43)

    val learningPastRequestViewModelProvider: Provider<LearningPastRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 44)

    val learningRequestsViewModelProvider: Provider<LearningRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 45)

    val learningViewAllRequestsViewModelProvider: Provider<LearningViewAllRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 46)

    val leaveHistoryViewModelProvider: Provider<LeaveHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 47)

    val leaveLandingViewModelProvider: Provider<LeaveLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 48)

    val leaveRequestDetailViewModelProvider: Provider<LeaveRequestDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 49)

    val leaveRequestsViewModelProvider: Provider<LeaveRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 50)

    val leaveTabRequestsViewModelProvider: Provider<LeaveTabRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 51)

    val loginViewModelProvider: Provider<LoginViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 52)

    /**
     * Id 53 reads the retained biometric live data and the remote config manager.
     */
    val myAiMainViewModelProvider: Provider<MyAiMainViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 53)

    val myDocNocDetailViewModelProvider: Provider<MyDocNocDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 54)

    val myDocNocLetterEditViewModelProvider: Provider<MyDocNocLetterEditViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 55)

    val myDocsAddressEmploymentVerificationViewModelProvider:
        Provider<MyDocsAddressEmploymentVerificationViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 56)

    val myDocsAddressProofVerificationViewModelProvider:
        Provider<MyDocsAddressProofVerificationViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 57)

    val myDocsBonusViewModelProvider: Provider<MyDocsBonusViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 58)

    val myDocsHrSharedViewModelProvider: Provider<MyDocsHrSharedViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 59)

    val myDocsHrViewModelProvider: Provider<MyDocsHrViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 60)

    val myDocsNewRequestViewAllViewModelProvider: Provider<MyDocsNewRequestViewAllViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 61)

    val myDocsNewRequestViewModelProvider: Provider<MyDocsNewRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 62)

    val myDocsNocLetterViewModelProvider: Provider<MyDocsNocLetterViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 63)

    val myDocsRequestDocumentLandingViewModelProvider:
        Provider<MyDocsRequestDocumentLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 64)

    val myDocsVerificationSharedViewModelProvider: Provider<MyDocsVerificationSharedViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 65)

    val myDocsViewModelProvider: Provider<MyDocsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 66)

    /**
     * Id 67 gets a new work use case from SingletonCImpl's companion on each get.
     */
    val myDocsWorkViewModelProvider: Provider<MyDocsWorkViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 67)

    val myIDTravelViewModelProvider: Provider<MyIDTravelViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 68)

    val onBoardingViewModelProvider: Provider<OnBoardingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 69)

    val oodHistoryViewModelProvider: Provider<OodHistoryViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 70)

    val oodLandingViewModelProvider: Provider<OodLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 71)

    val oodPastRequestViewModelProvider: Provider<OodPastRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 72)

    val oodRequestViewModelProvider: Provider<OodRequestViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 73)

    val oodViewAllRequestsViewModelProvider: Provider<OodViewAllRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 74)

    val oodViewDetailViewModelProvider: Provider<OodViewDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 75)

    val passengersViewModelProvider: Provider<PassengersViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 76)

    val pastBusinessVisaRequestsViewModelProvider: Provider<PastBusinessVisaRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 77)

    val pastLeaveRequestsViewModelProvider: Provider<PastLeaveRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 78)

    val pastPersonalVisaRequestsViewModelProvider: Provider<PastPersonalVisaRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 79)

    val pastRequestsViewModelProvider: Provider<PastRequestsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 80)

    val pastTripsViewModelProvider: Provider<PastTripsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 81)

    val payrollViewModelProvider: Provider<PayrollViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 82)

    val personalNocDetailViewModelProvider: Provider<PersonalNocDetailViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 83)

    /**
     * These nineteen fields, ids 84 to 102, have no initializer and are assigned in the init block
     * below. Kotlin requires every val to be assigned before construction ends.
     */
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

    /**
     * Runs after the initializers above. Each assignment only creates a SwitchingProvider, so no
     * view model is built during construction.
     */
    init {
      // Id 84, the first id set in init rather than at the declaration.
      personalNocEditViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 84)
      personalVisaRequestDetailViewModelProvider =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 85)
      personalVisaRequestsTabViewModelProvider =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 86)
      personalVisaRequestsViewModelProvider =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 87)
      placeBidScreenViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 88)
      privacyPolicyViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 89)
      quickLinksViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 90)
      rejectRequestViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 91)
      reviewAcmRequestViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 92)
      rosterViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 93)
      searchCountryViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 94)
      toDoEmployeeSearchViewModelProvider =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 95)
      toDoLandingViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 96)
      tripDetailsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 97)
      tripsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 98)
      videoPlayerScreenViewModelProvider =
          SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 99)
      // Id 100 falls in block 1 of the view model SwitchingProvider, because 100 / 100 = 1.
      viewCommentViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 100)
      webViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 101)
      // Id 102 is the highest view model id. SwitchingProvider has no branch for 103 or above.
      whatsNewViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 102)
    }

    // Maps each view model's class name to its provider.
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      // Builds a new map on each call. The providers put into it are this component's fields, so
      // the map ties lookups to this component's savedStateHandle.
      val builder = ImmutableMap.builder<String, javax.inject.Provider<ViewModel>>()
      // Keys are fully qualified class names as strings, not Class objects. LazyClassKeyMap
      // resolves a Class lookup through its name. Each string must therefore match the class's
      // package and name exactly as spelled in the import list, or a lookup for that class finds
      // nothing. For example, a lookup for AcmDetailViewModel::class.java uses
      // "com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel" and returns
      // acmDetailViewModelProvider.
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel",
          acmCurrentRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmDetailRequestViewModel",
          acmDetailRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel", acmDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel",
          acmHistoryRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel",
          acmHistoryViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel",
          acmLandingPageViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel",
          acmNewRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel",
          acmPastRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmRequestsViewModel",
          acmRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel",
          acmSearchFlightViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmViewAllRequestViewModel",
          acmViewAllRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel",
          acmViewAllViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.airport.presentation.ui.AirportSearchViewModel",
          airportSearchViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel",
          allAppsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel",
          applyLeaveViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel",
          applyOodViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel",
          basedSharedViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel",
          boardingPassPassengersViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel",
          boardingPassViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestDetailViewModel",
          businessRequestDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsTabViewModel",
          businessRequestsTabViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsViewModel",
          businessRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel",
          chatBotViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.data.viewModel.CountryViewModel",
          countryViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel",
          dashboardViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel",
          deepLinkViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel",
          documentViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel",
          editAcmRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel",
          feedbackViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.footerInfo.presentation.viewmodel.FooterInfoViewModel",
          footerInfoViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel",
          footerViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel",
          hamburgerViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel",
          holidayCalendarLandingScreenViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarViewModel",
          holidayCalendarViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel",
          homeACMViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel",
          homeOODViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel",
          homeRosterViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel",
          homeViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.HrDocumentLandingViewModel",
          hrDocumentLandingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel",
          iLApplyViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel",
          iLHistoryViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILViewCommentViewModel",
          iLViewCommentViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel",
          internationalLeaveLandingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel",
          learningDetailsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningPastRequestViewModel",
          learningPastRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningRequestsViewModel",
          learningRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningViewAllRequestsViewModel",
          learningViewAllRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel",
          leaveHistoryViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel",
          leaveLandingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel",
          leaveRequestDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestsViewModel",
          leaveRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveTabRequestsViewModel",
          leaveTabRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel",
          loginViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.main.MyAiMainViewModel", myAiMainViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocDetailViewModel",
          myDocNocDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocLetterEditViewModel",
          myDocNocLetterEditViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressEmploymentVerificationViewModel",
          myDocsAddressEmploymentVerificationViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressProofVerificationViewModel",
          myDocsAddressProofVerificationViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsBonusViewModel",
          myDocsBonusViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel",
          myDocsHrSharedViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrViewModel",
          myDocsHrViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel",
          myDocsNewRequestViewAllViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel",
          myDocsNewRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNocLetterViewModel",
          myDocsNocLetterViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsRequestDocumentLandingViewModel",
          myDocsRequestDocumentLandingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel",
          myDocsVerificationSharedViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel",
          myDocsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel",
          myDocsWorkViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel",
          myIDTravelViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel",
          onBoardingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel",
          oodHistoryViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel",
          oodLandingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodPastRequestViewModel",
          oodPastRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodRequestViewModel",
          oodRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewAllRequestsViewModel",
          oodViewAllRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel",
          oodViewDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel",
          passengersViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.PastBusinessVisaRequestsViewModel",
          pastBusinessVisaRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.PastLeaveRequestsViewModel",
          pastLeaveRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PastPersonalVisaRequestsViewModel",
          pastPersonalVisaRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.PastRequestsViewModel",
          pastRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel",
          pastTripsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel",
          payrollViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocDetailViewModel",
          personalNocDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocEditViewModel",
          personalNocEditViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestDetailViewModel",
          personalVisaRequestDetailViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsTabViewModel",
          personalVisaRequestsTabViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsViewModel",
          personalVisaRequestsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel",
          placeBidScreenViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel.PrivacyPolicyViewModel",
          privacyPolicyViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.quicklinks.presentation.viewmodel.QuickLinksViewModel",
          quickLinksViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.RejectRequestViewModel",
          rejectRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel",
          reviewAcmRequestViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel",
          rosterViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.SearchCountryViewModel",
          searchCountryViewModelProvider as javax.inject.Provider<ViewModel>)
      // The only entry whose provider belongs to the singleton component rather than to this one.
      // A SearchViewModel obtained through this map is built without this component's
      // savedStateHandle.
      builder.put("com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel",
          singletonCImpl.searchViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoEmployeeSearchViewModel",
          toDoEmployeeSearchViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel",
          toDoLandingViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel",
          tripDetailsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel",
          tripsViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel",
          videoPlayerScreenViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel",
          viewCommentViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel",
          webViewModelProvider as javax.inject.Provider<ViewModel>)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel",
          whatsNewViewModelProvider as javax.inject.Provider<ViewModel>)
      // buildOrThrow throws IllegalArgumentException if the same class name string was put twice,
      // so a repeated entry fails on the first call to this method.
      val map = builder.buildOrThrow()
      // Wraps the string-keyed map so callers can look up by Class. The lookup goes through the
      // class's name.
      return LazyClassKeyMap.of(map)
    }

    /**
     * Returns an empty map, so no view model here is created through an assisted factory.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
      return ImmutableMap.of<Class<*>, Any>()
    }

    /**
     * These helpers build a new use case on every call. Each call reads its inputs from the
     * singleton's cached providers, so the new objects share repositories and mappers.
     */
    companion object {
      /**
       * Called by view models 58 and 59. Each of those view models therefore gets its own
       * MyDocsBonusUseCaseImpl, while both see the same HR repository, bonus mapper and docs
       * repository.
       */
      @JvmStatic
      fun createMyDocsBonusUseCase(viewModelCImpl: ViewModelCImpl): MyDocsBonusUseCaseImpl =
          MyDocsBonusUseCaseImpl(
              hrRepository = viewModelCImpl.singletonCImpl.myDocsHrRepository.get(),
              bonusMapper = viewModelCImpl.singletonCImpl.myDocsBonusMapperProvider.get(),
              connectivityMonitor = viewModelCImpl.singletonCImpl.connectivityMonitor.get(),
              myDocsRepository = viewModelCImpl.singletonCImpl.myDocsRepository.get(),
              employeeInfoSecure = viewModelCImpl.singletonCImpl.employeeInfoSecure.get(),
              myDocsMapper = viewModelCImpl.singletonCImpl.myDocsMapper.get(),
              ioDispatcher = AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
          )

      /**
       * Same pattern as createMyDocsBonusUseCase: a new TripsUseCaseImpl on every call, with its
       * four dependencies pulled from singletonCImpl providers at call time. No dispatcher is
       * passed here, unlike the docs use case above. connectivityMonitor is the same
       * singletonCImpl provider that provideMyDocsBonusUseCase reads.
       */
      @JvmStatic
      fun createTripsUseCase(viewModelCImpl: ViewModelCImpl): TripsUseCaseImpl =
          TripsUseCaseImpl(
              tripsRepository = viewModelCImpl.singletonCImpl.tripsRepositoryProvider.get(),
              tripsMapper = viewModelCImpl.singletonCImpl.tripsMapper.get(),
              pastTripsMapper = viewModelCImpl.singletonCImpl.pastTripsMapperProvider.get(),
              connectivityMonitor = viewModelCImpl.singletonCImpl.connectivityMonitor.get(),
          )
    }

    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
        const val keyIndex: Int = 0
      }
    }

    /**
    * Creates the view model selected by [id]; ids are grouped in blocks of one hundred.
    */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val activityRetainedCImpl: ActivityRetainedCImpl,
      val viewModelCImpl: ViewModelCImpl,
      val id: Int
    ) : Provider<T> {

      /**
       * Nothing here is cached. Each get builds a new view model, and any one-per-screen reuse has
       * to come from whatever stores the result.
       */
      @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // id / 100 picks the block. 99 gives 0 and builds VideoPlayerScreenViewModel, 101 gives 1
        // and builds WebViewModel. An id of 103 or more, or a negative id, ends in AssertionError.
        when (id / 100) {
          0 -> return (
            when (id) {
              // Cases that read singletonCImpl providers share one use case object across all
              // their instances. Cases that build a use case inline (38, 58, 59, 62, 67, 81 and
              // 98) give each view model its own.
              0 ->
                AcmCurrentRequestViewModel(
                  singletonCImpl.acmDetailScreenUseCase.get()
                )
              // The handle comes from the ViewModelCBuilder that created this component, and it is
              // the only per-request input these view models receive.
              1 ->
                AcmDetailRequestViewModel(
                  singletonCImpl.acmDetailScreenUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Receives two separate cached use cases, one for details and one for review.
              2 ->
                AcmDetailViewModel(
                  singletonCImpl.acmDetailUseCase.get(),
                  singletonCImpl.acmReviewRequestUseCase.get()
                )
              // Same use case (29) as ids 0 and 1.
              3 ->
                AcmHistoryRequestViewModel(
                  singletonCImpl.acmDetailScreenUseCase.get()
                )
              // Pairs the history use case with the file download use case shared with ids 5, 11
              // and 34.
              4 ->
                AcmHistoryViewModel(
                  singletonCImpl.acmHistoryUseCase.get(),
                  singletonCImpl.acmFileDownloadUseCase.get()
                )
              // Same three inputs as id 11, AcmViewAllViewModel.
              5 ->
                AcmLandingPageViewModel(
                  singletonCImpl.acmLandingPageUseCase.get(),
                  singletonCImpl.acmFileDownloadUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Shares use case 50 with id 9.
              6 ->
                AcmNewRequestViewModel(singletonCImpl.acmNewRequestUseCase.get())
              // Shares use case 53 with ids 8 and 10.
              7 ->
                AcmPastRequestsViewModel(singletonCImpl.acmRequestsScreenUseCase.get())
              // Takes employeeInfoSecure directly as well as the screen use case.
              8 ->
                AcmRequestsViewModel(
                  singletonCImpl.employeeInfoSecure.get(),
                  singletonCImpl.acmRequestsScreenUseCase.get()
                )
              // Uses the new-request use case, not the airport search use case.
              9 ->
                AcmSearchFlightViewModel(singletonCImpl.acmNewRequestUseCase.get())
              // Same as id 8 plus this component's savedStateHandle.
              10 ->
                AcmViewAllRequestViewModel(
                  singletonCImpl.employeeInfoSecure.get(),
                  singletonCImpl.acmRequestsScreenUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Same inputs as id 5.
              11 ->
                AcmViewAllViewModel(
                  singletonCImpl.acmLandingPageUseCase.get(),
                  singletonCImpl.acmFileDownloadUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Uses the airport search use case (54), which is shared with ids 27 and 92.
              12 ->
                AirportSearchViewModel(singletonCImpl.acmAirportSearchUseCase.get())
              // The same AllAppsUseCaseImpl instance that HomeUseCaseImpl holds.
              13 -> AllAppsViewModel(singletonCImpl.allAppsUseCase.get())
              // Shares use case 61 with ILApplyViewModel (39).
              14 -> ApplyLeaveViewModel(singletonCImpl.applyLeaveUseCase.get())
              // The only view model that uses use case 68.
              15 -> ApplyOodViewModel(singletonCImpl.applyOodUseCase.get())
              // The dispatcher is fetched fresh. The preferences, authentication use case and
              // employee info are shared singletons.
              16 ->
                BasedSharedViewModel(
                  singletonCImpl.sharedPreferences.get(),
                  singletonCImpl.authenticationUseCase.get(),
                  singletonCImpl.employeeInfoSecure.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                )
              // The handle is the first argument here, ahead of the use case.
              17 ->
                BoardingPassPassengersViewModel(
                  viewModelCImpl.savedStateHandle,
                  singletonCImpl.boardingPassUseCase.get()
                )
              // Context is taken from the application context module
              // through ApplicationContextModule, the same as in ids 24 and
              // 53.
              18 ->
                BoardingPassViewModel(
                  singletonCImpl.boardingPassUseCase.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                )
              // Adds this component's savedStateHandle to the shared use case 84.
              19 ->
                BusinessRequestDetailViewModel(
                  singletonCImpl.businessRequestDetailScreenUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Ids 20 and 21 receive the same use case instance.
              20 ->
                BusinessRequestsTabViewModel(singletonCImpl.businessRequestsScreenUseCase.get())
              21 ->
                BusinessRequestsViewModel(singletonCImpl.businessRequestsScreenUseCase.get())
              // The only view model that uses the Dg use case.
              22 -> ChatBotViewModel(singletonCImpl.dgUseCase.get())
              // Receives the repository directly, with no use case between.
              23 -> CountryViewModel(singletonCImpl.countryRepository.get())
              // Takes eight inputs from three places: singleton use cases and preferences, the raw
              // application context, the retained biometric live data, and this component's
              // handle.
              24 ->
                DashboardViewModel(
                  singletonCImpl.dashboardUseCase.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  singletonCImpl.authenticationUseCase.get(),
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                  singletonCImpl.employeeInfoSecure.get(),
                  activityRetainedCImpl.biometricEventLiveDataProvider.get(),
                  singletonCImpl.sharedPreferences.get(),
                  viewModelCImpl.savedStateHandle
                )
              // The only view model that uses the deep link use case.
              25 -> DeepLinkViewModel(singletonCImpl.deepLinkUseCase.get())
              // The only view model that uses the document use case.
              26 -> DocumentViewModel(singletonCImpl.documentUseCase.get())
              // Takes four acm use cases. The review, landing and airport search ones are shared
              // with other view models.
              27 ->
                EditAcmRequestViewModel(
                  singletonCImpl.editAcmRequestUseCase.get(),
                  singletonCImpl.acmReviewRequestUseCase.get(),
                  singletonCImpl.acmLandingPageUseCase.get(),
                  singletonCImpl.acmAirportSearchUseCase.get()
                )
              // The only view model that uses the feedback use case.
              28 -> FeedbackViewModel(singletonCImpl.feedbackUseCase.get())
              // The only view model that uses use case 106.
              29 -> FooterInfoViewModel(singletonCImpl.footerInfoUseCase.get())
              // The only view model that uses use case 107.
              30 -> FooterViewModel(singletonCImpl.footerUseCase.get())
              // Also receives the connectivity monitor directly, besides the one inside the use
              // case.
              31 ->
                HamburgerViewModel(
                  singletonCImpl.hamburgerUseCase.get(),
                  singletonCImpl.connectivityMonitor.get()
                )
              // Shares use case 117 with id 33.
              32 ->
                HolidayCalendarLandingScreenViewModel(singletonCImpl.holidayCalendarUseCase.get())
              // Shares use case 117 with id 32.
              33 ->
                HolidayCalendarViewModel(singletonCImpl.holidayCalendarUseCase.get())
              // Same two use cases that AcmLandingPageViewModel uses, without the handle.
              34 ->
                HomeACMViewModel(
                  singletonCImpl.acmLandingPageUseCase.get(),
                  singletonCImpl.acmFileDownloadUseCase.get()
                )
              // Shares use case 122 with OodLandingViewModel (71).
              35 -> HomeOODViewModel(singletonCImpl.oodUseCase.get())
              // Shares use case 126 with RosterViewModel (93).
              36 -> HomeRosterViewModel(singletonCImpl.rosterUseCase.get())
              // Five inputs, all singletons. Its first build can trigger the large home graph
              // through homeUseCase.
              37 ->
                HomeViewModel(
                  singletonCImpl.homeUseCase.get(),
                  singletonCImpl.leaveUseCase.get(),
                  singletonCImpl.connectivityMonitor.get(),
                  singletonCImpl.sharedPreferences.get(),
                  singletonCImpl.authenticationUseCase.get()
                )
              // viewModelCImpl.singletonCImpl and singletonCImpl name the same object, so the
              // inline use case reads the same cached inputs. Only the use case itself is new per
              // view model.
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
              // Receives the same apply-leave use case as ApplyLeaveViewModel.
              39 -> ILApplyViewModel(singletonCImpl.applyLeaveUseCase.get())
              // Adds this component's handle to the shared history use case.
              40 ->
                ILHistoryViewModel(
                  singletonCImpl.leaveHistoryUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Uses the leave use case, not the history one that ViewCommentViewModel (100) uses.
              41 -> ILViewCommentViewModel(singletonCImpl.leaveUseCase.get())
              // Shares the leave use case with ids 37, 41 and 48.
              42 ->
                InternationalLeaveLandingViewModel(singletonCImpl.leaveUseCase.get())
              // The only view model that uses use case 159.
              43 ->
                LearningDetailsViewModel(singletonCImpl.learningDetailsUseCaseProvider.get())
              // Ids 44, 45 and 46 all receive the same screen use case.
              44 ->
                LearningPastRequestViewModel(singletonCImpl.learningRequestsScreenUseCaseProvider.get())
              45 ->
                LearningRequestsViewModel(singletonCImpl.learningRequestsScreenUseCaseProvider.get())
              46 ->
                LearningViewAllRequestsViewModel(singletonCImpl.learningRequestsScreenUseCaseProvider.get())
              // Same history use case as id 40, plus this component's handle.
              47 ->
                LeaveHistoryViewModel(
                  singletonCImpl.leaveHistoryUseCase.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Shares the leave use case.
              48 -> LeaveLandingViewModel(singletonCImpl.leaveUseCase.get())
              // Takes both the detail and list use cases, plus the handle.
              49 ->
                LeaveRequestDetailViewModel(
                  singletonCImpl.leaveRequestDetailScreenUseCaseProvider.get(),
                  singletonCImpl.leaveRequestsScreenUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Ids 50 and 51 share use case 164 with id 49.
              50 ->
                LeaveRequestsViewModel(singletonCImpl.leaveRequestsScreenUseCaseProvider.get())
              51 ->
                LeaveTabRequestsViewModel(singletonCImpl.leaveRequestsScreenUseCaseProvider.get())
              // The dispatcher is new per view model. The use case and monitor are shared.
              52 ->
                LoginViewModel(
                  singletonCImpl.authenticationUseCase.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
                  singletonCImpl.connectivityMonitor.get()
                )
              // Shares the biometric live data with DashboardViewModel and the activity inside one
              // retained scope.
              53 ->
                MyAiMainViewModel(
                  singletonCImpl.sharedPreferences.get(),
                  activityRetainedCImpl.biometricEventLiveDataProvider.get(),
                  singletonCImpl.myAiMainUseCaseProvider.get(),
                  singletonCImpl.remoteConfigManager.get(),
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                )
              // One of eight view models holding the same business visa use case.
              54 -> MyDocNocDetailViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
              55 -> MyDocNocLetterEditViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
              // Shares use case 175 with ids 57 and 65.
              56 ->
                MyDocsAddressEmploymentVerificationViewModel(singletonCImpl.myDocNewRequestDocumentUseCaseProvider.get())
              // Same use case instance as ids 56 and 65.
              57 ->
                MyDocsAddressProofVerificationViewModel(singletonCImpl.myDocNewRequestDocumentUseCaseProvider.get())
              // Gets a new bonus use case from the companion helper on every build.
              58 ->
                MyDocsBonusViewModel(ViewModelCImpl.createMyDocsBonusUseCase(viewModelCImpl))
              // Its bonus use case is a new one, separate from any MyDocsBonusViewModel's. The HR
              // and request document use cases are shared singletons.
              59 ->
                MyDocsHrSharedViewModel(
                  singletonCImpl.myDocsHrUseCaseImplProvider.get(),
                  ViewModelCImpl.createMyDocsBonusUseCase(viewModelCImpl),
                  singletonCImpl.myDocsRequestDocumentUseCaseProvider.get()
                )
              // Shares use case 177 with id 59.
              60 ->
                MyDocsHrViewModel(singletonCImpl.myDocsHrUseCaseImplProvider.get())
              // Takes two shared docs use cases plus the handle.
              61 ->
                MyDocsNewRequestViewAllViewModel(
                  singletonCImpl.myDocsRequestDocumentUseCaseProvider.get(),
                  singletonCImpl.myDocBusinessVisaUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Builds its own new-request use case instead of using the cached one at id 175.
              // Each view model here has its own instance, while ids 56, 57 and 65 share one.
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
              // Also receives a new dispatcher besides the shared business visa use case.
              63 ->
                MyDocsNocLetterViewModel(
                  singletonCImpl.myDocBusinessVisaUseCaseProvider.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                )
              // Shares both use cases with other docs view models.
              64 ->
                MyDocsRequestDocumentLandingViewModel(
                  singletonCImpl.myDocsRequestDocumentUseCaseProvider.get(),
                  singletonCImpl.myDocBusinessVisaUseCaseProvider.get()
                )
              // Same use case instance as ids 56 and 57.
              65 ->
                MyDocsVerificationSharedViewModel(singletonCImpl.myDocNewRequestDocumentUseCaseProvider.get())
              // The only view model that uses use case 182.
              66 -> MyDocsViewModel(singletonCImpl.myDocsUseCaseProvider.get())
              // The helper lives on SingletonCImpl's companion and is also used by the worker
              // factory. Each call builds a new work use case over the same cached repositories.
              67 ->
                MyDocsWorkViewModel(
                  SingletonCImpl.createMyDocWorkUseCase(singletonCImpl),
                  viewModelCImpl.savedStateHandle
                )
              // Gets the cached trips use case, while ids 81 and 98 each build a new one.
              68 -> MyIDTravelViewModel(singletonCImpl.tripsUseCaseProvider.get())
              // The only view model that uses the on-boarding use case.
              69 -> OnBoardingViewModel(singletonCImpl.onBoardingUseCaseProvider.get())
              // Adds the handle to the shared ood history use case.
              70 ->
                OodHistoryViewModel(
                  singletonCImpl.oodHistoryUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Shares use case 122 with HomeOODViewModel.
              71 -> OodLandingViewModel(singletonCImpl.oodUseCase.get())
              // The only view model that uses use case 194.
              72 ->
                OodPastRequestViewModel(singletonCImpl.pastOodRequestsScreenUseCaseProvider.get())
              // Shares use case 197 with id 74.
              73 -> OodRequestViewModel(singletonCImpl.oodRequestScreenUseCaseProvider.get())
              // Same use case instance as id 73.
              74 ->
                OodViewAllRequestsViewModel(singletonCImpl.oodRequestScreenUseCaseProvider.get())
              // Adds the handle to use case 198.
              75 ->
                OodViewDetailViewModel(
                  singletonCImpl.oodViewDetailScreenUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Also receives a new dispatcher. The passengers use case is shared with id 97.
              76 ->
                PassengersViewModel(
                  singletonCImpl.passengersUseCaseProvider.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                )
              // The only view model that uses use case 201.
              77 ->
                PastBusinessVisaRequestsViewModel(singletonCImpl.pastBusinessVisaRequestsScreenUseCaseProvider.get())
              // The only view model that uses use case 203.
              78 ->
                PastLeaveRequestsViewModel(singletonCImpl.pastLeaveRequestsScreenUseCaseProvider.get())
              // The only view model that uses use case 205.
              79 ->
                PastPersonalVisaRequestsViewModel(singletonCImpl.pastPersonalVisaRequestsScreenUseCaseProvider.get())
              // The only view model that uses use case 207.
              80 ->
                PastRequestsViewModel(singletonCImpl.pastRequestsScreenUseCaseProvider.get())
              // Builds a new TripsUseCaseImpl each time through createTripsUseCase.
              81 -> PastTripsViewModel(ViewModelCImpl.createTripsUseCase(viewModelCImpl))
              // The only view model that uses the payroll use case.
              82 -> PayrollViewModel(singletonCImpl.payrollUseCaseProvider.get())
              // Shares the business visa use case with seven other view models.
              83 ->
                PersonalNocDetailViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
              // Same business visa use case instance.
              84 ->
                PersonalNocEditViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
              // Adds the handle to use case 213.
              85 ->
                PersonalVisaRequestDetailViewModel(
                  singletonCImpl.personalVisaRequestDetailScreenUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Shares use case 215 with id 87.
              86 ->
                PersonalVisaRequestsTabViewModel(singletonCImpl.personalVisaRequestsScreenUseCaseProvider.get())
              // Same use case as id 86, plus the handle.
              87 ->
                PersonalVisaRequestsViewModel(
                  singletonCImpl.personalVisaRequestsScreenUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Combines two lifestyle bid use cases, 217 and 224.
              88 ->
                PlaceBidScreenViewModel(
                  singletonCImpl.placeNewBidUseCaseProvider.get(),
                  singletonCImpl.lifeStyleBidUseCaseProvider.get()
                )
              // The only view model that uses use case 228.
              89 ->
                PrivacyPolicyViewModel(singletonCImpl.privacyPolicyUseCaseProvider.get())
              // The only view model that uses the quick links use case.
              90 -> QuickLinksViewModel(singletonCImpl.quickLinksUseCaseProvider.get())
              // Adds the handle to use case 234.
              91 ->
                RejectRequestViewModel(
                  singletonCImpl.rejectRequestScreenUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // Shares the review and airport search use cases with ids 2, 27 and 12.
              92 ->
                ReviewAcmRequestViewModel(
                  singletonCImpl.acmReviewRequestUseCase.get(),
                  singletonCImpl.acmAirportSearchUseCase.get()
                )
              // Shares the roster use case with HomeRosterViewModel.
              93 -> RosterViewModel(singletonCImpl.rosterUseCase.get())
              // Also holds the business visa use case.
              94 ->
                SearchCountryViewModel(singletonCImpl.myDocBusinessVisaUseCaseProvider.get())
              // Adds the handle to use case 242.
              95 ->
                ToDoEmployeeSearchViewModel(
                  singletonCImpl.toDoEmployeeSearchUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // The only view model that uses use case 243.
              96 ->
                ToDoLandingViewModel(singletonCImpl.toDoLandingScreenUseCaseProvider.get())
              // The handle comes first. The two use cases are shared, and the dispatcher is new.
              97 ->
                TripDetailsViewModel(
                  viewModelCImpl.savedStateHandle,
                  singletonCImpl.tripDetailsUseCaseProvider.get(),
                  singletonCImpl.passengersUseCaseProvider.get(),
                  AppModule_ProvideIoDispatcherFactory.provideIoDispatcher()
                )
              // Builds its own trips use case, like id 81.
              98 ->
                TripsViewModel(
                  viewModelCImpl.savedStateHandle,
                  ViewModelCImpl.createTripsUseCase(viewModelCImpl)
                )
              // Takes only this component's savedStateHandle and no singleton object.
              99 -> VideoPlayerScreenViewModel(viewModelCImpl.savedStateHandle)
              else -> throw AssertionError(id)
            }
            ) as T
          // Block 1 holds only ids 100, 101 and 102. Any other id here reaches the inner else.
          1 -> return (
            when (id) {
              // Uses the leave history use case, not the leave use case used by
              // ILViewCommentViewModel.
              100 ->
                ViewCommentViewModel(singletonCImpl.leaveHistoryUseCase.get())
              // Adds the handle to the web view use case.
              101 ->
                WebViewModel(
                  singletonCImpl.webViewUseCaseProvider.get(),
                  viewModelCImpl.savedStateHandle
                )
              // The only view model that uses use case 249.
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

  /**
   * Built for each activity by ActivityCBuilder. Its only state is the two parent references, so
   * all its view models and injections come from the shared singleton and retained objects.
   */
  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MyAIApplication_HiltComponents.ActivityC() {

    /**
     * Each call builds a new key map and a new ViewModelCBuilder, then passes both to the Hilt
     * factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      // The set of class names that marks a view model as one this component can build.
      val map = getViewModelKeys()
      val activityRetainedCImpl = this.activityRetainedCImpl
      val singletonCImpl = this.singletonCImpl
      // The builder holds both parents, and each ViewModelCImpl it builds reaches the same
      // singleton and retained objects.
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      // The returned factory uses the key map to decide which classes to route to the builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder)
    }

    // Keys are the class names of every Hilt view model, resolved lazily.
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // Builds the string-keyed map fresh on each call. It lists the same view model class names
      // that ViewModelCImpl.getHiltViewModelMap uses as keys.
      val builder = ImmutableMap.builder<String, Boolean>()
      // Every key gets the same true value. Only whether a class name is present matters.
      val present: Boolean = true
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmDetailRequestViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel", present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel", present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmViewAllRequestViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel", present)
      builder.put("com.bratano.myAIApp.features.airport.presentation.ui.AirportSearchViewModel", present)
      builder.put("com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel", present)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel", present)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel", present)
      builder.put("com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestDetailViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsTabViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel", present)
      builder.put("com.bratano.myAIApp.data.viewModel.CountryViewModel", present)
      builder.put("com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel", present)
      builder.put("com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel", present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel", present)
      builder.put("com.bratano.myAIApp.features.footerInfo.presentation.viewmodel.FooterInfoViewModel", present)
      builder.put("com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel", present)
      builder.put("com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel", present)
      builder.put("com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel", present)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel", present)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel", present)
      builder.put("com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.HrDocumentLandingViewModel", present)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel", present)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel", present)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILViewCommentViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningPastRequestViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningViewAllRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel", present)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveTabRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel", present)
      builder.put("com.bratano.myAIApp.main.MyAiMainViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocDetailViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocLetterEditViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressEmploymentVerificationViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressProofVerificationViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsBonusViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNocLetterViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsRequestDocumentLandingViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel", present)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel", present)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel", present)
      builder.put("com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodPastRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewAllRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.PastBusinessVisaRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.PastLeaveRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PastPersonalVisaRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.PastRequestsViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel", present)
      builder.put("com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocDetailViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocEditViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestDetailViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsTabViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel",
          present)
      builder.put("com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel.PrivacyPolicyViewModel", present)
      builder.put("com.bratano.myAIApp.features.quicklinks.presentation.viewmodel.QuickLinksViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.RejectRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel", present)
      builder.put("com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel", present)
      builder.put("com.bratano.myAIApp.features.mydocs.presentation.viewmodel.SearchCountryViewModel", present)
      // Present here even though its provider lives in the singleton component, which keeps it in
      // step with the SearchViewModel entry in getHiltViewModelMap.
      builder.put("com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoEmployeeSearchViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel", present)
      builder.put("com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel", present)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel", present)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel", present)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel", present)
      // Throws IllegalArgumentException if any name was put twice.
      val map: ImmutableMap<String, Boolean> = builder.buildOrThrow()
      // Lets callers look up by Class while the keys stay strings.
      return LazyClassKeyMap.of(map)
    }

    /**
     * Sets the two activity fields from their cached providers, so the activity shares these
     * objects with the view models and other components.
     */
    override fun inject(activity: MyAIMainActivity) {
      // The retained component's live data, the same object DashboardViewModel and
      // MyAiMainViewModel receive.
      activity.biometricEventLiveData = activityRetainedCImpl.biometricEventLiveDataProvider.get()
      // The singleton session timeout object, shared with the token authenticator and the web view
      // use case.
      activity.sessionTimeOut = singletonCImpl.sessionTimeOut.get()
    }

    /**
     * A new builder per call, bound to this activity's parents. A caller must set the handle and
     * lifecycle before build.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      val activityRetainedCImpl = this.activityRetainedCImpl
      val singletonCImpl = this.singletonCImpl
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
        const val keyIndex: Int = 0
      }
    }
  }

  /**
   * Declares no members.
   */
  class ViewCImpl : MyAIApplication_HiltComponents.ViewC()

  /**
   * Declares no members.
   */
  class FragmentCImpl : MyAIApplication_HiltComponents.FragmentC()

  /**
   * Declares no members.
   */
  class ViewWithFragmentCImpl : MyAIApplication_HiltComponents.ViewWithFragmentC()

  /**
   * Declares no members.
   */
  class ServiceCBuilder : MyAIApplication_HiltComponents.ServiceC.Builder

  /**
   * Collects the two inputs a view model component needs, then hands its parents and the handle to
   * a new ViewModelCImpl.
   */
  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MyAIApplication_HiltComponents.ViewModelC.Builder {
    /**
     * Null until savedStateHandle is called. build fails while it is still null.
     */
    var savedStateHandle: SavedStateHandle? = null

    /**
     * Null until viewModelLifecycle is called. build fails while it is still null.
     */
    var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Returns this so calls can be chained. The value is stored as given and only checked when
     * build runs.
     */
    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = savedStateHandle
      return this
    }

    /**
     * The lifecycle is stored as given and checked when build runs.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both inputs are checked to be set before the component is created. Only
     * savedStateHandle and the two parents reach the ViewModelCImpl constructor.
     */
    override fun build(): ViewModelComponent {
      // checkNotNull throws IllegalStateException with the message built here when the handle was
      // never set.
      checkNotNull(this.savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
      // Same rule for the lifecycle. If neither was set, the handle check runs first, so its
      // message is the one reported.
      checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
      val savedStateHandle = this.savedStateHandle
      val singletonCImpl = this.singletonCImpl
      val activityRetainedCImpl = this.activityRetainedCImpl
      // The !! cannot throw here, because the check above already confirmed the handle is set.
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  /**
   * Declares no members.
   */
  class ViewCBuilder : MyAIApplication_HiltComponents.ViewC.Builder

  /**
   * Declares no members.
   */
  class ViewWithFragmentCBuilder : MyAIApplication_HiltComponents.ViewWithFragmentC.Builder

  /**
   * Declares no members.
   */
  class FragmentCBuilder : MyAIApplication_HiltComponents.FragmentC.Builder

  /**
   * Holds the two parents and the activity given by the caller.
   */
  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MyAIApplication_HiltComponents.ActivityC.Builder {
    /**
     * Null until activity is called. build fails while it is still null.
     */
    var activity: Activity? = null

    /**
     * Returns this for chaining. The value is checked in build.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * The activity must have been set. The component itself is built only from the two
     * parent components.
     */
    override fun build(): ActivityComponent {
      // Throws IllegalStateException with the activity class name when activity was never set.
      checkNotNull(activity) { Activity::class.java.canonicalName + " must be set" }
      // A new ActivityCImpl per build, sharing both parents with every other activity component
      // made from this builder's retained component.
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Built by SingletonCImpl.retainedComponentBuilder. It creates one retained component per build.
   */
  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : MyAIApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Null until savedStateHandleHolder is called. build fails while it is still null.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Returns this for chaining. The value is checked in build.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    /**
     * Checks the holder, then creates a new ActivityScopedModule and a new ActivityRetainedCImpl,
     * so each build gets its own lifecycle and biometric live data.
     */
    override fun build(): ActivityRetainedComponent {
      // Throws IllegalStateException with the holder class name when the holder was never set.
      checkNotNull(savedStateHandleHolder) { SavedStateHandleHolder::class.java.canonicalName + " must be set" }
      // A new module object on every build. No two retained components share it.
      val module = com.bratano.myAIApp.di.AppModule.ActivityScopedModule()
      val singletonCImpl = this.singletonCImpl
      // The retained component receives the singleton and the new module. The holder checked above
      // is not passed on.
      return ActivityRetainedCImpl(singletonCImpl, module)
    }
  }
}
