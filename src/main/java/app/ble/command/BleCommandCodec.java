/*
 * Builds command frames from a command number and a hex payload through a BleCmdRepository, and
 * checks or parses reply frames against a hex parameter. parseResponse turns a resolved reply into
 * WifiEmpty or a WifiNetwork.
 */
package app.ble.command;

import app.ble.codec.BleCmdRepository;
import app.ble.codec.BleUtils;

import app.ble.endpoint.WifiResponse;

import kotlin.Unit;

import java.nio.charset.Charset;

import qh.k_2;

public final class BleCommandCodec extends BleCommandBase<Unit, WifiResponse> {

    public final BleCmdRepository repository;

    public BleCommandCodec(BleCmdRepository bleCmdRepository) {
        super(bleCmdRepository);
        k_2.g(bleCmdRepository, "bleCmdRepository");
        this.repository = bleCmdRepository;
    }

    /**
     * The Unit argument is only checked. The frame depends on cmd, the bytes of payloadHex and the
     * token "L" encoded with the Charset in zh.a_2.b.
     */
    public final byte[] buildCommand(int cmd, String payloadHex, Unit data) {
        k_2.g(data, "data");
        byte[] byteArray = BleUtils.hexToBytes(payloadHex);
        String token = "L";
        Charset charset = zh.a_2.b;
        byte[] tokenBytes = token.getBytes(charset);
        k_2.f(tokenBytes, "this as java.lang.String).getBytes(charset)");
        return this.repository.generateCommand(cmd, byteArray, tokenBytes);
    }

    public final boolean checkResponse(String parameter, byte[] data, int cmd) {
        k_2.g(data, "data");
        byte[] result = BleUtils.hexToBytes(parameter);
        byte[] decoded = BleCmdRepository.decode(result, data);
        // A null decode gives false. Otherwise the third decoded byte, read unsigned, must equal
        // cmd; for example 0xF0 matches cmd 240.
        if (decoded == null) {
            return false;
        } else {
            return (decoded[2] & 0xFF) == cmd;
        }
    }

    /**
     * 解析响应帧
     */
    public final WifiResponse parseResponse(String parameter, byte[] data, int cmd) {
        k_2.g(data, "data");
        byte[] result = BleUtils.hexToBytes(parameter);
        byte[] byteArray = (byte[]) BleCmdRepository.resolve(result, cmd, data, 0);
        String result2 = new String(byteArray, zh.a_2.b);
        tj.a_2.a.a("responseString:".concat(result2));
        // Exactly "LE" means empty. Otherwise "Y" as the second character sets the flag. For cmd
        // 240 or replies shorter than three characters, two characters are dropped and no extra
        // byte is passed. Else three are dropped and the signed third raw byte is passed: "LYAnet"
        // with cmd 1 gives "net", true, 65. A one-character reply makes substring(2) throw.
        if (k_2.b(result2, "LE")) {
            return WifiResponse.WifiEmpty.INSTANCE;
        } else {
            String result3;
            if (cmd == 240 || result2.length() < 3) {
                result3 = result2.substring(2);
            } else {
                result3 = result2.substring(3);
            }
            k_2.f(result3, "this as java.lang.String).substring(startIndex)");
            Integer extraByte = (cmd == 240 || result2.length() < 3) ? null : Integer.valueOf(byteArray[2]);
            String subFlag = result2.substring(1, 2);
            k_2.f(subFlag, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            boolean yesFlag = k_2.b(subFlag, "Y");
            return new WifiResponse.WifiNetwork(result3, yesFlag, extraByte);
        }
    }
}
