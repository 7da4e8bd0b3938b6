package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Sends each request to the route whose method and path template match, e.g. "/stores/{id}". */
final class Router implements HttpHandler {

    interface Route {
        /** params are the decoded {placeholders} of the path, in order. */
        void handle(HttpExchange ex, List<String> params) throws Exception;
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final Route route;

        Entry(String method, Pattern pattern, Route route) {
            this.method = method;
            this.pattern = pattern;
            this.route = route;
        }
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{[^/}]+\\}");

    private final List<Entry> entries = new CopyOnWriteArrayList<>();

    void add(String method, String template, Route route) {
        StringBuilder regex = new StringBuilder();
        Matcher m = PLACEHOLDER.matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        entries.add(new Entry(method, Pattern.compile(regex.toString()), route));
    }

    @Override
    public void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            boolean pathKnown = false;
            for (Entry e : entries) {
                Matcher m = e.pattern.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!e.method.equalsIgnoreCase(ex.getRequestMethod())) {
                    continue;
                }
                List<String> params = new ArrayList<>();
                for (int i = 1; i <= m.groupCount(); i++) {
                    params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                }
                e.route.handle(ex, params);
                return;
            }
            if (pathKnown) {
                Http.error(ex, 405, "METHOD_NOT_ALLOWED", ex.getRequestMethod() + " is not allowed on " + path);
            } else {
                Http.error(ex, 404, "NOT_FOUND", "No such path: " + path);
            }
        } catch (Exception e) {
            try {
                Http.error(ex, 500, "INTERNAL_ERROR", String.valueOf(e));
            } catch (Exception ignored) {
                // The response was already started (e.g. an event stream); closing ends it.
            }
        } finally {
            ex.close();
        }
    }
}
