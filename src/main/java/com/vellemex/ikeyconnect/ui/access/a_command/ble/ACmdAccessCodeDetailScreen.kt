/*
 * Builds the add-or-edit screen for one access entry of a lock reached over Bluetooth, such as a
 * PIN code, card, fingerprint or face. ACmdAccessCodeDetailScreen reads AccessUiState from the
 * view model and the latest access notification from HomeViewModel. It passes the state into the
 * stateless ACmdAccessCodeDetailContent and maps each of that content's callbacks to a view model
 * method. Around the content it forwards device notifications to the view model, shows each toast
 * once, and draws a disconnect dialog, a loading screen and a read-progress overlay. Any emission
 * on the view model's uiEvent, like the back gesture and the up arrow, leads to the UserCodeList
 * route built from the three list fields the view model holds.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import access.ScheduleSetting
import access.WeeklySetting
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import components.ACmdAccessCodeDetailContentDialog
import components.BackTopAppBar
import components.InputTextField
import components.ListDivider
import components.LoadingScreen
import components.PercentageProgress
import components.PrimaryButton
import components.ToggleRow
import app.ble.endpoint.AccessCodeModel
import app.usercode.AccessUiState
import app.ble.codec.byteLength
import app.ble.codec.bytesToHex
import app.ble.codec.digitStringToBytes
import app.ble.codec.toUnsignedDecimalString

@Composable
fun ACmdAccessCodeDetailScreen(
    homeViewModel: HomeViewModel,
    viewModel: ACmdAccessCodeViewModel,
    navController: NavController
) {
    // Reading .value of collectAsState recomposes the screen on each new state. The callbacks
    // below capture this snapshot, so toggles such as the list-open flags flip the value seen at
    // the last composition.
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // The latest access notification shared through HomeViewModel. It keys the effect further down
    // and supplies the percentage and status used by the progress overlay.
    val bleStatus = homeViewModel.accessNotification.collectAsState().value
    val focusManager = LocalFocusManager.current

    // The system back gesture navigates to the list by route instead of popping the back stack.
    // The list therefore gets its index, id and flag again as route arguments.
    BackHandler {
        navController.navigate(
            "UserCodeList/${viewModel.userCodeListIndex}/${viewModel.userCodeListId}/${viewModel.userCodeListFlag}"
        )
    }

    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves. The event value is ignored, so every emission leads back to the
    // list.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect {
            navController.navigate(
                "UserCodeList/${viewModel.userCodeListIndex}/${viewModel.userCodeListId}/${viewModel.userCodeListFlag}"
            )
        }
    }

    // The share handler reads currentCodeA6 with !!, and it casts the context to MainActivity, so the
    // screen must be hosted there. keepAliveInBackground is called before the chooser starts,
    // because the chooser puts this app behind it.
    ACmdAccessCodeDetailContent(
        onNaviUpClick = {
            navController.navigate(
                "UserCodeList/${viewModel.userCodeListIndex}/${viewModel.userCodeListId}/${viewModel.userCodeListFlag}"
            )
        },
        onEnable = viewModel::enableAccess,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onAccessTypeItemClick = viewModel::setAccessType,
        onAccessTypeListClick = {
            // The access type can only be changed while adding
            if (uiState.isCreateCode) {
                // Focus is cleared first, so an active text field gives up the keyboard before the
                // dropdown opens over it.
                focusManager.clearFocus()
                // Flips the open flag from the snapshot: a tap while open closes the list, and a
                // tap while closed opens it.
                viewModel.showAccessTypeList(!uiState.shouldShowAccessTypeList)
            } else {
                // In edit mode a tap only makes sure the list is closed, so the access-type menu
                // never opens there.
                viewModel.showAccessTypeList(false)
            }
        },
        onAccessTypeDismissTypeList = { viewModel.showAccessTypeList(false) },
        onTypeListClick = { viewModel.showRuleTypeList(!uiState.shouldShowTypeList) },
        onDismissTypeList = { viewModel.showRuleTypeList(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        onShareCodeClick = {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(
                    R.string.share_user_code_message,
                    uiState.deviceName,
                    uiState.currentCodeA6!!.codeByteArray.toUnsignedDecimalString()
                )
            )
            intent.type = "text/plain"
            (context as MainActivity).disableDisconnectOnStop(30L)
            ContextCompat.startActivity(context, Intent.createChooser(intent, null), null)
        },
        onRandomCodeClick = viewModel::generateRandomAccessCode,
        onButtonClick = { viewModel.saveAccess() },
        onAccessCardModeClick = viewModel::deviceGetAccess,
        state = uiState
    )

    // Reruns each time a notification value arrives that differs from the previous key. The two
    // checks run in order on the same value, so one notification can be handed to the view model
    // and then also be replaced.
    LaunchedEffect(bleStatus) {
        // The view model gets the notification only while the state waits for the device, and
        // never one whose accessId is -1.
        if (uiState.isWaitingForDevice && bleStatus.accessId != -1) {
            viewModel.handleAccessNotification(bleStatus)
        }
        // An accessId of 0 is answered by replacing the shared notification with a new
        // AccessA9Data of -1 values, false and empty bytes. Writing it to
        // mutableAccessNotification changes bleStatus on a later composition and so runs this
        // effect again with the new value.
        if (bleStatus.accessId == 0) {
            val codeModel = AccessCodeModel.AccessA9Data(-1, -1, -1, false, byteArrayOf())
            homeViewModel.mutableAccessNotification.value = codeModel
        }
    }

    // The message is cleared in the view model before the toast is shown. The next state then
    // carries an empty string, and the same toast does not appear again on every recomposition.
    val toastMessage = uiState.toastMessage
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    // Losing the connection shows a dialog. stringResource is composable, so its texts are
    // resolved here during composition and not inside the callbacks.
    if (!uiState.isConnected) {
        val tag = stringResource(R.string.global_disconnect)
        val tag2 = stringResource(R.string.global_ok_uppercase)
        ACmdAccessCodeDetailContentDialog(
            {},
            {
                // Confirming closes the connection and pops back to the MemberHome route. Passing
                // false as inclusive keeps MemberHome itself on the stack.
                viewModel.closeConnection()
                navController.popBackStack("MemberHome", false)
            },
            tag,
            "",
            tag2
        )
    }

    // Shown with an empty message whenever the state reports loading. It is composed alongside the
    // dialog and progress overlay, not instead of them.
    if (uiState.isLoading) {
        LoadingScreen("")
    }

    // Waiting for the lock to read a card, fingerprint or face
    if (uiState.showAccessProgress) {
        // A percentage exists only for fingerprint and face; a card gets null. For those two
        // types, a notification with accessId 0 or lower gives null and an empty accessCode gives
        // 0. Otherwise the hex text of the code bytes is parsed as a base-10 number, so bytes
        // whose hex text is 45 give 45 percent.
        val progress = if (uiState.currentCodeA6?.type == AccessCodeModel.AccessType.FINGERPRINT.value || uiState.currentCodeA6?.type == AccessCodeModel.AccessType.FACE.value) {
            if (bleStatus.accessId <= 0) null else { if (bleStatus.accessCode.isEmpty()) 0 else Integer.parseInt(bleStatus.accessCode.bytesToHex())}
        } else { null }
        // The icon and notice follow the type of the entry being edited. A missing entry maps to
        // -1 and so to null for both, as does any type other than card, fingerprint and face.
        val accessTypeDrawable = when (uiState.currentCodeA6?.type ?: -1) {
            AccessCodeModel.AccessType.CARD.value -> R.drawable.ic_tap_card
            AccessCodeModel.AccessType.FINGERPRINT.value -> R.drawable.ic_tap_fingerprint
            AccessCodeModel.AccessType.FACE.value -> R.drawable.ic_tap_face
            else -> null
        }
        val accessTypeTextId = when (uiState.currentCodeA6?.type ?: -1) {
            AccessCodeModel.AccessType.CARD.value -> R.string.card_notice
            AccessCodeModel.AccessType.FINGERPRINT.value -> R.string.fingerprint_notice
            AccessCodeModel.AccessType.FACE.value -> R.string.face_notice
            else -> null
        }?.let { stringResource(it) }
        // Cancel hands the view model the entry type, or -1 without an entry, together with the
        // accessStatus of the latest notification.
        val tag2 = stringResource(R.string.global_cancel)
        PercentageProgress(
            percent = progress,
            iconRes = accessTypeDrawable,
            message = accessTypeTextId,
            buttonText = tag2,
            onButtonClick = {
                viewModel.cancelDeviceGetAccess(uiState.currentCodeA6?.type ?: -1, bleStatus.accessStatus)
            }
        )
    }
}

/**
 * Draws the form from AccessUiState alone and keeps no entry data of its own. Each edit or tap is
 * reported through a callback, and the form changes only once the caller supplies a new state.
 * JvmName gives the compiled method the name AccessCodeDetailScreen, while Kotlin callers still
 * use ACmdAccessCodeDetailContent.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@JvmName("AccessCodeDetailScreen")
fun ACmdAccessCodeDetailContent(
    onNaviUpClick: () -> Unit,
    onEnable: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onCodeChange: (ByteArray) -> Unit,
    onAccessTypeItemClick: (Int) -> Unit,
    onAccessTypeListClick: () -> Unit,
    onAccessTypeDismissTypeList: () -> Unit,
    onTypeListClick: () -> Unit,
    onDismissTypeList: () -> Unit,
    onTypeItemClick: (String) -> Unit,
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    onShareCodeClick: () -> Unit,
    onRandomCodeClick: () -> Unit,
    onButtonClick: () -> Unit,
    onAccessCardModeClick: (Int) -> Unit,
    state: AccessUiState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // One style is shared by the enable row and by the header texts of both dropdowns.
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    // Width of the type text, shared by both dropdown menus
    var dropdownWidth by remember { mutableStateOf(0) }

    // Most of this body dereferences state.currentCodeA6 with !!, so it must be non-null before this
    // screen composes. The null fallbacks in the toggle and name rows do not cover the rest.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The title tells adding from editing by isCreateCode. The same flag later picks the side
        // icon, whether the access type may change, and the button label.
        BackTopAppBar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(
                id = if (state.isCreateCode) R.string.toolbar_add_user_code else R.string.toolbar_edit_user_code
            )
        )
        ListDivider()
        // The weight gives the scrolling area all the height left after the top bar and the bottom
        // button. The button therefore stays in view however long the form grows.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            // Enable row
            ToggleRow(
                stringResource(id = R.string.enable_user_code),
                state.currentCodeA6?.isEnable ?: true,
                { onEnable(!(state.currentCodeA6?.isEnable ?: false)) },
                true,
                textStyle
            )
            ListDivider()

            // access type
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    )
            ) {
                Box(modifier = modifier.fillMaxWidth()) {
                    // The header shows the label of the last pair whose key equals the entry type.
                    // If no pair matches, it falls back to a generic access-type text. For
                    // example, with pairs (0, Code) and (1, Card) and type 1, it shows Card.
                    val accessTypeText =
                        if (state.supportAccessTypeList.any { it.first == state.currentCodeA6!!.type }) {
                            state.supportAccessTypeList.findLast { it.first == state.currentCodeA6!!.type }!!.second
                        } else {
                            stringResource(id = R.string.global_access_type)
                        }
                    // The measured width in pixels goes into dropdownWidth. The menu below
                    // converts it to dp so the list matches the header width.
                    Text(
                        text = accessTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { dropdownWidth = it.width },
                        style = textStyle
                    )
                    // The text itself is not clickable. This transparent 26 dp strip, centred over
                    // it in the Box, takes the taps that open or close the list.
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clickable(onClick = onAccessTypeListClick)
                    )
                    // The arrow hints that the type can change, so it appears only while adding
                    // and only when there is more than one type to choose from.
                    if (state.isCreateCode && state.supportAccessTypeList.size > 1) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_indicator_right),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .rotate(90f)
                                .align(Alignment.CenterEnd)
                                .size(dimensionResource(id = R.dimen.space_24)),
                            tint = MaterialTheme.colors.primary
                        )
                    }
                    // Menu height is a fixed resource per number of types. Two, three and four
                    // items each have their own, and any other count, including one, gets space_0.
                    val accessTypeListHeight = dimensionResource(
                        id = when (state.supportAccessTypeList.size) {
                            2 -> R.dimen.space_110
                            3 -> R.dimen.space_165
                            4 -> R.dimen.space_220
                            else -> R.dimen.space_0
                        }
                    )
                    // Opening depends only on state. A tap outside calls the dismiss callback,
                    // which the screen maps to closing the list.
                    DropdownMenu(
                        expanded = state.shouldShowAccessTypeList,
                        onDismissRequest = onAccessTypeDismissTypeList,
                        modifier = Modifier
                            .height(accessTypeListHeight)
                            .width(with(LocalDensity.current) { dropdownWidth.toDp() })
                            .background(Color.White)
                    ) {
                        for (item in state.supportAccessTypeList) {
                            // Picking an item reports its Int key. The menu is not closed here, so
                            // hiding it is up to the caller.
                            DropdownMenuItem(onClick = { onAccessTypeItemClick(item.first) }) {
                                Text(text = item.second)
                            }
                        }
                    }
                }
            }
            ListDivider()

            // name
            var nameRemind by remember { mutableStateOf("") }
            // The label is chosen by the raw type number. Types 1, 2 and 3 pick the card,
            // fingerprint and face name labels; any other type, or a missing entry, picks the
            // plain code name.
            val nameLabel = stringResource(
                id = when (state.currentCodeA6?.type) {
                    1 -> R.string.global_card_name
                    2 -> R.string.global_fingerprint_name
                    3 -> R.string.global_face_name
                    else -> R.string.global_code_name
                }
            )
            // Input is measured with byteLength. Under 20 it is passed on and the warning is
            // cleared; exactly 20 is passed on with a warning; longer text is ignored. The shown
            // value comes from state, so an ignored keystroke leaves the field as it was: typing a
            // 21st byte keeps the 20 already accepted.
            InputTextField(
                nameLabel,
                state.currentCodeA6?.name ?: "",
                { name ->
                    if (name.byteLength() < 20) {
                        nameRemind = ""
                        onNameChange(name)
                    } else if (name.byteLength() == 20) {
                        nameRemind = context.getString(R.string.lock_name_exceeds)
                        onNameChange(name)
                    }
                },
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.space_32),
                    top = dimensionResource(id = R.dimen.space_24),
                    end = dimensionResource(id = R.dimen.space_32)
                ),
                errorMessage = nameRemind,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )

            // code
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes the width of the row that is left after the side control.
                Column(modifier = Modifier.weight(1f)) {
                    // Uses the same number-based choice as the name label to pick the card,
                    // fingerprint, face or plain code heading.
                    val codeLabel = stringResource(
                        id = when (state.currentCodeA6?.type) {
                            1 -> R.string.global_card_code
                            2 -> R.string.access_fingerprint
                            3 -> R.string.access_face
                            else -> R.string.global_user_code
                        }
                    )
                    // Fingerprint and face show the enrollment progress in percent
                    val codeText = when (state.currentCodeA6?.type) {
                        // Type 0 shows the bytes as an unsigned decimal string and type 1 shows
                        // them as hex. For types 2 and 3, a blank hex string reads 0% while adding
                        // and 100% while editing; otherwise the hex text gets a percent sign, so
                        // hex text 45 reads 45%. Any other type shows plain hex.
                        0 -> state.currentCodeA6!!.codeByteArray.toUnsignedDecimalString()
                        1 -> state.currentCodeA6!!.codeByteArray.bytesToHex()
                        2, 3 -> if (state.currentCodeA6!!.codeByteArray.bytesToHex().isBlank()) {
                            if (state.isCreateCode) "0%" else "100%"
                        } else {
                            state.currentCodeA6!!.codeByteArray.bytesToHex() + "%"
                        }
                        else -> state.currentCodeA6?.codeByteArray!!.bytesToHex()
                    }
                    // Accepts at most 8 typed characters and stores their digits one byte each, as the view
                    // model reads a PIN; the display above turns them back. The field can be edited only
                    // for the CODE type; every other type is read-only here.
                    InputTextField(
                        codeLabel,
                        codeText,
                        { code ->
                            if (code.length <= 8) {
                                // Text over the limit never reaches the view model. Because the
                                // field shows state, it stays at the last accepted value.
                                // state.codeError appears as the hint under the field.
                                onCodeChange(code.digitStringToBytes())
                            }
                        },
                        readOnly = state.currentCodeA6!!.type != AccessCodeModel.AccessType.CODE.value,
                        hint = state.codeError,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        })
                    )
                }
                // The side control depends on the type: every type except fingerprint and face
                // gets a framed icon, and those two get an add button.
                val accessType = state.currentCodeA6!!.type
                if (accessType != AccessCodeModel.AccessType.FINGERPRINT.value && accessType != AccessCodeModel.AccessType.FACE.value) {
                    // The frame's own click handler is empty, so only the icon inside it starts an
                    // action.
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.space_16))
                            .width(dimensionResource(id = R.dimen.space_32))
                            .height(dimensionResource(id = R.dimen.space_32))
                            .border(BorderStroke(1.dp, MaterialTheme.colors.primary))
                            .clickable { },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // For a code, adding offers a dice that asks for a random code, and
                        // editing offers to share the stored code. Both taps also clear focus,
                        // which closes the keyboard.
                        if (accessType == AccessCodeModel.AccessType.CODE.value) {
                            if (state.isCreateCode) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_dice),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onRandomCodeClick()
                                            focusManager.clearFocus()
                                        }
                                        .requiredSize(dimensionResource(id = R.dimen.space_24))
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_share_primary),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            onShareCodeClick()
                                            focusManager.clearFocus()
                                        }
                                        .requiredSize(dimensionResource(id = R.dimen.space_24))
                                )
                            }
                        } else if (accessType == AccessCodeModel.AccessType.CARD.value) {
                            // A card has the same icon in both modes. It sends the card type to
                            // the device-read callback, which the screen maps to deviceGetAccess.
                            Image(
                                painter = painterResource(id = R.drawable.ic_card),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        onAccessCardModeClick(accessType)
                                        focusManager.clearFocus()
                                    }
                                    .requiredSize(dimensionResource(id = R.dimen.space_24))
                            )
                        } else {
                            // Any remaining type gets the same dice-or-share choice as a code. The
                            // modifier and drawable are picked first, and one Image is drawn with
                            // them.
                            val iconModifier: Modifier
                            val iconRes: Int
                            if (state.isCreateCode) {
                                iconModifier = Modifier
                                    .clickable {
                                        onRandomCodeClick()
                                        focusManager.clearFocus()
                                    }
                                    .requiredSize(dimensionResource(id = R.dimen.space_24))
                                iconRes = R.drawable.ic_dice
                            } else {
                                iconModifier = Modifier
                                    .clickable {
                                        onShareCodeClick()
                                        focusManager.clearFocus()
                                    }
                                    .requiredSize(dimensionResource(id = R.dimen.space_24))
                                iconRes = R.drawable.ic_share_primary
                            }
                            Image(
                                painter = painterResource(id = iconRes),
                                contentDescription = null,
                                modifier = iconModifier
                            )
                        }
                    }
                } else {
                    // Fingerprint and face get a plus button. It sends the type to the same
                    // callback as the card icon, and then clears focus.
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.space_16))
                            .height(dimensionResource(id = R.dimen.space_33)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Button(onClick = {
                            onAccessCardModeClick(accessType)
                            focusManager.clearFocus()
                        }) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                }
            }

            // The warning sits under the code row. A card gets the duplicate-card reminder, and
            // every other type gets the same-digit error text.
            if (state.shouldShowCodeDuplicatedError) {
                val accessType = state.currentCodeA6!!.type
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.space_32),
                            end = dimensionResource(id = R.dimen.space_32),
                            bottom = dimensionResource(id = R.dimen.space_12)
                        )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_warning),
                        contentDescription = "warning",
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.warning_hint_icon))
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(
                            id = if (accessType != AccessCodeModel.AccessType.CARD.value) {
                                R.string.add_user_code_contain_same_digit_error
                            } else {
                                R.string.add_access_duplicate_card_reminder
                            }
                        ),
                        style = TextStyle(
                            color = colorResource(id = R.color.warning_hint_info),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            ListDivider()

            // rule type
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.space_32),
                        top = dimensionResource(id = R.dimen.space_24),
                        end = dimensionResource(id = R.dimen.space_32),
                        bottom = dimensionResource(id = R.dimen.space_24)
                    )
            ) {
                // Follows the same header pattern as the access type. The last pair whose String
                // key equals scheduleType gives the text, with a generic schedule-type text as the
                // fallback.
                Box(modifier = modifier.fillMaxWidth()) {
                    val ruleTypeText =
                        if (state.supportScheduleTypeList.any { it.first == state.currentCodeA6!!.scheduleType }) {
                            state.supportScheduleTypeList.findLast { it.first == state.currentCodeA6!!.scheduleType }!!.second
                        } else {
                            stringResource(id = R.string.global_schedule_type)
                        }
                    // Writes the same dropdownWidth as the access-type header. Both texts fill
                    // rows with equal padding, so both menus get the same width whichever text
                    // reports last.
                    Text(
                        text = ruleTypeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { dropdownWidth = it.width },
                        style = textStyle
                    )
                    Spacer(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clickable(onClick = onTypeListClick)
                    )
                    // Unlike the access-type arrow, this one is always shown, and the list can be
                    // opened while editing too.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_indicator_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .rotate(90f)
                            .align(Alignment.CenterEnd)
                            .size(dimensionResource(id = R.dimen.space_24)),
                        tint = MaterialTheme.colors.primary
                    )
                    // Here a single item also has its own height. A count of zero or above four
                    // falls to space_0.
                    val ruleTypeListHeight = dimensionResource(
                        id = when (state.supportScheduleTypeList.size) {
                            1 -> R.dimen.space_55
                            2 -> R.dimen.space_110
                            3 -> R.dimen.space_165
                            4 -> R.dimen.space_220
                            else -> R.dimen.space_0
                        }
                    )
                    DropdownMenu(
                        expanded = state.shouldShowTypeList,
                        onDismissRequest = onDismissTypeList,
                        modifier = Modifier
                            .height(ruleTypeListHeight)
                            .width(with(LocalDensity.current) { dropdownWidth.toDp() })
                            .background(Color.White)
                    ) {
                        for (item in state.supportScheduleTypeList) {
                            // Schedule keys are Strings, unlike the Int access-type keys, and are
                            // passed on unchanged.
                            DropdownMenuItem(onClick = { onTypeItemClick(item.first) }) {
                                Text(text = item.second)
                            }
                        }
                    }
                }
            }
            ListDivider()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.space_24)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only schedule and weekly rules need extra fields. Schedule gets a valid range
                // with a start and an end plus a start-time reminder. Weekly gets weekday picks
                // with start and end times. Permanent, single entry and none add nothing, and any
                // other value draws nothing either.
                when (state.currentCodeA6!!.scheduleType) {
                    AccessCodeModel.RuleType.PERMANENT.value,
                    AccessCodeModel.RuleType.SINGLE_ENTRY.value,
                    AccessCodeModel.RuleType.NONE.value -> {}
                    AccessCodeModel.RuleType.SCHEDULE.value -> ScheduleSetting(
                        onValidRangeStartSet,
                        onValidRangeEndSet,
                        onStartTimeRemind,
                        state
                    )
                    AccessCodeModel.RuleType.WEEKLY.value -> WeeklySetting(
                        onWeekDayClick,
                        onScheduledStartSet,
                        onScheduledEndSet,
                        state
                    )
                }
            }
        }

        // Sits outside the scrolling column, so the button stays fixed at the bottom of the
        // screen.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.space_24),
                    bottom = dimensionResource(id = R.dimen.space_24)
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adding uses the label id from FirmwareModels, and editing uses the update label. The
            // button is enabled only when state allows, and a tap runs the save callback. The
            // return to the list comes from the view model's uiEvent, not from this tap.
            PrimaryButton(
                stringResource(id = if (state.isCreateCode) FirmwareModels.globalCompleteResId else R.string.global_update),
                onButtonClick,
                enabled = state.isButtonEnabled
            )
        }
    }
}
