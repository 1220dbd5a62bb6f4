/*
 * Appends base-900 code values to a StringBuilder as chars. encodeBytes packs raw bytes six at a
 * time into five values. decodeBase900 converts runs of decimal digits into values. encodeText
 * maps characters to values below 30 under four sub-modes and packs them two per value. The two
 * index tables are built once from the alphabets and are read only by encodeText, to classify
 * characters other than letters and space. encodeText returns the sub-mode it ends in so a caller
 * can pass it into the next call.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SegmentCodec {
    public static final byte[] upperAlphabet = new byte[]{};
    public static final byte[] lowerAlphabet = new byte[]{};
    public static final byte[] upperIndex;
    public static final byte[] lowerIndex;
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        // Each table maps a character code below 128 to its position in the matching alphabet, and
        // codes not in the alphabet stay -1. Only positive bytes are recorded because a negative
        // byte cannot index the table.
        upperIndex = new byte[128];
        Arrays.fill(upperIndex, (byte) -1);
        for (int i = 0, uiLength = upperAlphabet.length; i < uiLength; i++) {
            byte c = upperAlphabet[i];
            if(c > 0){
                upperIndex[c] = (byte) i;
            }
        }
        lowerIndex = new byte[128];
        Arrays.fill(lowerIndex, (byte) -1);
        for (int i = 0, liLength = lowerAlphabet.length; i < liLength; i++) {
            byte c = lowerAlphabet[i];
            if(c > 0){
                lowerIndex[c] = (byte) i;
            }
        }
    }

    public static void encodeBytes(byte[] bytes, int length, int mode, StringBuilder append){
        // The leading marker depends on the input. A single byte with mode 0 gets one marker, a
        // length divisible by 6 gets another, and any other length gets the third. For example,
        // length 12 takes the second and length 13 the third.
        append.append(length == 1 && mode == 0 ? '\u0391' : length % 6 == 0 ? '\u039C' : '\u0385');
        final char[] temper = new char[5];
        int i = 0;
        int mark = i + length;
        // 256^6 (about 2.8e14) is below 900^5 (about 5.9e14), so six bytes always fit into five
        // base-900 values. The long holds the 48-bit group without overflow.
        while (mark - i >= 6) {
            long value = 0L;
            for (int j = 0; j < 6; j++) {
                value = (value << 8) + (bytes[i + j] & 0xff);
            }
            // Digits come out least significant first and are written back in reverse, so the most
            // significant value is appended first.
            for (int j = 0; j < 5; j++) {
                temper[j] = (char) (value % 900);
                value /= 900L;
            }
            for (int j = 4; j >= 0; j--) {
                append.append(temper[j]);
            }
            i += 6;
        }
        // Fewer than six bytes remain here, and each is appended as a single value 0–255. With
        // length 13, two groups give ten values and the thirteenth byte is appended raw.
        while (i < mark){
            append.append((char)(bytes[i] & 0xff));
            i ++;
        }
    }

    /**
     * 将数字串按每段至多44位编码为900进制码字
     *
     * @param start 字符串开始位置
     * @param length 字符串长度
     * @param source 源字符串
     * @param append 输出
     */
    public static void decodeBase900(int start, int length, String source, StringBuilder append){
        int current = 0;
        StringBuilder cache = new StringBuilder((length / 3) + 1);
        final BigInteger B900 = BigInteger.valueOf(900L);
        final BigInteger ZERO = BigInteger.valueOf(0L);
        while (current < length){
            cache.setLength(0);
            // Digits are taken in chunks of at most 44. A length of 100 is split into 44, 44 and
            // 12.
            final int len = Math.min(44, length - current);
            final int from = start + current;
            // The prepended 1 keeps leading zeros. For "00123" the number is 100123, giving 100123
            // mod 900 = 223, then 111 mod 900 = 111, so 111 and 223 are appended in that order.
            String s = "1" + source.substring(from, from + len);
            BigInteger bn = new BigInteger(s);
            // do-while emits at least one value even for a chunk whose number is below 900.
            do {
                final int c = bn.mod(B900).intValue();
                cache.append((char) c);
                bn = bn.divide(B900);
            }while (!bn.equals(ZERO));
            for (int i = cache.length() - 1; i >= 0;i--){
                append.append(cache.charAt(i));
            }
            current += len;
        }
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }


    /**
     * Text 压缩模式编码
     *
     * @param chars 字符串
     * @param start 开始
     * @param length 长度
     * @param append 字节串
     * @param mode 起始子模式
     * @return current mode
     */
    public static int encodeText(CharSequence chars, int start, int length, StringBuilder append, int mode){
        // Values first collect in temper, each below 30, and are packed into append only at the
        // end. length must be at least 1 because the first character is read before the bound
        // check. Non-letter characters index the 128-entry tables directly, so they must be below
        // 128.
        StringBuilder temper = new StringBuilder(length);
        int current = 0;
        // Every continue re-examines the same character under the new mode. current advances only
        // after a value has been appended.
        while (true){
            final int cc = chars.charAt(start + current);
            char code;
            switch (mode){
                case 0:
                    if(isUpperOrSpace((char) cc)){
                        // Space becomes 26 and A–Z becomes 0–25, so 'C' is 67 - 65 = 2.
                        code = (char) (cc == 32 ? 26 : cc - 65);
                    } else {
                        if(isLowerOrSpace((char) cc)) {
                            // A lowercase letter in mode 0 appends 27 and switches to mode 1 for
                            // the following characters.
                            temper.append('\u001b');
                            mode = 1;
                            continue;
                        } else {
                            if(upperIndex[cc] != -1){
                                temper.append('\u001c');
                                mode = 2;
                                continue;
                            } else {
                                // A character found in neither the letters nor upperIndex gets 29
                                // followed by its lowerIndex position, and the mode is unchanged.
                                temper.append('\u001d');
                                code = (char) lowerIndex[cc];
                            }
                        }
                    }
                    break;
                case 1:
                    if(isLowerOrSpace((char) cc)){
                        code = (char) (cc == 32 ? 26 : cc - 97);
                    } else {
                        if(isUpperOrSpace((char) cc)){
                            // In mode 1 an uppercase letter gets 27 and its 0–25 code, but the
                            // mode stays 1, so only this character is affected. Space never
                            // reaches here because isLowerOrSpace catches it first.
                            temper.append('\u001b');
                            code = (char) (cc - 65);
                        } else {
                            if(upperIndex[cc] != -1){
                                temper.append('\u001c');
                                mode = 2;
                                continue;
                            } else {
                                temper.append('\u001d');
                                code = (char) lowerIndex[cc];
                            }
                        }
                    }
                    break;
                case 2: {
                    // Mode 2 uses upperIndex positions. A letter or space instead appends 28 or 27
                    // and moves to mode 0 or mode 1.
                    if(upperIndex[cc] != -1){
                        code = (char) upperIndex[cc];
                    } else {
                        if(isUpperOrSpace((char) cc)){
                            temper.append('\u001c');
                            mode = 0;
                            continue;
                        } else {
                            if(isLowerOrSpace((char) cc)) {
                                temper.append('\u001b');
                                mode = 1;
                                continue;
                            } else {
                                final int next = start + current + 1;
                                // The switch to mode 3 (marker 25) happens only if the following
                                // character has a lowerIndex entry. Otherwise this character alone
                                // is emitted with 29 and its lowerIndex position.
                                if(next < length && lowerIndex[chars.charAt(next)] != -1){
                                    temper.append('\u0019');
                                    mode = 3;
                                    continue;
                                } else {
                                    temper.append('\u001d');
                                    code = (char) lowerIndex[cc];
                                }
                            }
                        }
                    }
                    break;
                }
                default: {
                    // Mode 3 continues while characters have lowerIndex entries. The first one
                    // without an entry appends 29 and returns to mode 0.
                    if(lowerIndex[cc] != -1){
                        code = (char) lowerIndex[cc];
                    } else {
                        temper.append('\u001d');
                        mode = 0;
                        continue;
                    }
                    break;
                }
            }
            temper.append(code);
            current += 1;
            if(current >= length) break;
        }
        final int tl = temper.length();

        { // 混合2字节码位
            // Values are packed in pairs as first * 30 + second, which stays within 0–899 because
            // both are below 30. For [7, 4, 11], 7 * 30 + 4 = 214 is appended, then the odd last
            // value is padded as 11 * 30 + 29 = 359.
            char p = 0;
            for (int i = 0; i < tl; i++){
                if(i % 2 != 0){
                    p = (char) (p * 30 + temper.charAt(i));
                    append.append(p);
                } else {
                   p = temper.charAt(i);
                }
            }
            if(tl % 2 != 0){
                append.append((char)(p * 30 + 29));
            }
        }
        // The final mode is returned so the next segment can continue in it without an extra
        // switch.
        return mode;
    }

}
