package com.emc.pie.commons.codec;

import org.apache.commons.codec.binary.Hex;

/**
 * Utilities that deal with binary encoding and decoding, etc.
 */
public class BufferUtils {

    /**
     * Converts an array of bytes into its binary representation using a hex dump format of
     * lower case letters
     * (a-f) and numbers (0-9).
     * <p>
     * This method is deprecated and {@link Hex#encodeHexString(byte[])} should be used instead.
     *
     * @param bytes
     *            the bytes to convert to hex
     *
     * @return hex formatted byte array in string form
     */
    @Deprecated
    public static String byteArrayToHexString(final byte[] bytes) {
        // Null or empty input behaves as Hex.encodeHexString does, so an empty array gives an
        // empty string.
        return Hex.encodeHexString(bytes);
    }

    /**
     * Converts an int to a 4 byte array
     *
     * @param value
     *            The value to convert
     *
     * @return 4 byte array representing the int value
     */
    public static byte[] intToByteArray(int value) {
        // Bytes are written big endian, most significant first. For example 0x01020304 gives
        // {0x01, 0x02, 0x03, 0x04} and -1 gives four 0xFF bytes.
        byte[] encodedValue = new byte[4];
        int index = 0;

        encodedValue[index++] = (byte) (value >> 24); // Most significant byte
        encodedValue[index++] = (byte) (value >> 16);
        encodedValue[index++] = (byte) (value >> 8);
        encodedValue[index++] = (byte) value; // Least significant byte

        return encodedValue;
    }

    /**
     * Converts a byte array stored in big endian format into an int
     *
     * @param encodedValue
     *            The byte array to convert
     *
     * @return an int represented by the byte array
     */
    public static int byteArrayToInt(byte[] encodedValue) {

        int index = 0;
        // The top byte is left unmasked because shifting it by 24 puts its sign bit in the int's
        // sign bit. The lower bytes are masked with 0xFF so sign extension does not set higher
        // bits. The array must hold at least 4 bytes, and any extra bytes are ignored.
        int value = encodedValue[index++] << 24; // Most significant byte
        // XOR works like OR here because each masked byte fills its own 8 bit slot. For example
        // {0x01, 0x02, 0x03, 0x04} gives 0x01020304.
        value ^= (encodedValue[index++] & 0xFF) << 16;
        value ^= (encodedValue[index++] & 0xFF) << 8;
        value ^= (encodedValue[index++] & 0xFF); // Least significant byte

        return value;
    }
}
