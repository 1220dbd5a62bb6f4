/*
 * Holds one Block per row, each of length 1 + (columns + 4) * 17, with a current index that starts
 * at -1. expand turns the blocks into a byte matrix by repeating each byte and each block.
 */
package app.codec;

public final class BlockBuffer {
    public final Block[] blocks;
    public final int rowStride;
    public final int width;
    public int index;

    public BlockBuffer(int rows, int columns){
        blocks = new Block[rows];
        for (int i =0, blocksLength = blocks.length; i < blocksLength; i++) {
            blocks[i] = new Block(1 + (columns + 4) * 17);
        }
        rowStride = columns * 17;
        width = rows;
        // Starts before the first block, so index must be advanced before currentBlock is called.
        // At -1, currentBlock throws ArrayIndexOutOfBoundsException.
        index = -1;
    }

    public final Block currentBlock(){
        return blocks[index];
    }

    // Each block is stretched by columns and repeated rows times; rows are filled bottom-up
    public final byte[][] expand(int columns, int rows){
        int strideOut = columns * rowStride;
        // The outer array has width * rows entries. Each entry is then replaced by a scaled copy
        // of a block.
        byte[][] result = new byte[width * rows][strideOut];
        for(int i = 0, widthRows = width * rows; i < widthRows; i++) {
            byte[] data = blocks[i / rows].data;
            byte[] scaled = new byte[data.length * columns];
            for (int j = 0; j < scaled.length; j++) {
                // Each source byte is repeated columns times. With columns 2, data [a, b] becomes
                // [a, a, b, b].
                scaled[j] = data[j / columns];
            }
            // The output is written from the end. With width 2 and rows 3, block 0 fills
            // result[5], [4] and [3], and block 1 fills [2], [1] and [0].
            result[widthRows - i - 1] = scaled;
        }
        return result;
    }
}
