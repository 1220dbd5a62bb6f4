package app.ble.codec;

public final class BleSessionState {
    public final BleCmdRepository bleCmdRepository;

    public String keyOne;

    // permanent or one-time key
    public String keyTwo;

    // user access permission
    public String permission;

    /**
     * Starts with empty keys and permission "N". The handshake later overwrites keyTwo and
     * permission.
     */
    public BleSessionState(BleCmdRepository bleCmdRepository) {
        this.bleCmdRepository = bleCmdRepository;
        keyOne = "";
        keyTwo = "";
        permission = "N";
    }
}
