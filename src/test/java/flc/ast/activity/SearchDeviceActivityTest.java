/*
 * Checks the cast tab: searching for receivers, connecting to one, the one-connection rule, the
 * pickers' guard when nothing is connected, and the mirroring help shown when no receiver is
 * found. Connection state is shared through the CastScreenManager singleton, the SDK's static
 * receiver list and static CastConnectionState fields. setUp resets all three before building the
 * home screen, so one test's connection cannot leak into the next. The home screen's connection
 * label is read after a pause and resume, when it is expected to show the current state.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cast.CastScreenManager;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import state.CastConnectionState;

/** Finding and connecting a receiver, the mirroring help and the connection rules of the cast tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchDeviceActivityTest {
    private ActivityController<HomeActivity> homeCtl;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // A fresh run: no receivers, SDK not bound, nothing connected.
        java.lang.reflect.Field instance = CastScreenManager.class.getDeclaredField("sInstance");
        // sInstance is a private static field, so reflection sets it to null and the next
        // getInstance call builds a new manager.
        instance.setAccessible(true);
        instance.set(null, null);
        LelinkSourceSDK.RECEIVERS.clear();
        CastConnectionState.sdkBound = false;
        CastConnectionState.isConnected = false;
        CastConnectionState.connectedName = "";
        homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeCtl.get();
        // tvTabPro switches home to the cast tab, where the search, picker and record buttons are
        // found.
        home.findViewById(R.id.tvTabPro).performClick();
    }

    private SearchDeviceActivity openSearch() {
        home.findViewById(R.id.searchDevice).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), next.getComponent().getClassName());
        // Consumes the intent that the search button started and builds the search screen from it.
        return Robolectric.buildActivity(SearchDeviceActivity.class, next).setup().get();
    }

    /**
     * Clicks the connect button inside the row, not the row itself, after waiting until that row
     * is laid out.
     */
    private static void tapConnect(SearchDeviceActivity search, int row) {
        RecyclerView list = search.findViewById(R.id.rvDevice);
        Wait.until(() -> list.getChildCount() > row);
        list.getChildAt(row).findViewById(R.id.connect_button).performClick();
    }

    private String connectLabel() {
        return ((TextView) home.findViewById(R.id.tvConnectState)).getText().toString();
    }

    @Test
    public void searchListsReceiversAndConnectedNameShowsOnCastTab() {
        LelinkSourceSDK.addReceiver("Living room TV", "10.0.0.5");
        SearchDeviceActivity search = openSearch();
        Wait.until(() -> SearchDeviceActivity.getDeviceAdapter(search).getData().size() == 1);
        // Once the one receiver is listed, the latest dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rvDevice).getVisibility());

        tapConnect(search, 0);
        Wait.until(() -> CastScreenManager.getInstance().connectedService != null);
        assertEquals("Living room TV", CastScreenManager.getInstance().connectedService.getName());
        // The pause and resume cycle makes home show the connected receiver's name in its label.
        homeCtl.pause().resume();
        assertEquals("Living room TV", connectLabel());
    }

    @Test
    public void oneConnectionAtATimeAndSecondTapDisconnects() {
        LelinkServiceInfo a = LelinkSourceSDK.addReceiver("A", "10.0.0.6");
        LelinkServiceInfo b = LelinkSourceSDK.addReceiver("B", "10.0.0.7");
        SearchDeviceActivity search = openSearch();
        CastScreenManager manager = SearchDeviceActivity.getCastScreenManager(search);
        tapConnect(search, 0);
        // Connecting to B while A is connected must drop A, so only one receiver is ever
        // connected.
        tapConnect(search, 1);
        Wait.until(() -> manager.connectedService == b);
        assertFalse(a.isConnect());
        assertTrue(b.isConnect());
        assertEquals("B", CastConnectionState.connectedName);

        // A second tap on the connected row disconnects it, which clears connectedService and the
        // isConnected flag.
        tapConnect(search, 1);
        Wait.until(() -> manager.connectedService == null);
        assertFalse(b.isConnect());
        assertFalse(CastConnectionState.isConnected);
        homeCtl.pause().resume();
        assertEquals(home.getString(2131886837), connectLabel());
    }

    @Test
    public void pickersShowToastWithoutConnectionButRecordOpens() {
        // Each of the three pickers, tapped with no connection, starts nothing and shows the same
        // toast. The reset gives every button its own latest toast.
        for (int id : new int[]{R.id.castPicture, R.id.castVideo, R.id.castAudio}) {
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals(home.getString(2131886859), text.getText().toString());
        }
        // Record does not need a connection and opens its screen directly.
        home.findViewById(R.id.castRecord).performClick();
        assertEquals(ProRecordActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptySearchOpensMirroringHelpAndItsBackCloses() {
        SearchDeviceActivity search = openSearch();
        View none = search.findViewById(R.id.llNone);
        // With no receivers added, the search ends showing llNone, and tapping it opens the
        // mirroring help.
        Wait.until(() -> none.getVisibility() == View.VISIBLE);
        none.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ScreenMirroringInstActivity.class.getName(), next.getComponent().getClassName());
        ScreenMirroringInstActivity help = Robolectric.buildActivity(ScreenMirroringInstActivity.class, next).setup().get();
        help.findViewById(R.id.ivInst).performClick();
        assertTrue(help.isFinishing());
    }
}
