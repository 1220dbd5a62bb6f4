/*
 * Keeps one random session id for the process and a nested codec for coordinates and short
 * strings. encodeLatLng splits each coordinate into a whole part and a nine-digit fractional part
 * and writes them as 4-byte little-endian ints into 16 bytes at the SettingIndex offsets. It
 * returns those bytes as Base64, and decodeLatLng rebuilds the LatLng from such text. The other
 * helpers pick a segment of a "|"-separated string, derive a token from the session id, and draw
 * random characters.
 */
package app.image;

import android.util.Base64;

import app.ble.codec.BytesKt;

import app.shared.x1_2;

import com.google.android.gms.maps.model.LatLng;

import eh.m_2;
import eh.o_2;
import kotlin.collections.CollectionsKt;
import eh.u_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import zh.n_2;

import static app.ble.codec.BleCmdRepository.SettingIndex.LATITUDE_DECIMAL;
import static app.ble.codec.BleCmdRepository.SettingIndex.LATITUDE_INTEGER;
import static app.ble.codec.BleCmdRepository.SettingIndex.LOCK_DIRECTION;
import static app.ble.codec.BleCmdRepository.SettingIndex.LONGITUDE_DECIMAL;
import static app.ble.codec.BleCmdRepository.SettingIndex.LONGITUDE_INTEGER;

public final class SessionIds {

    /**
     * Created once, when the class loads, so every caller in the process sees the same value until
     * the process restarts.
     */
    public static final String sessionId = UUID.randomUUID().toString();

    public static String pendingText = "";

    /** The client token that this session's shadow requests carry (the session id without dashes). */
    public static String clientToken() {
        return LatLngCodec.uuidWithoutDashes();
    }

    /**
     * Static helpers only; encodeLatLng and decodeLatLng must use the same SettingIndex offsets,
     * or decoded values come from the wrong bytes.
     */
    public static final class LatLngCodec {

        public static String encodeLatLng(double lat, double lon) {
            // integer and fractional parts of both coordinates, 4 little-endian bytes each
            final byte[] settingBytes = new byte[16];

            // BigDecimal.valueOf goes through the double's shortest decimal text, so 51.5074 stays
            // exactly 51.5074 instead of its binary expansion.
            final BigDecimal latitudeBigDecimal = BigDecimal.valueOf(lat);
            // intValue drops the fraction toward zero, so -33.8688 gives -33 rather than -34.
            final byte[] latitudeIntBytes = BytesKt.intToBytesLittleEndian(latitudeBigDecimal.intValue());
            for (int i = 0
                 ; i <= 3
                 ; i += 1) {
                settingBytes[LATITUDE_INTEGER.getByte() + i] = latitudeIntBytes[i];
            }
            // The fraction is shifted nine places and truncated: 51.5074 leaves 0.5074, which
            // becomes 507400000. A negative coordinate gives a negative fraction, such as
            // -868800000 for -33.8688. Since the fraction's magnitude is under 1, the result is
            // under 10^9 and fits in an int; any digits past the ninth are lost.
            final int latitudeDecimalInt = latitudeBigDecimal.subtract(new BigDecimal(latitudeBigDecimal.intValue())).scaleByPowerOfTen(9).intValue();
            final byte[] latitudeDecimalIntBytes = BytesKt.intToBytesLittleEndian(latitudeDecimalInt);
            for (int i = 0
                 ; i <= 3
                 ; i += 1) {
                settingBytes[LATITUDE_DECIMAL.getByte() + i] = latitudeDecimalIntBytes[i];
            }
            tj.a_2.a.a("latitudeBigDecimal: " + latitudeBigDecimal + ", latitudeIntPart: " + latitudeBigDecimal.intValue() + ", latitudeDecimalInt: " + latitudeDecimalInt);

            final BigDecimal longitudeBigDecimal = BigDecimal.valueOf(lon);
            final byte[] longitudeIntBytes = BytesKt.intToBytesLittleEndian(longitudeBigDecimal.intValue());
            for (int i = 0
                 ; i <= 3
                 ; i += 1) {
                settingBytes[LONGITUDE_INTEGER.getByte() + i] = longitudeIntBytes[i];
            }
            final int longitudeDecimalInt = longitudeBigDecimal.subtract(new BigDecimal(longitudeBigDecimal.intValue())).scaleByPowerOfTen(9).intValue();
            final byte[] longitudeDecimalIntBytes = BytesKt.intToBytesLittleEndian(longitudeDecimalInt);
            for (int i = 0
                 ; i <= 3
                 ; i += 1) {
                settingBytes[LONGITUDE_DECIMAL.getByte() + i] = longitudeDecimalIntBytes[i];
            }
            tj.a_2.a.a("longitudeBigDecimal: " + longitudeBigDecimal + " longitudeBigDecimal: " + longitudeBigDecimal.intValue() + ", longitudeDecimalInt: " + longitudeDecimalInt);


            // The value is Base64 text with no line breaks, not hex, so a decoder must use Base64
            // with the same flag.
            final String settingHex =
                    Base64.encodeToString(settingBytes, Base64.NO_WRAP);
            return settingHex;
        }

        /**
         * Each coordinate is the whole-number int plus the fractional int moved nine places left:
         * 51 and 507400000 give 51.507400000. Both parts carry the same sign, so -33 and
         * -868800000 add up to -33.8688.
         */
        public static LatLng decodeLatLng(
                final String encoded
        ) {
            final byte[] byteArray = Base64.decode(encoded, Base64.NO_WRAP);

            final tj.a_2.a_3 logger = tj.a_2.a;
            final int latitudeIntPart = BytesKt.bytesToIntLittleEndian(m_2.E(LATITUDE_INTEGER.getByte(), LATITUDE_DECIMAL.getByte(), byteArray));
            logger.a("latIntPart: " + latitudeIntPart);
            final BigDecimal latitudeDecimalPart = BigDecimal.valueOf(BytesKt.bytesToIntLittleEndian(m_2.E(LATITUDE_DECIMAL.getByte(), LONGITUDE_INTEGER.getByte(), byteArray))).movePointLeft(9);
            logger.a("latDecimalPart: " + latitudeIntPart + ", latDecimal: " + latitudeDecimalPart);
            final BigDecimal latitude = BigDecimal.valueOf(latitudeIntPart).add(latitudeDecimalPart);
            logger.a("lat: " + latitude + ", " + latitude.toPlainString());

            final int longitudeIntPart = BytesKt.bytesToIntLittleEndian(m_2.E(LONGITUDE_INTEGER.getByte(), LONGITUDE_DECIMAL.getByte(), byteArray));
            logger.a("lngIntPart: " + longitudeIntPart);
            final BigDecimal longitudeDecimalPart =
                    BigDecimal.valueOf(BytesKt.bytesToIntLittleEndian(m_2.E(LONGITUDE_DECIMAL.getByte(), LOCK_DIRECTION.getByte(), byteArray))).movePointLeft(9);
            logger.a("lngIntPart: " + longitudeIntPart + ", lngDecimal: " + longitudeDecimalPart);
            final BigDecimal longitude = BigDecimal.valueOf(longitudeIntPart).add(longitudeDecimalPart);
            logger.a("lng: " + longitude + ", " + longitude.toPlainString());
            // The exact BigDecimal sums are only narrowed to double at this point, when the LatLng
            // is built.
            return new LatLng(latitude.doubleValue(), longitude.doubleValue());
        }

        /**
         * Splits the input on "|" and keeps a value chosen from the segments. When that value is
         * null or empty, it falls back to the second-to-last segment. When there are fewer than
         * two segments, or that segment is null, it returns the whole input unchanged.
         */
        public static String lastNonEmptySegment(String input) {
            final List<String> seg = n_2.S(
                    input,
                    new String[]{"|"}
            );
            String output = u_2.L(seg);
            if (output == null || output.length() == 0) {
                // With one segment, idx is -1 and fails the range check, so the input string is
                // returned.
                final int idx = seg.size() - 2;
                output = (idx >= 0 && idx <= x1_2.h(seg)) ? seg.get(idx) : null;
                return output == null ? input : output;
            }
            return output;
        }

        /**
         * Built only from sessionId, so the result stays the same for the life of the process.
         */
        public static String uuidWithoutDashes() {
            return zh.j_2.u(
                    SessionIds.sessionId,
                    "-",
                    ""
            );
        }

        public static String randomAlphanumeric() {
            final kotlin.ranges.CharRange lowercase = new kotlin.ranges.CharRange('a', 'z');
            final kotlin.ranges.CharRange uppercase = new kotlin.ranges.CharRange('A', 'Z');
            final List<Character> EnglishAlphabets;
            // A CharRange is an Iterable and not a Collection, so the else branch fills the list
            // with a to z and then A to Z.
            if ((Object) lowercase instanceof Collection) {
                EnglishAlphabets = u_2.P(uppercase, (Collection) (Object) lowercase);
            } else {
                EnglishAlphabets = new ArrayList<>();
                CollectionsKt.toCollection(lowercase, EnglishAlphabets);
                CollectionsKt.toCollection(uppercase, EnglishAlphabets);
            }
            final List<Character> DecimalDigits = u_2.P(
                    new kotlin.ranges.CharRange('0', '9'),
                    EnglishAlphabets
            );
            final int minTargetIndex = 1;
            final int maxTargetIndex = 16;
            // The inclusive range 1..16 makes the loop below run 16 times; the values themselves
            // are not used.
            final IntProgression targetIndexes = new IntRange(minTargetIndex, maxTargetIndex);

            final List<Integer> randomIndexes =
                    new ArrayList<>(
                            o_2.u(
                                    targetIndexes
                            )
                    );
            final IntIterator it = targetIndexes.iterator();
            while (it.hasNext()) {
                it.nextInt();
                // Each pass adds an index drawn uniformly from 0 up to, but not including, the
                // size of the character list.
                randomIndexes.add(kotlin.random.Random.Default.nextInt(DecimalDigits.size()));
            }

            final List<Character> randomAlphaNumeric =
                    new ArrayList<>(
                            o_2.u(
                                    randomIndexes
                            )
                    );
            // Maps each random index to its character, so a character may appear more than once.
            for (Integer x : randomIndexes) {
                randomAlphaNumeric.add(DecimalDigits.get(x.intValue()));
            }

            return u_2.J(
                    randomAlphaNumeric, "", null, null, null, 62
            );
        }
    }
}
