package com.mh.multipleapp.ui.activity;

/**
 * Implemented by the component that fills the injected fields of a LauncherActivity.
 */
public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
