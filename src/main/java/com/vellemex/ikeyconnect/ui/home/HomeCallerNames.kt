package com.vellemex.ikeyconnect.ui.home

import app.accessory.Device

/** The connected lock's firmware model is the model it was added with. */
val Device.firmwareModel: String? get() = model
