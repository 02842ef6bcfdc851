/*
 * Unit-tests MyAiMainViewModel on Robolectric with a hand-built use case, real shared preferences
 * named "main", and a real RemoteConfigManager over them. One test checks that the app-update flow
 * holds a value only when the use case returns one. The flow stays null both for a null answer and
 * for a thrown InternetException. The other test checks that login state follows a stored access
 * token, and that a deep link set on the view model stays active until it is marked handled.
 */
package com.bratano.myAIApp.main

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.di.network.RemoteConfigManager
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.main.data.repository.UpdateDialogData
import com.bratano.myAIApp.main.domain.MyAiMainUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.Serializable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MyAiMainViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE)
    /**
     * Read on every call of the use case below, so a test can change the answer between calls of
     * getAppUpdateData.
     */
    private var status: () -> Serializable? = { null }

    private fun viewModel() = MyAiMainViewModel(
        preferences,
        BiometricEventLiveData(),
        object : MyAiMainUseCase {
            override suspend fun getForceUpdateStatus(): Serializable? = status()
        },
        RemoteConfigManager(preferences),
        context
    )

    // The view model runs on the host's main thread, which is the test's own (no test Main dispatcher to swap: an
    // earlier app test's leftover work may touch Dispatchers.Main while it is swapped).
    @Before
    fun setUp() {
        // The Firebase app is created only if none exists, since initializing the default app
        // twice in one process throws.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build()
            )
        }
    }

    @Test
    fun `the update screen opens only for an update the backend asks for`() {
        val vm = viewModel()
        vm.getAppUpdateData()
        assertNull(vm.appUpdateFlow.value)

        status = { throw InternetException() }
        vm.getAppUpdateData()
        assertNull(vm.appUpdateFlow.value)

        val update = UpdateDialogData(androidVersion = "2.6", isMandatory = true, appUpdateRequired = true)
        status = { update }
        vm.getAppUpdateData()
        assertEquals(update, vm.appUpdateFlow.value)
    }

    @Test
    fun `signed in means a stored access token, and a deep link waits until handled`() {
        assertFalse(viewModel().loggedIn.value)
        // commit writes synchronously. The token goes in before a new view model is built, and
        // that new one is the view model whose login state is read.
        preferences.edit().putString("access_token", "t").commit()
        val vm = viewModel()
        assertTrue(vm.hasAccessToken())
        assertTrue(vm.loggedIn.value)

        vm.setDeepLinkUrl("myai://open?screenType=leaveRequest&tab=1")
        assertTrue(vm.deepLinkActive.value)
        vm.updateDeepLinkActiveState(false)
        assertFalse(vm.deepLinkActive.value)
    }
}
