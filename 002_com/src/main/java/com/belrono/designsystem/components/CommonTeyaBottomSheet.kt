/*
 * Shows caller content in a Material 3 modal bottom sheet that opens fully expanded, with an 8dp
 * rounded top and no drag handle. It is wrapped in M3Wrapper so the sheet draws its theme values
 * from the surrounding Material 2 theme. Whether the sheet can be dismissed depends only on
 * whether onDismiss is null.
 */
package com.belrono.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme

/**
 * @param onDismiss Passing null makes it so the Bottom Sheet can not be dismissed.
 */
@Composable
fun CommonTeyaBottomSheet(
    onDismiss: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    M3Wrapper {
        val isDismissible = onDismiss != null
        // A null onDismiss becomes a no-op dismiss callback here and also turns off dismissal in
        // the confirm check below.
        ModalBottomSheet(
            onDismissRequest = onDismiss ?: {},
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = remember(isDismissible) {
                    {
                        // When not dismissible, only a move to Expanded is confirmed, so the sheet
                        // refuses to hide. Keying remember on isDismissible rebuilds the check
                        // only when that flag flips.
                        isDismissible || it == SheetValue.Expanded
                    }
                }
            ),
            shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp
            ),
            containerColor = TeyaTheme.colors.primaryPureWhite,
            contentColor = MaterialTheme.colorScheme.onSurface,
            dragHandle = null,
        ) {
            content()
        }
    }
}
