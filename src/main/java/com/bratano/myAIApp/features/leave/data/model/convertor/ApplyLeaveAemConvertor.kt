package com.bratano.myAIApp.features.leave.data.model.convertor

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.leave.data.model.entity.ChildAgeOptionsEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveTabDataEntity
import com.google.gson.Gson

class ApplyLeaveAemConvertor {
    /**
     * One Gson instance is kept on the converter and reused, not built per conversion.
     */
    val gson = Gson()

    /**
     * Reads the leave tabs stored as JSON; a null column or the text "null" gives null.
     */
    @TypeConverter
    fun toLeaveTabDataEntityList(value: String?): List<LeaveTabDataEntity?>? =
        gson.fromJson(value, ApplyLeaveAemConvertorLeaveTabDataEntityListType().type)

    /**
     * Reads the child age options stored as JSON; a null column or the text "null" gives null.
     */
    @TypeConverter
    fun toChildAgeEntityList(value: String?): List<ChildAgeOptionsEntity?>? =
        gson.fromJson(value, ApplyLeaveAemConvertorChildAgeEntityListType().type)
}
