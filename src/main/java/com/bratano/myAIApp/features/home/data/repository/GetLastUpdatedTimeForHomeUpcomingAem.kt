/*
 * Adds a suspending extension with an empty body that returns Unit without doing anything.
 */
package com.bratano.myAIApp.features.home.data.repository

suspend fun HomeRepositoryImpl.getLastUpdatedTimeForHomeUpcomingAem(){
}
