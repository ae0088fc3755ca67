// Stand-in for an ad SDK's deferred start step under a renamed name (app.task; ad service plain
// stand-in): nothing is started.
package app.task;

public class Starter {
    public static void start(Starter starter) {
    }
}
