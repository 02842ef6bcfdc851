package com.bratano.myAIApp.features.leave.data.model.convertor

import com.google.gson.Gson

class LeaveAemHistoryEntityConverter {
    /**
     * One Gson instance is kept on the converter and reused, not built per conversion.
     */
    val gson = Gson()
}
