// Stand-in for the maker's base framework (stark.common): loads the device's media through
// MediaStore.
package stark.common.basic.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    /** Every audio file in external MediaStore, newest first. Call off the main thread. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE};
        try (Cursor cursor = resolver.query(collection, projection, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int nameCol = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            int dataCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int sizeCol = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
            while (cursor.moveToNext()) {
                long id = idCol >= 0 ? cursor.getLong(idCol) : 0;
                String name = nameCol >= 0 ? cursor.getString(nameCol) : null;
                String path = dataCol >= 0 ? cursor.getString(dataCol) : null;
                long size = sizeCol >= 0 ? cursor.getLong(sizeCol) : 0;
                String uri = ContentUris.withAppendedId(collection, id).toString();
                list.add(new AudioBean(name, path, uri, size));
            }
        } catch (Exception e) {
            // no readable media store
        }
        return list;
    }
}
