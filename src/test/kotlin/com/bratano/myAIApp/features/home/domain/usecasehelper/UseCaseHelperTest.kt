/*
 * Checks resolveRoleName, which picks a quick-link role from an employee id, a persona and a base
 * manager list, and toRoleSlug, which turns a role name into a slug.
 */
package com.bratano.myAIApp.features.home.domain.usecasehelper

import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseHelperTest {

    /**
     * Builds a manager entry in which only the id and job title differ between rows.
     */
    private fun manager(id: Int, jobTitle: String?) =
        GetBaseManagerData(id, null, null, null, jobTitle, null, null, null, 25)

    @Test
    fun `a base manager's job title decides the quick-link role, others keep their persona`() {
        val managers = listOf(manager(7, "Base Manager"), manager(8, "Cabin Crew"), manager(9, "ground ops"))

        // When the id matches a manager titled Base Manager, General becomes Pilot and Management
        // Pilot becomes its slug, while Cabin Crew becomes Cabin-Crew. Any other title keeps the
        // persona, with its first letter capitalised. An unknown id or a null list keeps the
        // persona as given.
        assertEquals("management-pilot", resolveRoleName("7", "Management Pilot", managers))
        assertEquals("Pilot", resolveRoleName("7", "General", managers))
        assertEquals("Cabin-Crew", resolveRoleName("8", "General", managers))
        assertEquals("Ground staff", resolveRoleName("9", "ground staff", managers))
        assertEquals("General", resolveRoleName("10", "General", managers))
        assertEquals("General", resolveRoleName("7", "General", null))
    }

    @Test
    fun `role slugs hyphenate spaces and lowercase only management pilots`() {
        // Spaces become hyphens. Only Management Pilot is also lowercased; other words keep their
        // case.
        assertEquals("management-pilot", toRoleSlug("Management Pilot"))
        assertEquals("Cabin-Crew", toRoleSlug("Cabin Crew"))
        assertEquals("Ground-Staff", toRoleSlug("Ground Staff"))
    }
}
