package teya;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dnevnik aplikacije: retci s vremenom dodaju se u {@link TeyaAppFolders#logFile()}. Nijedna
 * metoda ne baca iznimku, jer se zovu i iz catch/finally blokova.
 */
public final class TeyaDnevnik {

    private TeyaDnevnik() {
    }

    public static synchronized void log(String poruka) {
        try {
            File file = TeyaAppFolders.logFile();
            String vrijeme = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
            try (Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                w.write(vrijeme + " " + (poruka == null ? "" : poruka) + System.lineSeparator());
            }
        } catch (Throwable ignored) {
            // Dnevnik nikad ne smije srusiti pozivatelja.
        }
    }

    public static void logException(String naslov, Throwable t) {
        StringWriter sw = new StringWriter();
        if (t != null) {
            t.printStackTrace(new PrintWriter(sw));
        }
        log((naslov == null ? "" : naslov) + System.lineSeparator() + sw);
    }

    /** Kratki opis lanca uzroka za dijalog greske; prazno za null. */
    public static String detalji(Throwable t) {
        if (t == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Throwable c = t;
        for (int i = 0; c != null && i < 5; i++, c = c.getCause()) {
            sb.append(c.getClass().getSimpleName());
            if (c.getMessage() != null) {
                sb.append(": ").append(c.getMessage());
            }
            sb.append('\n');
        }
        try {
            sb.append("Log: ").append(TeyaAppFolders.logFile().getAbsolutePath());
        } catch (Throwable ignored) {
            // Bez putanje loga.
        }
        return sb.toString().trim();
    }
}
