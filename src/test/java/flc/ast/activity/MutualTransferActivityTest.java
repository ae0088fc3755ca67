/*
 * Checks the transfer-panel path, where the chosen files are uploaded to a web server on the
 * device itself instead of a second device. The first test goes from the home screen through the
 * chooser to the upload screen. It then reads the stored files from disk, fetches the server's
 * listing page over HTTP, opens the address screen, and makes sure the port is closed once the
 * chooser screen is destroyed. The second test builds the upload screen on its own with a
 * selection whose file does not exist and expects the failure text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ast.utils.ListHolder;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.SelectFileBean;

/** The transfer panel's chosen files are uploaded to the phone's own web server on port 5566. */
@RunWith(RobolectricTestRunner.class)
public class MutualTransferActivityTest {
    private static final String APP = "com.example.notes";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TransferMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The selection lives in a shared ListHolder, so it is cleared before each test to keep
        // earlier choices out of the upload.
        ListHolder.getInstance().list.clear();
    }

    @Test
    public void chosenFilesLandInTheServersFolderAndListPage() throws Exception {
        // The non-ASCII display name checks that the name survives both the upload and the UTF-8
        // listing page unchanged.
        byte[] picture = TransferMediaStore.add(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "夏天-海边.png", 70_000);
        byte[] apk = TransferMediaStore.installApp(app, APP, "Notes", 9000);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.transferPanelIcon).performClick();
        ActivityController<FileTransferActivity> chooserScreen = open(home, FileTransferActivity.class);
        FileTransferActivity chooser = chooserScreen.get();
        tapRow(chooser, R.id.rvPicture, 0);
        tapRow(chooser, R.id.rvFileTab, 3);
        RecyclerView apps = chooser.findViewById(R.id.rvApp);
        Wait.until(() -> apps.getAdapter().getItemCount() > 0);
        int row = 0;
        while (!APP.equals(((AppAdapter) apps.getAdapter()).getItem(row).pkgName)) row++;
        tapRow(chooser, R.id.rvApp, row);
        chooser.findViewById(R.id.add_file).performClick();
        MutualTransferActivity upload = open(chooser, MutualTransferActivity.class).get();

        // The upload runs off the main thread; idling a second and then waiting for non-empty text
        // gives it time to report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView result = upload.findViewById(R.id.progressText);
        Wait.until(() -> result.getText().length() > 0);
        assertEquals(app.getString(R.string.upload_success), result.getText().toString());
        assertEquals(100, ((SeekBar) upload.findViewById(R.id.progressSeekBar)).getProgress());
        File served = new File(app.getExternalFilesDir(null), "server_files");
        // Media files keep their display name on the server, while the app is stored as its
        // package name followed by .apk.
        assertArrayEquals(picture, Files.readAllBytes(new File(served, "夏天-海边.png").toPath()));
        assertArrayEquals(apk, Files.readAllBytes(new File(served, APP + ".apk").toPath()));
        String page = get("http://192.168.77.1:5566/");
        assertTrue(page.contains("夏天-海边.png") && page.contains(APP + ".apk"));

        upload.findViewById(R.id.tv_download_url).performClick();
        TransferInstActivity inst = open(upload, TransferInstActivity.class).get();
        assertEquals("192.168.77.1:5566", ((TextView) inst.findViewById(R.id.tvTransferIp)).getText().toString());

        // The test expects the server to stop when the chooser screen is destroyed, so a fresh
        // connection to the port must be refused.
        chooserScreen.pause().stop().destroy();
        try {
            new Socket("192.168.77.1", 5566).close();
            fail("the server still listens after its screen closed");
        } catch (ConnectException expected) {
            // stopped
        }
    }

    @Test
    public void aChosenFileThatIsGoneFailsTheUploadWithTheFailureText() {
        SelectFileBean gone = new SelectFileBean();
        gone.setType(1);
        gone.setName("gone.png");
        // A file Uri pointing into the cache dir at a file that was never written, so the upload
        // cannot open it.
        gone.setPath(Uri.fromFile(new File(app.getCacheDir(), "gone.png")).toString());
        ListHolder.getInstance().list.add(gone);
        // Built without an intent, which shows that the upload screen reads its input from
        // ListHolder alone.
        MutualTransferActivity upload = Robolectric.buildActivity(MutualTransferActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView result = upload.findViewById(R.id.progressText);
        Wait.until(() -> result.getText().length() > 0);
        // Only a prefix match is used, because text may follow the failure string.
        assertTrue(result.getText().toString().startsWith(app.getString(R.string.upload_failed_error)));
    }

    /**
     * Reads the whole body and decodes it as UTF-8, so the non-ASCII file name can be found in the
     * page.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /**
     * Waits until the row is attached as a child, because getChildAt sees only laid-out views.
     */
    private static void tapRow(Activity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        Wait.until(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }
}
