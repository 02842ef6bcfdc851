/*
 * Aliases two Pair types: app-id list plus navigation list, and Boolean plus optional text.
 */
package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList

typealias MapperAppIdPair = Pair<List<String?>, PersonalNavList?>
typealias MapperEmployeeDeeplinkPair = Pair<Boolean, String?>
