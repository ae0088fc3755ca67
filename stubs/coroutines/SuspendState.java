// Stand-in for kotlin-stdlib's coroutine intrinsics under a renamed name (one-word package
// "coroutines"): the suspended marker, handed on to the served kotlin-stdlib value.
package coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
