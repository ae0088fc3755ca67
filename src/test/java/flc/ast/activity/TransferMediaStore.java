/*
 * Keeps in-memory media tables for Robolectric tests, keyed by uri path, where a row's id is its
 * one-based position. Tests call install first; add then writes a cache file and inserts its row
 * through the resolver, which gives the row its id. query answers either a whole table, newest row
 * first, or one row by its item uri, and openFile uses that same item lookup. installApp only
 * registers a package with Robolectric's package manager.
 */
package flc.ast.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * MediaStore for the transfer tests (Robolectric has none): a table lists its rows newest first, a row's uri
 * answers its own row (the _data lookup UriUtils does) and opens its file (what a sender reads). Also installs
 * an app with an APK on disk.
 */
public class TransferMediaStore extends ContentProvider {
    /**
     * Rows per table path in insertion order; nothing removes rows, so a row's position plus one
     * stays its id.
     */
    private final Map<String, List<ContentValues>> tables = new HashMap<>();

    public static void install() {
        Robolectric.setupContentProvider(TransferMediaStore.class, "media");
    }

    /** A file of distinct bytes in the app's cache and its row in the table; returns the bytes. */
    public static byte[] add(Context context, Uri table, String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Shifted by the name's length so files differ: for a.jpg (length 5) the bytes start 5,
        // 36, 67.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31 + name.length());
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        context.getContentResolver().insert(table, row);
        return bytes;
    }

    /** An installed (non-system) app whose APK is a file of distinct bytes; returns the bytes. */
    public static byte[] installApp(Context context, String packageName, String label, int size) throws Exception {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 17 + 3);
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(bytes);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Both source paths name the cache file, so reading the app's APK reads these bytes.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        return bytes;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = tables.computeIfAbsent(uri.getPath(), k -> new ArrayList<>());
        rows.add(new ContentValues(values));
        // The third insert into a table returns its uri with /3 appended.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Columns follow the projection, which must not be null; selection, arguments and sort
        // order are ignored.
        MatrixCursor cursor = new MatrixCursor(projection);
        List<ContentValues> rows = tables.get(uri.getPath());
        int first = 0;
        // The path is not a table, so try it as an item uri, and return the empty cursor when no
        // row matches.
        if (rows == null) {
            ContentValues row = row(uri);
            if (row == null) return cursor;
            rows = new ArrayList<>();
            rows.add(row);
            // This lets the lone row report its own id: for .../media/3, first is 2 and i is 0,
            // giving 3.
            first = (int) ContentUris.parseId(uri) - 1;
        }
        // Walks backwards, so a three-row table yields ids 3, 2, 1.
        for (int i = rows.size() - 1; i >= 0; i--) {
            Object[] values = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // _ID is computed, never stored; any column the row lacks comes out null.
                values[c] = BaseColumns._ID.equals(projection[c]) ? first + i + 1 : rows.get(i).get(projection[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        // The mode is ignored: the row's file always opens read-only.
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private ContentValues row(Uri uri) {
        String id = uri.getLastPathSegment();
        // The table is the path before the last slash: /external/images/media/2 looks up
        // /external/images/media at index 1.
        List<ContentValues> rows = tables.get(uri.getPath().substring(0, uri.getPath().lastIndexOf('/')));
        // A non-numeric segment or an id of 0 gives null; a digit string beyond int range makes
        // parseInt throw.
        if (rows == null || id == null || !id.matches("\\d+")) return null;
        int index = Integer.parseInt(id) - 1;
        return index >= 0 && index < rows.size() ? rows.get(index) : null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
