/*
 * Loads Firebase Remote Config defaults when constructed and sets a one-hour minimum fetch
 * interval. It copies the "ssl_config" JSON value into SharedPreferences as a comma-joined pin
 * string and an enabled flag. The copy runs once after the defaults finish loading, and again
 * after each successful fetchAndActivate, so the stored values follow the active config.
 * SslPinningInterceptor reads the same key names.
 */
package com.bratano.myAIApp.di.network

import android.content.SharedPreferences
import com.bratano.myAIApp.R
import com.bratano.myAIApp.data.SslConfig
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    private val gson: Gson = Gson()

    init {
        // The defaults task is kept so that saveSslConfig runs only after the defaults are
        // applied; the settings call is not awaited.
        val defaultsTask = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
        defaultsTask.addOnCompleteListener {
            saveSslConfig()
        }
    }

    /**
     * Blocks an IO thread on the Firebase task, and the task's own Boolean is ignored. True means
     * no exception was thrown; any exception, including a JSON parse failure in saveSslConfig,
     * yields false.
     */
    suspend fun fetchAndActivate(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate())
            saveSslConfig()
            true
        } catch (_: Exception) {
            false
        }
    }

    // Stores the pins and the on/off switch from the "ssl_config" JSON, if present
    private fun saveSslConfig() {
        val sslConfig = getSslConfig()
        if (sslConfig.isNotEmpty()) {
            val config = gson.fromJson(sslConfig, SslConfig::class.java)
            // Keys are stored joined with commas; for example ["a","b"] becomes "a,b", which the
            // interceptor splits back.
            SharedPrefData.putString(
                sharedPreferences,
                "ssl_root_key",
                config.keys.joinToString(",")
            )
            SharedPrefData.putBoolean(
                sharedPreferences,
                "is_ssl_enabled",
                value = config.isSSLEnabled
            )
        }
    }

    companion object {
        fun getSslConfig(): String {
            return FirebaseRemoteConfig.getInstance().getString("ssl_config")
        }
    }
}
