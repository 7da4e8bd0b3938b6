/*
 * Renders the body of a bottom sheet that explains remote login, with no state of its own. Both
 * user actions go straight to the caller's callbacks: the close icon calls onDismiss and the
 * full-width button calls onHelpRequested.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_close
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_help
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_remote_login_info_cta_label
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_remote_login_info_description
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_remote_login_info_title

// Content of the remote login info bottom sheet: help and close icons, title,
// description and the help button.
@Composable
private fun ColumnScope.RemoteLoginInfoBottomSheetContent(
    modifier: Modifier,
    onHelpRequested: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Background comes before padding, so the white surface also fills the 24dp inset. Only the
    // top corners are rounded, so the bottom edge stays square. spacedBy(20.dp) puts 20dp between
    // the header row, the text block and the button.
    Column(
        modifier = modifier
            .background(
                color = TeyaTheme.colors.primaryPureWhite,
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The help icon is decorative and has no click handler, so its null contentDescription
            // lets screen readers skip it.
            Icon(
                painter = painterResource(Res.drawable.ic_help),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            // The weighted spacer takes all leftover row width, which pins the help icon to the
            // start and the close icon to the end.
            Spacer(modifier = Modifier.weight(1f))
            // Because clickable comes before padding(2.dp).size(24.dp), the tap area is the full
            // 28dp square (2 + 24 + 2), not just the 24dp glyph.
            Icon(
                painter = painterResource(Res.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onDismiss)
                    .padding(2.dp)
                    .size(24.dp),
            )
        }

        // This nested column uses a tighter 8dp gap, so the title and description read as one
        // group inside the outer 20dp spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    Res.string.terminal_activation_remote_login_info_title,
                ),
                style = TeyaTheme.typography.largeSemibold,
            )
            Text(
                text = stringResource(
                    Res.string.terminal_activation_remote_login_info_description,
                ),
                style = TeyaTheme.typography.bodyRegular,
            )
        }

        // Tapping the button only calls onHelpRequested. Nothing here closes the sheet, so
        // dismissing it after help is requested is up to the caller.
        TeyaSecondaryTextButton(
            text = stringResource(Res.string.terminal_activation_remote_login_info_cta_label),
            onClick = onHelpRequested,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
