/*
 * Handles each item the send manager reports as finished, adding successful ones to the progress
 * dialog's per-category lists. A file becomes one SelectFileBean with a type code by file type:
 * image 1, video 2, audio 3, APK 4. A contact transfer becomes one bean per contact with type 5.
 * Failed items, other transfer types and other file types add nothing. The dialog's lists are
 * shared state, filled here in completion order.
 */
package app.transfer.send;

import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.bean.SelectFileBean;
import flc.ast.dialog.SendProgressDialog;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public final class SendCompleteListener implements TransferableSendManager.ISendListener1 {
    public final SendProgressDialog dialog;

    public SendCompleteListener(SendProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompleteItem(Transferable transferable, boolean isSuc) {
        // Failed items are ignored entirely.
        if (isSuc) {
            // This bean is only used by the file branch; a file of another type leaves it unused.
            SelectFileBean selectFileBean = new SelectFileBean();
            TransferableType transferType = transferable.getTransferType();
            if (transferType == TransferableType.FILE) {
                // The FILE transfer type is taken to mean the object is a FileInfo, so this cast
                // depends on that pairing.
                FileInfo fileInfo = (FileInfo) transferable;
                if (fileInfo.getFileType() == FileType.IMAGE) {
                    selectFileBean.setType(1);
                    // The stored path is the absolute path of the file resolved from the item's
                    // URI string.
                    selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                    selectFileBean.setName(fileInfo.getFileName());
                    selectFileBean.setSize(fileInfo.getSize());
                    dialog.imgList.add(selectFileBean);
                } else if (fileInfo.getFileType() == FileType.VIDEO) {
                    selectFileBean.setType(2);
                    selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                    selectFileBean.setName(fileInfo.getFileName());
                    selectFileBean.setSize(fileInfo.getSize());
                    dialog.videoList.add(selectFileBean);
                } else if (fileInfo.getFileType() == FileType.AUDIO) {
                    selectFileBean.setType(3);
                    selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                    selectFileBean.setName(fileInfo.getFileName());
                    selectFileBean.setSize(fileInfo.getSize());
                    dialog.audioList.add(selectFileBean);
                } else if (fileInfo.getFileType() == FileType.APK) {
                    selectFileBean.setType(4);
                    selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                    selectFileBean.setName(fileInfo.getFileName());
                    selectFileBean.setSize(fileInfo.getSize());
                    dialog.appList.add(selectFileBean);
                }
            } else if (transferType == TransferableType.CONTACT) {
                TfContactInfo contactInfo = (TfContactInfo) transferable;
                // Logs the number of contacts at error level under the tag "test".
                Log.e("test", "onReceivedTransferable: " + contactInfo.getContactInfoList().size());
                for (ContactInfo contact : contactInfo.getContactInfoList()) {
                    // Each contact gets its own bean; no size is set for contacts.
                    SelectFileBean contactBean = new SelectFileBean();
                    contactBean.setType(5);
                    contactBean.setName(contact.getName());
                    // The path field holds the phone number for contact beans.
                    contactBean.setPath(contact.getPhone());
                    dialog.contactList.add(contactBean);
                }
            }
        }
    }
}
