package app.ble.command;

import app.ble.codec.BleCmdRepository;

import qh.k_2;

/**
 * 命令基类，I 为输入类型，R 为响应类型。
 */
public abstract class BleCommandBase<I, R> {

    /**
     * The repository is not stored here; each subclass keeps its own reference.
     */
    public BleCommandBase(BleCmdRepository bleCmdRepository) {
        k_2.g(bleCmdRepository, "bleCmdRepository");
    }

}
