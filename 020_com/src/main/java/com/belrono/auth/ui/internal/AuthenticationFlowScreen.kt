/*
 * The login window's screens for one device-code login, drawn from the view model's UI state:
 * loading, the first-time tutorial, the device verification (QR code or user code with its
 * countdown, method tabs, help and remote-login sheet) and the network error with retry and cancel.
 * All composables but AuthenticationFlowScreen are private to this file. Every value comes from the
 * state and every action goes back through the state's callbacks.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.ui.AuthUiVariant
import com.belrono.auth.ui.HelpHowTo
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.CommonTeyaBottomSheet
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.designsystem.scaffolds.TeyaScreenScaffold
import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton
import com.belrono.designsystem.utilities.toAnnotatedString
import com.belrono.qrcodeimage.utils.base64ToImageBitmap
import kotlin.time.Duration
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.activation_verification_scan_qrcode_phone
import telteza.teya_auth.ui_compose_impl.generated.resources.activation_verification_scan_qrcode_title_phone
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error_cancel
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error_message
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error_try_again
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_close
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_help
import telteza.teya_auth.ui_compose_impl.generated.resources.ic_no_wifi
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_remote_login_info_cta_label
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_remote_login_info_description
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_remote_login_info_title
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_cta_help
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_go_to_link
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_method_other
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_method_qr_code
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_how_to_scan
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_new_code_in
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_open_verification_page_title
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_scan_qrcode
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_scan_qrcode_title
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_show_me_how
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_step1_verification_code_label
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_title

// Draws the authentication flow inside the app theme.
@Composable
internal fun AuthenticationFlowScreen(authFlowViewModel: AuthFlowViewModel) {
    // Content is placed inside TeyaTheme so that it draws with the theme's colors and styles.
    TeyaTheme {
        authenticationFlowContent(authFlowViewModel)
    }
}

/**
 * The button actions come straight from the NetworkError state, so this screen holds no retry or
 * cancel logic itself.
 */
@Composable
private fun NetworkErrorScreenContent(state: AuthFlowViewModel.UiState.NetworkError) {
    // All text is read from generated string resources, with the activation verification heading
    // shown above the network error title and message.
    GenericResultScreen(
        resultIcon = NetworkErrorIcon,
        appBarTitle = stringResource(Res.string.terminal_activation_verification_title),
        title = stringResource(Res.string.error_screen_network_error),
        message = stringResource(Res.string.error_screen_network_error_message),
        primaryButton = ResultScreenTextButton(
            text = stringResource(Res.string.error_screen_network_error_try_again),
            onClick = state.onRetry,
        ),
        secondaryButton = ResultScreenTextButton(
            text = stringResource(Res.string.error_screen_network_error_cancel),
            onClick = state.onCancel,
        ),
    )
}

@Composable
private fun LoadingScreenContent() {
    // The white background and fillMaxSize make the spinner screen cover the whole available area.
    LoadingSpinner(
        modifier = Modifier
            .background(TeyaTheme.colors.primaryPureWhite)
            .fillMaxSize()
    )
}

/**
 * The content of the authentication flow screen (AuthenticationFlowScreen wraps it in the theme).
 *
 * It observes the state of the given [AuthFlowViewModel] and shows the content that
 * matches the current state, centered in a full-size box.
 *
 * It displays a loading indicator while the state is loading.
 *
 * @param authFlowViewModel The [AuthFlowViewModel] instance for this screen.
 */
@Composable
private fun authenticationFlowContent(authFlowViewModel: AuthFlowViewModel) {
    // Each new state the flow emits triggers a recomposition.
    val state by authFlowViewModel.uiState.collectAsState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Copying the value into castState lets each branch smart-cast it. Kotlin cannot
        // smart-cast the delegated state property itself.
        when (val castState = state) {
            is AuthFlowViewModel.UiState.Loading -> LoadingScreenContent()
            is AuthFlowViewModel.UiState.UserCodeVerification -> DeviceVerificationContent(castState)
            is AuthFlowViewModel.UiState.NetworkError -> NetworkErrorScreenContent(castState)
            is AuthFlowViewModel.UiState.FirstTimeTutorial -> FirstTimeTutorialContent(castState)
        }
    }
}

@Composable
private fun FirstTimeTutorialContent(uiState: AuthFlowViewModel.UiState.FirstTimeTutorial) {
    // Scan maps to ByScan and logging in directly maps to ByBrowser, so the screen itself never
    // sees the enum.
    LoginOnboardingScreen(
        onShowQrCodeClicked = { uiState.onNext(VerificationMethod.ByScan) },
        onRemoteLoginClicked = { uiState.onNext(VerificationMethod.ByBrowser) },
        verificationUrl = uiState.verificationUri,
        isProductionEnv = uiState.isProductionEnv,
        variant = uiState.variant,
        onActivationMethodSelectionShowed = uiState.onActivationMethodSelectionShowed
    )
}

@Composable
private fun DeviceVerificationContent(
    uiState: AuthFlowViewModel.UiState.UserCodeVerification,
) = with(uiState) {
    // Copying helpState into a local val lets the compiler smart-cast it to non-null in the else
    // branch, so type and url are read there without !!.
    val effectiveHelpState = helpState

    // The sheet is emitted before the when, so it can overlay either branch.
    if (isRemoteLoginInfoDisplayed) {
        // Both callbacks hide the sheet first; a help request then opens the help center.
        RemoteLoginInfoBottomSheet(
            onDismiss = {
                setRemoteLoginInfoVisibility(false)
            },
            onHelpRequested = {
                setRemoteLoginInfoVisibility(false)
                onHelpClick(HelpHowTo.HelpCenter)
            },
        )
    }
    when {
        effectiveHelpState == null -> DeviceVerificationInternalContent(
            qrCodeBase64 = qrCode.substringAfter(","),
            verificationUri = verificationUri,
            userCode = userCode,
            totalExpiryDuration = totalExpiryDuration,
            expiryRemainingDuration = expiryRemainingDuration,
            isAccountOwner = isAccountOwner,
            verificationMethod = verificationMethod,
            onVerificationMethodSelected = onVerificationMethodSelected,
            onBack = onBack,
            onHelpOpened = { onHelpClick(HelpHowTo.HelpCenter) },
            onHowToScanClicked = { onHelpClick(HelpHowTo.ByScan) },
            onHowToInsertCodeClicked = { onHelpClick(HelpHowTo.ByBrowser) },
            onRemoteLoginInfo = { setRemoteLoginInfoVisibility(true) },
            overrideDefaultFlowTitle = overrideDefaultFlowTitle,
            variant = variant,
        )

        else -> {
            when (effectiveHelpState.type) {
                // ByScan and ByBrowser show the same onboarding screen and differ only in the
                // stage it opens on.
                HelpHowTo.ByScan -> LoginOnboardingScreen(
                    onShowQrCodeClicked = {
                        effectiveHelpState.onBack(VerificationMethod.ByScan)
                    },
                    onRemoteLoginClicked = {
                        effectiveHelpState.onBack(VerificationMethod.ByBrowser)
                    },
                    verificationUrl = verificationUri,
                    isProductionEnv = isProductionEnv,
                    variant = variant,
                    initialState = OnboardingState.QrCodeTutorial,
                )

                HelpHowTo.ByBrowser -> LoginOnboardingScreen(
                    onShowQrCodeClicked = {
                        effectiveHelpState.onBack(VerificationMethod.ByScan)
                    },
                    onRemoteLoginClicked = {
                        effectiveHelpState.onBack(VerificationMethod.ByBrowser)
                    },
                    verificationUrl = verificationUri,
                    isProductionEnv = isProductionEnv,
                    variant = variant,
                    initialState = OnboardingState.RemoteLogin,
                )

                HelpHowTo.HelpCenter -> {
                    val helpUrl = effectiveHelpState.url
                    DeviceVerificationHelpContent(helpUrl, onBack = {
                        // Returning from the help center passes null, unlike the onboarding back
                        // actions, which name a VerificationMethod.
                        effectiveHelpState.onBack(null)
                    })
                }
            }
        }
    }
}

/**
 * The same onDismiss goes to both the sheet and its content, so closing from either place runs one
 * callback; the modifier styles only the inner content, not the sheet.
 */
@Composable
private fun RemoteLoginInfoBottomSheet(
    onDismiss: () -> Unit,
    onHelpRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CommonTeyaBottomSheet(
        onDismiss = onDismiss,
        content = {
            RemoteLoginInfoBottomSheetContent(
                modifier = modifier,
                onHelpRequested = onHelpRequested,
                onDismiss = onDismiss,
            )
        },
    )
}

/**
 * The scaffold always fills the whole screen, so the caller's modifier is applied only to the
 * method content inside it.
 */
@Composable
private fun DeviceVerificationInternalContent(
    qrCodeBase64: String,
    verificationUri: String,
    userCode: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    isAccountOwner: Boolean,
    verificationMethod: VerificationMethod,
    onVerificationMethodSelected: (VerificationMethod) -> Unit,
    onBack: () -> Unit,
    onHelpOpened: () -> Unit,
    onHowToScanClicked: () -> Unit,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
    overrideDefaultFlowTitle: String?,
    variant: AuthUiVariant,
    modifier: Modifier = Modifier,
) {
    TeyaScreenScaffold(
        modifier = Modifier.fillMaxSize(),
        title = overrideDefaultFlowTitle
            ?: stringResource(Res.string.terminal_activation_verification_title),
        onBackClick = onBack,
        primarySlot = {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The help link sits in the scaffold's primary slot, wrapped in a full-width row,
                // and only reports the tap through onHelpOpened.
                TeyaLinkButton(
                    onClick = onHelpOpened,
                    text = Res.string.terminal_activation_verification_cta_help,
                    leadingIcon = HelpIcon,
                )
            }
        },
        content = {
            VerticalSpaceMedium()
            DeviceVerificationMethodContent(
                modifier = modifier,
                isAccountOwner = isAccountOwner,
                verificationMethod = verificationMethod,
                onVerificationMethodSelected = onVerificationMethodSelected,
                qrCodeBase64 = qrCodeBase64,
                totalExpiryDuration = totalExpiryDuration,
                expiryRemainingDuration = expiryRemainingDuration,
                variant = variant,
                onHowToScanClicked = onHowToScanClicked,
                verificationUri = verificationUri,
                userCode = userCode,
                onHowToInsertCodeClicked = onHowToInsertCodeClicked,
                onRemoteLoginInfo = onRemoteLoginInfo,
            )
        },
    )
}

/**
 * The ColumnScope receiver means this can only be called from inside a column; variant picks both
 * the title and the instruction strings.
 */
@Composable
private fun ColumnScope.ScanTheQrCode(
    qrCodeBase64: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    variant: AuthUiVariant,
    onHowToScanClicked: () -> Unit,
) {
    Text(
        text = stringResource(scanQrCodeTitleResource(variant)),
        modifier = Modifier.fillMaxWidth(),
        style = TeyaTheme.typography.bodySemibold,
    )
    // The instruction resource goes through toAnnotatedString, so Text receives an AnnotatedString
    // rather than a plain string.
    Text(
        text = stringResource(scanQrCodeInstructionResource(variant)).toAnnotatedString(),
        modifier = Modifier.fillMaxWidth(),
        style = TeyaTheme.typography.bodyRegular,
    )
    Text(
        text = stringResource(Res.string.terminal_activation_verification_step1_how_to_scan),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onHowToScanClicked) { { onHowToScanClicked() } }),
        style = TeyaTheme.typography.bodyLink.copy(
            textDecoration = TextDecoration.Underline,
        ),
        color = TeyaTheme.colors.primaryLime900,
    )
    // When decoding returns null, no image is drawn and no error is shown, yet the timer below
    // still renders; FillBounds stretches the bitmap to the fixed 170 dp square.
    base64ToImageBitmap(qrCodeBase64)
        ?.let { imageBitmap ->
            Image(
                bitmap = imageBitmap,
                contentDescription = null,
                modifier = Modifier.size(170.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    // The timer gets both the remaining and the total expiry time, so it can show how much of the
    // code's lifetime is left.
    TimerWithCircularLoading(
        remainingTime = expiryRemainingDuration,
        totalDuration = totalExpiryDuration,
    )
}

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

/**
 * The when has no else branch, so adding an AuthUiVariant value will not compile until it gets a
 * title string here.
 */
private fun scanQrCodeTitleResource(variant: AuthUiVariant): StringResource =
    when (variant) {
        AuthUiVariant.TerminalActivation ->
            Res.string.terminal_activation_verification_step1_scan_qrcode_title
        AuthUiVariant.PhoneActivation ->
            Res.string.activation_verification_scan_qrcode_title_phone
    }

/**
 * Works like the title lookup, so a new variant also needs its own instruction string in this
 * when.
 */
private fun scanQrCodeInstructionResource(variant: AuthUiVariant): StringResource =
    when (variant) {
        AuthUiVariant.TerminalActivation ->
            Res.string.terminal_activation_verification_step1_scan_qrcode
        AuthUiVariant.PhoneActivation ->
            Res.string.activation_verification_scan_qrcode_phone
    }

/**
 * The arc fraction is whole remaining seconds over whole total seconds, so sub-second parts are
 * dropped; for example, 45s left of 60s gives 0.75.
 */
@Composable
private fun TimerWithCircularLoading(
    remainingTime: Duration, // Duration left
    totalDuration: Duration, // Total duration for progress
) {
    // Calculate the progress fraction based on remaining time
    val progress = remainingTime.inWholeSeconds.toFloat() / totalDuration.inWholeSeconds.toFloat()

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Circular progress indicator
        Canvas(
            modifier = Modifier.size(26.dp)
        ) {
            // A sweep of 360 times the fraction, starting at -90 degrees, fills clockwise from
            // twelve o'clock, so 0.75 draws 270 degrees. The stroke width is in raw pixels, not
            // dp, and the arc fills the whole 26dp canvas.
            drawArc(
                color = Primary,
                startAngle = -90f, // Start from the top
                sweepAngle = 360f * progress, // Dynamically calculate the sweep angle
                useCenter = false,
                style = Stroke(width = 5f, cap = StrokeCap.Round), // Rounded stroke
                size = Size(size.width, size.height)
            )
        }

        // Display remaining time in "minutes : seconds" format
        val minutes = remainingTime.inWholeMinutes
        // The minutes count is not capped at 60, but seconds wrap modulo 60, so 125s gives minutes
        // 2 and seconds 5.
        val seconds = remainingTime.inWholeSeconds % 60
        // Each part is zero-padded to two digits, so 125s renders as "02:05" after the localized
        // prefix. Minutes at 100 or more show three digits.
        val formattedTime = "${stringResource(Res.string.terminal_activation_verification_step1_new_code_in)} ${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"

        Text(
            text = formattedTime,
            modifier = Modifier.padding(start = 8.dp), // Space between the circle and the text
            style = TeyaTheme.typography.bodyRegular
        )
    }
}

@Composable
private fun VerificationMethodTabs(
    selectedMethod: VerificationMethod,
    selectionChanged: (VerificationMethod) -> Unit,
) {
    // Tabs follow entries order, and the when below is an expression, so a new VerificationMethod
    // will not compile until it gets a label.
    val methods = VerificationMethod.entries
    // The bottom padding sits outside the border, while the final 4.dp padding insets the tabs
    // from the outline.
    Row(
        modifier = Modifier
            .width(170.dp)
            .padding(bottom = 8.dp)
            .border(
                width = 1.dp,
                color = TeyaTheme.colors.primaryCharcoal30,
                shape = RoundedCornerShape(60.dp),
            )
            .background(
                color = TeyaTheme.colors.primaryOffWhite,
                shape = RoundedCornerShape(20.dp),
            )
            .clip(RoundedCornerShape(60.dp))
            .padding(4.dp)
    ) {
        for (method in methods) {
            // Unselected tabs stay transparent, so the off-white track shows through them.
            val bg = if (method == selectedMethod) TeyaTheme.colors.primaryPureWhite else Color.Transparent
            val text = when (method) {
                VerificationMethod.ByScan -> stringResource(Res.string.terminal_activation_verification_method_qr_code)
                VerificationMethod.ByBrowser -> stringResource(Res.string.terminal_activation_verification_method_other)
            }
            // weight(1f) splits the inner width evenly: 170.dp minus 4.dp on each side leaves
            // 162.dp, so two methods get 81.dp each. Clipping before clickable keeps the tap
            // ripple inside the 16.dp corners.
            Box(
                modifier = Modifier.weight(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { selectionChanged(method) }
                    .background(color = bg)
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text,
                    color = TeyaTheme.colors.primaryCharcoal500,
                    style = TeyaTheme.typography.xSmallSemibold,
                )
            }
        }
    }
}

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

/**
 * The scrollable body of the device verification screen: a white card with the method tabs (for
 * account owners) and the content of the selected method. Every action only reports upward.
 */
@Composable
private fun DeviceVerificationMethodContent(
    modifier: Modifier,
    isAccountOwner: Boolean,
    verificationMethod: VerificationMethod,
    onVerificationMethodSelected: (VerificationMethod) -> Unit,
    qrCodeBase64: String,
    totalExpiryDuration: Duration,
    expiryRemainingDuration: Duration,
    variant: AuthUiVariant,
    onHowToScanClicked: () -> Unit,
    verificationUri: String,
    userCode: String,
    onHowToInsertCodeClicked: () -> Unit,
    onRemoteLoginInfo: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(TeyaTheme.colors.primaryOffWhite)
            .padding(screenContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = TeyaTheme.colors.primaryPureWhite, shape = RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only account owners can switch between verification methods.
            if (isAccountOwner) {
                VerificationMethodTabs(selectedMethod = verificationMethod, selectionChanged = onVerificationMethodSelected)
            }
            when (verificationMethod) {
                VerificationMethod.ByScan -> ScanTheQrCode(
                    qrCodeBase64,
                    totalExpiryDuration,
                    expiryRemainingDuration,
                    variant,
                    onHowToScanClicked,
                )
                VerificationMethod.ByBrowser -> OpenVerificationPage(
                    verificationUri,
                    isAccountOwner,
                    totalExpiryDuration,
                    expiryRemainingDuration,
                    userCode,
                    onHowToInsertCodeClicked,
                    onRemoteLoginInfo,
                )
            }
        }
    }
}

/** An underlined text action with a leading icon, as in the verification screen's help link. */
@Composable
private fun TeyaLinkButton(
    onClick: () -> Unit,
    text: StringResource,
    leadingIcon: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        Text(
            text = stringResource(text),
            style = TeyaTheme.typography.bodyLink.copy(textDecoration = TextDecoration.Underline),
            color = TeyaTheme.colors.primaryLime900,
        )
    }
}

private val HelpIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_help),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = TeyaTheme.colors.primaryCharcoal500,
    )
}

private val NetworkErrorIcon: @Composable () -> Unit = {
    Image(painter = painterResource(Res.drawable.ic_no_wifi), contentDescription = null)
}

@Composable
private fun VerticalSpaceMedium() {
    Spacer(Modifier.height(16.dp))
}

/** Colour of the countdown arc. */
private val Primary = Color(0xFFA8A837)
