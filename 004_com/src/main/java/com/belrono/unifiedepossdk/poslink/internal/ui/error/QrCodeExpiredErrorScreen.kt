/*
 * Shows the expired verification code state of the POS link setup flow as an empty, titled
 * scaffold with a bottom sheet that explains the expiry and offers to start again or cancel. Every
 * action comes from the UiState.QrCodeExpired passed in, and nothing is remembered here. onRetry
 * drives only the primary button. onCancel is shared by the scaffold's back press, the sheet's
 * dismissal, the close icon and the secondary button, so every way out of the sheet except retry
 * ends in the same cancel.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.components.buttons.ButtonSize
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.designsystem.scaffolds.TeyaScreenScaffoldWithTrailingIcon
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter.UiState

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.auth_verification_code_expired_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.auth_verification_code_expired_title
import telteza.unified_epos_sdk.poslink.generated.resources.auth_verification_title
import telteza.unified_epos_sdk.poslink.generated.resources.cancel_title
import telteza.unified_epos_sdk.poslink.generated.resources.ic_info
import telteza.unified_epos_sdk.poslink.generated.resources.start_again_title

@Composable
internal fun QrCodeExpiredErrorScreen(uiState: UiState.QrCodeExpired) {
    // The content lambda is empty, so the scaffold only provides the title bar and back handling
    // behind the sheet.
    TeyaScreenScaffoldWithTrailingIcon(
        title = stringResource(Res.string.auth_verification_title),
        modifier = Modifier.fillMaxSize(),
        onBackPressed = uiState.onCancel,
    ) {

    }
    // Dismissing the sheet calls onCancel, the same exit as the back press, rather than just
    // hiding the sheet over an empty screen.
    CommonTeyaBottomSheet(onDismiss = uiState.onCancel) {
        BottomSheet(uiState)
    }
}


@Composable
private fun BottomSheet(uiState: UiState.QrCodeExpired) {
    // Arrangement.Bottom only has an effect when the sheet gives this column more height than its
    // children need, which pushes them to the lower edge.
    Column(
        modifier = Modifier.background(TeyaTheme.colors.primaryPureWhite)
            .padding(bottomPadding)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Bottom
    ) {
        // align(Alignment.End) overrides the column's Start alignment for this child only, which
        // puts the close icon in the top trailing corner.
        Icon(
            painter = closePainterResource,
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .clickable { uiState.onCancel() },
        )

        // This inner column applies smallPadding spacing only between the warning icon, title and
        // subtitle, and leaves the buttons to set their own top padding.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(smallPadding)
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_info),
                contentDescription = "Attention",
                tint = TeyaTheme.colors.semanticWarning500,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(Res.string.auth_verification_code_expired_title),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Start,
                style = TeyaTheme.typography.largeSemibold,
            )

            Text(
                text = stringResource(Res.string.auth_verification_code_expired_subtitle),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Start,
                style = TeyaTheme.typography.bodyRegular,
            )
        }

        // The top padding separates the primary button from the text block above, and the button
        // hands the press to the presenter through onRetry.
        TeyaPrimaryTextButton(
            modifier = Modifier.padding(top = screenContentPadding)
                .fillMaxWidth(),
            onClick = uiState.onRetry,
            text = stringResource(Res.string.start_again_title),
            buttonSize = ButtonSize.Large,
        )

        // The bottom smallPadding stacks on the outer column's bottomPadding, so the space under
        // the last button is the sum of the two.
        TeyaSecondaryTextButton(
            modifier = Modifier.fillMaxWidth()
                .padding(top = screenContentPadding, bottom = smallPadding),
            onClick = uiState.onCancel,
            text = stringResource(Res.string.cancel_title),
        )

    }
}
