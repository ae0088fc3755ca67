/*
 * Drives the scan tab of HomeActivity. Tapping a grid cell starts CameraActivity, and choosing
 * from the album goes through PictureSelectActivity and a faked system pick result. Once enough
 * pictures are chosen, ScanResultActivity starts. openScanTab grants the camera and media
 * permissions, marks external storage as mounted, builds HomeActivity and finds the scan fragment
 * by tag. Each helper takes the next started activity from a shadow's queue, so it must run right
 * after the click that started it. The tests cover a one-page save into MediaStore, the
 * two-picture types 1 and 2, and the limit of three opens per cell.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.valtaza.picselect.activity.PictureSelectActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import flc.ast.databinding.ActivityCameraBinding;
import flc.ast.databinding.ActivityScanResultBinding;
import flc.ast.fragment.ScanFragment;

/** Document scan from the scan tab's grid, two-sided types, the free-use gate, saving to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    /**
     * Shared by the permission grants, the cache-dir pictures and the content resolver checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    private ScanFragment scan;

    @Before
    public void openScanTab() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click only schedules the tab switch; idling the main looper runs it, so the scan
        // fragment exists when it is looked up.
        home.findViewById(R.id.tvTabScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag's index 2 matches the scan tab's place among the four tabs.
        scan = (ScanFragment) home.getSupportFragmentManager().findFragmentByTag("home_tab_2");
    }

    /** Taps grid cell p on the scan tab; returns the camera screen it opened, or null. */
    private CameraActivity tapCell(int p) {
        // findViewHolderForAdapterPosition gives null for a cell that is not bound, so p must be a
        // cell the grid has laid out; the tests use cells 0 to 4.
        scan.mDataBinding.scanTypeList.findViewHolderForAdapterPosition(p).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue. Null means the tap started
        // nothing, as happens once a cell's free uses are spent.
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CameraActivity.class, next).setup().get();
    }

    /** A picture of one colour in a file the system picker can return. */
    private Uri picture(int color) throws Exception {
        // 200 by 300 pixels; the two-sided test reads pixel (100, 200), which lies inside this
        // size.
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Written to the cache dir and returned as a file Uri, which the pick result then carries
        // as its data.
        File file = File.createTempFile("pic", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** "From album" on the camera screen, then the user picks uri in the system picker. */
    private void pick(CameraActivity camera, Uri uri) {
        camera.findViewById(R.id.btnGetImage).performClick();
        // The picker is built from the exact intent the camera screen sent, so it gets whatever
        // extras that screen set.
        Intent open = shadowOf(camera).getNextStartedActivity();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, open).setup().get();
        Intent pickIntent = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        // Answers the ACTION_PICK request the way a gallery would, with RESULT_OK and the
        // picture's Uri as data.
        shadowOf(picker).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
        // Idling lets the picker hand the picture back and lets the camera screen react before the
        // caller checks for a result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the result screen the camera screen started, or null when none has started yet, as
     * after the first side of a two-sided type.
     */
    private ScanResultActivity result(CameraActivity camera) {
        Intent next = shadowOf(camera).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
    }

    @Test
    public void scanOnePagePicksFromAlbumAndSavesToGalleryThenHome() throws Exception {
        CameraActivity camera = tapCell(0);
        // Cell 0 takes one picture, and its tip image stays hidden.
        assertEquals(View.GONE, ((ActivityCameraBinding) camera.mDataBinding).ivTip.getVisibility());
        pick(camera, picture(Color.rgb(200, 40, 40)));
        ScanResultActivity result = result(camera);
        ActivityScanResultBinding shown = (ActivityScanResultBinding) result.mDataBinding;
        // With one picture the lower image is hidden and only imageTop shows the pick.
        assertEquals(View.GONE, shown.imageBottom.getVisibility());
        assertNotNull(shown.imageTop.getDrawable());

        // The test expects the first MediaStore insert to produce row /1; registering an output
        // stream on that Uri captures the bytes the save writes.
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerOutputStream(saved, png);
        shown.btnSave.performClick();
        // Fake time is advanced first. Wait.until then keeps running the looper in real time until
        // the result screen has started its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Wait.until(() -> shadowOf(result).peekNextStartedActivity() != null);

        // After saving, the result screen returns to HomeActivity and shows the save_success
        // toast.
        assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.save_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        // Exactly this insert into the external images table is read back: PNG type under
        // DCIM/flc.ast, with no delete statement afterwards.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("DCIM/flc.ast", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(resolver.getDeleteStatements().isEmpty());
        // The album image is the rendered result: the picked picture inside the white frame.
        Bitmap image = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The saved width equals contentLayout's width, so the save draws that whole layout and
        // not just the picked bitmap.
        assertEquals(shown.contentLayout.getWidth(), image.getWidth());
        // The centre of imageTop. For example, left 20 and width 680 give x = 20 + 340 = 360; top
        // and height give y the same way.
        int[] at = {shown.imageTop.getLeft() + shown.imageTop.getWidth() / 2,
                shown.imageTop.getTop() + shown.imageTop.getHeight() / 2};
        // The picked colour must come through exactly at that point.
        assertEquals(Color.rgb(200, 40, 40), image.getPixel(at[0], at[1]));
    }

    @Test
    public void twoSidedTypesTakeTwoPicturesAndChangeTheTip() throws Exception {
        // Cells 1 and 2 each need two pictures; the whole flow runs once for each.
        for (int type = 1; type <= 2; type++) {
            CameraActivity camera = tapCell(type);
            ActivityCameraBinding binding = (ActivityCameraBinding) camera.mDataBinding;
            // Two-sided cells show the tip image from the start.
            assertEquals(View.VISIBLE, binding.ivTip.getVisibility());
            pick(camera, picture(Color.BLUE));
            // After the first picture, no result screen has started yet.
            assertNull(result(camera));
            // The tip changes to a second-side drawable, which differs for type 1 and type 2.
            assertEquals(type == 1 ? R.drawable.bdcec : R.drawable.yzhaz, shadowOf(binding.ivTip.getDrawable()).getCreatedFromResId());
            pick(camera, picture(Color.GREEN));
            ScanResultActivity result = result(camera);
            ActivityScanResultBinding shown = (ActivityScanResultBinding) result.mDataBinding;
            assertEquals(View.VISIBLE, shown.imageBottom.getVisibility());
            // The result screen keeps both pictures in static fields. Reading (100, 200) from each
            // proves the order: the first pick was blue and the second green.
            assertEquals(Color.BLUE, ScanResultActivity.firstBitmap.getPixel(100, 200));
            assertEquals(Color.GREEN, ScanResultActivity.secondBitmap.getPixel(100, 200));
        }
    }

    @Test
    public void eachCellHasThreeFreeUsesThenNothingOpens() {
        for (int i = 0; i < 3; i++) {
            // getScanType reads back the type of the started screen, which is 3 for cell 3.
            assertEquals(3, CameraActivity.getScanType(tapCell(3)));
        }
        // The fourth tap starts nothing.
        assertNull(tapCell(3));
        // The count of three is stored under this key in these preferences; -1 would mean nothing
        // was stored.
        assertEquals(3, home.getSharedPreferences("stk_user_sys_event", Context.MODE_PRIVATE)
                .getInt("fragment_scan_key30", -1));
        // Another cell keeps its own count.
        assertEquals(4, CameraActivity.getScanType(tapCell(4)));
    }
}
