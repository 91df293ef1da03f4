package app.helpers;

import androidx.fragment.app.Fragment;

import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;

/**
 * Static helpers that build the Dagger data component for a fragment. Both methods are implemented
 * natively, not in Java.
 */
public final class CommonHelper {
    /**
     * Private constructor: the class holds only static methods.
     */
    private CommonHelper() {
    }

    /** Configures the component builder for the given activity and fragment. */
    public static native BaseActivity prepareBuilder(BaseActivity activity, DaggerDataComponent.Builder builder,
            Fragment fragment);

    /** Builds the data component for the given activity. */
    public static native DaggerDataComponent buildBasicDataComponent(BaseActivity activity,
            DaggerDataComponent.Builder builder);
}
