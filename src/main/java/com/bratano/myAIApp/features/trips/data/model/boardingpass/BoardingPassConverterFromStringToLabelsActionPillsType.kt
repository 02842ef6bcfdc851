package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.google.gson.reflect.TypeToken

// Gson type token for deserializing a list of filter pills.
class BoardingPassConverterFromStringToLabelsActionPillsType :
    TypeToken<List<BoardingPassEntity.LabelsFilterPills>>()
