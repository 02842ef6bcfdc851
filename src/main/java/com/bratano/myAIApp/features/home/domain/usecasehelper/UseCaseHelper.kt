/*
 * Maps designations and job titles to role names or hyphenated slugs.
 */
package com.bratano.myAIApp.features.home.domain.usecasehelper

import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData

/**
 * Only "Management Pilot" is lowercased; any other designation just has its spaces replaced, so
 * "Cabin Crew" becomes "Cabin-Crew".
 */
fun toRoleSlug(designation: String): String =
    when (designation) {
        "Management Pilot" -> "management-pilot"
        "Pilot",
        "Cabin Crew",
        "Base Manager",
        "General" -> designation.replace(" ", "-")
        else -> designation.replace(" ", "-")
}

fun resolveRoleName(
    employeeId: String,
    roleName: String,
    baseManagerData: List<GetBaseManagerData>?
): String {
    // Takes the first entry whose employeeId, as a string, equals employeeId; if there is no match
    // or the jobTitle is null, roleName is returned unchanged.
    val data = baseManagerData?.find { it.employeeId.toString() == employeeId }
    return data?.jobTitle?.let {
        // An unlisted title returns roleName with its first character uppercased.
        when (it) {
            "Pilot" -> "Pilot"
            "Base Manager" ->
                if (roleName == "Management Pilot") "management-pilot" else "Pilot"
            "Cabin Crew" -> "Cabin-Crew"
            "General" -> "General"
            else -> roleName.replaceFirstChar { c -> c.uppercase() }
        }
    } ?: roleName
}
