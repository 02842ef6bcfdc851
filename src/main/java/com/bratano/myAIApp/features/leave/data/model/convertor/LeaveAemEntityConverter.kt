/*
 * Room type converters that store each section of the leave page content as a JSON string and
 * rebuild it on read. Every supported type has a matching pair: a from method serializes it with
 * Gson, and a to method parses the text back into that same class, so Room can keep one column per
 * section. All methods return null for null input in both directions.
 */
package com.bratano.myAIApp.features.leave.data.model.convertor

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.leave.data.model.entity.AemLabelsLeaveBalance
import com.bratano.myAIApp.features.leave.data.model.entity.LabelGuide
import com.bratano.myAIApp.features.leave.data.model.entity.LabelLeaveCard
import com.bratano.myAIApp.features.leave.data.model.entity.LabelLeaveStatus
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAndHoliday
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheet
import com.google.gson.Gson

class LeaveAemEntityConverter {
    /**
     * One Gson instance with default settings serves every pair. Default Gson leaves null
     * properties out of the written JSON, so those properties come back without a value on read.
     */
    val gson = Gson()

    // Each section of the leave page content is stored as one JSON column; a NULL column is a
    // missing section.
    @TypeConverter
    fun fromAemLabelsLeaveBalance(value: AemLabelsLeaveBalance?): String? = value?.let { gson.toJson(it) }

    /**
     * Parses with the concrete class, so the stored text must be a JSON object of that shape.
     * Malformed text makes Gson throw JsonSyntaxException rather than return null.
     */
    @TypeConverter
    fun toAemLabelsLeaveBalance(value: String?): AemLabelsLeaveBalance? = value?.let { gson.fromJson(it, AemLabelsLeaveBalance::class.java) }

    @TypeConverter
    fun fromLabelLeaveStatus(value: LabelLeaveStatus?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelLeaveStatus(value: String?): LabelLeaveStatus? = value?.let { gson.fromJson(it, LabelLeaveStatus::class.java) }

    @TypeConverter
    fun fromLabelLeaveCard(value: LabelLeaveCard?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelLeaveCard(value: String?): LabelLeaveCard? = value?.let { gson.fromJson(it, LabelLeaveCard::class.java) }

    @TypeConverter
    fun fromLeaveAndHoliday(value: LeaveAndHoliday?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLeaveAndHoliday(value: String?): LeaveAndHoliday? = value?.let { gson.fromJson(it, LeaveAndHoliday::class.java) }

    @TypeConverter
    fun fromLabelGuide(value: LabelGuide?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelGuide(value: String?): LabelGuide? = value?.let { gson.fromJson(it, LabelGuide::class.java) }

    @TypeConverter
    fun fromLabelsFaq(value: LabelsFaqs?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelsFaq(value: String?): LabelsFaqs? = value?.let { gson.fromJson(it, LabelsFaqs::class.java) }

    @TypeConverter
    fun fromWithdrawBottomSheet(value: WithdrawBottomSheet?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toWithdrawBottomSheet(value: String?): WithdrawBottomSheet? = value?.let { gson.fromJson(it, WithdrawBottomSheet::class.java) }
}
