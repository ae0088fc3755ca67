/*
 * Lists audio items loaded by AudioListCallback and lets the user tick them for transfer, keeping
 * the shared ListHolder selection list in step with each tap. A tap flips the item's selected
 * flag, then searches the shared list for an entry whose path equals the item's URI. It removes
 * that entry if found and otherwise appends a new type-3 entry. FileTransferActivity then
 * refreshes its count.
 */
package flc.ast.fragment;

import flc.ast.R;

import app.ui.callback.AudioListCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAudioBinding;
import app.ast.utils.ListHolder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {

    private ListHolder mInstance;
    private SelAudioAdapter selAudioAdapter;

    // Gives the loading callback access to the fragment's adapter.
    public static SelAudioAdapter getSelAudioAdapter(AudioFragment fragment) {
        return fragment.selAudioAdapter;
    }

    /**
     * Unlike the app list, no loading dialog is shown; AudioListCallback fetches the items and
     * reaches the adapter through getSelAudioAdapter.
     */
    private void getData() {
        RxUtil.create(new AudioListCallback(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mInstance = ListHolder.getInstance();
        // Vertical and not reversed, so the first loaded item appears at the top.
        mDataBinding.audioList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.audioList.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean audio = selAudioAdapter.getItem(position);
        boolean isSelected = !selAudioAdapter.getItem(position).isSelected();
        audio.setSelected(isSelected);
        selAudioAdapter.notifyDataSetChanged();

        boolean hasAdd = false;
        int index = -1;
        // The URI string is the identity of an audio entry, so toggling the same item twice adds
        // and then removes it.
        for (SelectFileBean bean : mInstance.list) {
            index++;
            if (selAudioAdapter.getItem(position).getUri().equals(bean.getPath())) {
                hasAdd = true;
                break;
            }
        }

        if (hasAdd) {
            // Removal is by position; index holds the matching slot because the loop breaks on the
            // first hit.
            mInstance.list.remove(index);
        } else {
            SelectFileBean bean = new SelectFileBean();
            // Type 3 marks audio entries in the shared list.
            bean.setType(3);
            bean.setName(selAudioAdapter.getItem(position).getName());
            bean.setPath(selAudioAdapter.getItem(position).getUri());
            // Name, path and size are copied from the AudioBean at the time of selection.
            bean.setSize(selAudioAdapter.getItem(position).getSize());
            mInstance.list.add(bean);
        }

        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }
}
