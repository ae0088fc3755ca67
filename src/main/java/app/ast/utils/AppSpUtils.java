/*
 * Reads string lists kept as JSON text in the SharedPreferences file "appCollSp", one fixed key
 * each for audio, pictures and videos. Gson parses each list back into a List<String> on every
 * call.
 */
package app.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class AppSpUtils {
    public static final SPUtils spHelper = SPUtils.getInstance("appCollSp");

    public static List getAudioList() {
        return GsonUtils.fromJson(spHelper.getString("key_pro_audio_list"), new TypeToken<List<String>>() {
        }.getType());
    }

    public static List getPicList() {
        return GsonUtils.fromJson(spHelper.getString("key_pro_pic_list"), new TypeToken<List<String>>() {
        }.getType());
    }

    public static List getVideoList() {
        return GsonUtils.fromJson(spHelper.getString("key_pro_video_list"), new TypeToken<List<String>>() {
        }.getType());
    }
}
