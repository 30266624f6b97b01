package com.mh.multipleapp.ui.fragment;

/**
 * Implemented by the component that fills the injected fields of a ChooseAppFragment.
 */
public interface ChooseAppFragment_GeneratedInjector {
  void injectChooseAppFragment(ChooseAppFragment chooseAppFragment);
}
