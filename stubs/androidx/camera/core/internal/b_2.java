// Stand-in filed under CameraX's package (a renamed class, b_2): in the code it is a pay-event
// callback handed to UserSysEventProxy.payEvent (transfer.ActivityClickListener case 23). Plain:
// the answer (always unpaid from the billing stand-in) is only kept.
package androidx.camera.core.internal;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class b_2 implements IUserSysEvent.IPayEventCallback {
    public final int kind;
    public boolean paid;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPayOk(boolean result) {
        this.paid = result;
    }
}
