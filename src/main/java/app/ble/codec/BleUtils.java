/*
 * Static helpers that convert between byte arrays, hex and decimal text, little-endian integers
 * and MAC address strings, holding no state between calls. The hex list and decimal joins hand
 * per-element formatting to ByteToHexMapper and StringIdentity, and both MAC normalizers reuse
 * uppercaseColonParts for colon-separated input. Text encoding and decoding go through charsets
 * held in zh.a_2, and stringToBytes and bytesToNonZeroString use the same one.
 */
package app.ble.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * 字节与字符串转换工具
 */
public final class BleUtils {

    /**
     * 字节转hex
     */
    public static final String bytesToHex(byte[] receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        String result = "";
        for (byte b : receiver) {
            // Each byte becomes two uppercase hex digits, with a negative byte shown as its
            // unsigned value, appended with no separator: {0x0A, -1} gives "0AFF", and an empty
            // array gives "".
            String hexByte = String.format("%02X", b);

            result = Intrinsics.stringPlus(result, hexByte);
        }
        return result;
    }

    /**
     * 取得 bytes 字串
     */
    public static final String bytesToHexList(byte[] receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Joins the text ByteToHexMapper gives for each byte with ", " and no prefix, suffix or
        // limit, so {0x0A, -1} gives "0A, FF".
        return ArraysKt.joinToString(receiver, ", ", "", "", -1, "...", ByteToHexMapper.INSTANCE);
    }

    /**
     * 字符转 byte
     */
    public static final byte[] hexToBytes(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        char[] hexChars = receiver.toCharArray();
        // Two characters make one byte, so an odd-length string drops its last character: "ABC"
        // gives one byte.
        byte[] result = new byte[hexChars.length / 2];

        for (int i = 0; i < result.length; ++i) {
            int index = i * 2;
            int firstDigit = Character.digit(hexChars[index], 16);
            int secondDigit = Character.digit(hexChars[index + 1], 16);
            // Each pair packs a high and a low nibble: "FF" gives 15<<4|15 = 255, which the next
            // step shifts to -1 to fit a signed byte, while "7F" stays 127.
            int hexNumber = firstDigit << 4 | secondDigit;
            if (hexNumber > 127) {
                hexNumber += -256;
            }
            result[i] = (byte) hexNumber;
        }
        return result;
    }

    public static final String toHexUpper(int value) {
        // Radix-16 output keeps the sign and has no padding: 255 gives "ff", upper-cased to "FF",
        // and -1 gives "-1".
        String hexString = Integer.toString(value, 16);
        Intrinsics.checkNotNullExpressionValue(hexString, "toString(this, checkRadix(radix))");
        String upperCaseHexString = hexString.toUpperCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(upperCaseHexString, "this as java.lang.String).toUpperCase(locale)");
        return upperCaseHexString;
    }

    /**
     * 字符串转二进位制
     */
    public static final byte[] stringToBytes(String payload) {
        // Encodes with the charset in zh.a_2.c, the same one bytesToNonZeroString decodes with.
        byte[] bytes = payload.getBytes(zh.a_2.c);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    /**
     * 二进位制转字符串
     */
    public static final String bytesToNonZeroString(byte[] this_bytesToNonZeroString) {
        List<Byte> byteList = new ArrayList<>();
        // Zero bytes are dropped wherever they occur, not only at the end, so {0x41, 0, 0x42} is
        // decoded from {0x41, 0x42}.
        for (byte byte_: this_bytesToNonZeroString) {
            if (byte_ != 0) {
                byteList.add(Byte.valueOf(byte_));
            }
        }

        byte[] value = CollectionsKt.toByteArray(byteList);
        return new String(value, zh.a_2.c);
    }

    public static final boolean isSixteenChars(String this_isSixteenChars) {
        return this_isSixteenChars.length() == 16;
    }

    /**
     * 取得byte的位元
     */
    public static final void addBitFlags(byte input, ArrayList bitList) {
        // Bits are appended least significant first, eight per call: 0x05 adds true, false, true,
        // then five false.
        IntIterator bitIndexes = new IntRange(0, 7).iterator();

        while (bitIndexes.hasNext()) {
            int n = bitIndexes.nextInt();
            bitList.add((input & (1 << n)) != 0);
        }

    }

    /**
     * 2 bytes, uint16  直接取2bytes
     */
    public static final boolean isNotMaxShort(int value) {
        // Returns false only for 0xFFFF, the all-ones uint16 value; any other int, larger ones
        // included, returns true.
        return value != 0xffff;
    }

    /**
     * 1 byte ,uint8  直接取1byte
     */
    public static final boolean isNotMaxByte(int value) {
        // Returns false only for 0xFF, the all-ones uint8 value.
        return value != 0xff;
    }

    public static final int bytesToIntLittleEndian(byte[] this_bytesToIntLittleEndian) {
        // Padding or cutting to four bytes zero-extends short input and ignores bytes past the
        // fourth; the buffer reads big-endian, so reverseBytes gives the little-endian value:
        // {0x01, 0x02} becomes 01 02 00 00, read as 0x01020000, reversed to 513.
        byte[] inputArray = Arrays.copyOf(this_bytesToIntLittleEndian, 4);
        Intrinsics.checkNotNullExpressionValue(inputArray, "copyOf(this, newSize)");
        ByteBuffer buffer = ByteBuffer.wrap(inputArray);
        return Integer.reverseBytes(buffer.getInt());
    }

    /**
     * 不足8 bytes 补0, 以小端取long
     */
    public static final long bytesToLongLittleEndian(byte[] this_bytesToLongLittleEndian) {
        // Same pad-or-truncate rule to eight bytes, but the buffer order is set instead of
        // reversing afterwards: {0x01} reads as 1.
        byte[] inputArray = Arrays.copyOf(this_bytesToLongLittleEndian, 8);
        Intrinsics.checkNotNullExpressionValue(inputArray, "copyOf(this, newSize)");

        ByteBuffer buffer = ByteBuffer.wrap(inputArray);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getLong();
    }

    public static final byte[] intToBytesLittleEndian(int value) {
        byte[] response = new byte[4];
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // 0x01020304 comes out as {0x04, 0x03, 0x02, 0x01}; flip resets the position so get copies
        // from the start.
        byteBuffer.putInt(value);
        byteBuffer.flip();
        byteBuffer.get(response);
        return response;
    }

    /**
     * 正反轉換
     */
    public static final byte[] shortToBytesLittleEndian(int value) {
        byte[] response = new byte[2];
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The cast keeps only the low 16 bits: 0x1234 gives {0x34, 0x12}, and 0x10001 gives {0x01,
        // 0x00}.
        byteBuffer.putShort((short)value);
        byteBuffer.flip();
        byteBuffer.get(response);
        return response;
    }

    public static final byte[] longToBytesLittleEndian(long value) {
        // Only four bytes are produced, from the low 32 bits of the long, so 0x100000001L gives
        // {0x01, 0, 0, 0}.
        byte[] response = new byte[4];
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt((int)value);
        byteBuffer.flip();
        byteBuffer.get(response);
        return response;
    }

    /**
     * 4 bytes, uint32
     */
    public static final long clampToUInt32(long this_clampToUInt32) {
        long uInt32Min = 0;
        long uInt32Max = 4294967295L;
        // -5 returns 0, 5000000000 returns 4294967295, and values already in range return
        // unchanged.
        if (this_clampToUInt32 < uInt32Min) {
            return uInt32Min;
        }
        return this_clampToUInt32 <= uInt32Max ? this_clampToUInt32 : uInt32Max;
    }

    /**
     * 帶:的mac address
     */
    public static final String normalizeMacAddress(String this_normalizeMacAddress) {
        String normalizedMac;
        // Colon-separated input is upper-cased part by part; otherwise the upper-cased string is
        // cut by zh.q_2.c0 and its pieces are joined with colons.
        if (StringsKt.contains(this_normalizeMacAddress, ":", false)) {
            normalizedMac = uppercaseColonParts(this_normalizeMacAddress);
        } else {
            String upperCaseMacString = this_normalizeMacAddress.toUpperCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(upperCaseMacString, "this as java.lang.String).toUpperCase(locale)");
            String macSeparator = ":";

            normalizedMac = CollectionsKt.joinToString(zh.q_2.c0(upperCaseMacString), macSeparator, "", "", -1, "...", null);
        }
        return normalizedMac;
    }

    /**
     * mac 不帶:的mac address
     */
    public static final String normalizeMac(String this_normalizeMac) {
        String normalizedMac;
        if (StringsKt.contains(this_normalizeMac, ":", false)) {
            normalizedMac = uppercaseColonParts(this_normalizeMac);
            // Colons are removed after upper-casing, so "aa:bb:cc" gives "AABBCC"; input without
            // colons is only upper-cased.
            normalizedMac = StringsKt.replace(normalizedMac, ":", "", false);
        } else {
            String upperCaseMacAddr = this_normalizeMac.toUpperCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(upperCaseMacAddr, "this as java.lang.String).toUpperCase(locale)");
            normalizedMac = upperCaseMacAddr;
        }
        return normalizedMac;
    }

    public final static String toUnsignedDecimalString(final byte[] receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        ArrayList<String> decimalList = new ArrayList<>(receiver.length);
        for (byte b : receiver) {
            // Masking with 0xFF gives the unsigned value, and the join uses no separator, so {1,
            // -1} gives "1255".
            decimalList.add(String.valueOf(b & 0xFF));
        }

        return CollectionsKt.joinToString(decimalList, "", "", "", -1, "...", StringIdentity.INSTANCE);
    }

    public static final String uppercaseColonParts(String this_uppercaseColonParts) {
        Intrinsics.checkNotNullParameter(this_uppercaseColonParts, "<this>");

        // A limit of 0 splits at every colon and keeps empty parts, so "a::b" comes back as
        // "A::B".
        List<String> fullMacStringList = StringsKt.split(this_uppercaseColonParts, new String[]{":"}, false, 0);
        Collection<String> stringList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fullMacStringList, 10));

        for (String originalStr : fullMacStringList) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String upperCaseStr = originalStr.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCaseStr, "this as java.lang.String).toUpperCase(locale)");
            stringList.add(upperCaseStr);
        }

        String macSeparator = ":";

        return CollectionsKt.joinToString(stringList, macSeparator, "", "", -1, "...", null);
    }

    public final static byte[] digitStringToBytes(final String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        // blank input yields an empty array
        String digitSource = StringsKt.isBlank(receiver) ? null : receiver;

        byte[] byteArray;

        if (digitSource != null) {

            StringBuilder filteredChars = new StringBuilder();
            int length = digitSource.length();

            // Non-digit characters are skipped, and each remaining digit becomes its numeric value
            // as one byte: "12-3" gives {1, 2, 3}.
            for (int index = 0; index < length; ++index) {
                char element = digitSource.charAt(index);
                boolean predicate = Character.isDigit(element);

                if (predicate) {
                    filteredChars.append(element);
                }
            }
            String filtered = filteredChars.toString();

            Intrinsics.checkNotNullExpressionValue(filtered, "filterTo(StringBuilder(), predicate).toString()");
            Collection<Byte> destination = new ArrayList<>(filtered.length());

            for (int index = 0; index < filtered.length(); ++index) {
                char element = filtered.charAt(index);
                destination.add((byte) Character.getNumericValue(element));
            }

            byteArray = CollectionsKt.toByteArray(destination);
        } else {
            byteArray = new byte[0];
        }

        return byteArray;
    }


    /**
     * 字串長度計算
     */
    public final static int byteLength(final String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        // Counts encoded bytes in the charset zh.a_2.b, so the result is a byte count rather than
        // a char count.
        byte[] bytes = receiver.getBytes(zh.a_2.b);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        return bytes.length;
    }

}
