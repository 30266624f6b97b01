package com.mh.multipleapp.ui.app;

/**
 * Implemented by the singleton component that fills the injected fields of App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
