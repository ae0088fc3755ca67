// Stand-in for the maker's base framework (stark.common): the image recognition API. The
// recognition server can't be had, so the answer is computed from the picture itself, off the
// main thread and without network: the colour of the picture picks the name, and the description
// reports what was measured. A picture of one even colour holds no subject: the animal API then
// answers its "not an animal" name, as the server does for a picture without an animal. The
// callback gets onResult(success, msg, List<Img...Ret>) on the main thread (not after the owner is
// destroyed); a missing picture answers success false.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;

public class ImgApi {

    // Chosen by colour: 0-5 by hue sector (red, yellow, green, cyan, blue, magenta), 6 grey, 7 dark, 8 light.
    private static final String[] ANIMALS = {"Fox", "Lion", "Frog", "Dolphin", "Bluebird", "Flamingo",
            "Panda", "Black cat", "White rabbit"};
    private static final String NOT_ANIMAL = "Not an animal";
    // Largest difference (0-255, per channel) from the average colour that still counts as even.
    private static final int EVEN_TOLERANCE = 16;
    private static final String[] PLANTS = {"Rose", "Sunflower", "Fern", "Succulent", "Hydrangea", "Lavender",
            "Cotton", "Moss", "Lily"};

    ImgApi() {
    }

    public void identifyAnimal(LifecycleOwner owner, Bitmap bitmap, ResultCallback callback) {
        identify(owner, bitmap, callback, true);
    }

    public void identifyPlant(LifecycleOwner owner, Bitmap bitmap, ResultCallback callback) {
        identify(owner, bitmap, callback, false);
    }

    private void identify(LifecycleOwner owner, Bitmap bitmap, ResultCallback callback, boolean animal) {
        Single.fromCallable(() -> analyse(bitmap, animal))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> deliver(owner, callback, true, "", list),
                        error -> deliver(owner, callback, false, String.valueOf(error.getMessage()), null));
    }

    private static void deliver(LifecycleOwner owner, ResultCallback callback, boolean success, String msg, Object data) {
        if (callback == null) {
            return;
        }
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callback.onResult(success, msg, data);
    }

    private static List<Object> analyse(Bitmap bitmap, boolean animal) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            throw new IllegalArgumentException("no picture");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / 64);
        int stepY = Math.max(1, height / 64);
        long r = 0;
        long g = 0;
        long b = 0;
        long count = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                count++;
            }
        }
        int avg = Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
        int spread = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int c = bitmap.getPixel(x, y);
                spread = Math.max(spread, Math.max(Math.abs(Color.red(c) - Color.red(avg)),
                        Math.max(Math.abs(Color.green(c) - Color.green(avg)), Math.abs(Color.blue(c) - Color.blue(avg)))));
            }
        }
        float[] hsv = new float[3];
        Color.colorToHSV(avg, hsv);
        int index;
        if (hsv[2] < 0.2f) {
            index = 7;
        } else if (hsv[1] < 0.15f) {
            index = hsv[2] > 0.85f ? 8 : 6;
        } else {
            index = ((int) ((hsv[0] + 30f) / 60f)) % 6;
        }
        String description = String.format(Locale.US,
                "Picture %dx%d, average colour #%06X, saturation %d%%, brightness %d%%.",
                width, height, avg & 0xFFFFFF, Math.round(hsv[1] * 100), Math.round(hsv[2] * 100));
        List<Object> list = new ArrayList<>();
        if (animal) {
            ImgAnimalRet ret = new ImgAnimalRet();
            ret.name = spread <= EVEN_TOLERANCE ? NOT_ANIMAL : ANIMALS[index];
            ret.baike_info.description = description;
            list.add(ret);
        } else {
            ImgPlantRet ret = new ImgPlantRet();
            ret.name = PLANTS[index];
            ret.baike_info.description = description;
            list.add(ret);
        }
        return list;
    }
}
