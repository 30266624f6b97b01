package com.mh.multipleapp.ui.fragment;

/**
 * Implemented by the component that fills the injected fields of a MultipleFragment.
 */
public interface MultipleFragment_GeneratedInjector {
  void injectMultipleFragment(MultipleFragment multipleFragment);
}
