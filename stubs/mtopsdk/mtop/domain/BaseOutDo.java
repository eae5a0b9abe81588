// Stand-in for the mtop SDK (mtopsdk, not served by any registry): typed output of a response (unused by the app).
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {
    public abstract Object getData();
}
