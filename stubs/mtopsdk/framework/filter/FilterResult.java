// Stand-in for the mtop SDK (mtopsdk, not served by any registry): filter return values.
package mtopsdk.framework.filter;

public final class FilterResult {
    public static final String CONTINUE = "CONTINUE";
    public static final String STOP = "STOP";

    private FilterResult() {
    }
}
