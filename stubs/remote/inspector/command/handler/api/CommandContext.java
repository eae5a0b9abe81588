// Stand-in for the RiverLogger remote inspector's command context: which session's command this is,
// and its end.
package remote.inspector.command.handler.api;

public interface CommandContext {
    String getSessionId();

    int getId();

    String getMethod();

    void finish();
}
