/*
 * Binds rows for a provider-based multi-type adapter. Each instance serves one view type, equal to
 * its kind. getLayoutId picks the row layout for that kind. convert casts the item to the class
 * that kind expects and fills the row's views. Two helpers look up an installed app's label and
 * icon through PackageManager and fall back when the package is not found. An item of the wrong
 * class for the kind fails with a ClassCastException.
 */
package provider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;

import flc.ast.R;
import flc.ast.bean.ApkBean;
import flc.ast.bean.TransferTabBean;
import stark.common.basic.media.bean.AudioBean;

/**
 * The one item provider behind every list of the app; the kind chosen by the adapter decides the
 * row layout and how an item is drawn.
 * 0 app to send, 1 cast receiver, 2 scan type, 3 picture to cast, 4 audio history, 5 picture
 * history, 6 video history, 7 audio to pick, 8 picture to pick, 9 video to pick, 10 transfer tab,
 * 11 installed package, 12 exported apk.
 */
@SuppressWarnings({"rawtypes"})
public class ItemViewProvider extends BaseItemProvider {

    public final int kind;

    public ItemViewProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // The adapter routes an item to this provider by this number, so it must equal the type
        // the adapter reports for that item.
        return kind;
    }

    @Override
    public int getLayoutId() {
        switch (kind) {
            case 0:
                return R.layout.item_app;
            case 1:
                return R.layout.item_device;
            case 2:
                return R.layout.item_document_scan;
            case 3:
                return R.layout.item_pro_pic;
            case 4:
                return R.layout.item_record_audio;
            case 5:
            // Picture history and video history share one layout; convert tells them apart by
            // kind.
            case 6:
                return R.layout.item_record_media;
            case 7:
                return R.layout.item_sel_audio;
            // Picture and video picks share both the layout and the binding code below.
            case 8:
            case 9:
                return R.layout.item_sel_media;
            case 10:
                return R.layout.item_transfer_tab;
            case 11:
                return R.layout.item_ae_app;
            default:
                // Every kind outside 0 to 11, not only 12, gets the exported-apk row.
                return R.layout.item_ae_exported;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        View root = helper.itemView;
        Context context = root.getContext();
        switch (kind) {
            case 0: {
                ApkBean bean = (ApkBean) item;
                ((ImageView) root.findViewById(R.id.ivAppIcon)).setImageDrawable(appIcon(context, bean.pkgName));
                ((TextView) root.findViewById(R.id.tvAppName)).setText(appLabel(context, bean.pkgName));
                // INVISIBLE rather than GONE keeps the mark's space, so the row does not shift
                // when selection changes.
                root.findViewById(R.id.ivAppSelected).setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
                break;
            }
            case 1: {
                LelinkServiceInfo info = (LelinkServiceInfo) item;
                ((TextView) root.findViewById(R.id.tvDeviceName)).setText(info.getName());
                TextView state = root.findViewById(R.id.connect_button);
                // A connected receiver shows the disconnect text and the selected state;
                // setSelected sets the view state that any selector styling reads.
                state.setText(info.isConnect() ? R.string.home_disconnect : R.string.home_connect);
                state.setSelected(info.isConnect());
                break;
            }
            case 2:
                ((ImageView) root.findViewById(R.id.ivItemImage)).setImageResource((Integer) item);
                break;
            case 3: {
                SelectMediaEntity entity = (SelectMediaEntity) item;
                Glide.with(context).load(entity.getPath()).into((ImageView) root.findViewById(R.id.ivPicThumb));
                root.findViewById(R.id.vPicChecked).setVisibility(entity.isChecked() ? View.VISIBLE : View.INVISIBLE);
                break;
            }
            case 4:
                ((TextView) root.findViewById(R.id.tvRecordName)).setText(new File((String) item).getName());
                break;
            case 5:
            case 6:
                Glide.with(context).load((String) item).into((ImageView) root.findViewById(R.id.ivRecordThumb));
                // Only video history (kind 6) shows the play mark; GONE takes the mark out of the
                // layout for pictures.
                root.findViewById(R.id.ivRecordPlay).setVisibility(kind == 6 ? View.VISIBLE : View.GONE);
                break;
            case 7: {
                AudioBean bean = (AudioBean) item;
                ((TextView) root.findViewById(R.id.tvItemCategory)).setText(bean.getName());
                root.findViewById(R.id.ivImageCheck).setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
                break;
            }
            case 8:
            case 9: {
                SelectMediaEntity entity = (SelectMediaEntity) item;
                // When the entity has no path, its uri text is handed to Glide instead.
                String path = entity.getPath() != null ? entity.getPath() : entity.getUri();
                Glide.with(context).load(path).into((ImageView) root.findViewById(R.id.ivMediaThumb));
                root.findViewById(R.id.ivMediaCheck).setVisibility(entity.isChecked() ? View.VISIBLE : View.INVISIBLE);
                break;
            }
            case 10: {
                TransferTabBean bean = (TransferTabBean) item;
                // The selected and unselected images are swapped by selection state; a null id
                // becomes 0, which clears the image or background.
                Integer res = bean.isSelected() ? bean.getSelImg() : bean.getImg();
                View tab = root.findViewById(R.id.tvTabTitle);
                // The tab view may be an ImageView or another view: an ImageView gets the resource
                // as its picture, and any other view gets it as its background.
                if (tab instanceof ImageView) {
                    ((ImageView) tab).setImageResource(res == null ? 0 : res);
                } else {
                    tab.setBackgroundResource(res == null ? 0 : res);
                }
                break;
            }
            case 11: {
                // Here the item is a bare package name; the label and icon come from the package
                // manager, and the name itself is shown below them.
                String pkg = (String) item;
                ((ImageView) root.findViewById(R.id.iv_app_icon)).setImageDrawable(appIcon(context, pkg));
                ((TextView) root.findViewById(R.id.tv_app_name)).setText(appLabel(context, pkg));
                ((TextView) root.findViewById(R.id.tv_pkg_name)).setText(pkg);
                break;
            }
            default: {
                // Every other kind, 12 included, expects AeExportInfo. The row shows the stored
                // app name and file path, while the icon is looked up by package name and falls
                // back to the default icon once that app is gone.
                AeExportInfo info = (AeExportInfo) item;
                ((ImageView) root.findViewById(R.id.iv_app_icon)).setImageDrawable(appIcon(context, info.packageName));
                ((TextView) root.findViewById(R.id.tv_app_name)).setText(info.appName);
                ((TextView) root.findViewById(R.id.tv_pkg_name)).setText(info.filePath);
                break;
            }
        }
    }

    private static CharSequence appLabel(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            return info.loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // For an unknown or uninstalled package, the package name itself stands in as the
            // label.
            return pkg;
        }
    }

    private static Drawable appIcon(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gets the system default activity icon instead of failing.
            return pm.getDefaultActivityIcon();
        }
    }
}
