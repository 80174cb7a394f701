package android.databinding;

import android.view.View;

/**
 * Resource look-ups the bindings make at bind time, against the bound view's context.
 */
public class DynamicUtil {
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }
}
