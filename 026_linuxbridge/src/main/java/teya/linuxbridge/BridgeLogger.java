/*
 * Implements the SDK's Logger by writing every level to standard error as one line with a
 * millisecond timestamp, the level and a [TeyaSDK] tag.
 */
package teya.linuxbridge;

import com.belrono.sdkutilities.Logger;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The SDK's log, on stderr: stdout carries only the bridge's protocol lines.
 */
final class BridgeLogger implements Logger {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    @Override
    public void d(String message) {
        write("DEBUG", message);
    }

    @Override
    public void i(String message) {
        write("INFO", message);
    }

    @Override
    public void w(String message) {
        write("WARN", message);
    }

    @Override
    public void e(String message) {
        write("ERROR", message);
    }

    private static void write(String level, String message) {
        System.err.println(LocalDateTime.now().format(TIME) + " " + level + " [TeyaSDK] " + message);
        // Flushing after each line writes it out at once, even if the process ends soon after.
        System.err.flush();
    }
}
