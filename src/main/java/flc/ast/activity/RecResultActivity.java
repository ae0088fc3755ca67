/*
 * Shows one recognition result: the static bitmap, scaled, and the name and description of the
 * first entry in either the plant or the animal list. The caller must fill type, sBitmap and the
 * matching list before launch. That list must hold at least one entry, because initData reads
 * index 0.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecResultBinding;

import java.util.List;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.basic.utils.BitmapUtil;

/**
 * 识别-结果
 */
public class RecResultActivity extends BaseAc<ActivityRecResultBinding> {
	/**
	 * 0:植物  1:动物
	 */
	public static int type;
    public static Bitmap sBitmap;
    public static List<ImgPlantRet> sPlantRets;
    public static List<ImgAnimalRet> sAnimRets;

    /**
     * 1024 * 1024 * 4 = 4194304. It is the limit passed to scaleWhenThan, along with 2000.
     */
    private int MAX_BITMAP_SIZE = 1024 * 1024 * 4;
    
    @Override
    public int onCreate() {
        return R.layout.activity_rec_result;
    }

    @Override
    public void initData() {
    	// The static bitmap is replaced by the scaled result, so later readers of sBitmap see the
    	// scaled copy.
    	sBitmap = BitmapUtil.scaleWhenThan(sBitmap, MAX_BITMAP_SIZE, 2000, true);
    	mDataBinding.ivBack.setImageBitmap(sBitmap);
    	if(type == 0){
    		mDataBinding.tvName.setText(sPlantRets.get(0).name);
    		mDataBinding.tvDuration.setText(sPlantRets.get(0).baike_info.description);
    	}else{
    		mDataBinding.tvName.setText(sAnimRets.get(0).name);
    		mDataBinding.tvDuration.setText(sAnimRets.get(0).baike_info.description);
    	}
    }

    @Override
    public void initView() {
    	// The ivShare view closes the screen through the back dispatcher.
    	mDataBinding.ivShare.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    public static void onBackClick(RecResultActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
