// Part of the stand-in (not the real service): draws the QR code that the identity server's device
// authorization answers as "qr_code" (a PNG data URL), so the login window shows a scannable code of
// the verification address. Byte mode, error correction level L, versions 1 to 5, mask 0 (any
// mask gives a valid code; the real encoders only pick the one that scans best).
package standin;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class QrCode {

    /** Data and error-correction codewords of versions 1..5 at level L (one block each). */
    private static final int[] DATA_CODEWORDS = {0, 19, 34, 55, 80, 108};
    private static final int[] ECC_CODEWORDS = {0, 7, 10, 15, 20, 26};
    private static final int SCALE = 6;
    private static final int QUIET_ZONE = 4;

    private final int size;
    private final boolean[][] dark;
    private final boolean[][] function;

    private QrCode(int version) {
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        function = new boolean[size][size];
    }

    /** "data:image/png;base64,..." of the QR code of text. */
    static String pngDataUrl(String text) {
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(encode(text.getBytes(StandardCharsets.UTF_8))));
    }

    private static QrCode encode(byte[] data) {
        int version = 1;
        // 4 bits of mode and 8 bits of length come before the data.
        while (version < DATA_CODEWORDS.length && DATA_CODEWORDS[version] < data.length + 2) {
            version++;
        }
        if (version == DATA_CODEWORDS.length) {
            throw new IllegalArgumentException("Too long for a version 1-5 QR code: " + data.length + " bytes");
        }
        byte[] codewords = new byte[DATA_CODEWORDS[version]];
        int bit = 0;
        bit = put(codewords, bit, 0b0100, 4);
        bit = put(codewords, bit, data.length, 8);
        for (byte b : data) {
            bit = put(codewords, bit, b & 0xFF, 8);
        }
        // Terminator and padding to a whole byte are the zeros already there; then the pad bytes.
        for (int i = (bit + 4 + 7) / 8, pad = 0xEC; i < codewords.length; i++, pad ^= 0xEC ^ 0x11) {
            codewords[i] = (byte) pad;
        }
        byte[] ecc = remainder(codewords, divisor(ECC_CODEWORDS[version]));
        byte[] all = new byte[codewords.length + ecc.length];
        System.arraycopy(codewords, 0, all, 0, codewords.length);
        System.arraycopy(ecc, 0, all, codewords.length, ecc.length);

        QrCode qr = new QrCode(version);
        qr.drawFunctionPatterns(version);
        qr.drawCodewords(all);
        return qr;
    }

    private static int put(byte[] target, int bit, int value, int length) {
        for (int i = length - 1; i >= 0; i--, bit++) {
            if (((value >>> i) & 1) != 0) {
                target[bit >>> 3] |= (byte) (0x80 >>> (bit & 7));
            }
        }
        return bit;
    }

    private void drawFunctionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        finder(3, 3);
        finder(size - 4, 3);
        finder(3, size - 4);
        if (version >= 2) {
            // Versions 2..6 have one alignment pattern; its other positions overlap the finders.
            int p = 4 * version + 10;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(p + dx, p + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        // Format information: level L (01), mask 0 (000), BCH(15,5) protected, then masked.
        int formatData = 0b01 << 3;
        int rem = formatData;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = ((formatData << 10) | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(8, i, bit(bits, i));
        }
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(8, size - 15 + i, bit(bits, i));
        }
        set(8, size - 8, true);
    }

    private void finder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx;
                int y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    set(x, y, dist != 2 && dist != 4);
                }
            }
        }
    }

    /** Zigzag placement from the bottom right, two columns at a time, with mask 0 ((x + y) even flips). */
    private void drawCodewords(byte[] data) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (function[y][x]) {
                        continue;
                    }
                    boolean on = false;
                    if (i < data.length * 8) {
                        on = bit(data[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                    dark[y][x] = on ^ ((x + y) % 2 == 0);
                }
            }
        }
    }

    private void set(int x, int y, boolean on) {
        dark[y][x] = on;
        function[y][x] = true;
    }

    private static boolean bit(int value, int index) {
        return ((value >>> index) & 1) != 0;
    }

    /** Reed-Solomon generator polynomial of the given degree over GF(256), x^8+x^4+x^3+x^2+1. */
    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = multiply(root, 0x02);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) multiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static byte[] png(QrCode qr) {
        int px = (qr.size + 2 * QUIET_ZONE) * SCALE;
        BufferedImage image = new BufferedImage(px, px, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < px; y++) {
            for (int x = 0; x < px; x++) {
                int mx = x / SCALE - QUIET_ZONE;
                int my = y / SCALE - QUIET_ZONE;
                boolean on = mx >= 0 && my >= 0 && mx < qr.size && my < qr.size && qr.dark[my][mx];
                image.setRGB(x, y, on ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
