/*
 * Serves as one callback object for many unrelated interfaces. Each instance holds a target and a
 * kind, and whichever interface method is invoked casts the target to the type it expects and
 * forwards to a helper on that type. Only onResult, attachCompleter, onTabSelected and run branch
 * on kind; the other methods ignore it. An instance must therefore be handed only to the interface
 * its target fits, since a wrong pairing shows up as a ClassCastException when the callback fires.
 */
package transfer;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.base.BaseThirdLoginFragment;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.RecCameraActivity;
import flc.ast.fragment.TransferFragment;

import future.DeferrableSurfaceHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.utils.PermissionUtil;

public final class TabSelectedListener implements indicator.BooleanCallback, indicator.TabSelectedListener, IUserSysEvent.IPayEventCallback, CallbackToFutureAdapter.Resolver, Function, InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, PermissionUtil.ISimpleCallback, OnItemChildClickListener, click.ChildClickHandler, filter.ObservableFilter, ObservableOnSubscribe {
    /**
     * Values tested by the switches are 0, 3 to 7, 12 and 16. Each method's default branch takes
     * every other value.
     */
    public final int kind;
    /**
     * Cast in each method to the type that method expects, such as a fragment, camera component,
     * view, context or activity.
     */
    public final Object target;

    public TabSelectedListener(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public void onResult(boolean agreed) {
        // Kind 16 passes the agreed flag to the phone login fragment. Every other kind treats the
        // target as the third-party login fragment.
        switch (this.kind) {
            case 16:
                BasePhoneLoginFragment.handleResult((BasePhoneLoginFragment)this.target, agreed);
                break;
            default:
                BaseThirdLoginFragment.handleResult((BaseThirdLoginFragment)this.target, agreed);
        }
    }

    @Override
    public Object apply(Object o) {
        // The switch has only a default, so every kind treats the target as a Context and the
        // input as a CameraX instance.
        switch (this.kind) {
            default:
                return ProcessCameraProvider.d((Context)this.target, (CameraX)o);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object t = this.target;
        // Kinds 3 to 7 each select a camera component type, and anything else is treated as a
        // YUV-to-JPEG processor. The helper's return value becomes the label that
        // CallbackToFutureAdapter attaches to the future.
        switch (this.kind) {
            case 3:
                return WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart)t, completer);
            case 4:
                return CameraRepository.b((CameraRepository)t, completer);
            case 5:
                return DeferrableSurface.a((DeferrableSurface)t, completer);
            case 6:
                return LiveDataObservable.a((LiveDataObservable)t, completer);
            case 7:
                return Futures.a((DeferrableSurfaceHolder)t, completer);
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor)t, completer);
        }
    }

    @Override
    public void onTabSelected(int index, indicator.Tab tab) {
        // Kind 0 hands the selected index and tab to CameraActivity. Any other kind goes to
        // RecCameraActivity.setIndicator.
        switch (this.kind) {
            case 0:
                CameraActivity.onTabSelected((CameraActivity)this.target, index, tab);
                break;
            default:
                RecCameraActivity.setIndicator((RecCameraActivity)this.target, index, tab);
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        // Target must be a View. The boolean comes back unchanged and tells the input connection
        // whether the content was consumed.
        // Done through the public androidx.core calls: read permission first when granted, then the
        // content goes to the view as one clip from the input method.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // If the read-grant flag is set but requestPermission throws, false is returned and
            // nothing reaches the view.
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // When the flag is set, opts is replaced by a copy, or by an empty Bundle if it was
            // null. The extras attached below are therefore never the caller's own Bundle object.
            opts = opts == null ? new Bundle() : new Bundle(opts);
        }
        // The clip carries the content's description plus its URI as a single item. The link URI
        // travels separately on the payload.
        android.content.ClipData clip = new android.content.ClipData(contentInfo.getDescription(), new android.content.ClipData.Item(contentInfo.getContentUri()));
        androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(contentInfo.getLinkUri()).setExtras(opts).build();
        // performReceiveContent returns whatever part of the payload the view did not consume.
        // Null therefore means the view took everything, and the method reports true.
        return androidx.core.view.ViewCompat.performReceiveContent((View)this.target, payload) == null;
    }

    @Override
    public void onGranted(boolean isGranted) {
        // Kind is ignored, and the grant result goes straight to the base camera activity's
        // handler.
        BaseCameraActivity.onPermissionResult((BaseCameraActivity)this.target, isGranted);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, child view and position are passed unchanged to the altimeter help dialog's
        // handler.
        AltimeterHelpDialog.handleItemChildClick((AltimeterHelpDialog)this.target, baseQuickAdapter, view, i);
    }

    @Override
    public void onPayOk(boolean result) {
        // The pay-event outcome is passed on unchanged to the transfer fragment's handler.
        TransferFragment.handlePermissionResult((TransferFragment)this.target, result);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The helper's boolean becomes the accessibility command's result, telling the caller
        // whether the action was performed.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView)this.target, view, arguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Kind 12 draws through the maskable layout's helper, and any other kind through the
        // navigation view's helper.
        switch (this.kind) {
            case 12:
                MaskableFrameLayout.b((MaskableFrameLayout)this.target, canvas);
                break;
            default:
                NavigationView.a((NavigationView)this.target, canvas);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Kind is ignored; subscribing forwards the Rx emitter to
        // PictureSelectActivity.doSubscribe along with the activity.
        PictureSelectActivity.doSubscribe((PictureSelectActivity)this.target, emitter);
    }
}
