/*
 * Handles back and control clicks for several screens, routed by kind. Kind 0 sends the QR scan
 * screen through its back-press dispatcher, and kind 1 handles the web page's close and reload
 * buttons. Kinds 2, 3 and any other value make the picture-select activity that hosts the target
 * fragment refresh its positions.
 */
package transfer;

import android.view.View;

import app.task.TaskRunnable;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.FileScanQrActivity;

import web.ActivityHolder;
import web.WebPageActivity;
import web.WebPageSession;

public final class ScanBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScanBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((FileScanQrActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                WebPageSession session = ((WebPageActivity) this.target).session;
                // With no session the click is ignored entirely, and the view stays enabled.
                if (session != null) {
                    // The tapped view is disabled before anything else, and a TaskRunnable for it
                    // is queued on the static handler to run 256 ms later.
                    v.setEnabled(false);
                    WebPageActivity.handler.postDelayed(new TaskRunnable(v, 22), 256L);
                    WebPageActivity page = (WebPageActivity) this.target;
                    // Buttons are matched by identity against the page's fields. Any other view is
                    // only disabled and has its task scheduled.
                    if (v == page.closeButton) {
                        ActivityHolder holder = (ActivityHolder) session;
                        // The session must be an ActivityHolder. Close and reload both lock that
                        // same object, so these two branches never run at the same time.
                        synchronized (holder) {
                            holder.close();
                        }
                    } else if (v == page.reloadButton) {
                        synchronized ((ActivityHolder) session) {
                            page.getWebView().reload();
                            page.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            }
            case 2: {
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                break;
            }
            case 3: {
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                break;
            }
            // The default covers every kind above 3, and its target must be a SelectVideoFragment.
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
        }
    }
}
