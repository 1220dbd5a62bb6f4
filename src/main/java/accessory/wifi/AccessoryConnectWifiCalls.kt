package accessory.wifi

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The connect-Wi-Fi screen's calls in the form it makes them.

/** The progress of the connect step: a spinner over its message. */
@Composable
fun MessageScreen(message: String) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(message, Modifier.padding(top = 16.dp))
    }
}

/** The labelled text field, with its error under it. */
@Composable
fun InputField(label: String, value: String, onValueChange: (String) -> Unit, supportingText: String, textStyle: TextStyle) =
    app.ui.InputField(name = label, value = value, onValueChange = onValueChange, message = supportingText)
