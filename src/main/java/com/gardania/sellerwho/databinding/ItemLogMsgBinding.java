package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Holds the three text views of the item_log_msg layout. The fields are final and are set once in
 * the constructor.
 */
public abstract class ItemLogMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView time;

  /**
   * All three parameters are TextView, so swapping any two still compiles but shows text in the
   * wrong view.
   */
  protected ItemLogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, TextView msg, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.msg = msg;
    this.time = time;
  }

  /**
   * When attachToRoot is false, the root view is not added to root.
   */
  @NonNull
  public static ItemLogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_log_msg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogMsgBinding>inflateInternal(inflater, R.layout.item_log_msg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemLogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_log_msg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogMsgBinding>inflateInternal(inflater, R.layout.item_log_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_log_msg.
   */
  public static ItemLogMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLogMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_log_msg layout id passed here matching this class.
    return (ItemLogMsgBinding)bind(component, view, R.layout.item_log_msg);
  }
}
