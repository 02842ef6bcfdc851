/*
 * Declares a suspending repository extension on HomeRepositoryImpl that takes no parameters.
 */
package com.bratano.myAIApp.features.home.data.repository

internal suspend fun HomeRepositoryImpl.saveRoasterDataToDb() {
    TODO("Not yet implemented")

}
