package app.push.assist.provider.handler;

public class XiaomiTokenHandler extends TokenHandler {
    public XiaomiTokenHandler() {
        super("MI_TOKEN");
    }
}
