/*
 * Checks DashboardViewModel's to-do badge and its logout under Robolectric, using
 * java.lang.reflect.Proxy fakes for the dashboard use case, the authentication use case and the
 * employee DAO. Each fake records the name of every called method in calls and answers by that
 * name, so a test can both shape the view model's data and check which calls it made. The main
 * looper is idled after the view model is built and after actions, so that posted work runs before
 * the asserts.
 */
package com.bratano.myAIApp.features.dashboard.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.dashboard.domain.DashboardUseCase
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The to-do count on the dashboard's badges, and sign-out back to the login route. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Shared by all fakes in one test and kept in call order. JUnit makes a new instance for each
     * test, so the list starts empty.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a proxy of interface T that logs each method name and returns whatever answer gives
     * for that name.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            calls += m.name
            answer(m.name)
        } as T

    /**
     * A bottom item at the given position whose label text and route are both route, with both
     * icon slots null.
     */
    private fun item(position: Int, route: String) =
        BottomBarItem(position, null, null, Label(text = route), route, false)

    /** A view model over a use case serving two bottom items, an empty top bar and [count] as the to-do count. */
    private fun viewModel(count: String?): DashboardViewModel {
        // getUserRole returns count, and the badge test expects fetchToDoCount to show that value.
        val useCase = fake<DashboardUseCase> {
            when (it) {
                "getBottomBarItems" -> listOf(item(0, "dashboard"), item(1, "toDo"))
                "getTopBarItem" -> TopBarItem(null, IconData(), IconData(), IconData(), IconData(), IconData(), IconData(), IconData(), IconData())
                "observeTopBarItem", "observeBottomBarItems" -> emptyFlow<Any>()
                "getCachedDashboard" -> emptyList<Any>()
                "getUserRole" -> count
                else -> Unit
            }
        }
        // observeEmployee emits a single null, so the view model's employee flow completes without
        // any stored employee.
        val employeeDao = fake<EmployeeDao> { if (it == "observeEmployee") flowOf(null) else Unit }
        // Uses the real EmployeeInfoSecure over the fake DAO and its own SharedPreferences file.
        // Idling the looper lets the work started during construction run before the test goes on.
        return DashboardViewModel(
            useCase, Dispatchers.Unconfined, fake<AuthenticationUseCase> { Unit }, context,
            EmployeeInfoSecure(employeeDao, SymmetricKeyUtils(unused())), BiometricEventLiveData(),
            context.getSharedPreferences("dashboard-test", Context.MODE_PRIVATE), SavedStateHandle()
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `the to-do count becomes the badge of every bottom item and of the top bar`() {
        val viewModel = viewModel("3")
        viewModel.fetchToDoCount()
        shadowOf(Looper.getMainLooper()).idle()
        // Both bottom items get the same count, and so does the top bar.
        assertEquals(listOf("3", "3"), viewModel.bottomBarItems.value.map { it.badgeCount })
        assertEquals("3", viewModel.topBarItem.value.notificationBadgeCount)
    }

    @Test
    fun `logout signs out, then sends the login route`() = runBlocking {
        val viewModel = viewModel(null)
        // UNDISPATCHED starts collecting loginEvents before onLogoutClick runs, so an event that
        // is emitted at once is not missed.
        val route = async(start = CoroutineStart.UNDISPATCHED) { viewModel.loginEvents.first() }
        viewModel.onLogoutClick()
        // The five second timeout turns a missing event into a failure rather than a hang.
        assertEquals("login", withTimeout(5_000) { route.await() })
        assertEquals(true, "signOut" in calls)
    }
}
