/*
 * Declares one method that injects dependencies into a Ui2MainActivity.
 */
package com.mh.multipleapp.ui2;

public interface Ui2MainActivity_GeneratedInjector {
  void injectUi2MainActivity(Ui2MainActivity ui2MainActivity);
}
