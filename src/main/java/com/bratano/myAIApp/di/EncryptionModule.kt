/*
 * Provides, as singletons, the app's encrypted SharedPreferences and an AES key kept in the
 * Android Keystore. It also rebinds the application Context without a qualifier, so later
 * providers, here and in the network module, can take a plain Context. The preferences need the
 * master key, so Hilt builds provideMasterKey first and passes the key in.
 */
package com.bratano.myAIApp.di

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Singleton

/**
 * The encrypted preferences every repository reads and writes, the master key that guards them,
 * and the AES key of the secure employee store; both keys live in the Android Keystore.
 */
@Module
@InstallIn(SingletonComponent::class)
object EncryptionModule {

    /**
     * The preferences file name on disk. Changing it opens a new, empty store, because the old
     * file is no longer read.
     */
    private const val ENCRYPTED_PREFS_FILE = "myai_encrypted_prefs"
    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    /**
     * provideSecretKey looks the key up by this alias on each process start. Renaming the alias
     * creates a new key, and data encrypted with the old key cannot be read with it.
     */
    private const val EMPLOYEE_KEY_ALIAS = "myai_employee_key"

    /**
     * Re-exposes the application context as a plain Context binding for providers that take an
     * unqualified Context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideMasterKey(context: Context): MasterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    /**
     * Key names are encrypted deterministically with AES-256-SIV, so lookups by name still work.
     * Values use AES-256-GCM.
     */
    @Provides
    @Singleton
    fun provideEncryptedSharedPreferencesForData(context: Context, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            ENCRYPTED_PREFS_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Reuses the key under the alias when the Keystore holds one, else creates it there.
     */
    @Provides
    @Singleton
    fun provideSecretKey(): SecretKey {
        // The Android Keystore must be loaded with load(null) before use; it takes no file or
        // password.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(EMPLOYEE_KEY_ALIAS, null) as? SecretKey)?.let { return it }
        // Creating the generator with the AndroidKeyStore provider makes the new key live inside
        // the Keystore under the alias.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // The key is for GCM with no padding, usable to encrypt and decrypt, so a cipher using it
        // must be set up as AES/GCM/NoPadding.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                EMPLOYEE_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        // This runs only on the first call in a fresh install, or after the alias has been removed
        // from the Keystore.
        return keyGenerator.generateKey()
    }
}
