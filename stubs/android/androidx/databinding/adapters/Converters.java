// Stand-in for androidx.databinding.adapters.Converters of databinding-adapters (not served): the
// colour-to-drawable conversion that generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
