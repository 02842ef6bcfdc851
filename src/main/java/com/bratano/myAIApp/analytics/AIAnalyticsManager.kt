/*
 * Builds analytics events and sends them through the Adobe Mobile SDK. A single shared instance
 * keeps the user info map, a fixed page-view count and the country data. updateUserInfo fills the
 * user map from an employee record. trackEvent merges that map with the site, country and
 * per-event maps into one xdm payload and dispatches it through MobileCore. Set the user info
 * before tracking, or the payload has no userInfo key.
 */
package com.bratano.myAIApp.analytics

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.utils.toCamelCase

class AIAnalyticsManager private constructor(){

    companion object {
        private var instance: AIAnalyticsManager? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): AIAnalyticsManager {
            if (instance == null) {
                instance = AIAnalyticsManager()
            }
            return instance!!
        }

        /**
         * Replaces analyticsData as a whole, so earlier user info is dropped. Null fields become
         * empty strings before camel-casing, and userStatus is reset to New.
         */
        fun updateUserInfo(manager: AIAnalyticsManager, userData: EmployeeEntity) {
            manager.userStatus = "New"
            val dept = userData.departmentDesc ?: ""
            val desg = userData.designationDesc ?: ""
            val pers = userData.role ?: ""
            val func = userData.functionDesc ?: ""
            val sapID = userData.employeeId ?: ""

            val userInfoObj = UserInfoModel(
                userDepartment = dept,
                userDesignation = desg,
                userPersona = pers,
                userFunction = func,
                sapID = sapID
            )

            manager.analyticsData = mapOf(
                "userInfo" to mapOf(
                    "userDepartment" to userInfoObj.userDepartment.toCamelCase(),
                    "userDesignation" to userInfoObj.userDesignation.toCamelCase(),
                    "userPersona" to userInfoObj.userPersona.toCamelCase(),
                    "userFunction" to userInfoObj.userFunction.toCamelCase(),
                    "sapID" to userInfoObj.sapID.toCamelCase()
                )
            )
        }
    }

    var analyticsData: Map<String, Any> = emptyMap()

    /**
     * Every tracked event reports a customPageView count of 1 under PageViewCount.
     */
    val pageViewCounts = mapOf(
        "PageViewCount" to mapOf(
            "customPageView" to 1  // Safely stores as Int
        )
    )

    val countryInfo = CountryInfoModel(
        countryName = "india",
        countryCode = "in"
    )

    var userStatus: String = "New"

    fun updateUserInfo(userData: EmployeeEntity) = updateUserInfo(this, userData)

    /**
     * Sends one Edge experience event holding the user, site, country and page-view data and the
     * maps of the given events.
     */
    fun trackEvent(vararg events: AIAnalyticsManagerEvents) {
        // Later putAll calls overwrite earlier keys. So when keys clash, event maps win over the
        // shared data, and among several events the last one wins.
        val xdm = mutableMapOf<String, Any?>()
        xdm.putAll(analyticsData)
        xdm.putAll(pageViewCounts)
        xdm.putAll(SiteInfoModel().let { it.toAnalyticsMap(it) })
        xdm.putAll(countryInfo.toAnalyticsMap())
        events.forEach { event ->
            xdm.putAll(event.toDataMap())
            xdm.putAll(event.getWebInfo())
        }
        // This event type and source route the event to the Edge extension as request content.
        val event = Event.Builder(
            "myAI Analytics",
            "com.adobe.eventType.edge",
            "com.adobe.eventSource.requestContent",
            null
        ).setEventData(mapOf("xdm" to xdm)).build()
        MobileCore.dispatchEvent(event)
    }
}
