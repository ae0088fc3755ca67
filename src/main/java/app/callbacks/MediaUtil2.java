package app.callbacks;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures (kind 1) or videos (kind 2) from MediaStore, newest first. Never
 * returns null: with no readable media store the list is empty. Call off the main thread.
 */
public final class MediaUtil2 {

    private MediaUtil2() {
    }

    public static List<SelectMediaEntity> loadMedia(Context context, int kind) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // 2 lists videos; any other kind lists images.
        Uri base = kind == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA};
        // Columns are read by position, 0 to 3 in projection order, so the projection's order must
        // not change.
        try (Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor gives the empty list.
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(base, cursor.getLong(0));
                String data = cursor.getString(3);
                SelectMediaEntity entity = new SelectMediaEntity();
                // The content uri is what the transfer screens send and match by.
                entity.setUri(uri.toString());
                entity.setMediaName(cursor.getString(1));
                entity.setSize(cursor.getLong(2));
                // DATA can be null; the content uri then stands in, so the path is never null.
                entity.setPath(data != null ? data : uri.toString());
                // The target path starts out equal to the path.
                entity.setTargetPath(entity.getPath());
                list.add(entity);
            }
        } catch (RuntimeException e) {
            // no readable media store: nothing to list
        }
        return list;
    }
}
