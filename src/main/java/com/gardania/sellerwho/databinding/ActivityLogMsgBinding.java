/*
 * Declares typed fields for the log message layout (an included header binding, a RecyclerView, a
 * search Button and a search EditText) plus static factories that produce a binding for
 * R.layout.activity_log_msg. Overloads without a component pass DataBindingUtil's default
 * component. The overloads without a parent inflate without attaching. The bind methods wrap a
 * view that is already inflated instead of inflating a new one. ActivityLogMsgBindingImpl fills
 * the fields from views it locates itself.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardania.sellerwho.R;

public abstract class ActivityLogMsgBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * Subclasses pass views they have already located. _localFieldCount sizes the table of observed
   * fields that the base class keeps.
   */
  protected ActivityLogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding headerMsg, RecyclerView recyclerView, Button searchBtn, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMsg = headerMsg;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
  }

  @NonNull
  public static ActivityLogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. When attachToRoot is true, the result is
    // added to root.
    return ViewDataBinding.<ActivityLogMsgBinding>inflateInternal(inflater, R.layout.activity_log_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a parent, and it is never
    // attached.
    return ViewDataBinding.<ActivityLogMsgBinding>inflateInternal(inflater, R.layout.activity_log_msg, null, false, component);
  }

  public static ActivityLogMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind choosing the binding class from the activity_log_msg layout id. A
    // view from another layout would not yield this type.
    return (ActivityLogMsgBinding)bind(component, view, R.layout.activity_log_msg);
  }
}
