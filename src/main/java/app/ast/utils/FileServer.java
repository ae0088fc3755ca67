/*
 * Serves one HTTP connection per handleClient call from a raw socket, reading the request by hand
 * and writing each response by hand. A GET for /download streams a file from rootDir, and /delete
 * removes one and redirects. Any other GET path returns an HTML page that lists rootDir with
 * upload, download and delete buttons. A POST is read as a multipart/form-data upload whose file
 * parts are written into rootDir. Each file name taken from a request is cut to its last path
 * component inside rootDir.
 */
package app.ast.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class FileServer {
    public ServerSocket serverSocket;
    /**
     * Directory whose direct entries are listed, downloaded, deleted and written by uploads.
     */
    public File rootDir;
    public boolean running;

    /**
     * The request line, headers and body are all read in sequence from the one raw InputStream, so
     * each stage starts exactly where the previous one stopped; the socket is closed when the
     * method returns normally.
     */
    public final void handleClient(Socket socket) throws IOException {
        InputStream inputStream = socket.getInputStream();
        OutputStream outputStream = socket.getOutputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        String requestLine = null;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int b;
        int lastByte = 0;
        // Request line, up to but not including the terminating LF
        while ((b = inputStream.read()) != -1) {
            if (lastByte == '\r' && b == '\n') {
                break;
            }
            buffer.write(b);
            lastByte = b;
        }
        // The CR before the LF is kept in the buffer, so the line ends in "\r". An empty stream
        // gives "", which matches neither GET nor POST, so the socket is just closed.
        requestLine = buffer.toString("UTF-8");
        if (requestLine == null) return;

        if (requestLine.contains("GET")) {
            PrintWriter out = new PrintWriter(outputStream);
            // For "GET /download?file=a%20b.txt HTTP/1.1\r" the second space-separated token is
            // "/download?file=a%20b.txt", and the text before "?" gives the path "/download"; the
            // trailing CR stays on the protocol token.
            String path = requestLine.split(" ")[1].split("\\?")[0];
            if (path.equals("/download")) {
                try {
                    // Takes the text after "file=" up to the next space and URL-decodes it, so
                    // "a%20b.txt" becomes "a b.txt"; a request without "file=" throws here and
                    // lands in the 500 branch below.
                    String fileName = URLDecoder.decode(requestLine.split("file=")[1].split(" ")[0], "UTF-8");
                    // Only the last path component is kept, so "x/y/a.txt" resolves to
                    // rootDir/a.txt.
                    File file = new File(rootDir, new File(fileName).getName());
                    if (!file.exists()) {
                        out = new PrintWriter(outputStream);
                        out.println("HTTP/1.1 404 Not Found");
                        out.println("Content-Type: text/html; charset=utf-8");
                        out.println();
                        out.println("<html><body><h2>404 文件未找到</h2></body></html>");
                        out.flush();
                    } else {
                        // Content-Length is the file size read before streaming, and the
                        // attachment name is the decoded request name.
                        String headers = "HTTP/1.1 200 OK\r\n" +
                                "Content-Type: application/octet-stream\r\n" +
                                "Content-Disposition: attachment; filename=\"" + fileName + "\"\r\n" +
                                "Accept-Ranges: bytes\r\n" +
                                "Content-Length: " + file.length() + "\r\n" +
                                "Connection: close\r\n\r\n";
                        outputStream.write(headers.getBytes("UTF-8"));
                        Log.e("TAG", "handleFileDownload: "+file.length() );
                        outputStream.flush();
                        // The body is copied in 8 KB chunks, so memory use stays flat whatever the
                        // file size.
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            byte[] chunk = new byte[8192];
                            int bytesRead;
                            while ((bytesRead = fileInputStream.read(chunk)) != -1) {
                                outputStream.write(chunk, 0, bytesRead);
                            }
                        }
                        outputStream.flush();
                        // Waits 100 ms after the last flush before the method goes on to close the
                        // socket.
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    // Any exception in this branch, such as a missing file= parameter, becomes a
                    // 500 page; String.valueOf turns a null message into "null" and htmlEncode
                    // escapes it before it goes into the page.
                    String errorResponse = "<html><body><h2>服务器出错</h2><pre>" + TextUtils.htmlEncode(String.valueOf(e.getMessage())) + "</pre></body></html>";
                    // Content-Length counts UTF-8 bytes, not characters, since each Chinese
                    // character in the heading takes three bytes.
                    String errorHeaders = "HTTP/1.1 500 Internal Server Error\r\n" +
                            "Content-Type: text/html; charset=utf-8\r\n" +
                            "Content-Length: " + errorResponse.getBytes("UTF-8").length + "\r\n" +
                            "Connection: close\r\n\r\n";
                    outputStream.write(errorHeaders.getBytes("UTF-8"));
                    outputStream.write(errorResponse.getBytes("UTF-8"));
                    outputStream.flush();
                }
            } else if (path.equals("/delete")) {
                // No catch surrounds this lookup, so a request without "file=" throws
                // ArrayIndexOutOfBoundsException out of handleClient.
                String fileName = URLDecoder.decode(requestLine.split("file=")[1].split(" ")[0], "UTF-8");
                File file = new File(rootDir, new File(fileName).getName());
                // Both outcomes send the same 302 to "/", so the browser reloads the list whether
                // or not a file was removed.
                if (file.exists() && file.delete()) {
                    out.println("HTTP/1.1 302 Found");
                    out.println("Location: /");
                    out.println("Connection: close");
                    out.println();
                } else {
                    out.println("HTTP/1.1 302 Found");
                    out.println("Location: /");
                    out.println("Connection: close");
                    out.println();
                }
                out.flush();
            } else {
                out.println("HTTP/1.1 200 OK");
                out.println("Content-Type: text/html; charset=utf-8");
                out.println("Connection: close");
                out.println();
                out.println("<html><head><title>文件服务器</title><script>function validateFile() { var fileInput = document.querySelector('input[type=\\\"file\\\"]'); if (fileInput.files.length === 0) { alert('请选择一个文件上传'); return false; } return true; }</script></head><body>");
                out.println("<h2>文件列表</h2>");
                out.println("<form method='POST' enctype='multipart/form-data' onsubmit='return validateFile()'>");
                out.println("<input type='file' name='file'/>");
                out.println("<input type='submit' value='上传'/>");
                out.println("</form>");
                out.println("<button style='margin: 10px 0;' onclick='location.reload()'>刷新</button>");
                File[] files;
                // listFiles returns null when rootDir is not a readable directory, and then only
                // the form and the refresh button are shown.
                if ((files = rootDir.listFiles()) != null) {
                    for (File file : files) {
                        out.println("<p>");
                        // Sizes are shown in KB with two decimals, for example 1536 bytes as "1.50
                        // KB"; names are HTML-encoded for display and URL-encoded in the links,
                        // which the download and delete branches decode again.
                        out.println(TextUtils.htmlEncode(file.getName()) + " (" + String.format("%.2f", file.length() / 1024.0) + " KB) <button onclick=\"window.location.href='/download?file=" + URLEncoder.encode(file.getName()) + "'\" style='margin-left: 10px; margin-right: 5px;'>下载</button>");
                        out.println("<button onclick='if(confirm(\"确定要删除此文件吗？\")) window.location.href=\"/delete?file=" + URLEncoder.encode(file.getName()) + "\"' style='margin-left: 10px; margin-right: 5px;'>删除</button></p>");
                    }
                }
                out.println("</body></html>");
                out.flush();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        } else if (requestLine.contains("POST")) {
            // Headers end at the first empty line (CRLF CRLF)
            ByteArrayOutputStream headBuffer = new ByteArrayOutputStream();
            // The request line is already consumed, so this loop reads just the header block, one
            // byte at a time, and stops right after the blank line so no body bytes are taken.
            lastByte = 0;
            while ((b = inputStream.read()) != -1) {
                headBuffer.write(b);
                if (lastByte == '\r' && b == '\n') {
                    byte[] headerBytes = headBuffer.toByteArray();
                    // The last four bytes are checked whenever an LF follows a CR, so the loop
                    // ends only on CR LF CR LF.
                    if (headerBytes.length >= 4 &&
                            headerBytes[headerBytes.length - 4] == '\r' &&
                            headerBytes[headerBytes.length - 3] == '\n' &&
                            headerBytes[headerBytes.length - 2] == '\r' &&
                            headerBytes[headerBytes.length - 1] == '\n') {
                        break;
                    }
                }
                lastByte = b;
            }
            // ISO-8859-1 maps each byte to exactly one char, which keeps the decoded text aligned
            // byte for byte with the raw input.
            String headerString = headBuffer.toString("ISO-8859-1");
            String[] headerLines = headerString.split("\r\n");
            String boundary = null;
            for (String line : headerLines) {
                if (line.contains("boundary=")) {
                    // For "Content-Type: multipart/form-data; boundary=XyZ" the delimiter becomes
                    // "--XyZ", the form it takes inside the body.
                    boundary = "--" + line.split("boundary=")[1].trim();
                    break;
                }
            }
            // Without a boundary the request gets a 400 and the socket is closed here, because the
            // method returns before the close at its end.
            if (boundary == null) {
                PrintWriter out = new PrintWriter(outputStream);
                out.println("HTTP/1.1 400 Bad Request");
                out.println("Content-Type: text/html; charset=utf-8");
                out.println();
                out.println("<html><body><h2>400 请求错误</h2></body></html>");
                out.flush();
                socket.close();
                Log.e("TAG", "handleClient: ");
                return;
            }
            ByteArrayOutputStream bodyBuffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int bytesRead;
            String bodyText;
            // Read until the closing boundary has arrived
            while ((bytesRead = inputStream.read(chunk)) != -1) {
                bodyBuffer.write(chunk, 0, bytesRead);
                // The whole buffer is decoded again after each chunk, so the closing "--XyZ--" is
                // found even when it is split across two reads; if the stream ends first, whatever
                // has arrived is parsed.
                bodyText = bodyBuffer.toString("ISO-8859-1");
                if (bodyText.contains(boundary+"--")) {
                    break;
                }
            }
            byte[] data = bodyBuffer.toByteArray();
            bodyText = bodyBuffer.toString("ISO-8859-1");
            // Splitting on the delimiter leaves each part starting with the CRLF after the
            // boundary line and ending with the CRLF before the next boundary.
            String[] parts = bodyText.split(boundary);
            for (String part : parts) {
                if (part.contains("filename=\"")) {
                    String[] partLines = part.split("\r\n");
                    String fileName = null;
                    for (String line : partLines) {
                        if (line.contains("filename=\"")) {
                            // The quoted name is turned back into its raw bytes through ISO-8859-1
                            // and decoded as UTF-8, so a name the browser sent in UTF-8, such as
                            // Chinese text, comes out intact.
                            fileName = new String(line.split("filename=\"")[1].split("\"")[0].getBytes("ISO-8859-1"), "UTF-8");
                            break;
                        }
                    }
                    if (fileName != null) {
                        // Data runs from just past the blank line that ends the part headers to
                        // the last CRLF; for "...filename=\"a.txt\"\r\nContent-Type:
                        // text/plain\r\n\r\nhello\r\n" this gives "hello".
                        int dataStart = part.indexOf("\r\n\r\n") + 4;
                        int dataEnd = part.lastIndexOf("\r\n");
                        // An empty file makes dataEnd equal to dataStart, so nothing is written
                        // for it.
                        if (dataStart > 0 && dataEnd > dataStart) {
                            // Encoding the substring back with ISO-8859-1 restores the original
                            // bytes, which lets binary uploads pass through the string handling
                            // unchanged.
                            byte[] fileData = part.substring(dataStart, dataEnd).getBytes("ISO-8859-1");
                            File file = new File(rootDir, new File(fileName).getName());
                            // FileOutputStream truncates an existing file, so an upload replaces
                            // any entry with the same name.
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                fos.write(fileData);
                            }
                        }
                    }
                }
            }
            // The success page is sent whether or not any file part was saved.
            PrintWriter out = new PrintWriter(outputStream, true);
            out.println("HTTP/1.1 200 OK");
            out.println("Content-Type: text/html; charset=utf-8");
            out.println();
            out.println("<html><body>");
            out.println("<h2>文件上传成功!</h2>");
            out.println("<a href='/'>返回文件列表</a>");
            out.println("</body></html>");
            out.flush();
        }
        socket.close();
        Log.e("TAG", "handleClient: ");
    }
}
