package teya;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helpers: a temporary teya.home, Swing lookups and the desktop-browser stand-in. */
final class TestGui {

    private TestGui() {
    }

    /** Points teya.home at a new temporary folder and loads both settings files from it. */
    static File novaBaza() throws Exception {
        File dir = Files.createTempDirectory("teya-home").toFile();
        System.setProperty("teya.home", dir.getAbsolutePath());
        TeyaXmlPostavke.ucitajIliKreiraj();
        ixneVia.TeyaPkceXmlPostavke.ucitajIliKreiraj();
        return dir;
    }

    static <T> T naEdt(Callable<T> posao) throws Exception {
        AtomicReference<T> rez = new AtomicReference<>();
        AtomicReference<Exception> gr = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                rez.set(posao.call());
            } catch (Exception e) {
                gr.set(e);
            }
        });
        if (gr.get() != null) {
            throw gr.get();
        }
        return rez.get();
    }

    static <T extends Window> T cekajProzor(Class<T> tip) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (tip.isInstance(w) && w.isShowing()) {
                    return tip.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Prozor se nije otvorio: " + tip.getSimpleName());
    }

    /** Waits for a showing JOptionPane dialog whose message text contains dio. */
    static JDialog cekajDijalog(String dio) throws Exception {
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane p = nadji((JDialog) w, JOptionPane.class, x -> true);
                    if (p != null && String.valueOf(p.getMessage()).contains(dio)) {
                        return (JDialog) w;
                    }
                }
            }
            Thread.sleep(50);
        }
        StringBuilder otvoreni = new StringBuilder();
        for (Window w : Window.getWindows()) {
            JOptionPane p = w instanceof JDialog && w.isShowing() ? nadji((JDialog) w, JOptionPane.class, x -> true) : null;
            otvoreni.append(p == null ? "" : " | " + p.getMessage());
        }
        throw new AssertionError("Dijalog se nije otvorio: " + dio + "; otvoreni:" + otvoreni);
    }

    static String poruka(JDialog dijalog) {
        return String.valueOf(nadji(dijalog, JOptionPane.class, p -> true).getMessage());
    }

    /** Answers a JOptionPane dialog as its button would (JOptionPane.OK_OPTION, YES_OPTION, ...). */
    static void odgovori(JDialog dijalog, Object odgovor) throws Exception {
        JOptionPane p = nadji(dijalog, JOptionPane.class, x -> true);
        // A shown JOptionPane resets its value once on COMPONENT_SHOWN: let that event pass first.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeLater(() -> p.setValue(odgovor));
    }

    static boolean imaOtvorenih(Class<? extends Window> tip) {
        for (Window w : Window.getWindows()) {
            if (tip.isInstance(w) && w.isShowing()) {
                return true;
            }
        }
        return false;
    }

    static <T extends Component> T nadji(Container c, Class<T> tip, Predicate<T> uvjet) {
        for (Component k : c.getComponents()) {
            if (tip.isInstance(k) && uvjet.test(tip.cast(k))) {
                return tip.cast(k);
            }
            if (k instanceof Container) {
                T t = nadji((Container) k, tip, uvjet);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The field that follows the label with this text in the same panel. */
    static <T extends Component> T polje(Container c, String labela, Class<T> tip) {
        JLabel l = nadji(c, JLabel.class, x -> labela.equals(x.getText()));
        List<Component> djeca = new ArrayList<>(List.of(l.getParent().getComponents()));
        return tip.cast(djeca.get(djeca.indexOf(l) + 1));
    }

    /** Clicks later on the EDT, so an action that opens a modal dialog does not block the test. */
    static void klikni(Container c, String tekst) {
        AbstractButton b = nadji(c, AbstractButton.class, x -> tekst.equals(x.getText()));
        if (b == null) {
            throw new AssertionError("Nema gumba " + tekst);
        }
        SwingUtilities.invokeLater(b::doClick);
    }

    static void zatvoriSve() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /**
     * The desktop's browser: surefire points XDG_DATA_HOME and XDG_CONFIG_HOME at target/xdg,
     * where this writes a handler for http(s) links that records each address and follows
     * loopback ones (the OAuth authorize redirect) with curl. Returns the file of addresses.
     */
    static Path browser() throws Exception {
        Path xdg = Path.of(System.getenv("XDG_DATA_HOME")).getParent();
        Path otvoreno = xdg.resolve("otvoreno.txt");
        Path skripta = xdg.resolve("browser.sh");
        Files.createDirectories(xdg.resolve("data/applications"));
        Files.createDirectories(xdg.resolve("config"));
        Files.writeString(skripta, "#!/bin/sh\necho \"$1\" >> '" + otvoreno + "'\n"
                + "case \"$1\" in http://127.0.0.1:*) curl -s -L --max-time 20 -o /dev/null \"$1\";; esac\n",
                StandardCharsets.UTF_8);
        skripta.toFile().setExecutable(true);
        Files.writeString(xdg.resolve("data/applications/teya-browser.desktop"), "[Desktop Entry]\nType=Application\n"
                + "Name=Browser\nExec=" + skripta + " %u\nMimeType=x-scheme-handler/http;x-scheme-handler/https;\n");
        Files.writeString(xdg.resolve("config/mimeapps.list"), "[Default Applications]\n"
                + "x-scheme-handler/http=teya-browser.desktop\nx-scheme-handler/https=teya-browser.desktop\n");
        Files.deleteIfExists(otvoreno);
        return otvoreno;
    }
}
