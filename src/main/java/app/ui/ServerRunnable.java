/*
 * Dispatches on actionId: each case casts target to the type it expects and runs one action, and
 * an id outside 0 to 17 falls to the Disposable case. Most cases make a single call into a library
 * or app class. Case 8 refreshes a video player's progress bar and time labels. Case 13 binds a
 * CameraX preview and image analysis to a lifecycle. Case 17 runs a file server's accept loop
 * until its running flag is cleared.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ast.utils.FileServer;

import video.VideoHolder;
import video.VideoPlayer;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.king.zxing.f_2;
import com.king.zxing.h_2;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;

import flc.ast.CaptureHost;

import surface.DeferrableSurfaceHolder;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.Executors;

import util.LogUtil;

import logging.LogTag;

// Runs one of several posted actions, selected by actionId.
public final class ServerRunnable implements Runnable {
    /**
     * Must agree with the runtime type of target, since each case casts without checking.
     */
    public final int actionId;
    public final Object target;

    @Override
    public final void run() {
        Object subject = this.target;
        switch (this.actionId) {
            case 0:
                ((MainThreadDisposable) subject).dispose();
                return;
            case 1:
                BaseLoadMoreModule.a((BaseLoadMoreModule) subject);
                return;
            case 2:
                ((CameraStateRegistry.OnOpenAvailableListener) subject).onOpenAvailable();
                return;
            case 3:
                DeferrableSurfaces.d((DeferrableSurfaceHolder) subject);
                return;
            case 4:
                Carousel.a((Carousel) subject);
                return;
            case 5:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) subject);
                return;
            case 6:
                AeSearchActivity.expandSearch((AeSearchActivity) subject);
                return;
            case 7:
                ((CaptureHost) subject).runPending();
                return;
            case 8:
                VideoPlayer videoPlayer = ((VideoHolder) subject).player;
                long currentPositionWhenPlaying = videoPlayer.getCurrentPositionWhenPlaying();
                long duration = videoPlayer.getDuration();
                // Multiplied in long before dividing, then narrowed to int. Example: position
                // 30000 ms with duration 120000 ms gives 100*30000/120000 = 25. A zero duration is
                // replaced by 1 so the division cannot throw.
                int progress = (int) ((100 * currentPositionWhenPlaying) / (duration == 0 ? 1L : duration));
                JzvdStd jzvdStd = (JzvdStd) videoPlayer;
                jzvdStd.I = currentPositionWhenPlaying;
                // When x is true, the pending-progress logic is skipped, but the labels and e0 are
                // still updated below.
                if (!jzvdStd.x) {
                    int pendingProgress = jzvdStd.f;
                    // While a pending value f is set and still ahead of playback, only e0 moves
                    // and the labels are left alone; once playback reaches it, f is reset to -1.
                    if (pendingProgress != -1) {
                        if (pendingProgress > progress) {
                            jzvdStd.e0.setProgress(progress);
                            return;
                        }
                        jzvdStd.f = -1;
                    } else {
                        jzvdStd.i.setProgress(progress);
                    }
                }
                // At position 0 the current-time label keeps its previous text.
                if (currentPositionWhenPlaying != 0) {
                    jzvdStd.k.setText(LogUtil.formatTime(currentPositionWhenPlaying));
                }
                jzvdStd.l.setText(LogUtil.formatTime(duration));
                jzvdStd.e0.setProgress(progress);
                return;
            case 9:
                // reads a static field of JzvdStd; the value is not used
                int classInit = JzvdStd.J0;
                JzvdStd overlayPlayer = (JzvdStd) subject;
                overlayPlayer.o.setVisibility(View.INVISIBLE);
                overlayPlayer.n.setVisibility(View.INVISIBLE);
                overlayPlayer.h.setVisibility(View.INVISIBLE);
                // e0 is shown only when b is not 2; either way the three other views are already
                // hidden.
                if (overlayPlayer.b != 2) {
                    overlayPlayer.e0.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 10:
                BottomAppBar.a((View) subject);
                return;
            case 11:
                DateSelector.a((EditText) subject);
                return;
            case 12:
                ((MaterialBackOrchestrator) subject).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 13:
                final h_2 captureHelper = (h_2) subject;
                captureHelper.getClass();
                try {
                    captureHelper.g.getClass();
                    Preview preview = new Preview.Builder().build();
                    captureHelper.g.getClass();
                    final CameraSelector cameraSelector = new CameraSelector.Builder().build();
                    // Preview frames go to the surface provider of the helper's d view.
                    preview.setSurfaceProvider(captureHelper.d.getSurfaceProvider());
                    captureHelper.g.getClass();
                    ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setOutputImageFormat(1).setBackpressureStrategy(0).build();
                    // Frames are analysed off the main thread by f_2, which wraps this helper, on
                    // a newly created single-thread executor.
                    imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), new f_2(captureHelper));
                    // A non-null f means a camera was bound on an earlier run, so all use cases
                    // are unbound before binding again.
                    if (captureHelper.f != null) {
                        ((ProcessCameraProvider) captureHelper.e.get()).unbindAll();
                    }
                    // f keeps the bound camera so that the next run of this case knows to unbind
                    // first.
                    captureHelper.f = ((ProcessCameraProvider) captureHelper.e.get()).bindToLifecycle((LifecycleOwner) captureHelper.c, cameraSelector, preview, imageAnalysis);
                    return;
                } catch (Exception e) {
                    Log.e(LogTag.getTag(), Log.getStackTraceString(e));
                    return;
                }
            case 14:
                InputConfirmPopupView.a((InputConfirmPopupView) subject);
                return;
            case 15:
                XPopupUtils.a((Runnable) subject);
                return;
            case 16:
                AltimeterHelpDialog.runPosted((AltimeterHelpDialog) subject);
                return;
            case 17:
                final FileServer fileServer = (FileServer) subject;
                // Each accepted socket is passed to handleClient on this thread before the next
                // accept.
                while (fileServer.running) {
                    try {
                        fileServer.handleClient(fileServer.serverSocket.accept());
                    } catch (IOException e) {
                        // After running is cleared, the exception is ignored and the loop exits at
                        // the next check.
                        if (fileServer.running) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            default:
                ((Disposable) subject).dispose();
                return;
        }
    }

    /**
     * Fixes the action to 7, so run calls runPending on the host.
     */
    public ServerRunnable(CaptureHost captureHost, boolean marker) {
        this.actionId = 7;
        this.target = captureHost;
    }

    /**
     * target must be of the type the case for actionId casts to, or run throws ClassCastException.
     */
    public ServerRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
