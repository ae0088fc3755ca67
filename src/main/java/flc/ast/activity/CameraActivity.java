/*
 * Document scan camera: a tab strip picks the scan type, and each picture goes through
 * handleBitmap, whether taken with the shutter or chosen from the album. Types 1 and 2 collect a
 * first and a second picture before the result screen opens; the rest open it after one. The
 * pictures and the type reach ScanResultActivity through its static fields, which are set just
 * before it starts. Flash mode and panel visibility are kept in fields beside the views they
 * drive, and the public static methods let listener classes in other packages read and change this
 * private state.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.CameraBackPressCallback;
import transfer.CameraEventListener;
import transfer.CameraPermissionCallback;
import transfer.SizeFilter;
import transfer.TabItem;
import transfer.TabSelectedListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.picselect.activity.PictureSelectActivity;

import launcher.SelectLauncher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import java.lang.ref.WeakReference;

import app.callbacks.MultiCallback;
import app.dispatch.DecodeRequest;

import indicator.Tab;

import picker.SelectConfig;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 扫描-相机
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    /**
     * Scan type (grid position on the scan tab) shown when the screen opens; set before launch.
     * Types 1 and 2 take two pictures, the others one.
     */
    public static int type;
    /**
     * Tab names in grid order, one per scan type.
     */
    private static final int[] TYPE_NAMES = {R.string.scan_type_0, R.string.scan_type_1, R.string.scan_type_2,
            R.string.scan_type_3, R.string.scan_type_4, R.string.scan_type_5, R.string.scan_type_6,
            R.string.scan_type_7, R.string.scan_type_8, R.string.scan_type_9};
    /**
     * Scan type in use; it starts from the static type and follows the tab strip, and a tab change
     * also drops any pictures already taken.
     */
    private int mScanType;
    /**
     * True once a two-picture type holds its first picture; it decides whether the next picture
     * counts as the first or the second.
     */
    private boolean mHasFirstImage;
    private Bitmap mFirstBitmap;
    private Bitmap mSecondBitmap;
    private boolean mFlashPanelShown;
    /**
     * 0: off, 1: on, 2: auto.
     */
    private int mFlashMode;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        // The static value is copied once, so changing it later does not move a screen that is
        // already open.
        mScanType = type;
        // Back first closes an open flash panel, then finishes.
        getOnBackPressedDispatcher().addCallback(this, new CameraBackPressCallback(this));
        mDataBinding.ivCameraBack.setOnClickListener(new ActivityClickListener(this, 0));
        // f is the flash icon, with id ivCameraLight; its click toggles the flash panel.
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.tvFlashOff.setOnClickListener(this);
        mDataBinding.tvFlashOn.setOnClickListener(this);
        mDataBinding.tvFlashAuto.setOnClickListener(this);
        mDataBinding.ivTakePhoto.setOnClickListener(this);
        mDataBinding.btnGetImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The tabs are set before the first layout, which reads the current tab.
        TabItem[] tabs = new TabItem[TYPE_NAMES.length];
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            tabs[i] = new TabItem(getString(TYPE_NAMES[i]), 0);
        }
        mDataBinding.tabFragment.setTabs(tabs);
        // Setting the index from mScanType makes the strip open on the type chosen before launch.
        mDataBinding.tabFragment.setCurrentIndex(mScanType);
        mDataBinding.tabFragment.setOnSelectedChangedListener(new TabSelectedListener(this, 0));
        // The tip matches the starting type before the camera starts delivering pictures.
        showTip();
        initCameraView();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCameraLight) {
            setFlashPanelShown(this, !mFlashPanelShown);
        } else if (id == R.id.tvFlashOff) {
            setFlashMode(0);
        } else if (id == R.id.tvFlashOn) {
            setFlashMode(1);
        } else if (id == R.id.tvFlashAuto) {
            setFlashMode(2);
        } else if (id == R.id.ivTakePhoto) {
            // While a snapshot is still being taken, further taps are ignored, so only one
            // snapshot runs at a time.
            if (!mDataBinding.camera.isTakingPicture()) {
                mDataBinding.camera.takePictureSnapshot();
            }
        } else if (id == R.id.btnGetImage) {
            getPermission();
        }
    }

    private void initCameraView() {
        mDataBinding.camera.setMode(Mode.PICTURE);
        mDataBinding.camera.setAudio(Audio.OFF);
        // Tying the camera to this activity's lifecycle lets it open and close with the screen.
        mDataBinding.camera.setLifecycleOwner(this);

        int hPx = DensityUtil.getWith(mContext);
        int vPx = DensityUtil.getHeight(mContext);
        // Picture sizes must fit within the screen area and have a width equal to the screen width.
        SizeSelector s1 = SizeSelectors.maxArea(hPx * vPx);
        SizeSelector s2 = SizeSelectors.withFilter(new SizeFilter(hPx, 0));
        // The combined selector keeps only the sizes that both s1 and s2 accept.
        mDataBinding.camera.setPictureSize(SizeSelectors.and(s1, s2));

        mDataBinding.camera.addCameraListener(new CameraEventListener(this, 0));
    }

    private void setFlashMode(int mode) {
        // The mode is stored first, then the camera and icon follow; any choice also closes the
        // panel.
        mFlashMode = mode;
        if (mode == 1) {
            mDataBinding.camera.setFlash(Flash.ON);
            mDataBinding.f.setImageResource(R.drawable.scamera_flashopen);
        } else {
            // Modes 0 and 2 share the closed-flash icon; only the camera's flash setting differs
            // between them.
            mDataBinding.camera.setFlash(mode == 2 ? Flash.AUTO : Flash.OFF);
            mDataBinding.f.setImageResource(R.drawable.scamera_flashclose);
        }
        setFlashPanelShown(this, false);
    }

    /**
     * Types 1 and 2 show the first-side tip until their first picture is in; the second-side tip
     * is set when it arrives. Other types show no tip.
     */
    private void showTip() {
        if (mScanType == 1 || mScanType == 2) {
            mDataBinding.ivTip.setImageResource(R.drawable.scan_tip_front);
            mDataBinding.ivTip.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivTip.setVisibility(View.GONE);
        }
    }

    /**
     * A captured picture goes the same way as a picture chosen from the album.
     */
    private void handleBitmap(Bitmap bitmap) {
        if (mScanType == 1 || mScanType == 2) {
            if (mHasFirstImage) {
                // mHasFirstImage stays true after the hand-off, so a later picture replaces only
                // the second one and opens the result screen again with the same first picture.
                mSecondBitmap = bitmap;
                // ScanResultActivity takes its inputs from these static fields, so they are filled
                // before startActivity.
                ScanResultActivity.type = mScanType;
                ScanResultActivity.firstBitmap = mFirstBitmap;
                ScanResultActivity.secondBitmap = mSecondBitmap;
                startActivity(ScanResultActivity.class);
            } else {
                mHasFirstImage = true;
                mFirstBitmap = bitmap;
                // Type 1 and type 2 each get their own second-side tip once the first picture is
                // in.
                mDataBinding.ivTip.setImageResource(mScanType == 1 ? R.drawable.bdcec : R.drawable.yzhaz);
            }
        } else {
            mFirstBitmap = bitmap;
            ScanResultActivity.type = mScanType;
            ScanResultActivity.firstBitmap = mFirstBitmap;
            startActivity(ScanResultActivity.class);
        }
    }

    private void getImage() {
        SelectLauncher launcher = new SelectLauncher(17, false);
        launcher.activityRef = new WeakReference<>(this);
        DecodeRequest request = launcher.createRequest();
        SelectConfig config = (SelectConfig) request.secondary;
        // The album allows only one picture to be picked.
        config.maxCount = 1;
        config.listener = new MultiCallback(this, 5);
        startActivity(new Intent(this, PictureSelectActivity.class));
    }

    private void getPermission() {
        // The camera permission was asked on the scan tab; the album needs image access.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.open_permission)).callback(new CameraPermissionCallback(this)).request();
    }

    /**
     * Static accessors give the listener classes access to private state and methods.
     */
    public static void onBitmapCaptured(CameraActivity activity, Bitmap bitmap) {
        activity.handleBitmap(bitmap);
    }

    public static int getScanType(CameraActivity activity) {
        return activity.mScanType;
    }

    public static boolean hasFirstImage(CameraActivity activity) {
        return activity.mHasFirstImage;
    }

    public static void setHasFirstImage(CameraActivity activity, boolean hasFirstImage) {
        activity.mHasFirstImage = hasFirstImage;
    }

    public static Bitmap getFirstBitmap(CameraActivity activity) {
        return activity.mFirstBitmap;
    }

    public static void setFirstBitmap(CameraActivity activity, Bitmap bitmap) {
        activity.mFirstBitmap = bitmap;
    }

    public static Bitmap getSecondBitmap(CameraActivity activity) {
        return activity.mSecondBitmap;
    }

    public static void setSecondBitmap(CameraActivity activity, Bitmap bitmap) {
        activity.mSecondBitmap = bitmap;
    }

    public static boolean isFlashPanelShown(CameraActivity activity) {
        return activity.mFlashPanelShown;
    }

    /**
     * The flag and the panel view change together.
     */
    public static void setFlashPanelShown(CameraActivity activity, boolean shown) {
        activity.mFlashPanelShown = shown;
        // GONE also frees the panel's space in the layout while it is hidden.
        activity.mDataBinding.flashPanel.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static int getFlashMode(CameraActivity activity) {
        return activity.mFlashMode;
    }

    public static void onPermissionGranted(CameraActivity activity) {
        activity.getImage();
    }

    public static void onViewClick(CameraActivity activity, View v) {
        // The clicked view is not checked: any view routed here goes through the same back
        // handling as the system back key, including the flash panel step.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Called on every redraw of the tabs, so the state changes only when the tab does: a new scan
     * type starts without a first picture.
     */
    public static void onTabSelected(CameraActivity activity, int index, Tab tab) {
        if (index != activity.mScanType) {
            activity.mScanType = index;
            // Dropping the old pictures keeps a half-finished two-picture scan from carrying into
            // the new type.
            activity.mHasFirstImage = false;
            activity.mFirstBitmap = null;
            activity.mSecondBitmap = null;
            activity.showTip();
        }
    }

    public static String getTabText(String name) {
        // Returns the name unchanged.
        return name;
    }

    public static boolean acceptsSize(int threshold, Size size) {
        // Only an exact width match passes: with threshold 1080, a 1080 by 1920 size is accepted
        // and a 1088 by 1920 size is not.
        return size.getWidth() == threshold;
    }
}
