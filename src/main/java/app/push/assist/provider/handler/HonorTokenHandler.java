package app.push.assist.provider.handler;

public class HonorTokenHandler extends TokenHandler {
    public HonorTokenHandler() {
        super("HONOR_TOKEN");
    }
}
