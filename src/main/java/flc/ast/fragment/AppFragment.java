/*
 * Shows the installed apps loaded by AppListCallback in a vertical list and lets the user tick
 * them for transfer. Each tap flips the item's selected flag and either adds the app's APK file to
 * the shared ListHolder selection list or removes it. Afterwards the hosting FileTransferActivity
 * is told to refresh its count. The static getter exists so that the loading callback, which only
 * holds this fragment, can reach the adapter.
 */
package flc.ast.fragment;

import flc.ast.R;

import app.ui.callback.AppListCallback;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAppBinding;
import app.ast.utils.ListHolder;

import java.io.File;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {

    /**
     * Selection list holder taken from ListHolder.getInstance(), which the audio and picture
     * fragments also call, so all three write into the list it exposes.
     */
    private ListHolder mInstance;
    private AppAdapter appAdapter;

    // Gives the loading callback access to the fragment's adapter.
    public static AppAdapter getAppAdapter(AppFragment fragment) {
        return fragment.appAdapter;
    }

    private void loadApks() {
        // The loading dialog is shown before the asynchronous load starts, and RxUtil runs
        // AppListCallback with a reference to this fragment.
        showDialog(getString(R.string.loading_apps));
        RxUtil.create(new AppListCallback(this));
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        mInstance = ListHolder.getInstance();
        mDataBinding.appList.setLayoutManager(new LinearLayoutManager(mContext));
        appAdapter = new AppAdapter();
        mDataBinding.appList.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ApkBean apk = appAdapter.getItem(position);
        // The new state is the inverse of the current one, so an unselected app becomes selected
        // and a selected one becomes unselected.
        boolean isSelected = !appAdapter.getItem(position).isSelected();
        apk.setSelected(isSelected);
        appAdapter.notifyDataSetChanged();

        boolean hasAdd = false;
        // index starts at -1 and is bumped before each comparison, so after the break it is the
        // position of the matching entry; it is read only when hasAdd is true.
        int index = -1;
        for (SelectFileBean bean : mInstance.list) {
            index++;
            // Apps are matched by their APK file, whose URI is stored as the selection's path.
            if (Uri.fromFile(new File(AppUtils.getAppInfo(appAdapter.getItem(position).pkgName).getPackagePath())).toString().equals(bean.getPath())) {
                hasAdd = true;
                break;
            }
        }

        if (hasAdd) {
            // index is an int, so this removes by position rather than by object, dropping the
            // matched entry.
            mInstance.list.remove(index);
        } else {
            SelectFileBean bean = new SelectFileBean();
            // Type 4 tags app entries; the picture fragment uses 1 and the audio fragment uses 3.
            bean.setType(4);
            bean.setName(AppUtils.getAppName(appAdapter.getItem(position).pkgName));
            // The stored path is the same file URI string that the lookup loop compares against,
            // so a second tap on this app finds and removes this entry.
            bean.setPath(Uri.fromFile(new File(AppUtils.getAppInfo(appAdapter.getItem(position).pkgName).getPackagePath())).toString());
            // The size is the length of the apk file whose path AppUtils.getAppInfo gives for the package.
            bean.setSize(new File(AppUtils.getAppInfo(appAdapter.getItem(position).pkgName).getPackagePath()).length());
            mInstance.list.add(bean);
        }

        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }
}
