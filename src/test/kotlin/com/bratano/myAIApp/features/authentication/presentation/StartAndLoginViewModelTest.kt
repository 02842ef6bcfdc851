/*
 * Drives BasedSharedViewModel's start routing and LoginViewModel's e-mail check under Robolectric.
 * The hand-written AuthenticationUseCase answers isLoggedIn from the loggedIn flag and does
 * nothing for its other calls. EmployeeInfoSecure sits over a DAO that stores nothing. setUp
 * replaces the Main dispatcher with an unconfined test dispatcher and tearDown restores it, so
 * work the view models start runs at once. That lets route and state be read straight after
 * construction or a call.
 */
package com.bratano.myAIApp.features.authentication.presentation

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel
import com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StartAndLoginViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These preferences outlive each view model built in a test, which is why repeated starts can
     * give different routes.
     */
    private val preferences = context.getSharedPreferences("start", Context.MODE_PRIVATE)
    private var loggedIn = false

    private val authentication = object : AuthenticationUseCase {
        override suspend fun isLoggedIn() = loggedIn
        override suspend fun saveSessionTimestamp(accessToken: String, expiresOn: Long) = Unit
        override suspend fun getEmpInfoData(userId: String) = Unit
        override suspend fun signOut() = Unit
        override fun trackScreen(screenType: AIScreenType) = Unit
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) = Unit
    }

    private val employees = EmployeeInfoSecure(object : EmployeeDao {
        override fun getEmployee(): EmployeeEntity? = null
        override fun insertEmployee(employee: EmployeeEntity) = Unit
        override fun deleteDuplicateEmployees() = Unit
        override fun observeEmployee(): Flow<EmployeeEntity?> = flowOf(null)
    }, SymmetricKeyUtils(SecretKeySpec(ByteArray(16), "AES")))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Each call builds a fresh view model over the same preferences, like starting the app again,
     * and reads the route at once.
     */
    private fun startRoute() =
        BasedSharedViewModel(preferences, authentication, employees, Dispatchers.Unconfined).route.value

    @Test
    fun `start goes to onboarding, to what's new once per version, then to the dashboard`() {
        // Not logged in, the start goes to onboarding.
        assertEquals("onboarding", startRoute())

        loggedIn = true
        // The first logged-in start shows what's new and records version 25. The next start finds
        // that version already seen and goes to the dashboard.
        assertEquals("whatsNew", startRoute())
        assertEquals(25, preferences.getInt("previous_app_version", 0))
        assertEquals("dashboardGraph", startRoute())
    }

    @Test
    fun `an address outside the company domain is refused before any sign-in`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = LoginViewModel(authentication, Dispatchers.Unconfined, ConnectivityMonitor(context))

        viewModel.login(activity, "someone@example.com")

        // The alert text comes from the components module's resources. Both the general error and
        // the state stay null, showing that login stopped before any sign-in call.
        assertEquals(activity.getString(com.bratano.myaiappcomponents.R.string.valid_email_alert), viewModel.emailError.value)
        assertNull(viewModel.generalErrorFlow.value)
        assertNull(viewModel.state.value)
    }
}
