/*
 * Sets up the app process. After Hilt injects its fields, it stores the content base URL,
 * initialises sign-in, Adobe Mobile Core and Firebase, and logs an app-open event. When the key
 * fits its pattern, it also starts AppDynamics tagged with the stored user email. It also gives
 * WorkManager a configuration built on the injected Hilt worker factory, so workers receive their
 * dependencies.
 */
package com.bratano.myAIApp.application

import android.content.SharedPreferences
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.adobe.marketing.mobile.MobileCore
import com.bratano.myAIApp.R
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.features.authentication.di.MSALAuthSingleton
import com.bratano.myAIApp.utils.MyAIUtils
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyAIApplication : Hilt_MyAIApplication(), Configuration.Provider {

    // This Hilt-provided factory lets your Workers receive @HiltWorker injections.
    @Inject lateinit var workerFactory: HiltWorkerFactory

    @Inject lateinit var encryptedSharedPreferencesForData: SharedPreferences

    /**
     * A new configuration is built on each read. workerFactory must already be injected by then,
     * or the lateinit read throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // This must run first, because Hilt injects the @Inject fields here and the preference
        // read below depends on one of them.
        super.onCreate()
        MyAIUtils.baseUrl = getString(R.string.content_url)
        MSALAuthSingleton.initialize(this) {  }
        MobileCore.setApplication(this)
        FirebaseApp.initializeApp(this)
        // getInstance comes after initializeApp so that analytics uses the default Firebase app
        // set up just above.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null)

        val mProfileData = SharedPrefData.getEmailID(encryptedSharedPreferencesForData)

        val APP_KEY_REGEX = """[A-Z]{2}-[A-Z]{3}-[A-Z]{3}"""
        // The key literal is tested against two, three and three capital letters joined by
        // hyphens. AppDynamics is started and given the email only on a match.
        if ("XX-XXX-XXX".matches(APP_KEY_REGEX.toRegex())) {
            val config = AgentConfiguration.Builder()
                .withAppKey("XX-XXX-XXX")
                .withContext(applicationContext)
                .withCollectorURL("https://bom-col.eum-appdynamics.com")
                .withScreenshotURL("https://bom-image.eum-appdynamics.com")
                .build()
            Instrumentation.start(config)
            Instrumentation.setUserData("User Email", mProfileData)
        }
    }
}
