// Stand-in for the vivo VMS id SDK's query statistics under a renamed name (one-word package "vms";
// device plain stand-in: no id). The counters stay at zero, as no id is ever queried.
package vms;

public class IdStore {
    public static int oaidQueryCount;
    public static int oaidSuccessCount;
    public static int oaidFailCount;
    public static int oaidEmptyCount;
    public static int vaidQueryCount;
    public static int vaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidEmptyCount;
    public static int aaidQueryCount;
    public static int aaidSuccessCount;
    public static int aaidFailCount;
    public static int aaidEmptyCount;
    public static DbHelper dbHelper = new DbHelper();

    /** The four counters of one id kind as "query,success,fail,empty". */
    public static String buildValue(IdStore store, int query, int success, int fail, int empty) {
        return query + "," + success + "," + fail + "," + empty;
    }
}
