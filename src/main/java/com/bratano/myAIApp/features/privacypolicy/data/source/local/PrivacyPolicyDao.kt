/*
 * Declares the Room queries for the cached privacy policy. Callers store a policy, read it back,
 * and ask whether the cached copy is recent enough and matches the current build.
 */
package com.bratano.myAIApp.features.privacypolicy.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity

@Dao
interface PrivacyPolicyDao {

    /**
     * Replaces any row that clashes on a key constraint, so repeated saves overwrite the cached
     * policy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPolicy(policy: PrivacyPolicyAemEntity)

    /**
     * Has no LIMIT, so only the first row the cursor returns is used.
     */
    @Query("SELECT * FROM privacyAem")
    suspend fun getPolicy(): PrivacyPolicyAemEntity?

    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM privacyAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM privacyAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isCacheFresh(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L
    ): Boolean
}
