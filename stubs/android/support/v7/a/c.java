package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library alert dialog class (obfuscated name c).
 * Only its builder is used; it hands on to the framework {@link AlertDialog.Builder}.
 */
public class c {

    /** The alert dialog builder. */
    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public a_2 b(CharSequence message) {
            setMessage(message);
            return this;
        }

        public a_2 a(DialogInterface.OnDismissListener listener) {
            setOnDismissListener(listener);
            return this;
        }

        /** Creates and shows the dialog. */
        public AlertDialog c() {
            return show();
        }
    }
}
