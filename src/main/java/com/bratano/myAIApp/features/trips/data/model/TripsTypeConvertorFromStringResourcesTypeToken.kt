/*
 * Keeps List<Resources> available at runtime despite erasure, for Gson parsing.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.reflect.TypeToken

class TripsTypeConvertorFromStringResourcesTypeToken :
    TypeToken<List<TripsAemDataEntity.Resources>>()
