/*
 * Shows a full-screen error view for a missing permission: a top bar with a back button, a centred
 * icon with a heading and a message, and a button pinned to the bottom. The composable holds no
 * state and only forwards its two callbacks, so the caller decides what each navigation action
 * does. The layout is one outer column: a fixed top bar, a middle column that takes the leftover
 * height, and a raised bottom surface.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.bars.TeyaTopAppBarWithBackButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.drawables.userKeyPainterResource
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.bottomPadding
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_permission_required_back_to_login
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_permission_required_heading
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_permission_required_message
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_permission_required_title

/**
 * Neither callback is wrapped or invoked here. onBackClick goes to the top bar's back arrow and
 * onBackToLoginClick goes to the bottom button.
 */
@Composable
fun PermissionErrorScreen(
    onBackClick: () -> Unit,
    onBackToLoginClick: () -> Unit,
) {
    // The background is applied before statusBarsPadding, so the off-white fill extends behind the
    // status bar while every child starts below it.
    Column(
        modifier = Modifier
            .background(TeyaTheme.colors.primaryOffWhite)
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title comes from a string resource, so the bar text follows the app's locale.
        TeyaTopAppBarWithBackButton(
            title = stringResource(Res.string.error_screen_permission_required_title),
            onBackClick = onBackClick
        )
        // weight(1f) gives this column all the height left over after the top bar and the bottom
        // Surface, which keeps the button at the screen's bottom edge. spacedBy with
        // CenterVertically separates the icon, heading and message by screenContentPadding and
        // centres the whole group vertically.
        Column(
            modifier = Modifier
                .padding(horizontal = screenContentPadding)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(screenContentPadding, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // User Key Icon Container
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .background(
                        color = TeyaTheme.colors.primaryCharcoal50,
                        shape = RoundedCornerShape(15.dp)
                    )
                    .border(
                        width = 2.dp,
                        color = TeyaTheme.colors.primaryPureWhite,
                        shape = RoundedCornerShape(15.dp),
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 53.dp icon sits centred in the 68.dp rounded box, which leaves 7.5.dp on
                // each side inside the 2.dp white border. Its contentDescription is a literal
                // string read by accessibility services.
                Icon(
                    painter = userKeyPainterResource,
                    contentDescription = "No permission",
                    modifier = Modifier.size(53.dp),
                    tint = TeyaTheme.colors.primaryPureWhite
                )
            }

            // The heading and the message below share colour and centring and differ only in
            // typography, largeSemibold here versus bodyRegular.
            Text(
                text = stringResource(Res.string.error_screen_permission_required_heading),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
                style = TeyaTheme.typography.largeSemibold,
            )

            Text(
                text = stringResource(Res.string.error_screen_permission_required_message),
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
                style = TeyaTheme.typography.bodyRegular,
            )
        }

        // Back to Login button
        Surface(
            color = TeyaTheme.colors.primaryPureWhite,
            elevation = 8.dp
        ) {
            // fillMaxWidth comes before padding, so the button's content is inset by
            // screenContentPadding on the top and sides and by bottomPadding at the bottom. The
            // surrounding Surface's 8.dp elevation casts a shadow that separates it from the
            // middle content.
            TeyaSecondaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = screenContentPadding,
                        end = screenContentPadding,
                        top = screenContentPadding,
                        bottom = bottomPadding
                    ),
                text = stringResource(Res.string.error_screen_permission_required_back_to_login),
                onClick = onBackToLoginClick,
            )
        }
    }
}
