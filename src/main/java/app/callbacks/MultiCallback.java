/*
 * Routes callbacks from many unrelated libraries through one class. The int type chosen at
 * construction decides which behaviour runs wherever a method switches on it, and target holds the
 * object that behaviour acts on: an activity, a fragment, an ad loader, a binary image, a zoom
 * attacher, a map or another MultiCallback. A caller builds an instance with a matching type and
 * target and hands it to a library as a listener; the library then calls the interface method,
 * which casts target and updates views or forwards a SparseArray to an ad callback. The geometry
 * methods share a BinaryImage target: computeModuleSize relies on measureSideLength, which relies
 * on measureLineLength, and findAlignmentPattern scans the same image. getInstance keeps one
 * shared instance whose target is a memory cache.
 */
package app.callbacks;

import ads.AdErrorWrapper;
import ads.InterstitialAdLoader;
import ads.InterstitialAdWrapper;
import ads.NativeAdEventListener;
import ads.NativeAdLoader;
import ads.NativeAdWrapper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import transfer.CameraEventListener;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.valtaza.apkextract.lib.model.ModelCallback;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterStepListener;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment;
import com.valtaza.usersysui.lib.base.BridgeHolder;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import detector.AlignmentFinder;
import detector.AlignmentMark;
import detector.ScanPoint;

import flc.ast.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.RecCameraActivity;
import flc.ast.activity.ScanResultActivity;
import flc.ast.databinding.ActivityCameraBinding;
import flc.ast.databinding.FragmentMyBinding;
import flc.ast.fragment.MyFragment;

import imaging.BinaryImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.ScaleListener;
import listeners.ValueListener;

import logging.AdLog;

import org.json.JSONArray;

import presets.Presets;

import scan.PatternNotFoundException;

import splash.SplashAdProvider;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.core.appconfig.AppConfigMgr;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.TitleBarListener;

import util.LogUtil;
import util.PermissionHelper;

import zoom.ZoomAttacher;

public final class MultiCallback implements BitmapCallback, ValueListener, ScaleListener,
        INewReqRetCallback, ModelCallback, SplashAdProvider, PermissionUtils.OnRationaleListener.ShouldRequest,
        AltimeterStepListener, OnConfirmListener, TitleBarListener, NativeADUnifiedListener,
        UnifiedInterstitialADListener, listener.SendFinishListener, listener.ReceiveCompleteListener {
    /**
     * Filled lazily by getInstance; that instance's target is a MemoryCache rather than a listener
     * target.
     */
    public static MultiCallback instance;
    /**
     * Each method casts this to the type its behaviour expects, so a target that does not match
     * the type fails with ClassCastException when the callback fires.
     */
    public Object target;
    // Selects which of the callback behaviours this instance performs
    public final int type;

    /**
     * Leaves target null, so the caller must assign it before any callback casts it, as
     * getInstance does.
     */
    public MultiCallback(int type, boolean isCameraScan) {
        this.type = type;
    }

    /**
     * Pairs a type with any target; onResult case 23 uses it to build a type-22 callback whose
     * target is that type-23 callback itself.
     */
    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 2 gets Presets.DEFAULT as its target; every other type gets an empty insertion-ordered
     * map, the shape toJsonString reads.
     */
    public MultiCallback(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.target = Presets.DEFAULT;
                break;
            default:
                this.target = new LinkedHashMap<>();
        }
    }

    /**
     * Reads a JSON array of [key, value] pairs into an insertion-ordered map, for example
     * [["a","1"],["b","2"]] gives a→1 then b→2, which is the form toJsonString writes back.
     */
    public MultiCallback(String jsonStr) {
        this.type = 1;
        this.target = new LinkedHashMap();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Only the first two elements of each inner array are read, and any extra elements
                // are ignored; a non-array element throws and ends parsing.
                JSONArray keyValArr = jsonArray.getJSONArray(i);
                ((LinkedHashMap) target).put(keyValArr.getString(0), keyValArr.getString(1));
            }
        } catch (Throwable e) {
            // On malformed input the error is logged and the map keeps the pairs parsed before the
            // failure.
            LogUtil.e(e);
        }
    }

    /**
     * Type 16; the delegate argument is not stored, and the transient activity becomes the target
     * that again() requests permissions from or finishes.
     */
    public MultiCallback(UtilsTransActivity.TransActivityDelegate callback, UtilsTransActivity transActivity) {
        this.type = 16;
        this.target = transActivity;
    }

    /**
     * Double-checked locking, so the lock is only taken while no instance exists yet.
     */
    public static MultiCallback getInstance() {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    MultiCallback callback = new MultiCallback(0, false);
                    // The cache size is one eighth of the maximum heap, for example a maximum of
                    // 268435456 gives 33554432.
                    callback.target = new MemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
                    instance = callback;
                }
            }
        }
        return instance;
    }

    /**
     * Shows a splash ad only when ads are not disabled for this activity, splash ads are enabled
     * and the device passes the real-user check; otherwise it goes straight to the main screen.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity adSplashActivity,
                             FrameLayout adLayout,
                             String adOrderId,
                             MultiCallback multiCallback) {
        AppConfigMgr applicationMgr = AppConfigMgr.getInstance();
        if (!applicationMgr.isAdDisabled(adSplashActivity) && applicationMgr.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) target).showSplashAd(adSplashActivity, adLayout, adOrderId, multiCallback);
        } else {
            // The passed callback's target must be the splash activity, because skipToMain casts
            // it.
            multiCallback.skipToMain();
        }
    }

    @Override
    public boolean isAdReady() {
        // Delegates to the target, which must be a SplashAdProvider.
        return ((SplashAdProvider) target).isAdReady();
    }

    /**
     * Writes each entry as a two-element array in the map's insertion order, the same shape the
     * String constructor parses.
     */
    public String toJsonString() {
        try {
            JSONArray rootJa = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) target).entrySet()) {
                JSONArray item = new JSONArray();
                item.put(entry.getKey()).put(entry.getValue());
                rootJa.put(item);
            }
            return rootJa.toString();
        } catch (Throwable e) {
            LogUtil.e(e);
        }
        // Any failure yields the text of an empty array, "[]".
        return new JSONArray().toString();
    }

    /**
     * Measures the run pattern from topLeft toward bottomLeft and back; each measurement covers
     * seven modules, so two lengths of 70 and 72 give (70 + 72) / 14 ≈ 10.14. If one is NaN the
     * other alone is divided by 7, and if both are NaN the result is NaN.
     */
    public float computeModuleSize(ScanPoint topLeft, ScanPoint bottomLeft) {
        float moduleSizeY = measureSideLength((int) topLeft.x, (int) topLeft.y, (int) bottomLeft.x, (int) bottomLeft.y);
        float moduleSizeX = measureSideLength((int) bottomLeft.x, (int) bottomLeft.y, (int) topLeft.x, (int) topLeft.y);
        if (Float.isNaN(moduleSizeY)) {
            return moduleSizeX / 7.0f;
        }
        if (Float.isNaN(moduleSizeX)) {
            return moduleSizeY / 7.0f;
        }
        // Average
        return (moduleSizeY + moduleSizeX) / 14.0f;
    }

    /**
     * Searches a square window of half-size estimatedModuleSize * searchAreaFactor around (startX,
     * startY), clipped to the image. With module 4 and factor 4 the half-size is 16, so startX 10
     * gives left 0 and a width of min(width - 1, 26).
     */
    public AlignmentMark findAlignmentPattern(float estimatedModuleSize,
                                              float searchAreaFactor, int startX, int startY) throws PatternNotFoundException {
        BinaryImage image = ((BinaryImage) target);
        int maxJ = image.width;
        int maxI = image.height;

        int halfSearchAreaSize = (int) (estimatedModuleSize * searchAreaFactor);
        int left = Math.max(0, startX - halfSearchAreaSize);
        // Holds left, width, top and height in that order; AlignmentFinder receives them as left,
        // top, width, height.
        int[] alignmentAreaAllowance = new int[]{left,
                Math.min(maxJ - 1, startX + halfSearchAreaSize) - left,
                Math.max(0, startY - halfSearchAreaSize),
                Math.min(maxI - 1, startY + halfSearchAreaSize) - Math.max(0, startY - halfSearchAreaSize)
        };
        // The window must span at least three modules each way, for example 12 pixels when the
        // module size is 4; otherwise the search fails at once.
        if (alignmentAreaAllowance[1] < estimatedModuleSize * 3 ||
                alignmentAreaAllowance[3] < estimatedModuleSize * 3) {
            throw PatternNotFoundException.INSTANCE;
        }

        AlignmentFinder finder = new AlignmentFinder((BinaryImage) target,
                alignmentAreaAllowance[0],
                alignmentAreaAllowance[2],
                alignmentAreaAllowance[1],
                alignmentAreaAllowance[3],
                estimatedModuleSize);

        // The rows are scanned from the middle of the window outwards; i = 0, 1, 2, 3 gives
        // offsets 0, -1, +1, -2 from middleY.
        int x = finder.startX;
        int middleY = finder.startY + finder.height / 2;
        int[] stateCount = new int[3];
        for (int i = 0; i < finder.height; i++) {
            // Search from middle outwards
            int y = middleY + ((i & 0x01) == 0 ? (i + 1) / 2 : -((i + 1) / 2));

            // Run lengths restart for every row: index 0 is the white run before a black run,
            // index 1 is the black run and index 2 is the white run after it.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int stateIndex = 0;
            int j;

            // Leading white pixels are skipped, so the first counted run is black and
            // stateCount[0] starts at zero for this row.
            for (j = x; j < x + finder.width; j++) {
                if (finder.image.get(j, y)) {
                    break;
                }
            }
            for (; j < x + finder.width; j++) {
                if (finder.image.get(j, y)) {
                    if (stateIndex == 1) {
                        stateCount[1]++;
                    } else if (stateIndex == 2) {
                        // A black pixel after a finished white-black-white sequence triggers the
                        // test. The old trailing white then becomes the new leading white and this
                        // pixel starts a new black run.
                        if (finder.isPatternCross(stateCount)) {
                            AlignmentMark confirmed =
                                    finder.confirmCenter(y, j, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        stateIndex = 1;
                    } else {
                        stateCount[++stateIndex]++;
                    }
                } else {
                    // A white pixel that ends a black run moves counting to the trailing white
                    // slot.
                    if (stateIndex == 1) {
                        stateIndex = 2;
                    }
                    stateCount[stateIndex]++;
                }
            }
            // A sequence still open at the row end is tested with the right edge of the window as
            // its end column.
            if (finder.isPatternCross(stateCount)) {
                AlignmentMark confirmed =
                        finder.confirmCenter(y, x + finder.width, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }

        // When no row confirms a centre, the first entry of the finder's candidate list is used,
        // and an empty list is a failure.
        ArrayList<AlignmentMark> possibleMatches = finder.candidates;
        if (possibleMatches.isEmpty()) {
            throw PatternNotFoundException.INSTANCE;
        }
        return possibleMatches.get(0);
    }

    /**
     * The target must be the splash activity.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * Only the first selected item is used, so the list needs at least one entry. A path that
     * StringUtils.isSpace rejects gives a null bitmap.
     */
    public void handleSelectedMedia(Object mediaList) {
        // The type picks the media handler: 13 passes package names to the app list, 10 shows
        // found devices, 5 feeds the scanning camera, and any other type runs plant or animal
        // recognition.
        switch (type) {
            default:
                List<SelectMediaEntity> selectMediaList = (List<SelectMediaEntity>) mediaList;
                ArrayList<String> cutPaths = new ArrayList<>();
                for (int i = 0; i < selectMediaList.size(); i++) {
                    cutPaths.add(selectMediaList.get(i).getTargetPath());
                }
                String cutPath = cutPaths.get(0);
                Bitmap bitmap = StringUtils.isSpace(cutPath) ? null : BitmapFactory.decodeFile(cutPath);
                RecCameraActivity activity = (RecCameraActivity) target;
                // An indicator of 0 routes the bitmap to plant recognition, and any other value to
                // animal recognition.
                if (RecCameraActivity.getIndicator(activity) == 0) {
                    RecCameraActivity.callPlantRec(activity, bitmap);
                } else {
                    RecCameraActivity.callAnimalRec(activity, bitmap);
                }
                break;
            case 13:
                ((com.valtaza.apkextract.lib.ui.AeSearchActivity) target).mAppListFragment.setPackageNames((List<String>) mediaList);
                break;
            case 10: {
                // Receivers reported by the cast SDK's browse: listed on the search screen, whose
                // loading dialog then closes; an empty result shows the "none" block instead.
                flc.ast.activity.SearchDeviceActivity searchActivity = (flc.ast.activity.SearchDeviceActivity) target;
                // A result that arrives after the screen is finishing or destroyed is dropped, so
                // no dead views are touched.
                if (searchActivity.isFinishing() || searchActivity.isDestroyed()) break;
                List services = (List) mediaList;
                flc.ast.activity.SearchDeviceActivity.getDeviceAdapter(searchActivity).setList(services);
                // Clears the activity's searching flag before the dialog closes.
                flc.ast.activity.SearchDeviceActivity.setSearch(searchActivity, false);
                searchActivity.dismissDialog();
                flc.ast.databinding.ActivitySearchDeviceBinding binding = searchActivity.mDataBinding;
                binding.rvList.setVisibility(services.isEmpty() ? View.GONE : View.VISIBLE);
                binding.llNone.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            // Scan types 1 and 2 need two images: the first pick is stored and the tip image
            // changes, and the second pick opens the result with both images. Any other scan type
            // opens the result with one image.
            case 5:
                selectMediaList = (List<SelectMediaEntity>) mediaList;
                ArrayList<String> cutPaths_ = new ArrayList<>();
                for (SelectMediaEntity e : selectMediaList) {
                    cutPaths_.add(e.getTargetPath());
                }

                CameraActivity activity_ = (CameraActivity) target;

                if (CameraActivity.getScanType(activity_) == 1 ||
                        CameraActivity.getScanType(activity_) == 2) {
                    if (CameraActivity.hasFirstImage(activity_)) {
                        String cutPath_ = cutPaths_.get(0);
                        CameraActivity.setSecondBitmap(activity_,
                                StringUtils.isSpace(cutPath_) ? null : BitmapFactory.decodeFile(cutPath_));
                        // The result screen reads its input from static fields, so they are set
                        // before startActivity, which takes only the class.
                        ScanResultActivity.type = CameraActivity.getScanType(activity_);
                        ScanResultActivity.firstBitmap = CameraActivity.getFirstBitmap(activity_);
                        ScanResultActivity.secondBitmap = CameraActivity.getSecondBitmap(activity_);
                        activity_.startActivity(ScanResultActivity.class);
                    } else {
                        // The flag is set before decoding, so the next pick goes to the
                        // second-image branch even if this decode yields null.
                        CameraActivity.setHasFirstImage(activity_, true);
                        String cutPath_ = cutPaths_.get(0);
                        CameraActivity.setFirstBitmap(activity_,
                                StringUtils.isSpace(cutPath_) ? null : BitmapFactory.decodeFile(cutPath_));
                        if (CameraActivity.getScanType(activity_) == 1) {
                            ActivityCameraBinding binding = activity_.mDataBinding;
                            // Scan type 1 shows one tip image for the second pick, and type 2
                            // shows another.
                            binding.ivTip.setImageResource(R.drawable.bdcec);
                        } else {
                            ActivityCameraBinding binding = activity_.mDataBinding;
                            binding.ivTip.setImageResource(R.drawable.yzhaz);
                        }
                    }
                } else {
                    String cutPath_ = cutPaths_.get(0);
                    CameraActivity.setFirstBitmap(activity_,
                            StringUtils.isSpace(cutPath_) ? null : BitmapFactory.decodeFile(cutPath_));
                    // secondBitmap is not set here, so the result screen keeps whatever value that
                    // static field already holds.
                    ScanResultActivity.type = CameraActivity.getScanType(activity_);
                    ScanResultActivity.firstBitmap = CameraActivity.getFirstBitmap(activity_);
                    activity_.startActivity(ScanResultActivity.class);
                }
        }
    }

    public void zoomImage(float scaleFactor, float midScale, float midY) {
        ZoomAttacher attacher = (ZoomAttacher) target;
        // Scaling is applied while below maxScale or when shrinking; at the maximum a factor of
        // 1.1 is ignored but 0.9 is applied, pivoting on (midScale, midY).
        if (attacher.getScale() < attacher.maxScale || scaleFactor < 1.0f) {
            attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, midScale, midY);
            attacher.applyMatrix();
        }
    }

    public void updateAltimeterStep(AltimeterStep step) {
        // Only these three steps change the image; any other value leaves it as it is.
        if (step == AltimeterStep.GROUND) {
            ((AltimeterDefActivity) target).mDataBinding.
                    ivStep.setImageResource(com.valtaza.camera.kit.R.drawable.ck_altimeter_step_ground);
        } else if (step == AltimeterStep.BOTTOM) {
            ((AltimeterDefActivity) target).mDataBinding.
                    ivStep.setImageResource(com.valtaza.camera.kit.R.drawable.ck_altimeter_step_bottom);
        } else if (step == AltimeterStep.TOP) {
            ((AltimeterDefActivity) target).mDataBinding.
                    ivStep.setImageResource(com.valtaza.camera.kit.R.drawable.ck_altimeter_step_top);
        }
    }

    public float measureLineLength(int startX, int startY, int endX, int endY) {
        // For steep lines the axes are swapped so x is always the major axis and each loop pass
        // moves one pixel along it.
        boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);
        if (steep) {
            int temp = startX;
            startX = startY;
            startY = temp;
            temp = endX;
            endX = endY;
            endY = temp;
        }

        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);
        // Bresenham error term: from (0,0) to (4,2), dx is 4, dy is 2 and error starts at -2, so
        // the visited points are (0,0), (1,0), (2,1), (3,1), (4,2).
        int error = -dx / 2;
        int ystep = startY < endY ? 1 : -1;
        int xstep = startX < endX ? 1 : -1;
        int xLimit = endX + xstep;
        // In practice state 0 advances at the first non-black pixel, state 1 at the next black
        // one, and state 2 returns at the following non-black one, so the length runs from the
        // start to the end of a black-white-black sequence.
        int state = 0; // In white pixels, looking for black
        double diffX = 0.0d;
        double diffY = 0.0d;
        for (int x = startX, y = startY; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            boolean inBlackPixels = state == 1;
            boolean isBlack = ((BinaryImage) target).get(realX, realY);
            if (inBlackPixels == isBlack) {
                if (state == 2) {
                    // B W B
                    diffX = x - startX;
                    diffY = y - startY;
                    return (float) Math.sqrt(diffX * diffX + diffY * diffY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // The walk stops instead of stepping y past the end point.
                if (y == endY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // Found black-white-black; give the benefit of the doubt that the next pixel outside the image
        // is "white" so this last point at (endX+xstep,endY) is the true end of the black/white edge
        if (state == 2) {
            diffX = endX + xstep - startX;
            diffY = endY - startY;
            return (float) Math.sqrt(diffX * diffX + diffY * diffY);
        }
        // NaN means the three runs were not found before the end point; computeModuleSize falls
        // back on the other direction when it sees NaN.
        return Float.NaN;
    }

    public float measureSideLength(int fromX, int fromY, int toX, int toY) {
        // This measures toward (toX, toY); the second call below measures the same line the other
        // way from the start point, so the two lengths together span the pattern through the start
        // point.
        float result = measureLineLength(fromX, fromY, toX, toY);
        // Mirror the end point across the start point, clipped to the image
        int difference = fromX - (toX - fromX);
        BinaryImage image = (BinaryImage) target;
        int mirrorX = 0, mirrorY = 0;
        float xDelta = 1;
        float yDelta = 1;
        // A mirrored x outside the image is clipped to the edge, and xDelta records the clipped
        // fraction; fromX 10 and toX 30 give difference -10, so xDelta is 10 / 20 = 0.5 and
        // mirrorX is 0.
        if (difference < 0) {
            xDelta = (float) fromX / (fromX - difference);
        } else if (difference >= image.width) {
            xDelta = (float) (image.width - 1 - fromX) / (difference - fromX);
            mirrorX = image.width - 1;
        } else {
            mirrorX = difference;
        }
        // The y offset is scaled by xDelta so the clipped end stays on the same line, and it is
        // then clipped against the height in the same way.
        difference = (int) (fromY - (toY - fromY) * xDelta);
        if (difference < 0) {
            yDelta = (float) fromY / (fromY - difference);
        } else if (difference >= image.height) {
            yDelta = (float) (image.height - 1 - fromY) / (difference - fromY);
            mirrorY = image.height - 1;
        } else {
            mirrorY = difference;
        }
        result += measureLineLength(fromX, fromY, (int) ((mirrorX - fromX) * yDelta + fromX), mirrorY);
        // The start pixel is counted in both measurements, so one is subtracted.
        return result - 1.0f;
    }

    /**
     * Answers the rationale prompt: true asks again for the helper's pending permissions with
     * request code 1, and false closes the transient activity.
     */
    public void again(boolean shouldRequest) {
        UtilsTransActivity activity = (UtilsTransActivity) target;
        if (shouldRequest) {
            // permissionsToRequest must be an ArrayList of strings, because it is cast before
            // being copied into an array.
            String[] permissions = (String[]) ((ArrayList) PermissionHelper.instance.permissionsToRequest).toArray(new String[0]);
            activity.requestPermissions(permissions, 1);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onADClicked() {
        AdLog.log("onADClicked");
        InterstitialAdLoader adPresenter = (InterstitialAdLoader) target;
        InterstitialAdWrapper adWrapper = adPresenter.adWrapper;
        // An event is forwarded only after a wrapper exists, which onADReceive or onVideoCached
        // creates; each interstitial event passes its own code into the same helper to fill the
        // array.
        if (adWrapper != null && adWrapper.callback != null) {
            SparseArray array = new SparseArray<>();
            com.lxj.xpopup.util.a_2.g(60004, array, -99999987, -99999985, Void.class);
            adWrapper.callback.apply(array);
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        InterstitialAdLoader adPresenter = (InterstitialAdLoader) target;
        InterstitialAdWrapper adWrapper = adPresenter.adWrapper;
        if (adWrapper != null && adWrapper.callback != null) {
            SparseArray array = new SparseArray<>();
            com.lxj.xpopup.util.a_2.g(60006, array, -99999987, -99999985, Void.class);
            adWrapper.callback.apply(array);
        }
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        InterstitialAdLoader adPresenter = (InterstitialAdLoader) target;
        InterstitialAdWrapper adWrapper = adPresenter.adWrapper;
        if (adWrapper != null && adWrapper.callback != null) {
            SparseArray array = new SparseArray<>();
            com.lxj.xpopup.util.a_2.g(60009, array, -99999987, -99999985, Void.class);
            adWrapper.callback.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    /**
     * Wraps each loaded native ad with a fresh wrapper and its own event listener, then delivers
     * the list under key 50015. A null list or missing callback delivers nothing, and an empty
     * list delivers an empty wrapper list.
     */
    @Override
    public void onADLoaded(List list) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader adPresenter = (NativeAdLoader) target;
        if (adPresenter.callback != null && list != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            ArrayList<NativeAdWrapper> adWrapperList = new ArrayList<>(list.size());
            for (NativeUnifiedADData nativeAD : (List<NativeUnifiedADData>) list) {
                NativeAdWrapper nativeADWrapper = new NativeAdWrapper();
                nativeADWrapper.destroyed = false;
                nativeADWrapper.listener = new NativeAdEventListener(nativeADWrapper);
                nativeADWrapper.adData = nativeAD;
                adWrapperList.add(nativeADWrapper);
            }
            array.put(50015, adWrapperList);
            adPresenter.callback.apply(array);
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialAdLoader adPresenter = (InterstitialAdLoader) target;
        if (adPresenter.callback != null) {
            // Whichever of onADReceive and onVideoCached runs first creates the wrapper around the
            // loader's interstitial ad, and later events reuse it.
            if (adPresenter.adWrapper == null) {
                UnifiedInterstitialAD interstitialAd = adPresenter.interstitialAd;
                InterstitialAdWrapper adWrapper = new InterstitialAdWrapper();
                adWrapper.ad = interstitialAd;
                adPresenter.adWrapper = adWrapper;
            }
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60008);
            array.put(-99999985, null);
            // The wrapper goes under key 50005, as in onVideoCached; only the event code differs
            // between the two.
            array.put(50005, adPresenter.adWrapper);
            adPresenter.callback.apply(array);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Type 4 sends the captured frame to the scanning camera, and every other type sends it to
        // recognition; either way the target is a camera listener whose host is the activity.
        switch (type) {
            default:
                RecCameraActivity activity = (RecCameraActivity) ((CameraEventListener) target).host;
                if (RecCameraActivity.getIndicator(activity) == 0) {
                    RecCameraActivity.callPlantRec(activity, bitmap);
                } else {
                    RecCameraActivity.callAnimalRec(activity, bitmap);
                }
                return;
            case 4:
                CameraActivity activity_ = (CameraActivity) ((CameraEventListener) target).host;
                CameraActivity.onBitmapCaptured(activity_, bitmap);
                break;
        }
    }

    @Override
    public void onConfirm() {
        BaseReceiveScanQrActivity1 activity = (BaseReceiveScanQrActivity1) target;

        // getCameraScan must return this scanner type, or the cast throws.
        com.king.zxing.h_2 cameraScan = (com.king.zxing.h_2) activity.getCameraScan();

        cameraScan.i = true;
    }

    @Override
    public void onLeftClick(View v) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Type 28 reports the failure to a native ad loader and every other type to an
        // interstitial loader; both send the wrapped error under key 50006 with the same code.
        switch (type) {
            default:
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdLoader adPresenter1 = (InterstitialAdLoader) target;
                if (adPresenter1.callback != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdErrorWrapper(adError));
                    adPresenter1.callback.apply(array);
                }
                break;
            case 28:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader adPresenter2 = (NativeAdLoader) target;
                if (adPresenter2.callback != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdErrorWrapper(adError));
                    adPresenter2.callback.apply(array);
                }
                break;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onResult(int requestId, String errMsg, Object jsonRes) {
        // The type decides what jsonRes holds: a User for types 11, 21, 22 and 25, a Boolean for
        // 23, 24 and 26, and an order list otherwise.
        switch (type) {
            case 11:
                User user = (User) jsonRes;
                MyFragment myFragment = (MyFragment) target;
                // A null user shows the logged-out state: default avatar, login prompt and
                // accent-coloured tip.
                if (user == null) {
                    ((FragmentMyBinding) myFragment.mDataBinding).ivAvatar.setImageResource(com.valtaza.usersysui.lib.R.drawable.ic_user_default);
                    ((FragmentMyBinding) myFragment.mDataBinding).tvNickname.setText(myFragment.getString(R.string.str_login));
                    ((FragmentMyBinding) myFragment.mDataBinding).tvUserId.setText(myFragment.getString(R.string.str_login_tip));
                    ((FragmentMyBinding) myFragment.mDataBinding).tvUserId.setTextColor(Color.parseColor("#EC854A"));
                } else {
                    // VIP users get the crown avatar and a visible badge; for others the badge is
                    // INVISIBLE, which keeps its layout space.
                    if (user.isVip()) {
                        ((FragmentMyBinding) myFragment.mDataBinding).ivAvatar.setImageResource(com.valtaza.usersysui.lib.R.drawable.ic_user_corwn_vip);
                        ((FragmentMyBinding) myFragment.mDataBinding).ivVip.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentMyBinding) myFragment.mDataBinding).ivAvatar.setImageResource(com.valtaza.usersysui.lib.R.drawable.ic_user_default);
                        ((FragmentMyBinding) myFragment.mDataBinding).ivVip.setVisibility(View.INVISIBLE);
                    }
                    ((FragmentMyBinding) myFragment.mDataBinding).tvNickname.setText(user.nickname != null ? user.nickname : myFragment.getString(R.string.str_user_nick));
                    ((FragmentMyBinding) myFragment.mDataBinding).tvUserId.setText(myFragment.getString(R.string.str_id_text) + user.getId());
                    ((FragmentMyBinding) myFragment.mDataBinding).tvUserId.setTextColor(Color.parseColor("#888888"));
                }
                return;
            case 21:
                user = (User) jsonRes;
                BaseBindPhoneFragment baseBindPhoneFragment = (BaseBindPhoneFragment) target;
                baseBindPhoneFragment.dismissDialog();
                // A null user is a failure and shows the error message; on success the screen goes
                // back.
                if (user == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    baseBindPhoneFragment.getActivity().onBackPressed();
                }
                return;
            case 22:
                user = (User) jsonRes;
                // The target is the type-23 callback that holds the fragment
                MultiCallback modifyCallback = (MultiCallback) target;
                ((BaseModifyPhoneFragment) modifyCallback.target).dismissDialog();
                ((BaseModifyPhoneFragment) modifyCallback.target).getActivity().onBackPressed();
                return;
            case 23:
                Boolean isSuccess = (Boolean) jsonRes;
                BaseModifyPhoneFragment baseModifyPhoneFragment = (BaseModifyPhoneFragment) target;
                // A null result is a failure, as in the sibling handlers.
                if (isSuccess == null || !isSuccess) {
                    baseModifyPhoneFragment.dismissDialog();
                    ToastUtils.showShort(errMsg);
                } else {
                    // Success refreshes user info with a type-22 callback targeting this one,
                    // which reaches the fragment through this target; the dialog stays open until
                    // that reply.
                    UserModule.userApi().getUserInfo(baseModifyPhoneFragment, new MultiCallback(this, 22));
                }
                return;
            case 24:
                isSuccess = (Boolean) jsonRes;
                BasePhoneCodeFragment baseFragment = (BasePhoneCodeFragment) target;
                baseFragment.dismissDialog();
                if (isSuccess != null && isSuccess) {
                    // A successful send starts a 60-second countdown with the button disabled by
                    // posting the fragment's countdown runnable on its handler.
                    BasePhoneCodeFragment.setCountdownSeconds(baseFragment, 60);
                    BasePhoneCodeFragment.getCodeButton(baseFragment).setEnabled(false);
                    BasePhoneCodeFragment.getHandler(baseFragment).post(BasePhoneCodeFragment.getCountdownRunnable(baseFragment));
                } else {
                    ToastUtils.showShort(errMsg);
                }
                return;
            case 25:
                user = (User) jsonRes;
                final BasePhoneLoginFragment phoneLoginFragment = (BasePhoneLoginFragment) target;
                phoneLoginFragment.dismissDialog();
                if (user == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    // RESULT_OK is set before finishing so the calling activity sees the login
                    // succeeded.
                    phoneLoginFragment.getActivity().setResult(Activity.RESULT_OK);
                    phoneLoginFragment.getActivity().finish();
                }
                return;
            case 26:
                isSuccess = (Boolean) jsonRes;
                // The target is a BridgeHolder whose field holds the fragment.
                final BaseUserDelAccountFragment fragment = ((BridgeHolder) target).fragment;
                fragment.dismissDialog();
                if (isSuccess == null || !isSuccess) {
                    ToastUtils.showShort(errMsg);
                } else {
                    // The session is cleared before the screen closes.
                    UserModule.userApi().logout();
                    fragment.getActivity().finish();
                }
                return;
            default:
                List orderInfoList = (List) jsonRes;
                BaseVipCenterFragment vipCenterFragment = (BaseVipCenterFragment) target;
                // The dialog is dismissed with a 500 ms delay, and a null or empty list also shows
                // the error message.
                vipCenterFragment.dismissDialog(500L);
                if (orderInfoList == null || orderInfoList.size() == 0) {
                    ToastUtils.showShort(errMsg);
                }
                // The list is passed to the adapter even when it is null or empty, and
                // onListLoaded runs only when an adapter exists.
                if (BaseVipCenterFragment.getAdapter(vipCenterFragment) != null) {
                    BaseVipCenterFragment.getAdapter(vipCenterFragment).setNewInstance(orderInfoList);
                    BaseVipCenterFragment.onListLoaded(vipCenterFragment);
                }
        }
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onVideoCached() {
        AdLog.log("adn onVideoCached");
        InterstitialAdLoader presenter = (InterstitialAdLoader) target;
        if (presenter.callback != null) {
            if (presenter.adWrapper == null) {
                UnifiedInterstitialAD interstitialAd = presenter.interstitialAd;
                InterstitialAdWrapper adWrapper = new InterstitialAdWrapper();
                adWrapper.ad = interstitialAd;
                presenter.adWrapper = adWrapper;
            }
            SparseArray array = new SparseArray<>();
            // Same steps as onADReceive, with a different event code.
            array.put(-99999987, 60003);
            array.put(-99999985, null);
            array.put(50005, presenter.adWrapper);
            presenter.callback.apply(array);
        }
    }
}
