// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the picture preview screen. Plain,
// only the static hand-over fields the code sets (never started).
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.PictureResult;

public class PicPreviewActivity extends AppCompatActivity {
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
}
