/*
 * Feeds the same five items, four typed files and one two-person contact list, to a receiver
 * dialog and, as successful sends, to a SendCompleteListener wrapping a send dialog, then runs one
 * check over both dialogs' lists. A fifth file reported as a failed send must add nothing, which
 * the one-entry-per-list count catches. Each file item is an empty file in the host's cache, so
 * expected names and paths can be rebuilt from the name.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;

import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.transfer.send.SendCompleteListener;
import flc.ast.bean.SelectFileBean;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/** Received items (and sent ones, once the send succeeded) are sorted into the dialogs' lists by type. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverProgressDialogTest {
    /**
     * Set at the start of the test; file() and assertSorted both resolve cache paths from it.
     */
    private Activity host;

    @Test
    public void receivedAndSentItemsAreSortedByType() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ReceiverProgressDialog received = new ReceiverProgressDialog(host);
        received.show();  // no sender address: nothing is connected
        SendProgressDialog sending = new SendProgressDialog(host);
        sending.show();
        // The send dialog's lists are filled through this listener's onCompleteItem, not by calls
        // on the dialog itself.
        SendCompleteListener sent = new SendCompleteListener(sending);
        Transferable[] items = {file("a.jpg", FileType.IMAGE), file("b.mp4", FileType.VIDEO),
                file("c.mp3", FileType.AUDIO), file("d.apk", FileType.APK), contacts("Ann", "Bob")};
        for (Transferable item : items) {
            received.onReceivedTransferable(item);
            sent.onCompleteItem(item, true);
        }
        // A failed send of another image: the image list must still hold only a.jpg.
        sent.onCompleteItem(file("e.jpg", FileType.IMAGE), false);

        assertSorted(received.imgList, received.videoList, received.audioList, received.appList, received.contactList);
        assertSorted(sending.imgList, sending.videoList, sending.audioList, sending.appList, sending.contactList);
    }

    private void assertSorted(List<SelectFileBean> img, List<SelectFileBean> video, List<SelectFileBean> audio,
                              List<SelectFileBean> app, List<SelectFileBean> contact) {
        List<List<SelectFileBean>> files = Arrays.asList(img, video, audio, app);
        String[] names = {"a.jpg", "b.mp4", "c.mp3", "d.apk"};
        // List position fixes the expected type (image 1, video 2, audio 3, app 4), so type 3
        // checks the audio list for c.mp3.
        for (int type = 1; type <= 4; type++) {
            List<SelectFileBean> list = files.get(type - 1);
            assertEquals(1, list.size());
            assertEquals(type, list.get(0).getType());
            assertEquals(names[type - 1], list.get(0).getName());
            assertEquals(new File(host.getCacheDir(), names[type - 1]).getAbsolutePath(), list.get(0).getPath());
        }
        // One entry per contact; the second must have type 5, its name, and its phone as the path.
        assertEquals(2, contact.size());
        assertEquals(5, contact.get(1).getType());
        assertEquals("Bob", contact.get(1).getName());
        assertEquals("555-Bob", contact.get(1).getPath());
    }

    private FileInfo file(String name, FileType type) throws Exception {
        File file = new File(host.getCacheDir(), name);
        // Creates an empty file; createNewFile just returns false if the file already exists.
        file.createNewFile();
        FileInfo info = new FileInfo();
        info.setFileName(name);
        info.setFileType(type);
        info.setUriStr(Uri.fromFile(file).toString());
        return info;
    }

    private static TfContactInfo contacts(String... names) {
        ContactInfo[] list = new ContactInfo[names.length];
        for (int i = 0; i < names.length; i++) {
            list[i] = new ContactInfo();
            list[i].setName(names[i]);
            list[i].setPhone("555-" + names[i]);
        }
        return new TfContactInfo(Arrays.asList(list));
    }
}
