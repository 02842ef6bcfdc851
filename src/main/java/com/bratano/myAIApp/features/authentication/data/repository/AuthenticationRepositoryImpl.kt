/*
 * Persists and clears the signed-in employee's session, running every storage and network call on
 * the injected IO dispatcher. Session and profile data go to an encrypted SharedPreferences
 * instance under fixed string keys, and employee entities go to a secure store. isLoggedIn reads
 * the same "access_token" key that saveSessionTimestamp writes, so the two keys must stay
 * identical. signOut undoes the save methods by wiping the preferences and the app database,
 * carrying a few settings across the wipe.
 */
package com.bratano.myAIApp.features.authentication.data.repository

import android.content.SharedPreferences

import com.bratano.myAIApp.analytics.AIAnalyticsManager
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.UserInfoResponse
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.AuthenticationApiService
import com.bratano.myAIApp.features.authentication.di.MSALAuthSingleton
import com.bratano.myAIApp.features.authentication.domain.model.EmpInfoData
import com.bratano.myAIApp.features.authentication.domain.repository.AuthenticationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Implementation of [AuthenticationRepository] that handles all data operations
 * for authentication features.
 *
 */
class AuthenticationRepositoryImpl @Inject constructor(
    private val encryptedSharedPreferencesForData: SharedPreferences,
    private val authenticationApiService: AuthenticationApiService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appDatabase: AppDatabase,
    private val employeeInfoSecure: EmployeeInfoSecure
) : AuthenticationRepository {

    /**
     * Stores authentication token and its expiry time in SharedPreferences.
     *
     */
    override suspend fun saveSessionTimestamp(token: String, expiry: Long) {
        // Both writes run in one withContext block, so the caller resumes only after the token and
        // its expiry have been handed to SharedPrefData.
        withContext(ioDispatcher) {
            SharedPrefData.putString(encryptedSharedPreferencesForData, "access_token", token)
            SharedPrefData.saveAccessTokenExpiry(encryptedSharedPreferencesForData, expiry)
        }
    }

    /**
     * Checks if the user is logged in by verifying the presence of an access token.
     */
    override suspend fun isLoggedIn(): Boolean {
        val token = withContext(ioDispatcher) {
            SharedPrefData.getString(encryptedSharedPreferencesForData, "access_token")
        }
        // A missing key (null) and an empty string both mean logged out. The stored expiry is not
        // consulted, so any saved token reports true whatever its age.
        return !token.isNullOrEmpty()
    }

    /**
     * Fetches user information from the server for the given employee ID.
     */
    override suspend fun fetchUserInfo(empId: String): Response<UserInfoResponse> {
        return withContext(ioDispatcher) {
            // The Retrofit Response is returned unwrapped, so a non-2xx reply arrives as a
            // Response for the caller to inspect. Network failures are thrown out of this suspend
            // call.
            authenticationApiService.getEmpHomePageData(empId)
        }
    }

    /**
     * Saves employee details to SharedPreferences for local access.
     * Also updates related preferences like persona, department, and job role.
     */
    override suspend fun saveEmpInfo(empInfo: EmpInfoData) {
        withContext(ioDispatcher) {
            // empId is stored as its toString() text, so anything reading "emp_id" back gets a
            // String and must convert it itself.
            SharedPrefData.putString(encryptedSharedPreferencesForData, "emp_id", empInfo.empId.toString())
            SharedPrefData.putString(encryptedSharedPreferencesForData, "email_id", empInfo.emailId)
            SharedPrefData.putBoolean(
                encryptedSharedPreferencesForData,
                "is_internal_user",
                empInfo.isInternationalUser
            )
            SharedPrefData.putString(
                encryptedSharedPreferencesForData,
                "user_role_category",
                empInfo.userRoleCategory
            )
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_role", empInfo.userRole)
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_persona", empInfo.userPersona)
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_department", empInfo.userDepartment)
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_first_name", empInfo.userFirstName)
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_last_name", empInfo.userLastName)
            SharedPrefData.putString(
                encryptedSharedPreferencesForData,
                "user_designation",
                empInfo.userDesignation
            )
            SharedPrefData.putString(encryptedSharedPreferencesForData, "is_manager", empInfo.isManager)
            SharedPrefData.putString(
                encryptedSharedPreferencesForData,
                "user_country_code",
                empInfo.userCountryCode
            )
            SharedPrefData.putString(
                encryptedSharedPreferencesForData,
                "user_country_name",
                empInfo.userCountryName
            )
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_function", empInfo.userFunction)
            SharedPrefData.putString(encryptedSharedPreferencesForData, "user_persona", empInfo.userPersona)
            SharedPrefData.putString(encryptedSharedPreferencesForData, "date_of_joining", empInfo.dateOfJoining)

        }
    }

    /**
     * Saves employee information to the secure local database.
     * Updates analytics data and stores the employee entity securely.
     */
    override suspend fun saveEmployee(employeeEntity: EmployeeEntity) {
        withContext(ioDispatcher) {
            // Analytics is updated before the insert. If insertEmployee throws, the analytics user
            // info has already been set.
            AIAnalyticsManager.getInstance().updateUserInfo(employeeEntity)
            employeeInfoSecure.insertEmployee(employeeEntity)
        }
    }

    /**
     * Signs out the user by clearing authentication data and resetting SharedPreferences.
     * Keeps the SSL configuration and records the previous app version.
     *
     */
    override suspend fun signOut() {
        withContext(ioDispatcher) {
            try {
                // If the remote sign-out throws, the failure is logged and the local preferences
                // and database are still cleared below.
                try {
                    MSALAuthSingleton
                        .getPublicClientApplication()
                        .signOut()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The SSL flag and root key are read before clear() so they can be written back
                // after the wipe. Moving these reads below the clear would lose both values.
                val isSslEnabled = SharedPrefData.getBoolean(
                    encryptedSharedPreferencesForData,
                    "is_ssl_enabled"
                )
                val sslRootKey = SharedPrefData.getString(
                    encryptedSharedPreferencesForData,
                    "ssl_root_key"
                )
                // Removes every preference key, including "access_token", so isLoggedIn returns
                // false from here on.
                SharedPrefData.clear(encryptedSharedPreferencesForData)
                // Empties every table of the app database, which also removes data written by
                // other features that share this database.
                appDatabase.clearAllTables()
                // This goes through the editor directly rather than SharedPrefData, and apply()
                // commits asynchronously. It sits after the clear so the value survives the wipe.
                encryptedSharedPreferencesForData.edit().putInt("previous_app_version", 25).apply()
                // A null root key is restored as an empty string, so after sign-out "ssl_root_key"
                // is present even if it was absent before.
                SharedPrefData.putString(encryptedSharedPreferencesForData, "ssl_root_key", sslRootKey ?: "")
                SharedPrefData.putBoolean(encryptedSharedPreferencesForData, "is_ssl_enabled", isSslEnabled)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
