// Stand-in for the file-transfer library's wire format (com.valtaza.file.transfer.core): the
// socket framing shared by TransferableSendManager and TransferableReceiveManager.
package com.valtaza.file.transfer.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * Stream layout: int MAGIC, int total; then per item a kind byte. A file item carries its name and
 * type name, then chunks (int length, bytes) ending with 0 (complete) or -1 (the sender could not
 * read it). A contact item carries a count and name/phone pairs. The receiver answers each item
 * with one byte, 1 for stored and 0 for failed.
 */
final class TransferWire {
    static final int MAGIC = 0x54464C31;
    static final byte KIND_FILE = 1;
    static final byte KIND_CONTACT = 2;
    /** Folder under the app's external files dir where received files land. */
    static final String RECEIVE_DIR = "received";

    private TransferWire() {
    }

    /** Writes one item; returns false when the sender could not read the file. */
    static boolean writeItem(Context ctx, DataOutputStream out, Transferable item) throws IOException {
        if (item instanceof TfContactInfo) {
            List<ContactInfo> list = ((TfContactInfo) item).getContactInfoList();
            out.writeByte(KIND_CONTACT);
            int n = list == null ? 0 : list.size();
            out.writeInt(n);
            for (int i = 0; i < n; i++) {
                ContactInfo info = list.get(i);
                out.writeUTF(text(info.getName()));
                out.writeUTF(text(info.getPhone()));
            }
            return true;
        }
        FileInfo info = (FileInfo) item;
        out.writeByte(KIND_FILE);
        out.writeUTF(text(info.getFileName()));
        out.writeUTF(info.getFileType() == null ? "" : info.getFileType().name());
        InputStream in;
        try {
            in = openSource(ctx, info);
        } catch (Exception e) {
            out.writeInt(-1);
            return false;
        }
        byte[] buf = new byte[64 * 1024];
        try {
            int n;
            while (true) {
                try {
                    n = in.read(buf);
                } catch (IOException e) {
                    out.writeInt(-1);
                    return false;
                }
                if (n < 0) {
                    break;
                }
                if (n > 0) {
                    out.writeInt(n);
                    out.write(buf, 0, n);
                }
            }
            out.writeInt(0);
            return true;
        } finally {
            close(in);
        }
    }

    /** Reads one item; returns null when it could not be stored. */
    static Transferable readItem(Context ctx, DataInputStream in) throws IOException {
        byte kind = in.readByte();
        if (kind == KIND_CONTACT) {
            int n = in.readInt();
            List<ContactInfo> list = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                ContactInfo info = new ContactInfo();
                info.setName(in.readUTF());
                info.setPhone(in.readUTF());
                list.add(info);
            }
            return new TfContactInfo(list);
        }
        if (kind != KIND_FILE) {
            throw new IOException("unknown item kind " + kind);
        }
        String name = in.readUTF();
        FileType type = typeOf(in.readUTF());
        File file = targetFile(ctx, name, type);
        OutputStream out = null;
        boolean stored = true;
        long size = 0;
        byte[] buf = new byte[64 * 1024];
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            stored = false;
        }
        try {
            while (true) {
                int len = in.readInt();
                if (len == 0) {
                    break;
                }
                if (len < 0) {
                    stored = false;
                    break;
                }
                while (len > 0) {
                    int n = in.read(buf, 0, Math.min(len, buf.length));
                    if (n < 0) {
                        throw new IOException("stream ended inside a file");
                    }
                    if (out != null && stored) {
                        try {
                            out.write(buf, 0, n);
                        } catch (IOException e) {
                            stored = false;
                        }
                    }
                    size += n;
                    len -= n;
                }
            }
        } catch (IOException e) {
            close(out);
            file.delete();
            throw e;
        }
        close(out);
        if (!stored) {
            file.delete();
            return null;
        }
        FileInfo info = new FileInfo();
        info.setFileName(file.getName());
        info.setFileType(type);
        info.setSize(size);
        info.setUriStr(Uri.fromFile(file).toString());
        return info;
    }

    /** Opens a content:// or file:// uri or a path; an APK entry may carry a package name. */
    static InputStream openSource(Context ctx, FileInfo info) throws Exception {
        String s = info.getUriStr();
        if (s == null || s.isEmpty()) {
            throw new FileNotFoundException("no uri");
        }
        Uri uri = Uri.parse(s);
        String scheme = uri.getScheme();
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            InputStream in = ctx.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException(s);
            }
            return in;
        }
        if ("file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        File file = new File(s);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        if (info.getFileType() == FileType.APK) {
            ApplicationInfo app = ctx.getPackageManager().getApplicationInfo(s, 0);
            return new FileInputStream(app.sourceDir);
        }
        throw new FileNotFoundException(s);
    }

    /** The landing file: external files dir / received / type folder / name, never overwriting. */
    static File targetFile(Context ctx, String name, FileType type) {
        File base = ctx.getExternalFilesDir(null);
        if (base == null) {
            base = ctx.getFilesDir();
        }
        String folder = type == null ? "file" : type.name().toLowerCase(Locale.US);
        File dir = new File(new File(base, RECEIVE_DIR), folder);
        dir.mkdirs();
        String safe = name == null ? "" : name.replace('/', '_').replace('\\', '_').trim();
        if (safe.isEmpty() || safe.equals(".") || safe.equals("..")) {
            safe = "file_" + System.currentTimeMillis();
        }
        if (type == FileType.APK && !safe.toLowerCase(Locale.US).endsWith(".apk")) {
            safe = safe + ".apk";
        }
        File file = new File(dir, safe);
        int dot = safe.lastIndexOf('.');
        String stem = dot > 0 ? safe.substring(0, dot) : safe;
        String ext = dot > 0 ? safe.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, stem + " (" + i + ")" + ext);
        }
        return file;
    }

    static FileType typeOf(String name) {
        for (FileType t : FileType.values()) {
            if (t.name().equals(name)) {
                return t;
            }
        }
        return null;
    }

    static String text(String s) {
        return s == null ? "" : s;
    }

    static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
