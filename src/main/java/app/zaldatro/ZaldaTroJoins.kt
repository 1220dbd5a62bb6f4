package app.zaldatro

import app.accessory.Device
import app.accessory.DeviceRepository

/** The overview's lookup of the stored lock by the thing name the route gives (null when none is stored). */
fun DeviceRepository.getDeviceById(thingName: String): Device? = findByThingName(thingName)
