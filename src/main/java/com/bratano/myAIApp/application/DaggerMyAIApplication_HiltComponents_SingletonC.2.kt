package com.bratano.myAIApp.application

import com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService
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
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsBonusMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding.MyDocsRequestDocumentLandingMapper
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsBusinessVisaRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsNewRequestRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRequestDocumentLandingRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.MyDocsUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsHrUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocNewRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument.MyDocsRequestDocumentUseCase
import com.bratano.myAIApp.features.ood.data.mapper.history.OodHistoryMapper
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao
import com.bratano.myAIApp.features.ood.domain.repository.OodHistoryRepository
import com.bratano.myAIApp.features.ood.domain.usecase.OodHistoryUseCase
import com.bratano.myAIApp.features.payroll.data.mapper.PayrollMapper
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.payroll.data.source.remote.PayrollApiService
import com.bratano.myAIApp.features.payroll.domain.PayrollUseCase
import com.bratano.myAIApp.features.payroll.domain.repository.PayrollRepository
import com.bratano.myAIApp.features.privacypolicy.data.mapper.PrivacyPolicyMapper
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao
import com.bratano.myAIApp.features.privacypolicy.data.source.remote.PrivacyPolicyApiService
import com.bratano.myAIApp.features.privacypolicy.domain.PrivacyPolicyUseCase
import com.bratano.myAIApp.features.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.bratano.myAIApp.features.quicklinks.domain.QuickLinksUseCase
import com.bratano.myAIApp.features.search.data.mapper.SearchMapper
import com.bratano.myAIApp.features.search.data.source.local.SearchDao
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao
import com.bratano.myAIApp.features.search.data.source.remote.SearchApiService
import com.bratano.myAIApp.features.search.domain.SearchUseCase
import com.bratano.myAIApp.features.search.domain.repository.SearchRepository
import com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.PastBusinessVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.PastLeaveRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.OodRequestMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.PastOodRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PastPersonalVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestsMapper
import com.bratano.myAIApp.features.todo.domain.usecase.PastRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.RejectRequestScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.ToDoEmployeeSearchUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.ToDoLandingScreenUseCase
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
import com.bratano.myAIApp.features.trips.data.mapper.details.TripDetailsMapper
import com.bratano.myAIApp.features.trips.data.mapper.pasttrip.PastTripsMapper
import com.bratano.myAIApp.features.trips.data.repository.TripsRepository
import com.bratano.myAIApp.features.trips.data.repository.details.TripsDetailsRepository
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCase
import com.bratano.myAIApp.features.trips.domain.usecase.details.TripDetailsUseCase
import com.bratano.myAIApp.features.trips.domain.usecase.passengers.PassengersUseCase
import com.bratano.myAIApp.features.webview.domain.repository.WebViewRepository
import com.bratano.myAIApp.features.webview.domain.usecase.WebViewUseCase
import com.bratano.myAIApp.features.whatsNew.data.mapper.OnBoardingMapper
import com.bratano.myAIApp.features.whatsNew.data.source.remote.OnBoardingApiService
import com.bratano.myAIApp.features.whatsNew.domain.repository.OnBoardingRepository
import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnBoardingUseCase
import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnWhatsNewUseCase
import com.bratano.myAIApp.main.domain.MyAiMainUseCase
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

/**
 * The outer class holds no state of its own. Every binding lives in the nested SingletonCImpl, so
 * code that needs a provider must go through an instance of that class.
 */
@DaggerGenerated
public class DaggerMyAIApplication_HiltComponents_SingletonC {
  /**
   * SingletonCImpl is the concrete SingletonC component. Each binding is held as a
   * dagger.internal.Provider, so a consumer calls get() each time it needs an instance instead of
   * keeping one object. Whether get() hands back a shared instance or a new one depends on how the
   * binding is scoped, not on these fields.
   */
  public class SingletonCImpl : MyAIApplication_HiltComponents.SingletonC() {
    // Providers for the feature use cases, repositories, mappers and DAOs.
    @JvmField
    public val learningDetailsUseCaseProvider: Provider<LearningDetailsUseCase>

    @JvmField
    public val learningRequestsScreenUseCaseProvider: Provider<LearningRequestsScreenUseCase>

    @JvmField
    public val leaveRequestDetailMapperProvider: Provider<LeaveRequestDetailMapper>

    @JvmField
    public val leaveRequestDetailScreenUseCaseProvider: Provider<LeaveRequestDetailScreenUseCase>

    @JvmField
    public val leaveRequestsMapperProvider: Provider<LeaveRequestsMapper>

    @JvmField
    public val leaveRequestsScreenUseCaseProvider: Provider<LeaveRequestsScreenUseCase>

    @JvmField
    public val forceUpdateStatusServiceProvider: Provider<ForceUpdateStatusService>

    @JvmField
    public val myAiMainRepositoryProvider: Provider<MyAiMainRepository>

    @JvmField
    public val myAiMainUseCaseProvider: Provider<MyAiMainUseCase>

    @JvmField
    public val myDocNewRequestDaoProvider: Provider<MyDocNewRequestDao>

    @JvmField
    public val myDocProfileDaoProvider: Provider<MyDocProfileDao>

    @JvmField
    public val myDocsNewRequestRepositoryProvider: Provider<MyDocsNewRequestRepository>

    @JvmField
    public val myDocsBusinessVisaRepositoryProvider: Provider<MyDocsBusinessVisaRepository>

    @JvmField
    public val myDocsNewRequestMapperProvider: Provider<MyDocsNewRequestMapper>

    @JvmField
    public val myDocBusinessVisaUseCaseProvider: Provider<MyDocBusinessVisaUseCase>

    @JvmField
    public val myDocNewRequestDocumentUseCaseProvider: Provider<MyDocNewRequestDocumentUseCase>

    @JvmField
    public val myDocsBonusMapperProvider: Provider<MyDocsBonusMapper>

    @JvmField
    public val myDocsHrMapperProvider: Provider<MyDocsHrMapper>

    /**
     * This binding uses the concrete MyDocsHrUseCaseImpl type. An injection point that asks for
     * another supertype is not served by this field.
     */
    @JvmField
    public val myDocsHrUseCaseImplProvider: Provider<MyDocsHrUseCaseImpl>

    @JvmField
    public val myDocsRequestDocumentLandingMapperProvider:
        Provider<MyDocsRequestDocumentLandingMapper>

    @JvmField
    public val myDocsRequestDocumentLandingRepositoryProvider:
        Provider<MyDocsRequestDocumentLandingRepository>

    @JvmField
    public val myDocsRequestDocumentUseCaseProvider:
        Provider<MyDocsRequestDocumentUseCase>

    @JvmField
    public val myDocsUseCaseProvider: Provider<MyDocsUseCase>

    /**
     * Both trips repositories come from the data.repository package, while the other repositories
     * here come from domain.repository packages. Moving or renaming these classes means updating
     * the imports that point into the data layer.
     */
    @JvmField
    public val tripsRepositoryProvider: Provider<TripsRepository>

    @JvmField
    public val pastTripsMapperProvider: Provider<PastTripsMapper>

    @JvmField
    public val tripsUseCaseProvider: Provider<TripsUseCase>

    @JvmField
    public val onBoardingApiServiceProvider: Provider<OnBoardingApiService>

    @JvmField
    public val onBoardingRepositoryProvider: Provider<OnBoardingRepository>

    @JvmField
    public val onBoardingMapperProvider: Provider<OnBoardingMapper>

    @JvmField
    public val onBoardingUseCaseProvider: Provider<OnBoardingUseCase>

    @JvmField
    public val oodHistoryDaoProvider: Provider<OodHistoryDao>

    @JvmField
    public val oodHistoryRepositoryProvider: Provider<OodHistoryRepository>

    @JvmField
    public val oodHistoryMapperProvider: Provider<OodHistoryMapper>

    @JvmField
    public val oodHistoryUseCaseProvider: Provider<OodHistoryUseCase>

    @JvmField
    public val pastOodRequestsMapperProvider: Provider<PastOodRequestsMapper>

    @JvmField
    public val oodRequestMapperProvider: Provider<OodRequestMapper>

    @JvmField
    public val pastOodRequestsScreenUseCaseProvider: Provider<PastOodRequestsScreenUseCase>

    @JvmField
    public val oodRequestScreenUseCaseProvider: Provider<OodRequestScreenUseCase>

    @JvmField
    public val oodViewDetailScreenUseCaseProvider: Provider<OodViewDetailScreenUseCase>

    /**
     * Trip details has its own repository binding, separate from tripsRepositoryProvider. Trip
     * data therefore comes from two independent repository bindings rather than one.
     */
    @JvmField
    public val tripsDetailsRepositoryProvider: Provider<TripsDetailsRepository>

    @JvmField
    public val passengersUseCaseProvider: Provider<PassengersUseCase>

    @JvmField
    public val pastBusinessVisaRequestsMapperProvider:
        Provider<PastBusinessVisaRequestsMapper>

    @JvmField
    public val pastBusinessVisaRequestsScreenUseCaseProvider:
        Provider<PastBusinessVisaRequestsScreenUseCase>

    @JvmField
    public val pastLeaveRequestsMapperProvider: Provider<PastLeaveRequestsMapper>

    @JvmField
    public val pastLeaveRequestsScreenUseCaseProvider:
        Provider<PastLeaveRequestsScreenUseCase>

    @JvmField
    public val pastPersonalVisaRequestsMapperProvider:
        Provider<PastPersonalVisaRequestsMapper>

    @JvmField
    public val pastPersonalVisaRequestsScreenUseCaseProvider:
        Provider<PastPersonalVisaRequestsScreenUseCase>

    @JvmField
    public val pastRequestsScreenUseCaseProvider: Provider<PastRequestsScreenUseCase>

    @JvmField
    public val payrollApiServiceProvider: Provider<PayrollApiService>

    @JvmField
    public val payrollDaoProvider: Provider<PayrollDao>

    @JvmField
    public val payrollRepositoryProvider: Provider<PayrollRepository>

    @JvmField
    public val payrollMapperProvider: Provider<PayrollMapper>

    @JvmField
    public val payrollUseCaseProvider: Provider<PayrollUseCase>

    @JvmField
    public val personalVisaRequestDetailMapperProvider:
        Provider<PersonalVisaRequestDetailMapper>

    @JvmField
    public val personalVisaRequestDetailScreenUseCaseProvider:
        Provider<PersonalVisaRequestDetailScreenUseCase>

    @JvmField
    public val personalVisaRequestsMapperProvider: Provider<PersonalVisaRequestsMapper>

    @JvmField
    public val personalVisaRequestsScreenUseCaseProvider:
        Provider<PersonalVisaRequestsScreenUseCase>

    /**
     * The life-style bidding service binding is declared ahead of both bidding groups, the
     * place-new-bid group and the life-style-bid group. It is a separate binding from their DAOs.
     */
    @JvmField
    public val lifeStyleBidApiServicesProvider: Provider<LifeStyleBidApiServices>

    @JvmField
    public val placeNewBidDaoProvider: Provider<PlaceNewBidDao>

    /**
     * FlightMatchAemDao is declared inside the place-new-bid group. It is still a binding of its
     * own and can be requested independently.
     */
    @JvmField
    public val flightMatchAemDaoProvider: Provider<FlightMatchAemDao>

    @JvmField
    public val placeNewBidRepositoryProvider: Provider<PlaceNewBidRepository>

    @JvmField
    public val placeNewBidMapperProvider: Provider<PlaceNewBidMapper>

    /**
     * This is also bound by the concrete FileUtilImpl class. Consumers must request FileUtilImpl
     * itself to receive it.
     */
    @JvmField
    public val fileUtilImplProvider: Provider<FileUtilImpl>

    @JvmField
    public val placeNewBidUseCaseProvider: Provider<PlaceNewBidUseCase>

    @JvmField
    public val lifeStyleBidDaoProvider: Provider<LifeStyleBidDao>

    @JvmField
    public val lifeStyleBidRepositoryProvider: Provider<LifeStyleBidRepository>

    @JvmField
    public val lifeStyleBidMapperProvider: Provider<LifeStyleBidMapper>

    @JvmField
    public val lifeStyleBidUseCaseProvider: Provider<LifeStyleBidUseCase>

    @JvmField
    public val privacyPolicyApiServiceProvider: Provider<PrivacyPolicyApiService>

    @JvmField
    public val privacyPolicyDaoProvider: Provider<PrivacyPolicyDao>

    @JvmField
    public val privacyPolicyRepositoryProvider: Provider<PrivacyPolicyRepository>

    @JvmField
    public val privacyPolicyMapperProvider: Provider<PrivacyPolicyMapper>

    @JvmField
    public val privacyPolicyUseCaseProvider: Provider<PrivacyPolicyUseCase>

    /**
     * Quick links exposes only a use case binding. No repository, mapper or DAO for it is declared
     * in this component.
     */
    @JvmField
    public val quickLinksUseCaseProvider: Provider<QuickLinksUseCase>

    @JvmField
    public val rejectRequestScreenUseCaseProvider: Provider<RejectRequestScreenUseCase>

    @JvmField
    public val searchApiServiceProvider: Provider<SearchApiService>

    @JvmField
    public val searchDaoProvider: Provider<SearchDao>

    /**
     * Search has two DAO bindings, SearchDao and SearchOptionDao. Removing either one removes that
     * type from every consumer of this component.
     */
    @JvmField
    public val searchOptionDaoProvider: Provider<SearchOptionDao>

    @JvmField
    public val searchRepositoryProvider: Provider<SearchRepository>

    @JvmField
    public val searchMapperProvider: Provider<SearchMapper>

    @JvmField
    public val searchUseCaseProvider: Provider<SearchUseCase>

    /**
     * This is the only field in the list whose type is a ViewModel rather than a use case,
     * repository, mapper, DAO or service. How long an instance from get() lives is not tied to any
     * screen by this field.
     */
    @JvmField
    public val searchViewModelProvider: Provider<SearchViewModel>

    @JvmField
    public val toDoEmployeeSearchUseCaseProvider: Provider<ToDoEmployeeSearchUseCase>

    @JvmField
    public val toDoLandingScreenUseCaseProvider: Provider<ToDoLandingScreenUseCase>

    @JvmField
    public val tripDetailsMapperProvider: Provider<TripDetailsMapper>

    @JvmField
    public val tripDetailsUseCaseProvider: Provider<TripDetailsUseCase>

    @JvmField
    public val webViewRepositoryProvider: Provider<WebViewRepository>

    /**
     * A single Gson binding sits in this component. Every consumer that injects Gson through it
     * receives whatever this provider returns, so changing Gson configuration here affects all of
     * them.
     */
    @JvmField
    public val gsonProvider: Provider<Gson>

    @JvmField
    public val webViewUseCaseProvider: Provider<WebViewUseCase>

    /**
     * The what's-new screen has two use case bindings, onBoardingUseCaseProvider and this one.
     * Each is requested separately.
     */
    @JvmField
    public val onWhatsNewUseCaseProvider: Provider<OnWhatsNewUseCase>
  }
}
