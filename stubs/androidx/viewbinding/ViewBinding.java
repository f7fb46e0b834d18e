package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which the package registry does not
 * serve. A binding class over one layout: getRoot() is the layout's root view.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
