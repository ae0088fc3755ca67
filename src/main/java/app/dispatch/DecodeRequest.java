/*
 * A single holder and callback whose role is chosen by kind. Each constructor sets kind and fills
 * primary and secondary, and each method casts those two fields to the types its role expects, so
 * a method must only be called on an object built by the matching constructor. Kind 1 makes a
 * polynomial over a ModulusField with coefficients stored highest degree first; add, subtract,
 * multiply, scale and evaluate build on each other and on isZero and getCoefficient. Kind 9 wraps
 * a FallbackSource whose matrix is built lazily, and kind 11 pairs a PixelMatrix with an
 * EncodedInput. The other kinds serve as permission, list-click, credential, recognition and unzip
 * callbacks, and the static helpers need no instance.
 */
package app.dispatch;

import util.FileUtil;
import util.LogUtil;
import com.google.zxing.common.detector.MathUtils;

import report.EventLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import archive.ZipUtil;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterAdapter;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.file.transfer.HotSpotBean;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import callback.ResultCallback;

import detection.TransitionCount;

import download.PackageCheckInfo;

import filter.FilterItem;

import flc.ast.activity.RecCameraActivity;
import flc.ast.activity.RecResultActivity;

import gf.ModulusField;

import hashing.FileHasher;

import com.google.zxing.NotFoundException;
import barcode.EncodedInput;
import barcode.Point2D;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import imaging.BitRow;
import imaging.FallbackSource;
import imaging.PixelMatrix;
import com.google.zxing.common.PerspectiveTransform;

import sampling.GridSampler;

import stark.common.apis.HumanApi;
import stark.common.apis.base.HmSegRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.basic.retrofit.INewReqRetCallback;

import sts.StsRequest;

import transfer.TabSelectedListener;

import webpay.WebResourceManager;

public final class DecodeRequest implements ResultCallback, PermissionUtils.SingleCallback, PermissionUtils.SimpleCallback, OnItemClickListener, INewReqRetCallback {

    public static DataReportResult lastReport;
    public static DecodeRequest instance;
    /**
     * Selects the role: 0 holds a service pair, 1 a polynomial, 4 hints and bytes, 6 a path and
     * rect, 9 a binarizer wrapper and 11 an image, while the three-argument constructor passes any
     * other value through; toString and onResult(boolean, …) branch on it.
     */
    public final int kind;
    /**
     * Its type depends on kind: ModulusField for kind 1, FallbackSource for kind 9, PixelMatrix
     * for kind 11, and for example the CountDownLatch in the credential callback.
     */
    public Object primary;
    /**
     * For kind 1 the int[] coefficients with the highest degree first, for kind 9 the cached
     * PixelMatrix, and for kind 11 an EncodedInput built from the image.
     */
    public Object secondary;

    public DecodeRequest(int kind) {
        this.kind = kind;
    }

    /**
     * Distance after MathUtils.round, so points at nearly equal distances give the same
     * value.
     */
    public static int compareByDistance(Point2D p1, Point2D p2) {
        return MathUtils.round(Point2D.distance(p1, p2));
    }

    /**
     * Counts how often each point is seen: the first sighting stores 1, and every later one stores
     * the old count plus one.
     */
    public static void incrementCount(HashMap cacheHits, Point2D key) {
        Integer count = (Integer) cacheHits.get(key);
        cacheHits.put(key, count != null ? 1 + count.intValue() : 1);
    }

    /**
     * Maps the corners of an x-by-y grid, given at pixel centres 0.5 and x−0.5 or y−0.5, onto the
     * quadrilateral from0, from3, from2, from1 in that order, then samples the image through that
     * transform; for x = 21 the far corner is 20.5.
     */
    public static PixelMatrix warpPerspective(PixelMatrix image, Point2D from0, Point2D from1, Point2D from2, Point2D from3, int x, int y) throws NotFoundException {
        float fromX = x - 0.5F;
        float fromY = y - 0.5F;
        return GridSampler.sample(image, x, y, PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, fromX, 0.5F, fromX, fromY, 0.5F, fromY, from0.x, from0.y, from3.x, from3.y, from2.x, from2.y, from1.x, from1.y));
    }

    /**
     * Needs primary as PackageCheckInfo and secondary as WebResourceManager; with no check info,
     * only the unzipping flag is cleared.
     */
    public final void unzipAndVerify() {
        PackageCheckInfo checkInfo;
        WebResourceManager item;
        item = (WebResourceManager) this.secondary;
        checkInfo = (PackageCheckInfo) this.primary;
        if (checkInfo != null) {
            String expectedSha256 = checkInfo.sha256;
            try {
                File[] files = new File(item.tempWebviewDownPath).listFiles();
                File zipFile = null;
                // If several entries end in .zip, the last one in the listing is used.
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().endsWith(".zip")) {
                        zipFile = files[i];
                    }
                }
                String sha256 = FileHasher.sha256(zipFile);
                // Only a matching hash unpacks; on a mismatch nothing is moved and the previous
                // final directory stays in place.
                if (TextUtils.equals(sha256, expectedSha256)) {
                    // The archive is extracted into the temporary directory itself, so the whole
                    // directory, zip included, becomes the new final directory.
                    ZipUtil.unzip(zipFile.getAbsolutePath(), item.tempWebviewDownPath);
                    File finalWebviewDownPath = new File(item.webviewDownPath);
                    File tempWebviewDownFile = new File(item.tempWebviewDownPath);
                    // The old final directory is removed first so the rename below has a free
                    // target.
                    if (finalWebviewDownPath.exists()) {
                        FileUtil.delete(item.webviewDownPath);
                    }
                    tempWebviewDownFile.renameTo(finalWebviewDownPath);
                }
            } catch (Throwable e) {
                LogUtil.e(e);
                EventLogger.logError(item.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e);
            }
        }
        // Reached on every path, so a later unzip can start whether or not this one succeeded.
        item.unzipping = false;
    }

    public final boolean hasSecondary() {
        return (Boolean) secondary != null;
    }

    /**
     * Adds two polynomials over the same field, lining them up by their low-degree ends; e.g.
     * [3,1,2] plus [5,4] gives [3, add(5,1), add(4,2)].
     */
    public final DecodeRequest add(DecodeRequest other) {
        ModulusField field = (ModulusField) other.primary;
        ModulusField firstField = (ModulusField) this.primary;
        if (!firstField.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other object itself rather than a new one.
        if (this.isZero()) {
            return other;
        } else if (other.isZero()) {
            return this;
        } else {
            int[] smallerCoefficients = (int[]) this.secondary;
            int[] largerCoefficients = (int[]) other.secondary;

            // Swaps so that largerCoefficients is the longer array; its extra high-degree terms
            // are copied unchanged.
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }

            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = firstField.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
            }

            // The constructor strips any leading zeros the sum produced, e.g. when the top terms
            // cancel.
            return new DecodeRequest(firstField, sumDiff);
        }
    }

    @Override
    public final void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        BaseReceiveScanQrActivity act = (BaseReceiveScanQrActivity) this.secondary;
        if (allGranted) {
            act.connectSenderHotSpot((HotSpotBean) this.primary);
        } else {
            ToastUtils.showShort(flc.ast.R.string.permission_denied);
            act.finish();
        }
    }

    /**
     * Evaluates the polynomial at a using the field's add and multiply.
     */
    public final int evaluate(int a) {
        int result = 0;
        // At 0 only the constant term survives, so it is read directly.
        if (a == 0) {
            return getCoefficient(0);
        } else {
            ModulusField field = (ModulusField) this.primary;
            int[] coefficients = (int[]) this.secondary;

            // At 1 every power is 1, so the value is the field sum of all coefficients.
            if (a == 1) {
                int length = coefficients.length;

                for (int j = 0; j < length; j++) {
                    int coefficient = coefficients[j];
                    result = field.add(result, coefficient);
                }

                return result;
            } else {
                // Horner's scheme from the highest degree: for [2,3,4] at 5 it computes 2, then
                // 2·5+3, then (2·5+3)·5+4, each step in field arithmetic.
                result = coefficients[0];

                for (int i = 1; i < coefficients.length; i++) {
                    result = field.add(field.multiply(a, result), coefficients[i]);
                }

                return result;
            }
        }
    }

    /**
     * Builds the matrix from the FallbackSource on first use and caches it in secondary; if
     * building throws, nothing is cached and the next call tries again.
     */
    public final PixelMatrix getMatrix() throws NotFoundException {
        if ((PixelMatrix) this.secondary == null) {
            this.secondary = ((FallbackSource) this.primary).buildMatrix();
        }

        return (PixelMatrix) this.secondary;
    }

    /**
     * Produces one thresholded row y: a row shorter than the image width is replaced, otherwise
     * its bits are cleared for reuse.
     */
    public final BitRow getBlackRow(BitRow row, int y) throws NotFoundException {
        FallbackSource sourceThis = (FallbackSource) this.primary;
        EncodedInput sourceLuminanceSource = sourceThis.source;
        int width = sourceLuminanceSource.width;
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int length = row.bits.length;
            for (int i = 0; i < length; i++) {
                row.bits[i] = 0;
            }
        }

        // The source's luminance buffer and 32 buckets are scratch space kept on the
        // FallbackSource and reused on every call.
        if (sourceThis.luminances.length < width) {
            sourceThis.luminances = new byte[width];
        }

        int[] localBuckets;
        int x;
        for (localBuckets = sourceThis.buckets, x = 0; x < 32; ++x) {
            localBuckets[x] = 0;
        }

        byte[] localLuminances = sourceLuminanceSource.getRow(y, sourceThis.luminances);

        for (x = 0; x < width; ++x) {
            int pixel = localLuminances[x] & 255;
            // Each bucket covers 8 luminance levels, e.g. a pixel of 200 lands in bucket 25.
            ++localBuckets[pixel >> 3];
        }

        int blackPoint = FallbackSource.estimateBlackPoint(localBuckets);
        // Rows narrower than 3 pixels have no neighbours to sharpen with, so they are compared
        // directly with the black point.
        if (width < 3) {
            for (x = 0; x < width; ++x) {
                if ((localLuminances[x] & 255) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            int right;
            int left = localLuminances[0] & 255;
            right = localLuminances[1] & 255;

            for (x = 1; x < width - 1; ++x) {
                int next = localLuminances[x + 1] & 255;
                // Sharpens with the neighbours, (4·centre − left − next) / 2: for 100, 60, 100
                // this is 20, which is black unless the black point is 20 or lower; the first and
                // last pixels are never set.
                if (((right << 2) - left - next) / 2 < blackPoint) {
                    row.set(x);
                }

                left = right;
                right = next;
            }
        }

        return row;
    }

    /**
     * Degree counts from the end of the array: for [3,1,2], degree 0 gives 2 and degree 2 gives 3.
     */
    public final int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    public final int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Tests the point against the bounds of the PixelMatrix in primary.
     */
    public final boolean isPointInside(Point2D point) {
        if (point.x >= 0.0F && point.x < ((PixelMatrix) this.primary).width) {
            return point.y > 0.0F && point.y < ((PixelMatrix) this.primary).height;
        } else {
            return false;
        }
    }

    /**
     * Valid because the polynomial constructor strips leading zeros, so only the array [0] has a
     * leading coefficient of zero.
     */
    public final boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Multiplies each coefficient by scalar in the field; 0 returns the field's shared zero and 1
     * returns this object.
     */
    public final DecodeRequest scale(int scalar) {
        ModulusField gf = (ModulusField) this.primary;

        if (scalar == 0) {
            return gf.zero;
        } else if (scalar == 1) {
            return this;
        } else {
            int[] coefficients = (int[]) this.secondary;
            int size = coefficients.length;
            int[] product = new int[size];

            for (int i = 0; i < size; ++i) {
                int coefficient = coefficients[i];
                product[i] = gf.multiply(coefficient, scalar);
            }

            return new DecodeRequest(gf, product);
        }
    }

    /**
     * Schoolbook product, accumulating each pair into index i+j: degree 2 times degree 1 gives an
     * array of length 4, degree 3.
     */
    public final DecodeRequest multiply(DecodeRequest other) {
        ModulusField gf = (ModulusField) this.primary;
        ModulusField otherField = (ModulusField) other.primary;

        if (!gf.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }

        if (isZero() || other.isZero()) {
            return gf.zero;
        }

        int[] aCoefficients = (int[]) this.secondary;
        int aLen = aCoefficients.length;

        int[] bCoefficients = (int[]) other.secondary;
        int bLen = bCoefficients.length;

        int[] product = new int[aLen + bLen - 1];

        for (int i = 0; i < aLen; ++i) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLen; ++j) {
                product[i + j] = gf.add(product[i + j], gf.multiply(aCoeff, bCoefficients[j]));
            }
        }

        return new DecodeRequest(gf, product);
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onGranted() {
        ((AeAppListFragment) this.secondary).exportAfterGetPermission((String) this.primary);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CameraFilterAdapter filterAdapter = (CameraFilterAdapter) this.primary;
        if (filterAdapter.selectedPosition != position) {
            filterAdapter.selectedPosition = position;
            filterAdapter.notifyDataSetChanged();
        }

        CameraFilterFragment filterFragment = (CameraFilterFragment) this.secondary;
        if (filterFragment.mListener != null) {
            Filter filter = ((FilterItem) filterAdapter.getData().get(position)).filter;
            CameraActivity.applyFilter(
                    (CameraActivity) ((TabSelectedListener) filterFragment.mListener).target,
                    filter);
        }
    }

    /**
     * Applies the credential to the request's creator only when one arrived, but counts the latch
     * down either way so a waiting thread is released even on failure.
     */
    @Override
    public final void onResult(int code, String msg, Object result) {
        StsInfo stsInfo = (StsInfo) result;
        if (stsInfo != null) {
            ObaCreator.applyStsInfo(((StsRequest) this.secondary).creator, stsInfo);
        }
        ((CountDownLatch) this.primary).countDown();
    }

    /**
     * Negates each coefficient of other and adds; the % maps a coefficient of 0 back to 0 instead
     * of 929.
     */
    public final DecodeRequest subtract(DecodeRequest other) {
        ModulusField otherField = (ModulusField) other.primary;
        ModulusField firstField = (ModulusField) this.primary;
        if (!firstField.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (other.isZero()) {
            return this;
        } else {
            int[] otherCoefficients = (int[]) other.secondary;
            int otherSize = otherCoefficients.length;
            int[] negatedCoefficients = new int[otherSize];

            for (int i = 0; i < otherSize; ++i) {
                int coeff = otherCoefficients[i];
                // additive inverse modulo 929
                negatedCoefficients[i] = (929 - coeff) % 929;
            }

            return this.add(new DecodeRequest(otherField, negatedCoefficients));
        }
    }

    /**
     * Walks a Bresenham line over the PixelMatrix in primary and counts how often the colour
     * changes along it.
     */
    public final TransitionCount countTransitions(Point2D from, Point2D to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;

        // Steep lines have their axes swapped so x is always the axis that advances by one per
        // step.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            // Swap coordinates
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Error starts at −dx/2; for (0,0) to (4,10), after swapping, dx = 10 and dy = 4, so y
        // moves up on every second or third step.
        int error = -dx / 2;

        int xStep, yStep;
        if (fromX < toX) {
            xStep = 1;
        } else {
            xStep = -1;
        }
        if (fromY < toY) {
            yStep = 1;
        } else {
            yStep = -1;
        }

        int x = fromX;
        int y = fromY;

        int pixelX, pixelY;
        if (steep) {
            // Swapped back for the black pixel check, as image coordinates are not swapped
            pixelX = y;
            pixelY = x;
        } else {
            pixelX = x;
            pixelY = y;
        }

        boolean inBlack = ((PixelMatrix) this.primary).get(pixelX, pixelY);
        boolean isBlack;
        int transitions = 0;

        // The end pixel is not sampled, because the loop stops as soon as x reaches toX.
        while (x != toX) {
            if (steep) {
                isBlack = ((PixelMatrix) this.primary).get(y, x);
            } else {
                isBlack = ((PixelMatrix) this.primary).get(x, y);
            }
            if (isBlack != inBlack) {
                transitions += 1;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early once y has reached its target and would have to move past it.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }

        return new TransitionCount(from, to, transitions);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Prints the polynomial from the highest degree: [3,0,1] gives "3x^2 + 1", and
                // [1,2] gives "x + 2" because a coefficient of 1 is left out except on the
                // constant term.
                StringBuilder result = new StringBuilder(this.getDegree() * 8);

                for (int degree = this.getDegree(); degree >= 0; --degree) {
                    int coefficient = this.getCoefficient(degree);
                    if (coefficient != 0) {
                        // Coefficients from the constructor are not checked for sign, so a
                        // negative one is printed as a subtraction.
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }

                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }

                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }

                return result.toString();
            case 9:
                try {
                    // Kind 9 prints its matrix, or an empty string when the matrix cannot be
                    // built.
                    return this.getMatrix().toString();
                } catch (NotFoundException e) {
                    return "";
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.kind) {
            case 3: {
                List list = (List) data;
                RecCameraActivity activity = (RecCameraActivity) this.secondary;
                // The progress dialog is dismissed before any outcome is handled, so it never
                // stays open.
                activity.dismissDialog();
                if (success) {
                    if (list != null && list.size() != 0) {
                        // A first entry whose name equals the not-an-animal string shows a tip
                        // instead of opening results.
                        if (((ImgAnimalRet) list.get(0)).name.equals(activity.getString(flc.ast.R.string.rec_not_animal))) {
                            ToastUtils.showShort(flc.ast.R.string.rec_not_animal_tip);
                        } else {
                            // The result screen reads these static fields, so they are set before
                            // it is started.
                            RecResultActivity.type = RecCameraActivity.getIndicator(activity);
                            RecResultActivity.sBitmap = (Bitmap) this.primary;
                            RecResultActivity.sAnimRets = list;
                            activity.startActivity(RecResultActivity.class);
                        }
                    } else {
                        ToastUtils.showShort(activity.getString(flc.ast.R.string.rec_failed));
                    }
                } else {
                    ToastUtils.showShort(activity.getString(flc.ast.R.string.rec_failed));
                }
                return;
            }
            default: {
                HmSegRet ret = (HmSegRet) data;
                HumanApi.deliverSegResult((HumanApi) this.secondary, success, msg, ret, (ResultCallback) this.primary);
                return;
            }
        }
    }

    public DecodeRequest(String path, String base64Content, String[] rect) {
        this.kind = 6;
        this.primary = path;
        this.secondary = rect;
    }

    public DecodeRequest(Map hints, byte[] resultPoints) {
        this.kind = 4;
        this.primary = hints;
        this.secondary = resultPoints;
    }

    /**
     * Arguments go in crossed order: data ends up in secondary and source in primary.
     */
    public DecodeRequest(Object data, Object source, int kind) {
        this.kind = kind;
        this.secondary = data;
        this.primary = source;
    }

    /**
     * Kind 0 keeps the values obtained for BugTrackMessageService in primary and for
     * DataReportService in secondary, both built with the same options and token tag.
     */
    public DecodeRequest(Context context, String httpTokenIdTag) {
        this.kind = 0;
        this.primary = null;
        this.secondary = null;
        ab rpcOptions = new ab();
        rpcOptions.a(httpTokenIdTag);
        h_2 factory = new h_2(context);
        this.primary = factory.a(BugTrackMessageService.class, rpcOptions);
        this.secondary = factory.a(DataReportService.class, rpcOptions);
    }

    /**
     * Kind 1 polynomial: an empty array is rejected, and leading zeros are stripped so that, e.g.,
     * [0,0,5,1] becomes [5,1] and all zeros become [0].
     */
    public DecodeRequest(ModulusField field, int[] coefficients) {
        this.kind = 1;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.primary = field;
            int coefficientsLength = coefficients.length;
            int size;
            if (coefficientsLength > 1 && coefficients[0] == 0) {
                size = 1;

                while (size < coefficientsLength && coefficients[size] == 0) {
                    ++size;
                }

                if (size == coefficientsLength) {
                    this.secondary = new int[]{0};
                } else {
                    size = coefficientsLength - size;
                    this.secondary = new int[size];
                    System.arraycopy(coefficients, coefficientsLength - size, (int[]) this.secondary, 0, size);
                }
            } else {
                // With nothing to strip, the caller's array is stored as is, so later writes to
                // that array change this polynomial.
                this.secondary = coefficients;
            }
        }
    }

    /**
     * Kind 9: only the binarizer is stored; the matrix is left for getMatrix to build.
     */
    public DecodeRequest(FallbackSource binarizer) {
        this.kind = 9;
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else {
            this.primary = binarizer;
        }
    }

    /**
     * Kind 11 keeps the image and an EncodedInput built from it; that construction may throw
     * NotFoundException.
     */
    public DecodeRequest(PixelMatrix image) throws NotFoundException {
        this.kind = 11;
        this.primary = image;
        this.secondary = new EncodedInput(image);
    }
}
