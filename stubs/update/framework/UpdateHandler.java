// Stand-in for the update SDK's handler-chain step.
package update.framework;

public interface UpdateHandler<T> {
    void handle(T context);
}
