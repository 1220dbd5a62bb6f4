/*
 * Decodes a symbol from an image in the two-argument a: it finds the bounding box of every set bit
 * in the matrix from image.g() and samples a 30 by 33 grid, odd rows offset by half a cell. The
 * sampled bits are packed into 144 six-bit codewords through the position table l1_2.t. The
 * reusable decoder object runs over a first block and, by the mode in the low four bits of
 * codeword 0, over two more blocks. The kept codewords become a 94- or 78-byte result and then
 * text, with modes 2 and 3 adding a postcode, country and service. b delegates to a, and reset
 * does nothing.
 */
package maxicode;

import app.shared.l1_2;
import app.shared.m1_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import ob.c_2;
import ob.j_2;
import ob.m_2;
import ob.o_2;
import ob.p_2;
import ob.q_2;

import qj.e_2;

import vb.b_2;

import zb.d_2;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements m_2 {

  /**
   * One shared zero-length array goes into every result, which carries no points.
   */
  public static final q_2[] EMPTY_POINTS = new q_2[0];

  /**
   * Built once per reader and used by every call to a.
   */
  public final d_2 errorCorrector;

  /**
   * Creates an instance of the MaxiCode reader
   */
  public MaxiCodeReader() {
    this.errorCorrector = new d_2(1);
  }

  @Override
  public final o_2 a(e_2 image,
                  Map<ob.d_2,?> hints) throws c_2, ob.e_2, j_2 {
    int width = 30;
    int height = 33;

    b_2 matrix = image.g();

    // Bounding box of all set bits in the matrix
    int left = matrix.s;
    // left and top start at matrix.s and matrix.t, right and bottom at -1, so any set bit pulls
    // them in; if nothing is set, right stays below left and the box is rejected.
    int top = matrix.t;
    int right = -1;
    int bottom = -1;

    for (int y = 0; y < matrix.t; y++) {
      for (int x32 = 0; x32 < matrix.u; x32++) {
        int theBits = matrix.v[y * matrix.u + x32];
        if (theBits != 0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }

          // u32 is the column of bit 0 of this 32-bit word; bit k of the word stands for column
          // u32 + k.
          int u32 = x32 << 5;
          if (u32 < left) {
            int zero = 0;
            // Finds the lowest set bit: shifting left by 31 - zero keeps only bits 0 to zero, so
            // the loop stops at the first set one. Example: theBits 0xA0 in word 1 gives zero 5
            // and a left candidate of 37.
            while ((theBits << (31 - zero)) == 0) {
              zero++;
            }
            if ((zero+u32) < left) {
              left = zero+u32;
            }
          }
          if ((u32+31) > right) {
            int zero = 31;
            // Finds the highest set bit from the top in the same way; for 0xA0 it stops at 7,
            // giving a right candidate of 39.
            while ((theBits >>> zero) == 0) {
              zero--;
            }
            if ((zero+u32) > right) {
              right = zero+u32;
            }
          }
        }
      }
    }

    int[] bounds;
    if (right < left || bottom < top) {
      bounds = null; // No code
    } else {
      // Stored as left, top, width, height: columns 37 to 39 on rows 2 to 4 give {37, 2, 3, 3}.
      bounds = new int[]{left, top, right - left + 1, bottom - top + 1};
    }
    if (bounds == null) {
      throw j_2.u;
    }
    int moduleHeight = bounds[3];
    int moduleWidth = bounds[2];

    //Read the codewords
    int intsPerRow = (width + 31) / 32;
    int[] bits = new int[intsPerRow * height];

    for (int y = 0; y < height; y++) {
      // Centre of the y-th of 33 equal slices of the box height, offset by top. Example:
      // moduleHeight 66 gives rows top + 1, top + 3, top + 5 for y = 0, 1, 2.
      int iy = (moduleHeight / 2 + y * moduleHeight) / height + bounds[1];
      for (int x = 0; x < width; x++) {
        // xx is the centre of column x in units of 1/30 of the box width; the division by width
        // below turns it into a matrix column.
        int xx = moduleWidth / 2 + x * moduleWidth;
        // Odd rows are shifted by half a module
        if (matrix.b(((y & 0x1) * moduleWidth / 2 + xx) / width + bounds[0],
                        iy)) {
          int offset = y * intsPerRow + (x / 32);
          // Bit x of row y's word records a set sample at cell (x, y).
          bits[offset] |= 1 << (x & 0x1f);
        }
      }
    }


    d_2 decoder = errorCorrector;
    // Read the codeword as 6-bit values
    byte[] codewords = new byte[144];

    for (int y = 0; y < 33; y++) {
      // Each non-negative table entry n puts this cell's bit at bit 5 - (n % 6) of codeword n / 6,
      // most significant first; negative entries are skipped. Example: n = 13 adds 16 to codeword
      // 2.
      int[] next = l1_2.t[y];
      for (int x = 0; x < 30; x++) {
        int index = next[x];
        if (index >= 0)
        {

          int offset = y * intsPerRow + (x / 32);
          int bit = (bits[offset] >>> (x & 0x1F)) & 0x1;
          if (bit != 0) {
            codewords[(index/6)] |= (byte)(1 << (5-(index%6)));
          }
        }
      }
    }
    // Runs before codeword 0 is read, so the mode below comes from codeword 0 as this call leaves
    // it.
    decoder.a(0, 10, 10, 0, codewords);
    //The first four bits decide the mode
    int ecMode = codewords[0] & 0x0F;
    int bytes = 0;
    // Modes 2 to 4 use 94 data bytes and mode 5 uses 78; any other mode throws ob.e_2.a() before
    // any text is built.
    switch (ecMode) {
      case 2:
      case 3:
      case 4:
        decoder.a(20, 84, 40, 1, codewords);
        decoder.a(20, 84, 40, 2, codewords);
        bytes = 94;
        break;
      case 5:
        decoder.a(20, 68, 56, 1, codewords);
        decoder.a(20, 68, 56, 2, codewords);
        bytes = 78;
        break;
      default:
        throw ob.e_2.a();
    }
    byte[] result = new byte[bytes];
    int pos = 0;
    // The result is codewords 0 to 9 followed by codewords 20 onward, skipping 10 to 19. Mode 5:
    // 10 plus codewords 20 to 87 (68 more) fill all 78 bytes; modes 2 to 4: 10 plus 20 to 103 fill
    // 94.
    for (int index = 0; index < 10; index++, pos++) {
      result[pos] = codewords[index];
    }
    for (int index = 20; index < bytes+10; index++, pos++) {
      result[pos] = codewords[index];
    }

    StringBuilder sb = new StringBuilder(144);
    switch (ecMode) {
      case 2:
      case 3:
        String postcode;
        if (ecMode == 2) {
          int pc = m1_2.b(result, new byte[]{});
          // The pattern is the first n zeros, n read through m1_2.b, so the postcode is
          // left-padded with zeros to n digits; pattern 00000 turns 123 into 00123. substring
          // throws unless n is from 0 to 10.
          DecimalFormat df = new DecimalFormat("0000000000".substring(0, m1_2.b(result, new byte[]{})));
          postcode = df.format(pc);
        } else {
          // Six characters from m1_2.t[0], each at an index read through m1_2.b.
          postcode = m1_2.t[0].charAt(m1_2.b(result, new byte[]{})) +
                  "" + m1_2.t[0].charAt(m1_2.b(result, new byte[]{})) +
                  "" + m1_2.t[0].charAt(m1_2.b(result, new byte[]{})) +
                  "" + m1_2.t[0].charAt(m1_2.b(result, new byte[]{})) +
                  "" + m1_2.t[0].charAt(m1_2.b(result, new byte[]{})) +
                  "" + m1_2.t[0].charAt(m1_2.b(result, new byte[]{}));
        }
        NumberFormat format = new DecimalFormat("");
        String country = format.format(m1_2.b(result, new byte[]{}));
        String service = format.format(m1_2.b(result, new byte[]{}));
        sb.append(m1_2.c(10, 84, result));
        if (sb.toString().startsWith("")) {
          sb.insert(9, postcode + "" + country + "" + service + "");
        } else {
          sb.insert(0, postcode + "" + country + "" + service + "");
        }
        break;
      case 4:
        // For modes 4 and 5 the bounds 93 and 77 are one less than the result lengths 94 and 78.
        sb.append(m1_2.c(1, 93, result));
        break;
      case 5:
        sb.append(m1_2.c(1, 77, result));
        break;
    }

    String resultString = sb.toString();

    // The mode number doubles as the reported error-correction level, so mode 5 is reported as 5.
    String ecLevel = String.valueOf(ecMode);

    // Holds the text, the 94- or 78-byte data array, no points and the MAXICODE format.
    o_2 decoderResult = new o_2(resultString, result, EMPTY_POINTS, ob.a_2.MAXICODE);

    if (ecLevel != null) {
      decoderResult.b(p_2.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return decoderResult;
  }

  @Override
  public final o_2 b(e_2 image)
          throws c_2, ob.e_2, j_2 {
    // Same decode with null hints.
    return a(image, null);
  }

  @Override
  public final void reset() {
    // do nothing
  }

}
