package com.renronex.isuke.isuke;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** What a user does on the app's screens and what they see there, for the job tests. */
public final class UserActions {
    /** Types text into a field of the screen. */
    public static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Whether a toast with this text was shown, plain or styled (a TextView as its view). */
    public static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() instanceof TextView && text.equals(((TextView) t.getView()).getText().toString())) return true;
        }
        return false;
    }

    /** Taps the confirm button of the app's message dialog that is shown last. */
    public static void confirmDialog(AppHost host) {
        host.run(200);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        d.findViewById(R.id.tv_dialog_message_confirm).performClick();
        host.run(200);
    }

    /** The first view of this type (and id, unless NO_ID) under v: an include's id also names its root. */
    public static <T extends View> T find(View v, Class<T> type, int id) {
        if (type.isInstance(v) && (id == View.NO_ID || v.getId() == id)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, View.NO_ID);
    }

    /** The text a view shows. */
    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.findViewById(id));
    }

    /** A picture as the phone's gallery holds it. */
    public static byte[] png() {
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(47, 227, 183));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
