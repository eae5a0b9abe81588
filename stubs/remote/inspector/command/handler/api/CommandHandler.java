// Stand-in for the RiverLogger remote inspector's command handler: runs one command a debugging
// client sent.
package remote.inspector.command.handler.api;

import org.json.JSONObject;

public interface CommandHandler {
    void handleCommand(JSONObject params, CommandContext command);
}
