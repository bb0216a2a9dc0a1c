/*
 * Binds the fra_anniversary_list layout to two view fields, a RecyclerView and a TextView, and
 * declares no bindable variables, so the binding only exposes views. Every static inflate and bind
 * path ends in ViewDataBinding with this layout id; the non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomeng.nowmee.R;

public abstract class FraAnniversaryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  public FraAnniversaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvEmpty) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FraAnniversaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraAnniversaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAnniversaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FraAnniversaryListBinding>inflateInternal(inflater, R.layout.fra_anniversary_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraAnniversaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the XML root's layout params unresolved.
    return ViewDataBinding.<FraAnniversaryListBinding>inflateInternal(inflater, R.layout.fra_anniversary_list, null, false, component);
  }

  public static FraAnniversaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAnniversaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_anniversary_list.
    return (FraAnniversaryListBinding)bind(component, view, R.layout.fra_anniversary_list);
  }
}
