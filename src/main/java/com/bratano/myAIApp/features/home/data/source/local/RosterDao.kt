/*
 * A Room DAO interface that declares no query or write methods.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.Dao

@Dao
interface RosterDao
