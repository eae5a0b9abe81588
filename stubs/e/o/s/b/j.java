// Stand-in for the update SDK's user action (obfuscated e.o.s.b.j): the button text of the step the
// SDK asks for ("download now" / "install now") and what confirming or declining it does.
package e.o.s.b;

public class j {
    private final String text;
    private final Runnable confirm;
    private final Runnable cancel;

    public j(String text, Runnable confirm, Runnable cancel) {
        this.text = text;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    public String b() {
        return text;
    }

    public void onConfirm() {
        if (confirm != null) confirm.run();
    }

    public void onCancel() {
        if (cancel != null) cancel.run();
    }
}
