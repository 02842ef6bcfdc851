/*
 * An OkHttp interceptor that sends the request first and then checks the returned response's TLS
 * handshake. When the stored flag is on, it hashes one peer certificate's public key. The
 * resulting "sha256/<base64>" string must match one of the comma-separated pins saved by
 * RemoteConfigManager. Any failure is rethrown as SSLHandshakeException, including a mismatch,
 * missing data or an error from proceed.
 */
package com.bratano.myAIApp.di.network

import android.content.SharedPreferences
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

class SslPinningInterceptor @Inject constructor(
    private val encryptedSharedPreferencesForData: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        try {
            response = chain.proceed(chain.request())
            // The flag is read after the request completes, so with pinning off the response
            // passes through unchecked.
            val isEnabled = SharedPrefData.getBoolean(
                encryptedSharedPreferencesForData,
                "is_ssl_enabled"
            )
            if (!isEnabled) return response

            // Server's public key
            val certificates = response.handshake?.peerCertificates
                ?: throw SSLHandshakeException("No peer certificates in handshake")
            // The certificate at index 2 of the chain is pinned, or the first one if the chain is shorter
            val certificate = (certificates.getOrNull(2) ?: certificates.first()) as? X509Certificate
                ?: throw SSLHandshakeException("No valid certificate to pin")
            val publicKey = certificate.publicKey?.encoded
                ?: throw SSLHandshakeException("Certificate has no public key")
            // The encoded X.509 public key (SubjectPublicKeyInfo) is hashed, which matches the
            // usual "sha256/" pin format.
            val digest = MessageDigest.getInstance("SHA-256").digest(publicKey)
            val sha256Pin = "sha256/" + Base64.getEncoder().encodeToString(digest)

            // Configured pins
            val sslPinningKeys = encryptedSharedPreferencesForData.getString(
                "ssl_root_key",
                null
            )?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: throw SSLHandshakeException("No SSL pins configured")

            // Pins are compared as exact strings after trimming, so case and padding must match.
            if (sha256Pin !in sslPinningKeys) {
                throw SSLHandshakeException(
                    "SSL pinning failed.\nExpected: ${sslPinningKeys}\nActual: $sha256Pin"
                )
            }

            return response
        } catch (e: Exception) {
            // A received response is closed before any failure is thrown.
            response?.close()
            // Only the original message is carried over, not the cause. An SSLHandshakeException
            // thrown above is wrapped again here.
            throw SSLHandshakeException("SSL pinning validation failed: ${e.message}")
        }
    }
}
