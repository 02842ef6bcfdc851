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
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao
import com.bratano.myAIApp.features.dashboard.data.source.remote.DashboardApiService
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.leave.data.mapper.applyleave.ApplyLeaveMapper
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import com.bratano.myAIApp.features.leave.domain.repository.ApplyLeaveRepository
import com.bratano.myAIApp.features.leave.domain.repository.LeaveRepository
import com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCase
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.work.MyDocsWorkMapper
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker_AssistedFactory
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository
import com.bratano.myAIApp.features.ood.data.mapper.applyood.ApplyOodMapper
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao
import com.bratano.myAIApp.features.ood.data.source.remote.OodApiService
import com.bratano.myAIApp.features.ood.domain.repository.ApplyOodRepository
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests.ToDoAcmRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestsScreenUseCase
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
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import javax.crypto.SecretKey
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * This outer class holds no state of its own. It only encloses SingletonCImpl, which owns every
 * provider below.
 */
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {

    /**
     * Holds one provider per binding. Scoped providers keep their instance for as long as this
     * object lives, so a second SingletonCImpl would build its own database, HTTP client, keys and
     * preferences instead of sharing the first one's. Every field is a val set once in init, so
     * the set of providers never changes after construction.
     */
    class SingletonCImpl(val applicationContextModule: ApplicationContextModule) :
            MyAIApplication_HiltComponents.SingletonC() {

        /**
         * Refers to this same object, not a copy.
         */
        val singletonCImpl: SingletonCImpl = this

        /**
         * Cached like the rest, so every caller receives the same Context object.
         */
        val contextProvider: Provider<Context>

        /**
         * DoubleCheck builds the MasterKey once and hands the same object to every caller. If
         * several threads request it for the first time at once, they wait on its lock instead of
         * building a second key.
         */
        val masterKeyProvider: Provider<MasterKey>

        val sharedPreferencesProvider: Provider<SharedPreferences>

        val remoteConfigManagerProvider: Provider<RemoteConfigManager>

        /**
         * This is its own binding with its own id (9), separate from authInterceptorProvider (10)
         * and sslPinningInterceptorProvider (14). A request for a plain Interceptor goes through
         * id 9, not through those two providers' caches.
         */
        val interceptorProvider: Provider<Interceptor>

        val authInterceptorProvider: Provider<AuthInterceptor>

        val sessionTimeOutProvider: Provider<SessionTimeOut>

        /**
         * The database is opened lazily on the first request, not when the component is built.
         * Whichever caller, on any thread, asks first pays the cost of creating it, and later
         * callers get that same object.
         */
        val appDatabaseProvider: Provider<AppDatabase>

        val tokenAuthenticatorProvider: Provider<TokenAuthenticator>

        val sslPinningInterceptorProvider: Provider<SslPinningInterceptor>

        /**
         * One OkHttpClient per component. OkHttp keeps its connection pool and dispatcher threads
         * per client instance, so an unscoped provider here would start a fresh pool each time a
         * client is requested.
         */
        val okHttpClientProvider: Provider<OkHttpClient>

        val retrofitProvider: Provider<Retrofit>

        val myDocsApiServiceProvider: Provider<MyDocsApiService>

        val myDocWorkQualificationDaoProvider: Provider<MyDocWorkQualificationDao>

        val myDocsWorkLicenceDaoProvider: Provider<MyDocsWorkLicenceDao>

        val myDocsWorkEELCDaoProvider: Provider<MyDocsWorkEELCDao>

        val myDocDaoProvider: Provider<MyDocDao>

        val employeeDaoProvider: Provider<EmployeeDao>

        /**
         * The SecretKey is built once and reused. symmetricKeyUtilsProvider (21) and
         * employeeInfoSecureProvider (19) are separate cached bindings, so replacing either of
         * them does not refresh the key held here.
         */
        val secretKeyProvider: Provider<SecretKey>

        val symmetricKeyUtilsProvider: Provider<SymmetricKeyUtils>

        val employeeInfoSecureProvider: Provider<EmployeeInfoSecure>

        val myDocsWorkRepositoryProvider: Provider<MyDocsWorkRepository>

        val connectivityMonitorProvider: Provider<ConnectivityMonitor>

        val myDocsMapperProvider: Provider<MyDocsMapper>

        val myDocsRepositoryProvider: Provider<MyDocsRepository>

        val footerInfoMapperProvider: Provider<FooterInfoMapper>

        val myDocsWorkMapperProvider: Provider<MyDocsWorkMapper>

        val applicationProvider: Provider<MyAIApplication>

        /**
         * Only the factory object is held here, at id 0 and through SingleCheck rather than
         * DoubleCheck.
         */
        val myDocsPdfWorkerAssistedFactoryProvider: Provider<MyDocsPdfWorker_AssistedFactory>

        val toDoApiServicesProvider: Provider<ToDoApiServices>

        val toDoDaoProvider: Provider<ToDoDao>

        val quickActionBaseManagerDaoProvider: Provider<QuickActionBaseManagerDao>

        val toDoRepositoryProvider: Provider<ToDoRepository>

        val toDoMapperProvider: Provider<ToDoMapper>

        val toDoAcmRequestsMapperProvider: Provider<ToDoAcmRequestsMapper>

        val acmDetailScreenUseCaseProvider: Provider<AcmDetailScreenUseCase>

        val acmApiServiceProvider: Provider<AcmApiService>

        val acmDaoProvider: Provider<AcmDao>

        val airportDaoProvider: Provider<AirportDao>

        val acmRepositoryProvider: Provider<AcmRepository>

        val acmLandingPageRepositoryProvider: Provider<AcmLandingPageRepository>

        val acmLandingPageMapperProvider: Provider<AcmLandingPageMapper>

        val acmDetailUseCaseProvider: Provider<AcmDetailUseCase>

        val acmReviewRequestRepositoryProvider: Provider<AcmReviewRequestRepository>

        val acmReviewRequestMapperProvider: Provider<AcmReviewRequestMapper>

        val acmReviewRequestUseCaseProvider: Provider<AcmReviewRequestUseCase>

        val acmHistoryMapperProvider: Provider<AcmHistoryMapper>

        val acmHistoryUseCaseProvider: Provider<AcmHistoryUseCase>

        val acmFileDownloadUseCaseProvider: Provider<AcmFileDownloadUseCase>

        val acmLandingPageUseCaseProvider: Provider<AcmLandingPageUseCase>

        val acmNewRequestRepositoryProvider: Provider<AcmNewRequestRepository>

        val acmNewRequestMapperProvider: Provider<AcmNewRequestMapper>

        val acmNewRequestUseCaseProvider: Provider<AcmNewRequestUseCase>

        val acmRequestsScreenUseCaseProvider: Provider<AcmRequestsScreenUseCase>

        val acmAirportSearchMapperProvider: Provider<AcmAirportSearchMapper>

        val acmAirportSearchUseCaseProvider: Provider<AcmAirportSearchUseCase>

        val allAppsApiServiceProvider: Provider<AllAppsApiService>

        val allAppDaoProvider: Provider<AllAppDao>

        val allAppsRepositoryProvider: Provider<AllAppsRepository>

        val allAppsMapperProvider: Provider<AllAppsMapper>

        val allAppsUseCaseProvider: Provider<AllAppsUseCase>

        val leaveApiServiceProvider: Provider<LeaveApiService>

        val applyLeaveDaoProvider: Provider<ApplyLeaveDao>

        val applyLeaveRepositoryProvider: Provider<ApplyLeaveRepository>

        val leaveDaoProvider: Provider<LeaveDao>

        val leaveRepositoryProvider: Provider<LeaveRepository>

        val applyLeaveMapperProvider: Provider<ApplyLeaveMapper>

        val applyLeaveUseCaseProvider: Provider<ApplyLeaveUseCase>

        val oodApiServiceProvider: Provider<OodApiService>

        val applyOodDaoProvider: Provider<ApplyOodDao>

        val applyOodRepositoryProvider: Provider<ApplyOodRepository>

        val applyOodMapperProvider: Provider<ApplyOodMapper>

        val applyOodUseCaseProvider: Provider<ApplyOodUseCase>

        val authenticationApiServiceProvider: Provider<AuthenticationApiService>

        val authenticationRepositoryProvider: Provider<AuthenticationRepository>

        val authenticationMapperProvider: Provider<AuthenticationMapper>

        val authenticationUseCaseProvider: Provider<AuthenticationUseCase>

        val tripsApiServiceProvider: Provider<TripsApiService>

        val tripsDaoProvider: Provider<TripsDao>

        val passengersRepositoryProvider: Provider<PassengersRepository>

        val boardingPassRepositoryProvider: Provider<BoardingPassRepository>

        val passengersDataMapperProvider: Provider<PassengersDataMapper>

        val boardingPassMapperProvider: Provider<BoardingPassMapper>

        val boardingPassUseCaseProvider: Provider<BoardingPassUseCase>

        val businessVisaRequestDetailMapperProvider: Provider<BusinessVisaRequestDetailMapper>

        val businessRequestDetailScreenUseCaseProvider: Provider<BusinessRequestDetailScreenUseCase>

        val businessRequestsMapperProvider: Provider<BusinessRequestsMapper>

        val businessRequestsScreenUseCaseProvider: Provider<BusinessRequestsScreenUseCase>

        val dgUseCaseProvider: Provider<DgUseCase>

        val countryDataDaoProvider: Provider<CountryDataDao>

        val countryRepositoryProvider: Provider<CountryRepository>

        val dashboardApiServiceProvider: Provider<DashboardApiService>

        val dashboardDaoProvider: Provider<DashboardDao>

        val bottomBarDaoProvider: Provider<BottomBarDao>

        // Each binding is served by a SwitchingProvider keyed by its id; scoped bindings are wrapped in DoubleCheck.
        init {
            // SwitchingProvider receives this while construction is still running. That works only
            // because nothing in this block calls get(). Each line here just wraps a provider, and
            // no object is created until a caller asks for one later. A get() placed inside init
            // could read a provider field that has not been assigned yet and see null.
            contextProvider = DoubleCheck.provider(SwitchingProvider(this, 6))
            // The id decides what get() builds, not the field name or its place in this block. For
            // example, masterKeyProvider is id 7 while sharedPreferencesProvider is id 5, and
            // retrofitProvider (3) is set after okHttpClientProvider (8). Reordering these lines
            // changes nothing, but swapping two ids makes each field hand out the other binding's
            // object.
            masterKeyProvider = DoubleCheck.provider(SwitchingProvider(this, 7))
            // Each DoubleCheck caches only its own result. If the same id were wrapped twice in
            // two fields, a binding meant to be shared would end up with two separate instances,
            // so each id is wrapped exactly once.
            sharedPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
            remoteConfigManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
            interceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 9))
            authInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
            sessionTimeOutProvider = DoubleCheck.provider(SwitchingProvider(this, 12))
            appDatabaseProvider = DoubleCheck.provider(SwitchingProvider(this, 13))
            tokenAuthenticatorProvider = DoubleCheck.provider(SwitchingProvider(this, 11))
            sslPinningInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 14))
            okHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 8))
            // One Retrofit object per component. DoubleCheck returns the same one to every caller,
            // including callers on different threads.
            retrofitProvider = DoubleCheck.provider(SwitchingProvider(this, 3))
            myDocsApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 2))
            myDocWorkQualificationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
            myDocsWorkLicenceDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 16))
            myDocsWorkEELCDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 17))
            myDocDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 18))
            employeeDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 20))
            secretKeyProvider = DoubleCheck.provider(SwitchingProvider(this, 22))
            symmetricKeyUtilsProvider = DoubleCheck.provider(SwitchingProvider(this, 21))
            employeeInfoSecureProvider = DoubleCheck.provider(SwitchingProvider(this, 19))
            myDocsWorkRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
            connectivityMonitorProvider = DoubleCheck.provider(SwitchingProvider(this, 23))
            myDocsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 24))
            myDocsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 25))
            footerInfoMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 27))
            myDocsWorkMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 26))
            applicationProvider = DoubleCheck.provider(SwitchingProvider(this, 28))
            // SingleCheck caches the first result but takes no lock. Two threads asking at the
            // same moment on first use may each build a factory, so this binding must tolerate
            // more than one instance being created. Unlike DoubleCheck, it does not promise a
            // single instance across threads.
            myDocsPdfWorkerAssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 0))
            toDoApiServicesProvider = DoubleCheck.provider(SwitchingProvider(this, 31))
            toDoDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 32))
            quickActionBaseManagerDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 33))
            toDoRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 30))
            toDoMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 34))
            toDoAcmRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 35))
            acmDetailScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 29))
            acmApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 38))
            acmDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 39))
            airportDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 40))
            acmRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 37))
            acmLandingPageRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 41))
            acmLandingPageMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 42))
            acmDetailUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 36))
            acmReviewRequestRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 44))
            acmReviewRequestMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 45))
            acmReviewRequestUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 43))
            acmHistoryMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 47))
            acmHistoryUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 46))
            acmFileDownloadUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 48))
            acmLandingPageUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 49))
            acmNewRequestRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 51))
            acmNewRequestMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 52))
            acmNewRequestUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 50))
            acmRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 53))
            acmAirportSearchMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 55))
            acmAirportSearchUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 54))
            allAppsApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 58))
            allAppDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 59))
            allAppsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 57))
            allAppsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 60))
            allAppsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 56))
            leaveApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 63))
            applyLeaveDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 64))
            applyLeaveRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 62))
            leaveDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 66))
            leaveRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 65))
            applyLeaveMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 67))
            applyLeaveUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 61))
            oodApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 70))
            applyOodDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 71))
            applyOodRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 69))
            applyOodMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 72))
            applyOodUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 68))
            authenticationApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 75))
            authenticationRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 74))
            authenticationMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 76))
            authenticationUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 73))
            tripsApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 79))
            tripsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 80))
            passengersRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 78))
            boardingPassRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 81))
            passengersDataMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 82))
            boardingPassMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 83))
            boardingPassUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 77))
            businessVisaRequestDetailMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 85))
            businessRequestDetailScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 84))
            businessRequestsMapperProvider = DoubleCheck.provider(SwitchingProvider(this, 87))
            businessRequestsScreenUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 86))
            dgUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 88))
            countryDataDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 90))
            countryRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 89))
            dashboardApiServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 93))
            dashboardDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 94))
            bottomBarDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 95))
            // From id 91 on, the field names carry only the id. All of these are cached with
            // DoubleCheck except id 235. They are assigned out of numeric order (96 before 92 and
            // 91), which does no harm because assignment only wraps and never creates objects.
            binding96Provider = DoubleCheck.provider(SwitchingProvider(this, 96))
            binding92Provider = DoubleCheck.provider(SwitchingProvider(this, 92))
            binding97Provider = DoubleCheck.provider(SwitchingProvider(this, 97))
            binding91Provider = DoubleCheck.provider(SwitchingProvider(this, 91))
            binding98Provider = DoubleCheck.provider(SwitchingProvider(this, 98))
            binding99Provider = DoubleCheck.provider(SwitchingProvider(this, 99))
            binding100Provider = DoubleCheck.provider(SwitchingProvider(this, 100))
            binding103Provider = DoubleCheck.provider(SwitchingProvider(this, 103))
            binding104Provider = DoubleCheck.provider(SwitchingProvider(this, 104))
            binding102Provider = DoubleCheck.provider(SwitchingProvider(this, 102))
            binding105Provider = DoubleCheck.provider(SwitchingProvider(this, 105))
            binding101Provider = DoubleCheck.provider(SwitchingProvider(this, 101))
            binding106Provider = DoubleCheck.provider(SwitchingProvider(this, 106))
            binding109Provider = DoubleCheck.provider(SwitchingProvider(this, 109))
            binding110Provider = DoubleCheck.provider(SwitchingProvider(this, 110))
            binding108Provider = DoubleCheck.provider(SwitchingProvider(this, 108))
            binding111Provider = DoubleCheck.provider(SwitchingProvider(this, 111))
            binding107Provider = DoubleCheck.provider(SwitchingProvider(this, 107))
            binding114Provider = DoubleCheck.provider(SwitchingProvider(this, 114))
            binding115Provider = DoubleCheck.provider(SwitchingProvider(this, 115))
            binding113Provider = DoubleCheck.provider(SwitchingProvider(this, 113))
            binding116Provider = DoubleCheck.provider(SwitchingProvider(this, 116))
            binding112Provider = DoubleCheck.provider(SwitchingProvider(this, 112))
            binding119Provider = DoubleCheck.provider(SwitchingProvider(this, 119))
            binding120Provider = DoubleCheck.provider(SwitchingProvider(this, 120))
            binding118Provider = DoubleCheck.provider(SwitchingProvider(this, 118))
            binding121Provider = DoubleCheck.provider(SwitchingProvider(this, 121))
            binding117Provider = DoubleCheck.provider(SwitchingProvider(this, 117))
            binding124Provider = DoubleCheck.provider(SwitchingProvider(this, 124))
            binding123Provider = DoubleCheck.provider(SwitchingProvider(this, 123))
            binding125Provider = DoubleCheck.provider(SwitchingProvider(this, 125))
            binding122Provider = DoubleCheck.provider(SwitchingProvider(this, 122))
            binding128Provider = DoubleCheck.provider(SwitchingProvider(this, 128))
            binding129Provider = DoubleCheck.provider(SwitchingProvider(this, 129))
            binding127Provider = DoubleCheck.provider(SwitchingProvider(this, 127))
            binding130Provider = DoubleCheck.provider(SwitchingProvider(this, 130))
            binding126Provider = DoubleCheck.provider(SwitchingProvider(this, 126))
            binding133Provider = DoubleCheck.provider(SwitchingProvider(this, 133))
            binding134Provider = DoubleCheck.provider(SwitchingProvider(this, 134))
            binding135Provider = DoubleCheck.provider(SwitchingProvider(this, 135))
            binding136Provider = DoubleCheck.provider(SwitchingProvider(this, 136))
            binding137Provider = DoubleCheck.provider(SwitchingProvider(this, 137))
            binding138Provider = DoubleCheck.provider(SwitchingProvider(this, 138))
            binding139Provider = DoubleCheck.provider(SwitchingProvider(this, 139))
            binding140Provider = DoubleCheck.provider(SwitchingProvider(this, 140))
            binding141Provider = DoubleCheck.provider(SwitchingProvider(this, 141))
            binding142Provider = DoubleCheck.provider(SwitchingProvider(this, 142))
            binding143Provider = DoubleCheck.provider(SwitchingProvider(this, 143))
            binding132Provider = DoubleCheck.provider(SwitchingProvider(this, 132))
            binding145Provider = DoubleCheck.provider(SwitchingProvider(this, 145))
            binding146Provider = DoubleCheck.provider(SwitchingProvider(this, 146))
            binding144Provider = DoubleCheck.provider(SwitchingProvider(this, 144))
            binding147Provider = DoubleCheck.provider(SwitchingProvider(this, 147))
            binding149Provider = DoubleCheck.provider(SwitchingProvider(this, 149))
            binding148Provider = DoubleCheck.provider(SwitchingProvider(this, 148))
            binding150Provider = DoubleCheck.provider(SwitchingProvider(this, 150))
            binding131Provider = DoubleCheck.provider(SwitchingProvider(this, 131))
            binding152Provider = DoubleCheck.provider(SwitchingProvider(this, 152))
            binding151Provider = DoubleCheck.provider(SwitchingProvider(this, 151))
            binding153Provider = DoubleCheck.provider(SwitchingProvider(this, 153))
            binding154Provider = DoubleCheck.provider(SwitchingProvider(this, 154))
            binding157Provider = DoubleCheck.provider(SwitchingProvider(this, 157))
            binding156Provider = DoubleCheck.provider(SwitchingProvider(this, 156))
            binding158Provider = DoubleCheck.provider(SwitchingProvider(this, 158))
            binding155Provider = DoubleCheck.provider(SwitchingProvider(this, 155))
            binding160Provider = DoubleCheck.provider(SwitchingProvider(this, 160))
            binding159Provider = DoubleCheck.provider(SwitchingProvider(this, 159))
            binding161Provider = DoubleCheck.provider(SwitchingProvider(this, 161))
            binding163Provider = DoubleCheck.provider(SwitchingProvider(this, 163))
            binding162Provider = DoubleCheck.provider(SwitchingProvider(this, 162))
            binding165Provider = DoubleCheck.provider(SwitchingProvider(this, 165))
            binding164Provider = DoubleCheck.provider(SwitchingProvider(this, 164))
            binding168Provider = DoubleCheck.provider(SwitchingProvider(this, 168))
            binding167Provider = DoubleCheck.provider(SwitchingProvider(this, 167))
            binding166Provider = DoubleCheck.provider(SwitchingProvider(this, 166))
            binding171Provider = DoubleCheck.provider(SwitchingProvider(this, 171))
            binding172Provider = DoubleCheck.provider(SwitchingProvider(this, 172))
            binding170Provider = DoubleCheck.provider(SwitchingProvider(this, 170))
            binding173Provider = DoubleCheck.provider(SwitchingProvider(this, 173))
            binding174Provider = DoubleCheck.provider(SwitchingProvider(this, 174))
            binding169Provider = DoubleCheck.provider(SwitchingProvider(this, 169))
            binding175Provider = DoubleCheck.provider(SwitchingProvider(this, 175))
            binding176Provider = DoubleCheck.provider(SwitchingProvider(this, 176))
            binding178Provider = DoubleCheck.provider(SwitchingProvider(this, 178))
            binding177Provider = DoubleCheck.provider(SwitchingProvider(this, 177))
            binding180Provider = DoubleCheck.provider(SwitchingProvider(this, 180))
            binding181Provider = DoubleCheck.provider(SwitchingProvider(this, 181))
            binding179Provider = DoubleCheck.provider(SwitchingProvider(this, 179))
            binding182Provider = DoubleCheck.provider(SwitchingProvider(this, 182))
            binding184Provider = DoubleCheck.provider(SwitchingProvider(this, 184))
            binding185Provider = DoubleCheck.provider(SwitchingProvider(this, 185))
            binding183Provider = DoubleCheck.provider(SwitchingProvider(this, 183))
            binding188Provider = DoubleCheck.provider(SwitchingProvider(this, 188))
            binding187Provider = DoubleCheck.provider(SwitchingProvider(this, 187))
            binding189Provider = DoubleCheck.provider(SwitchingProvider(this, 189))
            binding186Provider = DoubleCheck.provider(SwitchingProvider(this, 186))
            binding192Provider = DoubleCheck.provider(SwitchingProvider(this, 192))
            binding191Provider = DoubleCheck.provider(SwitchingProvider(this, 191))
            binding193Provider = DoubleCheck.provider(SwitchingProvider(this, 193))
            binding190Provider = DoubleCheck.provider(SwitchingProvider(this, 190))
            binding195Provider = DoubleCheck.provider(SwitchingProvider(this, 195))
            binding196Provider = DoubleCheck.provider(SwitchingProvider(this, 196))
            binding194Provider = DoubleCheck.provider(SwitchingProvider(this, 194))
            binding197Provider = DoubleCheck.provider(SwitchingProvider(this, 197))
            binding198Provider = DoubleCheck.provider(SwitchingProvider(this, 198))
            binding200Provider = DoubleCheck.provider(SwitchingProvider(this, 200))
            binding199Provider = DoubleCheck.provider(SwitchingProvider(this, 199))
            binding202Provider = DoubleCheck.provider(SwitchingProvider(this, 202))
            binding201Provider = DoubleCheck.provider(SwitchingProvider(this, 201))
            binding204Provider = DoubleCheck.provider(SwitchingProvider(this, 204))
            binding203Provider = DoubleCheck.provider(SwitchingProvider(this, 203))
            binding206Provider = DoubleCheck.provider(SwitchingProvider(this, 206))
            binding205Provider = DoubleCheck.provider(SwitchingProvider(this, 205))
            binding207Provider = DoubleCheck.provider(SwitchingProvider(this, 207))
            binding210Provider = DoubleCheck.provider(SwitchingProvider(this, 210))
            binding211Provider = DoubleCheck.provider(SwitchingProvider(this, 211))
            binding209Provider = DoubleCheck.provider(SwitchingProvider(this, 209))
            binding212Provider = DoubleCheck.provider(SwitchingProvider(this, 212))
            binding208Provider = DoubleCheck.provider(SwitchingProvider(this, 208))
            binding214Provider = DoubleCheck.provider(SwitchingProvider(this, 214))
            binding213Provider = DoubleCheck.provider(SwitchingProvider(this, 213))
            binding216Provider = DoubleCheck.provider(SwitchingProvider(this, 216))
            binding215Provider = DoubleCheck.provider(SwitchingProvider(this, 215))
            binding219Provider = DoubleCheck.provider(SwitchingProvider(this, 219))
            binding220Provider = DoubleCheck.provider(SwitchingProvider(this, 220))
            binding221Provider = DoubleCheck.provider(SwitchingProvider(this, 221))
            binding218Provider = DoubleCheck.provider(SwitchingProvider(this, 218))
            binding222Provider = DoubleCheck.provider(SwitchingProvider(this, 222))
            binding223Provider = DoubleCheck.provider(SwitchingProvider(this, 223))
            binding217Provider = DoubleCheck.provider(SwitchingProvider(this, 217))
            binding226Provider = DoubleCheck.provider(SwitchingProvider(this, 226))
            binding225Provider = DoubleCheck.provider(SwitchingProvider(this, 225))
            binding227Provider = DoubleCheck.provider(SwitchingProvider(this, 227))
            binding224Provider = DoubleCheck.provider(SwitchingProvider(this, 224))
            binding230Provider = DoubleCheck.provider(SwitchingProvider(this, 230))
            binding231Provider = DoubleCheck.provider(SwitchingProvider(this, 231))
            binding229Provider = DoubleCheck.provider(SwitchingProvider(this, 229))
            binding232Provider = DoubleCheck.provider(SwitchingProvider(this, 232))
            binding228Provider = DoubleCheck.provider(SwitchingProvider(this, 228))
            binding233Provider = DoubleCheck.provider(SwitchingProvider(this, 233))
            binding234Provider = DoubleCheck.provider(SwitchingProvider(this, 234))
            binding238Provider = DoubleCheck.provider(SwitchingProvider(this, 238))
            binding239Provider = DoubleCheck.provider(SwitchingProvider(this, 239))
            binding240Provider = DoubleCheck.provider(SwitchingProvider(this, 240))
            binding237Provider = DoubleCheck.provider(SwitchingProvider(this, 237))
            binding241Provider = DoubleCheck.provider(SwitchingProvider(this, 241))
            binding236Provider = DoubleCheck.provider(SwitchingProvider(this, 236))
            // This one is not wrapped in DoubleCheck or SingleCheck, so every get() runs the
            // binding again and returns a new object. Callers holding one must not expect to see
            // state set on another. Adding a wrapper here would make all callers share one
            // instance.
            binding235Provider = SwitchingProvider(this, 235)
            binding242Provider = DoubleCheck.provider(SwitchingProvider(this, 242))
            binding243Provider = DoubleCheck.provider(SwitchingProvider(this, 243))
            binding245Provider = DoubleCheck.provider(SwitchingProvider(this, 245))
            binding244Provider = DoubleCheck.provider(SwitchingProvider(this, 244))
            binding247Provider = DoubleCheck.provider(SwitchingProvider(this, 247))
            binding248Provider = DoubleCheck.provider(SwitchingProvider(this, 248))
            binding246Provider = DoubleCheck.provider(SwitchingProvider(this, 246))
            // Ids 0 through 249 are all wrapped by the time init ends. A new binding needs a
            // field, an id not used above, and its assignment in this block before any caller uses
            // it.
            binding249Provider = DoubleCheck.provider(SwitchingProvider(this, 249))
        }
    }
}
