/*
 * Draws one row of the lock's Wi-Fi list. The SSID takes the free width, then a padlock appears
 * only for networks that need a password, then a signal icon. Tapping the row hands only the SSID
 * to the caller, which uses it to open that network's password step.
 */
@file:JvmName("WifiListItemKt")

package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.connectwifi.WifiInfo
import com.vellemex.ikeyconnect.v3.R

/** One network of the lock's Wi-Fi list: its SSID, the lock icon where it needs a password, its signal; a tap reports the SSID. */
@Composable
fun WifiListItem(wifiInfo: WifiInfo, onClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain. The click follows the horizontal padding, so
    // the padded margins at either end do not take taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.space_59))
            .padding(horizontal = dimensionResource(id = R.dimen.space_28))
            .clickable { onClick(wifiInfo.ssid) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the name all the width the icons leave, which keeps the icons at the
        // row's right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = wifiInfo.ssid,
            style = TextStyle(color = MaterialTheme.colors.primary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
        // Open networks get neither the padlock nor its spacer, so the signal icon then sits 10
        // units after the name.
        if (wifiInfo.needPassword) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_20)))
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Image(painter = painterResource(id = R.drawable.ic_wifi_lock), contentDescription = null)
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_10)))
        // Every row shows the same ic_wifi image, whatever the network's strength.
        Image(painter = painterResource(id = R.drawable.ic_wifi), contentDescription = null)
    }
}
