/*
 * Request body for token validation that sends the device token with an osType field. Both fields
 * are private but still serialised, because Gson reads fields directly.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import com.google.gson.annotations.SerializedName

class ValidateTokenRequest (
    @SerializedName("deviceToken")
    private val deviceToken: String
) {
  /**
   * Not a constructor parameter, so every instance built through the constructor sends "Android".
   */
  @SerializedName("osType")
  private val osType: String? = "Android"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValidateTokenRequest) return false

    other.apply {
      if (this.deviceToken!= this@ValidateTokenRequest.deviceToken) return false
      if (this.osType!= this@ValidateTokenRequest.osType) return false

    }
    return true
  }

  override fun hashCode(): Int {
    // deviceToken is non-null, so it is hashed directly, while osType falls back to 0 when null.
    var result = deviceToken.hashCode()
    result = 31 * result + (osType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ValidateTokenRequest(deviceToken=$deviceToken," +
            " osType=$osType)"
  }

}
