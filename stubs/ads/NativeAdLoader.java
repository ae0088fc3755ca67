// Stand-in for the GroMore GDT adapter's native ad loader (renamed into "ads", not served): holds
// the mediation callback; no ad is ever loaded.
package ads;

import java.util.function.Function;

public class NativeAdLoader {
    @SuppressWarnings("rawtypes")
    public Function callback;
}
