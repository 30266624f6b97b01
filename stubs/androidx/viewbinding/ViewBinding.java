// Stand-in: replaces androidx.viewbinding.ViewBinding (the view-binding runtime is not served here).
// The generated *Binding classes implement it; getRoot() is the bound layout's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
