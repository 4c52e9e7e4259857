// Stand-in for androidx.viewbinding (not served here): the one member the databinding/ classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
