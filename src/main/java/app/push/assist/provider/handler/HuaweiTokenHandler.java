package app.push.assist.provider.handler;

public class HuaweiTokenHandler extends TokenHandler {
    public HuaweiTokenHandler() {
        super("HW_TOKEN");
    }
}
