package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.google.gson.reflect.TypeToken

// Gson type token used for generic JSON deserialization.
class BoardingPassConverterFromJsonType : TypeToken<Any>()
