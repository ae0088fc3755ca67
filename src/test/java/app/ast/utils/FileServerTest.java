/*
 * Tests FileServer over real HTTP. Setup points a server at a temporary folder, binds a loopback
 * socket on a free port and feeds each accepted connection to handleClient on a daemon thread;
 * teardown stops the loop and closes the socket. The single test uploads a multipart file, then
 * checks the listing, a download, a 404 for a missing name, and a delete that redirects and
 * removes the file.
 */
package app.ast.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FileServer answering real HTTP on a loopback socket. */
@RunWith(RobolectricTestRunner.class)
public class FileServerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FileServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = new FileServer();
        server.rootDir = tmp.newFolder("server_files");
        // Port 0 lets the system choose a free port, with a backlog of 50; binding to loopback
        // keeps the server off the network.
        server.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        server.running = true;
        base = "http://127.0.0.1:" + server.serverSocket.getLocalPort();
        // Connections are handed to handleClient in accept order on this one thread.
        Thread loop = new Thread(() -> {
            try {
                while (server.running) server.handleClient(server.serverSocket.accept());
            } catch (Exception ignored) {
                // socket closed at the end of the test
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if accept is still blocked after a
        // test.
        loop.setDaemon(true);
        loop.start();
    }

    @After
    public void stop() throws Exception {
        // running is cleared first so a loop returning from accept stops; closing the socket
        // unblocks one still waiting, through the ignored catch.
        server.running = false;
        server.serverSocket.close();
    }

    @Test
    public void listsUploadsServesAndDeletes() throws Exception {
        byte[] content = new byte[3000];
        // i*7 cast to a byte gives a repeating non-text pattern: for example, i=37 gives 259,
        // which is stored as 3. Any mangling of the body then shows in the array compare.
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 7);
        String name = "download-café.bin";  // a browser sends the name as UTF-8; "download" must not pick the branch
        String boundary = "XyZboundary";
        HttpURLConnection post = open("/");
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = post.getOutputStream()) {
            // The part headers are written as UTF-8, so the é in the name arrives as two bytes.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(content);
            // The CRLF before the closing boundary belongs to the delimiter, so the saved file
            // must end exactly at the last content byte.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(200, post.getResponseCode());
        File landed = new File(server.rootDir, name);
        // The file must land under its decoded name with identical bytes.
        assertArrayEquals(content, Files.readAllBytes(landed.toPath()));

        assertTrue(text(open("/")).contains(name));
        // URLEncoder percent-encodes the UTF-8 name, so the server has to decode the query to find
        // the file.
        HttpURLConnection get = open("/download?file=" + URLEncoder.encode(name, "UTF-8"));
        assertEquals(200, get.getResponseCode());
        assertArrayEquals(content, bytes(get.getInputStream()));

        assertEquals(404, open("/download?file=missing.bin").getResponseCode());

        HttpURLConnection del = open("/delete?file=" + URLEncoder.encode(name, "UTF-8"));
        // Redirects are not followed, so the 302 itself can be checked.
        del.setInstanceFollowRedirects(false);
        assertEquals(302, del.getResponseCode());
        assertFalse(landed.exists());
        assertFalse(text(open("/")).contains(name));
    }

    private HttpURLConnection open(String path) throws Exception {
        return (HttpURLConnection) new URL(base + path).openConnection();
    }

    private static String text(HttpURLConnection c) throws Exception {
        return new String(bytes(c.getInputStream()), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns -1, copying only the n bytes that each call filled.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
