/*
 * Each test installs fake packages by writing a small file as each app's apk and registering it
 * with Robolectric's package manager. It then opens AeDefApkInfoActivity, waits until the
 * installed tab lists them, and drives rows through their popup menus and dialogs, finding views
 * by their text. Tabs are reached through the activity's fragment list: index 0 is installed, 1 is
 * collected and 2 is exported. Opened screens are torn down after every test, and all collected
 * packages are removed, because the collect list is kept in shared preferences beyond a single
 * test.
 */
package com.valtaza.apkextract.lib.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.Wait;

import stark.common.basic.base.GeneralEvtDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The apk export screens, run with apps installed in Robolectric's package manager (two user apps and a
 * system one): export, collect, delete an export, search; then the export and collected-list rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AeDefApkInfoActivityTest {

    private static final String NOTES = "com.example.alpha";
    private static final String MAPS = "com.example.maps";

    private Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private AeDefApkInfoActivity activity;

    @Before
    public void installApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers an external storage directory for this run, next to which the export files are
        // written.
        ShadowEnvironment.addExternalDir("emulated-0");
        install(NOTES, "Notes", 0);
        install(MAPS, "Maps", 0);
        // The FLAG_SYSTEM package is the one that must stay out of the installed tab.
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Runs each opened screen through the end of its lifecycle, so its activities do not
            // carry into the next test.
            controller.pause().stop().destroy();
        }
        // Empties the collect list kept by AeCollectManager's singleton, so each test starts with
        // no collected apps.
        for (String pkg : AeCollectManager.getInstance().getCollectPackageNames()) {
            AeCollectManager.getInstance().delCollect(pkg);
        }
    }

    @Test
    public void exportsAnInstalledApp() throws Exception {
        // All-files access is granted here; without it, export goes to settings instead (see
        // exportAsksForAccessAndBeforeOverwriting).
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        open();
        assertFalse(shownPackages(list(0)).contains("com.example.system"));

        // Menu item 0 starts an export, and the confirm dialog it opens must name both the label
        // and the export root.
        menu(list(0), NOTES).getMenu().performIdentifierAction(0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String root = AeExporter.getExportRootDir();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app.getString(2131886108, "Notes", root)));
        click(dialog, app.getString(android.R.string.ok));
        File exported = new File(root, AeExporter.getExportFileName(NOTES));
        // The export runs in the background; a toast appearing means it has finished.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(flc.ast.R.string.home_export_done, root), ShadowToast.getTextOfLatestToast());
        // The exported file must be a byte-for-byte copy of the installed apk file.
        assertArrayEquals(apkBytes(NOTES), Files.readAllBytes(exported.toPath()));

        // Clicking the third child of the tab bar switches to the exported tab, so its list loads.
        activity.mDataBinding.c.getChildAt(2).performClick();
        RecyclerView exportedList = ((AeExportedFragment) activity.mFragmentList.get(2)).mDataBinding.b;
        // The exported list shows the app label, not the file name.
        assertEquals(Arrays.asList("Notes"), shownTexts(exportedList, R.id.tv_app_name));
    }

    @Test
    public void collectsAnApp() {
        open();
        // Menu item 3 collects the app, which then appears in the collected tab.
        menu(list(0), MAPS).getMenu().performIdentifierAction(3, 0);
        assertEquals(Arrays.asList(MAPS), shownPackages(list(1)));
    }

    @Test
    public void deletesAnExport() throws Exception {
        // An export is put on disk before the screen opens, so the exported tab lists it without
        // anything being exported.
        File root = new File(AeExporter.getExportRootDir());
        assertTrue(root.mkdirs());
        File exported = new File(root, AeExporter.getExportFileName(MAPS));
        Files.write(exported.toPath(), apkBytes(MAPS));
        open();
        activity.mDataBinding.c.getChildAt(2).performClick();
        AeExportedFragment fragment = (AeExportedFragment) activity.mFragmentList.get(2);
        assertEquals(Arrays.asList("Maps"), shownTexts(fragment.mDataBinding.b, R.id.tv_app_name));

        // The exported row is found by its file path, which the row shows in tv_pkg_name; menu
        // item 1 asks to delete it.
        menu(fragment.mDataBinding.b, exported.getAbsolutePath()).getMenu().performIdentifierAction(1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.ae_del_content, "Maps")));
        click(dialog, app.getString(android.R.string.ok));
        assertFalse(exported.exists());
        // After the delete the list is empty and the empty view inside the fragment's binding
        // turns visible.
        assertEquals(0, shownTexts(fragment.mDataBinding.b, R.id.tv_app_name).size());
        assertEquals(View.VISIBLE, fragment.mDataBinding.a.a.getVisibility());
    }

    @Test
    public void searchesInstalledAppsByName() {
        open();
        activity.mDataBinding.b.performClick();
        // The search button only starts AeSearchActivity, so the test builds that screen from the
        // captured intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AeSearchActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AeSearchActivity> search = Robolectric.buildActivity(AeSearchActivity.class, next).setup();
        controllers.add(search);

        // false means the query is not submitted, so the results must come from the text change
        // alone.
        search.get().mDataBinding.b.setQuery("notes", false);
        // The Notes app's package, com.example.alpha, does not contain notes, so the hit has to
        // come from its label matched regardless of case, and Maps must not match.
        Wait.until(() -> shownPackages(search.get().mAppListFragment.mDataBinding.b).equals(Arrays.asList(NOTES)));
    }

    /** Without all-files access the user is sent to settings; an existing export is only replaced on "overwrite". */
    @Test
    public void exportAsksForAccessAndBeforeOverwriting() throws Exception {
        // Without access, the export item opens the settings screen and no confirm dialog appears.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        open();
        menu(list(0), NOTES).getMenu().performIdentifierAction(0, 0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertFalse(ShadowDialog.getLatestDialog() instanceof GeneralEvtDialog);

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        File exported = new File(AeExporter.getExportRootDir(), AeExporter.getExportFileName(NOTES));
        assertTrue(exported.getParentFile().mkdirs());
        // A stale export with known contents makes the overwrite prompt appear instead of the
        // plain confirm.
        Files.write(exported.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        String prompt = app.getString(2131886107, exported.getName(), AeExporter.getExportRootDir());

        menu(list(0), NOTES).getMenu().performIdentifierAction(0, 0);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(prompt));
        // Choosing the first of the two tested buttons must leave the old bytes in place; the
        // second one, below, must replace them with the apk.
        click(ShadowDialog.getLatestDialog(), app.getString(2131886825));
        assertEquals("old", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));

        menu(list(0), NOTES).getMenu().performIdentifierAction(0, 0);
        click(ShadowDialog.getLatestDialog(), app.getString(2131886268));
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertArrayEquals(apkBytes(NOTES), Files.readAllBytes(exported.toPath()));
    }

    /** The collected tab keeps collect order, the menu offers "cancel" for a collected app, and the list is kept. */
    @Test
    public void collectedListFollowsCollectAndCancel() {
        open();
        menu(list(0), NOTES).getMenu().performIdentifierAction(3, 0);
        menu(list(0), MAPS).getMenu().performIdentifierAction(3, 0);
        // The order follows collect order, not label order: Notes comes before Maps.
        assertEquals(Arrays.asList(NOTES, MAPS), shownPackages(list(1)));

        PopupMenu popup = menu(list(1), NOTES);
        // For a collected app, the fourth menu item reads cancel collect, and it removes the
        // collect.
        assertEquals(app.getString(R.string.ae_i_cancel_collect), popup.getMenu().getItem(3).getTitle().toString());
        popup.getMenu().performIdentifierAction(3, 0);
        assertEquals(Arrays.asList(MAPS), shownPackages(list(1)));
        assertEquals(Arrays.asList(MAPS), AeCollectManager.getInstance().getCollectPackageNames());
        // The preferences file must hold Maps and no longer Notes, so the change is written to
        // storage, not just shown.
        assertTrue(app.getSharedPreferences("ae_collect", 0).getAll().toString().contains(MAPS));
        assertFalse(app.getSharedPreferences("ae_collect", 0).getAll().toString().contains(NOTES));
    }

    private void open() {
        ActivityController<AeDefApkInfoActivity> controller = Robolectric.buildActivity(AeDefApkInfoActivity.class).setup();
        controllers.add(controller);
        activity = controller.get();
        // Waits for the background load of installed packages to fill the first tab.
        Wait.until(() -> shownPackages(list(0)).contains(NOTES));
    }

    private RecyclerView list(int tab) {
        return ((AeAppListFragment) activity.mFragmentList.get(tab)).mDataBinding.b;
    }

    private void install(String pkg, String label, int flags) throws Exception {
        // Each fake apk is a small file whose bytes name its package, so an export can be compared
        // with its source byte for byte.
        File apk = new File(app.getFilesDir(), pkg + ".apk");
        Files.write(apk.toPath(), apkBytes(pkg));
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        info.flags = flags;
        info.sourceDir = apk.getAbsolutePath();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
    }

    private static byte[] apkBytes(String pkg) {
        return ("apk of " + pkg).getBytes(StandardCharsets.UTF_8);
    }

    /** All-files access as the settings screen leaves it: MODE_ALLOWED once granted, MODE_DEFAULT before. */
    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Clicks the "more" icon of the row showing the text and returns the menu it opened. */
    private static PopupMenu menu(RecyclerView list, String rowText) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(rowText)) {
                // iv_more is the row's more icon; the popup it opens is read back through
                // Robolectric's shadow.
                row.findViewById(R.id.iv_more).performClick();
                return ShadowPopupMenu.getLatestPopupMenu();
            }
        }
        // Fails the test when no laid-out row shows the text.
        throw new AssertionError("no row " + rowText);
    }

    private static List<String> shownPackages(RecyclerView list) {
        return shownTexts(list, R.id.tv_pkg_name);
    }

    private static List<String> shownTexts(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Lays the list out now and ends its item animations, so only the current rows are children. */
    private static void layOut(RecyclerView list) {
        // An exact 720 by 1280 size is more than enough to lay out the few rows used here as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getItemAnimator().endAnimations();
    }

    private static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    private static View find(View view, String text) {
        // The search is depth-first and the first match wins; it returns null when no TextView has
        // exactly this text, which makes click throw a NullPointerException.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Gathers the text of every TextView in the tree, nested ones included, in depth-first
        // order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
