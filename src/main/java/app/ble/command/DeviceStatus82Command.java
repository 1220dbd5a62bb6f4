package app.ble.command;

import app.ble.codec.BleCmdRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device status request 0x82 (empty payload) and its reply of the same code; the repository
 * builds the frame and decodes the reply.
 */
public final class DeviceStatus82Command extends BleCommandBase<byte[], Object> {

    public static final int CODE = 0x82;

    public final BleCmdRepository bleCmdRepository;

    public DeviceStatus82Command(BleCmdRepository bleCmdRepository) {
        super(bleCmdRepository);
        Intrinsics.checkNotNullParameter(bleCmdRepository, "bleCmdRepository");
        this.bleCmdRepository = bleCmdRepository;
    }
}
