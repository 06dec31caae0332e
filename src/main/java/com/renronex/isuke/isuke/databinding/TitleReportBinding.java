/*
 * Holds typed references to the back and question ImageViews and the reportId and reportName
 * TextViews of R.layout.title_report, which has no variables. The static inflate and bind
 * overloads pass this layout id to DataBindingUtil, which returns the concrete subclass; those
 * without a component use the default one. No binding pass touches these views, so callers set
 * their contents directly.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.title_report: its views with ids, as the data binding compiler generates
 * it.
 */
public abstract class TitleReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView reportId;

  @NonNull
  public final TextView reportName;

  /**
   * Arguments arrive as back, question, reportId, reportName, which the subclass reads from slots
   * 1, 4, 3 and 2.
   */
  protected TitleReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView question, TextView reportId,
      TextView reportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.question = question;
    this.reportId = reportId;
    this.reportName = reportName;
  }

  @NonNull
  public static TitleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return (TitleReportBinding)DataBindingUtil.inflate(inflater, R.layout.title_report, root, attachToRoot, component);
  }

  @NonNull
  public static TitleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent; the caller attaches the returned root.
    return (TitleReportBinding)DataBindingUtil.inflate(inflater, R.layout.title_report, null, false, component);
  }

  public static TitleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.title_report for the cast to hold.
   */
  public static TitleReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TitleReportBinding)bind(component, view, R.layout.title_report);
  }
}
