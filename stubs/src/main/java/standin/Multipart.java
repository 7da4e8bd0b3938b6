/*
 * Splits a multipart/form-data request body into parts by searching the raw bytes for the boundary
 * named in the Content-Type header, then reads each part's Content-Disposition name and filename
 * and its Content-Type before copying its bytes. parse must run first; file and field then pick
 * the first matching part from its list, file wanting a filename and field wanting none. png
 * checks the eight-byte PNG signature before handing the bytes to ImageIO, and answers null for a
 * non-PNG or a decode failure.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads multipart/form-data request bodies (the SDK's image uploads), and checks PNG images. */
final class Multipart {

    /** One part: its form name, file name (null for a plain field), content type and bytes. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"?([^\";]*)\"?");
    private static final Pattern FILENAME = Pattern.compile("(?:^|;)\\s*filename=\"?([^\";]*)\"?");
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    private Multipart() {
    }

    static boolean isMultipart(HttpExchange ex) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data");
    }

    /** The parts of a multipart/form-data body, in order; IllegalArgumentException when it is not one. */
    static List<Part> parse(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = BOUNDARY.matcher(type == null ? "" : type);
        if (!isMultipart(ex) || !m.find()) {
            throw new IllegalArgumentException("multipart/form-data with a boundary expected");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("No part boundary in the body");
        }
        while (true) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return parts; // closing delimiter
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                throw new IllegalArgumentException("Part without a closing boundary");
            }
            // The part ends with the line break before the next delimiter.
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            parts.add(part(Arrays.copyOfRange(body, start, end)));
            pos = next;
        }
    }

    private static Part part(byte[] raw) {
        int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        int bodyStart = headerEnd + 4;
        if (headerEnd < 0) {
            headerEnd = indexOf(raw, "\n\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            bodyStart = headerEnd + 2;
        }
        if (headerEnd < 0) {
            throw new IllegalArgumentException("Part without headers");
        }
        String name = null;
        String filename = null;
        String contentType = null;
        for (String line : new String(raw, 0, headerEnd, StandardCharsets.UTF_8).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                Matcher n = NAME.matcher(value);
                if (n.find()) {
                    name = n.group(1);
                }
                Matcher f = FILENAME.matcher(value);
                if (f.find()) {
                    filename = f.group(1);
                }
            } else if (header.equals("content-type")) {
                contentType = value;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Part without a form name");
        }
        return new Part(name, filename, contentType, Arrays.copyOfRange(raw, bodyStart, raw.length));
    }

    /** The first part with this name that carries a file, or null. */
    static Part file(List<Part> parts, String name) {
        for (Part p : parts) {
            if (p.name.equals(name) && p.filename != null) {
                return p;
            }
        }
        return null;
    }

    /** The first plain field with this name, or null. */
    static String field(List<Part> parts, String name) {
        for (Part p : parts) {
            if (p.name.equals(name) && p.filename == null) {
                return p.text();
            }
        }
        return null;
    }

    /** The decoded image when bytes are a PNG that decodes; null otherwise. */
    static BufferedImage png(byte[] bytes) {
        if (bytes == null || bytes.length < PNG_SIGNATURE.length
                || !Arrays.equals(Arrays.copyOf(bytes, PNG_SIGNATURE.length), PNG_SIGNATURE)) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
