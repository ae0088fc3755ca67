/*
 * Drives the nearby-transfer flow end to end: an entry screen opens a chooser that fills the
 * shared ListHolder selection, the chooser hands that selection to a QR-showing sender, and the
 * same entry screen opens a scanner that receives from the scanned QR. The helpers share one
 * pattern: each next screen is taken from the intent the previous one started and is then built
 * with Robolectric, so the screens must be opened in the order the user would open them. A second
 * test checks that taps toggle items in and out of the selection and that the counter text tracks
 * the list size.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ast.utils.ListHolder;
import flc.ast.R;
import flc.ast.Wait;
import flc.ast.bean.SelectFileBean;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;

/** Jobs 3 and 4: one device sends chosen items by QR, and receives them by scanning its own QR. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferActivityTest {
    /**
     * Package name of the app that installApp registers, used both to find its row in the chooser
     * and to look up its sourceDir.
     */
    private static final String APP = "com.example.notes";
    private Application app;
    private TransferActivity entry;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Installed before the entry activity is built, so every screen built afterwards works
        // against the same media store.
        TransferMediaStore.install();
        // Granted up front so the chooser can read the three media kinds and the scanner can open
        // the camera without stopping at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        // The ListHolder selection is a shared instance that every screen reads, so it is emptied
        // to keep one test's choices out of the next.
        ListHolder.getInstance().list.clear();
        entry = Robolectric.buildActivity(TransferActivity.class).setup().get();
    }

    @Test
    public void chosenItemsGoToTheReceiverThatScansTheSendersQr() throws Exception {
        byte[] picture = TransferMediaStore.add(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "sun.png", 70_000);
        byte[] movie = TransferMediaStore.add(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "walk.mp4", 3000);
        byte[] song = TransferMediaStore.add(app, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", 5000);
        byte[] apk = TransferMediaStore.installApp(app, APP, "Notes", 9000);
        // second_con starts the chooser; open() then consumes that intent, so it must run right
        // after this click.
        entry.findViewById(R.id.second_con).performClick();
        FileTransferActivity chooser = open(entry, FileTransferActivity.class).get();
        // The tab taps are interleaved so that each list is tapped only after its tab has been
        // switched to, with tab rows 1, 2 and 3 holding the video, audio and app lists.
        tapRow(chooser, R.id.rvPicture, 0);
        tapRow(chooser, R.id.rvFileTab, 1);
        tapRow(chooser, R.id.rvVideo, 0);
        tapRow(chooser, R.id.rvFileTab, 2);
        tapRow(chooser, R.id.rvAudio, 0);
        tapRow(chooser, R.id.rvFileTab, 3);
        tapRow(chooser, R.id.rvApp, appRow(chooser));
        // The counter reads 4 because only taps update it; the contacts below go straight into
        // ListHolder and are not counted here.
        assertEquals(app.getString(R.string.add_file_number, 4), text(chooser, R.id.tvFileCount));
        for (String name : new String[] {"Ann", "Bob"}) {  // two chosen contacts travel as one item
            SelectFileBean contact = new SelectFileBean();
            contact.setType(5);
            contact.setName(name);
            contact.setPath("555-" + name);
            ListHolder.getInstance().list.add(contact);
        }
        chooser.findViewById(R.id.add_file).performClick();
        ActivityController<FileSendShowQrActivity> senderScreen = open(chooser, FileSendShowQrActivity.class);
        FileSendShowQrActivity sender = senderScreen.get();
        ImageView qrView = sender.findViewById(R.id.ivQrImage);
        Bitmap shown = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
        // The connectivity broadcast makes the sender draw a new QR, and idling the main looper
        // runs the broadcast receiver before the bitmap is read again.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap qr = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
        assertNotSame(shown, qr);  // redrawn for the new network

        entry.findViewById(R.id.first_con).performClick();
        FileScanQrActivity receiver = open(entry, FileScanQrActivity.class).get();
        // The receiver decodes the redrawn bitmap, not the first one, so it must connect using the
        // QR that matches the current network.
        assertTrue(receiver.scanBitmap(qr));
        Wait.until(() -> dialog(ReceiverProgressDialog.class) != null && dialog(SendProgressDialog.class) != null);
        ReceiverProgressDialog received = dialog(ReceiverProgressDialog.class);
        SendProgressDialog sent = dialog(SendProgressDialog.class);
        assertEquals("192.168.77.1", received.serverIp);
        // Five is the total item count: four files plus the two contacts, which travel as one
        // item, so both dialogs must reach it before any list is read.
        Wait.until(() -> progress(received) == 5 && progress(sent) == 5);

        // Each received file must land in its own folder under received and match the source byte
        // for byte.
        assertReceived(received.imgList, "image", picture);
        assertReceived(received.audioList, "audio", song);
        assertReceived(received.appList, "apk", apk);
        assertReceived(received.videoList, "video", movie);
        assertEquals(2, received.contactList.size());
        assertEquals("555-Bob", received.contactList.get(1).getPath());
        assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(sent.imgList.size(), sent.videoList.size(),
                sent.audioList.size(), sent.appList.size()));
        // The sender lists the app by its installed sourceDir path, not by the file Uri that was
        // stored in the selection.
        assertEquals(app.getPackageManager().getApplicationInfo(APP, 0).sourceDir, sent.appList.get(0).getPath());

        // One simulated second lets the delayed dismiss and finish calls run, after which both
        // dialogs are closed and all three screens are finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(received.isShowing());
        assertFalse(sent.isShowing());
        assertTrue(receiver.isFinishing());
        assertTrue(sender.isFinishing());
        assertTrue(chooser.isFinishing());
        senderScreen.pause().stop().destroy();  // frees its connect-check port
    }

    @Test
    public void tapsToggleTheSelectionTheCounterFollowsAndAnEmptySendOnlyHints() throws Exception {
        TransferMediaStore.add(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.png", 100);
        // The first media row added gets id 1, so the picture's selection path is expected to be
        // the images content Uri followed by /1.
        String picture = MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1";
        TransferMediaStore.installApp(app, APP, "Notes", 100);
        entry.findViewById(R.id.second_con).performClick();
        FileTransferActivity chooser = open(entry, FileTransferActivity.class).get();

        chooser.findViewById(R.id.add_file).performClick();
        assertEquals(app.getString(R.string.sel_file_hint), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(chooser).getNextStartedActivity());

        tapRow(chooser, R.id.rvPicture, 0);
        SelectFileBean chosen = ListHolder.getInstance().list.get(0);
        // Type codes follow the lists they come from: 1 for a picture, 4 for an app and 5 for a
        // contact.
        assertEquals(1, chosen.getType());
        assertEquals(picture, chosen.getPath());
        assertEquals(app.getString(R.string.add_file_number, 1), text(chooser, R.id.tvFileCount));
        tapRow(chooser, R.id.rvFileTab, 3);
        tapRow(chooser, R.id.rvApp, appRow(chooser));
        SelectFileBean apk = ListHolder.getInstance().list.get(1);
        assertEquals(4, apk.getType());
        assertEquals(Uri.fromFile(new File(app.getPackageManager().getApplicationInfo(APP, 0).sourceDir)).toString(),
                apk.getPath());
        assertEquals(app.getString(R.string.add_file_number, 2), text(chooser, R.id.tvFileCount));

        // A second tap on an item that is already chosen removes it. Taking the picture out first
        // leaves only the app, of type 4, and the counter drops from 2 to 1.
        tapRow(chooser, R.id.rvFileTab, 0);
        tapRow(chooser, R.id.rvPicture, 0);
        assertEquals(1, ListHolder.getInstance().list.size());
        assertEquals(4, ListHolder.getInstance().list.get(0).getType());
        assertEquals(app.getString(R.string.add_file_number, 1), text(chooser, R.id.tvFileCount));
        tapRow(chooser, R.id.rvFileTab, 3);
        tapRow(chooser, R.id.rvApp, appRow(chooser));
        assertTrue(ListHolder.getInstance().list.isEmpty());
        assertEquals(app.getString(R.string.add_file_number, 0), text(chooser, R.id.tvFileCount));
    }

    /**
     * Expects exactly one entry and compares its bytes with the source; the parent check pins the
     * path to external files dir, then received, then the given folder.
     */
    private void assertReceived(List<SelectFileBean> list, String folder, byte[] bytes) throws Exception {
        assertEquals(1, list.size());
        File file = new File(list.get(0).getPath());
        assertEquals(new File(new File(app.getExternalFilesDir(null), "received"), folder), file.getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    /**
     * Returns the adapter position of the row whose pkgName matches APP, scanning from 0. tapRow
     * uses that position as a child index, so it only works while every row up to it is laid out
     * on screen.
     */
    private static int appRow(FileTransferActivity chooser) {
        RecyclerView list = chooser.findViewById(R.id.rvApp);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; ; i++) {
            if (APP.equals(((flc.ast.adapter.AppAdapter) list.getAdapter()).getItem(i).pkgName)) return i;
        }
    }

    private static int progress(Dialog dialog) {
        return ((SeekBar) dialog.findViewById(R.id.progressSeekBar)).getProgress();
    }

    /**
     * Returns the first shown dialog of the given class, or null when none is showing yet, which
     * lets the code wait on it.
     */
    private static <T extends Dialog> T dialog(Class<T> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d)) return cls.cast(d);
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the intent that from started, checks which activity it targets, and builds that
     * activity through setup with the same intent so its extras arrive.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /**
     * Waits until more than row children are laid out, since getChildAt counts only attached views
     * and would return null for a row not yet bound.
     */
    private static void tapRow(Activity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        Wait.until(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }
}
