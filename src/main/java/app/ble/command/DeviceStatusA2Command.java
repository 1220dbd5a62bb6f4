package app.ble.command;

import app.ble.codec.BleCmdRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device status request 0xA2 (empty payload) and its reply of the same code; the repository
 * builds the frame and decodes the reply.
 */
public final class DeviceStatusA2Command extends BleCommandBase<byte[], Object> {

    public static final int CODE = 0xA2;

    public final BleCmdRepository bleCmdRepository;

    public DeviceStatusA2Command(BleCmdRepository bleCmdRepository) {
        super(bleCmdRepository);
        Intrinsics.checkNotNullParameter(bleCmdRepository, "bleCmdRepository");
        this.bleCmdRepository = bleCmdRepository;
    }
}
