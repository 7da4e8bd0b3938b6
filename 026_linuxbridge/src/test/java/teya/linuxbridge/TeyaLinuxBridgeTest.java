package teya.linuxbridge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

import standin.StandIn;

/**
 * The bridge as its callers run it: its jar (target/TeyaLinuxBridge.jar, made by the build before
 * the tests) started as its own process for each request, one JSON line on stdin, against the
 * stand-in. Each test has its own preferences and data folders, so the SDK's link and login persist
 * from one of its processes to the next, and not into other tests. The client is a partner's, so
 * the interactive setup links the till by pairing: the SDK's window shows a code, the stand-in
 * approves it (as a person would on the terminal) and the test presses the window's button, found by
 * its colour where the layout puts it on this 1280x1024 screen (the window is another process's).
 */
class TeyaLinuxBridgeTest {

    private static final File JAR = new File("target/TeyaLinuxBridge.jar").getAbsoluteFile();
    private static final String CREDENTIALS =
            "\"clientId\":\"" + StandIn.PARTNER_CLIENT_ID + "\",\"clientSecret\":\"" + StandIn.PARTNER_CLIENT_SECRET + "\"";

    private final HttpClient http = HttpClient.newHttpClient();
    private StandIn standIn;
    private File home;

    @BeforeEach
    void start() throws Exception {
        standIn = StandIn.start(0);
        home = Files.createTempDirectory(new File("target").toPath(), "bridge-").toFile().getAbsoluteFile();
    }

    @AfterEach
    void stop() {
        standIn.stop();
    }

    /** What one bridge process printed and how it ended. */
    record Run(int exitCode, List<String> progress, Map<?, ?> result) {
        String get(String field) {
            return (String) result.get(field);
        }
    }

    private Process startBridge(String requestLine) throws IOException {
        ProcessBuilder pb = new ProcessBuilder(
                System.getProperty("java.home") + "/bin/java",
                "-Dteya.standin.url=" + standIn.baseUrl(),
                "-Djava.util.prefs.userRoot=" + home + "/prefs",
                "-jar", JAR.getPath());
        pb.environment().put("XDG_DATA_HOME", home + "/data");
        pb.environment().put("SKIKO_RENDER_API", "SOFTWARE");
        pb.redirectError(new File(home, "bridge-stderr.log"));
        Process process = pb.start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write((requestLine + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return process;
    }

    private static Run finish(Process process) throws Exception {
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the bridge did not end");
        List<String> progress = new ArrayList<>();
        Map<?, ?> result = null;
        for (String line : out.split("\n")) {
            if (line.startsWith("TEYA_BRIDGE_PROGRESS:")) {
                progress.add(line.substring("TEYA_BRIDGE_PROGRESS:".length()));
            } else if (line.startsWith("TEYA_BRIDGE_RESULT:")) {
                assertEquals(null, result, "one result line");
                result = new Gson().fromJson(line.substring("TEYA_BRIDGE_RESULT:".length()), Map.class);
            }
        }
        assertTrue(result != null, "no result line in: " + out);
        assertEquals(Boolean.TRUE.equals(result.get("success")) ? 0 : 1, process.exitValue());
        return new Run(process.exitValue(), progress, result);
    }

    private Run bridge(String operation, String fields) throws Exception {
        return finish(startBridge("{\"operation\":\"" + operation + "\"," + CREDENTIALS + fields + "}"));
    }

    private Map<?, ?> admin(String path, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(standIn.baseUrl() + path));
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        }
        return new Gson().fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), Map.class);
    }

    private static void waitFor(String what, int seconds, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out waiting for " + what);
            Thread.sleep(200);
        }
    }

    private static void screenshot(Robot robot, String name) throws IOException {
        File file = new File("target/bridge-screens/" + name + ".png");
        file.getParentFile().mkdirs();
        ImageIO.write(robot.createScreenCapture(new Rectangle(0, 0, 1280, 1024)), "png", file);
    }

    /** The user code of the pending pairing or login that the stand-in lists under that path. */
    private String pendingUserCode(String path, String list) throws Exception {
        String[] code = new String[1];
        waitFor("a pending code in " + path, 60, () -> {
            try {
                for (Object p : (List<?>) admin(path, null).get(list)) {
                    if ("pending".equals(((Map<?, ?>) p).get("status"))) {
                        code[0] = (String) ((Map<?, ?>) p).get("user_code");
                    }
                }
                return code[0] != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return code[0];
    }

    /**
     * The interactive setup: the person at the terminal enters the code the SDK window shows (the
     * stand-in approves the pending pairing), then presses the wide lime button at the bottom of the
     * centred window once the success screen is up.
     */
    private Run setupByPairing(String storeId, String terminalId) throws Exception {
        Process setup = startBridge("{\"operation\":\"setup\"," + CREDENTIALS + "}");
        String code = pendingUserCode("/_admin/pairings", "pairings");
        Robot robot = new Robot();
        screenshot(robot, "setup-pairing-code");
        admin("/_admin/pairings/approve", "user_code=" + code + "&store_id=" + storeId + "&terminal_id=" + terminalId);
        // Away from the button, whose colour changes under the pointer.
        robot.mouseMove(10, 10);
        waitFor("the pairing success screen", 30, () -> {
            Color c = robot.getPixelColor(400, 748);
            return c.getRed() > 180 && c.getGreen() > 180 && c.getBlue() < 80;
        });
        screenshot(robot, "setup-paired");
        robot.mouseMove(640, 748);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        return finish(setup);
    }

    @Test
    void setupInTheWindowThenWithStoredIdsAndStatusBeforeAndAfter() throws Exception {
        Run before = bridge("status", "");
        assertEquals("NIJE_POVEZANO", before.get("status"));
        assertEquals("", before.get("storeId"));

        Run setup = setupByPairing("st-1001", "tm-1001-a");
        assertEquals("Teya SDK setup je uspjesno zavrsen.", setup.get("message"));
        assertEquals("st-1001", setup.get("storeId"));
        assertEquals("Trgovina Ilica", setup.get("storeName"));
        assertEquals("tm-1001-a", setup.get("terminalId"));

        Run linked = bridge("status", "");
        assertEquals("Teya SDK je povezan.", linked.get("message"));
        assertEquals("SN-40010001", linked.get("terminalSerialNumber"));

        // The ids the caller keeps: the store is the linked one, the other terminal is linked by its
        // id, without a picker or any window.
        Run stored = bridge("setup", ",\"storeId\":\"st-1001\",\"terminalId\":\"tm-1001-b\"");
        assertEquals("Teya SDK je povezan pomocu spremljenog Store ID-a i Terminal ID-a.", stored.get("message"));
        assertTrue(stored.progress().contains("Spremljena Teya trgovina je vec povezana."), stored.progress().toString());
        assertEquals("tm-1001-b", stored.get("terminalId"));
        assertEquals("tm-1001-b", bridge("status", "").get("terminalId"));
    }

    /**
     * The plain client, in a fresh home, with the ids of a store that is not linked yet: the SDK asks
     * for a login in its window (the landing's dark sign-in button, right of the row; the person
     * approves the shown code), then links that store and the terminal by its id, with no picker.
     */
    @Test
    void setupWithIdsOfAStoreNotLinkedYetLogsInThenLinksThem() throws Exception {
        String plain = "\"clientId\":\"" + StandIn.CLIENT_ID + "\",\"clientSecret\":\"" + StandIn.CLIENT_SECRET + "\"";
        Process setup = startBridge("{\"operation\":\"setup\"," + plain + ",\"storeId\":\"st-1003\",\"terminalId\":\"tm-1003-a\"}");
        Robot robot = new Robot();
        robot.mouseMove(10, 10);
        waitFor("the landing window", 60, () -> {
            Color button = robot.getPixelColor(650, 850);
            return button.getRed() + button.getGreen() + button.getBlue() < 120 && robot.getPixelColor(600, 846).equals(Color.WHITE);
        });
        screenshot(robot, "setup-with-ids-landing");
        robot.mouseMove(650, 850);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        admin("/_admin/device/approve", "user_code=" + pendingUserCode("/_admin/device", "device_codes") + "&person=ana");

        Run linked = finish(setup);
        assertEquals("Teya SDK je povezan pomocu spremljenog Store ID-a i Terminal ID-a.", linked.get("message"));
        Run status = finish(startBridge("{\"operation\":\"status\"," + plain + "}"));
        assertEquals("st-1003", status.get("storeId"));
        assertEquals("tm-1003-a", status.get("terminalId"));
    }

    @Test
    void terminalsOfTheLinkedStoreAndLinkingOne() throws Exception {
        setupByPairing("st-1001", "tm-1001-a");

        Run terminals = bridge("terminals", ",\"forceRefresh\":true");
        assertEquals("st-1001", terminals.get("storeId"));
        assertEquals(List.of(
                Map.of("id", "tm-1001-a", "name", "Blagajna 1", "serialNumber", "SN-40010001"),
                Map.of("id", "tm-1001-b", "name", "Blagajna 2", "serialNumber", "SN-40010002")), terminals.result().get("terminals"));

        Run link = bridge("link-terminal", ",\"terminalId\":\" tm-1001-b \"");
        assertEquals("Terminal je povezan.", link.get("message"));
        assertEquals("Blagajna 2", link.get("terminalName"));

        Run blank = bridge("link-terminal", ",\"terminalId\":\"  \"");
        assertEquals("Nije upisan terminal ID.", blank.get("message"));
        assertEquals("tm-1001-b", bridge("status", "").get("terminalId"));
    }

    @Test
    void paymentsApprovedDeclinedAndRefused_thenRefundsOfTheApprovedOne() throws Exception {
        setupByPairing("st-1001", "tm-1001-a");

        Process paying = startBridge("{\"operation\":\"payment\"," + CREDENTIALS + ",\"amountMinor\":1250,\"currency\":\"eur\",\"transactionId\":\"R-1\"}");
        // The SDK's payment window, shown while the terminal takes the card.
        Robot robot = new Robot();
        waitFor("the payment window", 30, () -> !robot.getPixelColor(640, 400).equals(Color.BLACK) || !paying.isAlive());
        screenshot(robot, "payment-in-progress");
        Run approved = finish(paying);
        assertEquals("Successful", approved.get("status"));
        assertEquals("R-1", approved.get("transactionId"));
        assertTrue(approved.get("gatewayPaymentId").startsWith("gp-"), approved.result().toString());
        assertEquals(6, approved.get("authCode").length());
        assertEquals("Visa", approved.get("cardBrand"));

        admin("/_admin/card-payments/next-outcome", "outcome=DECLINE");
        Run declined = bridge("payment", ",\"amountMinor\":800");
        assertEquals("ProcessingFailed", declined.get("status"));
        assertEquals("ProcessingFailedDeclinedOnline", declined.get("message"));
        assertFalse(declined.get("transactionId").isEmpty());

        assertEquals("Iznos naplate mora biti veci od nule.", bridge("payment", ",\"amountMinor\":0").get("message"));

        String paymentId = ",\"gatewayPaymentId\":\"" + approved.get("gatewayPaymentId") + "\"";
        Run refund = bridge("refund", paymentId + ",\"amountMinor\":500,\"currency\":\"EUR\"");
        assertEquals("Success", refund.get("status"));
        assertTrue(refund.get("gatewayRefundId").startsWith("gr-"), refund.result().toString());

        Run tooMuch = bridge("refund", paymentId + ",\"amountMinor\":1300");
        assertEquals("AmountExceedsAllowed", tooMuch.get("status"));
        assertEquals(approved.get("gatewayPaymentId"), tooMuch.get("gatewayPaymentId"));
    }

    @Test
    void logoutThenStatusSaysNotLinked() throws Exception {
        setupByPairing("st-1002", "tm-1002-a");

        assertEquals("Teya logout je uspjesno izvrsen.", bridge("logout", "").get("message"));
        Run status = bridge("status", "");
        assertEquals("NIJE_POVEZANO", status.get("status"));
        assertEquals("", status.get("storeId"));
        assertEquals("", status.get("terminalId"));
    }

    @Test
    void mistakesInTheRequestAreRefusedBeforeTheSdkStarts() throws Exception {
        assertEquals("Nije primljen JSON zahtjev na standardnom ulazu.", finish(startBridge("")).get("message"));
        assertEquals("Nije zadana operacija.", finish(startBridge("{" + CREDENTIALS + "}")).get("message"));
        assertEquals("Nisu upisani PosLink Client ID i Client Secret.",
                finish(startBridge("{\"operation\":\"status\",\"clientId\":\"" + StandIn.PARTNER_CLIENT_ID + "\"}")).get("message"));
        Run unknown = bridge("sale", "");
        assertEquals("ERROR", unknown.get("status"));
        assertEquals("Nepoznata operacija: sale", unknown.get("message"));
    }
}
