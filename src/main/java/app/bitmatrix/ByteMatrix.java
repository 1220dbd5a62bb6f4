/*
 * Byte grid of fixed width and height, stored either as rows of a byte[height][width] array (kind
 * 0) or as a flat byte array passed in by the caller (kind 1). get, set and setBoolean cast the
 * cells to byte[][] and index them by y then x, so on the flat form they throw ClassCastException.
 * toString prints the row form as a text grid and falls back to Object's text for the flat form.
 */
package app.bitmatrix;

public final class ByteMatrix {

    // 0: cells is a byte[height][width] grid, 1: cells is a raw byte array
    public final int kind;

    public final Object  cells;

    public final int width;

    public final int height;

    public ByteMatrix(int width, int height) {
        super();
        this.kind = 0;
        // Rows come first, so a cell is reached as [y][x]; every cell starts at 0.
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public ByteMatrix(int width, int height, byte[] bytes) {
        super();
        this.kind = 1;
        // The flat array is kept as passed in, and nothing here checks its length against width
        // times height.
        this.cells = bytes;
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        byte[][] bytes = (byte[][]) this.cells;
        // An x or y outside the grid throws ArrayIndexOutOfBoundsException; e.g. on a 3×2 grid,
        // get(3, 0) fails.
        return bytes[y][x];
    }

    /**
     * The value is narrowed to a byte, so 257 stores 1 and 255 reads back as -1.
     */
    public final void set(int x, int y, int value) {
        ((byte[][]) this.cells)[y][x] = (byte) value;
    }

    /**
     * Stores 1 for true and 0 for false, the two values toString prints as digits.
     */
    public final void setBoolean(int x, int y, boolean value) {
        ((byte[][]) this.cells)[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        switch (kind){
            case 0 -> {
                StringBuilder result;
                int width;
                int height;

                // Capacity is two characters per cell plus 2, e.g. a 3×2 grid gives 14. The
                // newlines add one character per row, so taller grids outgrow it and the builder
                // expands.
                result = new StringBuilder(
                        2 * (width = this.width) * (height = this.height) + 2
                );
                for (int y = 0; y < height; y++) {
                    byte[] byteArray = ((byte[][]) cells)[y];
                    for (int x = 0; x < width; x++) {
                        // Each cell prints as two characters: " 0", " 1", or two spaces for any
                        // other byte, so a row of 1, 0, 5 prints " 1 0  ".
                        result.append(switch (byteArray[x]) {
                            case 0 -> " 0";
                            case 1 -> " 1";
                            default -> "  ";
                        });
                    }
                    result.append('\n');
                }
                return result.toString();
            }
            // kind 1 prints Object's default text, not the bytes.
            default -> {
                return super.toString();
            }
        }
    }
}
