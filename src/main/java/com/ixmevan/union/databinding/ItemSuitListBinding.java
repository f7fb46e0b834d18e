/*
 * Wraps the item_suit_list layout, a LinearLayout root holding a selection CheckBox and a
 * MyRecyclerView. inflate builds the tree and bind resolves the two children by id. The root
 * itself is also exposed as llRoot.
 */
package com.ixmevan.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.recyclerview.MyRecyclerView;

public final class ItemSuitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MyRecyclerView recyclerView;

  private ItemSuitListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llRoot, @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params; addView below attaches the
    // root when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_suit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The check box is looked up first, then the recycler view; the first null breaks out with id
    // naming that view for the error.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // llRoot is the root view cast to LinearLayout, so it is the same object getRoot() returns;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemSuitListBinding((LinearLayout) rootView, cbSelect, llRoot, recyclerView);
    }
    // Only reached after a failed lookup; the message includes the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
