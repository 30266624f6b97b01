package com.mh.multipleapp.ui.activity;

/**
 * Implemented by the component that fills the injected fields of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
