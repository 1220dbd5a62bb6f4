/*
 * Declares no behavior; the class holds only a stability constant.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

public class DeviceModel {
    public static final int $stable = 0;
}
