/*
 * Runs EmployeeInfoSecure over an in-memory EmployeeDao under Robolectric, with a fresh 256-bit
 * AES key. One test saves an employee, checks that the stored id and email differ from the plain
 * values, and reads the row back through a second store. The other test reads from an empty table
 * and expects a default EmployeeEntity.
 */
package com.bratano.myAIApp.data.database.security

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import javax.crypto.KeyGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmployeeInfoSecureTest {

    /** Holds the one stored row, as the home_emp_data table does. */
    private class TableDao : EmployeeDao {
        /**
         * A nullable single row: each insert replaces it, so the table holds at most one employee.
         */
        val row = MutableStateFlow<EmployeeEntity?>(null)
        override fun getEmployee(): EmployeeEntity? = row.value
        override fun insertEmployee(employee: EmployeeEntity) { row.value = employee }
        override fun deleteDuplicateEmployees() {}
        /**
         * filterNotNull keeps observers from receiving the empty state.
         */
        override fun observeEmployee(): Flow<EmployeeEntity> = row.filterNotNull()
    }

    /**
     * Both stores in a test share this key, which is what lets the second store decrypt the first
     * store's row.
     */
    private val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    @Test
    fun `the employee is stored encrypted and read back as saved`() {
        val dao = TableDao()
        val employee = EmployeeEntity(employeeId = "1001", firstName = "Asha", email = "asha@example.com", role = "Pilot")

        EmployeeInfoSecure(dao, SymmetricKeyUtils(key)).insertEmployee(employee)

        val stored = dao.row.value!!
        assertNotEquals("1001", stored.employeeId)
        assertNotEquals("asha@example.com", stored.email)

        // A new store has no cached copy, so this reads and decrypts the stored row.
        assertEquals(employee, EmployeeInfoSecure(dao, SymmetricKeyUtils(key)).getEmployee())
    }

    @Test
    fun `with nothing stored the employee is empty`() {
        assertEquals(EmployeeEntity(), EmployeeInfoSecure(TableDao(), SymmetricKeyUtils(key)).getEmployee())
    }
}
