/*
 * Casts images from the static listPro list, which the caller sets before launch, and shows them
 * as a horizontal thumbnail strip. The first image starts checked, is shown as the background in
 * ivBack and is cast in initData. Tapping another thumbnail moves the check, swaps the background
 * and casts that image. Each time the screen opens, saveRecord appends every path in listPro to
 * the stored picture history.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProPicAdapter;
import flc.ast.databinding.ActivityProPicBinding;
import app.ast.utils.AppSpUtils;

import cast.CastScreenManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

public class ProPicActivity extends BaseAc<ActivityProPicBinding> {

    /**
     * Must hold at least one entry before launch, because initView reads index 0.
     */
    public static List<SelectMediaEntity> listPro = new ArrayList<>();
    private ProPicAdapter proPicAdapter;
    /**
     * Index of the checked thumbnail. It starts at 0, the entry initView checks.
     */
    private int oldPosition;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_pic;
    }

    @Override
    public void initData() {
        // Casts the image at oldPosition, which is 0 on first open. mCastScreenManager comes from
        // initView, so initView must run first.
        proPicture(listPro.get(oldPosition).getPath());
        saveRecord();
    }

    @Override
    public void initView() {
        mDataBinding.ivSelectAll.setOnClickListener(new ActivityClickListener(this, 5));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mDataBinding.rvPic.setLayoutManager(linearLayoutManager);
        proPicAdapter = new ProPicAdapter();
        // Checks left from an earlier visit are cleared so that only index 0 starts checked.
        for (SelectMediaEntity selectMediaEntity : listPro) {
            selectMediaEntity.setChecked(false);
        }
        listPro.get(0).setChecked(true);
        Glide.with(mContext).load(listPro.get(0).getPath()).into(mDataBinding.ivBack);
        proPicAdapter.setList(listPro);
        mDataBinding.rvPic.setAdapter(proPicAdapter);
        proPicAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is unchecked, the new one checked, and the whole list redrawn. Example:
        // with 0 checked, a tap on 3 checks item 3, loads its image into ivBack and casts it.
        proPicAdapter.getItem(oldPosition).setChecked(false);
        oldPosition = position;
        proPicAdapter.getItem(oldPosition).setChecked(true);

        proPicAdapter.notifyDataSetChanged();
        Glide.with(mContext).load(listPro.get(oldPosition).getPath()).into(mDataBinding.ivBack);
        proPicture(proPicAdapter.getItem(oldPosition).getPath());
    }

    private void proPicture(String picPath) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(103);

        //创建一个Uri对象
        Uri uri = Uri.parse(picPath);
        // A content-scheme Uri is passed as a Uri; anything else is passed as a file path.
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(picPath);
        }

        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);//开始投射媒体文件
    }

    private void saveRecord() {
        // Paths are appended without a duplicate check, so opening the screen twice with the same
        // list stores them twice. A missing or empty stored list is replaced by this list alone.
        List<String> finalList = new ArrayList<>();
        for (SelectMediaEntity selectMediaEntity : listPro) {
            finalList.add(selectMediaEntity.getPath());
        }
        List<String> stringList = AppSpUtils.getPicList();
        if (stringList != null && stringList.size() > 0) {
            stringList.addAll(finalList);
            AppSpUtils.spHelper.put("key_pro_pic_list", GsonUtils.toJson(stringList));
        } else {
            AppSpUtils.spHelper.put("key_pro_pic_list", GsonUtils.toJson(finalList));
        }
    }

    public static void onBackClick(ProPicActivity p, View v) {
        p.goBack(v);
    }

    private void goBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
