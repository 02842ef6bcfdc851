package com.bratano.myAIApp.features.payroll.data.mapper

import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.features.payroll.data.model.Form16Data
import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListData
import com.bratano.myAIApp.features.payroll.data.model.LabelsFormData
import com.bratano.myAIApp.features.payroll.data.model.PayrollFileDataResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PayrollMapperImplTest {

    /**
     * numberOfMonths 12 is the threshold the first test compares lastPaySlipDate against.
     */
    private val labels = LabelsFormData(labelTitle = "Last 3 months", isEnabled = true, numberOfMonths = 12, type = "FORM_16")

    @Test
    fun `a card's download is enabled with no last pay slip or once more months passed than it lists`() {
        // No lastPaySlipDate means enabled. 13 is more than 12, so enabled; 12 is not more than
        // 12, so disabled.
        assertTrue(buildPayrollCardData(labels).isDownloadButtonEnabled)
        assertTrue(buildPayrollCardData(labels, lastPaySlipDate = 13).isDownloadButtonEnabled)
        assertFalse(buildPayrollCardData(labels, lastPaySlipDate = 12).isDownloadButtonEnabled)

        // months has one entry per numberOfMonths, so 3 here. type comes from the labels, while
        // the type argument is kept as form16Type.
        val card = buildPayrollCardData(labels.copy(numberOfMonths = 3), years = listOf("2024-2025"), type = "FORM_16_PART_A")
        assertEquals(3, card.months.size)
        assertEquals(listOf("2024-2025"), card.financialYears)
        assertEquals("FORM_16", card.type)
        assertEquals("FORM_16_PART_A", card.form16Type)
    }

    @Test
    fun `form 16 parts without their signed slip are dropped, and other cards enable download for their own years`() {
        val mapper = PayrollMapperImpl(FooterInfoMapperImpl())
        val partA = buildPayrollCardData(labels, type = "FORM_16_PART_A")
        val partB = buildPayrollCardData(labels, type = "FORM_16_PART_B")
        val combined = buildPayrollCardData(labels, years = listOf("2023-2024"))
        // The file list has one part A name and one signed name; there is no part B name.
        val slips = Form16FormsListData(null, null, listOf(Form16Data("EMP_Form16_A_2023"), Form16Data("EMP_Form16_Signed")), null)

        // toForm16List sets formName on the cards it is given. The later asserts read partA and
        // combined after this call, not the returned list.
        val cards = mapper.toForm16List("2023-2024", listOf(partA, partB, combined), slips)!!

        // Part B has no matching file name, so it is dropped. The kept cards keep their input
        // order.
        assertEquals(listOf(partA, combined), cards)
        assertEquals("EMP_Form16_A_2023", partA.formName)
        assertEquals("EMP_Form16_Signed", combined.formName)
        // combined lists the requested year, so it is enabled. Asking for a year it lacks disables
        // it, on the same object.
        assertTrue(combined.isDownloadButtonEnabled)
        assertFalse(mapper.toForm16List("2022-2023", listOf(combined), slips)!!.single()!!.isDownloadButtonEnabled)
    }

    @Test
    fun `a downloaded file keeps its names, images and contents with missing entries left out`() {
        // null entries are removed from each list, so an all-null list becomes empty. byteArray is
        // not filled from this response.
        val file = PayrollMapperImpl(FooterInfoMapperImpl()).toDocumentFileData(
            PayrollFileDataResponse(listOf("slip.pdf", null), listOf(null), listOf("JVBERi0="))
        )
        assertEquals(listOf("slip.pdf"), file.pdfFileNames)
        assertEquals(emptyList<String>(), file.fileImages)
        assertEquals(listOf("JVBERi0="), file.base64array)
        assertNull(file.byteArray)
    }
}
