package app.push.assist.provider.handler;

public class VivoTokenHandler extends TokenHandler {
    public VivoTokenHandler() {
        super("VIVO_TOKEN");
    }
}
