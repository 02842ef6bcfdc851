package com.bratano.myAIApp.features.roster.data.model.converter

import com.google.gson.Gson

class RosterConverter {
    /**
     * One Gson instance is kept per converter and reused across calls.
     */
    val gson = Gson()
}
