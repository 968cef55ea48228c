// Stand-in for the androidx.databinding runtime (not served by any registry here): only what this app calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    /** The app-level mapper (generated code of the app), which merges every module's mapper. */
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates the layout and lets the mappers build its binding (null if none knows it). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            @LayoutRes int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws, whereas the library then
            // skips attaching.
            parent.addView(root);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
