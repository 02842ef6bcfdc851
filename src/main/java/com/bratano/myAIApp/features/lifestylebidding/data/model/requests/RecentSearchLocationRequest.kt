package com.bratano.myAIApp.features.lifestylebidding.data.model.requests

/**
 * Has no fields, so Gson serializes it as an empty JSON object and all instances compare equal.
 */
class RecentSearchLocationRequest {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecentSearchLocationRequest) {
            return false
        }
        // crewId, layoverCity and layoverCode are always null, so any two instances are equal.
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RecentSearchLocationRequest(crewId=null, layoverCity=null, layoverCode=null)"
    }
}
