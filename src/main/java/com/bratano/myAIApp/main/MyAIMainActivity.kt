/*
 * Hosts the app's Compose navigation and gates it behind startup checks, biometric locking,
 * deep-link routing and marketing SDK setup. onCreate first stops on signs of a rooted device. It
 * then registers activity-result launchers, the notification channel, the Adobe extensions, a
 * secure window and the biometric prompt, and only after that sets the Compose content and
 * observes biometric events. Biometric state lives in two shared-preference flags,
 * is_bio_metric_enabled and is_biometric_alert_shown, which the callbacks and the event observer
 * update together with the transient biometricEvent. Incoming links go from handleIntent into the
 * view models and are consumed by a LaunchedEffect that routes through the dashboard, while
 * skipNextResume lets one resume pass without re-authentication after enrollment, the
 * forced-update screen or an external intent.
 */
package com.bratano.myAIApp.main

import android.annotation.SuppressLint
import android.app.ComponentCaller
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.adobe.marketing.mobile.CampaignClassic
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.campaignclassic.internal.CampaignClassicExtension
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.bratano.myAIApp.R
import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.core.biometrics.BiometricEvents
import com.bratano.myAIApp.core.biometrics.BiometricEvents.SETUP_BIOMETRIC
import com.bratano.myAIApp.core.biometrics.BiometricEvents.START_DISABLING_BIOMETRIC
import com.bratano.myAIApp.core.biometrics.BiometricEvents.START_ENABLING_BIOMETRIC
import com.bratano.myAIApp.core.biometrics.MyAIBiometricCallbacks
import com.bratano.myAIApp.core.biometrics.MyAIBiometricManager
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut
import com.bratano.myAIApp.features.biometrics.AppLockedBiometricsContent
import com.bratano.myAIApp.features.biometrics.EnableBiometricsContent
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.ui.DeepLinkBottomSheets
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.forceupdate.ForceAppUpdateActivity
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.main.navhost.AppNavHost
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myAIApp.utils.OnExternalIntentCallback
import com.bratano.myAIApp.utils.myAICustomToast.CustomToastUtil
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.theme.MyAppTheme
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Serves as the biometric callback target passed to MyAIBiometricManager and as the callback
 * registered with ExternalIntentHandler, so much of its state changes from those callbacks rather
 * than from its own lifecycle methods.
 */
@AndroidEntryPoint
class MyAIMainActivity : Hilt_MyAIMainActivity(), MyAIBiometricCallbacks, OnExternalIntentCallback {

    /**
     * Activity-scoped view models, created lazily on first access and kept across configuration
     * changes.
     */
    private val myAiMainViewModel: MyAiMainViewModel by viewModels()
    private val deepLinkViewModel: DeepLinkViewModel by viewModels()
    private val placeBidViewModel: PlaceBidScreenViewModel by viewModels()

    /**
     * Assigned only inside setContent, so code outside composition must check isInitialized first,
     * as safeCheckAndAuthenticate does.
     */
    private lateinit var navController: NavHostController
    private lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var sessionTimeOut: SessionTimeOut

    private lateinit var myAIBiometricManager: MyAIBiometricManager
    /**
     * Both dialog states are created with remember during composition and stored here so callbacks
     * outside Compose can toggle them; onStop guards access with isInitialized.
     */
    private lateinit var showAppLockedAlertDialog: MutableState<Boolean>
    private lateinit var showBiometricAlertDialog: MutableState<Boolean>
    /**
     * When true, the next onResume skips registering the network callback and the biometric
     * prompt; onResume always resets it to false, so it covers exactly one resume.
     */
    private var skipNextResume = false

    @Inject
    lateinit var biometricEventLiveData: BiometricEventLiveData

    /**
     * Last event received from biometricEventLiveData; the success and error callbacks read it to
     * decide whether to change is_bio_metric_enabled, then reset it to null.
     */
    private var biometricEvent: BiometricEvents? = null

    // Launcher for biometric enrollment
    private val biometricEnrollLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Activity results are delivered before onResume, so this flag keeps the resume that
            // follows enrollment from prompting again at once.
            skipNextResume = true
        }

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires; the result goes to ResultDispatcher.
     */
    private val forceUpdateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(13))

    private val notificationChannelId = "myAI"

    /**
     * Prompts only when navigation exists, the current route isn't splash and the user has
     * biometrics enabled, and records the prompt by setting is_biometric_alert_shown.
     */
    private fun safeCheckAndAuthenticate() {
        if (!this::navController.isInitialized) return

        val currentRoute = navController.currentDestination?.route
        if (currentRoute == "splash") return // Skip during splash

        if (myAiMainViewModel.getBooleanFromSharedPref("is_bio_metric_enabled")) {
            // authenticate runs inside a coroutine, so the prompt appears after this method
            // returns, while the flag below is written immediately.
            lifecycleScope.launch {
                myAIBiometricManager.authenticate()
            }
            myAiMainViewModel.putBooleanToSharedPref("is_biometric_alert_shown", true)
        }
    }

    // Callback when authentication is successful
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Clearing is_biometric_alert_shown and hiding the locked sheet unlocks the app before any
        // pending request is applied.
        myAiMainViewModel.putBooleanToSharedPref("is_biometric_alert_shown", false)
        showAppLockedAlertDialog.value = false
        // Only an enable or disable request changes the stored flag; a plain unlock with a null or
        // other event leaves it untouched. Example: after START_DISABLING_BIOMETRIC, a successful
        // scan writes false and then clears the event.
        when (biometricEvent) {
            START_ENABLING_BIOMETRIC -> {
                myAiMainViewModel.putBooleanToSharedPref("is_bio_metric_enabled", true)
            }

            START_DISABLING_BIOMETRIC -> {
                myAiMainViewModel.putBooleanToSharedPref("is_bio_metric_enabled", false)
            }

            else -> {

            }
        }
        biometricEvent = null
    }

    // Callback when the device is able to authenticate with biometrics
    override fun onUserCanAuthenticate() {
        // Reached from the event observer when canAuthenticate returns BIOMETRIC_SUCCESS: the
        // feature is switched on and a prompt is shown straight away.
        myAiMainViewModel.putBooleanToSharedPref("is_bio_metric_enabled", true)
        myAiMainViewModel.putBooleanToSharedPref("is_biometric_alert_shown", true)
        lifecycleScope.launch {
            myAIBiometricManager.authenticate()
        }
    }

    // Callback when authentication encounters an error
    override fun onAuthenticationFailed() {
        // MyAIBiometricManager reports a rejected attempt through onAuthenticationError (2915).
    }

    /**
     * Three outcomes. If the device can authenticate and the error is neither 2915 nor part of a
     * disable request, the locked sheet is shown. If the device can authenticate but one of those
     * exceptions applies, nothing is shown. If the device can no longer authenticate, the enabled
     * flag is cleared. The pending event is dropped in every case.
     */
    override fun onAuthenticationError(errorCode: Int) {
        if (myAIBiometricManager.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            if (biometricEvent != START_DISABLING_BIOMETRIC && errorCode != 2915) {
                showAppLockedAlertDialog.value = true
            }
        } else {
            myAiMainViewModel.putBooleanToSharedPref("is_bio_metric_enabled", false)
        }
        biometricEvent = null
    }

    // Opens the system screen for enrolling a biometric
    override fun onAuthenticationCancelled() {
        // Asks the system enrollment screen for weak biometrics or a device credential, matching
        // the authenticators used by the prompt built in onCreate.
        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
            putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
        }
        // The launcher's result handler only sets skipNextResume, so the return from enrollment
        // does not re-prompt.
        biometricEnrollLauncher.launch(enrollIntent)
    }

    /**
     * Order matters here. The reflection tweak runs before super.onCreate, the root check finishes
     * the activity before anything else is set up, and every registerForActivityResult call
     * happens while the activity is still being created.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Bypass scrollable tabs min width for [TabRow]
        try {
            // Reflection clears the FINAL bit of the static field through Field's accessFlags and
            // then writes 0, so scrollable tabs may be narrower than the library minimum; any
            // failure is printed and startup continues with the default.
            val field = Class.forName("androidx.compose.material3.TabRowKt")
                .getDeclaredField("ScrollableTabRowMinimumTabWidth")
            field.isAccessible = true
            val modifiersField = Field::class.java.getDeclaredField("accessFlags")
            modifiersField.isAccessible = true
            modifiersField.setInt(field, field.getModifiers() and Modifier.FINAL.inv())
            field.set(null, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)


        val rootPackages = listOf(
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk"
        )
        val packageManager = packageManager
        // getPackageInfo throws when the package isn't installed, which maps to false; one
        // installed package from the list is enough.
        val rootPackage = rootPackages.any { pkg ->
            try {
                packageManager.getPackageInfo(pkg, 0)
                true
            } catch (_: Exception) {
                false
            }
        }

        val suPaths = listOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        // Any existing file at one of these paths counts.
        val rootPathCheck = suPaths.any { File(it).exists() }

        // Check if /system, /etc etc. is writable - sign of tampered environment
        val writablePaths = listOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")
        // Only existing paths are tested for write access, so a missing directory never counts.
        val rootPathsWritable = writablePaths.any { path ->
            val file = File(path)
            file.exists() && file.canWrite()
        }

        val isRooted = rootPackage || rootPathCheck || rootPathsWritable
        // finish plus return skips all remaining setup, so no launcher, SDK, prompt or content is
        // created on such a device.
        if (isRooted) {
            finish()
            return
        }


        // Launchers must be registered during creation, so they are created here and published to
        // ExternalIntentHandler for later use.
        ExternalIntentHandler.activityRef = WeakReference(this)
        ExternalIntentHandler.externalIntentCallback = this
        ExternalIntentHandler.activityRef?.get()?.apply {
            registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultDispatcher(15))
            ExternalIntentHandler.cameraPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultDispatcher(16))
            ExternalIntentHandler.cameraLauncher =
                registerForActivityResult(ActivityResultContracts.TakePicture(), ResultDispatcher(17))
            ExternalIntentHandler.documentPickerLauncher =
                registerForActivityResult(ActivityResultContracts.OpenDocument(), ResultDispatcher(18))
            ExternalIntentHandler.mediaPickerLauncher =
                registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ResultDispatcher(19))
        }

        // Create the default notification channel
        val channelId = notificationChannelId
        val channelName = "Default Channel"
        val channelDescription = "This is the default notification channel"
        val importance = NotificationManager.IMPORTANCE_HIGH

        // IMPORTANCE_HIGH makes notifications on this channel sound and appear as heads-up;
        // recreating a channel with the same id on later launches does not duplicate it.
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
        }

        val notificationManager = getSystemService(NotificationManager::class.java)
        // getSystemService may return null, in which case the channel is not created and no error
        // is raised.
        notificationManager?.createNotificationChannel(channel)

        // 1. The base set of extensions you want to register
        val extensionsToRegister = listOf(
            Edge.EXTENSION,
            AssuranceExtension::class.java,
            Consent.EXTENSION,
            Identity.EXTENSION,
            IdentityExtension::class.java,
            UserProfileExtension::class.java,
            LifecycleExtension::class.java,
            SignalExtension::class.java,
            CampaignClassicExtension::class.java
        )

        // 2. CampaignClassic configuration settings
        val configSettings = mapOf(
            "campaignclassic.android.integrationKey" to "YOUR_INTEGRATION_KEY",
            "campaignclassic.marketingServer" to "marketing.example",
            "campaignclassic.trackingServer" to "https://tracking.example"
        )

        // 3. Register the extensions and apply the configuration once they are registered
        MobileCore.registerExtensions(extensionsToRegister) {
            // Configuration is applied only in the completion callback, after the listed
            // extensions have been registered.
            MobileCore.updateConfiguration(configSettings)
        }

        // Compose state held outside composition, so both the content and the session-timeout
        // observer below can read and set it; changes recompose the toast.
        var showToast by mutableStateOf(false)

        // The !! makes a missing service fail at startup rather than later in onResume or onPause.
        connectivityManager = getSystemService(ConnectivityManager::class.java)!!

        // Secure screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Built in onCreate because BiometricPrompt must be constructed before the activity
        // starts; the prompt reports to the manager's authenticationCallback on the main executor.
        myAIBiometricManager = MyAIBiometricManager(this, this).apply {
            biometricPromptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                setTitle(getString(R.string.bio_metric_app_name))
                setSubtitle(getString(R.string.bio_metric_authentication))
                setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                // Passive biometrics such as face unlock then succeed without an extra confirm
                // tap.
                setConfirmationRequired(false)
            }.build()
            biometricPrompt = BiometricPrompt(
                this@MyAIMainActivity,
                this@MyAIMainActivity.mainExecutor,
                authenticationCallback
            )
        }

        enableEdgeToEdge()
        setContent {

            // Read on each recomposition; only a String payload is used as a route, and anything
            // else becomes null.
            val deepLinkState = deepLinkViewModel.deepLinkState.collectAsState().value
            val deepLink = deepLinkState?.deepLinkData as? String

            showBiometricAlertDialog = remember { mutableStateOf(false) }
            showAppLockedAlertDialog = remember { mutableStateOf(false) }
            val isForceUpdateShown = remember { mutableStateOf(false) }

            navController = rememberNavController()

                val deepLinkActive =
                    myAiMainViewModel.deepLinkActive.collectAsState() // observe deep link state

                val loggedIn =
                    myAiMainViewModel.loggedIn.collectAsState() // observing logged in state

                // Reruns whenever the active flag or the login state changes. A link is routed
                // only while splash or login is on the back stack, so otherwise nothing happens
                // until a later run finds one.
                LaunchedEffect(deepLinkActive.value, loggedIn.value) {
                        if (deepLinkActive.value && deepLink != null) {
                            // Step 1: ensure we are on splash or login
                            val onSplashOrLogin = listOf("splash", "login").any { route ->
                                try {
                                    // getBackStackEntry throws IllegalArgumentException when the
                                    // route isn't on the back stack, which turns the lookup into a
                                    // yes/no check.
                                    navController.getBackStackEntry(route)
                                    true
                                } catch (_: IllegalArgumentException) {
                                    // Route not found, try next
                                    false
                                }
                            }

                            if (onSplashOrLogin) {
                                // If route exists, force go to Dashboard
                                navController.navigate("dashboard") {
                                    // Popping splash inclusively removes splash and everything
                                    // above it, so Back from the dashboard cannot return there.
                                    popUpTo("splash") { inclusive = true }
                                    launchSingleTop = true
                                }
                                // The pause lets the dashboard navigation settle before the linked
                                // route is pushed on top of it.
                                delay(200) // give dashboard time

                                // Step 2: navigate to deep link (navigate finds a route in any nested graph, and
                                // throws for one that none holds)
                                val deepLinkDestinationReached = try {
                                    navController.navigate(deepLink) {
                                        launchSingleTop = true
                                    }
                                    true
                                } catch (e: Exception) {
                                    false
                                }

                                // On success, both the active flag and the link state are cleared
                                // so this effect won't route the link again; a failed navigate
                                // keeps the URL for later instead.
                                if (deepLinkDestinationReached) {
                                    myAiMainViewModel.updateDeepLinkActiveState(false)
                                    deepLinkViewModel.deepLinkState.value = null
                                } else {
                                    myAiMainViewModel.putStringToSharedPref(
                                        "pending_deep_link_url", deepLink
                                    )
                                }
                            }
                        }
                }

                LaunchedEffect(Unit) {
                    // collectLatest cancels handling of an older value when a newer one arrives;
                    // null values are ignored.
                    myAiMainViewModel.appUpdateFlow.collectLatest { updateData ->
                        if (updateData != null) {
                            isForceUpdateShown.value = true
                            // Skipped while skipNextResume is true, so a pending resume skip also
                            // holds back the forced-update screen; setting the flag before launch
                            // covers the resume after that screen returns.
                            if (!skipNextResume) {
                                val intent = Intent(this@MyAIMainActivity, ForceAppUpdateActivity::class.java)
                                intent.putExtra("updateDialogData", updateData)
                                skipNextResume = true // prevent safeCheckAndAuthenticate after update
                                forceUpdateLauncher.launch(intent)
                            }
                        }
                    }
                }

                MyAppTheme {

                    navController = rememberNavController()
                    AppNavHost(navController, deepLinkViewModel, placeBidViewModel)

                    DeepLinkBottomSheets(navController,deepLinkViewModel)

                    // Custom global Toast
                    CustomToastUtil.SetView()

                    if (showToast) {
                        MyAIToastMessage(
                            message = Label(getString(R.string.session_expired_please_log_in_to_continue))
                        )
                    }

                    // Added once per activity, not on every recomposition of this content.
                    LaunchedEffect(this@MyAIMainActivity) {
                        // A session timeout shows the toast for one second and then goes to login,
                        // popping the whole graph so login becomes the only entry.
                        sessionTimeOut.observe(this@MyAIMainActivity) {
                            lifecycleScope.launch {
                                showToast = true
                                delay(1000)
                                showToast = false

                                navController.navigate("login") {
                                    popUpTo(navController.graph.id) { inclusive = true }
                                    launchSingleTop = true
                                }
                            }
                        }
                    }

                    // Confirming the enable sheet hides it and posts SETUP_BIOMETRIC to the main
                    // view model's biometricEvents.
                    MyAIBottomSheet(
                        showSheet = showBiometricAlertDialog.value,
                        skipPartiallyExpanded = false
                    ) {
                        EnableBiometricsContent() {
                            showBiometricAlertDialog.value = false
                            myAiMainViewModel.biometricEvents.postValue(SETUP_BIOMETRIC)
                        }
                    }

                    MyAIBottomSheet(showSheet = showAppLockedAlertDialog.value,
                        skipPartiallyExpanded = false
                    ) {
                        // Retrying from the locked sheet hides it, marks the alert as shown and
                        // prompts again.
                        AppLockedBiometricsContent(onClick = {
                            showAppLockedAlertDialog.value = false
                            myAiMainViewModel.putBooleanToSharedPref(
                                "is_biometric_alert_shown", true
                            )
                            lifecycleScope.launch {
                                myAIBiometricManager.authenticate()
                            }
                        })
                    }
                }
        }
        // The event is stored first so the callbacks can read it. Enable and disable requests go
        // through the guarded prompt, and SETUP opens the enable sheet. Any other event checks
        // device capability: success enables and prompts, no enrollment opens the enrollment
        // screen, and every other result does nothing.
        biometricEventLiveData.observe(this@MyAIMainActivity) { event ->
            biometricEvent = event
            when (event) {
                START_ENABLING_BIOMETRIC, START_DISABLING_BIOMETRIC -> {
                    safeCheckAndAuthenticate()
                }

                SETUP_BIOMETRIC -> {
                    showBiometricAlertDialog.value = true
                }

                else -> {
                    when (myAIBiometricManager.biometricManager.canAuthenticate()) {
                        BiometricManager.BIOMETRIC_SUCCESS -> myAIBiometricManager.biometricCallbacks.onUserCanAuthenticate()
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> myAIBiometricManager.biometricCallbacks.onAuthenticationCancelled()
                    }
                }
            }
        }
        // The token result is handed to ResultDispatcher; onCreate does not wait for it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ResultDispatcher(14))

    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Runs on every return to the foreground. It refreshes login state from the access token,
     * reprocesses the current intent and restarts Adobe lifecycle tracking before the skip check.
     */
    override fun onResume() {
        super.onResume()
        myAiMainViewModel.hasAccessToken().apply {
            myAiMainViewModel.loggedInState.value = this
        }
        val incomingIntent = intent
        // handleIntent clears what it reads, so an intent already handled by onNewIntent or an
        // earlier resume yields nothing here.
        handleIntent(incomingIntent)

        MobileCore.setApplication(application)

        MobileCore.lifecycleStart(null)

        if (!skipNextResume) {
            // registerDefaultNetworkCallback calls onAvailable at once when a network is up, so
            // each resume that isn't skipped also triggers an update check.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)

            safeCheckAndAuthenticate()
        }
        skipNextResume = false
    }

    override fun onPause() {
        super.onPause()
        // Pairs with lifecycleStart in onResume so Adobe lifecycle sessions follow the activity's
        // foreground time.
        MobileCore.lifecyclePause()

        // Unregister network callback to prevent memory leaks
        try {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that isn't
            // registered, which happens when the preceding resume skipped registration; the catch
            // absorbs it.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        // setIntent makes later onResume calls see this intent, by which point handleIntent has
        // already cleared its link.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(incomingIntent: Intent) {
        val bundle = incomingIntent.extras
        // The deepLinkURL extra takes precedence over the intent's data URI; a null or empty
        // result is ignored.
        val extractedDeepLink = bundle?.getString("deepLinkURL") ?: incomingIntent.data?.toString()
        // The link is taken once: onResume hands the same intent in again
        incomingIntent.data = null
        incomingIntent.removeExtra("deepLinkURL")

        extractedDeepLink?.takeIf { it.isNotEmpty() }?.let { url ->
                myAiMainViewModel.setDeepLinkUrl(url)
                // Without an access token the URL is stored in pending_deep_link_url. The return
                // leaves handleIntent entirely because let is inline, so the Campaign Classic
                // tracking below is skipped for this intent.
                if (!myAiMainViewModel.hasAccessToken()) {
                    myAiMainViewModel.putStringToSharedPref(
                        "pending_deep_link_url", url
                    )
                    return
                }
                deepLinkViewModel.setDeepLinkData(url)
        }

        val campaignClassicDeliveryId = bundle?.getString("_dId")
        val campaignClassicMessageId = bundle?.getString("_mId")

        // Track the Campaign Classic notification
        if (!campaignClassicDeliveryId.isNullOrEmpty() && !campaignClassicMessageId.isNullOrEmpty()) {
            val data = mapOf(
                "_mId" to campaignClassicMessageId,
                "_dId" to campaignClassicDeliveryId
            )
            CampaignClassic.trackNotificationClick(data)
        }

        // Clear the handled extras from the intent
        incomingIntent.removeExtra("deepLinkURL")
        incomingIntent.removeExtra("screenType")
    }

    /**
     * Hides the locked sheet once the activity is no longer visible; the isInitialized check
     * covers a stop that comes before the content was composed.
     */
    override fun onStop() {
        super.onStop()
        if (this::showAppLockedAlertDialog.isInitialized) {
            showAppLockedAlertDialog.value = false
        }
    }

    /**
     * NetworkCallback methods run off the main thread by default, so the update check is moved
     * onto the main dispatcher.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Recheck app update when network becomes available
            lifecycleScope.launch(Dispatchers.Main) {
                myAiMainViewModel.getAppUpdateData()
            }
        }
    }

    /**
     * ExternalIntentHandler calls this before an external screen opens, so coming back does not
     * prompt for biometrics or register the network callback.
     */
    override fun onExternalIntent() {
        skipNextResume = true
    }

}
