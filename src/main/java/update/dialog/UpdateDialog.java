/*
 * Builds and shows the update prompt dialog. UpdateDialogBuilder collects content text and cancel
 * and confirm listeners through chained setters. create() then inflates custom_update_dialog,
 * wires the close button, the image button and the cancel path to this package's handler classes,
 * and fills in the content text. Those handlers read the builder's listeners when an event
 * happens. show() then leaves the window undimmed, makes its background transparent and sizes it
 * with dpToPx.
 */
package update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.taobao.tao.update.common.R;

public class UpdateDialog extends Dialog {
    /**
     * After create() this holds the builder's cancel listener; setConfirmListener is the method
     * that writes it.
     */
    public DialogInterface.OnClickListener cancelListener;
    public DialogInterface.OnClickListener confirmListener;

    /**
     * Each setter returns the builder itself. Every create() call inflates a fresh view, and the
     * handlers keep a reference to this builder rather than copies of its listeners.
     */
    public static class UpdateDialogBuilder {
        public DialogInterface.OnClickListener cancelListener;
        public DialogInterface.OnClickListener confirmListener;
        public String confirmText;
        public Context context;
        public String title;
        public String content;

        public UpdateDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Both static accessors read the field at call time, so they return null when nothing was
         * set.
         */
        public static DialogInterface.OnClickListener getCancelListener(UpdateDialogBuilder updateDialogBuilder) {
            return updateDialogBuilder.cancelListener;
        }

        public static DialogInterface.OnClickListener getConfirmListener(UpdateDialogBuilder updateDialogBuilder) {
            return updateDialogBuilder.confirmListener;
        }

        public UpdateDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public UpdateDialogBuilder setTitle(String str) {
            this.title = str;
            return this;
        }

        /**
         * Setting a confirm listener also decides whether create() gives the image button a click
         * handler.
         */
        public UpdateDialogBuilder setConfirmButton(String str, DialogInterface.OnClickListener onClickListener) {
            this.confirmText = str;
            this.confirmListener = onClickListener;
            return this;
        }

        public UpdateDialogBuilder setCancelButton(DialogInterface.OnClickListener onClickListener) {
            this.cancelListener = onClickListener;
            return this;
        }

        public UpdateDialog create() {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            UpdateDialog updateDialog = new UpdateDialog(this.context, null);
            View inflate = layoutInflater.inflate(R.layout.custom_update_dialog, null);
            // (-1, -2) means MATCH_PARENT width and WRAP_CONTENT height.
            updateDialog.addContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
            View findViewById = inflate.findViewById(R.id.card_view);
            // Net effect of the two blocks below: the builder's cancel listener lands in the
            // dialog's cancelListener field and its confirm listener lands in confirmListener.
            // This is because setConfirmListener writes cancelListener and setCancelListener
            // writes confirmListener.
            DialogInterface.OnClickListener onClickListener = this.cancelListener;
            if (onClickListener != null) {
                UpdateDialog.setConfirmListener(updateDialog, onClickListener);
            }
            DialogInterface.OnClickListener onClickListener2 = this.confirmListener;
            if (onClickListener2 != null) {
                UpdateDialog.setCancelListener(updateDialog, onClickListener2);
            }
            // With both flags set, a back press or an outside tap cancels the dialog. That reaches
            // DialogCancelListener and so the builder's cancel listener with -2.
            updateDialog.setCanceledOnTouchOutside(true);
            updateDialog.setCancelable(true);
            updateDialog.setOnCancelListener(new DialogCancelListener(this));
            inflate.findViewById(R.id.close_btn).setOnClickListener(new CloseClickListener(this, updateDialog));
            // Without a confirm listener the image button gets no click handler.
            if (this.confirmListener != null) {
                findViewById.findViewById(R.id.image_button).setOnClickListener(new ImageButtonClickListener(this, updateDialog));
            }
            // Null or empty content keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(content)) {
                ((TextView) inflate.findViewById(R.id.text_content)).setText(content);
            }
            updateDialog.setContentView(inflate);
            return updateDialog;
        }
    }

    public UpdateDialog(Context context) {
        super(context);
    }

    /**
     * Scales by half the display density, and the cast truncates toward zero. At density 3.0, 560
     * becomes (int)(560 * 1.5) = 840 px.
     */
    public static int dpToPx(Context context, float f) {
        return (int) (f * (context.getResources().getDisplayMetrics().density / 2.0f));
    }

    /**
     * Stores the given listener in confirmListener and returns it.
     */
    public static DialogInterface.OnClickListener setCancelListener(UpdateDialog updateDialog, DialogInterface.OnClickListener onClickListener) {
        updateDialog.confirmListener = onClickListener;
        return onClickListener;
    }

    /**
     * Stores the given listener in cancelListener and returns it.
     */
    public static DialogInterface.OnClickListener setConfirmListener(UpdateDialog updateDialog, DialogInterface.OnClickListener onClickListener) {
        updateDialog.cancelListener = onClickListener;
        return onClickListener;
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // A zero dim amount leaves the content behind the dialog undarkened, and the transparent
        // background below lets only the inflated layout show.
        attributes.dimAmount = 0.0f;
        // At density 2.0 the window comes out as 560 x 840 px.
        attributes.width = dpToPx(getContext(), 560.0f);
        attributes.height = dpToPx(getContext(), 840.0f);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * The stub argument is ignored; this constructor just delegates to the one-argument one.
     */
    public UpdateDialog(Context context, UpdateDialogStub updateDialogStub) {
        this(context);
    }
}
