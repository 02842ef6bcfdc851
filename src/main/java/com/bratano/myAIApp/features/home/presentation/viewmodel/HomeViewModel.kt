/*
 * Backs the home screen by keeping one Loading, Success or Error state per card in homeUIData,
 * with the last successfully fetched content for each card mirrored in contentData. At
 * construction it starts a HomeDataLoader plus one database observer per card; loadHomeUIData then
 * runs the network fetches one after another. Each fetch shows Loading only while its cached
 * content is empty, and on success writes both flows, so the observers republish the cached copy
 * while a card is Loading or Success. A ticker rewrites the upcoming card's relative "last
 * updated" label each minute from _lastUpdatedTime. The leave withdraw and comment sheets report
 * their progress through screenState's actionUIState.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.home.domain.HomeUseCase
import com.bratano.myAIApp.features.home.domain.model.HomeBottomSheet
import com.bratano.myAIApp.features.home.domain.model.HomeContentData
import com.bratano.myAIApp.features.home.domain.model.HomeUIData
import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler.HomeScreenState
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState.Error
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState.Loading
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState.Success
import com.bratano.myAIApp.features.home.presentation.ui.component.MyAwardComponentBottomSheetData
import com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.filterThenMapNotNull
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hilt builds this with its use cases; sharedPreferences and authUseCase stay public or internal
 * so other code in the module can reach them through the ViewModel.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getHomeUseCase: HomeUseCase,
    private val leaveUseCase: LeaveUseCase,
    private val connectivityMonitor: ConnectivityMonitor,
    val sharedPreferences: SharedPreferences,
    internal val authUseCase: AuthenticationUseCase,

    ) : ViewModel() {

    /*-----------------------------------------------------------------------------------------
    initialized variables
    -----------------------------------------------------------------------------------------*/
    private val requestListFilter = LeaveRequestFilter
    /**
     * These two pairs are used only by getHomeUpcoming: the first pair builds the return-to-work
     * requests and the second the return-to-office updates from the upcoming card's items.
     */
    private val requestListMapper = ReturnToWorkRequestMapper()
    private val returnToOfficeFilter = OodTypeFilter()
    private val returnToOfficeMapper = OodDurationMapper()

    /**
     * The per-card state the screen renders; every card field moves between Loading, Success and
     * Error through the fetch, observer and showItemError methods below.
     */
    private val _mutableHomeUIData = MutableStateFlow(HomeUIData())
    val homeUIData: StateFlow<HomeUIData> = _mutableHomeUIData

    private val _mutableScreenState = MutableStateFlow(HomeScreenState())
    val screenState: StateFlow<HomeScreenState> = _mutableScreenState.asStateFlow()

    /**
     * The last content each card fetched successfully; fetches read it to decide whether to show
     * Loading, and observers republish it.
     */
    private val _mutableContentData = MutableStateFlow(HomeContentData())
    val contentData: StateFlow<HomeContentData> = _mutableContentData.asStateFlow()

    /**
     * Exposed for the award bottom sheet; nothing in this class writes it except through
     * mutableAwardBottomSheet.
     */
    private val _mutableAwardBottomSheet = MutableStateFlow(MyAwardComponentBottomSheetData())
    val awardBottomSheet: StateFlow<MyAwardComponentBottomSheetData> =
        _mutableAwardBottomSheet

    /**
     * Starts at construction time, so the label reads "00 min ago" until the first upcoming fetch
     * stores its lastSyncTime.
     */
    private val _lastUpdatedTime = MutableStateFlow(Instant.now())

    /**
     * Written only by updateUpcomingTime, on each minute tick and right after an upcoming fetch
     * succeeds.
     */
    private var _relativeTime = MutableStateFlow("00 min ago")
    val relativeTime: StateFlow<String> = _relativeTime.asStateFlow()

    /**
     * Exposed to the screen; only outside code writes it, through mutableIsLoading.
     */
    private val _mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _mutableIsLoading.asStateFlow()

    /**
     * The open home bottom sheet, typed "comment" or "withdraw", or null when no sheet is shown;
     * withdraw clears it.
     */
    private val _mutableWithdrawLeave = MutableStateFlow<HomeBottomSheet?>(null)
    val bottomSheet: StateFlow<HomeBottomSheet?> = _mutableWithdrawLeave.asStateFlow()

    /**
     * The withdraw sheet's content, first the touched leave and then the details loadLeaveDetails
     * returns.
     */
    private val _mutableLeaveWithdrawScreenState = MutableStateFlow<WithdrawScreen?>(null)
    val withdrawScreen = _mutableLeaveWithdrawScreenState.asStateFlow()

    /**
     * The leave page texts plus the selected leave id and, once fetched, its approver comments.
     */
    private val _mutableLeavePage = MutableStateFlow<LeavePageUIData?>(null)
    val leavePageData = _mutableLeavePage.asStateFlow()

    /**
     * The same HomeUseCase instance as getHomeUseCase; every call below goes through this name.
     */
    internal val homeUseCase = getHomeUseCase

    // Names the home screen handler and components use for the state above
    val mutableHomeScreenState get() = _mutableScreenState
    /**
     * These getters hand out the mutable flows themselves, so the handler and components can write
     * the state directly rather than through this class's methods.
     */
    val mutableAwardBottomSheet get() = _mutableAwardBottomSheet
    val mutableHomeBottomSheet get() = _mutableWithdrawLeave
    val mutableLeavePageUIData get() = _mutableLeavePage
    val mutableIsLoading get() = _mutableIsLoading
    /**
     * Nothing in this class sets the offline toast; it is written from outside through this
     * mutable flow.
     */
    val mutableShowOfflineToast = MutableStateFlow(false)
    val showOfflineToast = mutableShowOfflineToast.asStateFlow()
    /**
     * Each of these entry points only forwards to the method it names, with its arguments
     * unchanged.
     */
    fun fetchUpcoming(refresh: Boolean, hideLoading: Boolean) = refreshUpcoming(refresh, hideLoading)
    fun onWithdrawClick(item: LeaveCardDetail?, data: LeavePageUIData) = getLeaveDetails(item, data)
    fun openCommentDialog(url: String?, data: LeavePageUIData) = getApproverComments(url, data)
    fun onAppClick(app: AllAppsCardUIItem) = addRecentApp(app)
    /**
     * Another public reference to the same HomeUseCase instance.
     */
    val homeUseCaseRef get() = homeUseCase

    /*-----------------------------------------------------------------------------------------
    Init block
    -----------------------------------------------------------------------------------------*/
    init {
        // Started before the ticker, so the observers and the loader are already running when the
        // first label update happens.
        getHomeData()
        // Keeps the "last updated" label of the upcoming card current
        viewModelScope.launch {
            // The loop ends when viewModelScope is cancelled, since isActive turns false and delay
            // throws on cancellation.
            while (isActive) {
                updateUpcomingTime()
                // A minute between ticks matches the label's minute resolution, so the text never
                // lags more than one tick.
                delay(60_000)
            }
        }
        // Records one view of the home page each time this ViewModel is created.
        homeUseCase.trackScreen(AIScreenType(pageName = "Home"))
    }

    /*-----------------------------------------------------------------------------------------
       Function to get Home data from api or database
       -----------------------------------------------------------------------------------------*/
    private fun getHomeData() {
        // HomeDataLoader refreshes the home's content (and the upcoming labels) and then loads the
        // UI data in its own coroutine, so the observers below start without waiting for any
        // network fetch. They are children of this launch and are cancelled with viewModelScope.
        viewModelScope.launch {
            // The loader gets this launch's scope, so whatever it starts there is cancelled
            // together with the observers.
            launch { HomeDataLoader(this@HomeViewModel, this).run() }
            // A collect suspends until its flow ends, so each observer needs its own coroutine;
            // collected one after another, the first would hold back all the rest.
            launch { getHomeVideoBannerFromDb() }
            launch { getHomeAwardDataFromDb() }
            launch { getHomeEventDataFromDb() }
            launch { getSocialDataFromDb() }
            launch { getHomeUpcomingFromDb() }
            launch { getHomeGuideDataFromDb() }
            launch { getHomeWhatsNewDataFromDb() }
            launch { getHomeAllAppsDataFromDb() }
            launch { getHomeQuickLinkDataFromDb() }
        }
    }

  /*-----------------------------------------------------------------------------------------
       Get value function
  -----------------------------------------------------------------------------------------*/

    // ---------------- Video Banner ----------------
    private suspend fun getHomeVideoBanner() {
        // Loading is shown only when no banner URLs are cached, so a repeated fetch keeps the
        // current banner on screen instead of a spinner.
        if (_mutableContentData.value.videoContentItem?.videoUrls.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(videoItem = Loading) }
        }

        // Any failure from the use case is caught here and turned into an Error on videoItem
        // through showItemError, so the other cards are untouched.
        runCatching {
            homeUseCase.getBannerVideo()
        }.onSuccess { videoCard ->
            _mutableHomeUIData.update { it.copy(videoItem = Success(videoCard)) }
            // Caching the banner lets later fetches skip Loading and gives the observer something
            // to republish.
            _mutableContentData.value = _mutableContentData.value.copy(
                videoContentItem = videoCard,
            )
        }.onFailure { e ->
            showItemError("videoItem", e)
        }
    }

    private suspend fun getHomeVideoBannerFromDb(){
        // A null flow from the use case means nothing is collected and this coroutine ends at
        // once.
        homeUseCase.observeBannerVideo()?.collect {
           // Only while no banner is cached, and only when the card is Loading or Success, does an
           // emission publish the cached banner; an Error card stays as it is.
           if (_mutableContentData.value.videoContentItem?.videoUrls.isNullOrEmpty()){
            _mutableHomeUIData.update { state ->
                when (state.videoItem ) {
                    is Loading,is Success -> state.copy(videoItem = Success( _mutableContentData.value.videoContentItem ))
                    else -> state
                }
            }
            }
        }
    }

    // ---------------- QuickLinks  ----------------
    private suspend fun getHomeQuickLinkData() {
        // Loading appears only while no quick links are cached, so a refresh keeps the current
        // list visible.
        if (_mutableContentData.value.quickLinkContentItem?.quickLinksUIData?.dataList.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(quickLinkItem = Loading) }
        }

        // A failure marks only quickLinkItem as Error, through showItemError.
        runCatching {
            homeUseCase.getQuickLinks()
        }.onSuccess { quickLink ->
            _mutableHomeUIData.update { it.copy(quickLinkItem = Success(quickLink)) }
            // The cached copy is what the quick-link observer later republishes.
            _mutableContentData.value = _mutableContentData.value.copy(quickLinkContentItem = quickLink)
        }.onFailure { e ->
            showItemError("quickLinkItem", e)
        }
    }

    private suspend fun getHomeQuickLinkDataFromDb(){
        // Skips collecting entirely when the use case returns no flow.
        homeUseCase.observeQuickLinks()?.collect{
            if (_mutableContentData.value.quickLinkContentItem?.quickLinksUIData?.dataList.isNullOrEmpty()){
                // Publishes the cached quick links only for a Loading or Success card; a card in
                // Error is left as it is.
                _mutableHomeUIData.update { state ->
                    when (state.quickLinkItem ) {
                        is Loading,is Success -> state.copy(quickLinkItem = Success( _mutableContentData.value.quickLinkContentItem ))
                        else -> state
                    }
                }

            }
        }

    }

    // ---------------- Award Card ----------------
    private suspend fun getHomeAwardData() {
// For example, with awards already cached the card keeps its content during this fetch and only
// swaps to the new list on success.
if (_mutableContentData.value.awardContentItem?.dataList.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(awardItem = Loading) }
        }
        // Failures turn only awardItem into Error.
        runCatching {
            homeUseCase.getAwards()
        }.onSuccess { awardCard ->
            _mutableHomeUIData.update { it.copy(awardItem = Success(awardCard)) }
            // Stored so the award observer and later fetches see the fetched list.
            _mutableContentData.value = _mutableContentData.value.copy(awardContentItem = awardCard)
        }.onFailure { e ->
            showItemError("awardItem", e)
        }
    }

    private suspend fun getHomeAwardDataFromDb(){
        // Unlike most observers here, this flow is not nullable, so collection always starts.
        homeUseCase.observeAwards().collect { awardData ->

            if ( _mutableContentData.value.awardContentItem?.dataList.isNullOrEmpty()){

                // Only when no awards are cached and the card is Loading or Success is the cached
                // award content republished; Error is kept.
                _mutableHomeUIData.update { state ->
                    when (state.awardItem) {
                        is Loading, is Success -> state.copy(awardItem = Success(_mutableContentData.value.awardContentItem))
                        else -> state
                    }
                }
            }
        }
    }

    // ---------------- Upcoming Card ----------------
    fun refreshUpcoming(
        refresh: Boolean,
        hideLoading: Boolean,
    ) {
        // Returns at once; the fetch runs in viewModelScope, so it stops if the ViewModel is
        // cleared.
        viewModelScope.launch {
            getHomeUpcoming(refresh, hideLoading)
        }
    }

    /** The on-resume refresh: no refresh flag and no loading state, as in HomeLifecycleEffect. */
    fun refreshUpcoming() = refreshUpcoming(refresh = false, hideLoading = true)

    /**
     * Chooses the card's interim state from the flags, fetches, then on success refreshes the
     * label and sends any requests derived from the items.
     */
    private suspend fun getHomeUpcoming(
        refresh: Boolean,
        hideLoading: Boolean,
    ) {
        // With refresh set and content cached, the old list stays visible marked isRefresh;
        // otherwise Loading shows unless hideLoading is set. With refresh false and hideLoading
        // true, as on resume, the card is left unchanged until the result arrives.
        if (refresh && _mutableContentData.value.upcomingContentItem != null) {

            _mutableHomeUIData.update {
                it.copy(
                    upcomingItem = Success(
                        _mutableContentData.value.upcomingContentItem?.copy(
                            isRefresh = true
                        )
                    )
                )
            }

        } else if (!hideLoading) {
            _mutableHomeUIData.update { it.copy(upcomingItem = Loading) }
        }
        if (refresh) {
            // The 200 ms pause happens only on refresh, after the isRefresh state has been
            // published.
            delay(200)
        }
        runCatching {
            homeUseCase.getUpcoming()
        }.onSuccess { upcoming ->
            // Update UI with successful data
            _mutableHomeUIData.update {
                // isRefresh is cleared both in the UI state and in the cached copy, so a later
                // refresh starts from a clean item.
                it.copy(upcomingItem = Success(upcoming.copy(isRefresh = false)))
            }

            // Update local copy
            _mutableContentData.value = _mutableContentData.value.copy(upcomingContentItem = upcoming.copy(isRefresh = false))

            // Sync timestamp
            _lastUpdatedTime.value = Instant.ofEpochMilli(upcoming.lastSyncTime)
            // Called here so the label matches the new sync time at once instead of waiting for
            // the next minute tick.
            updateUpcomingTime()

            // Read from the cache that was just written, so these are the items of this fetch.
            val dataList = _mutableContentData.value.upcomingContentItem?.dataList

            // Built from the items through requestListFilter and requestListMapper.
            val requestList = dataList
                ?.filterThenMapNotNull(
                    { requestListFilter(it) },
                    { requestListMapper(it) }
                )

            // Sent only when there is at least one request; a failure is printed and swallowed, so
            // the card stays Success.
            if (!requestList.isNullOrEmpty()) {

                try {
                    homeUseCase.submitReturnToWork(requestList)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Handle return-to-office items safely
            val returnToOfficeRequest = dataList
                ?.filterThenMapNotNull(
                    { returnToOfficeFilter(it) },
                    { returnToOfficeMapper(it) }
                )

            // Sent only when at least one update was derived; a failure is printed and the card
            // keeps its Success state.
            if (!returnToOfficeRequest.isNullOrEmpty()) {

                try {
                    homeUseCase.updateItems(returnToOfficeRequest)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }.onFailure { e ->
            showItemError("upcomingItem", e)
        }
    }

    private suspend fun getHomeUpcomingFromDb(){
        // This observer has no empty-cache check, so every emission republishes the cached
        // upcoming content while the card is Loading or Success.
        homeUseCase.observeUpcoming().collect{ result ->
                _mutableHomeUIData.update {
                    when (it.upcomingItem){
                        is Loading,is Success -> it.copy( upcomingItem = Success( _mutableContentData.value.upcomingContentItem))
                        else -> it
                    }
                }
        }
    }

    /**
     * Formats the time since the last upcoming sync in whole minutes, as hours plus minutes.
     */
    private fun updateUpcomingTime() {
        val now = Instant.now()
        val duration = Duration.between(_lastUpdatedTime.value, now)
        // toMinutes truncates, so 59 seconds count as 0 and 125 seconds as 2.
        val totalMinutes = duration.toMinutes()
        val hours = totalMinutes / 60
        // For example, 65 minutes after the sync gives hours 1 and minutes 5, which the else
        // branch formats as "01 hour 05 mins ago".
        val minutes = totalMinutes % 60

        _relativeTime.value = when {
            // Covers both less than a minute and a sync time later than now, where the duration is
            // negative.
            totalMinutes <= 0 -> {
                "00 min ago"
            } // Handle less than a minute

            // Under an hour only minutes show: 1 minute gives "01 min ago" and 7 minutes give "07
            // mins ago".
            hours == 0L -> {
                // Format for minutes only
                val minutesStr = minutes.toString().padStart(2, '0')
                val minutePluralSuffix = if (minutes > 1) "s" else ""
                "$minutesStr min$minutePluralSuffix ago"
            }

            else -> {
                // Format for hours
                val hoursStr = hours.toString().padStart(2, '0')
                // Whole hours only drop the minutes part, so 120 minutes give "02 hours ago".
                val hourPluralSuffix = if (hours > 1) "s" else ""
                var formattedTime = "$hoursStr hour$hourPluralSuffix"

                // Add minutes if there are any
                if (minutes > 0) {
                    // Padded to two digits, as in the hours part.
                    val minutesStr = minutes.toString().padStart(2, '0')
                    val minutePluralSuffix = if (minutes > 1) "s" else ""
                    formattedTime += " $minutesStr min$minutePluralSuffix"
                }

                // Add concatenated "ago" at the end
                formattedTime += " ago"
                formattedTime
            }
        }
    }


    /**
     * The fetches run one after another in a single coroutine; each catches its own failure, so an
     * Error on one card does not stop the later cards from loading.
     */
    internal fun loadHomeUIData() {
        viewModelScope.launch {
            getHomeVideoBanner()
            getHomeQuickLinkData()
            getHomeAwardData()
            // hideLoading false lets the upcoming card show Loading when nothing is cached for it.
            getHomeUpcoming(refresh = false, hideLoading = false)
            getHomeEventData()
            getHomeAllAppsData()
            getHomeGuideCardData()
            getHomeWhatsNewData()
            getSocialData()
        }
    }

    // ---------------- Event Card ----------------
    private suspend fun getHomeEventData() {
        // Loading is shown only while no events are cached.
        if (_mutableContentData.value.eventContentItem?.dataList.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(eventItem = Loading) }
        }
        // Failures mark only eventItem as Error.
        runCatching {
            homeUseCase.getEvent()
        }.onSuccess { eventCard ->
            _mutableHomeUIData.update { it.copy(eventItem = Success(eventCard)) }
            // The cached events are what the event observer republishes.
            _mutableContentData.value = _mutableContentData.value.copy(
                eventContentItem = eventCard,
            )

        }.onFailure { e ->
            showItemError("eventItem", e)
        }
    }

    private suspend fun getHomeEventDataFromDb(){
        // This flow is not nullable, so the observer always collects it.
        homeUseCase.observeEvents().collect{
            if ( _mutableContentData.value.eventContentItem?.dataList.isNullOrEmpty()){
                // Republishes the cached events only while none are cached and the card is Loading
                // or Success.
                _mutableHomeUIData.update { state ->
                    when (state.eventItem ) {
                        is Loading,is Success -> state.copy(eventItem = Success( _mutableContentData.value.eventContentItem ))
                        else -> state
                    }
                }
            }

        }
    }





    // ---------------- What's New Card ----------------
    private suspend fun getHomeWhatsNewData() {
        // Loading is shown only when no What's New items are cached.
        if (_mutableContentData.value.whatNewContentItem?.dataList.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(whatNewItem = Loading) }
        }
        // Failures become an Error on whatNewItem alone.
        runCatching {
            homeUseCase.getWhatsNew()
        }.onSuccess { whatNew ->
            _mutableHomeUIData.update { it.copy(whatNewItem = Success(whatNew)) }
            // Cached for later fetches and for the What's New observer.
            _mutableContentData.value = _mutableContentData.value.copy(
                whatNewContentItem = whatNew
            )
        }.onFailure { e ->
            showItemError("whatNewItem", e)
        }
    }

    private suspend fun getHomeWhatsNewDataFromDb(){
        // A null flow means nothing is collected.
        homeUseCase.observeWhatsNew()?.collect{
            if (_mutableContentData.value.whatNewContentItem?.dataList.isNullOrEmpty()){
                // Only while no What's New items are cached and the card is Loading or Success
                // does the cached content get republished.
                _mutableHomeUIData.update { state ->
                    when (state.whatNewItem) {
                        is Loading, is Success -> state.copy(whatNewItem = Success( _mutableContentData.value.whatNewContentItem))
                        else -> state
                    }
                }
            }
        }
    }

    // ---------------- Guide Card ----------------
    private suspend fun getHomeGuideCardData() {
        // Loading is shown only while no guide cards are cached.
        if (_mutableContentData.value.guideContentItem?.dataList.isNullOrEmpty()){

            _mutableHomeUIData.update { it.copy(guideItem = Loading) }
        }
        // Failures set Error on guideItem only.
        runCatching {
            homeUseCase.getGuideCard()
        }.onSuccess { guideCard ->
            _mutableHomeUIData.update { it.copy(guideItem = Success(guideCard)) }
            // Stored so the guide observer can republish it.
            _mutableContentData.value = _mutableContentData.value.copy(guideContentItem = guideCard)
        }.onFailure { e ->
            showItemError("guideItem", e)
        }
    }

    private suspend fun getHomeGuideDataFromDb(){
        // Collection is skipped when the use case returns no flow.
        homeUseCase.observeGuideCards()?.collect {
            if (_mutableContentData.value.guideContentItem?.dataList.isNullOrEmpty()){
                // An Error card is left as it is; Loading or Success gets the cached guide
                // content.
                _mutableHomeUIData.update { state ->
                    when (state.guideItem) {
                        is Loading, is Success -> state.copy(guideItem = Success( _mutableContentData.value.guideContentItem))
                        else -> state
                    }
                }
            }
        }
    }

    /*-----------------------------------------------------------------------------------------
        Fetch Social Media Data
       -----------------------------------------------------------------------------------------*/

    private suspend fun getSocialData() {
        // This check reads postsList rather than dataList, and Loading is shown only when it is
        // null or empty.
        if ( _mutableContentData.value.socialContentItem?.postsList.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(socialItem = Loading) }
        }
        // Failures set Error on socialItem only.
        runCatching {
            homeUseCase.getSocial()
        }.onSuccess { response ->
            _mutableHomeUIData.update { it.copy(socialItem = Success(response)) }
            // The cached posts are what the social observer republishes.
            _mutableContentData.value = _mutableContentData.value.copy(
                socialContentItem = response
            )
        }.onFailure { e ->
          showItemError("socialItem", e)
        }
    }

    private suspend fun getSocialDataFromDb(){
        // Skips collecting when the use case gives no flow.
        homeUseCase.observeSocial()?.collect {
            if (_mutableContentData.value.socialContentItem?.postsList.isNullOrEmpty()){
                // Republishes cached social content only while no posts are cached and the card is
                // Loading or Success.
                _mutableHomeUIData.update { state ->
                    when (state.socialItem) {
                        is Loading, is Success -> state.copy(socialItem = Success( _mutableContentData.value.socialContentItem))
                        else -> state
                    }
                }
            }
        }
    }

    /*-----------------------------------------------------------------------------------------
      fetch All Apps Card data
      -----------------------------------------------------------------------------------------*/
    private suspend fun getHomeAllAppsData() {
        // Loading is shown only when no apps are cached.
        if (_mutableContentData.value.allAppsContentItem?.dataList.isNullOrEmpty()){
            _mutableHomeUIData.update { it.copy(allAppsItem = Loading) }
        }
        // Failures set Error on allAppsItem only.
        runCatching {
            homeUseCase.getAllApps()
        }.onSuccess { response ->
            _mutableHomeUIData.update { it.copy(allAppsItem = Success(response)) }
            // Cached so the all-apps observer can republish it.
            _mutableContentData.value = _mutableContentData.value.copy(
                allAppsContentItem = response
            )
        }.onFailure { e ->
            showItemError("allAppsItem", e)
        }
    }

    private suspend fun getHomeAllAppsDataFromDb(){
        // A null flow means no collection.
        homeUseCase.observeAllApps()?.collect{
            if (_mutableContentData.value.allAppsContentItem?.dataList.isNullOrEmpty()){
                // Only a Loading or Success card takes the cached apps; Error is kept.
                _mutableHomeUIData.update { state ->
                    when (state.allAppsItem) {
                        is Loading, is Success-> state.copy(allAppsItem = Success( _mutableContentData.value.allAppsContentItem))
                        else -> state
                    }
                }
            }
        }
    }



    /*-----------------------------------------------------------------------------------------
     callWithdrawApi
       -----------------------------------------------------------------------------------------*/
    fun callWithdrawApi(leaveId:String,leaveStatus:String) {
        // The bottom sheet is cleared before the withdraw call starts, so it closes whatever the
        // call's outcome. On success the upcoming list is fetched again, so a withdrawn leave
        // leaves it.
        _mutableWithdrawLeave.value = null
        viewModelScope.launch {
            // Loading is set inside the coroutine, after the sheet has already been cleared.
            _mutableScreenState.value = _mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
            try {
                // A null status or any code other than 200 counts as a failure.
                if (leaveUseCase.withdrawLeaveRequest(leaveId,leaveStatus).status?.code == 200) {
                    // The success toast takes its icon and text from the current leave page data.
                    _mutableScreenState.value = _mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Success(
                            icon = IconData(leavePageData.value?.iconSuccessToast ?: ""),
                            message = leavePageData.value?.labelWithdrawSuccessMessage
                        )
                    )
                    // refresh true keeps the current list visible, marked isRefresh, while it is
                    // fetched again; hideLoading true means it never drops to Loading.
                    getHomeUpcoming(refresh = true, hideLoading = true)
                } else withdrawFailed()
            } catch (e: InternetException) {
                // InternetException is caught first so offline gets its own message before the
                // general catch takes every other exception.
                noInternet()
            } catch (e: Exception) {
                // Any other exception, like a non-200 reply, ends in the same generic failure
                // message.
                withdrawFailed()
            }
        }
    }

    /**
     * Sets a fixed English failure message, not a string resource.
     */
    private fun withdrawFailed() {
        _mutableScreenState.value = _mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(message = Label("Failed to withdraw leave request. Please try again"))
        )
    }

    /**
     * Uses title, icon and message resources, so the offline failure is shown localized, unlike
     * withdrawFailed.
     */
    private fun noInternet() {
        _mutableScreenState.value = _mutableScreenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.no_internet_connection),
                icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                message = Label(resId = R.string.please_check_network_settings_and_try_again)
            )
        )
    }

    /*-----------------------------------------------------------------------------------------
        getApproverComments
       -----------------------------------------------------------------------------------------*/
    fun getApproverComments(requestId: String?,leavePageUIData: LeavePageUIData) {
        // The comment sheet opens before the comments are fetched; the Loading action state covers
        // the wait.
        _mutableWithdrawLeave.value = HomeBottomSheet(
        true,
        type="comment",
        leavePageUIData = leavePageUIData
        )
        // The selected id is stored with the page data so the sheet knows which request the
        // comments belong to.
        _mutableLeavePage.value = leavePageUIData.copy(
            selectedLeaveId = requestId
        )
       viewModelScope.launch {
            // Loading is set inside the coroutine, after the sheet is already shown.
            _mutableScreenState.value = _mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
            try {
                // Copies from the current page data, so if it was cleared to null meanwhile the
                // comments are not stored.
                _mutableLeavePage.value = _mutableLeavePage.value?.copy(approverComments = leaveUseCase.fetchLeaveMessage(requestId.orEmpty()))
                // Idle clears the loading indicator once the comments are in place.
                _mutableScreenState.value = _mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (e: InternetException) {
                // Offline keeps the comment sheet open, unlike the withdraw sheet, and shows the
                // no-internet failure.
                noInternet()
            } catch (e: Exception) {
                // The service's own message is shown.
                _mutableScreenState.value = _mutableScreenState.value.copy(actionUIState = ActionUIState.Failure(message = Label(e.message)))
            }
       }
    }

    /*-----------------------------------------------------------------------------------------
       getLeaveDetails
       -----------------------------------------------------------------------------------------*/
    fun getLeaveDetails(item: LeaveCardDetail?,leavePageUIData: LeavePageUIData) {
        // Opens the withdraw sheet before the leave details are loaded; offline, the load closes it
        // again, so the no-internet toast shows on the home.
        _mutableWithdrawLeave.value = HomeBottomSheet(
            true,
            type="withdraw",
            leavePageUIData = leavePageUIData
        )
        // The selected leave id comes from the touched card and may be null when the card or its
        // details are missing.
        _mutableLeavePage.value = leavePageUIData.copy(
            selectedLeaveId = item?.leaveDetails?.id
        )
        // The sheet shows the touched card's leave until its details load.
        val sheet = leavePageUIData.leaveWithdrawnUIData?.copy(leaveId = item?.leaveDetails?.id)
        // Null when the page data has no withdrawn sheet data, and that null is then passed to
        // loadLeaveDetails.
        _mutableLeaveWithdrawScreenState.value = sheet
        viewModelScope.launch {
            try {
                // Replaces the interim sheet with the loaded details.
                _mutableLeaveWithdrawScreenState.value = leaveUseCase.loadLeaveDetails(sheet)
            } catch (e: InternetException) {
                // Clearing the sheet first lets the no-internet failure show over the home instead
                // of inside the sheet.
                _mutableWithdrawLeave.value = null
                noInternet()
            } catch (e: Exception) {
                // Other failures keep the sheet open and show the exception's own message.
                _mutableScreenState.value = _mutableScreenState.value.copy(actionUIState = ActionUIState.Failure(message = Label(e.message)))
            }
        }
    }

    /*-----------------------------------------------------------------------------------------
    Add recent app (Handles AdGroup logic)
-----------------------------------------------------------------------------------------*/
    fun addRecentApp(app: AllAppsCardUIItem) {
        // An app with id "NA" that belongs to an ad group is identified by its label with spaces
        // turned into hyphens, so "My App" becomes "My-App".
        val appId = if (app.appId == "NA" && !app.adGroup.isNullOrEmpty()) {
            app.label?.replace(" ", "-")
        } else {
            app.appId
        }
        // Falls back to an empty string when the chosen id or label is null.
        val toAppId = appId ?: ""
        // Runs on the IO dispatcher; both calls happen in order and any failure is only printed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                homeUseCase.fetchResponse(toAppId)
                homeUseCase.getAllApps()
            } catch (exception: InternetException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Maps the key to its card field and sets Error with the exception message, or an empty string
     * when there is none; for example, "eventItem" updates only eventItem. An unknown key leaves
     * the state unchanged.
     */
    fun showItemError(itemKey: String, e: Throwable) {
        val errorMessage = e.message ?: ""
        _mutableHomeUIData.update { states ->
            when (itemKey) {
                "videoItem" -> states.copy(videoItem = Error(errorMessage))
                "allAppsItem" -> states.copy(allAppsItem = Error(errorMessage))
                "eventItem" -> states.copy(eventItem = Error(errorMessage))
                "awardItem" -> states.copy(awardItem = Error(errorMessage))
                "quickLinkItem" -> states.copy(quickLinkItem = Error(errorMessage))
                "guideItem" -> states.copy(guideItem = Error(errorMessage))
                "whatNewItem" -> states.copy(whatNewItem = Error(errorMessage))
                "upcomingItem" -> states.copy(upcomingItem = Error(errorMessage))
                "socialItem" -> states.copy(socialItem = Error(errorMessage))
                else -> states
            }
        }
    }
}
