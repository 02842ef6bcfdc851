/*
 * Holds nullable name, designation and department text plus a required image string.
 */
package com.bratano.myaiappcomponents.mydoc

data class Profile(
    val profileName: String?,
    val profileDesignation: String?,
    val profileDepartment: String?,
    val profileImage: String
)
