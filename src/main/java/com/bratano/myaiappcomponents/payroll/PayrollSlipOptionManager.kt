/*
 * Shows a horizontal, scrollable row of payslip-type options and tracks which one is selected.
 * PaySlipOptionManager keeps the selected value in remembered state, seeds it from the first entry
 * flagged active, and hands each entry to PayrollTabOptions with its selected or unselected image.
 * A click goes through one handler that first notifies the caller and then updates the local
 * selection, which recomposes the row so the highlight moves. A preview composable feeds it two
 * sample entries.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.PayrollTabOptions
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Preview
@Composable
fun OptionSelectorPreview() {

    // Sample entries that share one selected-image URL.
    val list = listOf(
        PaySlipTypeDataForLib(title = Label("PaySlips"), icon = R.drawable.payslip, selectedIconUrl = "https://assets.example/is/image/sample/flammable_solids?fmt=png"),
        PaySlipTypeDataForLib(title = Label("Off-cycle Slips"), icon = R.drawable.offcycle_slip, selectedIconUrl = "https://assets.example/is/image/sample/flammable_solids?fmt=png")
    )

    Row(
        modifier = Modifier
            .background(
                LocalColors.current.white,
                RectangleShape
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PaySlipOptionManager(
            onPayslipTypeSelectCallback = { _ ->

            },
            paySlipList = list,
        )
    }
}

@Composable
fun PaySlipOptionManager(
    modifier: Modifier = Modifier,
    onPayslipTypeSelectCallback: (String) -> Unit,
    paySlipList: List<PaySlipTypeDataForLib> = emptyList()
){
    // The selection is seeded only on first composition, because remember has no keys, so a later
    // paySlipList with a different active entry does not reset it. With no active entry it starts
    // as null.
    var currentPaySlipTypeSelect by remember {
        mutableStateOf(paySlipList.find { it.isActive }?.value)
    }

    // The caller is told before the local state changes, and the highlight is owned here, not by
    // the caller.
    val onPaySlipSelect : (String) -> Unit = { paySlipSelected->
        onPayslipTypeSelectCallback(paySlipSelected)
        currentPaySlipTypeSelect = paySlipSelected
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(
                LocalColors.current.white,
                RectangleShape
            )
    ) {
        // Items are built by index, and getOrNull skips a missing entry. A Spacer with 12dp end
        // padding follows every item, the last one included.
        items(paySlipList.size, itemContent = { index ->
            paySlipList.getOrNull(index)?.let { item ->
                PayrollTabOptions(
                    optionClick = onPaySlipSelect,
                    optionName = getString(item.title),
                    value = item.value ?: "",
                    optionImage = (if (item.value == currentPaySlipTypeSelect) item.selectedIconUrl else item.unSelectedIconUrl),
                    isSelected = item.value == currentPaySlipTypeSelect
                )
            }
            Spacer(Modifier.padding(end = 12.dp))
        })
    }
}
