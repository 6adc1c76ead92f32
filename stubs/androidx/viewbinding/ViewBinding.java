// Stands in for androidx.viewbinding.ViewBinding (viewbinding runtime, not served): the type of
// every generated binding, which hands out the root view of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
