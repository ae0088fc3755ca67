/*
 * Walks the recognition flow from the home screen's scan tab. Each test opens the camera screen
 * from the plant or animal button and feeds it a generated PNG through the album picker. It then
 * either follows the started result screen or reads the latest toast. Native graphics mode is on
 * so that bitmaps hold real pixels. That lets the result screen's image be checked at a pixel, and
 * lets an even picture be told apart from one with a darker band.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.controls.Facing;
import com.valtaza.picselect.activity.PictureSelectActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.dispatch.DecodeRequest;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import flc.ast.databinding.ActivityRecCameraBinding;
import flc.ast.databinding.ActivityRecResultBinding;
import recognize.RecognizeCallback;

/** Plant and animal recognition from the scan tab's two buttons to the result screen, and its error toasts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecCameraActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void openScanTab() {
        // Camera and media permissions are granted so the camera screen and the picker open
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling after the tab click lets the tab switch finish before any scan button is looked
        // up.
        home.findViewById(R.id.tvTabScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a scan-tab button, lets the camera screen it opens draw its first frame. */
    private RecCameraActivity open(int button) {
        // button is the plant or animal scan button; the camera screen it starts is rebuilt from
        // that intent so the chosen mode carries over.
        home.findViewById(button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecCameraActivity.class.getName(), next.getComponent().getClassName());
        RecCameraActivity camera = Robolectric.buildActivity(RecCameraActivity.class, next).setup().get();
        frame(camera);
        return camera;
    }

    /** The screen draws its frames until running animations are over, as the device does. */
    private static void frame(Activity activity) {
        // Half a second of simulated time runs the pending main-looper work first. The decor is
        // then drawn into an off-screen bitmap of its own size, which needs it to be laid out with
        // a non-zero width and height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        decor.draw(canvas);
        decor.draw(canvas);
    }

    /** A picture of one colour; a darker band across it unless even. */
    private File picture(int color, boolean even) throws Exception {
        // A 200 by 300 bitmap; the size is what the result screen later reports in its Picture
        // 200x300 text.
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        if (!even) {
            int[] band = new int[200 * 60];
            // The band has half of each channel, so rgb(40, 170, 60) gets a band of rgb(20, 85,
            // 30). It covers the full width over rows 120 to 179, since setPixels is given stride
            // 200, y 120 and height 60.
            Arrays.fill(band, Color.rgb(Color.red(color) / 2, Color.green(color) / 2, Color.blue(color) / 2));
            bitmap.setPixels(band, 0, 200, 0, 120, 200, 60);
        }
        File file = File.createTempFile("pic", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the file keeps exact
            // colours.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** "From album", then the user picks the file in the system picker. */
    private void pick(RecCameraActivity camera, File file) {
        ((ActivityRecCameraBinding) camera.mDataBinding).btnGetImage.performClick();
        // The album button opens the picture selector, which in turn starts the system pick.
        // Answering that pick with RESULT_OK and the file Uri stands in for the user's choice.
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        Intent pickIntent = shadowOf(picker).getNextStartedActivity();
        shadowOf(picker).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private RecResultActivity result(RecCameraActivity camera) {
        // peekNextStartedActivity does not consume the intent, so the wait leaves it for the
        // getNextStartedActivity call that follows.
        Wait.until(() -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(RecResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RecResultActivity.class, next).setup().get();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void checkShown(RecResultActivity result, String name, int color) {
        ActivityRecResultBinding shown = (ActivityRecResultBinding) result.mDataBinding;
        assertEquals(name, shown.tvName.getText().toString());
        assertTrue(shown.tvDuration.getText().toString().startsWith("Picture 200x300"));
        // Pixel (10, 10) lies above the band, which starts at row 120, so it must show the
        // picture's base colour exactly.
        assertEquals(color, ((BitmapDrawable) shown.ivBack.getDrawable()).getBitmap().getPixel(10, 10));
        // The share tap is expected to finish the result screen.
        shown.ivShare.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void plantButtonRecognisesAPickedPlant() throws Exception {
        RecCameraActivity camera = open(R.id.ivScanPlant);
        pick(camera, picture(Color.rgb(40, 170, 60), false));
        RecResultActivity result = result(camera);
        // type is a static field on the result screen: 0 after the plant button and 1 after the
        // animal button.
        assertEquals(0, RecResultActivity.type);
        checkShown(result, "Fern", Color.rgb(40, 170, 60));
    }

    @Test
    public void animalButtonRecognisesAPickedAnimal() throws Exception {
        RecCameraActivity camera = open(R.id.ivScanAnimal);
        pick(camera, picture(Color.rgb(220, 70, 30), false));
        RecResultActivity result = result(camera);
        assertEquals(1, RecResultActivity.type);
        checkShown(result, "Fox", Color.rgb(220, 70, 30));
    }

    @Test
    public void switchTurnsTheLensAndRedrawsSelectNoTab() {
        RecCameraActivity camera = open(R.id.ivScanAnimal);
        ActivityRecCameraBinding shown = (ActivityRecCameraBinding) camera.mDataBinding;
        shown.ivSwitchCamera.performClick();
        assertFalse(camera.isFinishing());
        // One tap on switch must leave the screen open and turn the lens to the front.
        assertEquals(Facing.FRONT, shown.camera.getFacing());
        int[] told = {0};
        shown.tabFragment.setOnSelectedChangedListener((index, tab) -> told[0]++);
        // After the listener is set, a fresh frame must not report a tab change, so redrawing
        // never selects a tab by itself.
        frame(camera);
        assertEquals(0, told[0]);
    }

    @Test
    public void pictureWithoutAnAnimalShowsItsToast() throws Exception {
        // Opened on the plant tab; the user switches to the animal tab.
        RecCameraActivity camera = open(R.id.ivScanPlant);
        ((ActivityRecCameraBinding) camera.mDataBinding).tabFragment.getChildAt(1).performClick();
        frame(camera);
        assertEquals(1, RecCameraActivity.getIndicator(camera));
        // An even picture of one colour is used here; the camera screen answers it with the
        // not-animal toast and starts no result screen.
        pick(camera, picture(Color.rgb(120, 120, 200), true));
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.rec_not_animal_tip), toast());
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void failedOrEmptyRecognitionShowsFailedToast() throws Exception {
        RecCameraActivity camera = open(R.id.ivScanPlant);
        File notAPicture = File.createTempFile("bad", ".png", app.getCacheDir());
        // Plain text saved under a .png name, so it cannot be decoded as an image and recognition
        // fails.
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        pick(camera, notAPicture);
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.rec_failed), toast());
        // A server answer with no result, for either tab.
        ShadowToast.reset();
        // A successful reply that carries an empty result list must still show the failed toast,
        // both through RecognizeCallback and through DecodeRequest.
        new RecognizeCallback(camera, null, 3, false).onResult(true, "", new ArrayList<>());
        assertEquals(app.getString(R.string.rec_failed), toast());
        ShadowToast.reset();
        new DecodeRequest(camera, null, 3).onResult(true, "", new ArrayList<>());
        assertEquals(app.getString(R.string.rec_failed), toast());
        assertNull(shadowOf(camera).getNextStartedActivity());
    }
}
