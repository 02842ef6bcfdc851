/*
 * Declares a Room DAO interface for social data that has no query methods.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao

@Dao
interface HomeSocialDao {
}
