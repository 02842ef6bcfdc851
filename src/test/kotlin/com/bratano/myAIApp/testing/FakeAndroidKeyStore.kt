/*
 * Registers an in-memory security provider named "AndroidKeyStore" that offers a KeyStore and an
 * AES KeyGenerator, both backed by one shared map from alias to key. After install runs, a key
 * generated through this provider with a KeyGenParameterSpec is stored under the spec's alias, and
 * the key store's lookups read that same map. The map belongs to the object, not to any KeyStore
 * instance, so keys outlast each store and stay for the whole JVM unless an entry is deleted.
 */
package com.bratano.myAIApp.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's Android Keystore, which the JVM lacks: an in-memory "AndroidKeyStore"
 * provider holding AES keys generated from a [KeyGenParameterSpec] under its alias, enough for the
 * app's encrypted preferences (MasterKey, Tink) and its employee key.
 */
object FakeAndroidKeyStore {
    /**
     * Written by engineSetKeyEntry and engineGenerateKey, read by every lookup; a concurrent map
     * because callers may reach it from more than one thread.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // A second call does nothing, so the first registered provider and its map serve every
        // later test.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "In-memory Android Keystore for tests") {
        init {
            // Maps each service type to a class name, which the provider instantiates through its
            // no-argument constructor.
            put("KeyStore.AndroidKeyStore", InMemoryKeyStore::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class InMemoryKeyStore : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Reports the time of this call, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects can be stored; raw key bytes are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later changes to the map don't disturb a running
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading reads nothing, so a freshly loaded store already holds every key generated so
         * far.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only the spec-based init is accepted, because the alias to store under comes from the
         * spec.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, or null, fails this cast.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            // Generating before init fails here.
            val spec = checkNotNull(spec)
            // Uses SunJCE explicitly so the request doesn't resolve back to this provider. A spec
            // without a key size reports a non-positive size, which gives a 256-bit key.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply {
                init(if (spec.keySize > 0) spec.keySize else 256)
            }.generateKey()
            // Replaces any key already held under that alias.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
