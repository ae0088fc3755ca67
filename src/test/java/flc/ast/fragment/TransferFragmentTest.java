/*
 * Clicks views of HomeActivity and TransferActivity by raw numeric ids and reads Robolectric's
 * record of started activities to see what each click opened. A permission request appears as an
 * intent with ACTION_REQUEST_PERMISSIONS, and granting through the shadow application lets the
 * same click go through next time. The second test presets the static FileTransferActivity.type to
 * 1 and expects 0 after each panel open, then expects a fourth click to start nothing.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.TransferActivity;

/**
 * The transfer tab's entry opens TransferActivity, whose send and receive choices ask permissions; and the
 * free-use gate in front of the computer-transfer panel.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {
    /**
     * The three media-read permissions, granted together once a first request has been seen.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    @Test
    public void entryOpensTransferScreenWhoseChoicesAskPermissionsThenOpen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(2131363101).performClick();
        // Each getNextStartedActivity call takes one recorded intent, so a later call that returns
        // null means nothing else started.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), next.getComponent().getClassName());
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class, next).setup().get();

        // Receive without permission: the system is asked for media and camera, nothing opens yet.
        transfer.findViewById(2131362310).performClick();
        // Runs queued main-looper work so the permission request has been issued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(transfer).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // Uses containsAll, so extra permissions in the same request still pass.
        assertTrue(Arrays.asList(ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)));
        assertNull(shadowOf(transfer).getNextStartedActivity());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(MEDIA);
        // Media access alone is enough for this other choice; the static type reads 1 after it
        // opens.
        transfer.findViewById(2131362313).performClick();
        assertEquals(FileTransferActivity.class.getName(),
                shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, FileTransferActivity.type);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The same receive choice as before, now with camera granted too, opens the scanner.
        transfer.findViewById(2131362310).performClick();
        assertEquals(FileScanQrActivity.class.getName(),
                shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());

        transfer.findViewById(2131362374).performClick();
        // This click must finish TransferActivity.
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void panelOpensTheServerScreenForThreeFreeUsesThenNothing() {
        // Preset to 1 so that the reset to 0 on each open can be seen.
        FileTransferActivity.type = 1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View panel = home.findViewById(2131363105);
        // First use: the gate passes, then media access is asked for.
        panel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first use opens no screen: there is a request, then nothing more.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        for (int use = 2; use <= 3; use++) {
            panel.performClick();
            assertEquals(FileTransferActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, FileTransferActivity.type);
        }
        // On the fourth use, nothing is started, even after the looper runs.
        panel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
