// Stand-in for the update SDK's step result: whether a step succeeded and its error code.
package update.framework;

public class UpdateResult {
    public boolean success;
    public int code;
}
