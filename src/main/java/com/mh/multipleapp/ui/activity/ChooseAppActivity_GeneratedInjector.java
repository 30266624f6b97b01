package com.mh.multipleapp.ui.activity;

/**
 * Implemented by the component that fills the injected fields of a ChooseAppActivity.
 */
public interface ChooseAppActivity_GeneratedInjector {
  void injectChooseAppActivity(ChooseAppActivity chooseAppActivity);
}
