/*
 * Lets the user pick videos from a three-column grid and keeps a shared selection list in step
 * with taps. initView builds the grid, adapter and click hook and caches the ListHolder singleton;
 * initData then starts loading through VideoListCallback, which reaches the adapter via
 * getVideoAdapter. Each tap flips the item's checked state, removes the matching selection entry
 * or appends a new video entry, and then asks the hosting FileTransferActivity to refresh its
 * count.
 */
package flc.ast.fragment;

import app.ui.callback.VideoListCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentVideoBinding;
import app.ast.utils.ListHolder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * Shows videos in a three-column grid and mirrors each tap into the shared ListHolder selection
 * list.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    /**
     * Cached shared selection holder; its list is read and changed on every tap.
     */
    private ListHolder mInstance;
    private SelVideoAdapter videoAdapter;

    // Gives the loading callback access to the fragment's adapter.
    public static SelVideoAdapter getVideoAdapter(VideoFragment fragment) {
        return fragment.videoAdapter;
    }

    /**
     * Hands loading to RxUtil with a callback built on this fragment.
     */
    private void getData() {
        RxUtil.create(new VideoListCallback(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mInstance = ListHolder.getInstance();
        // Three columns per row.
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggle first, then redraw the whole grid so the changed mark shows.
        videoAdapter.getItem(position).setChecked(!videoAdapter.getItem(position).isChecked());
        videoAdapter.notifyDataSetChanged();

        boolean hasAdd = false;
        // Starts at -1 and is bumped before each check, so after a match it is the matched entry's
        // position; it is read only when hasAdd is true.
        int index = -1;
        for (SelectFileBean bean : mInstance.list) {
            index++;
            // Videos are keyed by URI, and the URI is stored as the selection's path.
            if (videoAdapter.getItem(position).getUri().equals(bean.getPath())) {
                hasAdd = true;
                break;
            }
        }

        // Example: if the tapped video's URI equals the path of list entry 2, entry 2 is removed;
        // if no entry matches, a new entry is added at the end.
        if (hasAdd) {
            mInstance.list.remove(index);
        } else {
            SelectFileBean bean = new SelectFileBean();
            // Type 2 marks a video entry in the shared selection list.
            bean.setType(2);
            bean.setName(videoAdapter.getItem(position).getMediaName());
            bean.setPath(videoAdapter.getItem(position).getUri());
            bean.setSize(videoAdapter.getItem(position).getSize());
            // The new entry carries the video's name, URI and size, so a later tap on the same
            // video finds it by URI.
            mInstance.list.add(bean);
        }

        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }
}
