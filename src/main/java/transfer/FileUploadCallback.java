package transfer;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import stark.common.basic.utils.RxUtil;

public final class FileUploadCallback implements RxUtil.Callback {
    public final TransferParams transfer;

    public FileUploadCallback(TransferParams transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void accept(Object message) {
        String result = (String) message;
        TransferParams transfer = this.transfer;
        transfer.activity.mDataBinding.resultText.setText(result);
        transfer.activity.mDataBinding.progressBar.setProgress(100);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        TransferParams transfer = this.transfer;
        // A multipart boundary must not appear anywhere in the body. Appending the current time in
        // milliseconds gives each request a different boundary.
        String boundary = "----WebKitFormBoundary" + System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + transfer.host + ":" + transfer.port).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // The body's length is counted first, so the files stream out as they are read instead
            // of being held in memory whole.
            long length = ("--" + boundary + "--\r\n").length();
            // Each part adds its boundary line, its disposition header, its content type, a blank
            // line, the file bytes and a trailing CRLF. The disposition line is measured in UTF-8
            // bytes because the name may be non-ASCII. The other pieces are ASCII, so their char
            // count equals their byte count. Example: a 10-byte file a.txt adds 64 + 40 + 2 + 10 +
            // 2 = 118 bytes plus its boundary line.
            for (File file : transfer.files) {
                length += ("--" + boundary + "\r\n").length()
                        + ("Content-Disposition: form-data; name=\"files\"; filename=\"" + file.getName() + "\"\r\n").getBytes(StandardCharsets.UTF_8).length
                        + "Content-Type: application/octet-stream\r\n".length() + "\r\n".length() + file.length() + "\r\n".length();
            }
            // From here on, the bytes written must match this total exactly. HttpURLConnection
            // fails the request on a mismatch, and that failure ends up in the catch below.
            connection.setFixedLengthStreamingMode(length);
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            Iterator it = transfer.files.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                File file = (File) it.next();
                // writeBytes keeps only the low byte of each char, so it is used here only for
                // ASCII text.
                outputStream.writeBytes("--" + boundary + "\r\n");
                // Every part shares the field name "files". The file name is written as is (UTF-8), so a
                // quote or line break in it would break the header.
                outputStream.write(("Content-Disposition: form-data; name=\"files\"; filename=\"" + file.getName() + "\"\r\n").getBytes(StandardCharsets.UTF_8));
                outputStream.writeBytes("Content-Type: application/octet-stream\r\n");
                outputStream.writeBytes("\r\n");
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[4096];
                // Copies the file through a 4 KB buffer. At end of file the input is closed and
                // the CRLF that ends the part is written.
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read != -1) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        fileInputStream.close();
                        outputStream.writeBytes("\r\n");
                        break;
                    }
                }
            }
            // The closing boundary, with its trailing "--", is the piece that seeds the length
            // total.
            outputStream.writeBytes("--" + boundary + "--\r\n");
            outputStream.flush();
            outputStream.close();
            // getResponseCode finishes sending the request and blocks until the status line
            // arrives.
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                // The response body is read through and discarded; only the status code decides
                // which message is emitted.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (reader.readLine() != null) {
                }
                reader.close();
                emitter.onNext(transfer.activity.getString(R.string.upload_success));
            } else {
                emitter.onNext(transfer.activity.getString(R.string.upload_failed_code) + responseCode);
            }
        } catch (Exception e) {
            // Any failure becomes a message, including a length mismatch or an unreachable host. A
            // null exception message is appended as the text "null".
            emitter.onNext(transfer.activity.getString(R.string.upload_failed_error) + e.getMessage());
        }
    }
}
