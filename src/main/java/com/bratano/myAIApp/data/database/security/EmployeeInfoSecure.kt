/*
 * Persists the signed-in employee with each String field encrypted separately, and keeps a
 * decrypted copy in memory. getEmployee is the single read path; the employee property and the
 * other reader methods all delegate to it. insertEmployee writes an encrypted copy and caches the
 * caller's plain entity. observeEmployee decrypts each database emission without touching the
 * cache. setCachedEmployee can replace the cache, or clear it with null so that the next read goes
 * back to the database.
 */
package com.bratano.myAIApp.data.database.security

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in employee, kept in the home_emp_data table with every text field encrypted by
 * [SymmetricKeyUtils]. Reads decrypt and are cached in memory until the cache is cleared. With no
 * stored employee, the readers return an empty EmployeeEntity.
 */
class EmployeeInfoSecure @Inject constructor(
    private val employeeDao: EmployeeDao,
    private val symmetricKeyUtils: SymmetricKeyUtils
) {
    /**
     * Volatile so a write on one thread is visible to reads on others. It always holds decrypted
     * values.
     */
    @Volatile
    private var cachedEmployee: EmployeeEntity? = null

    val employee: EmployeeEntity
        @JvmName("employee") get() = getEmployee()

    /**
     * Caches only an entity with a non-null employeeId. An empty result, or a record with no id,
     * is read and decrypted again on every call.
     */
    fun getEmployee(): EmployeeEntity =
        cachedEmployee ?: (employeeDao.getEmployee()?.let { decrypt(it) } ?: EmployeeEntity())
            .also { if (it.employeeId != null) cachedEmployee = it }

    fun loadEmployeeData(): EmployeeEntity = getEmployee()

    fun getEmployeeInfo(): EmployeeEntity = getEmployee()

    fun getEmployeeEntity(): EmployeeEntity = getEmployee()

    fun getUserDetails(): EmployeeEntity = getEmployee()

    fun insertEmployee(employeeEntity: EmployeeEntity) {
        // The encrypted copy goes to the database, while the caller's unencrypted entity becomes
        // the cached value.
        employeeDao.insertEmployee(encrypt(employeeEntity))
        cachedEmployee = employeeEntity
    }

    /**
     * Each emission is decrypted afresh; a null from the DAO passes through as null.
     */
    fun observeEmployee(): Flow<EmployeeEntity?> =
        employeeDao.observeEmployee().map { stored -> stored?.let { decrypt(it) } }

    fun setCachedEmployee(employeeEntity: EmployeeEntity?) {
        cachedEmployee = employeeEntity
    }

    private fun encrypt(entity: EmployeeEntity): EmployeeEntity =
        entity.mapTexts { symmetricKeyUtils.encrypt(it) }

    private fun decrypt(entity: EmployeeEntity): EmployeeEntity =
        entity.mapTexts { symmetricKeyUtils.decrypt(it) }

    /**
     * Returns a copy with transform applied to each listed text field. Null fields stay null, so a
     * missing value is never encrypted. Any field not listed keeps its value unchanged.
     */
    private fun EmployeeEntity.mapTexts(transform: (String) -> String): EmployeeEntity {
        val f: (String?) -> String? = { it?.let(transform) }
        return copy(
            employeeId = f(employeeId),
            countryCode = f(countryCode),
            countryCodeAbbreviation = f(countryCodeAbbreviation),
            isInternationalUser = f(isInternationalUser),
            dateOfJoining = f(dateOfJoining),
            department = f(department),
            departmentDesc = f(departmentDesc),
            designation = f(designation),
            designationDesc = f(designationDesc),
            email = f(email),
            feedbackRequired = f(feedbackRequired),
            firstName = f(firstName),
            function = f(function),
            functionDesc = f(functionDesc),
            isManager = f(isManager),
            jobTitle = f(jobTitle),
            lastName = f(lastName),
            lastWorkingDay = f(lastWorkingDay),
            location = f(location),
            locationGroupDesc = f(locationGroupDesc),
            managerId = f(managerId),
            middleName = f(middleName),
            role = f(role),
            empRole = f(empRole),
            gender = f(gender),
            userPersona = f(userPersona)
        )
    }
}
