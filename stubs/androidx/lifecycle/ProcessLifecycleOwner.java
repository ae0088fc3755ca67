// Stand-in for androidx lifecycle-process's ProcessLifecycleOwner (not on the classpath): only its renamed delayed pause step a(owner) is called (app.ui.ServerRunnable 5,
// never constructed). The step moves the process lifecycle back to CREATED (paused and stopped).
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    private ProcessLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public static void a(ProcessLifecycleOwner owner) {
        if (owner.registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            owner.registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
