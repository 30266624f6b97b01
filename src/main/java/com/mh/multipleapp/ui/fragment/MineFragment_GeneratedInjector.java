package com.mh.multipleapp.ui.fragment;

/**
 * Implemented by the component that fills the injected fields of a MineFragment.
 */
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
