package com.bratano.myAIApp.application

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.data.database.CountryDataDao
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.data.repository.CountryRepository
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
import com.bratano.myAIApp.features.allapps.data.mapper.AllAppsMapper
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao
import com.bratano.myAIApp.features.allapps.data.source.remote.AllAppsApiService
import com.bratano.myAIApp.features.allapps.domain.AllAppsUseCase
import com.bratano.myAIApp.features.allapps.domain.repository.AllAppsRepository
import com.bratano.myAIApp.features.authentication.data.mapper.AuthenticationMapper
import com.bratano.myAIApp.features.authentication.data.source.AuthenticationApiService
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.authentication.domain.repository.AuthenticationRepository
import com.bratano.myAIApp.features.dashboard.data.mapper.DashboardMapper
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao
import com.bratano.myAIApp.features.dashboard.data.source.remote.DashboardApiService
import com.bratano.myAIApp.features.dashboard.domain.DashboardUseCase
import com.bratano.myAIApp.features.dashboard.domain.repository.DashboardRepository
import com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase.DeepLinkUseCase
import com.bratano.myAIApp.features.feedback.data.mapper.FeedbackMapper
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao
import com.bratano.myAIApp.features.feedback.data.source.remote.FeedbackApiService
import com.bratano.myAIApp.features.feedback.domain.repository.FeedbackRepository
import com.bratano.myAIApp.features.feedback.domain.usecase.FeedbackUseCase
import com.bratano.myAIApp.features.footer.data.mapper.FooterMapper
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao
import com.bratano.myAIApp.features.footer.data.source.remote.FooterApiService
import com.bratano.myAIApp.features.footer.domain.FooterUseCase
import com.bratano.myAIApp.features.footer.domain.repository.FooterRepository
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.footerInfo.domain.FooterInfoUseCase
import com.bratano.myAIApp.features.hamburger.data.mapper.HamburgerMapper
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao
import com.bratano.myAIApp.features.hamburger.data.source.remote.HamburgerApiServices
import com.bratano.myAIApp.features.hamburger.domain.HamburgerUseCase
import com.bratano.myAIApp.features.hamburger.domain.repository.HamburgerRepository
import com.bratano.myAIApp.features.holidaycalander.data.mapper.HolidayCalendarMapper
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao
import com.bratano.myAIApp.features.holidaycalander.data.source.remote.HolidayCalendarApiService
import com.bratano.myAIApp.features.holidaycalander.domain.HolidayCalendarUseCase
import com.bratano.myAIApp.features.holidaycalander.domain.repository.HolidayCalendarRepository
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
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrLandingMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.work.MyDocsWorkMapper
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker_AssistedFactory
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsHrRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository
import com.bratano.myAIApp.features.ood.data.mapper.applyood.ApplyOodMapper
import com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapper
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao
import com.bratano.myAIApp.features.ood.data.source.local.OodDao
import com.bratano.myAIApp.features.ood.data.source.remote.OodApiService
import com.bratano.myAIApp.features.ood.domain.repository.ApplyOodRepository
import com.bratano.myAIApp.features.ood.domain.repository.OodRepository
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import com.bratano.myAIApp.features.ood.domain.usecase.OodUseCase
import com.bratano.myAIApp.features.quicklinks.data.mapper.QuickLinksMapper
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao
import com.bratano.myAIApp.features.quicklinks.data.source.remote.QuickLinksApiService
import com.bratano.myAIApp.features.quicklinks.domain.repository.QuickLinksRepository
import com.bratano.myAIApp.features.roster.data.mapper.RosterMapper
import com.bratano.myAIApp.features.roster.data.source.local.RosterDao
import com.bratano.myAIApp.features.roster.data.source.remote.RosterApiService
import com.bratano.myAIApp.features.roster.domain.RosterUseCase
import com.bratano.myAIApp.features.roster.domain.repository.RosterRepository
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests.ToDoAcmRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.mapper.learningrequests.LearningRequestsMapper
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.features.todo.domain.usecase.DocumentUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestsScreenUseCase
import com.bratano.myAIApp.features.trips.data.mapper.TripsMapper
import com.bratano.myAIApp.features.trips.data.mapper.boardingpass.BoardingPassMapper
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengersDataMapper
import com.bratano.myAIApp.features.trips.data.repository.boardingpass.BoardingPassRepository
import com.bratano.myAIApp.features.trips.data.repository.passengers.PassengersRepository
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService
import com.bratano.myAIApp.features.trips.domain.usecase.boardingpass.BoardingPassUseCase
import com.bratano.myAIApp.features.webview.domain.usecase.dg.DgUseCase
import com.bratano.myAIApp.utils.ConnectivityMonitor
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DaggerGenerated
import dagger.internal.Provider
import javax.crypto.SecretKey
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Outer holder for the application-level component. All state lives in the nested SingletonCImpl,
 * so this class serves only as a namespace for it and for Builder.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {

  /**
   * Declares no members. Anything SingletonCImpl needs at creation must come through its
   * constructor, which takes exactly one ApplicationContextModule.
   */
  class Builder

  /**
   * Every field below is a Provider, so constructing this object creates none of the dependencies
   * themselves. Each lateinit field is empty until it is assigned, and reading one first throws
   * UninitializedPropertyAccessException. Every field must therefore be set before any consumer
   * calls into the component. The order in which fields are declared here does not fix the order
   * in which they are assigned.
   */
  class SingletonCImpl(
    applicationContextModuleParam: ApplicationContextModule
  ) : MyAIApplication_HiltComponents.SingletonC() {

    /**
     * Kept as a field so the module stays reachable after construction. In Hilt,
     * ApplicationContextModule is what supplies the application Context and Application bindings.
     */
    val applicationContextModule: ApplicationContextModule =
      applicationContextModuleParam

    /**
     * Always the same object as this. It gives the component a fixed name that code holding a
     * SingletonCImpl can use without reaching for an outer reference.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Holding Provider<T> rather than T defers creation until get() is called. Whether get()
     * returns the same object each time depends on how the binding is scoped, not on this field.
     */
    lateinit var context: Provider<Context>

    /**
     * An androidx.security.crypto MasterKey refers by alias to a key held in the Android Keystore.
     * The key material is not carried in this object.
     */
    lateinit var masterKey: Provider<MasterKey>

    lateinit var sharedPreferences: Provider<SharedPreferences>

    lateinit var remoteConfigManager: Provider<RemoteConfigManager>

    /**
     * Typed as the plain okhttp3 Interceptor interface, so this binding is separate from the
     * AuthInterceptor and SslPinningInterceptor bindings, which are keyed by their own classes.
     * Dagger allows one unqualified binding per type, so a second bare Interceptor here would need
     * a qualifier.
     */
    lateinit var interceptor: Provider<Interceptor>

    lateinit var authInterceptor: Provider<AuthInterceptor>

    lateinit var sessionTimeOut: Provider<SessionTimeOut>

    lateinit var appDatabase: Provider<AppDatabase>

    lateinit var tokenAuthenticator: Provider<TokenAuthenticator>

    lateinit var sslPinningInterceptor: Provider<SslPinningInterceptor>

    lateinit var okHttpClient: Provider<OkHttpClient>

    lateinit var retrofit: Provider<Retrofit>

    lateinit var myDocsApiService: Provider<MyDocsApiService>

    lateinit var myDocWorkQualificationDao: Provider<MyDocWorkQualificationDao>

    lateinit var myDocsWorkLicenceDao: Provider<MyDocsWorkLicenceDao>

    lateinit var myDocsWorkEELCDao: Provider<MyDocsWorkEELCDao>

    lateinit var myDocDao: Provider<MyDocDao>

    lateinit var employeeDao: Provider<EmployeeDao>

    /**
     * A javax.crypto SecretKey, bound separately from masterKey. The two types are unrelated, so
     * neither can be injected where the other is expected.
     */
    lateinit var secretKey: Provider<SecretKey>

    lateinit var symmetricKeyUtils: Provider<SymmetricKeyUtils>

    lateinit var employeeInfoSecure: Provider<EmployeeInfoSecure>

    lateinit var myDocsWorkRepository: Provider<MyDocsWorkRepository>

    lateinit var connectivityMonitor: Provider<ConnectivityMonitor>

    lateinit var myDocsMapper: Provider<MyDocsMapper>

    lateinit var myDocsRepository: Provider<MyDocsRepository>

    lateinit var footerInfoMapper: Provider<FooterInfoMapper>

    lateinit var myDocsWorkMapper: Provider<MyDocsWorkMapper>

    /**
     * Dagger matches bindings by exact type. A request for Context or Application does not resolve
     * to this MyAIApplication binding, and a request for MyAIApplication does not resolve to
     * those.
     */
    lateinit var myAIApplication: Provider<MyAIApplication>

    /**
     * The factory is held instead of the worker because assisted injection supplies some
     * constructor arguments only when the factory's create method is called. A worker instance
     * cannot exist until then.
     */
    lateinit var myDocsPdfWorkerAssistedFactory: Provider<MyDocsPdfWorker_AssistedFactory>

    lateinit var toDoApiServices: Provider<ToDoApiServices>

    lateinit var toDoDao: Provider<ToDoDao>

    lateinit var quickActionBaseManagerDao: Provider<QuickActionBaseManagerDao>

    lateinit var toDoRepository: Provider<ToDoRepository>

    lateinit var toDoMapper: Provider<ToDoMapper>

    lateinit var toDoAcmRequestsMapper: Provider<ToDoAcmRequestsMapper>

    lateinit var acmDetailScreenUseCase: Provider<AcmDetailScreenUseCase>

    lateinit var acmApiService: Provider<AcmApiService>

    lateinit var acmDao: Provider<AcmDao>

    lateinit var airportDao: Provider<AirportDao>

    lateinit var acmRepository: Provider<AcmRepository>

    lateinit var acmLandingPageRepository: Provider<AcmLandingPageRepository>

    lateinit var acmLandingPageMapper: Provider<AcmLandingPageMapper>

    lateinit var acmDetailUseCase: Provider<AcmDetailUseCase>

    lateinit var acmReviewRequestRepository: Provider<AcmReviewRequestRepository>

    lateinit var acmReviewRequestMapper: Provider<AcmReviewRequestMapper>

    lateinit var acmReviewRequestUseCase: Provider<AcmReviewRequestUseCase>

    lateinit var acmHistoryMapper: Provider<AcmHistoryMapper>

    lateinit var acmHistoryUseCase: Provider<AcmHistoryUseCase>

    lateinit var acmFileDownloadUseCase: Provider<AcmFileDownloadUseCase>

    lateinit var acmLandingPageUseCase: Provider<AcmLandingPageUseCase>

    lateinit var acmNewRequestRepository: Provider<AcmNewRequestRepository>

    lateinit var acmNewRequestMapper: Provider<AcmNewRequestMapper>

    lateinit var acmNewRequestUseCase: Provider<AcmNewRequestUseCase>

    lateinit var acmRequestsScreenUseCase: Provider<AcmRequestsScreenUseCase>

    lateinit var acmAirportSearchMapper: Provider<AcmAirportSearchMapper>

    lateinit var acmAirportSearchUseCase: Provider<AcmAirportSearchUseCase>

    lateinit var allAppsApiService: Provider<AllAppsApiService>

    lateinit var allAppDao: Provider<AllAppDao>

    lateinit var allAppsRepository: Provider<AllAppsRepository>

    lateinit var allAppsMapper: Provider<AllAppsMapper>

    lateinit var allAppsUseCase: Provider<AllAppsUseCase>

    lateinit var leaveApiService: Provider<LeaveApiService>

    lateinit var applyLeaveDao: Provider<ApplyLeaveDao>

    lateinit var applyLeaveRepository: Provider<ApplyLeaveRepository>

    lateinit var leaveDao: Provider<LeaveDao>

    lateinit var leaveRepository: Provider<LeaveRepository>

    lateinit var applyLeaveMapper: Provider<ApplyLeaveMapper>

    lateinit var applyLeaveUseCase: Provider<ApplyLeaveUseCase>

    lateinit var oodApiService: Provider<OodApiService>

    lateinit var applyOodDao: Provider<ApplyOodDao>

    lateinit var applyOodRepository: Provider<ApplyOodRepository>

    lateinit var applyOodMapper: Provider<ApplyOodMapper>

    lateinit var applyOodUseCase: Provider<ApplyOodUseCase>

    lateinit var authenticationApiService: Provider<AuthenticationApiService>

    lateinit var authenticationRepository: Provider<AuthenticationRepository>

    lateinit var authenticationMapper: Provider<AuthenticationMapper>

    lateinit var authenticationUseCase: Provider<AuthenticationUseCase>

    lateinit var tripsApiService: Provider<TripsApiService>

    lateinit var tripsDao: Provider<TripsDao>

    lateinit var passengersRepository: Provider<PassengersRepository>

    lateinit var boardingPassRepository: Provider<BoardingPassRepository>

    lateinit var passengersDataMapper: Provider<PassengersDataMapper>

    lateinit var boardingPassMapper: Provider<BoardingPassMapper>

    lateinit var boardingPassUseCase: Provider<BoardingPassUseCase>

    lateinit var businessVisaRequestDetailMapper: Provider<BusinessVisaRequestDetailMapper>

    lateinit var businessRequestDetailScreenUseCase:
        Provider<BusinessRequestDetailScreenUseCase>

    lateinit var businessRequestsMapper: Provider<BusinessRequestsMapper>

    lateinit var businessRequestsScreenUseCase: Provider<BusinessRequestsScreenUseCase>

    lateinit var dgUseCase: Provider<DgUseCase>

    lateinit var countryDataDao: Provider<CountryDataDao>

    lateinit var countryRepository: Provider<CountryRepository>

    lateinit var dashboardApiService: Provider<DashboardApiService>

    lateinit var dashboardDao: Provider<DashboardDao>

    lateinit var bottomBarDao: Provider<BottomBarDao>

    lateinit var topBarItemDao: Provider<TopBarItemDao>

    lateinit var dashboardRepository: Provider<DashboardRepository>

    lateinit var dashboardMapper: Provider<DashboardMapper>

    lateinit var dashboardUseCase: Provider<DashboardUseCase>

    lateinit var deepLinkUseCase: Provider<DeepLinkUseCase>

    lateinit var documentUseCase: Provider<DocumentUseCase>

    lateinit var editAcmRequestUseCase: Provider<EditAcmRequestUseCase>

    lateinit var feedbackApiService: Provider<FeedbackApiService>

    lateinit var feedbackDao: Provider<FeedbackDao>

    lateinit var feedbackRepository: Provider<FeedbackRepository>

    lateinit var feedbackMapper: Provider<FeedbackMapper>

    lateinit var feedbackUseCase: Provider<FeedbackUseCase>

    lateinit var footerInfoUseCase: Provider<FooterInfoUseCase>

    lateinit var footerApiService: Provider<FooterApiService>

    lateinit var footerDao: Provider<FooterDao>

    lateinit var footerRepository: Provider<FooterRepository>

    lateinit var footerMapper: Provider<FooterMapper>

    lateinit var footerUseCase: Provider<FooterUseCase>

    lateinit var hamburgerApiServices: Provider<HamburgerApiServices>

    lateinit var hamburgerDao: Provider<HamburgerDao>

    lateinit var hamburgerRepository: Provider<HamburgerRepository>

    lateinit var hamburgerMapper: Provider<HamburgerMapper>

    lateinit var hamburgerUseCase: Provider<HamburgerUseCase>

    lateinit var holidayCalendarApiService: Provider<HolidayCalendarApiService>

    lateinit var holidayCalendarDao: Provider<HolidayCalendarDao>

    lateinit var holidayCalendarRepository: Provider<HolidayCalendarRepository>

    lateinit var holidayCalendarMapper: Provider<HolidayCalendarMapper>

    lateinit var holidayCalendarUseCase: Provider<HolidayCalendarUseCase>

    lateinit var oodDao: Provider<OodDao>

    lateinit var oodRepository: Provider<OodRepository>

    lateinit var oodMapper: Provider<OodMapper>

    lateinit var oodUseCase: Provider<OodUseCase>

    lateinit var rosterApiService: Provider<RosterApiService>

    lateinit var rosterDao: Provider<RosterDao>

    lateinit var rosterRepository: Provider<RosterRepository>

    lateinit var rosterMapper: Provider<RosterMapper>

    lateinit var rosterUseCase: Provider<RosterUseCase>

    lateinit var homeApiService: Provider<HomeApiService>

    lateinit var homeDao: Provider<HomeDao>

    lateinit var eventDao: Provider<EventDao>

    /**
     * Written with its full package because the imported RosterDao is the roster feature's type.
     * These are two distinct classes sharing a simple name, and swapping one for the other would
     * change which DAO home code receives.
     */
    lateinit var homeRosterDao: Provider<com.bratano.myAIApp.features.home.data.source.local.RosterDao>

    lateinit var awardDao: Provider<AwardDao>

    lateinit var homeSocialDao: Provider<HomeSocialDao>

    lateinit var homeGuideDao: Provider<HomeGuideDao>

    lateinit var homeWhatNewDao: Provider<HomeWhatNewDao>

    lateinit var homeBannerDao: Provider<HomeBannerDao>

    lateinit var homeUpcomingDao: Provider<HomeUpcomingDao>

    lateinit var homeUpcomingAemDao: Provider<HomeUpcomingAemDao>

    lateinit var homeRepository: Provider<HomeRepository>

    lateinit var quickLinksApiService: Provider<QuickLinksApiService>

    lateinit var quickActionDao: Provider<QuickActionDao>

    lateinit var quickLinksRepository: Provider<QuickLinksRepository>

    lateinit var quickLinksMapper: Provider<QuickLinksMapper>

    lateinit var tripsMapper: Provider<TripsMapper>

    lateinit var homeMapper: Provider<HomeMapper>

    lateinit var homeEventMapper: Provider<HomeEventMapper>

    lateinit var homeUseCase: Provider<HomeUseCase>

    lateinit var leaveMapper: Provider<LeaveMapper>

    lateinit var leaveUseCase: Provider<LeaveUseCase>

    lateinit var myDocsHrRepository: Provider<MyDocsHrRepository>

    lateinit var myDocsHrLandingMapper: Provider<MyDocsHrLandingMapper>

    lateinit var leaveHistoryDao: Provider<LeaveHistoryDao>

    lateinit var leaveHistoryRepository: Provider<LeaveHistoryRepository>

    lateinit var leaveHistoryMapper: Provider<LeaveHistoryMapper>

    lateinit var leaveHistoryUseCase: Provider<LeaveHistoryUseCase>

    lateinit var learningRequestsMapper: Provider<LearningRequestsMapper>
  }
}
