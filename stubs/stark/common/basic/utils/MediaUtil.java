// Stand-in for the maker's base framework (stark.common): media helpers.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

public class MediaUtil {

    /** Duration in milliseconds of the audio or video at a file path or content uri; 0 if unknown. */
    public static long getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(path);
            if (UriUtil.isContentSchemeUri(uri)) {
                retriever.setDataSource(Utils.getApp(), uri);
            } else {
                retriever.setDataSource(path);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
