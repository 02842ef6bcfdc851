package com.bratano.myAIApp.application

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.bratano.myAIApp.main.MyAIMainActivity
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DaggerGenerated
import dagger.internal.IdentifierNameString
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions

// Builders and component implementations for activities, view models and the activity-retained
// scope, including the view model key map and the injection of the main activity.
@DaggerGenerated
class DaggerMyAIApplication_HiltComponents_SingletonC {

  class Builder

  class ViewModelCImpl : MyAIApplication_HiltComponents.ViewModelC() {

    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
        const val keyIndex: Int = 0
      }
    }
  }

  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MyAIApplication_HiltComponents.ActivityC() {

    /**
     * Pairs the key map with a ViewModelCBuilder that is tied to this activity's singleton and
     * retained parents. Every call creates a new map and a new builder, so no factory state is
     * shared between calls.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val map = getViewModelKeys()
      val activityRetainedCImpl = this.activityRetainedCImpl
      val singletonCImpl = this.singletonCImpl
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories.InternalFactoryFactory(map, builder)
    }

    // Keys are the class names of every Hilt view model, resolved lazily.
    override fun getViewModelKeys(): LazyClassKeyMap<Boolean> {
      // Entries are listed by simple class name, and that order does not affect lookup by key.
      // Each class name appears once.
      val builder = ImmutableMap.builder<String, Boolean>()
      // The value only marks a class as present. Every entry stores the same true, so all the
      // information is in the key.
      val present: Boolean = true
      // Each key must equal the view model's fully qualified class name exactly, including package
      // segments as they are declared. A key that differs by one character no longer matches its
      // class.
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
      builder.put("com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoEmployeeSearchViewModel", present)
      builder.put("com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel", present)
      builder.put("com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel", present)
      builder.put("com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel", present)
      builder.put("com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel", present)
      builder.put("com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel", present)
      builder.put("com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel", present)
      // The map is rebuilt on every call to getViewModelKeys. It is not cached, so each caller
      // gets its own ImmutableMap wrapped in a new LazyClassKeyMap.
      val map: ImmutableMap<String, Boolean> = builder.a(true)
      return LazyClassKeyMap(map)
    }

    /**
     * The two fields come from different scopes. biometricEventLiveData is provided by the
     * activity-retained component and sessionTimeOut by the singleton component.
     */
    override fun injectMyAIMainActivity(activity: MyAIMainActivity) {
      activity.biometricEventLiveData = activityRetainedCImpl.biometricEventLiveDataProvider.get()
      activity.sessionTimeOut = singletonCImpl.sessionTimeOutProvider.get()
    }

    /**
     * Returns a new builder on each call, bound to the same two parents as this activity
     * component. A view model built from it resolves dependencies against this activity's retained
     * scope.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      val activityRetainedCImpl = this.activityRetainedCImpl
      val singletonCImpl = this.singletonCImpl
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * keyIndex is a compile-time constant, 0, and is the same in both LazyClassKeyProvider
     * classes.
     */
    @IdentifierNameString
    class LazyClassKeyProvider {
      companion object {
        const val keyIndex: Int = 0
      }
    }
  }

  class ViewCImpl : MyAIApplication_HiltComponents.ViewC()

  class FragmentCImpl : MyAIApplication_HiltComponents.FragmentC()

  class ViewWithFragmentCImpl : MyAIApplication_HiltComponents.ViewWithFragmentC()

  class ServiceCBuilder : MyAIApplication_HiltComponents.ServiceC.Builder

  /**
   * Gathers the per-view-model inputs before build. The singleton and retained parents are fixed
   * at construction, and the saved-state handle and lifecycle are set later through the chained
   * setters.
   */
  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MyAIApplication_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Accepts null here and returns this so calls can be chained. The value is stored as given and
     * only checked when build runs.
     */
    override fun savedStateHandle(savedStateHandle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = savedStateHandle
      return this
    }

    /**
     * The parameter is a RetainedLifecycleImpl, but it is stored under the ViewModelLifecycle type
     * that build checks against.
     */
    override fun viewModelLifecycle(viewModelLifecycle: RetainedLifecycleImpl?): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both inputs go through Preconditions.a before the component is created. Only
     * savedStateHandle and the two parents reach the ViewModelCImpl constructor.
     */
    override fun build(): ViewModelComponent {
      Preconditions.a(SavedStateHandle::class.java, this.savedStateHandle)
      Preconditions.a(ViewModelLifecycle::class.java, viewModelLifecycle)
      val savedStateHandle = this.savedStateHandle
      val singletonCImpl = this.singletonCImpl
      val activityRetainedCImpl = this.activityRetainedCImpl
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle)
    }
  }

  class ViewCBuilder : MyAIApplication_HiltComponents.ViewC.Builder

  class ViewWithFragmentCBuilder : MyAIApplication_HiltComponents.ViewWithFragmentC.Builder

  class FragmentCBuilder : MyAIApplication_HiltComponents.FragmentC.Builder

  /**
   * Every activity component built here shares the singletonCImpl and activityRetainedCImpl given
   * to this builder.
   */
  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : MyAIApplication_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    /**
     * Stores the activity and returns this for chaining. Calling it again replaces the earlier
     * activity.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * The activity is passed to Preconditions.a. The component itself is built only from the two
     * parent components.
     */
    override fun build(): ActivityComponent {
      Preconditions.a(Activity::class.java, activity)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Builds the activity-retained component, the parent of the activity and view model components
   * above.
   */
  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : MyAIApplication_HiltComponents.ActivityRetainedC.Builder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Accepts null and returns this for chaining. The value is checked in build.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?): ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      Preconditions.a(SavedStateHandleHolder::class.java, savedStateHandleHolder)
      // A new ActivityScopedModule is created for each retained component, so module instances are
      // never shared between two retained components.
      val module = com.bratano.myAIApp.di.AppModule.ActivityScopedModule()
      val singletonCImpl = this.singletonCImpl
      return ActivityRetainedCImpl(singletonCImpl, module)
    }
  }
}
