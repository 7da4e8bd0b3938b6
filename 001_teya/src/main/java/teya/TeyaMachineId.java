/*
 * Builds a per-machine id as a UUID string. It reads /etc/machine-id and then
 * /var/lib/dbus/machine-id; if both are unreadable or blank, it joins the host name with the hex
 * MAC bytes of every interface. UUID.nameUUIDFromBytes turns that text into the id, so the same
 * input always gives the same id. A random UUID, different on every call, is returned only when
 * the host name or interface lookup throws.
 */
package teya;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.UUID;

/**
 * Stabilan identifikator ovog racunala (ePOS Instance ID kad ga postavke nemaju).
 */
public final class TeyaMachineId {

    private TeyaMachineId() {
    }

    public static String jedinstveniId() {
        String identitet = "";
        for (String putanja : new String[] {"/etc/machine-id", "/var/lib/dbus/machine-id"}) {
            try {
                identitet = new String(Files.readAllBytes(Paths.get(putanja)), StandardCharsets.UTF_8).trim();
            } catch (Exception ignored) {
                // Sljedeci izvor.
            }
            if (!identitet.isEmpty()) {
                break;
            }
        }
        if (identitet.isEmpty()) {
            try {
                StringBuilder sb = new StringBuilder(InetAddress.getLocalHost().getHostName());
                for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    byte[] mac = ni.getHardwareAddress();
                    if (mac != null) {
                        for (byte b : mac) {
                            // %02x on a Byte prints its unsigned value, so byte -1 becomes ff and
                            // byte 10 becomes 0a.
                            sb.append(String.format("%02x", b));
                        }
                    }
                }
                identitet = sb.toString();
            } catch (Exception ignored) {
                return UUID.randomUUID().toString();
            }
        }
        return UUID.nameUUIDFromBytes(identitet.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
