/*
 * Shows pictures loaded by PictureListCallback in a three-column grid and lets the user tick them
 * for transfer. It keeps the shared ListHolder selection list in step with each tap. Each tap
 * inverts the item's checked flag and then searches the shared list by URI, removing a matching
 * entry or adding a new type-1 entry. The hosting FileTransferActivity is then asked to refresh
 * its count.
 */
package flc.ast.fragment;

import flc.ast.R;

import app.ui.callback.PictureListCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPictureBinding;
import app.ast.utils.ListHolder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private ListHolder mInstance;
    private SelPictureAdapter pictureAdapter;

    // Gives the loading callback access to the fragment's adapter.
    public static SelPictureAdapter getPictureAdapter(PictureFragment fragment) {
        return fragment.pictureAdapter;
    }

    private void getData() {
        RxUtil.create(new PictureListCallback(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mInstance = ListHolder.getInstance();
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Pictures track selection through the checked flag, which is inverted here before the
        // shared list is updated.
        pictureAdapter.getItem(position).setChecked(!pictureAdapter.getItem(position).isChecked());
        pictureAdapter.notifyDataSetChanged();

        boolean hasAdd = false;
        int index = -1;
        for (SelectFileBean bean : mInstance.list) {
            // index is the position of the entry under test, so after the break it points at the
            // picture's existing entry.
            index++;
            if (pictureAdapter.getItem(position).getUri().equals(bean.getPath())) {
                hasAdd = true;
                break;
            }
        }

        if (hasAdd) {
            // Removal is by position, using the slot found above.
            mInstance.list.remove(index);
        } else {
            SelectFileBean bean = new SelectFileBean();
            // Type 1 marks picture entries in the shared list.
            bean.setType(1);
            // The display name comes from getMediaName, and the path is the URI string used for
            // the lookup.
            bean.setName(pictureAdapter.getItem(position).getMediaName());
            bean.setPath(pictureAdapter.getItem(position).getUri());
            bean.setSize(pictureAdapter.getItem(position).getSize());
            mInstance.list.add(bean);
        }

        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }
}
