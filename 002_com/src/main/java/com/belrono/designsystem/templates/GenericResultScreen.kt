/*
 * Draws a full-screen result layout: an optional top bar, a vertically centred block with an icon,
 * a title and optional texts, and up to three full-width action buttons at the bottom.
 * GenericResultScreen builds the page and passes its three optional buttons to UserActions, which
 * drops the null ones and picks each button's style by its position among those that remain.
 */
package com.belrono.designsystem.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.bottomPadding
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.smallPadding
import com.belrono.designsystem.components.bars.TeyaTopAppBar
import com.belrono.designsystem.components.buttons.TeyaPrimaryTextButton
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.components.buttons.TeyaTertiaryTextButton

@Composable
fun GenericResultScreen(
    resultIcon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    primaryButton: ResultScreenTextButton? = null,
    secondaryButton: ResultScreenTextButton? = null,
    tertiaryButton: ResultScreenTextButton? = null,
    message: String? = null,
    appBarTitle: String? = null,
    additionalErrorMessage: String? = null,
) {
    // The white background, full size and bottom padding are chained after the caller's modifier,
    // so they apply on top of whatever the caller passed in.
    Column(
        modifier = modifier
            .background(TeyaTheme.colors.primaryPureWhite)
            .fillMaxSize()
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null, empty or whitespace-only appBarTitle leaves the bar out entirely, so the content
        // block starts at the top of the screen.
        if (!appBarTitle.isNullOrBlank()) {
            TeyaTopAppBar(appBarTitle)
        }
        // weight(1f) makes this block take all the height left over by the bar and the buttons.
        // The centred spacedBy arrangement keeps the icon and texts grouped in the middle of that
        // space instead of spreading them apart.
        Column(
            modifier = Modifier
                .padding(horizontal = smallPadding)
                .fillMaxWidth()
                .weight(
                    1f
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = smallPadding,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's top padding is added to the smallPadding gap that spacedBy already puts
            // after the icon, so the icon-to-title gap is wider than the gaps between the texts.
            resultIcon()

            // Title ::
            Text(
                text = title,
                modifier = Modifier.padding(top = smallPadding),
                style = TeyaTheme.typography.largeSemibold,
                color = TeyaTheme.colors.primaryCharcoal500,
                textAlign = TextAlign.Center,
            )
            // Message ::
            message?.let { msg ->
                Text(
                    text = msg,
                    style = TeyaTheme.typography.bodyRegular,
                    color = TeyaTheme.colors.primaryCharcoal500,
                    textAlign = TextAlign.Center
                )
            }

            // Additional Error Message ::
            additionalErrorMessage?.let { msg ->
                Text(
                    text = msg,
                    modifier = Modifier.padding(top = bottomPadding),
                    style = TeyaTheme.typography.bodyRegular,
                    color = TeyaTheme.colors.primaryCharcoal100,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The buttons come after the weighted block, so they stay pinned to the bottom, just above
        // the outer bottom padding.
        UserActions(
            primaryButton,
            secondaryButton,
            tertiaryButton
        )
    }
}

@Composable
private fun UserActions(
    primaryButton: ResultScreenTextButton? = null,
    secondaryButton: ResultScreenTextButton? = null,
    tertiaryButton: ResultScreenTextButton? = null,
) {
    // Null buttons are dropped here, so styling later follows position in this list, not which
    // parameter was used. For example, passing only secondaryButton and tertiaryButton gives a
    // list of two, drawn with the primary and secondary styles.
    val actions = listOfNotNull(
        primaryButton, secondaryButton, tertiaryButton
    )

    // With no buttons nothing is emitted, so no padded empty column takes up space at the bottom.
    if (actions.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(horizontal = screenContentPadding),
            verticalArrangement = Arrangement.spacedBy(smallPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // The list holds at most three entries, so indices 0 to 2 cover every case and each
            // button gets exactly one style.
            actions.forEachIndexed { index, button ->
                when (index) {
                    0 -> {
                        TeyaPrimaryTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = button.onClick,
                            enabled = button.enabled,
                            text = button.text,
                        )
                    }

                    1 -> {
                        TeyaSecondaryTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = button.onClick,
                            enabled = button.enabled,
                            text = button.text,
                        )
                    }

                    2 -> {
                        TeyaTertiaryTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = button.onClick,
                            enabled = button.enabled,
                            text = button.text,
                        )
                    }
                }
            }
        }
    }
}
