package app.push.assist.provider.handler;

public class OppoTokenHandler extends TokenHandler {
    public OppoTokenHandler() {
        super("OPPO_TOKEN");
    }
}
