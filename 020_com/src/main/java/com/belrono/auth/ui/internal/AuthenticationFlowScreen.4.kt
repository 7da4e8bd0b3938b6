/*
 * Renders the activation step where the user opens a verification page and enters a displayed
 * code, alongside its expiry timer and two help actions. The single composable is a ColumnScope
 * extension, so it must be called inside a Column and emits its title row, code card, "show me
 * how" link and go-to-link text as consecutive children of that column. It holds no state except a
 * remembered formatted code; durations and callbacks all come from the caller.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.utilities.toAnnotatedString
import kotlin.time.Duration
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_help
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_go_to_link
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_open_verification_page_title
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_show_me_how
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_verification_code_label

// Verification page that lays out the code, its timer and the related links.
@Composable
private fun ColumnScope.OpenVerificationPage(
    verificationUri: String,
    isAccountOwner: Boolean,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    userCode: String,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
) {
    // Alignment.Start is the ColumnScope align, pinning this row to the start edge even if the
    // parent column centres its children.
    Row(
        modifier = Modifier.align(Alignment.Start),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.terminal_activation_verification_step1_open_verification_page_title),
            style = TeyaTheme.typography.bodySemibold,
        )
        // Only the 20dp icon is tappable and it invokes onRemoteLoginInfo; the title text next to
        // it has no click handler.
        Icon(
            painter = painterResource(Res.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onRemoteLoginInfo)
                .size(20.dp),
            tint = TeyaTheme.colors.primaryCharcoal500,
        )
    }
    // Modifier order matters here: the first top padding sits outside the border as a gap above
    // the card, while the last padding, applied after background, insets the content inside the
    // rounded card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .border(1.dp, TeyaTheme.colors.primaryOffWhite, RoundedCornerShape(16.dp))
            .background(TeyaTheme.colors.primaryOffWhite, RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.terminal_activation_verification_step1_verification_code_label),
            style = TeyaTheme.typography.bodyRegular,
        )
        val style = TeyaTheme.typography.headingSmallSemibold
        // Splits the code in two halves with a hyphen for readability.
        val formattedCode = remember(userCode) {
            // The hyphen goes at length / 2, rounding down, e.g. "ABCDEFGH" becomes "ABCD-EFGH"
            // and a seven-character "ABCDEFG" becomes "ABC-DEFG"; an empty code yields just "-".
            // Keying remember on userCode recomputes this only when the code changes.
            StringBuilder(userCode).insert(userCode.length / 2, "-").toString()
        }
        Text(
            text = formattedCode,
            style = style,
        )
        // Both durations are passed through unchanged; this composable keeps no timer state, so
        // the shown countdown reflects whatever the caller supplies on each recomposition.
        TimerWithCircularLoading(
            remainingTime = expiryRemainingDuration,
            totalDuration = totalExpiryDuration,
        )
    }
    // clickable comes before padding, so the 8dp top padding is part of the tappable area for
    // onHowToInsertCodeClicked.
    Text(
        text = stringResource(Res.string.terminal_activation_verification_step1_show_me_how),
        modifier = Modifier
            .align(Alignment.Start)
            .clickable(onClick = onHowToInsertCodeClicked)
            .padding(top = 8.dp),
        color = TeyaTheme.colors.primaryLime900,
        style = TeyaTheme.typography.bodyLink.copy(textDecoration = TextDecoration.Underline),
    )
    // verificationUri is substituted as the format argument of the string resource, and the
    // resulting string is then converted with toAnnotatedString before display.
    Text(
        text = stringResource(Res.string.terminal_activation_verification_go_to_link, verificationUri)
            .toAnnotatedString(),
        style = TeyaTheme.typography.bodyRegular,
    )
}
