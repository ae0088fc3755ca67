/*
 * Supplies tab titles to the indicator. Kind 0 gets its title from CameraActivity.getTabText and
 * any other kind from RecCameraActivity.passThrough, both given the stored name.
 */
package transfer;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.RecCameraActivity;

public final class TabItem implements indicator.Tab {
    public final int kind;
    public final String name;

    public TabItem(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                return CameraActivity.getTabText(this.name);
            default:
                return RecCameraActivity.passThrough(this.name);
        }
    }
}
