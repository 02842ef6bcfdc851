/*
 * Holds what an employee profile view in search shows, and builds it from the names the mock data
 * uses. The same-named top-level function takes twenty values and passes them on by position, but
 * with its first two swapped: premiumImg becomes profileEmpID and viewOrgChart becomes
 * viewOrganizationLabel.
 */
package com.bratano.myaiappcomponents.search

import com.bratano.myaiappcomponents.common.Label

/**
 * Only profileEmpID and viewOrganizationLabel are val; the other eighteen fields are var, so an
 * instance can change after it is built, and since equals and hashCode cover all twenty fields,
 * such changes alter equality.
 */
data class EmployeeProfileUIData (
    val profileEmpID: String,
    val viewOrganizationLabel: Label,
    var profileImageBanner: String,
    var profileImage: String,
    var profileTitle: Label?,
    var crossIcon: String?,
    var nameValue: String?,
    var department: String?,
    var doj: Label?,
    var dojValue: String?,
    var locationlabel: Label?,
    var locationValue: String?,
    var functionLabel: Label?,
    var functionValue: String,
    var emailLabel: Label?,
    var emailValue: String,
    var reportingLabel: Label?,
    var repoertingValue: String,
    var educationLabel: Label?,
    var educationValue: String
)

/** The same profile under the names the search mock data gives each position. */
fun EmployeeProfileUIData(
    viewOrgChart: Label,
    premiumImg: String,
    banner: String,
    empImg: String,
    profileDetails: Label?,
    illustration: String?,
    name: String?,
    role: String?,
    dateOfJoining: Label?,
    dateOfJoiningDate: String?,
    location: Label?,
    locationName: String?,
    function: Label?,
    functionName: String,
    email: Label?,
    emailName: String,
    reportingHead: Label?,
    reportingHeadName: String,
    education: Label?,
    educationDetails: String
) = EmployeeProfileUIData(
    premiumImg,
    viewOrgChart,
    banner,
    empImg,
    profileDetails,
    illustration,
    name,
    role,
    dateOfJoining,
    dateOfJoiningDate,
    location,
    locationName,
    function,
    functionName,
    email,
    emailName,
    reportingHead,
    reportingHeadName,
    education,
    educationDetails
)
