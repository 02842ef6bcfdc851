/*
 * Checks AuthenticationMapperImpl's role grouping and its two conversions. The first turns
 * EmployeeDataInfo into the stored EmployeeEntity. The second turns an EmployeeEntity into the
 * profile kept in preferences. categorizeRole is called on the class itself, and its result is
 * what the stored entity holds as role while the raw role becomes userPersona.
 */
package com.bratano.myAIApp.features.authentication.data.mapper

import com.bratano.myAIApp.features.authentication.data.model.EmployeeDataInfo
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthenticationMapperImplTest {

    private val mapper = AuthenticationMapperImpl()

    @Test
    fun `only the three crew roles count as flying, spelled exactly`() {
        assertEquals("flying", AuthenticationMapperImpl.categorizeRole("Pilot"))
        assertEquals("flying", AuthenticationMapperImpl.categorizeRole("Cabin Crew"))
        assertEquals("flying", AuthenticationMapperImpl.categorizeRole("Management Pilot"))
        assertEquals("nonFlying", AuthenticationMapperImpl.categorizeRole("pilot"))
        assertEquals("nonFlying", AuthenticationMapperImpl.categorizeRole(null))
    }

    @Test
    fun `stored employee is international for any country but IN and keeps the raw role as persona`() {
        val abroad = mapper.toEmployeeEntity(EmployeeDataInfo(countryCodeAbbreviation = "AE", role = "Cabin Crew"))
        assertEquals("true", abroad.isInternationalUser)
        assertEquals("flying", abroad.role)
        assertEquals("Cabin Crew", abroad.userPersona)

        // Lower-case "in" still counts as home, so the country test ignores case.
        val home = mapper.toEmployeeEntity(EmployeeDataInfo(countryCodeAbbreviation = "in", role = "Engineer"))
        assertEquals("false", home.isInternationalUser)
        assertEquals("nonFlying", home.role)
        assertEquals("Engineer", home.userPersona)

        // An empty country code is not international, and a missing role leaves the persona as
        // "General".
        val unknown = mapper.toEmployeeEntity(EmployeeDataInfo(countryCodeAbbreviation = ""))
        assertEquals("false", unknown.isInternationalUser)
        assertEquals("General", unknown.userPersona)
    }

    @Test
    fun `profile for the preferences has no nulls and a numeric id or 0`() {
        // Strings are read loosely here: "00123" parses to 123 and "TRUE" is taken as true.
        val info = mapper.toEmpInfoData(
            EmployeeEntity(employeeId = "00123", email = "a@b.c", isInternationalUser = "TRUE", role = "flying", userPersona = "Pilot",
                countryCode = "91", countryCodeAbbreviation = "IN", functionDesc = "Ops")
        )
        assertEquals(123, info.empId)
        assertEquals("a@b.c", info.emailId)
        assertTrue(info.isInternationalUser)
        assertEquals("flying", info.userRoleCategory)
        assertEquals("Pilot", info.userRole)
        assertEquals("91", info.userCountryCode)
        assertEquals("IN", info.userCountryName)
        assertEquals("Ops", info.userFunction)

        // A non-numeric id such as "E123" gives 0, absent text fields become "", and the persona
        // falls back to "General".
        val empty = mapper.toEmpInfoData(EmployeeEntity(employeeId = "E123"))
        assertEquals(0, empty.empId)
        assertFalse(empty.isInternationalUser)
        assertEquals("", empty.userRole)
        assertEquals("General", empty.userPersona)
        assertEquals("", empty.emailId)
    }
}
