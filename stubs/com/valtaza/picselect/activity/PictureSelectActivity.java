// Stand-in for the media picker's PictureSelectActivity (com.valtaza.picselect.activity).
package com.valtaza.picselect.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.UriUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import picker.SelectConfig;

/**
 * Picker screen without a view of its own: it opens the system's MediaStore image picker
 * (ACTION_PICK on MediaStore.Images), turns the chosen uris into SelectMediaEntity items (at most
 * SelectConfig.maxCount) and hands them to the pending SelectConfig.current listener, then
 * closes. A cancelled pick closes without calling the listener.
 */
public class PictureSelectActivity extends BaseSelectActivity {
    public static final int REQUEST_PICK = 0x5e1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        SelectConfig config = SelectConfig.current;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (config != null && config.maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        SelectConfig config = SelectConfig.current;
        List<SelectMediaEntity> list = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = config == null || config.maxCount < 1 ? 1 : config.maxCount;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (int i = 0; i < uris.size() && i < max; i++) {
                list.add(toEntity(uris.get(i)));
            }
        }
        if (!list.isEmpty() && config != null && config.listener != null) {
            SelectConfig.current = null;
            config.listener.handleSelectedMedia(list);
        }
        finish();
    }

    /** The picker has no pages whose positions need refreshing. */
    public void refreshAllPosition() {
    }

    /** Emits every image and video in MediaStore as SelectMediaEntity items. */
    public static void doSubscribe(PictureSelectActivity activity, ObservableEmitter emitter) {
        // The app's own MediaStore listing (pictures, then videos) does the work.
        List<SelectMediaEntity> list = new ArrayList<>(app.callbacks.MediaUtil2.loadMedia(activity, 1));
        list.addAll(app.callbacks.MediaUtil2.loadMedia(activity, 2));
        emitter.onNext(list);
        emitter.onComplete();
    }

    private static SelectMediaEntity toEntity(Uri uri) {
        File file = null;
        try {
            file = UriUtils.uri2File(uri);
        } catch (RuntimeException ignored) {
        }
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setUri(uri.toString());
        String path = file != null ? file.getAbsolutePath() : uri.toString();
        entity.setPath(path);
        entity.setTargetPath(path);
        entity.setMediaName(file != null ? file.getName() : uri.getLastPathSegment());
        entity.setSize(file != null ? file.length() : 0);
        return entity;
    }
}
