@file:JvmName("LockComposables")

package app.lock.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock

/**
 * A lock's card on its home page: its name and state, lock and unlock (power on and off for a plug), the bolt
 * orientation and the security bolt, rename and delete. Its callbacks are the home's (HomeScreen's), by type: the
 * lock's actions take its thing name, [onRename] the new name, [onSelectLock] and [onReconnectLock] its page index, and
 * [lockTypeOf] gives a thing's lock type; the card itself reads none of these four, nor [isBleConnected], which the page's
 * links use. LockScreenContentLambda recomposes it with the arguments in this order.
 */
@Composable
fun LockCard(
    lock: SunionLock,
    lockTypeOf: (String) -> Int,
    loading: Boolean,
    isBleConnected: Boolean,
    onLockClick: (String) -> Unit,
    onSelectLock: (Int) -> Unit,
    onReconnectLock: (Int) -> Unit,
    onPlugClick: (String) -> Unit,
    onBoltOrientation: (String) -> Unit,
    onSecurityBolt: (String) -> Unit,
    onDeleteLock: (String) -> Unit,
    onRename: (String) -> Unit,
    name: String,
    isPlug: Boolean,
    isOn: Boolean,
    stateText: String,
    editName: String,
    securityBoltOut: Boolean,
) {
    var newName by remember(lock.thingName) { mutableStateOf(editName) }
    // Each of the lock's actions is handed its thing name.
    fun on(action: (String) -> Unit): () -> Unit = { ThingNameCallback(action, lock).invoke() }
    Column {
        Text(name)
        Text(stateText)
        if (loading) Text("Please wait")
        if (isPlug) {
            Button(onClick = on(onPlugClick)) { Text(if (isOn) "Power off" else "Power on") }
        } else {
            Button(onClick = on(onLockClick)) { Text(if (isOn) "Unlock" else "Lock") }
            TextButton(onClick = on(onBoltOrientation)) { Text("Bolt orientation") }
            TextButton(onClick = on(onSecurityBolt)) { Text(if (securityBoltOut) "Security bolt: out" else "Security bolt: in") }
        }
        OutlinedTextField(value = newName, onValueChange = { newName = it }, label = { Text("Lock name") })
        TextButton(onClick = { onRename(newName) }) { Text("Rename") }
        TextButton(onClick = on(onDeleteLock)) { Text("Delete lock") }
    }
}
