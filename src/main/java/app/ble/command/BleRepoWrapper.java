/*
 * Holds one BleCmdRepository, passed to k_2.g and then stored in a public final field.
 */
package app.ble.command;

import app.ble.codec.BleCmdRepository;

import qh.k_2;

public final class BleRepoWrapper {

    public final BleCmdRepository repository;

    public BleRepoWrapper(BleCmdRepository bleCmdRepository) {
        k_2.g(bleCmdRepository, "bleCmdRepository");
        this.repository = bleCmdRepository;
    }

}
