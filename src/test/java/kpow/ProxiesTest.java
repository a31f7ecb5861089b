/*
 * Checks that Clojure proxy forms, evaluated inside the namespaces that use them, produce classes
 * with exactly the expected generated names and act as real objects of their Java superclass or
 * interface. Each test builds its object through the shared proxy helper, which loads the form
 * with load-string after switching namespace and checks the class name. It then exercises the
 * object: Callables are invoked, a Kafka Streams Window reports its bounds and overlap, a Jetty
 * ErrorHandler writes a 404 reply, and a commons-fileupload AbstractFileUpload parses a multipart
 * body.
 */
package kpow;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.fileupload2.core.AbstractFileUpload;
import org.apache.commons.fileupload2.core.FileItemInput;
import org.apache.commons.fileupload2.core.FileItemInputIterator;
import org.apache.commons.fileupload2.core.RequestContext;
import org.apache.kafka.streams.kstream.Window;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ErrorHandler;
import org.junit.jupiter.api.Test;

class ProxiesTest {

    // Evaluates a proxy form in namespace ns, as that namespace's own code would.
    static Object proxy(String ns, String form, String className) {
        // in-ns creates the namespace if it does not exist yet, and such a namespace has no
        // clojure.core names referred, so refer-clojure is needed before proxy can resolve;
        // load-string returns the value of the last form, the proxy instance.
        Object p = Clojure.var("clojure.core", "load-string").invoke("(in-ns '" + ns + ") (clojure.core/refer-clojure) " + form);
        // The expected name is the namespace with dashes as underscores, then proxy$ and the given
        // suffix; for example kpow.observe.msk-connect with the Callable suffix gives
        // kpow.observe.msk_connect.proxy$java.lang.Object$Callable$7da976d4, the kind of name
        // other code can refer to as a class literal.
        assertEquals(ns.replace('-', '_') + ".proxy$" + className, p.getClass().getName());
        return p;
    }

    @Test
    void callablesCallTheirFn() throws Exception {
        // The same superclass and interface set is used in all six namespaces, so each must yield
        // the same class suffix.
        for (String ns : new String[] {"kafka", "ccloud", "ksqldb", "schema", "msk-connect", "apache-connect"}) {
            String name = "java.lang.Object$Callable$7da976d4";
            Callable<?> called = (Callable<?>) proxy("kpow.observe." + ns, "(proxy [Object java.util.concurrent.Callable] [] (call [] :called))", name);
            assertEquals(Clojure.read(":called"), called.call());
            // Without a call method in its map, the proxy's call throws
            // UnsupportedOperationException.
            Callable<?> empty = (Callable<?>) proxy("kpow.observe." + ns, "(proxy [Object java.util.concurrent.Callable] [])", name);
            assertThrows(UnsupportedOperationException.class, empty::call);
        }
    }

    static Window window(long start, long end) {
        // The vector [start end] is passed to Window's constructor, so start, end and startTime
        // come from Window itself; only overlap is supplied, true when the other window starts
        // before this one ends.
        String form = "(proxy [org.apache.kafka.streams.kstream.Window] [" + start + " " + end + "] (overlap [other] (< (.start other) (.end this))))";
        return (Window) proxy("kpow.kafka.serdes", form, "org.apache.kafka.streams.kstream.Window$ff19274a");
    }

    @Test
    void windowGivesItsBoundsAndDelegatesOverlap() {
        Window window = window(10, 20);
        assertEquals(10, window.start());
        assertEquals(20, window.end());
        assertEquals(Instant.ofEpochMilli(10), window.startTime());
        // 15 < 20 gives true here, while 25 < 20 gives false on the next line.
        assertTrue(window.overlap(window(15, 30)));
        assertFalse(window.overlap(window(25, 30)));
    }

    @Test
    void errorHandlerWritesTheReplyOfAnUnhandledRequest() throws Exception {
        String form = "(proxy [org.eclipse.jetty.server.handler.ErrorHandler] [] (writeErrorPlain [request writer code message cause] (.write writer (str \"slipway \" code \": \" message))))";
        // Port 0 lets the system pick a free port; getURI then reports the bound address.
        Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
        server.setErrorHandler((ErrorHandler) proxy("slipway.error", form, "org.eclipse.jetty.server.handler.ErrorHandler$ff19274a"));
        server.start();
        try {
            // Asking for text/plain leads Jetty to write the error through writeErrorPlain, the
            // method the proxy overrides.
            HttpRequest request = HttpRequest.newBuilder(server.getURI().resolve("/missing")).header("Accept", "text/plain").build();
            HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
            assertEquals(404, response.statusCode());
            assertEquals("slipway 404: Not Found", response.body());
        } finally {
            server.stop();
        }
    }

    @Test
    void fileUploadReadsAMultipartBody() throws Exception {
        // Boundary b, CRLF line endings, two plain form fields and one file part, closed by --b--.
        String body = "--b\r\nContent-Disposition: form-data; name=\"a\"\r\n\r\none\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"b\"\r\n\r\ntwo\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"f\"; filename=\"f.txt\"\r\nContent-Type: text/plain\r\n\r\nfile text\r\n--b--\r\n";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        RequestContext context = new RequestContext() {
            public String getCharacterEncoding() { return "UTF-8"; }
            public long getContentLength() { return bytes.length; }
            public String getContentType() { return "multipart/form-data; boundary=b"; }
            // A new stream each call, so every read starts at the first byte.
            public InputStream getInputStream() { return new ByteArrayInputStream(bytes); }
            public boolean isMultipartRelated() { return false; }
        };
        // The proxy adds no methods, so getItemIterator is the base class's own code.
        AbstractFileUpload<?, ?, ?> upload = (AbstractFileUpload<?, ?, ?>) proxy("ring.middleware.multipart-params",
                "(proxy [org.apache.commons.fileupload2.core.AbstractFileUpload] [])", "org.apache.commons.fileupload2.core.AbstractFileUpload$ff19274a");
        List<String> items = new ArrayList<>();
        for (FileItemInputIterator it = upload.getItemIterator(context); it.hasNext(); ) {
            FileItemInput item = it.next();
            items.add(item.getFieldName() + "|" + item.isFormField() + "|" + item.getName() + "|" + new String(item.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        // Form fields have no file name, so getName gives null; only the file part reports false
        // for isFormField.
        assertEquals(List.of("a|true|null|one", "b|true|null|two", "f|false|f.txt|file text"), items);
    }
}
