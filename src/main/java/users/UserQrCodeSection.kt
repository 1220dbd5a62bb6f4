package users

import androidx.compose.runtime.Composable
import app.users.flow.UserDetailsContent
import app.users.flow.UsersUiState

/** The user detail screen's QR code with its share and save icons (UserDetailsScreen). */
@Composable
fun UserQrCodeSection(onShareClick: () -> Unit, onSaveClick: () -> Unit, state: UsersUiState) =
    UserDetailsContent(onShareClick, onSaveClick, state)
