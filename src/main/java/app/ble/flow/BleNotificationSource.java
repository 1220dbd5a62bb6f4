/*
 * Builds a coroutine flow of lock notifications from the current BLE connection.
 * observeNotifications subscribes to NOTIFICATION_UUID and flattens the inner notification
 * observable through IdentityFunction. It converts the result with RxConvertKt.asFlow, then wraps
 * it first in NotificationFlow and then in NotificationParseFlow, and passes both wrappers this
 * source.
 */
package app.ble.flow;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleConnectionManager;
import app.ble.codec.ResultMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

/** Turns the lock's BLE notifications into a flow of parsed results. */
public final class BleNotificationSource{public final BleCmdRepository bleCmdRepository
;public final BleConnectionManager statefulConnection;public BleNotificationSource

(BleCmdRepository cmdRepository,BleConnectionManager connectionManager){qh.k_2
.g(cmdRepository,"bleCmdRepository");qh.k_2.g(connectionManager,
"statefulConnection");bleCmdRepository=cmdRepository;statefulConnection=
connectionManager;}public final NotificationParseFlow observeNotifications(){
// The connection is read from statefulConnection each time this method runs, not once at
// construction.
Flow rawNotificationFlow=RxConvertKt.asFlow(statefulConnection.getRxBleConnection().setupNotification(BleCmdRepository.NOTIFICATION_UUID
).flatMap(new ResultMapper(4,IdentityFunction.instance)));return new
NotificationParseFlow(new NotificationFlow(rawNotificationFlow,this),this);}}
