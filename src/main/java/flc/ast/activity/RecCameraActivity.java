/*
 * Camera screen for recognition, with two tabs whose starting index comes from the static type. It
 * runs a CameraView in picture mode with audio off. The chosen picture size is capped by the
 * screen area and must have the screen's width. Snapshots go to a CameraEventListener. The static
 * helpers expose the chosen tab, the recognition calls and the gallery launch to objects outside
 * the activity. The gallery button first requests a media permission, and the permission callback
 * object receives the outcome. Recognition shows a progress dialog, then passes the bitmap to the
 * image API together with a callback object.
 */
package flc.ast.activity;

import transfer.CameraEventListener;
import transfer.RecCameraPermissionCallback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.picselect.activity.PictureSelectActivity;

import launcher.SelectLauncher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecCameraBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.MultiCallback;

import app.dispatch.DecodeRequest;

import picker.SelectConfig;

import recognize.RecognizeCallback;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkFlashUtil;
import stark.common.basic.utils.StkPermissionHelper;

import indicator.Tab;

/**
 * 识别-相机
 */
public class RecCameraActivity extends BaseAc<ActivityRecCameraBinding> {
    /**
     * Tab index to open on. It is read once in initData, so it must be 0 or 1, matching the two
     * labels.
     */
    public static int type;
    /**
     * Current tab, the opening one until the user chooses another, read by listeners through
     * getIndicator.
     */
    private int mIndicator;
    /**
     * Flash state as last set by openFlash. It starts off.
     */
    private boolean isFlash = false;

    @Override
    public int onCreate() {
        return R.layout.activity_rec_camera;
    }

    @Override
    public void initData() {
        // Two labels, so the tabs have indices 0 and 1.
        List<String> list = Arrays.asList(getString(R.string.camera_easy_top), getString(R.string.camera_easy_item1));
        List<Tab> tabList = new ArrayList<>();
        for (String s : list) {
            // Each Tab is a lambda that returns its own captured label s.
            tabList.add(() -> s);
        }
        Tab[] tabs = tabList.toArray(new Tab[0]);
        mDataBinding.tabFragment.setTabs(tabs);
        mDataBinding.tabFragment.setCurrentIndex(type);
        // The change listener is attached only on the next line, so the opening index is stored
        // here directly rather than through storeIndicator.
        mIndicator = type;
        mDataBinding.tabFragment.setOnSelectedChangedListener(this::storeIndicator);
        initCameraView();
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mDataBinding.ivCameraLight.setOnClickListener(this);
        mDataBinding.ivSwitchCamera.setOnClickListener(this);
        mDataBinding.ivTakePhoto.setOnClickListener(this);
        mDataBinding.btnGetImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSwitchCamera) {
            mDataBinding.camera.toggleFacing();
        } else if (id == R.id.ivCameraLight) {
            openFlash();
        } else if (id == R.id.ivTakePhoto) {
            // Skips the tap while a capture is still running, so snapshots never overlap.
            if (!mDataBinding.camera.isTakingPicture()) {
                mDataBinding.camera.takePictureSnapshot();
            }
        } else if (id == R.id.btnGetImage) {
            getPermission();
        }
    }

    private void openFlash() {
        if (isFlash) {
            isFlash = false;
            mDataBinding.ivCameraLight.setImageResource(R.drawable.ic_flash_close);
        } else {
            isFlash = true;
            mDataBinding.ivCameraLight.setImageResource(R.drawable.ic_flash_open);
        }
        // Called after the flip, so it receives the new state.
        StkFlashUtil.setFlashlightStatus(isFlash);
    }

    private void initCameraView() {
        mDataBinding.camera.setMode(Mode.PICTURE);
        mDataBinding.camera.setAudio(Audio.OFF);
        // Ties the camera's open and close to this activity's lifecycle.
        mDataBinding.camera.setLifecycleOwner(this);

        int hPx = DensityUtil.getWith(mContext);
        int vPx = DensityUtil.getHeight(mContext);
        // Example: on a 1080 x 2340 screen, maxArea allows up to 2527200 pixels. A 1080 x 1920
        // size passes both selectors, while 1440 x 1080 fails the width filter. SizeSelectors.and
        // keeps only sizes that pass both.
        SizeSelector s1 = SizeSelectors.maxArea(hPx * vPx);
        SizeSelector s2 = SizeSelectors.withFilter(size -> isWidthEqual(hPx, size));
        mDataBinding.camera.setPictureSize(SizeSelectors.and(s1, s2));

        // Captured results are delivered to this listener.
        mDataBinding.camera.addCameraListener(new CameraEventListener(this, 1));
    }

    /**
     * Public and static so the width filter lambda and outside callers can share it. Only an exact
     * width match counts.
     */
    public static boolean isWidthEqual(int hPx, Size size) {
        return size.getWidth() == hPx;
    }

    private void getImage() {
        SelectLauncher launcher = new SelectLauncher(17, false);
        launcher.activityRef = new WeakReference<>(this);
        new WeakReference<>(null);
        DecodeRequest request = launcher.createRequest();
        SelectConfig config = (SelectConfig) request.secondary;
        // The picker is limited to a single image.
        config.maxCount = 1;
        MultiCallback callback = new MultiCallback(this, 9);
        ((SelectConfig) request.secondary).listener = callback;
        SelectLauncher starter;
        // The picker is started from the activity held in the launcher's weak reference, which was
        // set to this activity above.
        Intent intent = new Intent((Activity) ((WeakReference) (starter = (SelectLauncher) request.primary).activityRef).get(), PictureSelectActivity.class);
        ((Activity) ((WeakReference) starter.activityRef).get()).startActivity(intent);
    }

    /**
     * Only the index is kept; the Tab argument is not used.
     */
    private void storeIndicator(int indicator, Tab tab) {
        mIndicator = indicator;
    }

    public static void setIndicator(RecCameraActivity activity, int indicator, Tab tab) {
        activity.storeIndicator(indicator, tab);
    }

    public static String passThrough(String s) {
        return s;
    }

    public static void onBackClick(RecCameraActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Lets outside listeners read which tab is selected when they handle a result.
     */
    public static int getIndicator(RecCameraActivity activity) {
        return activity.mIndicator;
    }

    /**
     * Static wrappers that let outside helpers start animal recognition, plant recognition and the
     * gallery on a given instance.
     */
    public static void callAnimalRec(RecCameraActivity activity, Bitmap bitmap) {
        activity.animalRec(bitmap);
    }

    public static void callGetImage(RecCameraActivity activity) {
        activity.getImage();
    }

    public static void callPlantRec(RecCameraActivity activity, Bitmap bitmap) {
        activity.plantRec(bitmap);
    }

    private void animalRec(Bitmap bitmap) {
    	// The progress dialog is shown before the API call, so the user sees it for the whole
    	// request.
    	showDialog(getString(R.string.recognizing));
    	ApiManager.imgApi().identifyAnimal(this, bitmap, new DecodeRequest(this, bitmap, 3));
	}

    private void plantRec(Bitmap bitmap) {
    	showDialog(getString(R.string.recognizing));
    	// Same flow as animalRec, but with the plant endpoint and a RecognizeCallback as the
    	// result handler.
    	ApiManager.imgApi().identifyPlant(this, bitmap, new RecognizeCallback(this, bitmap, 3, false));
	}

    private void getPermission() {
        // The description string is shown with the request, and RecCameraPermissionCallback
        // receives the result.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.open_permission)).callback(new RecCameraPermissionCallback(this)).request();
    }
}
