// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the video preview screen. Plain,
// only the static hand-over field the code sets (never started).
package com.valtaza.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.VideoResult;

public class VideoPreviewActivity extends AppCompatActivity {
    public static VideoResult sVideoResult;
}
