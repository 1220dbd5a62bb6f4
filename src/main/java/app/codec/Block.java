/*
 * Fixed-length byte array paired with a write position that starts at 0.
 */
package app.codec;

public final class Block {
    public final byte[] data;
    public int position;

    public Block(int length){
        data = new byte[length];
        position = 0;
    }
}
