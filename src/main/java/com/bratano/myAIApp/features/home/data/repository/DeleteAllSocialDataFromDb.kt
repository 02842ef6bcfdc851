/*
 * Adds a suspending HomeRepositoryImpl extension whose empty body touches no data and simply
 * returns Unit.
 */
package com.bratano.myAIApp.features.home.data.repository

suspend fun HomeRepositoryImpl.deleteAllSocialDataFromDb() {
}
