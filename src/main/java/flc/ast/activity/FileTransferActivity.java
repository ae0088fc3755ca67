/*
 * Collects the user's file choices across four tabs and passes them on in one of two modes. Each
 * tab index maps to the fragment at the same index, and a click moves both the tab highlight and
 * the visible fragment. The chosen items live in the shared ListHolder list, which the add-file
 * click reads. With the static type at 0, initView starts a local server on port 5566 and the
 * click opens MutualTransferActivity. Any other type converts the choices to Transferable items,
 * hands them to TransferableSendManager and opens the QR screen. onDestroy empties the shared list
 * and closes the server socket.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TransferTabAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferTabBean;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.fragment.AppFragment;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.VideoFragment;
import app.ast.utils.FileServer;
import app.ast.utils.ListHolder;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

import app.ui.ServerRunnable;
import transfer.ActivityClickListener;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    /**
     * Mode set by the caller before launch. 0 means start a local file server here and transfer
     * through MutualTransferActivity; any other value means send through TransferableSendManager
     * and the QR screen.
     */
    public static int type;
    private TransferTabAdapter mTabAdapter;
    /**
     * Index of the highlighted tab. It starts at 0, which matches the first tab being built as
     * selected in initData and the first fragment being the only visible one.
     */
    private int oldPosition;
    /**
     * Set only in mode 0, and kept so onDestroy can stop the server and close its socket.
     */
    private FileServer server;
    /**
     * Ordered to match the tab list in initData: picture, video, audio, app.
     */
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initData() {
        // The title starts at zero selected; refreshDataCount updates it later.
        mDataBinding.tvTitle.setText(getString(R.string.add_file_number, 0));
        // These four entries must stay in the same order as mFragmentList, because a click at a
        // position selects both the tab and the fragment with that index.
        List<TransferTabBean> tabList = new ArrayList<>();
        tabList.add(new TransferTabBean(R.drawable.aa39, R.drawable.tab_pic_sel, true));
        tabList.add(new TransferTabBean(R.drawable.aa37, R.drawable.tab_video_sel, false));
        tabList.add(new TransferTabBean(R.drawable.aa48, R.drawable.tab_audio_sel, false));
        tabList.add(new TransferTabBean(R.drawable.aa49, R.drawable.tab_app_sel, false));
        // mTabAdapter is created in initView, so this call needs initView to have run first.
        mTabAdapter.setList(tabList);
    }

    @Override
    public void initView() {
        mDataBinding.ivMore.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.ivBack.setOnClickListener(this);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new PictureFragment());
        mFragmentList.add(new VideoFragment());
        mFragmentList.add(new AudioFragment());
        mFragmentList.add(new AppFragment());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        // Put every fragment into the container, only the first one visible
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                fragment.setArguments(arguments);
            }
            arguments.putInt("args_id", R.id.fragment_container);
            // Only index 0 is left visible, in step with oldPosition starting at 0.
            arguments.putBoolean("args_is_hide", i != 0);
            arguments.putBoolean("args_is_add_stack", false);
            arguments.putString("args_tag", null);
        }
        if (supportFragmentManager != null) {
            l.b(1, supportFragmentManager, supportFragmentManager.beginTransaction(), null, fragments);
        }

        mDataBinding.rvFile.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTabAdapter = new TransferTabAdapter();
        mDataBinding.rvFile.setAdapter(mTabAdapter);
        // Tab clicks are handled by this activity in onItemClickCallback.
        mTabAdapter.setOnItemClickListener(this);

        if (type == 0) {
            FileServer fileServer = new FileServer();
            fileServer.running = false;
            // The server's root directory is server_files under the app's external files
            // directory, created here if it does not exist.
            File file = new File(getExternalFilesDir(null), "server_files");
            fileServer.rootDir = file;
            if (!file.exists()) {
                file.mkdirs();
            }
            // server is stored before the socket is opened. If opening fails, server stays
            // non-null with a null serverSocket, which onDestroy checks for.
            server = fileServer;
            try {
                if (!fileServer.running) {
                    // 5566 is the same port MutualTransferActivity passes to uploadFile. If
                    // binding throws, the exception is dropped, running stays false and no thread
                    // starts.
                    fileServer.serverSocket = new ServerSocket(5566);
                    fileServer.running = true;
                    new Thread(new ServerRunnable(fileServer, 17)).start();
                }
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old tab is unselected before the new one is selected, so clicking the tab that is
        // already selected leaves it selected. Example: with oldPosition 0, a click on 2 redraws
        // tab 0 as off and tab 2 as on, then shows the fragment at index 2.
        mTabAdapter.getItem(oldPosition).setSelected(false);
        mTabAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mTabAdapter.getItem(position).setSelected(true);
        mTabAdapter.notifyItemChanged(position);
        Fragment showFragment = mFragmentList.get(position);
        // Hide every fragment except the selected one
        for (Fragment fragment : mFragmentList) {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                fragment.setArguments(arguments);
            }
            arguments.putBoolean("args_is_hide", fragment != showFragment);
        }
        // The manager is read from the fragment to be shown. If that fragment is not attached, the
        // method returns after the highlight has already moved, and the visible fragment stays as
        // it was.
        FragmentManager fragmentManager = showFragment.getFragmentManager();
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        if (fragmentManager == null) {
            return;
        }
        l.b(8, fragmentManager, fragmentManager.beginTransaction(), showFragment, fragments);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.add_file) {
            // With nothing selected, only a hint toast appears and no screen opens.
            if (ListHolder.getInstance().list.size() == 0) {
                ToastUtils.showShort(R.string.sel_file_hint);
                return;
            }
            List<Transferable> transferables = new ArrayList<>();
            List<ContactInfo> contactInfoList = new ArrayList<>();
            List<File> files = new ArrayList<>();
            // Type codes are 1 image, 2 video, 3 audio, 4 APK and 5 contact; any other code is
            // skipped. For contacts the path field carries the phone number, so three selected
            // contacts still add only one entry to transferables.
            for (SelectFileBean selectFileBean : ListHolder.getInstance().list) {
                files.add(new File(selectFileBean.getPath()));
                switch (selectFileBean.getType()) {
                    case 1:
                        FileInfo image = new FileInfo();
                        image.setFileName(selectFileBean.getName());
                        image.setUriStr(selectFileBean.getPath());
                        image.setFileType(FileType.IMAGE);
                        image.setSize(selectFileBean.getSize());
                        transferables.add(image);
                        break;
                    case 2:
                        FileInfo video = new FileInfo();
                        video.setFileName(selectFileBean.getName());
                        video.setUriStr(selectFileBean.getPath());
                        video.setFileType(FileType.VIDEO);
                        video.setSize(selectFileBean.getSize());
                        transferables.add(video);
                        break;
                    case 3:
                        FileInfo audio = new FileInfo();
                        audio.setFileName(selectFileBean.getName());
                        audio.setUriStr(selectFileBean.getPath());
                        audio.setFileType(FileType.AUDIO);
                        audio.setSize(selectFileBean.getSize());
                        transferables.add(audio);
                        break;
                    case 4:
                        FileInfo apk = new FileInfo();
                        apk.setFileName(selectFileBean.getName());
                        apk.setUriStr(selectFileBean.getPath());
                        apk.setFileType(FileType.APK);
                        apk.setSize(selectFileBean.getSize());
                        transferables.add(apk);
                        break;
                    case 5:
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.setName(selectFileBean.getName());
                        contactInfo.setPhone(selectFileBean.getPath());
                        contactInfoList.add(contactInfo);
                        // contactInfoList is shared, so one TfContactInfo, added with the first
                        // contact, carries every contact.
                        if (contactInfoList.size() == 1) {
                            transferables.add(new TfContactInfo(contactInfoList));
                        }
                        break;
                }
            }
            // In mode 0 the transferables list is not used, and MutualTransferActivity reads the
            // selection from ListHolder itself. In the other mode the list is handed over before
            // the QR screen opens.
            if (type == 0) {
                startActivity(MutualTransferActivity.class);
            } else {
                TransferableSendManager.getInstance().setTransferables(transferables);
                startActivity(FileSendShowQrActivity.class);
            }
        }
    }

    /**
     * Static entry point that takes the activity as an argument. It goes back through the
     * back-press dispatcher; the view is not used.
     */
    public static void onBackClick(FileTransferActivity p, View v) {
        p.goBack(v);
    }

    private void goBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    //修改文件数量文本
    public void refreshDataCount(ListHolder refreshSelectFileListEvent) {
        // A null or empty list shows 0; otherwise the number of entries is shown. For example,
        // three selected files format add_file_number with 3.
        List<SelectFileBean> selectFilelist = refreshSelectFileListEvent.list;
        if (selectFilelist == null || selectFilelist.size() == 0) {
            mDataBinding.tvTitle.setText(getString(R.string.add_file_number, 0));
            return;
        }
        mDataBinding.tvTitle.setText(getString(R.string.add_file_number, selectFilelist.size()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection in ListHolder is shared, so it is emptied here and the next visit does not
        // start with this visit's choices.
        if (!ListHolder.getInstance().list.isEmpty()) {
            ListHolder.getInstance().list.clear();
        }
        if (server != null) {
            // running is cleared before the socket is closed. An IOException from close is only
            // printed.
            server.running = false;
            try {
                ServerSocket serverSocket = server.serverSocket;
                if (serverSocket != null) {
                    serverSocket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
